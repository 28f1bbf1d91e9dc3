/*
 * Copies a SimpleViewModel's key and value strings into keyText and valueText. A long dirty mask
 * links the steps. invalidateAll sets the mask to 0x4 and setViewModel ORs in 0x2, and each then
 * requests a rebind. executeBindings later takes and clears the mask under the instance lock, and
 * rewrites both texts if either bit is set. invalidateAll, setVariable, setViewModel and
 * executeBindings first offer the call to PatchProxy.proxy, and return early when it is supported.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.SimpleViewModel;

public class ItemSearchTypeContentBindingImpl extends ItemSearchTypeContentBinding  {

    /**
     * With no included layouts and no views found by id alone, mapBindings locates all three views
     * by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchTypeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: index 0 is the ConstraintLayout root, 1 is keyText and 2 is
        // valueText, as the next constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    public ItemSearchTypeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields means nothing is registered for change callbacks, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.keyText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Sets the all-bindings bit, so the first executeBindings writes both texts even before
        // any model is set.
        invalidateAll();
    }
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0] , this,changeQuickRedirect,false, 13498, new Class[]{}, void.class).isSupported) {
            return ;
        }
        synchronized(this) {
                // Plain assignment is enough, because 0x4 alone already falls inside the 0x6 mask
                // that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this,
               changeQuickRedirect, false, 13499
                , new Class[]{ Integer.TYPE, Object.class }, boolean.class);
        if(result.isSupported) {
            return (Boolean) result.result;
         }
        boolean variableSet = true;
        // Id 2 routes to setClickListener and id 1 to setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((SimpleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the listener; it sets no dirty bit and requests no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setViewModel(@Nullable SimpleViewModel ViewModel) {
        if(PatchProxy.proxy(new Object[]{ViewModel} , this,changeQuickRedirect,false, 13500, new Class[]{SimpleViewModel.class}, void.class).isSupported) {
            return ;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding for property id 1, the id setVariable maps to the
        // view model, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if(PatchProxy.proxy(new Object[0] , this,changeQuickRedirect,false, 13501, new Class[]{}, void.class).isSupported) {
            return ;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleViewModel viewModel = mViewModel;
        java.lang.String viewModelKey = null;
        java.lang.String viewModelValue = null;

        // 0x6 covers the view model (0x2) and all bindings (0x4). For example, after setViewModel
        // alone the mask is 0x2, and 0x2 & 0x6 = 2, so both texts are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves both strings null, and they are still written to the views
                // below.
                if (viewModel != null) {
                    // read viewModel.key
                    viewModelKey = viewModel.getKey();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, viewModelKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: viewModel
        0x4L: all bindings
    flag mapping end*/
}
