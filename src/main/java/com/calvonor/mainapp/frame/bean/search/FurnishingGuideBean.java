/*
 * Holds one consultant entry of a furnishing search: category, numeric id, nickname, picture and
 * open id.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

public class FurnishingGuideBean extends BaseBean {

    public String category_name;
    public long id;
    public String nickname;
    public String pic_url;
    public String open_id;
}
