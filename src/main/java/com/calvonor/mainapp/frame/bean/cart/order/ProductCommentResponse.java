package com.calvonor.mainapp.frame.bean.cart.order;

/**
 * Result of a comment request. code is a string, not an int.
 */
public class ProductCommentResponse {
    /**
     * 返回的 code 标示
     */
    public String code;
    /**
     * 相应返回的 message，表示请求成功的提示语，或是操作失败的提示
     */
    public String message;
}
