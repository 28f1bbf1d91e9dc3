/*
 * Keeps the compilation-selection screen's views in step with a SelectCompilationsViewModel and a
 * click listener, and keeps the search text in step in both directions. Setters and the
 * observable-field callback only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and pushes just the affected values into the views. Text typed into
 * searchEditView flows back through searchTextWatcher into the view model's searchKeyWord field,
 * whose change notice marks the text binding dirty again. Most methods first offer the call to
 * PatchProxy and skip their own body when it reports the call as supported.
 */
package com.calvonor.multimediacore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.SelectCompilationsViewModel;

public class ActivitySelectCompilationsBindingImpl extends ActivitySelectCompilationsBinding {

    /**
     * Patch hook passed to the PatchProxy.proxy calls in the outer class's methods; when a call
     * reports isSupported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, keyed by id to their slots 4 to 7 in the
     * bindings array; the root and the tagged views take slots 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivAdd, 4);
        sViewsWithIds.put(R.id.tvAdd, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.fw_list, 7);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A single forwarding listener, created the first time executeBindings needs one and reused on
     * later passes; only its delegate changes.
     */
    public OnClickListenerImpl clickListener;
    // Inverse Binding Event Handlers

    public InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Runs after each edit of searchEditView and copies the current text into
        // viewModel.searchKeyWord. If the view model or that field is null, the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17471, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditView);
            // viewModel.searchKeyWord
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyWord = null;
            // viewModel
            com.calvonor.multimediacore.handler.vm.SelectCompilationsViewModel viewModel = ActivitySelectCompilationsBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKeyWord != null
            boolean viewModelSearchKeyWordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchKeyWord = viewModel.getSearchKeyWord();

                viewModelSearchKeyWordJavaLangObjectNull = (viewModelSearchKeyWord) != (null);
                if (viewModelSearchKeyWordJavaLangObjectNull) {




                    viewModelSearchKeyWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // 0x1 searchKeyWord field, 0x2 click listener, 0x4 view model, 0x8 one-time bindings
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for an 8-slot array: slot 0 holds the root, and the id-only views from
     * sViewsWithIds fill slots 4 to 7.
     */
    public ActivitySelectCompilationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivitySelectCompilationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only one observable is ever registered: the
        // searchKeyWord field, at local id 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[6]
                , (RecyclerView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (com.mmall.jz.xf.widget.SearchEditView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.linearLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEditView.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True while any dirty bit is set. The flags start at -1, and the constructor's invalidateAll
     * leaves 0x8 set, so a new binding reports pending work until its first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17465, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone is enough because it lies inside every mask
            // executeBindings tests (0xa, 0xd and 0x8), so dropping other pending bits loses no
            // work.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Local id 0 is the searchKeyWord field registered in executeBindings. Any other id returns
     * false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 17469, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchKeyWord(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchKeyWord, int fieldId) {
        // Only a whole-object notice (BR._all) marks bit 0x1. ObservableField.set notifies with
        // that id, so each set counts; notices for other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the typed setter. An id this layout does not declare returns
     * false, so the caller can tell the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 17466, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SelectCompilationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener and marks bit 0x2. The views are not touched here: linearLayout and
     * cancelText get the new listener only when executeBindings next runs.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        if (PatchProxy.proxy(new Object[]{OnClickListener}, this, changeQuickRedirect, false, 17467, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.onClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.multimediacore.handler.vm.SelectCompilationsViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 17468, new Class[]{com.calvonor.multimediacore.handler.vm.SelectCompilationsViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17470, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Takes and clears the dirty bits under the lock. A setter or field change that arrives
        // while the views are being updated then sets fresh bits and gets its own pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.searchKeyWord
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyWord = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.searchKeyWord.get()
        java.lang.String viewModelSearchKeyWordGet = null;
        // onClickListener
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // wrapper around onClickListener, null when there is no listener
        OnClickListenerImpl boundClickListener = null;
        // viewModel
        com.calvonor.multimediacore.handler.vm.SelectCompilationsViewModel viewModel = this.viewModel;

        // Bits 0x2 or 0x8 select the click work. After setOnClickListener alone the flags are 0x2:
        // 0x2 & 0xa is non-zero, while 0x2 & 0xd is zero, so the text is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener skips the wrapper, which leaves boundClickListener null, so both
            // views below end up with no click handler.
            onClickListenerJavaLangObjectNull = (onClickListener) != (null);
            if (onClickListenerJavaLangObjectNull) {


                if (this.clickListener == null) {
                    this.clickListener = new OnClickListenerImpl();
                }
                boundClickListener = this.clickListener.setDelegate(onClickListener);
            }
        }
        // Bits 0x1, 0x4 or 0x8 select the text work. After setViewModel the flags are 0x4, and 0x4
        // & 0xd is non-zero; after a field change 0x1 & 0xd is non-zero. Neither case touches the
        // click mask 0xa.
        if ((dirtyFlags & 0xdL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchKeyWord = viewModel.getSearchKeyWord();
            }


            // Observes the current field under local id 0 in place of whatever was observed
            // before. Passing null, when there is no model or field, stops watching the old one.
            updateRegistration(0, viewModelSearchKeyWord);


            if (viewModelSearchKeyWord != null) {


                viewModelSearchKeyWordGet = viewModelSearchKeyWord.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {


            this.linearLayout.setOnClickListener(boundClickListener);
            this.cancelText.setOnClickListener(boundClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. That ends
            // the loop in which the watcher writes the field, the field notifies, and the same
            // text is written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditView, viewModelSearchKeyWordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, which after construction comes only from invalidateAll,
            // so the after-change watcher is not reattached on ordinary passes. The before-change
            // and on-change hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchTextWatcher);
        }
    }


    /**
     * Lets one listener object stay on the views while the listener behind it is swapped.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener delegate;

        public OnClickListenerImpl setDelegate(android.view.View.OnClickListener delegate) {

            this.delegate = delegate;
            return (delegate) == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 17472, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards to the delegate without a null check. The wrapper is handed to views only
            // after setDelegate received a non-null listener.
            this.delegate.onClick(arg0);
        }
    }
}
