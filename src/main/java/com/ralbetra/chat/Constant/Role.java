/*
 * Defines the role code strings. Interface fields are implicitly public, static and final, so each
 * code is a shared constant.
 */
package com.ralbetra.chat.Constant;

public interface Role {

    /**
     * 用户
     */
    static final String CUSTOMER = "HX000001";
    /**
     * 销售
     */
    static final String SALE = "HX000002";
    /**
     * 设计师
     */
    static final String DESIGNER = "HX000003";
    /**
     * 代理
     */
    static final String AGENT = "HX000004";
    /**
     * 设计室
     */
    static final String DESIGNE_ROOM = "HX000009";

    /**
     * 客服
     */
    static final String CUSTOM_SERVICE = "HX0000010";

}
