/*
 * Holds a designer's certified work count, certified case count and overall score. Every accessor
 * reads or overwrites its field with no validation, so the counts and the score start at 0.
 */
package com.calvonor.mainapp.frame.bean.wish.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * Description: 想要模块，设计师 数据模型类
 */
public class DesignerVo extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 作品认证数
     */
    public int bookCnt;
    /**
     * 案例认证数
     */
    public int caseCnt;
    /**
     * 总分
     */
    public double overall;

    public int getBookCnt() {
        return bookCnt;
    }

    public int getCaseCnt() {
        return caseCnt;
    }

    /**
     * The score is a double, returned unrounded.
     */
    public double getOverall() {
        return overall;
    }

    public void setBookCnt(int bookCnt) {
        this.bookCnt = bookCnt;
    }

    public void setCaseCnt(int caseCnt) {
        this.caseCnt = caseCnt;
    }

    public void setOverall(double overall) {
        this.overall = overall;
    }
}
