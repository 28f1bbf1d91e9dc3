/*
 * Implements the search-tips binding by recording pending work in a dirty bitmask and applying it
 * in executeBindings. Setting the view model or the click listener, a change to the view model's
 * searchContext ObservableField, or invalidateAll each sets a bit under this object's lock and
 * requests a rebind. executeBindings takes a snapshot of the mask, clears it, and refreshes only
 * the views whose bits are set. Clicks reach the user's listener through a cached
 * OnClickListenerImpl wrapper. searchContextListener writes text typed into searchEditView back
 * into searchContext, which makes that text two-way.
 */
package com.calvonor.multimediacore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.SelectTipsNewViewModel;

public class ActivitySearchTipsBindingImpl extends ActivitySearchTipsBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to resolve
     * through it.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the view with id R.id.search in slot 3 of the bindings array, which is how
        // bindings[3] becomes pullLoadMoreRecyclerView. The other slots are found through binding
        // tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 3);
    }
    /**
     * Created on the first rebind that has a listener, then kept and reused so later listener
     * changes only swap its value.
     */
    public OnClickListenerImpl mOnClickListenerImpl;
    // dirty flags: 0x1 searchContext, 0x2 onClickListener, 0x4 viewModel, 0x8 all
    public long mDirtyFlags = -1L;

    public ActivitySearchTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object array of 4 slots, indexed as the cast
        // constructor arguments expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivitySearchTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field id 0, which executeBindings uses for the
        // view model's searchContext.
        super(bindingComponent, root, 1
                , (com.mmall.jz.xf.widget.SearchEditView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        // These three views were found by their binding tags; resetting the tags to null stops the
        // tags from being seen again later.
        this.searchEditView.setTag(null);
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);
        // Stores this binding on the root view, so a later bind(root) can find it instead of
        // creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17454, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns instead of ORing, because each branch test in executeBindings includes 0x8,
            // so that bit alone already forces a full refresh.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1L, means some view still shows stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 17455, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        // Dispatches on the BR id; an id this layout does not declare returns false, so the caller
        // knows the variable was not taken.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.calvonor.multimediacore.handler.vm.SelectTipsNewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.multimediacore.handler.vm.SelectTipsNewViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 17457, new Class[]{SelectTipsNewViewModel.class}, void.class).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls in the 0xd mask, so the next rebind registers the new model's
            // searchContext and shows its text.
            mDirtyFlags |= 0x4L;
        }
        // The binding is itself observable, so anyone watching BR.viewModel hears of the change
        // before the views update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        if (PatchProxy.proxy(new Object[]{OnClickListener}, this, changeQuickRedirect, false, 17456, new Class[]{View.OnClickListener.class}, void.class).isSupported) {
            return;
        }
        this.onClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x2 falls in the 0xa mask, so the next rebind rebuilds the click wrapper and
            // sets it on both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 17458, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Local field 0 is the only registration, made by updateRegistration(0, ...) for
        // searchContext; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onSearchContextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onSearchContextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchContext, int fieldId) {
        // Only a whole-object notification, which ObservableField.set sends, marks bit 0x1;
        // returning true tells ViewDataBinding to request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17459, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelSearchContextGet = null;
        View.OnClickListener onClickListener = this.onClickListener;
        SelectTipsNewViewModel viewModel = this.viewModel;
        OnClickListenerImpl clickListenerImpl = null;
        ObservableField<String> viewModelSearchContext = null;

        // 0xa is the listener bit 0x2 together with the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // When the listener is null, clickListenerImpl stays null and the views' listeners are
            // cleared below.
            if (onClickListener != null) {
                // reuse the cached listener wrapper
                OnClickListenerImpl onClickListenerImpl = mOnClickListenerImpl;
                if (onClickListenerImpl == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                    mOnClickListenerImpl = onClickListenerImpl;
                }
                clickListenerImpl = onClickListenerImpl.setListener(onClickListener);
            }
        }
        // 0xd is 0x1 (searchContext), 0x4 (viewModel) and 0x8 (all). For example, after
        // setViewModel alone the mask is 0x4, and 0x4 & 0xd = 0x4 is nonzero, so this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelSearchContext = viewModel.getSearchContext();
            }
            // Runs even for a null field, so a replaced or cleared model's old searchContext stops
            // triggering rebinds.
            updateRegistration(0, viewModelSearchContext);
            if (viewModelSearchContext != null) {
                ViewModelSearchContextGet = viewModelSearchContext.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both views share one wrapper, so either click reaches the same listener, which can
            // tell them apart by the View argument.
            this.searchEditView.setOnClickListener(clickListenerImpl);
            this.imageView.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing model or field leaves the value null here, and that null is passed on to
            // the adapter.
            TextViewBindingAdapter.setText(this.searchEditView, ViewModelSearchContextGet);
        }
        // searchContextListener depends on no bound variable, so only the full-rebind bit 0x8
        // installs the text watcher.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchContextListener);
        }
    }

    /**
     * Indirection that lets views keep one wrapper object while the listener it forwards to
     * changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setListener(android.view.View.OnClickListener object) {
            this.value = object;
            // Returning null for a null listener keeps a wrapper around null off the views, where
            // onClick would fail on the null value.
            return (value) == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17461, new Class[]{View.class}, void.class).isSupported) {
                return;
            }
            value.onClick(view);
        }
    }

    /**
     * Called by the text watcher installed in executeBindings each time searchEditView's text
     * changes.
     */
    public InverseBindingListener searchContextListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17460, new Class[0], void.class).isSupported) {
                return;
            }
            // Inverse of viewModel.searchContext: writes the edited text back into it
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditView);
            // viewModel
            SelectTipsNewViewModel viewModel = ActivitySearchTipsBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.SearchContext
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchContext = null;
            // viewModel.SearchContext != null
            boolean viewModelSearchContextJavaLangObjectNull = false;

            // With no model, or a model whose searchContext is null, the typed text is dropped
            // without error.
            if (viewModelJavaLangObjectNull) {
                viewModelSearchContext = viewModel.getSearchContext();

                viewModelSearchContextJavaLangObjectNull = (viewModelSearchContext) != (null);
                if (viewModelSearchContextJavaLangObjectNull) {
                    // set notifies onSearchContextChanged, which marks 0x1 and rebinds the same
                    // string; TextViewBindingAdapter.setText skips unchanged text, so this does
                    // not loop.
                    viewModelSearchContext.set(callbackArg0);
                }
            }
        }
    };
}
