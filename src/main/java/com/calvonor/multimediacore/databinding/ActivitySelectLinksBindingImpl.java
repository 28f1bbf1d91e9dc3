/*
 * Binds the link-selection screen: a SelectLinksViewModel feeds the editText, and a click handler
 * drives textView. Setters and the searchContext field's change notice only set dirty bits and
 * request a rebind; executeBindings then applies the views that those bits select. Edits to
 * editText go back through searchTextWatcher into searchContext, so the field and the view stay in
 * step in both directions. Most methods defer to PatchProxy first and return early when it reports
 * the call as supported.
 */
package com.calvonor.multimediacore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.SelectLinksViewModel;

public class ActivitySelectLinksBindingImpl extends ActivitySelectLinksBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list is id-only. It takes slot 3 of the 4-slot bindings array, while the root
        // takes slot 0 and the two tagged text views take slots 1 and 2.
        sViewsWithIds.put(R.id.list, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Created the first time executeBindings needs a click wrapper, then kept for later passes.
     */
    public OnClickListenerImpl clickListener;
    // Inverse Binding Event Handlers

    public InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Copies editText's text into viewModel.searchContext after each edit. If there is no view
        // model or no field, the text stays only in the view.
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17482, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel.searchContext
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchContext = null;
            // viewModel.searchContext != null
            boolean viewModelSearchContextJavaLangObjectNull = false;
            // viewModel
            com.calvonor.multimediacore.handler.vm.SelectLinksViewModel viewModel = ActivitySelectLinksBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchContext = viewModel.getSearchContext();

                viewModelSearchContextJavaLangObjectNull = (viewModelSearchContext) != (null);
                if (viewModelSearchContextJavaLangObjectNull) {




                    // The set notifies observers, which reaches onFieldChange with local id 0 and
                    // schedules a pass that finds the text already matching.
                    viewModelSearchContext.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // 0x1 searchContext field, 0x2 click handler, 0x4 view model, 0x8 one-time bindings
    public long mDirtyFlags = -1L;

    public ActivitySelectLinksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, editText, textView and the id-only list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivitySelectLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the searchContext observable at id 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[3]
        );
        this.textView.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17476, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Overwrites the flags with 0x8, which falls inside both the 0xa and 0xd masks, so a
            // full pass follows whatever else was pending.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Only local id 0 is registered, so any other id returns false and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 17480, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchContext(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchContext(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchContext, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set of searchContext sets bit 0x1 and
        // returns true to ask for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The onClickListener id is routed to setClickHandler, so a variable of that name fills the
     * clickHandler field.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 17477, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SelectLinksViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2 and announces the change under BR.onClickListener, the same id that setVariable
     * maps to this setter.
     */
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 17478, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.multimediacore.handler.vm.SelectLinksViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 17479, new Class[]{com.calvonor.multimediacore.handler.vm.SelectLinksViewModel.class}, Void.TYPE).isSupported) {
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17481, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copies and zeroes the flags under the lock, so changes that arrive during this pass set
        // new bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.searchContext
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchContext = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // wrapper around clickHandler, null when there is no handler
        OnClickListenerImpl boundClickListener = null;
        // viewModel
        com.calvonor.multimediacore.handler.vm.SelectLinksViewModel viewModel = this.viewModel;
        // clickHandler
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.searchContext.get()
        java.lang.String viewModelSearchContextGet = null;

        // Click mask 0xa covers 0x2 and 0x8: setClickHandler alone gives 0x2, and 0x2 & 0xa = 0x2
        // runs this block.
        if ((dirtyFlags & 0xaL) != 0) {
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {


                // Reused across passes; setDelegate swaps only the listener inside it.
                if (this.clickListener == null) {
                    this.clickListener = new OnClickListenerImpl();
                }
                boundClickListener = this.clickListener.setDelegate(clickHandler);
            }
        }
        // Text mask 0xd covers 0x1, 0x4 and 0x8. A field change (0x1) or setViewModel (0x4) runs
        // this block, and a click-only change (0x2) does not, since 0x2 & 0xd is zero.
        if ((dirtyFlags & 0xdL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchContext = viewModel.getSearchContext();
            }


            // Moves observation to the current field; with a null model or field, the old field is
            // no longer watched.
            updateRegistration(0, viewModelSearchContext);


            if (viewModelSearchContext != null) {


                viewModelSearchContextGet = viewModelSearchContext.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {


            // Only textView gets the click wrapper. It is null when there is no handler.
            this.textView.setOnClickListener(boundClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the write when the text is unchanged, so a value that just came
            // from the watcher does not reset the cursor or fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelSearchContextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on passes with 0x8, which comes from invalidateAll, so the watcher is
            // not added again on each field or model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchTextWatcher);
        }
    }


    public static class OnClickListenerImpl implements android.view.View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener delegate;

        public OnClickListenerImpl setDelegate(android.view.View.OnClickListener delegate) {

            this.delegate = delegate;
            // Returns null for a null delegate, so the caller hands no wrapper to the view.
            return (delegate) == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 17483, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The delegate is non-null here because the wrapper reaches a view only after a
            // non-null setDelegate.
            this.delegate.onClick(arg0);
        }
    }
}
