package com.calvonor.mainapp.frame.bean.design.decorationcotent;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * One page of the soft decoration case list.
 */
public class SoftDecorationListBean extends BaseBean {

    public boolean hasNextPage;
    public List<RecordsBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One soft decoration case; it carries the same fields as a decoration case row (caseId,
     * title, imageUrl, house type, area, style, designer).
     */
    public static class RecordsBean extends CaseListObjBean.RecordsBean {
    }
}
