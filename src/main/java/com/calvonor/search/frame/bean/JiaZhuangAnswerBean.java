/*
 * Keeps an answer entry's count, id and title behind plain getters and setters that store and
 * return values unchanged.
 */
package com.calvonor.search.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 装修问答Bean
 */
public class JiaZhuangAnswerBean extends BaseBean {
    /**
     * Reads as 0 until setAnswer_count is called; the accessor names keep the underscore spelling.
     */
    private int answer_count;
    private int id;
    private String title;

    public int getAnswer_count() {
        return answer_count;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
