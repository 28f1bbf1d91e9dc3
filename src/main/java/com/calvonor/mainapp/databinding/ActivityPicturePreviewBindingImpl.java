/*
 * Implements the picture preview binding. The click listener reaches the preview image and the
 * close button through a reusable forwarding wrapper, and a TextView shows the preview model's
 * observable indexInfo string. Setters and onFieldChange only set bits in mDirtyFlags.
 * executeBindings copies the bits and updates just the views whose masks match. Bit 0x8 from
 * invalidateAll is in both masks, so it forces a full pass.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.picture.PicturePreviewModel;
import com.calvonor.mainapp.R;

public class ActivityPicturePreviewBindingImpl extends ActivityPicturePreviewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The views in slots 4 to 7 have ids but no bound values, so mapBindings finds them by id
        // rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.compatView, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.commentView, 7);
    }

    /**
     * The cached wrapper is created the first time a non-null listener is bound and reused after
     * that.
     */
    public OnClickListenerImpl mClickListenerImpl;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Bits: 0x1 indexInfo, 0x2 click listener, 0x4 preview model, 0x8 everything. It starts at -1
     * until the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ActivityPicturePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityPicturePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for indexInfo.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (com.calvonor.content.app.view.CommentFunctionView) bindings[7]
                , (android.view.View) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (com.yalantis.ucrop.imagepicker.view.ViewPagerFixed) bindings[4]
        );
        // Clears the binding tags of the four views found by tag (slots 0 to 3), now that they are
        // held in fields.
        this.previewImage.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12390, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Unlike the other methods, this one has no patch hook, and there is no included binding,
        // so only this binding's own flags are checked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12391, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // variable ids: 2 = click listener, 1 = preview model
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setPreviewModel((com.calvonor.content.handler.vm.picture.PicturePreviewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 12392, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = clickListener;
        synchronized (this) {
            // 0x2 only matches mask 0xa, so the text is not re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPreviewModel(@Nullable com.calvonor.content.handler.vm.picture.PicturePreviewModel previewModel) {
        if (PatchProxy.proxy(new Object[]{previewModel}, this, changeQuickRedirect, false, 12393, new Class[]{PicturePreviewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mPreviewModel = previewModel;
        synchronized (this) {
            // 0x4 only matches mask 0xd, which re-reads indexInfo and re-registers it against the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12394, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Slot 0 is the only registered slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onIndexInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onIndexInfoChanged(androidx.databinding.ObservableField<java.lang.String> PreviewModelIndexInfo, int fieldId) {
        // Only fieldId 0 marks indexInfo dirty; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12395, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes made during this pass trigger
            // a later one.
            mDirtyFlags = 0;
        }
        java.lang.String previewModelIndexInfoGet = null;
        com.calvonor.content.handler.vm.picture.PicturePreviewModel previewModel = mPreviewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableField<java.lang.String> previewModelIndexInfo = null;

        com.calvonor.mainapp.databinding.ActivityPicturePreviewBindingImpl.OnClickListenerImpl clickListenerImpl = null;

        // Example: setClickListener(l) leaves the flags at 0x2. 0x2 & 0xa is 2, so the wrapper is
        // created or reused. 0x2 & 0xd is 0, so the text is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener leaves clickListenerImpl null, so both views lose their listeners.
            if (clickListener != null) {
                // read clickListener::onClick
                clickListenerImpl = ((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(clickListener);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (previewModel != null) {
                    // read previewModel.indexInfo
                    previewModelIndexInfo = previewModel.getIndexInfo();
                }
                // Called even when the model is null, so a previous model's indexInfo stops
                // triggering rebinds.
                updateRegistration(0, previewModelIndexInfo);


                if (previewModelIndexInfo != null) {
                    // read previewModel.indexInfo.get()
                    previewModelIndexInfoGet = previewModelIndexInfo.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Both views share the one wrapper instance.
            this.previewImage.setOnClickListener(clickListenerImpl);
            this.closeButton.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, previewModelIndexInfoGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The listener that clicks are forwarded to; setValue replaces it, so the same wrapper
         * always forwards to the latest listener.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so callers attach no listener at all instead of a
            // wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12396, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click to the stored listener.
            this.value.onClick(arg0);
        }
    }
}
