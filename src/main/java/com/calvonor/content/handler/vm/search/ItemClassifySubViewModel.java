/*
 * Describes one second-level entry under a search category: a feed id, a numeric type, a title, a
 * name, summary text, cover and avatar addresses, and an isAct flag. Every field is public and
 * also has a getter and setter. isCompilation derives its flag from type alone. equals and
 * hashCode cover every field on top of the XItemViewModel state, so two entries match only when
 * all content and the flag agree.
 */
package com.calvonor.content.handler.vm.search;

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Objects;

/**
 * @desc 搜索分类二级
 */
public class ItemClassifySubViewModel extends XItemViewModel {
    public String feedId;
    public int type;
    public String title;
    public String name;
    public String sumStr;
    public String cover;
    public String avatar;
    public boolean isAct;

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSumStr() {
        return sumStr;
    }

    public void setSumStr(String sumStr) {
        this.sumStr = sumStr;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isAct() {
        return isAct;
    }

    public void setAct(boolean act) {
        isAct = act;
    }

    /**
     * 是否是合集。
     *
     * @return true 是，false 否
     */
    public boolean isCompilation() {
        // True only when type is exactly 8; any other value, including the default 0 of an unset
        // field, gives false.
        return type == 8;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals this one; it then runs
     * the superclass check and then each field, and Objects.equals treats two null strings as
     * equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || ItemClassifySubViewModel.class != object.getClass()) return false;
        if (!super.equals(object)) return false;
        ItemClassifySubViewModel that = (ItemClassifySubViewModel) object;
        return type == that.type && isAct == that.isAct && Objects.equals(feedId, that.feedId) && Objects.equals(title, that.title) && Objects.equals(name, that.name) && Objects.equals(sumStr, that.sumStr) && Objects.equals(cover, that.cover) && Objects.equals(avatar, that.avatar);
    }

    /**
     * Hashes the same fields that equals compares, plus super.hashCode(), so equal entries always
     * hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), feedId, type, title, name, sumStr, cover, avatar, isAct);
    }
}
