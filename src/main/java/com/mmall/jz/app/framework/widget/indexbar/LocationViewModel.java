/*
 * A list model of location rows that can keep a separate list holding the tail of its items,
 * starting at a given index, as the city entries.
 */
package com.mmall.jz.app.framework.widget.indexbar;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;

import java.util.List;

public class LocationViewModel extends ListWithHeaderViewModel<ItemLocationViewModel> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public List<ItemLocationViewModel> mItemLocationViewModels;

    public List<ItemLocationViewModel> getItemLocationViewModels() {
        return mItemLocationViewModels;
    }

    public void setItemLocationViewModels(List<ItemLocationViewModel> itemLocationViewModel) {
        mItemLocationViewModels = itemLocationViewModel;
    }

    /**
     * Assigns the inherited subList from formIndex up to size(). For example, with 10 items and
     * formIndex 2, it keeps items 2 through 9. The argument must lie between 0 and size().
     */
    public void setALlCities(int formIndex) {
        if (PatchProxy.proxy(new Object[]{new Integer(formIndex)}, this, changeQuickRedirect, false, 333,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        mItemLocationViewModels = subList(formIndex, this.size());
    }
}
