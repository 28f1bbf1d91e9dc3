/*
 * Progress show and dismiss, an argument-free error, and success carrying the shop name.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment.view;

/**
 * 提交店铺评论结果接口
 */

public interface ISubmitShopComment {
    void showSubmitProgress();

    void showSubmitError();

    void dismissSubmitProgress();

    void onSuccess(String shopName);
}
