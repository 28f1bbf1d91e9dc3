/*
 * Wires one click listener into a layout: the views found under the root are handed to the parent
 * binding, and a single listener wrapper is set on the title view, the container layout and the
 * submit button. Setters record what changed as bits in mDirtyFlags under the instance lock and
 * ask for a rebind. executeBindings later takes and clears those bits and does only the affected
 * work. setClickListener, executeBindings, setVariable, invalidateAll and the wrapper's onClick
 * each first pass the call to PatchProxy and return early when the proxy reports it handled it.
 */
package com.calvonor.multimediacore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.SelectTipsNewViewModel;

public class ActivitySelectTipsNewBindingImpl extends ActivitySelectTipsNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Handle passed to each PatchProxy.proxy call in this class; when the returned result is
     * marked supported, the method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 7 in the array
        // built by mapBindings; slots 0 to 3 hold the root and the views the constructor untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.flowLayout, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.search, 7);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    // variables
    public ActivitySelectTipsNewBindingImpl.OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;

    public ActivitySelectTipsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots means indexes 0 to 7, so this count and the slot numbers in sViewsWithIds
        // have to change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    public ActivitySelectTipsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // never does any work. Each array index must match its slot in the layout, e.g. slot 2 is
        // cast to ShapeButton and slot 5 to TagFlowLayout.
        super(bindingComponent, root, 0
                , (TextView) bindings[1],
                (LinearLayout) bindings[3],
                (TagFlowLayout) bindings[5],
                (PullLoadMoreRecyclerView) bindings[6],
                (ShapeButton) bindings[2],
                (PullLoadMoreRecyclerView) bindings[7],
                (TextView) bindings[4]
        );
        // Clearing the binding tags after mapping frees the views' tag; setRootTag then marks the
        // root so this binding can be found from it again.
        this.titleView.setTag(null);
        this.containerLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and schedules the first executeBindings, so the listener block
        // runs even if no listener was ever set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SelectTipsNewViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 17511, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x1 marks the listener as changed; notifying BR.c and requesting a rebind lets
        // executeBindings pick it up on a later pass.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17512, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Copying and zeroing the flags under the lock means a setter that runs during the bind
        // sets fresh bits that start another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivitySelectTipsNewBindingImpl.OnClickListenerImpl clickListenerOnClick = null;
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x5 covers the listener bit 0x1 and the full-refresh bit 0x4. Example: after
        // setClickListener(l) the flags are 0x1, 0x1 & 0x5 is nonzero, so the wrapper is reused or
        // created and pointed at l.
        if ((dirtyFlags & 0x5L) != 0 && clickListener != null) {

            // read clickListener::onClick
            if (mClickHandlerOnClickAndroidViewViewOnClickListener == null) {
                mClickHandlerOnClickAndroidViewViewOnClickListener = new ActivitySelectTipsNewBindingImpl.OnClickListenerImpl();
            }
            clickListenerOnClick = mClickHandlerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
        }
        // Also runs when the listener is null: clickListenerOnClick then stays null, so all three
        // views have their click listener cleared.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleView.setOnClickListener(clickListenerOnClick);
            this.containerLayout.setOnClickListener(clickListenerOnClick);
            this.submitButton.setOnClickListener(clickListenerOnClick);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public View.OnClickListener value;

        /**
         * One wrapper is reused across rebinds; returning null for a null delegate means no
         * listener gets installed, rather than a wrapper whose onClick would throw.
         */
        public ActivitySelectTipsNewBindingImpl.OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 17513, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click to whichever listener setValue stored last.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 17510, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        boolean variableSet = true;
        if (BR.c == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.b == variableId) {
            setViewModel((SelectTipsNewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17509, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them, which drops a pending 0x1 bit; 0x4
            // alone still matches the 0x5 mask, so the listener is applied again anyway.
            mDirtyFlags = 0x4L;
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
}
