/*
 * Models one hot search word: a numeric id and type, a title, a count, and link and icon
 * addresses, held in public fields with getters and setters. Equality and hashing combine the
 * XItemViewModel state with all six fields, so a refreshed entry whose count has changed no longer
 * equals the old one.
 */
package com.calvonor.content.handler.vm.search;

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Objects;

/**
 * @desc 热词ViewModel
 */
public class ItemHotWordsViewModel extends XItemViewModel {
    public int hotId;
    public int type;
    public String title;
    public int count;
    public String linkUrl;
    public String iconUrl;

    public int getHotId() {
        return hotId;
    }

    public void setHotId(int hotId) {
        this.hotId = hotId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Compares the int fields first and then the strings, null-safely; an object of any other
     * class, subclasses included, is unequal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || ItemHotWordsViewModel.class != object.getClass()) return false;
        if (!super.equals(object)) return false;
        ItemHotWordsViewModel that = (ItemHotWordsViewModel) object;
        return hotId == that.hotId && type == that.type && count == that.count && Objects.equals(title, that.title) && Objects.equals(linkUrl, that.linkUrl) && Objects.equals(iconUrl, that.iconUrl);
    }

    /**
     * Objects.hash boxes the ints and folds them in after super.hashCode(), in declaration order.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), hotId, type, title, count, linkUrl, iconUrl);
    }
}
