/*
 * Binds an appointment dialog layout to a CommonAppointmentViewModel and a click listener, keeping
 * text fields, images, visibility and click handlers in step with the model in both directions.
 * Setters and observable callbacks set bits in changeQuickRedirectFlag and request a rebind.
 * executeBindings later takes and clears those bits, then refreshes only the views whose inputs
 * changed. Four InverseBindingListener fields are installed as text watchers on a full
 * invalidation and copy typed text back into the view model. Most methods first offer their call
 * to PatchProxy and return early when it reports the call as handled.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.mmall.jz.xf.widget.ClearEditText;
import com.calvonor.content.handler.vm.appointment.CommonAppointmentViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public class DialogAppointmentBindingImpl extends DialogAppointmentBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to slots 13–19 of the bindings array, so
     * mapBindings can still locate them; slots 0–12 are filled from the layout's tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.touch_outside, 13);
        sViewsWithIds.put(R.id.design_bottom_sheet, 14);
        sViewsWithIds.put(R.id.rootView, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.line4, 19);
    }

    /**
     * Dirty bits: 0x1 showSmsCode, 0x2 smsCode, 0x4 address, 0x8 picCode, 0x10 showPicCode, 0x20
     * clickListener, 0x40 viewModel, 0x80 full invalidation. It starts at -1 with every bit set,
     * so hasPendingBindings reports true even before invalidateAll runs. Every write shown happens
     * under synchronized(this).
     */
    public long changeQuickRedirectFlag = -1;
    /**
     * A single wrapper reused across rebinds; executeBindings creates it lazily and repoints it
     * with setValue instead of allocating a new one each pass.
     */
    public OnClickListenerImpl clickListenerImpl;

    /**
     * Copies inputEdit's text into viewModel.getSmsCode(). If the view model or that field is
     * null, the typed text is dropped. Because smsCode is registered at slot 1, the write can come
     * back through onFieldChange as bit 0x2.
     */
    public InverseBindingListener smsCodeListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            // When PatchProxy reports the call as supported, the rest of the body is skipped; the
            // same guard opens most methods below.
            if (PatchProxy.proxy(new Object[ 0 ], this, changeQuickRedirect, false, 12667, new Class[ 0 ], void.class).isSupported) {
                return;
            }
            // Inverse of viewModel.smsCode
            //         is viewModel.getSmsCode().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CommonAppointmentViewModel viewModel = mViewModel;
            // viewModel.getSmsCode()
            ObservableField<String> viewModelSmsCodeJavaLangObjectNullViewModelGetSmsCode = null;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCodeJavaLangObjectNullViewModelGetSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCodeJavaLangObjectNullViewModelGetSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {

                    viewModelSmsCodeJavaLangObjectNullViewModelGetSmsCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads remarkEdit and calls setName, a plain setter. name has no observable registration, so
     * this write sets no dirty bit and remarkEdit is not refreshed by it.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[ 0 ], this, changeQuickRedirect, false, 12668, new Class[ 0 ], void.class).isSupported) {
                return;
            }
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CommonAppointmentViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setName(callbackArg_0);
            }
        }
    };
    /**
     * Reads nameEdit, not a pic-code view, and writes the text into getPicCode(). That field is
     * registered at slot 3, so a changed value returns as bit 0x8 and is applied to nameEdit
     * again.
     */
    public InverseBindingListener picCodeListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[ 0 ], this, changeQuickRedirect, false, 12669, new Class[ 0 ], void.class).isSupported) {
                return;
            }
            // Inverse of viewModel.picCode
            //         is viewModel.getPicCode().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CommonAppointmentViewModel viewModel = mViewModel;
            // viewModel.getPicCode()
            ObservableField<String> viewModelPicCodeJavaLangObjectNullViewModelGetPicCode = null;
            // viewModel.picCode != null
            boolean viewModelPicCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPicCodeJavaLangObjectNullViewModelGetPicCode = viewModel.getPicCode();

                viewModelPicCodeJavaLangObjectNull = (viewModelPicCodeJavaLangObjectNullViewModelGetPicCode) != (null);
                if (viewModelPicCodeJavaLangObjectNull) {

                    viewModelPicCodeJavaLangObjectNullViewModelGetPicCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads phoneEdit and passes the text to setTel; like name, tel is not observed, so no rebind
     * follows.
     */
    public InverseBindingListener telListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[ 0 ], this, changeQuickRedirect, false, 12670, new Class[ 0 ], void.class).isSupported) {
                return;
            }
            // Inverse of viewModel.tel
            //         is viewModel.setTel((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CommonAppointmentViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setTel(callbackArg_0);
            }
        }
    };
    /**
     * Held only by this class; it is taken from bindings slot 11 and shown or hidden by
     * showSmsCode.
     */
    @NonNull
    public final Group group;

    public DialogAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-slot array, 0–12 from tagged views and
        // 13–19 from sViewsWithIds, which the second constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DialogAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields; it matches slots 0–4 used by
        // updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 5
                , ((TextView) bindings[3])
                , ((RoundImageView) bindings[12])
                , ((CoordinatorLayout) bindings[0])
                , ((FrameLayout) bindings[14])
                , ((TextView) bindings[10])
                , ((ImageView) bindings[2])
                , ((SimpleDraweeView) bindings[8])
                , ((View) bindings[16])
                , ((View) bindings[17])
                , ((View) bindings[18])
                , ((View) bindings[19])
                , ((LinearLayout) bindings[6])
                , ((AppCompatEditText) bindings[9])
                , ((EditText) bindings[4])
                , ((ClearEditText) bindings[7])
                , ((ConstraintLayout) bindings[15])
                , ((EditText) bindings[5])
                , ((RoundImageView) bindings[1])
                , ((View) bindings[13])
                );
        // Clears the tags that mapBindings used to find each bound view.
        this.titleView.setTag(null);
        this.avatarView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.imageView.setTag(null);
        this.drawee.setTag(null);
        this.buttonLayout.setTag(null);
        this.group = ((Group) bindings[11]);
        this.group.setTag(null);
        this.inputEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.headImage.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll sets 0x80 so the first
        // executeBindings applies every value and installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[ 0 ], this, changeQuickRedirect, false, 12661, new Class[ 0 ], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // This is an assignment, not an OR, yet no pending change is lost: every mask
                // tested in executeBindings includes 0x80.
                changeQuickRedirectFlag = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Not routed through PatchProxy; it reports true whenever any dirty bit is set.
        synchronized(this) {
            if (changeQuickRedirectFlag != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12662, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Id 2 is the click listener and id 1 the view model. Any other id returns false so the
        // caller knows the variable does not belong to this layout. A value of the wrong type
        // throws ClassCastException from the cast.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((CommonAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 12663, new Class[]{View.OnClickListener.class}, void.class).isSupported) {
            return;
        }

        // The field is stored before the bit is raised, so the next executeBindings reads the new
        // listener. notifyPropertyChanged(2) tells observers of this binding, and requestRebind
        // schedules the pass.
        this.mClickListener = clickListener;
        synchronized(this) {
            changeQuickRedirectFlag |= 0x20L;
        }
        // variable id of clickListener
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CommonAppointmentViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12664, new Class[]{CommonAppointmentViewModel.class}, void.class).isSupported) {
            return;
        }

        // Bit 0x40 is part of every model mask (0xc0 through 0xdf), so a new view model re-reads
        // every value and moves all five registrations to the new model's observables.
        this.mViewModel = viewModel;
        synchronized(this) {
            changeQuickRedirectFlag |= 0x40L;
        }
        // variable id of viewModel
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 12665, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // asks the framework to rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSmsCode((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSmsCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPicCode((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowPicCode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers below sets its own bit only when fieldId is 0, meaning the whole
     * observable changed. Any other fieldId returns false and triggers no rebind.
     */
    private boolean onChangeViewModelShowSmsCode(ObservableBoolean ViewModelShowSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    changeQuickRedirectFlag |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(ObservableField<String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    changeQuickRedirectFlag |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    changeQuickRedirectFlag |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicCode(ObservableField<String> ViewModelPicCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    changeQuickRedirectFlag |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPicCode(ObservableBoolean ViewModelShowPicCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    changeQuickRedirectFlag |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12666, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // raises a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = changeQuickRedirectFlag;
            changeQuickRedirectFlag = 0;
        }
        // localize variables for thread safety
        // clickListener
        View.OnClickListener clickListener = mClickListener;
        // viewModel.getShowSmsCode()
        boolean viewModelShowSmsCodeGet = false;
        // viewModel.getBottomCover()
        String viewModelBottomCover = null;
        // viewModel.getTel()
        String viewModelTel = null;
        // viewModel.getShowSmsCode()
        ObservableBoolean viewModelShowSmsCode = null;
        // viewModel.getShowPicCode()
        boolean viewModelShowPicCodeGet = false;
        // viewModel
        CommonAppointmentViewModel viewModel = mViewModel;
        // viewModel.getTopCover()
        String viewModelTopCover = null;
        // viewModel.getName()
        String viewModelName = null;
        // viewModel.getSmsCode()
        String viewModelSmsCodeGet = null;
        // viewModel.getAddress()
        String viewModelAddressGet = null;
        // viewModel.getPicCode()
        String viewModelPicCodeGet = null;
        // viewModel.getAddress()
        ObservableField<String> viewModelAddress = null;
        // viewModel.getPicCode()
        ObservableField<String> viewModelPicCode = null;
        // viewModel.getShowPicCode()
        ObservableBoolean viewModelShowPicCode = null;
        // viewModel.getSmsCode()
        ObservableField<String> viewModelSmsCode = null;
        // Stays null when the listener is null; the 0xa0 block then passes null and clears every
        // click handler.
        OnClickListenerImpl clickListenerImpl = null;

        // Example: setClickListener alone gives dirty 0x20. Here 0x20 & 0xa0 is nonzero, so the
        // wrapper is prepared, but 0x20 & 0xdf is 0, so no view model value is read.
        if ((dirtyFlags & 0xa0L) != 0 && clickListener != null) {
                if (this.clickListenerImpl == null) {
                    this.clickListenerImpl = new OnClickListenerImpl();
                }
                clickListenerImpl = this.clickListenerImpl.setValue(clickListener);
        }
        // 0xdf is every bit except 0x20, so only a click-listener change skips the model reads.
        if ((dirtyFlags & 0xdfL) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {
                        // updateRegistration with a null observable drops any earlier registration
                        // at that slot; the unwrapped value then defaults to false.
                        viewModelShowSmsCode = viewModel != null ? viewModel.getShowSmsCode() : null;
                        updateRegistration(0, viewModelShowSmsCode);
                        viewModelShowSmsCodeGet = (viewModelShowSmsCode != null) ? viewModelShowSmsCode.get() : false;
                }

                // These four values come from plain getters and are not observed. They refresh
                // only when the view model is replaced or everything is invalidated. A null view
                // model leaves them null, which clears the views.
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                        viewModelBottomCover = viewModel.getBottomCover();
                        viewModelTel = viewModel.getTel();
                        viewModelTopCover = viewModel.getTopCover();
                        viewModelName = viewModel.getName();
                }

                // Each observable block below follows the same pattern: fetch the field,
                // re-register it at its fixed slot (1 smsCode, 2 address, 3 picCode, 4
                // showPicCode), then unwrap it with a null or false default.
                if ((dirtyFlags & 0xc2L) != 0) {
                        viewModelSmsCode = viewModel != null ? viewModel.getSmsCode() : null;
                        updateRegistration(1, viewModelSmsCode);
                        viewModelSmsCodeGet = (viewModelSmsCode != null) ? viewModelSmsCode.get() : null;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        viewModelAddress = viewModel != null ? viewModel.getAddress() : null;
                        updateRegistration(2, viewModelAddress);
                        viewModelAddressGet = (viewModelAddress != null) ? viewModelAddress.get() : null;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        viewModelPicCode = viewModel != null ? viewModel.getPicCode() : null;
                        updateRegistration(3, viewModelPicCode);
                        viewModelPicCodeGet = (viewModelPicCode != null) ? viewModelPicCode.get() : null;
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        viewModelShowPicCode = viewModel != null ? viewModel.getShowPicCode() : null;
                        updateRegistration(4, viewModelShowPicCode);
                        viewModelShowPicCodeGet = (viewModelShowPicCode != null) ? viewModelShowPicCode.get() : false;
                }
        }
        // subtitleView receives the raw listener, while the other four views receive the wrapper.
        // When no listener is set, all five are given null.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.titleView.setOnClickListener(clickListenerImpl);
            this.avatarView.setOnClickListener(clickListenerImpl);
            this.subtitleView.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListenerImpl);
            this.drawee.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // address is shown in titleView.
            TextViewBindingAdapter.setText(this.titleView, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both images use the same placeholder drawable: avatarView loads bottomCover and
            // headImage loads topCover.
            DataBindingAdapters.loadImage(this.avatarView, viewModelBottomCover, null, getDrawableFromResource(avatarView, R.drawable.ic_place_holder_normal));
            TextViewBindingAdapter.setText(this.remarkEdit, viewModelName);
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelTel);
            DataBindingAdapters.loadImage(this.headImage, viewModelTopCover, null, getDrawableFromResource(headImage, R.drawable.ic_place_holder_normal));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // showPicCode drives buttonLayout's visibility, and showSmsCode drives group's.
            DataBindingAdapters.setVisible(this.buttonLayout, viewModelShowPicCodeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            DataBindingAdapters.setVisible(this.group, viewModelShowSmsCodeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, viewModelSmsCodeGet);
        }
        // Watchers are attached only on a full invalidation, not on every rebind. The three nulls
        // are the before, on and after text-change callbacks. The InverseBindingListener runs on
        // each text change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit
            , null
            , null
            , null
            , smsCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit
            , null
            , null
            , null
            , nameListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit
            , null
            , null
            , null
            , picCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit
            , null
            , null
            , null
            , telListener);
        }
        // Unlike the other three edits, nameEdit gets its text after its watcher is attached. On a
        // full pass, a picCode value that differs from the shown text therefore runs
        // picCodeListener and is written back into picCode.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, viewModelPicCodeGet);
        }
    }


    /**
     * A static class, so it holds no reference to the binding. setValue returns null for a null
     * delegate, which lets the caller pass the result straight to setOnClickListener to clear it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;


        public View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12671, new Class[]{View.class}, void.class).isSupported) {
                return;
            }
            // The delegate is expected to be non-null here: executeBindings hands out the wrapper
            // only after setValue receives a non-null listener.
            this.value.onClick(arg0);
        }
    }
}
