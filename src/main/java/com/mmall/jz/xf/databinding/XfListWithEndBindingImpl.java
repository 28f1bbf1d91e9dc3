/*
 * Concrete binding for xf_list_with_end that shows or hides its TextView according to the item
 * view model's lastItem observable. Setting the item view model raises dirty bit 0x4 and requests
 * a rebind. executeBindings then reads isLastItem(), registers that ObservableBoolean as local
 * field 0, and sets the text view to VISIBLE when the value is true and GONE otherwise. Later
 * changes to the observable reach onFieldChange, which raises bit 0x1 so that the next pass
 * repeats the read; the click listener is only stored.
 */
package com.mmall.jz.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.BR;
import com.mmall.jz.xf.R;

public class XfListWithEndBindingImpl extends XfListWithEndBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // itemViewStub goes to index 2 and becomes the base class's frameLayout; indices 0 and 1
        // hold the root LinearLayout and the TextView, which have no id entries, hence the three
        // slots.
        sViewsWithIds.put(R.id.itemViewStub, 2);
    }

    // views
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView;

    public XfListWithEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public XfListWithEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 778, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized(this) {
                // 0x8 is the invalidate-all bit and falls inside the 0xd mask, so the next
                // executeBindings evaluates the visibility.
                mDirtyFlags = 0x8L;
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
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{new Integer(variableId),variable}, this, changeQuickRedirect, false, 779, new Class[]{Integer.TYPE,Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            // The item view model arrives under BR.viewModel, not a separate id; a value of any
            // other type fails the cast with ClassCastException.
            setItemViewModel((XItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }
    @Override
    public void setItemViewModel(@Nullable XItemViewModel itemViewModel) {
        if (PatchProxy.proxy(new Object[]{itemViewModel}, this, changeQuickRedirect, false, 780, new Class[]{XItemViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the dirty bit and the rebind request, so executeBindings
        // sees the new model when it runs.
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells listeners on this binding that viewModel changed;
        // requestRebind schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{new Integer(localFieldId),object,new Integer(fieldId)}, this, changeQuickRedirect, false, 781, new Class[]{Integer.TYPE,Object.class,Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the lastItem ObservableBoolean that executeBindings registers.
            return onLastItemChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLastItemChanged(ObservableBoolean LastItemObservableBoolean, int fieldId) {
        // Only BR.all, which an ObservableBoolean sends when its value is set, marks bit 0x1;
        // returning true makes the base class request a rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 782, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemViewModelLastItemBooleanGet = false;
        XItemViewModel viewModel = mItemViewModel;
        ObservableBoolean itemViewModelLastItem = null;
        int viewModelLastItemVisibleViewGone = 0;

        // 0xd combines 0x1 (lastItem changed), 0x4 (view model set) and 0x8 (invalidate all). For
        // example, after setItemViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so the branch
        // runs; with flags 0, nothing is read and the text view keeps its visibility.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastItem
                    itemViewModelLastItem = viewModel.isLastItem();
                }
                // Registering even a null observable replaces the one watched before, so an old
                // model's lastItem stops triggering rebinds.
                updateRegistration(0, itemViewModelLastItem);

                // If the view model or its lastItem is null, the value stays false, which later
                // yields GONE.
                if (itemViewModelLastItem != null) {
                    // read viewModel.lastItem.get()
                    itemViewModelLastItemBooleanGet = itemViewModelLastItem.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemViewModelLastItemBooleanGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.lastItem.get() ? VISIBLE : GONE
                viewModelLastItemVisibleViewGone = ((itemViewModelLastItemBooleanGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility is written only when a relevant bit was set: true gives View.VISIBLE and
            // false gives View.GONE.
            this.textView.setVisibility(viewModelLastItemVisibleViewGone);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
