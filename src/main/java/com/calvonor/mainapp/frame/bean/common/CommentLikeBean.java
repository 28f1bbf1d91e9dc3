package com.calvonor.mainapp.frame.bean.common;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 收藏或者取消收藏
 */

public class CommentLikeBean extends BaseBean {

    /**
     * ok : true
     * code : 0
     * message : 成功
     * resultList : null
     * dataMap : {"likedNumber":2}
     */

    public boolean ok;
    public int code;
    public String message;
    /**
     * dataMap stays null until assigned, so check it before reading likedNumber.
     */
    public DataMapBean dataMap;

    public static class DataMapBean extends BaseBean{
        /**
         * likedNumber : 2
         */

        public int likedNumber;
    }
}
