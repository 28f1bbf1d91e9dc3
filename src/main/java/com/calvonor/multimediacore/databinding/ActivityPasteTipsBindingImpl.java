/*
 * Binds a click listener and a WithHeaderViewModel to the paste-tips screen, a root LinearLayout
 * around an included xf_header binding; nothing else is bound. Setters OR a bit into mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, passes the
 * listener and the view model's header model to the header binding, then runs the header's own
 * bindings. invalidateAll, called from the constructor, sets the bit that makes the first pass
 * apply both.
 */
package com.calvonor.multimediacore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.R;
import com.calvonor.multimediacore.BR;

/**
 * Concrete binding for the paste-tips layout, storing its variables in the base class's
 * mClickListener and mViewModel.
 */
public class ActivityPasteTipsBindingImpl extends ActivityPasteTipsBinding {

    public static ChangeQuickRedirect changeQuickRedirect;


    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots, the root at 0 and the included header at 1; no view is reached by id alone,
        // so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"xf_header"},
            new int[] {1},
            new int[] {R.layout.xf_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityPasteTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityPasteTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange treats as the header binding.
        super(bindingComponent, root, 1
            , (com.mmall.jz.xf.databinding.XfHeaderBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass pushes both variables to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17443, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x8 is in both masks tested in executeBindings (0xa and 0xc), so every header
                // setter runs on the next pass; this also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        Class[] paramTypes = new Class[0];
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 17444, paramTypes, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Pending while any local bit is set or the header still has its own unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        Object[] args = {new Integer(variableId), variable};
        Class[] paramTypes = {Integer.TYPE, Object.class};
        PatchProxyResult proxy = PatchProxy.proxy(args, this, patchRedirect, false, 17445, paramTypes, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only clickListener and viewModel are accepted; other ids return false and change
        // nothing.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 17446, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 is only in mask 0xa, so a new listener reaches the header without rereading the
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 17447, new Class[]{com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is only in mask 0xc, so the header model is reread and pushed while the listener
            // is left as is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 17448, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding follows the same lifecycle owner as this one.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        Class[] paramTypes = {Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(args, this, patchRedirect, false, 17449, paramTypes, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only local id 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.mmall.jz.xf.databinding.XfHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(com.mmall.jz.xf.databinding.XfHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings contains 0x1, so a header change only leads to
                    // the executeBindingsOn call at the end of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        Class[] paramTypes = new Class[0];
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 17450, paramTypes, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so bits set during the pass schedule
            // a new one rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.mmall.jz.handler.framework.viewmodel.HeaderViewModel viewModelHeaderViewModel = null;
        com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xcL) != 0) {



                // read viewModel != null ? viewModel.getHeaderViewModel() : null
                viewModelHeaderViewModel = ((viewModel) != (null)) ? (viewModel.getHeaderViewModel()) : (null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same listener object goes to the header under 0x2 or 0x8.
            this.headerBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.headerBinding.setViewModel(viewModelHeaderViewModel);
        }
        // The header's pending bindings run on every pass, regardless of which bits were set.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
