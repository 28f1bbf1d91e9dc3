package com.calvonor.mainapp.frame.bean.mine.shop;

import com.calvonor.mainapp.frame.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.box.PicsBean;

import java.util.List;

/**
 * One page of the user's shopping notes. totalCount counts all notes; data holds this page's
 * notes and may be null.
 */
public class ShoppingNotesListBean extends BaseBean {

    private int totalCount;
    private List<DataBean> data;

    public int getTotalCount() {
        return totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One note: its text and pictures (pics may be null).
     */
    public static class DataBean {
        private int id;
        private String note;
        private List<PicsBean> pics;

        public int getId() {
            return id;
        }

        public String getNote() {
            return note;
        }

        public List<PicsBean> getPics() {
            return pics;
        }
    }
}
