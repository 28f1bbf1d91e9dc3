/*
 * Turns a CustomDesignerInfoViewModel and a click listener into view state for the designer-info
 * layout. Each setter stores its value, ORs a bit into dirtyFlags, notifies the bindable property
 * and requests a rebind. executeBindings later snapshots and clears those bits and refreshes only
 * the views whose inputs changed. The model fills the avatar image, role icon, title text and
 * visibility, and name. The listener is wrapped in a reused OnClickListenerImpl and set on the
 * inner rootLayout. Every read and write of dirtyFlags is synchronized on the binding.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.home.CustomDesignerInfoViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public class CustomDesignerInfoBindingImpl extends CustomDesignerInfoBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Created on the first pass that has a non-null listener and reused afterwards; only its
     * delegate changes.
     */
    public OnClickListenerImpl clickListenerImpl;

    static {
        // tvMore is the only view found by id. The other views take slots 1 to 5 from their
        // binding tags and the outer root takes slot 0, giving seven slots.
        viewIdIndexes.put(R.id.tvMore, 6);
    }

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 4.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout4;

    public CustomDesignerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIdIndexes));
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12631, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 4 is included in both masks used by executeBindings (5 and 6), so the next pass
            // refreshes every bound view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] args = {new Integer(variableId), variable};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intType = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(args, this, redirect, false, 12632, new Class[]{intType, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged: 2 for the listener
        // and 1 for the view model.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((CustomDesignerInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public CustomDesignerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base constructor's parameter order: 3 avatar, 2 inner
        // layout, 5 role icon, 1 title, 4 name, 6 more. A count of 0 means there is no observable
        // local field.
        super(bindingComponent, root, 0, (RoundImageView) bindings[3], (ConstraintLayout) bindings[2], (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[6]);
        // Views found by tag have their tags cleared after lookup; moreView, found by id, keeps
        // its tag.
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        this.roleIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout4 = constraintLayout;
        constraintLayout.setTag(null);
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CustomDesignerInfoViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12634, new Class[]{CustomDesignerInfoViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 alone, e.g. flags 0 becoming 2, matches mask 6 but not mask 5, so only the
            // view-model views are refreshed.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 12633, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 alone, e.g. flags 0 becoming 1, matches mask 5 but not mask 6, so only the
            // root click listener is reinstalled.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields there is nothing to react to, so every field change
        // reports false.
        return false;
    }

    // Dirty bits: 1 = click listener, 2 = view model, 4 = everything invalidated.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        int relRoleType;
        String designerName;
        String designerAvatar;
        String title;
        boolean isCompany;
        boolean boolStr;
        Drawable drawable;
        OnClickListenerImpl onClickListenerImpl;
        // When the redirected call handles this pass, the flags are not cleared and stay pending.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12635, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs while
            // views update sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        CustomDesignerInfoViewModel viewModel = this.viewModel;
        // A null listener, or a pass without bit 1 or 4, leaves onClickListenerImpl null. When bit
        // 1 or 4 is set, that null is installed below and removes the click handler.
        if ((5 & dirtyFlags) == 0 || onClickListener == null) {
            onClickListenerImpl = null;
        } else {
            if (this.clickListenerImpl == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = onClickListenerImpl;
            } else {
                onClickListenerImpl = this.clickListenerImpl;
            }
            // Here setDelegate returns the wrapper itself, because the listener was checked
            // non-null.
            onClickListenerImpl = onClickListenerImpl.setDelegate(onClickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            // A null model falls back to role 0 and null strings, so the designer icon is shown,
            // null text is set and the title visibility flag is false.
            if (viewModel != null) {
                relRoleType = viewModel.getRelRoleType();
                designerName = viewModel.getDesignerName();
                designerAvatar = viewModel.getDesignerAvatar();
                title = viewModel.getTitle();
            } else {
                relRoleType = 0;
                designerName = null;
                designerAvatar = null;
                title = null;
            }
            // Only role type 2 counts as a company. For example, 2 picks icon_company_normal,
            // while 0, 1 or any other value picks icon_designer_normal.
            if (relRoleType == 2) {
                isCompany = true;
            } else {
                isCompany = false;
            }
            // TextUtils.isEmpty is true for null and for "", so a missing or empty title gives
            // false and any non-empty title gives true.
            boolStr = !TextUtils.isEmpty(title);
            if ((dirtyFlags & 6) != 0) {
                if (isCompany) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            drawable = getDrawableFromResource(this.roleIcon, isCompany ? R.drawable.icon_company_normal : R.drawable.icon_designer_normal);
        } else {
            designerName = null;
            designerAvatar = null;
            title = null;
            boolStr = false;
            drawable = null;
        }
        // All view-model views are refreshed together whenever bit 2 or 4 is set; default_header
        // is passed as both drawable arguments of loadImage.
        if ((6 & dirtyFlags) != 0) {
            DataBindingAdapters.loadImage(this.avatarView, designerAvatar, getDrawableFromResource(this.avatarView, R.drawable.default_header), getDrawableFromResource(this.avatarView, R.drawable.default_header));
            ImageViewBindingAdapter.setImageDrawable(this.roleIcon, drawable);
            TextViewBindingAdapter.setText(this.titleView, title);
            DataBindingAdapters.setVisible(this.titleView, boolStr);
            TextViewBindingAdapter.setText(this.nameView, designerName);
        }
        // The listener goes on the inner rootLayout from slot 2, not on the outer rootLayout4.
        if ((dirtyFlags & 5) != 0) {
            this.rootLayout.setOnClickListener(onClickListenerImpl);
        }
    }

    /**
     * Forwards clicks to the delegate set by the latest executeBindings, so a new listener swaps
     * the target without creating another wrapper.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener delegate;

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12636, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.delegate.onClick(view);
        }

        public OnClickListenerImpl setDelegate(View.OnClickListener listener) {
            this.delegate = listener;
            // A null listener yields null, and passing null to setOnClickListener removes the
            // handler.
            if (listener == null) {
                return null;
            }
            return this;
        }
    }
}
