/*
 * Connects the nickname editor screen's views to an EditInfoVM and keeps the text field and the
 * view model's nickName field in step in both directions. Setters and field-change callbacks only
 * OR bits into mDirtyFlags and call requestRebind. executeBindings later takes those bits under
 * the lock, clears them and updates only the views that depend on them. Typing in nicknameEdit
 * fires nicknameInverseListener, which writes the text back into nickName. The included xf_header
 * binding gets the click listener, the header view model, invalidation and the lifecycle owner
 * passed on to it.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.handler.vm.mine.EditInfoVM;
import com.calvonor.mainapp.R;

public class ActivityEditNicknameBindingImpl extends ActivityEditNicknameBinding {

    /**
     * Handed to the PatchProxy.proxy checks below; whenever a check reports isSupported, the
     * method returns the proxied result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The xf_header layout is included inside view slot 0 (the root), and its binding is
        // stored in slot 2 of the 4-slot bindings array.
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"xf_header"},
            new int[] {2},
            new int[] {R.layout.xf_header});
        // The RelativeLayout with id editInfo is found by id and stored in slot 3; the edit text
        // in slot 1 is found by its tag during mapping.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.editInfo, 3);
    }
    /**
     * This is the reverse half of the two-way binding. Each text change in nicknameEdit calls
     * onChange, which copies the current text into the view model's nickName field.
     */
    public InverseBindingListener nicknameInverseListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12318, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Inverse of editInfo.nickName.get()
            //         is editInfo.nickName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nicknameEdit);
            // localize variables for thread safety
            // editInfo != null
            boolean editInfoJavaLangObjectNull = false;
            // editInfo
            EditInfoVM editInfo = mViewModel;
            // editInfo.nickName != null
            boolean editInfoNickNameJavaLangObjectNull = false;
            // editInfo.nickName
            ObservableField<String> editInfoNickName = null;



            // The view model and its nickName field are checked separately, so text typed before
            // either is set is simply not stored.
            editInfoJavaLangObjectNull = (editInfo) != (null);
            if (editInfoJavaLangObjectNull) {


                editInfoNickName = editInfo.getNickName();

                editInfoNickNameJavaLangObjectNull = (editInfoNickName) != (null);
                if (editInfoNickNameJavaLangObjectNull) {




                    // Setting the field makes it notify its observers, which reach
                    // onNicknameChanged, set flag 0x2 and rebind the same text into the view.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip does not loop.
                    editInfoNickName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Holds one bit per dependency: 0x1 header, 0x2 nickName, 0x4 click listener, 0x8 view model,
     * 0x10 full invalidation. It starts as -1 with every bit set, so the first executeBindings run
     * matches every mask.
     */
    public long mDirtyFlags = -1L;


    @NonNull
    public final LinearLayout rootLayout;

    public ActivityEditNicknameBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the root view and fills a 4-slot array, using the include table and id
        // table above to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public ActivityEditNicknameBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass is told there are 2 observable local fields: id 0 for the header binding
        // and id 1 for the nickName field. The numbers must match the cases in onFieldChange.
        super(bindingComponent, root, 2, (RelativeLayout) bindings[3], (AppCompatEditText) bindings[1]
            , (XfHeaderBinding) bindings[2]
            );
        // Clears the tags that mapBindings used to find the views, so they are not matched again.
        this.nicknameEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds everything, including the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12310, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This assigns rather than ORs, but 0x10 is part of every mask that
                // executeBindings checks, so that bit alone makes every update run.
                mDirtyFlags = 0x10L;
        }
        // The included header keeps its own dirty state, so it must be invalidated separately.
        xfHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12311, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header binding with pending work also counts as pending here, because executeBindings
        // drives the header's pass.
        if (xfHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12312, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
            boolean variableSet = true;
        // Variable ids 2 and 1 are the same ids passed to notifyPropertyChanged in the two
        // setters. Any other id returns false so the caller knows the variable was not taken.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.mine.EditInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 12313, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // mClickListener is declared in the superclass; it is stored before the flag is set so the
        // next pass reads the new value.
        this.mClickListener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.mine.EditInfoVM EditInfo) {
        if (PatchProxy.proxy(new Object[]{EditInfo}, this, changeQuickRedirect, false, 12314, new Class[]{com.calvonor.content.handler.vm.mine.EditInfoVM.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = EditInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12315, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header observes LiveData with the same owner as this
        // binding.
        xfHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 12316, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot given to updateRegistration; ids other than 0 and 1 are ignored
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((XfHeaderBinding) object, fieldId);
            case 1 :
                return onNicknameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(XfHeaderBinding Header, int fieldId) {
        // Only fieldId 0 marks the header dirty; any other property id returns false and does not
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNicknameChanged(ObservableField<String> EditInfoNickName, int fieldId) {
        // As with the header, only fieldId 0 sets the nickName bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12317, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and clearing them under the lock means a change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickListener;
        com.calvonor.content.handler.vm.mine.EditInfoVM editInfo = mViewModel;
        HeaderViewModel editInfoHeaderViewModel = null;
        java.lang.String stringEditInfoNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> editInfoNickName = null;

        // 0x1a combines full invalidation, view model and nickName. For example, a nickName change
        // alone sets 0x2, and 0x2 & 0x1a is nonzero, so the text is re-read and set. A header
        // change alone (0x1) matches none of the masks, so it only leads to the executeBindingsOn
        // call at the end.
        if ((dirtyFlags & 0x1aL) != 0) {

                // The header view model is re-read only when the view model itself changed or
                // everything was invalidated (0x18), not on a plain nickName change.
                if ((dirtyFlags & 0x18L) != 0) {

                        // read editInfo.headerViewModel
                        if (editInfo != null) {
                            editInfoHeaderViewModel = editInfo.getHeaderViewModel();
                        }
                }
                // read editInfo.nickName
                if (editInfo != null) {
                    editInfoNickName = editInfo.getNickName();
                }
            // Moves observation in slot 1 to the current nickName field; passing null drops the
            // old registration when there is no view model.
            updateRegistration(1, editInfoNickName);


                if (editInfoNickName != null) {
                    // read editInfo.nickName.get()
                    stringEditInfoNickNameGet = editInfoNickName.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When the view model or its field is null, the text is set from a null string.
            TextViewBindingAdapter.setText(this.nicknameEdit, stringEditInfoNickNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher that drives nicknameInverseListener is attached only on a full
            // invalidation (0x10), not on every text update.
            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameInverseListener);
        }
        // 0x14 covers a new click listener or a full invalidation; the header receives the
        // listener, which may be null.
        if ((dirtyFlags & 0x14L) != 0) {

            this.xfHeader.setClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.xfHeader.setViewModel(editInfoHeaderViewModel);
        }
        // Runs the header's own pending bindings in the same pass, after its listener and view
        // model have been set.
        executeBindingsOn(xfHeader);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): editInfo.nickName
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): editInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
