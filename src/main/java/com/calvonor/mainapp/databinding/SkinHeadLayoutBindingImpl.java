/*
 * Concrete binding for the skin header, which loads an image into mboundView1 from the model's
 * title field and pushes the model's HeaderViewModel into the included xfHeader binding. Setters
 * and observable-field callbacks set bits in mDirtyFlags. executeBindings snapshots and clears
 * those bits under the lock, re-reads only what they require, and finally runs xfHeader's own
 * pending bindings. Bit 0x1 marks the title field, 0x2 the header binding, 0x8 the view model and
 * 0x10 the full refresh. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * xfHeader so the child stays in step.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.mainapp.R;

public class SkinHeadLayoutBindingImpl extends SkinHeadLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are four binding slots: the root at 0, the image at 1, the RelativeLayout at 2 and
        // the included header binding at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view at index 2 contains an include of R.layout.xf_header, whose binding lands in
        // slot 3.
        sIncludes.setIncludes(2, new String[]{"xf_header"}, new int[]{3}, new int[]{R.layout.xf_header});
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.ImageView mboundView1;
    // value type used as dirty flags in databinding
    public long mDirtyFlags = -1;

    public SkinHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 matches the IncludedLayouts size, so every slot that the next constructor
        // casts is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SkinHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are registered: 0 is the title ObservableField and 1 the
        // included header binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[2], (XfHeaderBinding) bindings[3], (ConstraintLayout) bindings[0]);
        this.relativeLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13642, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x10 is in both masks tested by executeBindings (0x18 and 0x19), so it forces the
            // title and the header view model to be re-read.
            mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, because it keeps its own flags apart from this binding's.
        xfHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13643, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, since executeBindingsOn runs it as part
        // of this binding.
        if (xfHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] args = {new Integer(variableId), variable};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Integer.TYPE;
        boolean handled = true;
        paramTypes[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(args, this, redirect, false, 13644, paramTypes, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Id 2 goes to the listener setter and id 1 to the view model setter, and any other id
        // returns false.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setSkinHeaderViewModel((com.calvonor.content.handler.vm.SkinHeaderViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only stores the field, with no dirty bit, notification or rebind; executeBindings never
        // reads the listener.
        this.onClickListener = OnClickListener;
    }

    @Override
    public void setSkinHeaderViewModel(@Nullable com.calvonor.content.handler.vm.SkinHeaderViewModel SkinHeaderViewModel) {
        if (PatchProxy.proxy(new Object[]{SkinHeaderViewModel}, this, changeQuickRedirect, false, 13645, new Class[]{com.calvonor.content.handler.vm.SkinHeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.skinHeaderViewModel = SkinHeaderViewModel;
        synchronized (this) {
            // Bit 0x8 is in both executeBindings masks, so a new model refreshes both the image
            // and the header view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 13646, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so both bindings observe against one lifecycle.
        xfHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = SkinHeadLayoutBindingImpl.changeQuickRedirect;
        Class[] paramTypes = new Class[3];
        paramTypes[0] = Integer.TYPE;
        boolean handled = false;
        paramTypes[1] = Object.class;
        paramTypes[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 13647, paramTypes, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        switch (localFieldId) {
            case 0:
                // The unchecked cast relies on slot 0 being registered only with the title field,
                // by updateRegistration in executeBindings.
                return markFieldDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return markHeaderDirty((XfHeaderBinding) object, fieldId);
        }
        return handled;
    }

    private boolean markFieldDirty(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only a fieldId of 0 marks the title dirty; any other id leaves the flags alone and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean markHeaderDirty(XfHeaderBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets 0x2, a bit that neither mask in executeBindings includes.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13648, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running meanwhile queues its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> field = null;
        com.calvonor.content.handler.vm.SkinHeaderViewModel skinHeaderViewModel = this.skinHeaderViewModel;
        com.mmall.jz.handler.framework.viewmodel.HeaderViewModel headerViewModel = null;
        java.lang.String url = null;

        // 0x19 covers a change to the title field, a new view model or a full refresh. Example: a
        // set() on the title ObservableField marks only 0x1, so this block runs while the 0x18
        // blocks are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            if (skinHeaderViewModel != null) {
                // read skinHeaderViewModel.title
                field = skinHeaderViewModel.getTitle();
            }
            // Re-registers local field 0 on each pass through this block, so after the model
            // changes the observer follows its current title field rather than the old one.
            updateRegistration(0, field);

            // url receives the title text, and a null model or field leaves it null.
            if (field != null) {
                // read skinHeaderViewModel.title.get()
                url = field.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read skinHeaderViewModel.headerViewModel
            if (skinHeaderViewModel != null) {
                headerViewModel = skinHeaderViewModel.getHeaderViewModel();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // Set before executeBindingsOn so the child binds with the new HeaderViewModel in the
            // same pass.
            this.xfHeader.setViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both trailing arguments are 0, whereas the login banner passes placeholder drawables
            // in these positions.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.mboundView1, url, 0, 0);
        }
        // Runs outside the masks, so the included header applies its own pending changes on every
        // pass of this binding.
        executeBindingsOn(xfHeader);
    }
}
