/*
 * Fills a goods item from an ItemSysWelWordsMessageViewModel: loads its image into the image view
 * and shows its name and a "¥"-prefixed price. The view model's fields are plain values rather
 * than observables, so views refresh only when setViewModel or invalidateAll sets a dirty bit and
 * executeBindings runs. Bit 0x2 marks a new view model and 0x4 a full invalidation, and both lead
 * to the same full rebind.
 */
package com.ralbetra.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;

public class ItemImWelWordsMsgGoodsBindingImpl extends ItemImWelWordsMsgGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all four slots come from tags in the layout.
        sViewsWithIds = null;
    }

    public ItemImWelWordsMsgGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemImWelWordsMsgGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observables are registered and onFieldChange always returns
        // false. Slot 0 is the root LinearLayout, 1 is nameText, 2 is priceText and 3 is
        // imageView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial dirty value with 0x4, which passes the 0x6 mask, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so a caller can tell the variable was not handled.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ItemMessageViewModel.SysWelWordsMessageViewModel.ItemSysWelWordsMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only the field is updated: no dirty bit is set and executeBindings never reads
        // mClickListener.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setViewModel(@Nullable ItemMessageViewModel.SysWelWordsMessageViewModel.ItemSysWelWordsMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 mask in executeBindings, so a new view model rebinds all
            // three views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setViewModel that runs
        // during this pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMessageViewModel.SysWelWordsMessageViewModel.ItemSysWelWordsMessageViewModel viewModel = mViewModel;
        String viewModelMerchandisePrice = null;
        String viewModelMerchandisePriceFormatted = null;
        String viewModelMerchandiseName = null;
        String viewModelImageUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all three strings stay null, and the image and name are
                // bound with null.
                if (viewModel != null) {
                    // read viewModel.merchandisePrice
                    viewModelMerchandisePrice = viewModel.merchandisePrice;
                    // read viewModel.merchandiseName
                    viewModelMerchandiseName = viewModel.merchandiseName;
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }


                // read String.format("\u00A5%s", viewModel.merchandisePrice)
                viewModelMerchandisePriceFormatted = String.format("¥%s", viewModelMerchandisePrice);
        }
        // Every rebind here sets all three views, because 0x6 is the only mask this layout uses.
        if ((dirtyFlags & 0x6L) != 0) {
            // The ease_default_image drawable is passed for both drawable arguments of loadImage.
            DataBindingAdapters.loadImage(this.imageView, viewModelImageUrl, ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.ease_default_image), ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.ease_default_image));
            TextViewBindingAdapter.setText(this.priceText, viewModelMerchandisePriceFormatted);
            TextViewBindingAdapter.setText(this.nameText, viewModelMerchandiseName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
