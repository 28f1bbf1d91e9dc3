package com.ralbetra.chat.bean;

/**
 * Content of a guide book message (user-data type 9).
 */
public class GuideBookBean {
    private String bookName;

    public String getBookName() {
        return bookName;
    }
}
