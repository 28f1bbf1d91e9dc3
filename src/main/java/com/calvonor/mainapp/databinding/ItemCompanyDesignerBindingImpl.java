/*
 * Binds an ItemDesignerVM and a click listener onto a three-view item: a LinearLayout container, a
 * RoundImageView avatar and a TextView for the name. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then writes only the values whose bits are set. invalidateAll, run at the end of the
 * constructor, sets the all-variables bit so the first pass fills every view. Every method with a
 * PatchProxy check skips its own body when the proxy reports the call as supported.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.mine.ItemDesignerVM;
import com.calvonor.mainapp.R;

public class ItemCompanyDesignerBindingImpl extends ItemCompanyDesignerBinding {

    /**
     * When this static redirect is set and PatchProxy reports a call as supported, each checked
     * method returns the proxy's answer instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemCompanyDesignerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-slot array with the container, avatar and name
        // views; with no included layouts and no id map, views are found by their binding tags
        // only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public ItemCompanyDesignerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange has nothing to
        // react to; slots 0 and 1 become the superclass fields layoutContainer and avatarView.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.calvonor.content.widget.RoundImageView) bindings[1]
                );
        // Clears the binding tags that mapBindings used to find each view, leaving the tag free on
        // the container, avatar and name views.
        this.layoutContainer.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to its root view so later lookups of the binding from that root find
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13031,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Assigns rather than ORs: 0x4 is the all-variables bit and is inside both masks used
            // by executeBindings, 0x6 and 0x5, so the next pass writes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts as all ones, so this reports pending work until executeBindings zeroes
        // it, and again after any setter or invalidateAll sets a bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = new Integer(variableId);
        arrayOfObject[1] = variable;
        PatchProxyResult proxy = PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 13032, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean)proxy.result).booleanValue();
        }

        boolean variableSet = true;
        // Id 2 is the one setClickListener announces and id 1 the one setViewModel announces; any
        // other id returns false, telling the caller this binding has no such variable.
        if (2 == variableId) {
            // A Java cast, so a non-null object that is not an OnClickListener arriving under id 2
            // throws ClassCastException; null passes through.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.mine.ItemDesignerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13033,
                new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener; with flags of just 0x1, the 0x5 test passes and the 0x6
            // test fails, so only the container's listener is reset and the avatar and name stay
            // as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.mine.ItemDesignerVM ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13034,
                new Class[]{ItemDesignerVM.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so a new view model, null included, refreshes the
            // avatar and name but leaves the container's listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13035,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The snapshot and the reset share the setters' lock, so a setter running during this pass
        // sets fresh bits that the next pass picks up instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        java.lang.String viewModelDesignerAvatar = null;
        com.calvonor.content.handler.vm.mine.ItemDesignerVM ViewModel = mViewModel;
        java.lang.String viewModelDesignerName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both strings stay null, and null is what loadImage and
                // setText receive below.
                if (ViewModel != null) {
                    // read viewModel.designerAvatar
                    viewModelDesignerAvatar = ViewModel.getDesignerAvatar();
                    // read viewModel.designerName
                    viewModelDesignerName = ViewModel.getDesignerName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener is passed as is, so a null listener is set on the container as null.
            this.layoutContainer.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // default_header is resolved twice and given as both drawable arguments of loadImage.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.avatarView, viewModelDesignerAvatar, getDrawableFromResource(avatarView, R.drawable.default_header), getDrawableFromResource(avatarView, R.drawable.default_header));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDesignerName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
