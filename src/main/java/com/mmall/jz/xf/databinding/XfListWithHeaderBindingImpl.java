/*
 * Binds the screen of an included header over a pull-to-load list to one list view model and one
 * click listener. The constructor maps three views, passes them to the base class and marks
 * everything dirty. Setters store a value, set a bit in mDirtyFlags under the object lock and
 * request a rebind. executeBindings clears the bits in one step, pushes the listener and the
 * header sub-model into the header binding, and then runs that binding.
 */
package com.mmall.jz.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;
import com.mmall.jz.xf.BR;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class XfListWithHeaderBindingImpl extends XfListWithHeaderBinding   {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Three mapped slots: 0 is the root LinearLayout holding the xf_header include at slot 1,
        // and 2 is the fw_list view.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
            new String[] {"xf_header"},
            new int[] {1},
            new int[] {R.layout.xf_header});
        viewIdMap = new SparseIntArray();
        // fw_list has no expressions but is mapped to slot 2 so it can be passed on as the list
        // view.
        viewIdMap.put(R.id.fw_list, 2);
    }

    public XfListWithHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public XfListWithHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 header binding and 1 view model. Here
        // slot 0, the root, is passed in as listContainer.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (XfHeaderBinding) bindings[1]
            , (PullLoadMoreRecyclerView) bindings[2]
            );
        // Clears the root layout's mapping tag, then setRootTag ties this binding to root.
        this.listContainer.setTag(null);
        setRootTag(root);
        // Sets the starting dirty state so the first pass pushes both the listener and the header
        // sub-model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 797, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Bits: 0x1 header binding, 0x2 view model, 0x4 click listener, 0x8 everything.
                // Assigning replaces the all-ones starting value, and 0x8 falls inside both masks
                // 0xa and 0xc.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated as well, because this binding only sets its variables and then
        // runs its pending bindings.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 798, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header keeps this binding pending too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 799, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Unknown ids leave the variable unset and return false; null for a known id is still
        // accepted.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ListWithHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 800, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x4 only matches mask 0xc, so a new listener reaches the header without rereading
            // the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ListWithHeaderViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 801, new Class[]{ListWithHeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registers the view model as local field 1, so its whole-object changes come back through
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 802, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 803, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Only ids 0 and 1 exist here; any other id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onHeaderBindingChange((XfHeaderBinding) object, fieldId);
            case 1 :
                return onViewModelChange((ListWithHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderBindingChange(XfHeaderBinding HeaderBinding, int fieldId) {
        // Only BR._all marks bit 0x1. That bit keeps hasPendingBindings true until the next pass,
        // although neither mask in executeBindings tests it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(ListWithHeaderViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 804, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets setters that run during this pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderViewModel viewModelHeaderViewModel = null;
        View.OnClickListener clickListener = this.clickListener;
        ListWithHeaderViewModel viewModel = this.viewModel;

        // Example: after setClickListener alone, dirtyFlags is 0x4. 0x4 & 0xa is 0, so the view
        // model is not read; 0x4 & 0xc is 0x4, so the listener is pushed. With a null viewModel, a
        // null header sub-model is pushed.
        if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerViewModel
                    viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.header.setViewModel(viewModelHeaderViewModel);
        }
        // Runs the header's own pending bindings immediately, after its variables were set above.
        ViewDataBinding.executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
