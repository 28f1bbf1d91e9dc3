/*
 * Concrete binding for the edit-compilation-list screen. Setting the view model registers that
 * model as observed, and each pass then also observes its selectAll ObservableBoolean, which
 * chooses the checked or unchecked drawable at the start of selectAllView. The click listener goes
 * straight to the header binding and, wrapped in a reused OnClickListenerImpl, onto selectAllView.
 * Setters and change callbacks only OR bits into mDirtyFlags; executeBindings applies just the
 * views those bits cover, then runs the header's own pending bindings.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.compilations.CompilationViewModel;
import com.calvonor.mainapp.R;

public class ActivityEditCompilationListBindingImpl extends ActivityEditCompilationListBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root layout, 1 the select-all text, 2 the header included under slot 0,
        // and 3 the recycler view found by R.id.fw_list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"xf_header"},
            new int[] {2},
            new int[] {R.layout.xf_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fw_list, 3);
    }
    /**
     * Created on the first pass that has a non-null listener and kept afterwards, so later
     * listener changes reuse the same wrapper object.
     */
    public OnClickListenerImpl clickListenerImpl;

    public ActivityEditCompilationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityEditCompilationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: header (0), selectAll (1) and the view model itself (2),
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            , (XfHeaderBinding) bindings[2]
            , (PullLoadMoreRecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        // The recycler view keeps its tag handling to mapBindings alone because it is found by id
        // and has no bound values.
        this.rootLayout.setTag(null);
        this.selectAllView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12287, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask in executeBindings (0x18,
                // 0x16, 0x14).
                mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12288, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12289, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Id 2 is the click listener and id 1 the view model; any other id returns false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((CompilationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 12290, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CompilationViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12291, new Class[]{CompilationViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registers the view model in slot 2, so a change notification from it sets 0x4 and
        // rederives the select-all icon and header view model without this setter being called
        // again.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12293, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Each slot sets one bit: header 0x1, selectAll 0x2, view model 0x4. Only field id 0 is
        // acted on; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((XfHeaderBinding) object, fieldId);
            case 1 :
                return onChangeSelectAll((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((CompilationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(XfHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectAll(ObservableBoolean SelectAll, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(CompilationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12292, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Starts as false, so a null view model or a null selectAll ends up with the unchecked
        // icon.
        boolean viewModelSelectAllGet = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12294, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        CompilationViewModel viewModel = mViewModel;
        HeaderViewModel viewModelHeaderViewModel = null;
        OnClickListenerImpl clickListenerValue;

        // Mask 0x18 is a listener change (0x8) or a full refresh; with a null listener the wrapper
        // is skipped and selectAllView's click listener is cleared.
        if ((dirtyFlags & 0x18L) != 0 && clickListener != null) {
            OnClickListenerImpl listenerImpl = this.clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = listenerImpl;
            }
            clickListenerValue = listenerImpl.setValue(clickListener);
        } else {
            clickListenerValue = null;
        }
        Drawable androidGraphicsDrawableDrawable;
        // 0x16 covers a selectAll, view model or full-refresh change: for example, selectAll true
        // picks icon_checked, while false or missing picks icon_unchecked.
        if ((dirtyFlags & 0x16L) != 0) {
            ObservableBoolean viewModelSelectAll = viewModel != null ? viewModel.getSelectAll() : null;
            // Registering again each pass makes a new view model's selectAll field replace the old
            // one as the observed object.
            updateRegistration(1, viewModelSelectAll);
            if (viewModelSelectAll != null) {
                viewModelSelectAllGet = viewModelSelectAll.get();
            }
            if (viewModelSelectAllGet) {
                    // Bits 0x20 and 0x40 stay in the local copy and only mark which drawable
                    // branch ran.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            androidGraphicsDrawableDrawable = viewModelSelectAllGet ? ViewDataBinding.getDrawableFromResource(selectAllView, R.drawable.icon_checked) : ViewDataBinding.getDrawableFromResource(selectAllView, R.drawable.icon_unchecked);
            // Every bit in 0x14 is also in 0x16, so the header view model is always fetched here
            // when its mask is set; with a null view model it stays null.
            if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
                viewModelHeaderViewModel = viewModel.getHeaderViewModel();
            }
        } else {
            androidGraphicsDrawableDrawable = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The header receives the listener itself, while selectAllView receives the wrapper,
            // which is null when the listener is null.
            this.headerBinding.setClickListener(clickListener);
            this.selectAllView.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.headerBinding.setViewModel(viewModelHeaderViewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.selectAllView, androidGraphicsDrawableDrawable);
        }
        executeBindingsOn(headerBinding);
    }

    // Forwards clicks to the bound listener
    public static class OnClickListenerImpl implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener value;
        /**
         * Returns this, or null when the target is null, so the caller can hand the result
         * straight to setOnClickListener and clear the listener in the null case.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12295, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Runs only while the wrapper is attached to a view, which happens only when setValue
            // returned it for a non-null listener.
            this.value.onClick(arg0);
        }
    }
    // pending binding bits; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
