/*
 * Extends the recommendation item with search-category data: a list of category tags, an expand
 * flag, a list of second-level entries, and flags for the first and last positions. Both lists are
 * final fields created at construction, so callers fill or clear them rather than replace them.
 * Equality and hashing add these five members to whatever the parent type compares.
 */
package com.calvonor.content.handler.vm.search;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;

import java.util.Objects;

/**
 * @desc 搜索分类ViewModel
 */
public class ItemSearchClassifyViewModel extends ItemRecommendViewModel {
    // 分类
    public final ListViewModel<ItemClassifyTagViewModel> labelList = new ListViewModel<>();
    // 是否展开
    public boolean isExpand;
    /**
     * Second-level entries. The isTopFirst and isTopLast flags below are set on their own and are
     * not derived from this list.
     */
    public final ListViewModel<ItemClassifySubViewModel> topList = new ListViewModel<>();
    public boolean isTopFirst;
    public boolean isTopLast;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isTopFirst() {
        return isTopFirst;
    }

    public void setTopFirst(boolean topFirst) {
        isTopFirst = topFirst;
    }

    public boolean isTopLast() {
        return isTopLast;
    }

    public void setTopLast(boolean topLast) {
        isTopLast = topLast;
    }

    /**
     * Lists are compared and hashed through ListViewModel's own equals and hashCode, after the
     * booleans.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || ItemSearchClassifyViewModel.class != object.getClass()) return false;
        if (!super.equals(object)) return false;
        ItemSearchClassifyViewModel that = (ItemSearchClassifyViewModel) object;
        return isExpand == that.isExpand && isTopFirst == that.isTopFirst && isTopLast == that.isTopLast && Objects.equals(labelList, that.labelList) && Objects.equals(topList, that.topList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), labelList, isExpand, topList, isTopFirst, isTopLast);
    }
}
