/*
 * Enum with one constant, CHOICE_EVENT, used as a single-value tag.
 */
package com.calvonor.mainapp.business.shopstore.goshopping.adapter;

public enum  ChoiceMarketEvent {

    /**
     * 精选市场
     */
    CHOICE_EVENT
}
