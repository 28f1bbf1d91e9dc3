/*
 * Read-only pair of int codes, content type and article type, for one recommendation slot; both
 * default to 0.
 */
package com.calvonor.mainapp.frame.bean.find;

/**
 * 推荐位的类型：contentType（3 文章，4 ……）和文章类型 articleType
 */
public class ReCommendationBean {

    private int contentType;
    private int articleType;

    public int getContentType() {
        return contentType;
    }

    public int getArticleType() {
        return articleType;
    }
}
