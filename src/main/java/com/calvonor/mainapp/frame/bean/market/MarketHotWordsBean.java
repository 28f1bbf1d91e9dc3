/*
 * Carries a hot-word response: a status code, a message, a success flag, and the words themselves
 * as a list of strings. Despite the dataMap name, that field is a List, not a map.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 类名：MarketHotWordsBean
 * 描述：市场页热词传输类
 */

public class MarketHotWordsBean extends BaseBean {

    /**
     * code : 0
     * dataMap : []
     * message : 操作成功
     * success : true
     */

    public int code;
    public String message;
    public boolean success;
    public List<String> dataMap;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Reads false when unassigned, so a bean that was never filled counts as a failed response.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<String> getDataMap() {
        return dataMap;
    }

    public void setDataMap(List<String> dataMap) {
        this.dataMap = dataMap;
    }
}
