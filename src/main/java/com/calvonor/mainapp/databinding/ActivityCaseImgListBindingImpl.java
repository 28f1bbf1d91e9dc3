/*
 * Binds the case image list screen: a tab row, an included header binding and two views whose
 * visibility follows the view model's showPop observable. Setters and observable callbacks set
 * bits in mDirtyFlags and request a rebind; executeBindings takes the bits and updates only the
 * affected views, then runs the header's own pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all forward to the included header so the two bindings stay in step. Every
 * overridden method first offers the call to PatchProxy and returns its result when it reports the
 * call as supported.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class ActivityCaseImgListBindingImpl extends ActivityCaseImgListBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are tracked over 10 slots; xf_header sits under the root (slot 0) and
        // its binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"xf_header"},
            new int[] {7},
            new int[] {R.layout.xf_header});
        sViewsWithIds = new SparseIntArray();
        // fw_list and llRecyclerView have ids but no expressions, so they take fixed slots 8 and
        // 9.
        sViewsWithIds.put(R.id.fw_list, 8);
        sViewsWithIds.put(R.id.llRecyclerView, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Row from bindings slot 1; it is hidden together with mboundView4 when isSpace() is true.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.view.View mboundView4;

    // dirty bits: 0x1 header, 0x2 viewModel.getShowPop(), 0x4 viewModel, 0x8 clickListener, 0x10 set by invalidateAll
    public long mDirtyFlags = -1L;

    public ActivityCaseImgListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array (indices 0 to 9), also creating the included header
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityCaseImgListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: 0 for the header, 1 for showPop, 2 for the view model.
        super(bindingComponent, root, 3
            , (com.mmall.jz.xf.databinding.XfHeaderBinding) bindings[7]
            , (com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.calvonor.library.frame.view.CheckableTextView) bindings[2]
            , (com.calvonor.library.frame.view.CheckableTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.tabLeft.setTag(null);
        this.tabRight.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.recycleView.setTag(null);
        this.screenHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12241, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces any pending bits with 0x10 alone; each mask tested in executeBindings
                // (0x16, 0x18, 0x14) contains 0x10, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        // The header's views belong to its own binding, so it needs its own full invalidate.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12242, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Work is pending if either this binding or the included header has unfinished bindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12243, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Id 2 routes to the click listener and id 1 to the view model; any other id returns
        // false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.content.CaseImgListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12244, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored in the field that getClickListener returns; bit 0x8 marks it for the next pass.
        this.mClickHandler = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.content.CaseImgListViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12245, new Class[]{com.calvonor.content.handler.vm.content.CaseImgListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Observer slot 2 follows the view model; null only removes the old registration.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12246, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // The included header gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12247, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // localFieldId matches the slots used with updateRegistration; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.mmall.jz.xf.databinding.XfHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowPop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.calvonor.content.handler.vm.content.CaseImgListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.mmall.jz.xf.databinding.XfHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPop(androidx.databinding.ObservableBoolean ViewModelShowPop, int fieldId) {
        // A showPop change sets 0x2, which only mask 0x16 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calvonor.content.handler.vm.content.CaseImgListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12248, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Take and clear the flags under the lock so changes during this pass are kept for a later
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStyleName = null;
        android.view.View.OnClickListener clickListener = mClickHandler;
        boolean viewModelIsSpace = false;
        java.lang.String viewModelSpaceName = null;
        com.calvonor.content.handler.vm.content.CaseImgListViewModel viewModel = mViewModel;
        com.mmall.jz.handler.framework.viewmodel.HeaderViewModel viewModelHeaderViewModel = null;
        androidx.databinding.ObservableBoolean viewModelShowPop = null;
        boolean viewModelShowPopGet = false;
        boolean viewModel1IsSpace = false;

        // 0x16 is showPop (0x2), view model (0x4) or invalidate (0x10). When only showPop flips,
        // dirtyFlags is 0x2 and 0x2 & 0x14 is 0, so the other getters are skipped and only the
        // final two visibility calls run.
        if ((dirtyFlags & 0x16L) != 0) {


            // 0x14 is view model or invalidate; only then are the tab names, header view model and
            // isSpace() read again.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSpace()
                        viewModelIsSpace = viewModel.isSpace();
                        // read viewModel.headerViewModel
                        viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                        // read viewModel.styleName
                        viewModelStyleName = viewModel.getStyleName();
                        // read viewModel.spaceName
                        viewModelSpaceName = viewModel.getSpaceName();
                    }


                    // read !viewModel.isSpace()
                    viewModel1IsSpace = !viewModelIsSpace;
            }

            if (viewModel != null) {
                // read viewModel.getShowPop()
                viewModelShowPop = viewModel.getShowPop();
            }
            // Re-register slot 1 on the current showPop observable; when it is null the slot is
            // cleared and both views below end up hidden, because the value stays false.
            updateRegistration(1, viewModelShowPop);
            if (viewModelShowPop != null) {
                // read viewModel.getShowPop().get()
                viewModelShowPopGet = viewModelShowPop.get();
            }
        }
        // 0x18 is click listener or invalidate; the same listener goes to the header binding, both
        // tabs and screenHeader, and null is passed through unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
            this.header.setClickListener(clickListener);
            this.tabLeft.setOnClickListener(clickListener);
            this.tabRight.setOnClickListener(clickListener);
            this.screenHeader.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The header's view model comes from the list view model, so a null list view model
            // leaves the header with null.
            this.header.setViewModel(viewModelHeaderViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabLeft, viewModelStyleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabRight, viewModelSpaceName);
            // Both rows are shown only when isSpace() is false; a null view model counts as not
            // space, so they are shown.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.mboundView2, viewModel1IsSpace);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.mboundView4, viewModel1IsSpace);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // recycleView and screenHeader are visible exactly when showPop is true.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.recycleView, viewModelShowPopGet);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.screenHeader, viewModelShowPopGet);
        }
        // The header's pending bindings run after this binding's on every pass, even when none of
        // this binding's bits were set.
        executeBindingsOn(header);
    }
}
