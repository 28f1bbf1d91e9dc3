/*
 * Plain mutable holder with a getter and setter for each field; itemResId is the picture
 * QuickBarAdapter draws, and unset int fields read as 0.
 */
package com.ralbetra.chat.bean;

/**
 * One quick bar entry: its name, icon and action type.
 */
public class QuickBarItemBean {
    private String itemName;
    private int itemResId;
    private int type;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemResId() {
        return itemResId;
    }

    public void setItemResId(int itemResId) {
        this.itemResId = itemResId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
