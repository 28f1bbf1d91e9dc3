/*
 * Concrete binding for container_bottom_bar that loads the image URL held in an ObservableField
 * into an ImageView, with white passed as the image color. Setting the field registers it in
 * observable slot 0. Later changes to its value reach onFieldChange, set dirty bit 0x1 and request
 * a rebind, and executeBindings then reloads the image. The click listener is stored but takes no
 * part in binding.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.mainapp.R;

public class ContainerBottomBarBindingImpl extends ContainerBottomBarBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imageView;

    static {
        viewIdMap.put(R.id.recyclerView, 2);
    }

    public ContainerBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root frame layout, 1 the image view and 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public ContainerBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observable slot used for the image URL.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (FrameLayout) bindings[0]
        );
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12596, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x4 marks a full refresh. It is matched by the mask 5 (0x1 | 0x4) in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12597, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy2.isSupported) {
            return ((Boolean) proxy2.result).booleanValue();
        }
        boolean variableSet = true;
        if (2 == variableId) {
            // Variable id 2 is the click listener and id 1 the image URL. Any other id returns
            // false.
            setOnClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setImageUrl((ObservableField) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // No dirty bit is set, so assigning a listener never triggers a rebind.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void setImageUrl(@Nullable ObservableField ImageUrl) {
        if (PatchProxy.proxy(new Object[]{ImageUrl}, this, changeQuickRedirect, false, 12598, new Class[]{ObservableField.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registers before storing, so listening moves from the old field to the new one. A null
        // argument just clears the slot.
        updateRegistration(0, ImageUrl);
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12599, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy2.isSupported) {
            return ((Boolean) proxy2.result).booleanValue();
        }
        switch (localFieldId) {
            case 0:
                return onImageUrlChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onImageUrlChanged(ObservableField ImageUrl, int fieldId) {
        // Only property id 0 marks the image dirty. Other ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        Object imageUrlGet;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12600, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField imageUrl = this.mImageUrl;
        // A null field, or a pass where neither 0x1 nor 0x4 is set, yields a null URL.
        if ((dirtyFlags & 5) == 0 || imageUrl == null) {
            imageUrlGet = null;
        } else {
            imageUrlGet = imageUrl.get();
        }
        if ((dirtyFlags & 5) != 0) {
            // The cast throws ClassCastException if the field holds something other than a String.
            // The color comes from the main_white resource on each rebind.
            DataBindingAdapters.loadImageWithColor(this.imageView, (String) imageUrlGet, 0, getColorFromResource(this.imageView, R.color.main_white));
        }
    }
}
