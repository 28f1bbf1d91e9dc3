/*
 * Binds an ItemContentAssociatedGoodViewModel and a click listener onto a six-view item layout.
 * Setters store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and writes only the affected values into the views. Bit 0x1 marks
 * the listener, 0x2 the view model and 0x4 a full refresh, so the masks 0x5 and 0x6 each include
 * the full-refresh case. Each public entry first asks the Robust PatchProxy whether a patch takes
 * over the call, and returns early if one does.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.app.view.associatedview.ItemContentAssociatedGoodViewModel;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

public class ItemContentAssociatedGoodBindingImpl extends ItemContentAssociatedGoodBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public OnClickListenerImpl mClickListenerImpl;

    // long field to indicate when bindings are dirty
    public long mDirtyFlags = -1;

    
    /**
     * The slot count of 6 matches the bindings[0..5] indices read by the next constructor. With no
     * includes and no id map, each view is found through its binding tag.
     */
    public ItemContentAssociatedGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemContentAssociatedGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ShapeButton) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags used to find views during mapping are cleared. setRootTag then links the root
        // view back to this binding.
        this.container.setTag(null);
        this.image.setTag(null);
        this.actionButton.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Every view starts dirty, so the first executeBindings writes the listener and view-model
        // values even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When a Robust patch supports this method, it replaces the whole body, including the
        // rebind request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13059, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This is an assignment rather than an OR because 0x4 alone satisfies both the 0x5
                // and 0x6 masks. After invalidateAll, both the listener branch and the view-model
                // branch run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = new Object[2];
        args[0] = Integer.valueOf(variableId);
        args[1] = variable;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 13060, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Variable id 2 is the click listener and 1 is the view model. A value of the wrong type
        // fails with ClassCastException at the cast, and an unknown id changes nothing and returns
        // false.
        if (2 == variableId) {
            
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            
            setViewModel((ItemContentAssociatedGoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13061, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass re-attaches the listener without reloading the
            // image or the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemContentAssociatedGoodViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13062, new Class[]{ItemContentAssociatedGoodViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers only the view-model branch: 0x2 & 0x5 is 0, so the container
            // listener is left as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13063, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock the setters use. A setter that
            // runs while the views are being written sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        int viewModelLinkType = 0;
        String viewModelGoodsPrice = null;
        OnClickListenerImpl clickListenerImpl = null;
        String priceTextString = null;
        boolean linkTypeIsOne = false;
        boolean linkTypeNotOne = false;
        String viewModelGoodsTitle = null;
        String viewModelGoodsPicUrl = null;
        ItemContentAssociatedGoodViewModel viewModel = mViewModel;
        String actionText = null;

        // bit 0x1: click listener changed
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener leaves clickListenerImpl null, so the container's click listener is
            // cleared below. The wrapper is created once and then only retargeted.
            if (clickListener != null) {
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new OnClickListenerImpl();
                }
                clickListenerImpl = mClickListenerImpl.setValue(clickListener);
            }
        }
        // bit 0x2: view model changed
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the getters are skipped: linkType stays 0, and the texts
                // and picture URL stay null.
                if (viewModel != null) {
                    viewModelGoodsPrice = viewModel.getGoodsPrice();
                    viewModelLinkType = viewModel.getLinkType();
                    viewModelGoodsTitle = viewModel.getGoodsTitle();
                    viewModelGoodsPicUrl = viewModel.getGoodsPicUrl();
                }

                // This runs even with a null view model; in that case a null price is passed to
                // the format string.
                priceTextString = priceText.getResources().getString(R.string.format_price, viewModelGoodsPrice);

            // A linkType of 1 shows tagText, hides nameText and priceText, and gives the button
            // the first of its two labels. Any other value, including 0 from a missing view model,
            // shows the name and price and hides the tag.
            linkTypeIsOne = (viewModelLinkType) == (1);
            linkTypeNotOne = !linkTypeIsOne;
            if((dirtyFlags & 0x6L) != 0) {
                if(linkTypeIsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            actionText = linkTypeIsOne ? "\u67e5\u770b" : "\u8d2d\u4e70";
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same placeholder drawable is passed for both drawable arguments.
            DataBindingAdapters.loadImage(this.image, viewModelGoodsPicUrl, getDrawableFromResource(image, R.drawable.ic_place_holder_normal), getDrawableFromResource(image, R.drawable.ic_place_holder_normal));
            TextViewBindingAdapter.setText(this.actionButton, actionText);
            TextViewBindingAdapter.setText(this.nameText, viewModelGoodsTitle);
            DataBindingAdapters.setVisible(this.nameText, linkTypeNotOne);
            TextViewBindingAdapter.setText(this.priceText, priceTextString);
            DataBindingAdapters.setVisible(this.priceText, linkTypeNotOne);
            // tagText and nameText both get the goods title; their visibility decides which one
            // appears.
            TextViewBindingAdapter.setText(this.tagText, viewModelGoodsTitle);
            DataBindingAdapters.setVisible(this.tagText, linkTypeIsOne);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{

        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener value;
        /**
         * A null target returns null, so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value){
            this.value = value;
            return value == null ? null:this;
        }
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13064, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click to the stored target. Only a non-null value ever reaches
            // setValue, so an installed wrapper always has one.
            this.value.onClick(arg0); 
        }
    }
}
