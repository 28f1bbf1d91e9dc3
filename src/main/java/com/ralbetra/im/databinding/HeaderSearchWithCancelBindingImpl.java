/*
 * Binds a search header, a root LinearLayout holding a SearchEditView and a cancel TextView, to a
 * click listener and a SearchViewModel. Setters and observable-field callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and pushes only the affected values into the views. Text typed into the search view flows
 * back through an inverse listener into the view model's keyWord field, so the text is bound both
 * ways. The cancel listener is wrapped in one reusable OnClickListenerImpl.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeaderSearchWithCancelBindingImpl extends HeaderSearchWithCancelBinding  {

    /**
     * Both lookup tables are null because this layout has no included layouts and no views found
     * by id alone. mapBindings collects all three views by their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl clickListenerImpl;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of searchView once executeBindings has installed the watcher
        // under the full-invalidate flag 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            //         is viewModel.keyWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchView);
            // Copying mViewModel into a local makes the null check and the later use refer to the
            // same instance.
            com.mmall.jz.handler.framework.viewmodel.SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelKeyWordJavaLangObjectNull = false;
            viewModelKeyWordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelKeyWordJavaLangObjectNull) {


                // viewModel.keyWord
                androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = viewModel.getKeyWord();
                // viewModel.keyWord != null
                boolean viewModelKeyWordJavaLangObjectNull1 = false;
                viewModelKeyWordJavaLangObjectNull1 = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull1) {




                    // The typed text is stored only when both the view model and its keyWord field
                    // are non-null; otherwise the edit is dropped without error.
                    viewModelKeyWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public HeaderSearchWithCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array. Index 0 is the root layout, 1 is the search view
        // and 2 is the cancel text, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HeaderSearchWithCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register: hint under id 0 and
        // keyWord under id 1, the same ids passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.mmall.jz.xf.widget.SearchEditView) bindings[1]
            );
        // Clearing the binding tags after mapping leaves the views' tag slots free for other code.
        this.cancelText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which binds every view because every mask tested
        // there includes 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Pending bits are replaced by 0x10, which alone
                // matches every mask in executeBindings, so all views rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ralbetra.im.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.ralbetra.im.BR.viewModel == variableId) {
            setViewModel((com.mmall.jz.handler.framework.viewmodel.SearchViewModel) variable);
        }
        else {
            // Ids this layout does not declare return false, so the caller knows the variable was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 only affects the 0x14 mask, so a new listener rewires the cancel text
            // without rereading view-model fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralbetra.im.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mmall.jz.handler.framework.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks. Swapping the view model rereads hint and
            // keyWord and moves both observers onto the new fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ralbetra.im.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. A true return tells the base class
        // to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Only whole-field notifications (BR._all) mark the hint dirty; any other property id is
        // ignored and returns false.
        if (fieldId == com.ralbetra.im.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == com.ralbetra.im.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under the same lock means a change arriving mid-bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintGet = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelKeyWordGet = null;
        com.mmall.jz.handler.framework.viewmodel.SearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;

        // Matches when the listener changed (0x4) or on full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            if (clickListener != null) {
                // read clickListener::onClick
                if (clickListenerImpl == null) {
                    clickListenerImpl = new OnClickListenerImpl();
                }
                // One wrapper instance is reused across rebinds. If clickListener is null the
                // local stays null, and the cancel text's listener is cleared below.
                clickListenerAndroidViewViewOnClickListener = clickListenerImpl.setValue(clickListener);
            }
        }
        // Mask 0x1b is the union of the hint mask 0x19 and the keyWord mask 0x1a. Example: after
        // setViewModel the flags are 0x8; 0x8 & 0x14 is 0, so the listener is left alone, while
        // both field branches run.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
                // Moves observer id 0 from the previous hint field to the current one, or drops it
                // when null, so later hint.set calls reach onChangeViewModelHint.
                updateRegistration(0, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.getKeyWord();
                }
                // Same re-registration for keyWord under id 1, which also lets the inverse
                // listener's writes trigger a rebind of the text.
                updateRegistration(1, viewModelKeyWord);


                if (viewModelKeyWord != null) {
                    // read viewModel.keyWord.get()
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            this.cancelText.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The hint stays null when the view model or its hint field is null, so the search
            // view's hint is cleared.
            this.searchView.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchView, viewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse-binding listener is attached; the three plain callbacks are null.
            // This runs only under full invalidation, so the watcher is installed once rather than
            // on every field change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchView2androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null value so the caller hands null straight to setOnClickListener
         * instead of a wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this wrapper is attached, so the forwarded call has a target.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.keyWord
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
