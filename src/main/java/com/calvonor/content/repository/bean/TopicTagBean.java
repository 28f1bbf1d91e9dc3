/*
 * Holds an int id, a title and an int isAct flag, with isAct() turning the flag into a boolean.
 */
package com.calvonor.content.repository.bean;

public class TopicTagBean {
    public int id;
    public int isAct;
    public String title;

    public int getId() {
        return id;
    }

    /**
     * True only for exactly 1; the default 0, or a value such as 2, gives false.
     */
    public boolean isAct() {
        return isAct == 1;
    }

    public int getIsAct() {
        return isAct;
    }

    public void setIsAct(int isAct) {
        this.isAct = isAct;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
