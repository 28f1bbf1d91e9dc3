/*
 * Represents a search category tag with a name and a hasSubTag flag, which is exposed as
 * isHasSubTag. equals and hashCode use exactly these two fields on top of the XItemViewModel
 * state.
 */
package com.calvonor.content.handler.vm.search;

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Objects;

/**
 * @desc 搜索分类标签ViewModel
 */
public class ItemClassifyTagViewModel extends XItemViewModel {
    public String name;
    public boolean hasSubTag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHasSubTag() {
        return hasSubTag;
    }

    public void setHasSubTag(boolean hasSubTag) {
        this.hasSubTag = hasSubTag;
    }

    /**
     * The exact-class check rejects subclasses, and a null name equals only another null name.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || ItemClassifyTagViewModel.class != object.getClass()) return false;
        if (!super.equals(object)) return false;
        ItemClassifyTagViewModel that = (ItemClassifyTagViewModel) object;
        return hasSubTag == that.hasSubTag && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), name, hasSubTag);
    }
}
