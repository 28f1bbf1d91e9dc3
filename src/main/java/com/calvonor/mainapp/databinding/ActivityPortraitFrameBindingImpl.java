/*
 * Implements the portrait-frame binding by recording pending work as bits in mDirtyFlags and
 * applying only the affected values when executeBindings runs. Setters and observable-field
 * callbacks OR bits in under the instance lock and request a rebind. executeBindings takes and
 * clears the bits under the same lock, re-registers the view model's two ObservableField<String>
 * values, and pushes the nickname, header model, click listener, portrait URL and frame URL to the
 * views. The bits are 1 for the portrait URL field, 2 for the header, 4 for the frame URL field, 8
 * for the listener, 16 for the view model and 32 for full invalidation. Invalidation, the
 * lifecycle owner and pending-binding checks are all forwarded to the included header binding.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.app.view.PortraitWithFrameView;
import com.calvonor.content.handler.vm.mine.PortraitFrameViewModel;
import com.calvonor.mainapp.R;

public class ActivityPortraitFrameBindingImpl extends ActivityPortraitFrameBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);

    /**
     * Maps views found by id rather than by binding tag to their slot; recycle_view goes to slot
     * 4.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Bit set of pending work; setters, field callbacks and executeBindings touch it inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    @NonNull
    public final TextView nickNameView;

    static {
        includedLayouts.setIncludes(0, new String[]{"xf_header"}, new int[]{3}, new int[]{R.layout.xf_header});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.recycle_view, 4);
    }

    public ActivityPortraitFrameBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree and fills an array of 5 views or bindings, indexed
        // as laid out by includedLayouts and viewIdIndexes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdIndexes));
    }

    /**
     * Handles local field 2. fieldId 0 means the whole ObservableField changed; any other id is
     * ignored and reported as unhandled.
     */
    private boolean onFrameUrlChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles local field 1, the header binding; a whole-object change sets bit 2.
     */
    private boolean onHeaderChanged(XfHeaderBinding xfHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the portrait URL field; a whole-field change sets bit 1 so the next
     * executeBindings re-reads it.
     */
    private boolean onPortraitUrlChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String portraitUrl;
        ObservableField<String> observableField;
        String nickName;
        HeaderViewModel headerViewModel;
        long dirtyFlags;
        // A supported patch replaces the whole method and leaves the dirty bits as they were.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12407, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Snapshot and clear in one locked step, so a change that arrives while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.onClickListener;
        PortraitFrameViewModel portraitFrameViewModel = this.viewModel;
        String frameUrl = null;
        // 53 is 32|16|4|1: invalidation, a new view model, or either URL field. When only the
        // listener bit 8 is set, this block is skipped and the else branch runs.
        if ((dirtyFlags & 53) != 0) {
            // 49 is 32|16|1. updateRegistration(0, ...) moves the observer onto the current view
            // model's field; passing null drops the observer.
            if ((dirtyFlags & 49) != 0) {
                observableField = portraitFrameViewModel != null ? portraitFrameViewModel.getPortraitUrl() : null;
                updateRegistration(0, observableField);
                portraitUrl = observableField != null ? observableField.get() : null;
            } else {
                portraitUrl = null;
            }
            // 48 is 32|16. The nickname and header model are plain getters, so they are re-read
            // only for a new view model or full invalidation, never on a field callback.
            if ((dirtyFlags & 48) != 0) {
                if (portraitFrameViewModel != null) {
                    headerViewModel = portraitFrameViewModel.getHeaderViewModel();
                    nickName = portraitFrameViewModel.getNickName();
                } else {
                    nickName = null;
                    headerViewModel = null;
                }
            } else {
                nickName = null;
                headerViewModel = null;
            }
            // 52 is 32|16|4. For example, flags of 4 from onFrameUrlChanged alone re-register and
            // read only the frame URL; portraitUrl stays null but is not applied, because bit 1 is
            // clear.
            if ((dirtyFlags & 52) != 0) {
                if (portraitFrameViewModel != null) {
                    observableField = portraitFrameViewModel.getFrameUrl();
                } else {
                    observableField = null;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    frameUrl = observableField.get();
                }
            }
        } else {
            portraitUrl = null;
            nickName = null;
            headerViewModel = null;
        }
        // 40 is 32|8: the listener reaches the header on full invalidation or after
        // setOnClickListener.
        if ((40 & dirtyFlags) != 0) {
            this.header.setClickListener(onClickListener);
        }
        if ((48 & dirtyFlags) != 0) {
            this.header.setViewModel(headerViewModel);
            TextViewBindingAdapter.setText(this.nickNameView, nickName);
        }
        // Applied only under its own bits, so a null frameUrl here means the view model, the field
        // or its value is actually null.
        if ((dirtyFlags & 52) != 0) {
            PortraitWithFrameView.bindPortraitFrameUrl(this.portraitView, frameUrl);
        }
        if ((dirtyFlags & 49) != 0) {
            PortraitWithFrameView.bindPortraitUrl(this.portraitView, portraitUrl);
        }
        // Flushes the included header's pending bindings in this same pass, right after its
        // variables were set above.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12401, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Pending if any local bit is set or the header still has unapplied work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12400, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 32 is part of every mask tested in executeBindings, so every value is recomputed.
            // This assignment replaces existing bits rather than ORing into them.
            this.mDirtyFlags = 32L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12406, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Local ids 0 and 2 are the ids passed to updateRegistration, and id 1 goes to the header
        // handler; any other id is unhandled.
        if (localFieldId == 0) {
            return onPortraitUrlChanged((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onHeaderChanged((XfHeaderBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onFrameUrlChanged((ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12405, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding observes with the same owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12402, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        boolean handled = true;
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Variable ids 2 and 1 are the ids the setters pass to notifyPropertyChanged. Unknown ids
        // return false, so the caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (1 != variableId) {
            handled = false;
        } else {
            setViewModel((PortraitFrameViewModel) variable);
        }
        return handled;
    }

    public ActivityPortraitFrameBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // localFieldCount 3 covers local fields 0 to 2. From the mapped array, slot 1 is the
        // portrait view, slot 3 the header and slot 4 the recycler view.
        super(dataBindingComponent, view, 3, (XfHeaderBinding) bindings[3], (PortraitWithFrameView) bindings[1], (RecyclerView) bindings[4]);
        // All bits set; invalidateAll below overwrites this with 32.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags that marked bound views for mapBindings are cleared once the slots are filled.
        this.mboundView0.setTag(null);
        this.nickNameView = (TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.portraitView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        // Schedules the first full bind; nothing reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override // com.calvonor.mainapp.databinding.ActivityPortraitFrameBinding
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{onClickListener}, this, changeQuickRedirect, false, 12403, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is assigned before bit 8 is set, so executeBindings reads the new listener
        // whenever it sees that bit.
        this.onClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Notifies property id 2 to callbacks registered on this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // com.calvonor.mainapp.databinding.ActivityPortraitFrameBinding
    public void setViewModel(@Nullable PortraitFrameViewModel portraitFrameViewModel) {
        if (PatchProxy.proxy(new Object[]{portraitFrameViewModel}, this, changeQuickRedirect, false, 12404, new Class[]{PortraitFrameViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = portraitFrameViewModel;
        synchronized (this) {
            // Bit 16 is in masks 53, 49, 48 and 52, so a new view model refreshes every derived
            // value and re-registers both URL fields.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
