/*
 * Implements the add-products binding by tracking changes in a bit set and applying only the
 * affected views when executeBindings runs. Bit 1 means the view model's showClipBtn observable
 * changed, and bit 2 means the included header changed. Bit 4 is a new click listener, bit 8 is a
 * new view model, and bit 16 means rebind everything. Setters and change callbacks set bits under
 * the object's lock and request a rebind. executeBindings takes and clears the bits, updates the
 * confirm layout's click handler and visibility and the header's listener and view model, then
 * runs the header's pending bindings.
 */
package com.calvonor.multimediacore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.handler.vm.ProductsViewModel;

public class ActivityAddProductsBindingImpl extends ActivityAddProductsBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Created on first use and then reused, so a new listener only swaps the delegate.
     */
    public OnClickListenerImpl clickListenerImpl;
    public long dirtyFlags;

    static {
        includes.setIncludes(0, new String[]{"xf_header"}, new int[]{2}, new int[]{R.layout.xf_header});
        viewsWithIds.put(com.calvonor.multimediacore.R.id.productList, 3);
        viewsWithIds.put(com.calvonor.multimediacore.R.id.tips, 4);
        viewsWithIds.put(com.calvonor.multimediacore.R.id.index, 5);
        viewsWithIds.put(com.calvonor.multimediacore.R.id.links, 6);
        viewsWithIds.put(com.calvonor.multimediacore.R.id.addTitle, 7);
        viewsWithIds.put(com.calvonor.multimediacore.R.id.step1, 8);
        viewsWithIds.put(com.calvonor.multimediacore.R.id.step2, 9);
        viewsWithIds.put(com.calvonor.multimediacore.R.id.step3, 10);
    }

    public ActivityAddProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public ActivityAddProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the showClipBtn observable and 1 for the header binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[7], (RelativeLayout) bindings[1], (XfHeaderBinding) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (ConstraintLayout) bindings[4]);
        // Setting every bit is overwritten by invalidateAll below, which leaves only bit 16;
        // either way every binding runs on the first pass.
        this.dirtyFlags = -1;
        this.confirmLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 17423, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(owner);
        // The included header gets the same lifecycle owner, so its bindings observe the same
        // lifecycle.
        this.header.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17419, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Checked outside the lock; pending work in the header alone is enough to report true.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigned rather than OR-ed. Bit 16 is in every mask executeBindings tests (20, 24
            // and 25), so all views are refreshed.
            this.dirtyFlags = 16;
        }

        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 17420, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ProductsViewModel) variable);
        } else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 17421, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 4 selects the listener updates in executeBindings through mask 20.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ProductsViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 17422, new Class[]{ProductsViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 24 and 25, so a new view model refreshes both the header view
            // model and the confirm layout's visibility.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 17424, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Slot 0 is the showClipBtn observable registered in executeBindings, and slot 1 is the
        // header; any other slot is ignored.
        if (localFieldId == 0) {
            return onClipBtnChange((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onHeaderChange((XfHeaderBinding) object, fieldId);
    }

    private boolean onClipBtnChange(ObservableBoolean observableBoolean, int fieldId) {
        // Only a whole-object change counts; other field ids return false, so no rebind is
        // scheduled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onHeaderChange(XfHeaderBinding xfHeaderBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        HeaderViewModel headerViewModel;
        boolean showClipBtn;
        OnClickListenerImpl onClickListenerImpl = null;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17425, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        ProductsViewModel productsViewModel = this.viewModel;
        // Mask 20 is bits 4 and 16. With only bit 8 set, say from setViewModel, the wrapper is
        // left alone and the click handlers below are not reapplied.
        if ((20 & dirtyFlags) == 0 || onClickListener == null) {
            onClickListenerImpl = null;
        } else {
            OnClickListenerImpl cachedListenerImpl = this.clickListenerImpl;
            if (cachedListenerImpl == null) {
                cachedListenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = cachedListenerImpl;
            }
            onClickListenerImpl = cachedListenerImpl.setDelegate(onClickListener);
        }
        if ((25 & dirtyFlags) != 0) {
            // A null view model gives a null observable, and updateRegistration with null drops
            // any earlier registration in slot 0.
            ObservableBoolean showClipBtnObservable = productsViewModel != null ? productsViewModel.getShowClipBtn() : null;
            updateRegistration(0, showClipBtnObservable);
            if (showClipBtnObservable != null) {
                showClipBtn = showClipBtnObservable.get();
            } else {
                showClipBtn = false;
            }
            // Example: dirty bits of just 1 recompute visibility, but 1 & 24 is 0, so
            // headerViewModel stays null and the header view model is not reapplied below.
            if ((dirtyFlags & 24) != 0 && productsViewModel != null) {
                headerViewModel = productsViewModel.getHeaderViewModel();
            } else {
                headerViewModel = null;
            }
        } else {
            showClipBtn = false;
            headerViewModel = null;
        }
        if ((dirtyFlags & 20) != 0) {
            this.confirmLayout.setOnClickListener(onClickListenerImpl);
            // The header receives the raw listener, while the confirm layout gets the wrapper,
            // which is null when no listener is set.
            this.header.setClickListener(onClickListener);
        }
        if ((dirtyFlags & 25) != 0) {
            DataBindingAdapters.setVisible(this.confirmLayout, showClipBtn);
        }
        if ((dirtyFlags & 24) != 0) {
            this.header.setViewModel(headerViewModel);
        }
        // Runs the header's pending bindings in this same pass, after its variables were set
        // above.
        executeBindingsOn(this.header);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener delegate;
        public static ChangeQuickRedirect changeQuickRedirect;

        public OnClickListenerImpl setDelegate(View.OnClickListener listener) {
            this.delegate = listener;
            if (listener == null) {
                // Returning null for a null listener lets the caller clear the view's handler
                // instead of installing a wrapper with no delegate.
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17426, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // executeBindings only hands out this wrapper after giving it a non-null delegate.
            this.delegate.onClick(view);
        }
    }
}
