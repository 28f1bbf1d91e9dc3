/*
 * Response for the decoration company list. It holds a status code and a list of entries, each
 * with a total count and one page of companies. Each company has an id, a logo URL and a name.
 * Fields are private with getters only, so they are filled by field access rather than through
 * setters.
 */
package com.calvonor.mainapp.frame.bean.decoration.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 装修公司列表的响应：code 为 200 时 dataMap 的第一项是这一页（data）和总数 totalCount
 */
public class JzDecorationCompanyBean extends BaseBean {

    /**
     * code reads 0 when absent and dataMap stays null, so both need checking before the first
     * entry is taken.
     */
    private int code;
    private List<DataMapBean> dataMap;

    public int getCode() {
        return code;
    }

    public List<DataMapBean> getDataMap() {
        return dataMap;
    }

    public static class DataMapBean extends BaseBean {
        private int totalCount;
        private List<DataBean> data;

        public int getTotalCount() {
            return totalCount;
        }

        public List<DataBean> getData() {
            return data;
        }

        /** 一家装修公司 */
        public static class DataBean extends BaseBean {
            /**
             * Shown in the company row; spelled as in OrganizationBean (the same company service).
             */
            private int companyId;
            private String logoUrl;
            private String companyAppellation;

            public int getCompanyId() {
                return companyId;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getCompanyAppellation() {
                return companyAppellation;
            }
        }
    }
}
