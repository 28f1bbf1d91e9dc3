/*
 * Callbacks of the guide manual list screen: a page of manuals loaded or failed, and a manual
 * deleted or its deletion failed.
 */
package com.calvonor.mainapp.frame.mvp.shoppinglist.view;

import com.calvonor.mainapp.frame.bean.mine.shop.GluideManualBean;

/**
 * 导购手册列表页面：分页加载与删除的结果。
 */
public interface GuideManualView {

    /**
     * 一页手册已加载（data 可能为 null）
     */
    void onManualListLoaded(GluideManualBean data);

    void onManualListFailed(String code, String msg);

    /**
     * 手册已删除
     */
    void onManualDeleted();

    void onDeleteFailed(String code, String msg);
}
