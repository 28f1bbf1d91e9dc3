/*
 * Concrete binding for the insignia detail content item: it captures the root, a logo ImageView,
 * name and date TextViews and the action TextView. It fills these from ItemInsigniaListViewModel
 * and routes clicks on the action text to the supplied listener. Setters OR a bit into mDirtyFlags
 * (0x1 for the listener, 0x2 for the view model) and request a rebind. executeBindings swaps the
 * flags out under the lock, then uses mask 0x5 for the listener path and 0x6 for the view-model
 * path; the invalidate bit 0x4 falls in both. The listener is wrapped in one reused
 * OnClickListenerImpl held in a field.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;

/**
 * @describe 勋章 详情
 * <p>
 *
 */
public class ItemUserinsignialistDetailContentViewBindingImpl extends ItemUserinsignialistDetailContentViewBinding  {

    // views for binding
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * No includes and no id-only views, so mapBindings collects just the five tagged views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public OnClickListenerImpl mclickListenerOnActionClickAndroi;

    // Bound data; 0x1: clickListener, 0x2: viewModel, 0x4: invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserinsignialistDetailContentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound slots: 0 is the root, 1 the logo, 2 actionText (handed to the superclass),
        // and 3 and 4 the name and date text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemUserinsignialistDetailContentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // actionText is taken from bindings[2] and assigned by the superclass constructor before
        // its tag is cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.actionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass runs both the listener
        // branch and the view-model branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13602, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 alone is enough, since 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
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
        Object[] proxyArgs = new Object[2];
        proxyArgs[0] =  new Integer(variableId);
        proxyArgs[1] = variable;
        PatchProxyResult proxyResult = PatchProxy.proxy(proxyArgs, this, changeQuickRedirect, false, 13603, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        boolean variableSet = true;
        // 2 routes to the click listener and 1 to the view model, matching the ids the setters
        // pass to notifyPropertyChanged; any other id reports false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.userinsignia.ItemInsigniaListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.userinsignia.ItemInsigniaListViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13605, new Class[]{com.calvonor.content.handler.vm.userinsignia.ItemInsigniaListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending listener or invalidation bit, so one executeBindings pass can
            // serve both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13604, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 reaches only the listener branch: 0x1 & 0x5 = 1 but 0x1 & 0x6 = 0, so the
            // text and image views are not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (zero local fields), so there is never anything to
        // react to here.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13606, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock; changes made after this point set fresh bits and
            // are bound on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        OnClickListenerImpl clickListenerImpl = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelLogoUrl = null;
        boolean viewModelVisible = false;
        com.calvonor.content.handler.vm.userinsignia.ItemInsigniaListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null listener leaves clickListenerImpl null, so actionText ends up with no
                // listener instead of a wrapper forwarding to null.
                if (clickListener != null) {
                    // wrap clickListener in a reusable delegate
                    if (mclickListenerOnActionClickAndroi == null) {
                        mclickListenerOnActionClickAndroi = new OnClickListenerImpl();
                    }
                    // setValue stores the listener and, for a non-null value, returns the same
                    // wrapper instance.
                    clickListenerImpl = mclickListenerOnActionClickAndroi.setValue(clickListener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model the strings stay null and visible stays false.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.logoUrl
                    viewModelLogoUrl = viewModel.getLogoUrl();
                    // read viewModel.visible
                    viewModelVisible = viewModel.isVisible();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the wrapper rather than the raw listener, so the same OnClickListenerImpl
            // object stays attached across rebinds.
            this.actionText.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // actionText's visibility follows viewModel.isVisible(); the logo goes to loadImage
            // with two zero arguments, and the name and date go to the two text views.
            DataBindingAdapters.setVisible(this.actionText, viewModelVisible);
            DataBindingAdapters.loadImage(this.mboundView1, viewModelLogoUrl, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that onClick calls directly; the wrapper is only attached after setValue
         * has stored a non-null value here.
         */
        public android.view.View.OnClickListener value;
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onClick(android.view.View arg0) {
            // A supported proxy result replaces the forwarding entirely.
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13607, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.onClick(arg0); 
        }
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets callers treat the wrapper as absent instead of
            // attaching one that forwards nowhere.
            return value == null ? null : this;
        }
    }
}
