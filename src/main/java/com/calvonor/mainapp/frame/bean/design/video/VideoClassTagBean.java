/*
 * Holds one video classification tag: a class name, its top-level classification string and a
 * video count. The getters and setters do no checks, so either string may be null and the count
 * may be any int, including zero or a negative value.
 */
package com.calvonor.mainapp.frame.bean.design.video;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

public class VideoClassTagBean extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String className;
    public String oneClassification;
    public int videoCnt;

    public String getClassName() {
        return className;
    }

    public String getOneClassification() {
        return oneClassification;
    }

    public int getVideoCnt() {
        return videoCnt;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setOneClassification(String oneClassification) {
        this.oneClassification = oneClassification;
    }

    public void setVideoCnt(int videoCnt) {
        this.videoCnt = videoCnt;
    }
}
