/*
 * Names events shared across the box screens; it holds only the shopping-list event.
 */
package com.calvonor.mainapp.business.box;

/**
 *  共通所有的事件
 */
public enum Events {
    SHOPPING_LIST,//采购清单
}
