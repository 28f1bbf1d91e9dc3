/*
 * Tags one media slot with a type of ADD_PHOTO, IMAGE or VIDEO, along with its local and uploaded
 * paths.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.library.frame.base.bean.BaseBean;

public class MediaBean extends BaseBean {
    public static final int ADD_PHOTO = 0;
    public static final int IMAGE = 1;
    public static final int VIDEO = 3;

    public int type;
    public String localPath;
    public String uploadPath;
    /**
     * Leaves type at 0, which equals ADD_PHOTO.
     */
    public MediaBean() {

    }
    public MediaBean(int type) {
        this.type = type;
    }
}
