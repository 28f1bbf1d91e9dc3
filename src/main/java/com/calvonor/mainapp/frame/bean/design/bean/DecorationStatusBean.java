package com.calvonor.mainapp.frame.bean.design.bean;

/**
 * 我是否装修过
 */
public class DecorationStatusBean {
    /**
     * 是否完成工地验收 0未完成 1已完成
     */
    public int decorationStatus;

}
