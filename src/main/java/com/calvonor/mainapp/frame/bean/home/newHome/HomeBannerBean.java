/*
 * Holds banner CMS records in a list that starts empty rather than null; setRecords replaces the
 * reference, so passing null makes getRecords return null.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerBean extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<HomeCmsBean> records = new ArrayList<>();

    public List<HomeCmsBean> getRecords() {
        return records;
    }

    public void setRecords(List<HomeCmsBean> records) {
        this.records = records;
    }
}
