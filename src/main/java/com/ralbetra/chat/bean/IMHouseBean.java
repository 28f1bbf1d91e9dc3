package com.ralbetra.chat.bean;

/**
 * House card sent in a chat (user-data type 8).
 */
public class IMHouseBean {
    private String name;
    private String imageURL;
    private String type;

    public String getName() {
        return name;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setType(String type) {
        this.type = type;
    }
}
