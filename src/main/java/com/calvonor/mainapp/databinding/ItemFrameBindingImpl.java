/*
 * Implements ItemFrameBinding by mapping the root ConstraintLayout and four children, recording
 * what changed in mDirtyFlags and, in executeBindings, pushing ItemDecorationViewModel data and
 * the click listener onto the views. Setters and invalidateAll set bits (1 for an isWear change, 2
 * for the listener, 4 for the view model, 8 for everything) and request a rebind. executeBindings
 * swaps the bits out under the lock and uses masks so that only the affected views are updated.
 * The model's ObservableBoolean isWear is registered as local field 0, so its changes arrive
 * through onFieldChange and set bit 1.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.mine.ItemDecorationViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

public class ItemFrameBindingImpl extends com.calvonor.mainapp.databinding.ItemFrameBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Created on the first bind that has a non-null listener and reused afterwards; only its
     * listener field changes between binds.
     */
    public ItemFrameBindingImpl.OnClickListenerImpl clickListenerImpl;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFrameBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Five slots: 0 is the root, 1 the image, 2 the usage-type text, 3 the frame-name text and
        // 4 the action button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemFrameBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Declares one local field, the isWear observable that executeBindings registers.
        super(bindingComponent, root, 1, (RoundImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ShapeButton) bindings[4]);
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.usageTypeView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.frameNameView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(
            @Nullable View.OnClickListener clickListener
    ) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 13183, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 2 makes the next pass reattach the button's listener, since it falls inside mask
            // 10.
            mDirtyFlags |= 2;
        }
        // Property id 2 is the id setVariable maps to the click listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long interCpDirty_5Flags = 0;
        int colorFromResource;
        int colorFromResource2;
        // Default text colour for the button when not wearing; it is replaced with gray_999999
        // when wearing.
        int textColorRes = R.color.white;
        String str = null;
        ObservableBoolean isWear = null;
        int extraFlags = 0;
        String usageTypeName = null;
        boolean wearing = false;
        String text = null;
        String buttonText = null;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13186, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            interCpDirty_5Flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;
        final ItemDecorationViewModel viewModel = this.viewModel;
        ItemFrameBindingImpl.OnClickListenerImpl onClickListenerCallbackOnClickCallBackBackBackWare = null;
        // Mask 10 is bit 2 or bit 8. With a null listener the local stays null, and the button's
        // listener is cleared below.
        if ((interCpDirty_5Flags & 10) != 0 && clickListener != null) {
            if (clickListenerImpl == null) {
                clickListenerImpl = new ItemFrameBindingImpl.OnClickListenerImpl();
            }
            // setListener returns the wrapper itself for a non-null listener, so the button keeps
            // one object whose target changes.
            onClickListenerCallbackOnClickCallBackBackBackWare = clickListenerImpl.setListener(clickListener);
        }
        // Mask 13 is bit 1, 4 or 8 (isWear toggled, model replaced or full rebind), all of which
        // change the button's text and colours.
        if ((interCpDirty_5Flags & 13) != 0) {
            {
                // The image URL and both texts depend only on the model, so they are read for bit
                // 4 or 8 but not for an isWear toggle alone.
                if ((interCpDirty_5Flags & 12) != 0) {
                    if (viewModel != null) {
                        usageTypeName = viewModel.getUsageTypeName();
                    }
                    if (viewModel != null) {
                        text = viewModel.getFrameName();
                    }
                    if (viewModel != null) {
                        str = viewModel.getFramePic();
                    }
                }
                if (viewModel != null) {
                    isWear = viewModel.getIsWear();
                }
                // Points local field 0 at the current isWear, so later changes to it reach
                // onFieldChange with localFieldId 0. A null model leaves isWear null and wearing
                // false.
                updateRegistration(0, isWear);
                if (isWear != null) {
                    wearing = isWear.get();
                }
                if ((interCpDirty_5Flags & 13) != 0) {
                    // Adds branch bits to the local copy only; mDirtyFlags itself is not changed.
                    if (wearing) {
                        interCpDirty_5Flags |= 32 | 128;
                        extraFlags = 512;
                    } else {
                        interCpDirty_5Flags |= 16 | 64;
                        extraFlags = 256;
                    }
                    interCpDirty_5Flags = extraFlags | interCpDirty_5Flags;
                }
                // Worked example: when wearing is true the button gets the first label, a
                // gray_f9f9f9 background and gray_999999 text; when false it gets the second
                // label, a blue_205B8E background and white text.
                if (wearing) {
                    buttonText = "取消";
                } else {
                    buttonText = "使用";
                }
                colorFromResource = getColorFromResource(this.actionButton, wearing ? R.color.gray_f9f9f9 : R.color.blue_205B8E);
                ShapeButton shapeButton = this.actionButton;
                if (wearing) {
                    textColorRes = R.color.gray_999999;
                }
                colorFromResource2 = getColorFromResource(shapeButton, textColorRes);
            }
        } else {
            // Reached only when none of bits 1, 4 or 8 is set; the final mask checks then fail
            // too, so these values are never applied.
            str = null;
            colorFromResource2 = 0;
            colorFromResource = 0;
        }

        // Example: if only isWear changed, the flags are 1, so 1 & 12 = 0 skips the image and
        // texts, 1 & 10 = 0 skips the listener, and 1 & 13 = 1 refreshes only the button.
        if ((interCpDirty_5Flags & 12) != 0) {
            {
                DataBindingAdapters.loadImage(this.imageView, str, getDrawableFromResource(this.imageView, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.imageView, R.drawable.ic_place_holder_normal));
                TextViewBindingAdapter.setText(this.usageTypeView, usageTypeName);
                TextViewBindingAdapter.setText(this.frameNameView, text);
            }
        }
        if ((interCpDirty_5Flags & 10) != 0) {
            this.actionButton.setOnClickListener(onClickListenerCallbackOnClickCallBackBackBackWare);
        }
        if ((interCpDirty_5Flags & 13) != 0) {
            {
                TextViewBindingAdapter.setText(this.actionButton, buttonText);
                this.actionButton.setTextColor(colorFromResource2);
                this.actionButton.setSb_backgroundColor(colorFromResource);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13181, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 8 falls inside every mask (10, 12 and 13), so the next pass rebinds every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        boolean handled = true;
        ChangeQuickRedirect changeQuickRedirect = ItemFrameBindingImpl.changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13185, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (localFieldId != 0) {
            handled = false;
        } else {
            handled = onChangeIsWear((ObservableBoolean) object, fieldId);
        }
        return handled;
    }

    private boolean onChangeIsWear(
            ObservableBoolean isWear,
            int fieldId
    ) {
        // Only fieldId 0, the whole-object change id, sets bit 1; returning true signals that a
        // rebind is needed so executeBindings can refresh the button.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        Object[] objArr = {new Integer(variableId), variable};
        boolean handled = true;
        ChangeQuickRedirect changeQuickRedirect = ItemFrameBindingImpl.changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, Object.class};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13182, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ItemDecorationViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(
            @Nullable ItemDecorationViewModel viewModel
    ) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13184, new Class[]{ItemDecorationViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 refreshes the image, both texts and the button state on the next pass.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Wraps the outside listener so that the button holds the same object across rebinds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        public View.OnClickListener listener;
        public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

        public com.calvonor.mainapp.databinding.ItemFrameBindingImpl.OnClickListenerImpl setListener(View.OnClickListener value) {
            this.listener = value;
            // Returns null for a null value so the caller clears the button's listener instead of
            // installing a wrapper that has nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13187, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click to whichever listener was set last.
            listener.onClick(view);
        }
    }
}
