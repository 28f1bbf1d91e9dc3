/*
 * Binds one classify-tab item view (a LinearLayout root, an indicator View and a title TextView)
 * to an ItemHomeClassifyTabViewModel. Setters and the observable callback only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * title and the clikc ObservableBoolean, and updates only the views whose bits are set. The clikc
 * flag controls both the indicator's visibility and the title's color. The flag is re-registered
 * on every pass, so a change to it comes back through onFieldChange and starts another pass.
 */
package com.calvonor.mainapp.databinding;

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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyTabViewModel;
import com.calvonor.mainapp.R;

public class ItemHomeClassifyTabViewBindingImpl extends ItemHomeClassifyTabViewBinding {

    /**
     * Static hook checked by every PatchProxy.proxy call below; when the proxy reports a call as
     * supported, the method returns at once, using the proxy's result where it has a return value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending work as bits: 1 means the clikc observable changed, 4 means a new view model was
     * set, and 8 means full invalidation. Starting at -1 (all bits set) keeps hasPendingBindings
     * true until the constructor's invalidateAll narrows it to 8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemHomeClassifyTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views of the layout into an array indexed 0 to 2; with
        // no includes and no id map, only those tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemHomeClassifyTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which executeBindings fills with the
        // view model's clikc flag.
        super(bindingComponent, root, 1);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view carries no leftover
        // binding tag.
        mboundView0.setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass fills
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13246, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs: bit 8 is inside both masks (13 and 12), so every branch of
            // the next pass runs anyway.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write to mDirtyFlags, so a bit set by
        // another thread is not missed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13247, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Id 2 is the click listener and id 1 is the view model; any other id returns false so the
        // caller knows this binding does not own that variable.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyTabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyTabViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13248, new Class[]{ItemHomeClassifyTabViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new view model refreshes the title, the indicator
            // visibility and the title color together.
            mDirtyFlags |= 4L;
        }
        // Tells observers of this binding that variable id 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 13249, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Only slot 0 (the clikc flag) is ever registered, so any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onClickStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onClickStateChanged(ObservableBoolean clickState, int fieldId) {
        // ObservableBoolean reports a change with field id 0; any other id returns false, so no
        // rebind is queued for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copies and clears the bits under the lock; a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelClikc = null;
        boolean javaLangBooleanViewModelTrue = false;
        int viewModelClikcVisibility = 0;
        int viewModelTitleColorBlackViewModelTitleColorBlue = 0;
        com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyTabViewModel viewModel = this.viewModel;

        // Mask 13 is bits 1|4|8 and 12 is bits 4|8. For example, flags = 1 (only clikc toggled)
        // runs this block but skips the title read.
        if ((dirtyFlags & 13) != 0) {


            if ((dirtyFlags & 12) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 13) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clikc
                        viewModelClikc = viewModel.isClikc();
                    }
                // Re-registers slot 0 on every pass, so a replaced view model or flag moves the
                // listener to the new object; passing null drops the old registration.
                updateRegistration(0, viewModelClikc);


                    // If the view model or its flag is null, the value stays false, so the
                    // indicator is INVISIBLE and the title is black.
                    if (viewModelClikc != null) {
                        // read viewModel.clikc.get()
                        javaLangBooleanViewModelTrue = viewModelClikc.get();
                    }
                if((dirtyFlags & 13) != 0) {
                    if(javaLangBooleanViewModelTrue) {
                            dirtyFlags |= 32L;
                            dirtyFlags |= 128L;
                    }
                    else {
                            dirtyFlags |= 16L;
                            dirtyFlags |= 64L;
                    }
                }


                    // read viewModel.clikc.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelClikcVisibility = javaLangBooleanViewModelTrue ? View.VISIBLE : View.INVISIBLE;
                // read viewModel.clikc.get() ? @color/blue_ff2763a6 : @color/black
                viewModelTitleColorBlackViewModelTitleColorBlue = javaLangBooleanViewModelTrue ? getColorFromResource(mboundView2, R.color.blue_ff2763a6) : getColorFromResource(mboundView2, R.color.black);
            }
        }
        // Example: flags = 1 gives 1 & 13 = 1, so visibility and color are pushed, while 1 & 12 =
        // 0 leaves the title text alone.
        if ((dirtyFlags & 13) != 0) {
            this.mboundView1.setVisibility(viewModelClikcVisibility);
            this.mboundView2.setTextColor(viewModelTitleColorBlackViewModelTitleColorBlue);
        }
        // The title is re-set only for a new view model (4) or full invalidation (8); a clikc
        // toggle never reaches this branch.
        if ((dirtyFlags & 12) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
    }

    static {
        // The layout has no included layouts and no id-only views, so both lookup tables stay
        // null.
        sIncludes = null;
        sViewsWithIds = null;
    }

}
