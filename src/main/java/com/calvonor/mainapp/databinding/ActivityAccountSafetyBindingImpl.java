/*
 * Concrete binding for activity_account_safety that keeps the view model's contact and feedback
 * text fields in two-way sync with the two inputs. It also routes clicks from the submit button
 * and the header to one handler. Setters and observed-field callbacks OR bits into mDirtyFlags
 * under the instance lock and then request a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose bits were set, then runs the included header binding.
 * Text the user types flows back through the two InverseBindingListener watchers into the same
 * ObservableFields. Every overridden method first asks PatchProxy whether to substitute its
 * result.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calvonor.content.handler.vm.mine.AccountSafetyViewModel;
import com.calvonor.mainapp.R;

public class ActivityAccountSafetyBindingImpl extends ActivityAccountSafetyBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots; slot 0, the root, includes the xf_header layout, whose binding lands in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"xf_header"},
            new int[] {4},
            new int[] {R.layout.xf_header});
        sViewsWithIds = new SparseIntArray();
        // The view with id tv_count is found by id and placed in slot 5; the other views are
        // located by their binding tags.
        sViewsWithIds.put(R.id.tv_count, 5);
    }
    /**
     * Root LinearLayout from slot 0, kept here so its binding tag can be cleared.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Created lazily in executeBindings on the first non-null handler and reused on later passes.
     */
    public OnClickListenerImpl mClickListener;
    /**
     * Reads the current text of contactInput and writes it into viewModel.getContact(); if either
     * the model or the field is null, the edit is dropped.
     */
    public InverseBindingListener contactWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12189, new Class[0], void.class).isSupported) {
                return;
            }
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contactInput);
            // viewModel.getContact()
            ObservableField<String> viewModelGetContact = null;
            // viewModel
            AccountSafetyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContact() != null
            boolean viewModelGetContactJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Looked up on each change, so a model swapped in later is honoured without
                // re-registering the watcher.
                viewModelGetContact = viewModel.getContact();
                viewModelGetContactJavaLangObjectNull = (viewModelGetContact) != (null);
                if (viewModelGetContactJavaLangObjectNull) {




                    viewModelGetContact.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors contactWatcher, but for feedBackContentInput and viewModel.getFeedBackContent().
     */
    public InverseBindingListener feedBackContentWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12190, new Class[0], void.class).isSupported) {
                return;
            }
            String callbackArg_0 = TextViewBindingAdapter.getTextString(feedBackContentInput);
            // viewModel
            AccountSafetyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFeedBackContent() != null
            boolean viewModelGetFeedBackContentJavaLangObjectNull = false;
            // viewModel.getFeedBackContent()
            ObservableField<String> viewModelGetFeedBackContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetFeedBackContent = viewModel.getFeedBackContent();
                viewModelGetFeedBackContentJavaLangObjectNull = (viewModelGetFeedBackContent) != (null);
                if (viewModelGetFeedBackContentJavaLangObjectNull) {




                    viewModelGetFeedBackContent.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty bits: 0x1 contact, 0x2 header, 0x4 feedBackContent, 0x8 clickHandler, 0x10 viewModel, 0x20 full rebind
    public  long mDirtyFlags = -1L;

    public ActivityAccountSafetyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array from the root using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAccountSafetyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer ids 0 (contact), 1 (header) and 2
        // (feedBackContent), matching the cases in onFieldChange; the array indices are cast to
        // their view types in slot order.
        super(bindingComponent, root, 3
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (XfHeaderBinding) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tags used to find these views so they are not bound a second time.
        this.contactInput.setTag(null);
        this.feedBackContentInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12181, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is contained in every mask tested in
                // executeBindings, so all blocks run anyway.
                mDirtyFlags = 0x20L;
        }
        // The included header has its own flags and must be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12182, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized(this) {
            // Pending when any own bit is set or the header still has work, even if this binding
            // has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this,
                changeQuickRedirect, false, 12183, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Variable id 2 maps to the click handler and id 1 to the view model, the same ids the
        // setters pass to notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.mine.AccountSafetyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 12184,
                new Class[]{View.OnClickListener.class}, void.class).isSupported) {
            return;
        }
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x8 makes executeBindings rebuild the submit-button listener and pass the
            // handler to the header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccountSafetyViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12185,
                new Class[]{AccountSafetyViewModel.class}, void.class).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 alone re-reads contact, feedback content and the header view model from the
            // new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12186,
                new Class[]{LifecycleOwner.class}, void.class).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The header is given the same owner so its own observers follow this lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)},
                this, changeQuickRedirect, false, 12187, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A true return tells ViewDataBinding to request a rebind; unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onContactChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHeaderChange((com.mmall.jz.xf.databinding.XfHeaderBinding) object, fieldId);
            case 2 :
                return onFeedBackContentChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onContactChange(androidx.databinding.ObservableField<java.lang.String> viewModelContact, int fieldId) {
        // Only fieldId 0 marks the contact text dirty; a change reported under any other property
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChange(com.mmall.jz.xf.databinding.XfHeaderBinding headerBinding, int fieldId) {
        // Sets 0x2, which by itself refreshes no view here; only executeBindingsOn(headerBinding)
        // at the end still runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFeedBackContentChange(androidx.databinding.ObservableField<java.lang.String> viewModelFeedBackContent, int fieldId) {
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12188, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags atomically, so a change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactJavaLangObjectNullViewModelContactGet = null;
        java.lang.String viewModelFeedBackContentGet = null;
        HeaderViewModel viewModelHeaderViewModel = null;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        AccountSafetyViewModel viewModel = mViewModel;
        OnClickListenerImpl clickHandlerAndroidViewViewOnClickListenerNull = null;
        // The outer mask also admits 0x2, but the inner 0x28 test excludes it, so a header-only
        // change leaves the listener untouched.
        if ((dirtyFlags & 0x2aL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                // With a null handler the local stays null, which later clears the submit button's
                // listener.
                if (clickHandler != null) {
                    // read clickHandler::setListener
                    clickHandlerAndroidViewViewOnClickListenerNull = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setListener(clickHandler));
                }
            }
        }

        // Example: after setViewModel the flags are 0x10, and 0x10 matches 0x31, 0x30 and 0x34, so
        // all three sub-blocks run; a contact-only change (0x1) matches just 0x31.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelContact = null;
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                }
                // Moves observer 0 to the new contact field, dropping any previous one; a null
                // field only unregisters.
                updateRegistration(0, viewModelContact);
                if (viewModelContact != null) {
                    contactJavaLangObjectNullViewModelContactGet = viewModelContact.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerViewModel
                    viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelFeedBackContent = null;
                if (viewModel != null) {
                    // read viewModel.feedBackContent
                    viewModelFeedBackContent = viewModel.getFeedBackContent();
                }
                // Same re-registration for observer 2 on the feedback field.
                updateRegistration(2, viewModelFeedBackContent);
                if (viewModelFeedBackContent != null) {
                    viewModelFeedBackContentGet = viewModelFeedBackContent.get();
                }
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // Only when contact or the model changed, so the feedback input is not rewritten when
            // only contact changed.
            TextViewBindingAdapter.setText(this.contactInput, contactJavaLangObjectNullViewModelContactGet);
        }
        // Watchers are attached only on a full rebind, so they are installed once rather than on
        // every pass.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contactInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactWatcher);
            TextViewBindingAdapter.setTextWatcher(this.feedBackContentInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, feedBackContentWatcher);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.feedBackContentInput, viewModelFeedBackContentGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The header gets the raw handler, while the submit button gets the wrapper or null.
            this.headerBinding.setClickListener(clickHandler);
            this.submitButton.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.headerBinding.setViewModel(viewModelHeaderViewModel);
        }
        // Always runs so the header applies its own pending bits, including after a 0x2 change.
        executeBindingsOn(headerBinding);
    }
    /**
     * Wrapper whose target can be swapped in place; a view already holding this instance starts
     * calling the new target after setListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value){
            this.value = value;
            // Returns null for a null target so the caller installs no listener instead of a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12191, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }
            this.value.onClick(arg0);
        }
    }
}
