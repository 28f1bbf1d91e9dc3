/*
 * Holds a product list and a product category list for a screen with a header, plus an observable
 * flag that shows the clip button only while the product list holds fewer than mMax items. The
 * constructor creates one list-change callback and attaches it to the product list. Every kind of
 * change recomputes the flag from the list's current size. setProductsList moves that callback
 * from the old list to the new one, so the flag follows whichever list is current. setMax does not
 * recompute the flag; a new limit takes effect on the next list change.
 */
package com.calvonor.multimediacore.handler.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemProductCategoryViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemProductViewModel;

public class ProductsViewModel extends WithHeaderViewModel {

    public ListViewModel<ItemProductViewModel> mProductsList = new ListViewModel<>();
    public ListViewModel<ItemProductCategoryViewModel> mProductCategoryViewModels = new ListViewModel<>();
    /**
     * Starts true even though mMax starts at 0, so it stays true until the product list first
     * changes.
     */
    public ObservableBoolean mShowClipBtn = new ObservableBoolean(true);
    /**
     * Kept in a field so setProductsList can detach this exact callback from the old list and
     * attach it to the new one.
     */
    private ObservableList.OnListChangedCallback<ObservableList<ItemProductViewModel>> mProductsListCallback;

    /**
     * Upper bound compared with the product list size: with mMax 3, two items keep the button
     * shown and three hide it.
     */
    public int mMax;

    public ProductsViewModel() {
        // Only the category list has end info turned off; the product list keeps its default.
        mProductCategoryViewModels.setHasEndInfo(false);
        // Hide the clip button once the product list reaches the maximum size
        mProductsList.addOnListChangedCallback(mProductsListCallback = new ObservableList.OnListChangedCallback<ObservableList<ItemProductViewModel>>() {
            @Override
            public void onChanged(ObservableList<ItemProductViewModel> itemProductViewModels) {
                // The comparison is strict, so reaching mMax hides the button. With mMax left at
                // 0, any change hides it because no size is below 0.
                setShowClipBtn(itemProductViewModels.size() < mMax);
            }

            @Override
            public void onItemRangeChanged(ObservableList<ItemProductViewModel> itemProductViewModels, int positionStart, int itemCount) {
                // Range events route through onChanged, so the flag always comes from the whole
                // list's size, whatever range changed.
                onChanged(itemProductViewModels);
            }

            @Override
            public void onItemRangeInserted(ObservableList<ItemProductViewModel> itemProductViewModels, int positionStart, int itemCount) {
                onChanged(itemProductViewModels);
            }

            @Override
            public void onItemRangeMoved(ObservableList<ItemProductViewModel> itemProductViewModels, int fromPosition, int toPosition, int itemCount) {
                onChanged(itemProductViewModels);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ItemProductViewModel> itemProductViewModels, int positionStart, int itemCount) {
                onChanged(itemProductViewModels);
            }
        });
    }

    public ListViewModel<ItemProductCategoryViewModel> getProductCategoryViewModels() {
        return mProductCategoryViewModels;
    }

    public ListViewModel<ItemProductViewModel> getProductsList() {
        return mProductsList;
    }

    public ObservableBoolean getShowClipBtn() {
        return mShowClipBtn;
    }

    public void setShowClipBtn(boolean mShowClipBtn) {
        this.mShowClipBtn.set(mShowClipBtn);
    }

    /**
     * This swaps the list reference only; unlike the product list, the category list carries no
     * callback to move.
     */
    public void setProductCategoryViewModels(ListViewModel<ItemProductCategoryViewModel> productCategoryViewModels) {
        mProductCategoryViewModels = productCategoryViewModels;
    }

    /**
     * Detaches before replacing so the old list stops driving the flag. A null list is accepted
     * and then no list drives it. The flag is not recomputed here and keeps its old value until
     * the new list changes.
     */
    public void setProductsList(ListViewModel<ItemProductViewModel> productsList) {
        if (mProductsList != null) {
            mProductsList.removeOnListChangedCallback(mProductsListCallback);
        }
        mProductsList = productsList;
        if (mProductsList != null) {
            mProductsList.addOnListChangedCallback(mProductsListCallback);
        }
    }

    public void setMax(int max) {
        mMax = max;
    }

    public int getMax() {
        return mMax;
    }
}
