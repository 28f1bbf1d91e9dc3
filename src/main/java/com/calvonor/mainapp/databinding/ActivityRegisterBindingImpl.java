/*
 * Two-way binds the register screen to a LoginViewModel. Text from the view model's phone and
 * SMS-code ObservableFields is pushed into the two edit texts, and typing in them is written back
 * through two InverseBindingListeners. Setters and observed-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits, re-registers the
 * observed fields and updates only the views whose inputs changed. The click handler goes to the
 * get-code and register buttons and to the included header, which also receives the view model's
 * header view model.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.handler.vm.login.LoginViewModel;
import com.calvonor.mainapp.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
    /**
     * Called by the text watcher installed in executeBindings when etPhone's text changes; it
     * copies the text into the view model's phone field. If the view model or that field is null,
     * the typed text is not stored.
     */
    public InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12431, new Class[0], Void.TYPE).isSupported) return;
            String textValue = TextViewBindingAdapter.getTextString(etPhone);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    // Setting the observed field notifies this binding through slot 2, which sets
                    // bit 0x4 and schedules etPhone to be set again from the field.
                    viewModelPhone.set(((java.lang.String) textValue));
                }
            }
        }
    };
    /**
     * Works like the phone listener, for etSmsCode and the view model's SMS-code field, which is
     * observed in slot 1.
     */
    public InverseBindingListener etSmsCodeandroidTextAttrChanged = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12432, new Class[0], Void.TYPE).isSupported) return;
            String textValue = TextViewBindingAdapter.getTextString(etSmsCode);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSmsCode = viewModel.getSmsCode();
                if (viewModelSmsCode != null) {
                    viewModelSmsCode.set(((java.lang.String) textValue));
                }
            }
        }
    };

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root layout, 1 etPhone, 2 etSmsCode, 3 getCode, 4 register, 5 the
        // included xf_header inside slot 0, and 6 to 10 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"xf_header"}, new int[]{5}, new int[]{R.layout.xf_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.designerJoinIn, 6);
        sViewsWithIds.put(R.id.chCode, 7);
        sViewsWithIds.put(R.id.chCodeDivider, 8);
        sViewsWithIds.put(R.id.phoneDivider, 9);
        sViewsWithIds.put(R.id.smsCodeDivider, 10);
    }

    /**
     * Dirty bits: 0x1 header, 0x2 SMS-code field, 0x4 phone field, 0x8 click handler, 0x10 view
     * model, 0x20 full refresh. It starts as all ones until the constructor's invalidateAll sets
     * it to 0x20.
     */
    public long mDirtyFlags = -1L;
    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 is the header, 1 the SMS-code field and 2 the phone field, as
        // used in onFieldChange and updateRegistration. The arguments follow the superclass
        // constructor's order, not the slot order.
        super(bindingComponent, root, 3
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[6]
            , (AppCompatEditText) bindings[1]
            , (TextView) bindings[3]
            , (XfHeaderBinding) bindings[5]
            , (AppCompatEditText) bindings[2]
            , (View) bindings[9]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[10]
            );
        // Only views located by tag are reset here; slots 6 to 10 were found by id.
        this.etPhone.setTag(null);
        this.getCode.setTag(null);
        this.etSmsCode.setTag(null);
        this.register.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12423, new Class[0], Void.TYPE).isSupported) return;
        synchronized(this) {
                // 0x20 alone reaches every branch in executeBindings because each mask includes
                // it, and it is the only bit that installs the text watchers.
                mDirtyFlags = 0x20L;
        }
        xfHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12424, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) return (Boolean) proxy.result;
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits come first; with none set, the header's pending state decides.
        if (xfHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{variableId,variable}, this, changeQuickRedirect, false, 12425, new Class[]{int.class,Object.class}, Boolean.TYPE);
        if (proxy.isSupported) return (Boolean) proxy.result;
        boolean variableSet = true;
        // Ids other than 2 and 1 return false.
        if (2 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 12426, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) return;
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12427, new Class[]{LoginViewModel.class}, Void.TYPE).isSupported) return;
        // Unlike its fields, the view model itself is not registered as an observed object; only
        // its phone and SMS-code fields are, during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12428, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) return;
        super.setLifecycleOwner(lifecycleOwner);
        // The included header is a separate binding and needs the owner passed on explicitly.
        xfHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 12429, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
        if (proxy.isSupported) return (Boolean) proxy.result;
        // localFieldId 0 is the header, 1 the SMS-code field and 2 the phone field; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXfHeader((XfHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSmsCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXfHeader(XfHeaderBinding XfHeader, int fieldId) {
        // Only fieldId 0 marks the header bit 0x1 and reports the change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(ObservableField<String> ViewModelSmsCode, int fieldId) {
        // fieldId 0 sets 0x2, which the 0x32 branch in executeBindings picks up to re-read the SMS
        // code.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // fieldId 0 sets 0x4, which the 0x34 branch picks up to re-read the phone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12430, new Class[0], Void.TYPE).isSupported) return;
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        View.OnClickListener clickHandler = mClickHandler;
        LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelSmsCodeGet = null;
        HeaderViewModel viewModelXfNextXfModelHavingZeroValue = null;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelSmsCode = null;

        // 0x36 gathers every bit that the three values taken from the view model depend on: 0x2,
        // 0x4, 0x10 and 0x20.
        if ((dirtyFlags & 0x36L) != 0) {
            // 0x32 is the SMS-code bit 0x2, the view-model bit 0x10 and the full-refresh bit 0x20.
            // For example, typing in etPhone sets only 0x4, so this branch is skipped and
            // etSmsCode is left as it is.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.getSmsCode();
                }
                // Called even when viewModelSmsCode is null, which drops the listener on the
                // previous field; a non-null field is observed in slot 1 from then on.
                updateRegistration(1, viewModelSmsCode);
                if (viewModelSmsCode != null) {
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
                // Same for the phone field, observed in slot 2.
                updateRegistration(2, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // The header's view model is refreshed only when the view model changes or on a full
            // refresh, not on text edits.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelXfNextXfModelHavingZeroValue = viewModel.getHeaderViewModel();
                }
            }
        }

        // 0x34 means the phone field, the view model or a full refresh changed.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are attached only on a full refresh. The three nulls leave the before, on
            // and after callbacks unset, so only the inverse listeners react to edits.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSmsCode, null, null, null, etSmsCodeandroidTextAttrChanged);
        }
        // 0x28 is the handler bit 0x8 or a full refresh; one handler receives clicks from getCode,
        // the header and register.
        if ((dirtyFlags & 0x28L) != 0) {
            this.getCode.setOnClickListener(clickHandler);
            this.xfHeader.setClickListener(clickHandler);
            this.register.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.xfHeader.setViewModel(viewModelXfNextXfModelHavingZeroValue);
        }
        // 0x32 means the SMS-code field, the view model or a full refresh changed.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etSmsCode, viewModelSmsCodeGet);
        }
        // Runs the header's pending bindings after its click listener and view model have been set
        // above.
        executeBindingsOn(xfHeader);
    }
}
