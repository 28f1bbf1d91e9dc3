/*
 * Binds a SearchViewModel to the search edit field in both directions. Forward: setViewModel sets
 * bit 0x8, and executeBindings reads the hint and keyWord ObservableFields, registers them as
 * local fields 0 and 1 so their changes return through onFieldChange, and writes their values into
 * the SearchEditView. Backward: on a full pass a text watcher is installed whose listener copies
 * typed text into viewModel.keyWord. Each pass takes and clears the dirty bits under the object
 * lock, and setViewModel and the field callbacks each set their own bit.
 */
package com.mmall.jz.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.BR;

public class XfSearchBindingImpl extends XfSearchBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Neither ids nor includes are needed: both views carry expressions, so mapBindings places
        // the RelativeLayout root in slot 0 and the edit field in slot 1.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // writes the edited text back into viewModel.keyWord
    public androidx.databinding.InverseBindingListener textInverseListener = new androidx.databinding.InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 829, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Reads the current text from the field; when the view model or its keyWord field is
            // null, the nested checks drop the edit with no write.
            java.lang.String searchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyWord
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
            // viewModel
            com.mmall.jz.handler.framework.viewmodel.SearchViewModel viewModel = mViewModel;
            // viewModel.keyWord != null
            boolean viewModelKeyWordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyWord = viewModel.getKeyWord();

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {




                    // Setting the ObservableField notifies its observers, including this binding
                    // through local field 1, which sets bit 0x2 and leads to a pass that writes
                    // the text back to the field.
                    viewModelKeyWord.set(((java.lang.String) (searchText)));
                }
            }
        }
    };

    public XfSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    public XfSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is viewModel.hint and 1 is viewModel.keyWord; both are registered
        // during executeBindings, not here.
        super(bindingComponent, root, 2
            , (com.mmall.jz.xf.widget.SearchEditView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass fills the hint and text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 824, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1b, 0x19, 0x1a, 0x10),
                // so this one bit redoes hint, text and watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 825, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Any id other than onClickListener or viewModel returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
            if (BR.onClickListener == variableId) {
                setClickHandler((android.view.View.OnClickListener) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.mmall.jz.handler.framework.viewmodel.SearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mmall.jz.handler.framework.viewmodel.SearchViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 826, new Class[]{com.mmall.jz.handler.framework.viewmodel.SearchViewModel.class}, Void.TYPE).isSupported) {
            return;
        }

        // The view model itself is not observed; only its hint and keyWord fields are, and they
        // are registered on the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // Stores the handler for getClickHandler; it sets no dirty bit and executeBindings does
        // not read it.
        this.mClickHandler = ClickHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 827, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // localFieldId is the index given to updateRegistration: 0 is the hint field, 1 the
        // keyWord field; any other id reports no change.
        if (localFieldId == 0) {
            return onHintChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        else if (localFieldId == 1) {
            return onKeyWordChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onHintChange(androidx.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
        // Only a whole-value change (BR.all) marks the hint dirty; any other field id returns
        // false and schedules nothing.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onKeyWordChange(androidx.databinding.ObservableField<java.lang.String> KeyWord, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 828, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mmall.jz.handler.framework.viewmodel.SearchViewModel viewModel = mViewModel;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelKeyWordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;

        // 0x1b gathers hint (0x1), keyWord (0x2), viewModel (0x8) and invalidate all (0x10); if
        // none is set, both reads are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is hint, viewModel and invalidate all; after setViewModel alone dirtyFlags is
            // 0x8, and 0x8 & 0x19 = 0x8, so the hint is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
                // Called even when viewModelHint is null, which drops any earlier registration for
                // field 0, so a previous view model's hint no longer triggers rebinds.
                updateRegistration(0, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            // 0x1a is keyWord, viewModel and invalidate all; a hint-only change (0x1 & 0x1a = 0)
            // leaves the text alone.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.getKeyWord();
                }
                updateRegistration(1, viewModelKeyWord);


                if (viewModelKeyWord != null) {
                    // read viewModel.keyWord.get()
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null hint is passed when the view model or its hint field is missing.
            this.searchEdit.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null keyWord value reaches the adapter when the view model or its keyWord field is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelKeyWordGet);
        }
        // The watcher is attached only on a pass with 0x10, that is after construction or
        // invalidateAll; the listener reads mViewModel each time it fires, so a new view model
        // needs no new watcher.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.keyWord
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
