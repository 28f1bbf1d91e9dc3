/*
 * Holds one followed or collected item, with a source type code, three description lines, picture,
 * title and a long creation time.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;

public class AttentionCollectBean extends BaseBean {

    /**
     * Jackson skips these two selection flags, so they hold list selection state only and are not
     * mapped from JSON.
     */
    @JsonIgnore
    public boolean isShowSelect;
    @JsonIgnore
    public boolean isSelect;
    public int userId;
    public int id;
    public String objectId;
    public int sourceType;
    public String desc1;
    public String desc2;
    public String desc3;
    public String picture;
    public String title;
    public int level;
    public String channel;
    public String obj_name;
    public long createdAt;
    public List<String> knowledgeStyle;
}
