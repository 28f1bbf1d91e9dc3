/*
 * Carries a case id that can be read, and a view count that can only be written; the count has no
 * getter here.
 */
package com.calvonor.mainapp.frame.bean.jz.designer;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 设计师作品（案例）列表的一项
 */
public class JzCaseBean extends BaseBean {

    private int caseId;
    /** 浏览量 */
    private int count;

    public int getCaseId() {
        return caseId;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
