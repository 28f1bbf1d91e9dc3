/*
 * Read-only note record holding text, a list of pictures, an owner id, two long timestamps and an
 * int isDel, all exposed only through getters.
 */
package com.calvonor.mainapp.frame.bean.mine.shop;

import com.calvonor.mainapp.frame.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.box.PicsBean;

import java.util.List;

public class ShoppingNoteBean extends BaseBean {
    private int id;
    private String userOpenId;
    private String note;
    private List<PicsBean> pics;
    private long createTime;
    private long updateTime;
    private int isDel;

    public int getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getUserOpenId() {
        return userOpenId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getIsDel() {
        return isDel;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * bean; null when never filled.
     */
    public List<PicsBean> getPics() {
        return pics;
    }

}
