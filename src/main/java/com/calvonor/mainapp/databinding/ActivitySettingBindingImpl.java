/*
 * Binds the settings screen layout to a SettingVM and to one shared click listener, using a bit
 * set of dirty flags to record what must be redrawn. Setters and observable callbacks only set
 * bits and request a rebind. executeBindings later takes and clears the bits under a lock, reads
 * the view model, and writes the texts, listeners and header view model to the views. The included
 * header binding is invalidated, given the lifecycle owner and executed in the same passes, so
 * both bindings stay in step. Each public method first offers its call to PatchProxy, and a
 * supported redirect replaces the method body.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.mine.SettingVM;
import com.calvonor.mainapp.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Patch hook passed to every PatchProxy.proxy call in this class; while the proxy does not
     * report a call as supported, the normal method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, matching the size the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The xf_header include sits under the view in slot 0, the root, and its binding is stored
        // in slot 16, which the constructor casts to XfHeaderBinding.
        sIncludes.setIncludes(0, new String[]{"xf_header"}, new int[]{16}, new int[]{R.layout.xf_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The info view has an id but no expressions, so it is mapped by id into slot 17 and
        // handed to the superclass as a LinearLayout.
        sViewsWithIds.put(R.id.info, 17);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView cacheSizeText;
    @NonNull
    public final TextView versionText;


    /**
     * Inflation path: mapBindings walks the view tree once and fills the 18-slot array that the
     * other constructor reads by index.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Passes two local observable slots to the superclass, 0 for cacheSize and 1 for the header
     * include, as onFieldChange expects. It keeps the root and the two value texts as its own
     * fields.
     */
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[12]
                , (com.mmall.jz.xf.databinding.XfHeaderBinding) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[14]
        );
        // Clears the tags that mapBindings used to find these views.
        this.firstItemLayout.setTag(null);
        this.secondItemLayout.setTag(null);
        this.thirdItemLayout.setTag(null);
        this.fourthItemLayout.setTag(null);
        this.fifthItemLayout.setTag(null);
        this.sixthItemLayout.setTag(null);
        this.seventhItemLayout.setTag(null);
        this.eighthItemLayout.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cacheSizeText = (android.widget.TextView) bindings[10];
        this.cacheSizeText.setTag(null);
        this.versionText = (android.widget.TextView) bindings[8];
        this.versionText.setTag(null);
        this.ninthItemLayout.setTag(null);
        this.tenthItemLayout.setTag(null);
        this.eleventhItemLayout.setTag(null);
        this.twelfthItemLayout.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty before first use, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x10 instead of or-ing it, which drops any other pending bits. 0x10 is part of
        // every mask that executeBindings tests (0x19, 0x18, 0x14), so each group of views is
        // rewritten on the next pass.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12468,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                this.mDirtyFlags = 0x10L;
        }
        // The header include keeps its own dirty flags, so it is invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the header include still has
        // unwritten changes. The lock is the same one the setters use.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12469,
                new Class[0], boolean.class);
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
        // Dispatches by variable id: 2 goes to setClickListener and 1 to setViewModel. Any other
        // id returns false, telling the caller that the variable does not belong to this layout; a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false,
                12470, new Class[]{Integer.TYPE, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // 2: clickListener, 1: viewModel
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.mine.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets flag 0x4, notifies property 2 and schedules a rebind; the views
     * themselves change only in executeBindings, through the 0x14 branch.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12471,
                new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Sets flag 0x8, which is in both 0x19 and 0x18, so a new view model causes cacheSize,
     * currentVersion and headerViewModel to be read again and cacheSize to be registered again.
     */
    @Override
    public void setViewModel(@Nullable SettingVM ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12472,
                new Class[]{SettingVM.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Also forwards the owner to the header include, so both bindings observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false,
                12473, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Callback for registered observables: local id 0 is the cacheSize field registered in
     * executeBindings, and id 1 is the header include. Returning true asks for a rebind; an
     * unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect,
                false, 12474, new Class[]{Integer.TYPE, Object.class, Integer.TYPE},
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (localFieldId) {
            case 0 :
                return onChangeCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((com.mmall.jz.xf.databinding.XfHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change notice, sets flag 0x1; any other field id is ignored
     * and returns false.
     */
    private boolean onChangeCacheSize(androidx.databinding.ObservableField<java.lang.String> CacheSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 0x2 on a whole-object change. No mask in executeBindings tests 0x2; the header's
     * own views are refreshed by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeHeader(com.mmall.jz.xf.databinding.XfHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12475,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flags are copied and reset inside one lock. A change that arrives during the pass
        // sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String viewModelCurrentVersion = null;
        com.mmall.jz.handler.framework.viewmodel.HeaderViewModel viewModelHeaderViewModel = null;
        java.lang.String cacheSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> cacheSize = null;
        com.calvonor.content.handler.vm.mine.SettingVM viewModel = this.viewModel;

        // 0x19 covers invalidate-all, viewModel and cacheSize. Example: when only cacheSize
        // changed, the flags are 0x1; 0x1 & 0x19 is nonzero, so the size text is read again, but
        // 0x1 & 0x18 is zero, so the version and header are left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.cacheSize
                cacheSize = viewModel.getCacheSize();
            }
            // Listens to the current cacheSize field in local slot 0 and replaces the registration
            // from an earlier view model; with a null view model nothing is observed and the size
            // text becomes null.
            updateRegistration(0, cacheSize);

            if (cacheSize != null) {
                // read viewModel.cacheSize.get()
                cacheSizeGet = cacheSize.get();
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentVersion
                    viewModelCurrentVersion = viewModel.getCurrentVersion();
                    // read viewModel.headerViewModel
                    viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                }
            }
        }
        // 0x14 is invalidate-all or clickListener. One listener serves all twelve rows, the text
        // view and the header, and it receives the clicked view to tell them apart.
        if ((dirtyFlags & 0x14L) != 0) {
            this.firstItemLayout.setOnClickListener(clickListener);
            this.secondItemLayout.setOnClickListener(clickListener);
            this.thirdItemLayout.setOnClickListener(clickListener);
            this.fourthItemLayout.setOnClickListener(clickListener);
            this.fifthItemLayout.setOnClickListener(clickListener);
            this.sixthItemLayout.setOnClickListener(clickListener);
            this.seventhItemLayout.setOnClickListener(clickListener);
            this.eighthItemLayout.setOnClickListener(clickListener);
            this.headerBinding.setClickListener(clickListener);
            this.textView.setOnClickListener(clickListener);
            this.ninthItemLayout.setOnClickListener(clickListener);
            this.tenthItemLayout.setOnClickListener(clickListener);
            this.eleventhItemLayout.setOnClickListener(clickListener);
            this.twelfthItemLayout.setOnClickListener(clickListener);
        }
        // With a null view model both values stay null, so the header gets a null view model and
        // the version text is cleared.
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerBinding.setViewModel(viewModelHeaderViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelCurrentVersion);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cacheSizeText, cacheSizeGet);
        }
        // Runs the header include's pending bindings within this same pass.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cacheSize
        flag 1 (0x2L): header
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
