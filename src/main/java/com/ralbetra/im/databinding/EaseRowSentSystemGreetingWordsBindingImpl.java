/*
 * Binds one row of a sent system greeting message to an ItemMessageViewModel and a click listener,
 * and passes both on to an included status binding. Setters and observable-field callbacks only
 * set bits in mDirty and request a rebind. executeBindings later snapshots and clears those bits,
 * reads the model in one pass, then writes to views in a second pass, touching only views whose
 * inputs changed. Bit 0x1 stands for the timeStamp field, 0x2 for the userAvatar field, 0x4 for
 * the click listener, 0x8 for the view model and 0x10 for a full refresh.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralbetra.im.BR;

public class EaseRowSentSystemGreetingWordsBindingImpl extends EaseRowSentSystemGreetingWordsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, 0 to 8, are mapped from the layout; the status layout included under
        // the container in slot 2 gets its binding in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"include_message_status_not_pronum"},
            new int[] {6},
            new int[] {com.ralbetra.im.R.layout.include_message_status_not_pronum});
        // These views are found by id and placed in fixed slots: bubble goes to slot 7 and
        // ll_content to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralbetra.im.R.id.bubble, 7);
        sViewsWithIds.put(com.ralbetra.im.R.id.ll_content, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Binding of the included status layout; executeBindings gives it this row's view model and
     * raw click listener.
     */
    @Nullable
    public final com.ralbetra.im.databinding.IncludeMessageStatusNotPronumBinding mboundView6;
    // listeners
    public OnClickListenerImpl mClickListenerClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10, so the
     * first executeBindings refreshes everything.
     */
    public long mDirty = -1;

    public EaseRowSentSystemGreetingWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the nine-slot array that the other constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public EaseRowSentSystemGreetingWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches (timeStamp and
        // userAvatar); the base receives the views from slots 7, 5, 8, 4, 1 and 3 in that order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that located each view during mapping; mboundView6 is a binding rather
        // than a view, so it is linked with setContainedBinding instead.
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.ralbetra.im.databinding.IncludeMessageStatusNotPronumBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.wordsList.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty so it is bound once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirty is synchronized on this object, so a setter and executeBindings
        // never lose each other's bits.
        synchronized(this) {
                mDirty = 0x10L;
        }
        // A full refresh of the row must also cover the included binding, so it is invalidated as
        // well.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set, or otherwise if the included binding has work of its
            // own.
            if (mDirty != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle as this
        // row.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // secondId maps to the click listener and firstId to the view model; any other id returns
        // false, so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.secondId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.firstId == variableId) {
            setViewModel((com.ralbetra.im.viewmodel.ItemMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel) {
        // Assigns first, then sets bit 0x8 and requests a rebind, so the next executeBindings
        // reads the new model and refreshes every view that depends on it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirty |= 0x8L;
        }
        notifyPropertyChanged(BR.firstId);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x4 drives only the listener wiring on iconView and the included binding.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirty |= 0x4L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 is timeStamp and
        // 1 is userAvatar; any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onTimeStampChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onUserAvatarChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTimeStampChanged(androidx.databinding.ObservableField<java.lang.String> TimeStamp, int fieldId) {
        // Reacts only when fieldId equals BR.noneId, setting bit 0x1 and returning true; any other
        // fieldId returns false and leaves the flags unchanged.
        if (fieldId == BR.noneId) {
            synchronized(this) {
                mDirty |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserAvatarChanged(androidx.databinding.ObservableField<java.lang.String> UserAvatar, int fieldId) {
        // Same rule as onTimeStampChanged, with bit 0x2 for the avatar field.
        if (fieldId == BR.noneId) {
            synchronized(this) {
                mDirty |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so bits set while this method runs land in
        // the cleared mDirty and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirty;
            mDirty = 0;
        }
        java.lang.String androidxDatabindingObservableFieldValue = null;
        com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerImpl = null;
        androidx.databinding.ObservableField<java.lang.String> userAvatar = null;
        java.lang.String covertTime = null;
        androidx.databinding.ObservableField<java.lang.String> timeStamp = null;
        com.ralbetra.im.viewmodel.ItemMessageViewModel.SysWelWordsMessageViewModel imSysWelWordsViewModel = null;
        java.lang.String sysWordsStr = null;
        boolean hasGoods = false;
        boolean showTimeStamp = false;

        int viewModelImSysWelWordsViewModelHasGoodsViewVISIBLEViewGONE = 0;
        int viewModelIsShowTimeStampViewVISIBLEViewGONE = 0;

        // 0x14 means the listener changed or a full refresh is due; with a null listener
        // clickListenerImpl stays null, so iconView ends up with no click listener.
        if ((dirtyFlags & 0x14L) != 0 && clickListener != null) {
            // one reusable wrapper forwards clicks to the current listener
            if (mClickListenerClickAndroidViewViewOnClickListener == null) {
                mClickListenerClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickListenerImpl = mClickListenerClickAndroidViewViewOnClickListener.setValue(clickListener);
        }
        // 0x1b covers every input except the listener. For example, timeStamp.set() gives
        // dirtyFlags 0x1, which passes 0x1b and 0x19 but not 0x18 or 0x1a, so only titleView's
        // text is rewritten.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null view model, showTimeStamp and hasGoods stay false, so titleView and
                // wordsList become GONE and subtitleView's text becomes null.
                if (viewModel != null) {
                    // read viewModel.imSysWelWordsViewModel
                    imSysWelWordsViewModel = viewModel.getImSysWelWordsViewModel();
                    // read viewModel.isShowTimeStamp()
                    showTimeStamp = viewModel.isShowTimeStamp();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(showTimeStamp) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if (imSysWelWordsViewModel != null) {
                    // read viewModel.imSysWelWordsViewModel.sysWordsStr
                    sysWordsStr = imSysWelWordsViewModel.sysWordsStr;
                    // read viewModel.imSysWelWordsViewModel.hasGoods
                    hasGoods = imSysWelWordsViewModel.hasGoods();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(hasGoods) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Visibility is computed here but applied only in the write pass below, under the
                // same 0x18 mask.
                viewModelIsShowTimeStampViewVISIBLEViewGONE = showTimeStamp ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelImSysWelWordsViewModelHasGoodsViewVISIBLEViewGONE = hasGoods ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeStamp
                        timeStamp = viewModel.timeStamp;
                    }
                    // Re-points local field 0 at the current timeStamp object, so later changes to
                    // that object reach onTimeStampChanged.
                    updateRegistration(0, timeStamp);


                    if (timeStamp != null) {
                        // read viewModel.timeStamp.get()
                        covertTime = timeStamp.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAvatar
                        userAvatar = viewModel.userAvatar;
                    }
                    // Same re-registration for local field 1, the avatar field.
                    updateRegistration(1, userAvatar);


                    if (userAvatar != null) {
                        // read viewModel.userAvatar.get()
                        androidxDatabindingObservableFieldValue = userAvatar.get();
                    }
            }
        }
        // Write pass: each block uses the same mask as its read, so a view is touched only when an
        // input it shows has changed.
        if ((dirtyFlags & 0x14L) != 0) {
            this.iconView.setOnClickListener(clickListenerImpl);
            this.mboundView6.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The avatar URL comes from userAvatar, with ic_default_avator passed for both
            // drawable arguments.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.iconView, androidxDatabindingObservableFieldValue, getDrawableFromResource(this.iconView, com.ralbetra.im.R.drawable.ic_default_avator), getDrawableFromResource(this.iconView, com.ralbetra.im.R.drawable.ic_default_avator));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The included binding gets the same model; its own view updates run later, in
            // executeBindingsOn.
            this.mboundView6.setViewModel(viewModel);
            this.wordsList.setVisibility(viewModelImSysWelWordsViewModelHasGoodsViewVISIBLEViewGONE);
            this.titleView.setVisibility(viewModelIsShowTimeStampViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, sysWordsStr);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, covertTime);
        }
        // Runs only after the model and listener have been pushed into the included binding, so it
        // binds with the current values.
        executeBindingsOn(mboundView6);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current target of the wrapper; setValue replaces it on each listener change, so the
         * installed wrapper need not be re-created.
         */
        public android.view.View.OnClickListener value;
        /**
         * executeBindings calls this only with a non-null listener, so a wrapper that gets
         * installed always has a value; a null argument returns null.
         */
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
