/*
 * Implements the chat history binding by mapping the inflated views into an array and keeping
 * pending work as bits in mDirtyFlags. Bit 0x1 records a view model field change, 0x2 a new click
 * listener and 0x4 a full invalidation. Setters set a bit and request a rebind. executeBindings
 * takes and clears the mask under the lock, and it attaches the listener to the image view only
 * when 0x2 or 0x4 is set.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.BR;

public class ActivityChatHistoryBindingImpl extends ActivityChatHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fw_list is found by its id and placed in slot 2 of the bindings array; slots 0 and 1 are
        // found through binding tags.
        sViewsWithIds.put(com.ralbetra.im.R.id.fw_list, 2);
    }

    /**
     * Created on the first non-null listener and reused afterwards, so repeated rebinds do not
     * allocate a new wrapper.
     */
    public OnClickListenerImpl clickListenerImpl;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
     */
    public long mDirtyFlags = -1L;

    public ActivityChatHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: root layout at 0, image view at 1 and recycler
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityChatHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange reports it as slot 0 for the view
        // model.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the tags that were used to locate these two views during mapping.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidate bit, which executeBindings tests through mask 0x6 together
            // with the listener bit.
            mDirtyFlags = 4L;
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
        // Any id other than secondId or firstId returns false, telling the caller this layout has
        // no such variable.
        if (BR.secondId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.firstId == variableId) {
            setViewModel((com.ralbetra.im.viewmodel.ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass reattaches the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ChatViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; every other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onViewModelChange((com.ralbetra.im.viewmodel.ChatViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(com.ralbetra.im.viewmodel.ChatViewModel ViewModel, int fieldId) {
        // Only a change reported as BR.noneId sets bit 0x1 and returns true, and any other field
        // id is ignored.
        if (fieldId == BR.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the mask inside the lock means that setter calls arriving during
            // the pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        OnClickListenerImpl clickListenerValue = null;
        // Mask 0x6 covers the listener and invalidate bits. For example, flags 0x1 alone gives 0x1
        // & 0x6 = 0, so nothing is rebound.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            clickListenerValue = ((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the listener is null, clickListenerValue stays null and the image view loses
            // its click handler.
            this.imageView.setOnClickListener(clickListenerValue);
        }
    }

    /**
     * Forwards each click to the stored listener. setValue returns null for a null value, so
     * callers install no handler rather than an empty wrapper.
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
