/*
 * Holds a list of topic records with no paging flag or total count; each record has an id, a title
 * and an activity flag.
 */
package com.calvonor.content.repository.bean;

import java.util.List;

/**
 * 话题列表 (one page).
 */
public class SelectTopicListBean {
    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Neither class here extends BaseBean or implements Serializable, so records can't be put in
     * an Intent as Serializable extras.
     */
    public static class RecordsBean {
        public String id;
        public String title;
        /** 是否活动话题 */
        public boolean isAct;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isAct() {
            return isAct;
        }
    }
}
