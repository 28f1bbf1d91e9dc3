/*
 * Binds the message-setting screen to a MsgSettingVM and a click listener. It keeps five
 * CheckedTextView check states, one TextView's text and an included header binding in step with
 * the model. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes the bits, reads only the model fields whose bits are set,
 * re-registers those observables and writes the values into the views. Bit 0x200, set by
 * invalidateAll, is part of every mask, so it forces a full pass. The included header binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.mine.MsgSettingVM;
import com.calvonor.mainapp.R;

public class ActivityMsgSettingBindingImpl extends ActivityMsgSettingBinding {

    /**
     * Static hook that each public method here, but not the constructors or private handlers,
     * passes to PatchProxy.proxy first. When the returned result reports isSupported, the method
     * returns that result, or just returns, and its own body never runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots; the root view at slot 0 includes the xf_header layout, whose binding
        // object is placed in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"xf_header"},
                new int[]{8},
                new int[]{R.layout.xf_header});
        // No view is looked up by id here; every bound view is reached through its binding tag or
        // the include entry.
        sViewsWithIds = null;
    }

    /**
     * Slot 2, the TextView that shows allSwitchStr; it is held in this subclass rather than in the
     * superclass.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * One bit per source: 0x1 atSwitch, 0x2 header, 0x4 allSwitchStr, 0x8 attention, 0x10 like,
     * 0x20 comment, 0x40 im, 0x80 listener, 0x100 view model, 0x200 everything. It starts at -1
     * (all bits) until the constructor's invalidateAll sets it to 0x200, and it is only touched
     * under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityMsgSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-element array, indexed by slot, with
        // the views and the included header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityMsgSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6) that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 7
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.CheckedTextView) bindings[6]
                , (android.widget.CheckedTextView) bindings[5]
                , (android.widget.CheckedTextView) bindings[4]
                , (com.mmall.jz.xf.databinding.XfHeaderBinding) bindings[8]
                , (android.widget.CheckedTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.CheckedTextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.settingsLayout.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionThree.setTag(null);
        this.optionFour.setTag(null);
        this.optionsLayout.setTag(null);
        this.optionFive.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties the root view to this binding so that ViewDataBinding can find the binding from
        // that view.
        setRootTag(root);
        // Schedules the first full bind, so the views get values from the start even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12379, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // A plain assignment rather than an OR is enough, because 0x200 alone matches every
            // mask in executeBindings.
            mDirtyFlags = 0x200L;
        }
        // The header has its own dirty flags, so it must be invalidated separately to be fully
        // rebound too.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12380, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding as well.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12381, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // variable ids: 2 = click listener, 1 = view model
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setMsgSettingVM((com.calvonor.content.handler.vm.mine.MsgSettingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        if (PatchProxy.proxy(new Object[]{OnClickListener}, this, changeQuickRedirect, false, 12382, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The onClickListener field is declared in the superclass.
        this.onClickListener = OnClickListener;
        synchronized (this) {
            // 0x80 only matches mask 0x280, so the next pass reattaches the listener without
            // reading the model again.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMsgSettingVM(@Nullable com.calvonor.content.handler.vm.mine.MsgSettingVM MsgSettingVM) {
        if (PatchProxy.proxy(new Object[]{MsgSettingVM}, this, changeQuickRedirect, false, 12383, new Class[]{MsgSettingVM.class}, Void.TYPE).isSupported) {
            return;
        }
        this.msgSettingVM = MsgSettingVM;
        synchronized (this) {
            // 0x100 is part of every model mask, so swapping the view model re-reads all its
            // fields and moves each registration to the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12384, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included header, which is not reached by the superclass
        // call.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12385, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot number that executeBindings passed to updateRegistration, and
        // each slot maps to one dirty bit. A true return makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onAtSwitchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onHeaderChanged((com.mmall.jz.xf.databinding.XfHeaderBinding) object, fieldId);
            case 2 :
                return onAllSwitchStrChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onAttentionSwitchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onLikeSwitchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onCommentSwitchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onImSwitchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots are ignored and do not trigger a rebind.
        return false;
    }

    private boolean onAtSwitchChanged(androidx.databinding.ObservableBoolean MsgSettingVMAtSwitchOpenStatus, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other property id falls through and returns
        // false, so the change is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(com.mmall.jz.xf.databinding.XfHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAllSwitchStrChanged(androidx.databinding.ObservableField<java.lang.String> MsgSettingVMAllSwitchStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onAttentionSwitchChanged(androidx.databinding.ObservableBoolean MsgSettingVMAttentionSwitchOpenStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCommentSwitchChanged(androidx.databinding.ObservableBoolean MsgSettingVMCommentSwitchOpenStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onLikeSwitchChanged(androidx.databinding.ObservableBoolean MsgSettingVMLikeSwitchOpenStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onImSwitchChanged(androidx.databinding.ObservableBoolean MsgSettingVMImSwitchOpenStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12386, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or one of its fields is null. The check
        // boxes end up unchecked and the text is set to null.
        boolean msgSettingVMLikeSwitchOpenStatusGet2 = false;
        androidx.databinding.ObservableBoolean msgSettingVMAtSwitchOpenStatus = null;
        androidx.databinding.ObservableBoolean msgSettingVMCommentSwitchOpenStatus = null;
        boolean msgSettingVMAtSwitchOpenStatusGet = false;
        com.mmall.jz.handler.framework.viewmodel.HeaderViewModel headerViewModel = null;
        androidx.databinding.ObservableBoolean msgSettingVMLikeSwitchOpenStatus = null;
        androidx.databinding.ObservableBoolean msgSettingVMImSwitchOpenStatus = null;
        androidx.databinding.ObservableBoolean msgSettingVMAttentionSwitchOpenStatus = null;
        boolean msgSettingVMCommentSwitchOpenStatusGet2 = false;
        boolean msgSettingVMImSwitchOpenStatusGet2 = false;
        androidx.databinding.ObservableField<java.lang.String> msgSettingVMAllSwitchStr = null;
        java.lang.String msgSettingVMAllSwitchStrGet = null;
        boolean msgSettingVMAttentionSwitchOpenStatusGet = false;
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        com.calvonor.content.handler.vm.mine.MsgSettingVM msgSettingVM = this.msgSettingVM;


        // 0x37d is every model bit plus 0x200, leaving out 0x2 (header) and 0x80 (listener). A
        // listener-only change therefore skips all model reads.
        if ((dirtyFlags & 0x37dL) != 0) {


                // Example: flipping atSwitchOpenStatus sets 0x1. 0x1 & 0x301 is nonzero while
                // 0x304, 0x308 and the other masks give 0, so only this read and optionOne's
                // setChecked run.
                if ((dirtyFlags & 0x301L) != 0) {

                        // read MsgSettingVM.atSwitchOpenStatus
                        msgSettingVMAtSwitchOpenStatus = (msgSettingVM != null) ? msgSettingVM.atSwitchOpenStatus : null;
                        // Re-registering slot 0 moves the change listener onto the current
                        // observable. A null value, from a null view model, drops the old
                        // registration.
                        updateRegistration(0, msgSettingVMAtSwitchOpenStatus);


                        if (msgSettingVMAtSwitchOpenStatus != null) {
                            // read MsgSettingVM.atSwitchOpenStatus.get()
                            msgSettingVMAtSwitchOpenStatusGet = msgSettingVMAtSwitchOpenStatus.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        // read MsgSettingVM.allSwitchStr
                        msgSettingVMAllSwitchStr = (msgSettingVM != null) ? msgSettingVM.allSwitchStr : null;
                        updateRegistration(2, msgSettingVMAllSwitchStr);


                        if (msgSettingVMAllSwitchStr != null) {
                            // read MsgSettingVM.allSwitchStr.get()
                            msgSettingVMAllSwitchStrGet = msgSettingVMAllSwitchStr.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        // read MsgSettingVM.attentionSwitchOpenStatus
                        msgSettingVMAttentionSwitchOpenStatus = (msgSettingVM != null) ? msgSettingVM.attentionSwitchOpenStatus : null;
                        updateRegistration(3, msgSettingVMAttentionSwitchOpenStatus);


                        if (msgSettingVMAttentionSwitchOpenStatus != null) {
                            // read MsgSettingVM.attentionSwitchOpenStatus.get()
                            msgSettingVMAttentionSwitchOpenStatusGet = msgSettingVMAttentionSwitchOpenStatus.get();
                        }
                }
                // headerViewModel comes from a plain getter and is not registered, so it is
                // re-read only when the view model is swapped or everything is invalidated.
                if ((dirtyFlags & 0x300L) != 0) {

                        // read MsgSettingVM.headerViewModel
                        headerViewModel = (msgSettingVM != null) ? msgSettingVM.getHeaderViewModel() : null;
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        // read MsgSettingVM.likeSwitchOpenStatus
                        msgSettingVMLikeSwitchOpenStatus = (msgSettingVM != null) ? msgSettingVM.likeSwitchOpenStatus : null;
                        updateRegistration(4, msgSettingVMLikeSwitchOpenStatus);


                        if (msgSettingVMLikeSwitchOpenStatus != null) {
                            // read MsgSettingVM.likeSwitchOpenStatus.get()
                            msgSettingVMLikeSwitchOpenStatusGet2 = msgSettingVMLikeSwitchOpenStatus.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        // read MsgSettingVM.commentSwitchOpenStatus
                        msgSettingVMCommentSwitchOpenStatus = (msgSettingVM != null) ? msgSettingVM.commentSwitchOpenStatus : null;
                        updateRegistration(5, msgSettingVMCommentSwitchOpenStatus);


                        if (msgSettingVMCommentSwitchOpenStatus != null) {
                            // read MsgSettingVM.commentSwitchOpenStatus.get()
                            msgSettingVMCommentSwitchOpenStatusGet2 = msgSettingVMCommentSwitchOpenStatus.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        // read MsgSettingVM.imSwitchOpenStatus
                        msgSettingVMImSwitchOpenStatus = (msgSettingVM != null) ? msgSettingVM.imSwitchOpenStatus : null;
                        updateRegistration(6, msgSettingVMImSwitchOpenStatus);


                        if (msgSettingVMImSwitchOpenStatus != null) {
                            // read MsgSettingVM.imSwitchOpenStatus.get()
                            msgSettingVMImSwitchOpenStatusGet2 = msgSettingVMImSwitchOpenStatus.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {

            // One listener goes to six views and the header. It is reapplied on a listener change
            // or a full invalidate, and a null listener clears all of them.
            this.settingsLayout.setOnClickListener(onClickListener);
            this.optionOne.setOnClickListener(onClickListener);
            this.optionTwo.setOnClickListener(onClickListener);
            this.optionThree.setOnClickListener(onClickListener);
            this.headerBinding.setClickListener(onClickListener);
            this.optionFour.setOnClickListener(onClickListener);
            this.optionFive.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.optionOne.setChecked(msgSettingVMAtSwitchOpenStatusGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.optionTwo.setChecked(msgSettingVMAttentionSwitchOpenStatusGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.optionThree.setChecked(msgSettingVMCommentSwitchOpenStatusGet2);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The header's view model changes only together with bit 0x100 or 0x200.
            this.headerBinding.setViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.optionFour.setChecked(msgSettingVMImSwitchOpenStatusGet2);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.optionFive.setChecked(msgSettingVMLikeSwitchOpenStatusGet2);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, msgSettingVMAllSwitchStrGet);
        }
        // Runs the included header's pending bindings now, so header changes appear in the same
        // pass as this layout's changes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
