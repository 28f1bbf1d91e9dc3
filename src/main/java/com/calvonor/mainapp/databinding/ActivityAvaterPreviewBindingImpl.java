/*
 * Concrete binding for the avatar preview that only wires the click handler onto the back button;
 * it observes no fields and includes no layouts. setClickHandler sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings clears the flags and, when either bit was
 * set, installs a reusable OnClickListenerImpl wrapper, or null, on backButton. The view model is
 * stored but is never read while binding.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.DefaultViewModel;
import com.calvonor.mainapp.R;

import uk.co.senab.photoview.PhotoView;

public class ActivityAvaterPreviewBindingImpl extends ActivityAvaterPreviewBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout pulls in no other layouts.
        sIncludes = null;
        // compatView, avatar and header are found by id into slots 2, 3 and 4; the root (slot 0)
        // and backButton (slot 1) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compatView, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.header, 4);
    }
    public OnClickListenerImpl mClickListener;
    // dirty bits: 0x1 clickHandler, 0x4 full rebind
    public  long mDirtyFlags = -1L;

    public ActivityAvaterPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the highest id-mapped index of 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAvaterPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (PhotoView) bindings[3]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[4]
            );
        // Clears the lookup tags on the two tag-found views so they are not rebound.
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12195, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so a full rebind wires the back button like a
                // handler change does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included child exists, so only this binding's own flags are checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this,
                changeQuickRedirect, false, 12196, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Id 2 selects the click handler and id 1 the model; any other id reports false.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.DefaultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 12197,
                new Class[]{View.OnClickListener.class}, void.class).isSupported) {
            return;
        }
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DefaultViewModel ViewModel) {
        // No dirty bit and no notifyPropertyChanged, so setting the model changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observers, no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12198, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Reading and zeroing together lets a setter racing this pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerAndroidViewViewOnClickListenerNull = null;
        // The outer and inner tests share the 0x5 mask, so a null handler leaves the wrapper unset
        // and clears the listener below.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (clickHandler != null) {
                    // read clickHandler::setListener
                    clickHandlerAndroidViewViewOnClickListenerNull = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setListener(clickHandler));
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Applies the wrapper, or null, which removes any earlier listener from the back
            // button.
            this.backButton.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerNull);
        }
    }
    /**
     * Same forwarding wrapper as in the account binding: setListener swaps the target and onClick
     * calls it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12199, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }
            this.value.onClick(arg0);
        }
    }
}
