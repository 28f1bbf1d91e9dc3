/*
 * Binds the screen that stacks an included header, an included search bar and a pull-to-load list
 * to one list view model and one click listener. The constructor locates the views, then marks
 * everything dirty. Each setter records a value, raises a dirty bit under the object lock and asks
 * for a rebind. executeBindings then clears the bits in one step, pushes the listener and the
 * header and search sub-models into the two included bindings, and runs their pending bindings.
 * The lock guards mDirtyFlags, which the setters, onFieldChange and executeBindings all share.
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
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderAndSearchViewModel;
import com.mmall.jz.handler.framework.viewmodel.SearchViewModel;
import com.mmall.jz.xf.BR;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class XfListWithHeaderAndSearchBindingImpl extends XfListWithHeaderAndSearchBinding   {
    /**
     * Passed to every PatchProxy.proxy call in this class; whenever that call reports isSupported,
     * the method returns the proxy's result (or nothing) instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // mapBindings uses four slots: 0 is the root LinearLayout, 1 and 2 are the xf_header and
        // xf_search includes declared inside slot 0, and 3 is the fw_list view.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
            new String[] {"xf_header", "xf_search"},
            new int[] {1, 2},
            new int[] {R.layout.xf_header,
                R.layout.xf_search});
        viewIdMap = new SparseIntArray();
        // fw_list carries no expressions, but it is captured in slot 3 so the constructor can hand
        // it to the superclass as the list view.
        viewIdMap.put(R.id.fw_list, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public XfListWithHeaderAndSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public XfListWithHeaderAndSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 header binding, 1 view model and 2 search
        // binding, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (XfHeaderBinding) bindings[1]
            , (PullLoadMoreRecyclerView) bindings[3]
            , (XfSearchBinding) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapping used on the root layout; setRootTag then ties this binding
        // to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings push the listener and both sub-models, even when neither
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 786, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Bits: 0x1 header binding, 0x2 view model, 0x4 search binding, 0x8 click
                // listener, 0x10 everything. Assigning instead of OR-ing replaces the starting
                // all-ones value, and 0x10 alone is enough because both masks in executeBindings
                // include it.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, since executeBindings only sets their variables
        // and then runs whatever they have pending.
        headerBinding.invalidateAll();
        searchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 787, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a caller waiting for this
        // binding to settle also waits for the header and the search bar.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 788, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Returns false for an id this layout does not declare, so the caller can tell. A null
        // value for a known id still counts as set.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ListWithHeaderAndSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 789, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x8 falls only inside mask 0x18, so a new listener is pushed to the includes without
            // rereading the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ListWithHeaderAndSearchViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 790, new Class[]{ListWithHeaderAndSearchViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Observes the view model as local field 1, so its whole-object changes return through
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 791, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to both includes, so they use the same lifecycle as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 792, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // An unknown localFieldId returns false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onHeaderBindingChange((XfHeaderBinding) object, fieldId);
            case 1 :
                return onViewModelChange((ListWithHeaderAndSearchViewModel) object, fieldId);
            case 2 :
                return onSearchBindingChange((XfSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderBindingChange(XfHeaderBinding HeaderBinding, int fieldId) {
        // Only a whole-object change (BR._all) is handled here; a single-property change returns
        // false. Bit 0x1 keeps hasPendingBindings true until the next executeBindings clears it,
        // and neither mask there tests it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(ListWithHeaderAndSearchViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchBindingChange(XfSearchBinding SearchBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 793, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them under the lock, so a setter called during this pass
            // sets fresh bits and schedules another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        ListWithHeaderAndSearchViewModel viewModel = this.mViewModel;
        HeaderViewModel viewModelHeaderViewModel = null;
        SearchViewModel viewModelSearchViewModel = null;

        // Example: after setViewModel alone, dirtyFlags is 0x2. 0x2 & 0x12 is non-zero, so the
        // sub-models are read, while 0x2 & 0x18 is 0, so the listener is skipped. A null viewModel
        // leaves both sub-models null, and those nulls are then pushed.
        if ((dirtyFlags & 0x12L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerViewModel
                    viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                    // read viewModel.searchViewModel
                    viewModelSearchViewModel = viewModel.getSearchViewModel();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerBinding.setClickListener(clickListener);
            // The same listener goes to the header through setClickListener and to the search bar
            // through setClickHandler.
            this.searchBinding.setClickHandler(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.headerBinding.setViewModel(viewModelHeaderViewModel);
            this.searchBinding.setViewModel(viewModelSearchViewModel);
        }
        // Runs the includes' pending bindings right away, after their variables were set above, so
        // they finish within this pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(searchBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
