/*
 * Binds the test chat layout by mapping four views into a bindings array and pushing the stored
 * click listener onto the button in executeBindings. The push happens whenever the dirty mask has
 * the listener bit 0x1 or the full-invalidate bit 0x2 set. setClickListener sets 0x1 and requests
 * a rebind, and executeBindings resets the mask to zero under the lock before applying it. No
 * observable fields exist, so onFieldChange always reports no change.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.BR;

public class ActivityTestChatBindingImpl extends ActivityTestChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit text and text view are found by id in slots 2 and 3; slot 0 (root) and slot 1
        // (button) are found through binding tags.
        sViewsWithIds.put(com.ralbetra.im.R.id.etImId, 2);
        sViewsWithIds.put(com.ralbetra.im.R.id.textView, 3);
    }

    /**
     * Created on the first non-null listener and reused on later rebinds.
     */
    public OnClickListenerImpl clickListenerImpl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityTestChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the bindings array size, one slot for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityTestChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Only the tag-located views have their tags cleared; views found by id keep their tags.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit, and it is covered by mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.secondId is accepted, and any other id returns false.
        if (BR.secondId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed because the constructor passed 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a concurrent setter's bit is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        OnClickListenerImpl clickListenerValue = null;
        // For example, invalidateAll sets 0x2 and a later setClickListener adds 0x1, giving 0x3,
        // so a single pass handles both.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            clickListenerValue = ((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves clickListenerValue null, which removes the button's click
            // handler.
            this.button.setOnClickListener(clickListenerValue);
        }
    }

    /**
     * Forwards each click to the stored listener; setValue returns null when given null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
