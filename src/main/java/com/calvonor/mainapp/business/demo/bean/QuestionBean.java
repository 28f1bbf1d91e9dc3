/*
 * Serializable, read-only data holder for one question: its text, answer count, posting time,
 * type, location, short title, two URLs and its answers as AnswerBean objects. It has no setters
 * and no constructor that takes values, so the fields can only be filled by deserialization or
 * reflection.
 */
package com.calvonor.mainapp.business.demo.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionBean implements Serializable {
    private int id;
    private String title;
    private String content;
    /**
     * Stored on its own rather than computed from answerList, so the two are not guaranteed to
     * match.
     */
    private int answerCount;
    private List<AnswerBean>answerList;
    private long date;
    private String type;
    private String location;
    private String shortTitle;
    private String mainUrl;
    private String linkUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public long getDate() {
        return date;
    }

    /**
     * Returns the field itself, so changes to the returned list change this bean, and it is null
     * if nothing set it.
     */
    public List<AnswerBean> getAnswerList() {
        return answerList;
    }

    public String getType() {
        return type;
    }

    public String getLocation() {
        return location;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
