/*
 * Serializable data holder for one answer: its id, text, praise count, praised flag, posting time
 * and author. Only the praise count and the praised flag have setters, so these are the two values
 * that can be changed through the public API after the object is filled.
 */
package com.calvonor.mainapp.business.demo.bean;

import java.io.Serializable;

public class AnswerBean implements Serializable {

    /**
     * id
     */
    protected int id;
    /**
     * 内容
     */
    protected String content;
    /**
     * 赞的数量
     */
    protected int praiseCount;

    /**
     * Exposed through isPraised and setPraised; setting it leaves praiseCount untouched, so the
     * two values are updated separately.
     */
    protected boolean isPraised;
    /**
     * 发表时间
     */
    protected long date;
    protected UserBean user;

    /**
     * A non-static inner class, so each UserBean keeps a reference to its enclosing AnswerBean,
     * and serializing a UserBean also serializes that answer.
     */
    public class UserBean implements Serializable{
        private int id;
        private String userName;
        private String userIcon;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserIcon() {
            return userIcon;
        }
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraised(boolean praised) {
        isPraised = praised;
    }

    public boolean isPraised() {
        return isPraised;
    }

    public long getDate() {
        return date;
    }
    public UserBean getUser() {
        return user;
    }
}
