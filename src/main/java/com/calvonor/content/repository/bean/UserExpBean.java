/*
 * Holds a user's total as an int and an open id as a String, with public fields and plain getters
 * and setters.
 */
package com.calvonor.content.repository.bean;

public class UserExpBean {
    public int totalExp;
    public String userOpenId;

    public int getTotalExp() {
        return totalExp;
    }

    public void setTotalExp(int totalExp) {
        this.totalExp = totalExp;
    }

    public String getUserOpenId() {
        return userOpenId;
    }

    public void setUserOpenId(String userOpenId) {
        this.userOpenId = userOpenId;
    }
}
