/*
 * Binds a login screen's views to a LoginViewModel and a click listener: observable values flow
 * into the views, and typed text in three inputs flows back into the view model. All pending work
 * is kept in one bit set, mDirtyFlags. Setters and onFieldChange set bits under a lock and ask for
 * a rebind. executeBindings then takes a snapshot of the bits, clears them, and updates only the
 * views whose bits are set. Bit meanings follow the flag-mapping table at the end of the class,
 * where 0x80 means a full rebind. Nearly every entry point first calls PatchProxy.proxy and
 * returns early when the result is supported.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.banner.XFBanner;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.mmall.jz.xf.widget.ClearEditText;
import com.calvonor.content.handler.vm.login.LoginViewModel;
import com.calvonor.mainapp.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Static hook used by each PatchProxy.proxy call in this class. When the proxy reports a call
     * as supported, the local body is skipped and any proxy result is returned instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * This lets the constructor still pick up banner, the two dividers and loginTips at slots 12
     * to 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.phoneDivider, 13);
        sViewsWithIds.put(R.id.smsCodeDivider, 14);
        sViewsWithIds.put(R.id.loginTips, 15);
    }

    // listeners
    public OnClickListenerImpl clickListener8;
    /**
     * Inverse binding for phoneInput: reads the field's current text and stores it in
     * viewModel.phone. If the view model or its phone field is null, the typed text is dropped.
     * Setting the field can notify the slot-3 registration, which marks bit 0x8 and leads to
     * phoneInput being refreshed on the next pass.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            // A supported patch result replaces this listener's whole body.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12348, new Class[0], Void.TYPE).isSupported) {
                return;
            }
                // Inverse of viewModel.phone.get()
                //         is viewModel.phone.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = false;
                // viewModel.phone
                ObservableField<java.lang.String> viewModelPhone = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model is read into a local once, so the null check and the later
                // getPhone call see the same reference.
                if (viewModelJavaLangObjectNull) {

                    viewModelPhone = viewModel.getPhone();

                    viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                    if (viewModelPhoneJavaLangObjectNull) {

                        viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Same inverse path as phoneListener, but from codeInput into viewModel.smsCode, whose change
     * bit is 0x4.
     */
    public InverseBindingListener smsCodeListener = new InverseBindingListener() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12349, new Class[0], Void.TYPE).isSupported) {
                return;
            }
                // Inverse of viewModel.smsCode.get()
                //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
                // localize variables for thread safety
                // viewModel.smsCode != null
                boolean viewModelSmsCodeJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.smsCode
                ObservableField<java.lang.String> viewModelSmsCode = null;
                // viewModel
                LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSmsCode = viewModel.getSmsCode();

                    viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                    if (viewModelSmsCodeJavaLangObjectNull) {

                        viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Same inverse path, from clearInput into viewModel.picCode, whose change bit is 0x2.
     */
    public InverseBindingListener picCodeListener = new InverseBindingListener() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12350, new Class[0], Void.TYPE).isSupported) {
                return;
            }
                // Inverse of viewModel.picCode.get()
                //         is viewModel.picCode.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(clearInput);
                // localize variables for thread safety
                // viewModel.picCode != null
                boolean viewModelPicCodeJavaLangObjectNull = false;
                // viewModel.picCode
                ObservableField<java.lang.String> viewModelPicCode = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPicCode = viewModel.getPicCode();

                    viewModelPicCodeJavaLangObjectNull = (viewModelPicCode) != (null);
                    if (viewModelPicCodeJavaLangObjectNull) {

                        viewModelPicCode.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Pending-change bits. The field starts at -1 (every bit set), and the constructor's
     * invalidateAll call resets it to 0x80. Every read and write of it happens while synchronized
     * on this binding.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation-time entry point: mapBindings walks root and fills a 16-slot array (indices 0 to
     * 15), which the second constructor casts into the typed view fields.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The 5 passed to the superclass is the number of observable slots, matching the localFieldId
     * values 0 to 4 used by updateRegistration and onFieldChange.
     */
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (CheckBox) bindings[9], (FrameLayout) bindings[1]
                , (XFBanner) bindings[12], (TextView) bindings[8]
                , (AppCompatEditText) bindings[2], (TextView) bindings[7]
                , (SimpleDraweeView) bindings[5], (LinearLayout) bindings[3]
                , (TextView) bindings[15], (AppCompatEditText) bindings[6]
                , (View) bindings[13], (ClearEditText) bindings[4], (TextView) bindings[10]
                , (ConstraintLayout) bindings[0], (View) bindings[14]
                , (TextView) bindings[11]);
        // These views carried layout tags so mapBindings could find them. Once the views are
        // captured in fields, the tags are cleared.
        this.checkBox.setTag(null);
        this.frameLayout.setTag(null);
        this.titleText.setTag(null);
        this.phoneInput.setTag(null);
        this.agreementText.setTag(null);
        this.logoImage.setTag(null);
        this.contentLayout.setTag(null);
        this.codeInput.setTag(null);
        this.clearInput.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout.setTag(null);
        this.helpText.setTag(null);
        // Links the root view to this binding so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show their layout defaults
        // until some value changed.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only bit 0x80. Every view block in executeBindings tests a
     * mask that includes 0x80, so all of them run, and the text watchers (which test 0x80 alone)
     * are installed.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12342, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, for example after a field change but before
     * executeBindings has cleared the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Generic variable setter. A supported patch result supplies the boolean answer directly.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12343, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Id 2 routes to setOnClickListener and id 1 to setViewModel. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x20 and schedules a rebind. The next pass picks it up
     * through the 0xa0 mask, which is 0x80 or 0x20.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12344, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that bindable property 2 changed, the same id that
        // setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Replacing the view model sets bit 0x40, which is part of every view-model mask (0xc1, 0xc2,
     * 0xc4, 0xc8, 0xd0). The next pass therefore re-reads all five observables and re-registers
     * them on the new instance.
     */
    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12345, new Class[]{LoginViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by registered observables. localFieldId is the slot given to updateRegistration: 0
     * showBlue, 1 picCode, 2 smsCode, 3 phone, 4 showPicCode. It returns true only when a dirty
     * bit was set, which prompts the base class to schedule a rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12346, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBlue((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPicCode((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSmsCode((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowPicCode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 counts; any other id leaves the flags unchanged and
     * returns false. The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and
     * 0x10.
     */
    private boolean onChangeViewModelShowBlue(ObservableBoolean ViewModelShowBlue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicCode(ObservableField<java.lang.String> ViewModelPicCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPicCode(ObservableBoolean ViewModelShowPicCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Example: typing in phoneInput sets viewModel.phone,
     * and onFieldChange marks bit 0x8. Here the 0xc8 test then passes, phone is re-read and
     * re-registered in slot 3, and its value is written to phoneInput. The blocks for bits that
     * are not set are skipped.
     */
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12347, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. Changes that arrive while this pass runs
        // set fresh bits and are handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.calvonor.content.handler.vm.login.LoginViewModel.showBlue
        ObservableBoolean viewModelShowBlue = null;
        // field com.calvonor.content.handler.vm.login.LoginViewModel.picCode
        ObservableField<java.lang.String> viewModelPicCode = null;
        // viewModel.showBlue.get()
        boolean viewModelShowBlueGet = false;
        // field com.calvonor.content.handler.vm.login.LoginViewModel.phone
        ObservableField<java.lang.String> viewModelPhone = null;
        // Both bound variables are read into locals once, so the whole pass works on a consistent
        // pair even if a setter runs in the meantime.
        View.OnClickListener clickListener = this.clickListener;
        Drawable rootLayoutJavaLangObjectNullViewActionTextAndroidDrawableBgBtnGrayR25ViewActionTextAndroidDrawableBgBtnBlueR25 = null;
        // viewModel.smsCode
        ObservableField<java.lang.String> viewModelSmsCode = null;
        // viewModel.picCode.get()
        java.lang.String viewModelPicCodeGet = null;
        // viewModel.smsCode.get()
        java.lang.String viewModelSmsCodeGet = null;
        LoginViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelShowPicCode = null;
        View.OnClickListener androidViewViewOnClickListenerImpl = null;

        boolean viewModelShowPicCodeGet = false;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;


        // Only logoImage gets a wrapper listener. The wrapper is created once and reused
        // afterwards. When clickListener is null this block is skipped, and logoImage later
        // receives a null listener.
        if ((dirtyFlags & 0xa0L) != 0 && clickListener != null) {
            if (clickListener8 == null) {
                clickListener8 = new OnClickListenerImpl();
            }
            androidViewViewOnClickListenerImpl = clickListener8.setValue(clickListener);
        }
        // 0xdf covers every bit except 0x20, so a change to the click listener alone skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.showBlue
                    if (viewModel != null) {
                        viewModelShowBlue = viewModel.getShowBlue();
                    }
                    // updateRegistration moves slot 0 onto whatever observable the current view
                    // model returns. Passing null when there is no view model clears the slot, and
                    // showBlueGet stays false.
                    updateRegistration(0, viewModelShowBlue);

                    // read viewModel.showBlue.get()
                    if (viewModelShowBlue != null) {
                        viewModelShowBlueGet = viewModelShowBlue.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelShowBlueGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.showBlue.get() ? bg_btn_blue_r25 : bg_btn_gray_r25
                    rootLayoutJavaLangObjectNullViewActionTextAndroidDrawableBgBtnGrayR25ViewActionTextAndroidDrawableBgBtnBlueR25 = viewModelShowBlueGet ? ViewDataBinding.getDrawableFromResource(titleText, R.drawable.bg_btn_blue_r25) : ViewDataBinding.getDrawableFromResource(titleText, R.drawable.bg_btn_gray_r25);
            }
            // The picCode, smsCode, phone and showPicCode blocks repeat the same
            // read-then-register pattern for slots 1 to 4. A missing view model or field leaves
            // the value null or false.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.picCode
                    if (viewModel != null) {
                        viewModelPicCode = viewModel.getPicCode();
                    }
                    updateRegistration(1, viewModelPicCode);

                    // read viewModel.picCode.get()
                    if (viewModelPicCode != null) {
                        viewModelPicCodeGet = viewModelPicCode.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.smsCode
                    if (viewModel != null) {
                        viewModelSmsCode = viewModel.getSmsCode();
                    }
                    updateRegistration(2, viewModelSmsCode);

                    // read viewModel.smsCode.get()
                    if (viewModelSmsCode != null) {
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.phone
                    if (viewModel != null) {
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(3, viewModelPhone);

                    // read viewModel.phone.get()
                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.showPicCode
                    if (viewModel != null) {
                        viewModelShowPicCode = viewModel.getShowPicCode();
                    }
                    updateRegistration(4, viewModelShowPicCode);

                    // read viewModel.showPicCode.get()
                    if (viewModelShowPicCode != null) {
                        viewModelShowPicCodeGet = viewModelShowPicCode.get();
                    }
            }
        }
        // Every view except logoImage takes the raw listener. logoImage takes the wrapper built
        // above, which forwards clicks to the same listener.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.checkBox.setOnClickListener(clickListener);
            this.frameLayout.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.agreementText.setOnClickListener(clickListener);
            this.logoImage.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.actionText.setOnClickListener(clickListener);
            this.helpText.setOnClickListener(clickListener);
        }
        // When showBlue is true, titleText gets the blue background and is enabled. When false, it
        // gets the gray background and is disabled. Both drawables are resolved through
        // titleText's resources.
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, rootLayoutJavaLangObjectNullViewActionTextAndroidDrawableBgBtnGrayR25ViewActionTextAndroidDrawableBgBtnBlueR25);
            this.titleText.setEnabled(viewModelShowBlueGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
        }
        // Text watchers are attached only on a full rebind (0x80 alone), so they are set up once
        // per invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, smsCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.clearInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, picCodeListener);
        }
        // showPicCode decides whether contentLayout is visible; a null view model or field gives
        // false here.
        if ((dirtyFlags & 0xd0L) != 0) {
                DataBindingAdapters.setVisible(this.contentLayout, viewModelShowPicCodeGet);
        }
        // A null smsCode value, including the case of a missing view model, is passed to setText
        // as null.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.clearInput, viewModelPicCodeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Delegate set by setValue. onClick forwards to it without a null check, so the wrapper
         * must only be attached after setValue received a non-null listener; executeBindings does
         * this by building it only when clickListener is non-null.
         */
        public View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns itself only when there is a delegate, so a null listener yields no wrapper
            // at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12351, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click unchanged to the delegate listener.
            this.value.onClick(arg0); 
        }
    }
/* flag mapping
    flag 0 (0x1L): viewModel.showBlue
    flag 1 (0x2L): viewModel.picCode
    flag 2 (0x4L): viewModel.smsCode
    flag 3 (0x8L): viewModel.phone
    flag 4 (0x10L): viewModel.showPicCode
    flag 5 (0x20L): clickListener
    flag 6 (0x40L): viewModel
    flag 7 (0x80L): null
  flag mapping end*/
}
