/*
 * Nests one page of site updates inside a DataMapBean, which holds the RecordsBean list and the
 * next-page flag. RecordsBean adds no fields.
 */
package com.calvonor.mainapp.frame.bean.jz.steward;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 星管家的工地动态（更新记录）一页
 */
public class StarStewardUpdateBean extends BaseBean {

    /**
     * Reach the list and the flag only through this field. If it is null,
     * getDataMap().getRecords() throws.
     */
    private DataMapBean dataMap;

    public DataMapBean getDataMap() {
        return dataMap;
    }

    public static class DataMapBean extends BaseBean {
        private List<RecordsBean> records;
        /** 是否还有下一页 */
        private boolean hasNextPage;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        /** 一条动态 */
        public static class RecordsBean extends BaseBean {
        }
    }
}
