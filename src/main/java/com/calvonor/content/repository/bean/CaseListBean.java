/*
 * Holds one page of case records, with hasNextPage telling a pager whether to ask for more;
 * records has no setter and stays null until its public field is written.
 */
package com.calvonor.content.repository.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a designer's or company's cases.
 */
public class CaseListBean extends BaseBean {
    public boolean hasNextPage;
    public List<RecordsBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Records are Serializable, so one case can be put in an Intent extra on its own.
     */
    public static class RecordsBean implements Serializable {
        public int caseId;
        public String title;
        public String imgUrl;

        public int getCaseId() {
            return caseId;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
