/*
 * Two event values requesting a refresh of an order or the order list.
 */
package com.calvonor.mainapp.frame.bean.mine.order;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 刷新列表
 */
public enum OrderEvent {
    REFRESH_ORDER,
    REFRESH_LIST;

    public static ChangeQuickRedirect changeQuickRedirect;
}
