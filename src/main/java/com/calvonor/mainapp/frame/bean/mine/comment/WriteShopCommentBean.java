/*
 * Gathers the input for one comment: media, labels, guides, text and a score that starts at 5. The
 * lists start null.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class WriteShopCommentBean extends BaseBean {
    public List<MediaBean> medias;
    public int score = 5;
    public String videoCoverUrl;
    public String content;

    public List<ShopLabelBean> labels;
    public List<GuideBean> guides;
}
