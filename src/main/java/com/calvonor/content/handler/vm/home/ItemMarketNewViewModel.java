/*
 * Extends a recommendation item with a market card's banner, shop lists, recommended cases and
 * recommended dynamics, plus an expand toggle whose button text is kept in more. setExpanded does
 * not update that text. It is rewritten only when isExpanded() is read, which picks a collapse
 * label or a see-more label that counts shopInsertList entries beyond the first. equals and
 * hashCode add this class's lists, flags and current text to the parent's result, leaving out
 * hasCases and hasDynamics.
 */
package com.calvonor.content.handler.vm.home;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseViewModel;

import java.util.Objects;

public class ItemMarketNewViewModel extends ItemRecommendViewModel {
    public ListViewModel<BannerViewModel> banner = new ListViewModel<>();
    public ListViewModel<ItemSubMarketViewModel> shopList = new ListViewModel<>();
    /**
     * Its size drives the count in the collapsed label that isExpanded() writes to more.
     */
    public ListViewModel<ItemSubMarketViewModel> shopInsertList = new ListViewModel<>();
    public ObservableBoolean isExpanded = new ObservableBoolean();
    /**
     * Starts as "" and changes only through setMore, which isExpanded() calls each time it is
     * read.
     */
    public ObservableField<String> more = new ObservableField<>("");
    public boolean isRecommend;
    public ListViewModel<ItemCaseViewModel> recommendCases = new ListViewModel<>();
    public ObservableBoolean hasCases = new ObservableBoolean();
    public ObservableBoolean hasDynamics = new ObservableBoolean();
    public ListViewModel<ItemRecommendViewModel> recommendDynamics = new ListViewModel<>();


    /**
     * Turns off the end-info flag on both recommendation lists when the item is created, before
     * any items are added.
     */
    public ItemMarketNewViewModel() {
        recommendCases.setHasEndInfo(false);
        recommendDynamics.setHasEndInfo(false);
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    /**
     * Refreshes more as a side effect before returning the observable. When expanded it shows
     * "收起". When collapsed it counts entries beyond the first: with 4 entries in shopInsertList
     * the label is "查看更多(3家)".
     */
    public ObservableBoolean isExpanded() {
        if (isExpanded.get())
            setMore("收起");
        else
            setMore("查看更多(" + (shopInsertList.size() - 1) + "家)");
        return isExpanded;
    }

    /**
     * Sets only the flag. more keeps its old text until isExpanded() is read again.
     */
    public void setExpanded(boolean expanded) {
        isExpanded.set(expanded);
    }

    public ObservableField<String> getMore() {
        return more;
    }

    public void setMore(String data) {
        more.set(data);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact-class check, so an ItemRecommendViewModel of the parent type is never equal to
        // this class even when the parent's equals would accept it.
        if (o == null || ItemMarketNewViewModel.class != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) return false;
        ItemMarketNewViewModel that = (ItemMarketNewViewModel) o;
        if (isRecommend != that.isRecommend) return false;
        if (!Objects.equals(recommendDynamics, that.recommendDynamics)) return false;
        if (!Objects.equals(recommendCases, that.recommendCases)) return false;
        if (!Objects.equals(banner, that.banner)) return false;
        if (!Objects.equals(shopList, that.shopList))
            return false;
        if (!Objects.equals(shopInsertList, that.shopInsertList))
            return false;
        if (isExpanded.get() != that.isExpanded.get())
            return false;
        // Compares the current text null-safely. Because isExpanded() rewrites more, two items
        // with the same expanded state can differ here until each has had that getter read.
        return more.get() != null ? Objects.equals(more.get(), that.more.get()) : that.more.get() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (banner != null ? banner.hashCode() : 0);
        result = 31 * result + (shopList != null ? shopList.hashCode() : 0);
        result = 31 * result + (recommendDynamics != null ? recommendDynamics.hashCode() : 0);
        result = 31 * result + (recommendCases != null ? recommendCases.hashCode() : 0);
        result = 31 * result + (shopInsertList != null ? shopInsertList.hashCode() : 0);
        result = 31 * result + (isExpanded.get() ? 1 : 0);
        // Hashes the current text, not the observable object. Objects.hashCode returns 0 for null
        // text, which matches the null-safe comparison in equals.
        result = 31 * result + (more != null ? Objects.hashCode(more.get()) : 0);
        result = 31 * result + (isRecommend ? 1 : 0);
        return result;
    }
}
