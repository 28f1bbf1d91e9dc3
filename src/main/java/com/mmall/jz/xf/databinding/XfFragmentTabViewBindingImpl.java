/*
 * Concrete binding for xf_fragment_tab_view that forwards its variables into the included header
 * binding. Each setter stores its value and ORs a bit into dirtyFlags: 0x2 for the listener, 0x4
 * for the view model. It then notifies observers and requests a rebind. invalidateAll sets 0x8 and
 * also invalidates the header, and a whole-object change of the header sets 0x1 through
 * onFieldChange. executeBindings takes and clears the bits under the lock and passes the listener
 * and the header model to headerBinding only when their bits or 0x8 are set. Last, it runs the
 * header's own bindings.
 */
package com.mmall.jz.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.mmall.jz.xf.BR;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.widget.tabLayout.TabLayout;

public class XfFragmentTabViewBindingImpl extends XfFragmentTabViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Five binding slots; slot 1, the AppBarLayout, includes layout xf_header, whose binding
        // goes in slot 2.
        includes = new IncludedLayouts(5);
        includes.setIncludes(
                1, new String[]{"xf_header"},new int[]{2}, new int[]{R.layout.xf_header});
        // Views found by id: tabLayout goes in slot 3 and viewPager in slot 4; slot 0 is the root
        // CoordinatorLayout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tabLayout, 3);
        viewIds.put(R.id.viewPager, 4);
    }

    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;


    public XfFragmentTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 matches the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public XfFragmentTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 app bar, 2 header binding, 3 tabs, 4 pager. The 1 is the local
        // field count, reserving one slot for watching headerBinding.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1]
                , (XfHeaderBinding) bindings[2] , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]);
        // views
        this.appBarLayout.setTag(null);
        // The root has no field in the base class, so it is kept here.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Lets later bind calls on the root find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 746, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized (this) {
            // Overwrites the pending bits with the full-rebind bit, which executeBindings treats
            // as covering both the listener and the view model.
            dirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so its views are redone when executeBindingsOn runs
        // it.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult patch = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 747, new Class[0], Boolean.TYPE);
        if (patch.isSupported) {
            return ((Boolean) patch.result).booleanValue();
        }
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this binding's own bits are
        // clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * True only for the two known BR ids; a model that is not a WithHeaderViewModel throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, changeQuickRedirect, false, 748, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patch.isSupported) {
            return ((Boolean) patch.result).booleanValue();
        }
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WithHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WithHeaderViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 750, new Class[]{WithHeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }

        this.mViewModel = ViewModel;
        // ORs rather than replaces, so a pending listener bit 0x2 survives until the next
        // executeBindings.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Observers of this binding hear about BR.viewModel before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 749, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }

        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}, this, changeQuickRedirect, false, 752, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patch.isSupported) {
            return ((Boolean) patch.result).booleanValue();
        }
        // Local field 0 is headerBinding; other ids report no change.
        switch (localFieldId) {
            case 0: {
                return onHeaderChange((XfHeaderBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onHeaderChange(XfHeaderBinding XfHeaderBinding, int fieldId) {
        // Only a whole-object change (BR._all) of the header sets bit 0x1 and returns true; a
        // single-property change returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 751, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }

        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 753, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setter that runs meanwhile sets bits for
            // the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
        android.view.View.OnClickListener clickListener = mClickListener;
        WithHeaderViewModel viewModel = mViewModel;
        HeaderViewModel headerViewModel = null;

        // 0xc is 0x4 | 0x8, so the model is read only after setViewModel or invalidateAll. A null
        // model leaves headerViewModel null, and that null is then pushed to the header.
        if (((dirtyFlags & 0xcL) != 0)) {
            if (viewModel !=null) {
                headerViewModel = viewModel.getHeaderViewModel();
            }
        }
        // 0xa is 0x2 | 0x8. For example, after only setClickListener the flags are 0x2: 0x2 & 0xa
        // = 0x2 passes this test, while 0x2 & 0xc = 0 skips the view-model step.
        if ((dirtyFlags & 0xaL) != 0) {
            headerBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            headerBinding.setViewModel(headerViewModel);
        }
        // Runs the header's pending bindings now, right after its variables were set, rather than
        // on a later frame.
        executeBindingsOn(headerBinding);
    }
}
