/*
 * Adds a pinyin key to the indexed base. Subclasses supply a display name through getTarget and a
 * pinyin through getPinYin.
 */
package com.calvonor.search.frame.location.bean;

/**
 * 索引类
 */
public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    /**
     * 请覆盖并返回 名称
     *
     */
    public abstract String getTarget();

    /**
     * 是否需要 转拼音
     */
    public boolean isNeedToPinyin() {
        return true;
    }

    /**
     * 请覆盖并返回 转成的拼音
     *
     */
    public abstract String getPinYin();

    private String baseIndexPinyin;//拼音

    /**
     * 获取 转换的拼音（或自定义的index字段）
     */
    public String getBaseIndexPinyin() {
        // An explicitly set value wins. While it is null, for example after
        // setBaseIndexPinyin(null), the subclass's getPinYin result is returned instead.
        return baseIndexPinyin == null ? getPinYin() : baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

}
