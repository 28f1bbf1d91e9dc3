/*
 * Describes a topic tag by id, title and an int activity flag, and exposes the flag both as its
 * raw int and as a boolean.
 */
package com.calvonor.multimediacore.handler.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class TopicTagBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int id;
    public String title;
    public int isAct;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only exactly 1 yields true; isAct values of 0, 2 or -1 all give false, while getIsAct
     * returns the raw value.
     */
    public boolean isAct() {
        return isAct == 1 ? true : false;
    }

    public int getIsAct() {
        return isAct;
    }

    public void setIsAct(int isAct) {
        this.isAct = isAct;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
