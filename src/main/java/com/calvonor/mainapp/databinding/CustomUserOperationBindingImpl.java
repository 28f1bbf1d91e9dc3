/*
 * Keeps one row layout in step with a UserOperationViewModel and a click listener. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later
 * reads those bits so that only the affected views are refreshed. The three observables read from
 * the model are registered in slots 0 to 2: content, the comment count string and the like flag.
 * onFieldChange maps each slot back to its bit. Typed text flows the other way, through
 * contentInverseListener into viewModel.content. Each overridden method first offers the call to
 * PatchProxy and, when the result reports isSupported, returns that result instead of running its
 * own body.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.home.UserOperationViewModel;
import com.calvonor.mainapp.R;

public class CustomUserOperationBindingImpl extends CustomUserOperationBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatarStackView, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mClickListenerImpl;
    // writes the edited text back into viewModel.content
    public InverseBindingListener contentInverseListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Runs when secondaryText's text changes; executeBindings attaches this watcher on a full
        // invalidate. If either viewModel or its content field is null, the edit is dropped.
        // Otherwise content.set goes back through the slot 0 registration, marks bit 0x1 and binds
        // the same text to secondaryText on the next pass.
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12646, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Inverse of viewModel.content.get()

            String content = TextViewBindingAdapter.getTextString(secondaryText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            ObservableField<String> viewModelContent = null;
            // viewModel
            UserOperationViewModel viewModel = CustomUserOperationBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {
                    viewModelContent.set(((String) (content)));
                }
            }
        }
    };
    // bit flags of the bindings that need to be re-evaluated
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects 6 views into an array: root at 0, secondaryText at 1, primaryText at 2,
     * ivLike at 3, rightIcon at 4 and avatarStackView at 5. The next constructor unpacks the array
     * by those indices.
     */
    public CustomUserOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CustomUserOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the base class is the number of observable slots, matching
        // updateRegistration slots 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
                , ((com.calvonor.content.app.business.home.AvatarStackView) bindings[5])
                , ((android.widget.TextView) bindings[2])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[3])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[4])
                , ((android.widget.TextView) bindings[1])
        );
        // The layout tags used to locate these views are not needed once the fields hold the
        // views, so they are cleared; setRootTag instead gives the root this binding as its tag.
        this.primaryText.setTag(null);
        this.ivLike.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12640, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized (this) {
            // Bits: 0x1 content, 0x2 comment count, 0x4 like flag, 0x8 click listener, 0x10 view
            // model, 0x20 everything. The value is assigned rather than ORed because 0x20 is part
            // of every mask executeBindings tests (0x28, 0x37, 0x31, 0x30, 0x32, 0x34 and 0x20),
            // so no pending bit is lost.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a setter or observable has changed something since
        // executeBindings last cleared the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12641, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }

        // Id 2 goes to setClickListener and id 1 to setViewModel; a value of the wrong type makes
        // the cast throw. Any other id changes nothing and returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((UserOperationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12642, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }

        this.clickListener = ClickListener;
        synchronized (this) {
            // Together with 0x20, bit 0x8 forms mask 0x28, so only the three click listeners are
            // rebound and the model-driven views are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.home.UserOperationViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12643, new Class[]{UserOperationViewModel.class}, Void.TYPE).isSupported) {
            return;
        }

        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in masks 0x30, 0x31, 0x32 and 0x34. A new model therefore refreshes the
            // padding, both texts and the like icon, and re-registers the three observables. Click
            // listeners (0x28) and the text watcher (0x20) stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] nObject = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        Class cls = Object.class;
        clsArr[1] = cls;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(nObject, this, changeQuickRedirect1, false, 12644, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }

        // localFieldId is the slot given to updateRegistration: 0 is content, 1 is the comment
        // count and 2 is the like flag. An unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0:
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onCommentCountChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onLikeChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onContentChanged(ObservableField<String> content, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true so a rebind follows; any other
        // fieldId returns false and leaves the binding untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCommentCountChanged(ObservableField<String> commentCnt, int fieldId) {
        // Same rule as onContentChanged, but it marks bit 0x2, which mask 0x32 turns into new text
        // for primaryText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLikeChanged(ObservableBoolean isLike, int fieldId) {
        // Same rule, marking bit 0x4; mask 0x34 then picks the like drawable again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12645, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLike = false;
        android.view.View.OnClickListener clickListener = this.clickListener;
        OnClickListenerImpl clickListenerInt = null;
        // viewModel.commentCntStr
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentCntStr1 = null;
        com.calvonor.content.handler.vm.home.UserOperationViewModel viewModel = this.viewModel;
        int viewModelDrawaPadding = 0;
        androidx.databinding.ObservableBoolean viewModelIsLike = null;
        java.lang.String viewModelContentGet = null;
        // viewModel.content
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelCommentCntStrGet = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsLikeViewDrawableIcFollowSelectedIcFollowUnselectedIcon = null;


        if ((dirtyFlags & 0x28L) != 0) {
            // With a null clickListener, clickListenerInt stays null and the three views have
            // their listeners cleared. Otherwise the one cached OnClickListenerImpl is reused and
            // pointed at the new listener.
            if (((dirtyFlags & 0x28L) != 0) && (clickListener) != (null)) {
                // read mClickListenerImpl
                clickListenerInt = (mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl;


                clickListenerInt = clickListenerInt.setValue(clickListener);
            }
        }
        // 0x37 joins the bits for every model-derived value. For example, with only 0x2 set, the
        // 0x31, 0x30 and 0x34 blocks are skipped, and only the comment count string is read and
        // set on primaryText.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // This call also runs when viewModel is null. In that case slot 0 receives
                    // null and stops following the previous model's content, so callbacks stay
                    // tied to the current model only.
                    updateRegistration(0, viewModelContent);


                    if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDrawaPadding()
                        viewModelDrawaPadding = viewModel.getDrawaPadding();
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commentCntStr
                        viewModelCommentCntStr1 = viewModel.getCommentCntStr();
                    }
                    // As with slot 0, a null model or field clears slot 1, so a replaced model's
                    // comment count no longer triggers rebinds.
                    updateRegistration(1, viewModelCommentCntStr1);


                    if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModelCommentCntStr1 != null) {
                            // read viewModel.commentCntStr.get()
                            viewModelCommentCntStrGet = viewModelCommentCntStr1.get();
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLike
                        viewModelIsLike = viewModel.isLike;
                    }
                    updateRegistration(2, viewModelIsLike);


                    if ((dirtyFlags & 0x34L) != 0) {
                        // A null model or a null isLike leaves the flag false, so the unselected
                        // icon is chosen.
                        if (viewModelIsLike != null) {
                            // read viewModel.isLike.get()
                            androidxDatabindingViewDataBindingSafeUnboxIsLike = viewModelIsLike.get();
                        }
                        if ((dirtyFlags & 0x34L) != 0) {
                            if (androidxDatabindingViewDataBindingSafeUnboxIsLike) {
                                dirtyFlags |= 0x80L;
                            } else {
                                dirtyFlags |= 0x40L;
                            }
                        }


                        // read viewModel.isLike.get() ? @drawable/icon_follow_selected : @drawable/icon_follow_unselected_icon
                        androidxDatabindingViewDataBindingSafeUnboxIsLikeViewDrawableIcFollowSelectedIcFollowUnselectedIcon = ViewDataBinding.getDrawableFromResource(this.ivLike, (androidxDatabindingViewDataBindingSafeUnboxIsLike) ?
                                (R.drawable.icon_follow_selected) : (R.drawable.icon_follow_unselected_icon));
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            this.primaryText.setCompoundDrawablePadding(viewModelDrawaPadding);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // All three views share one listener object, so the wrapped listener has to tell
            // clicks apart by the View it receives.
            this.primaryText.setOnClickListener(clickListenerInt);
            this.ivLike.setOnClickListener(clickListenerInt);
            this.rightIcon.setOnClickListener(clickListenerInt);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.primaryText, viewModelCommentCntStrGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivLike, androidxDatabindingViewDataBindingSafeUnboxIsLikeViewDrawableIcFollowSelectedIcFollowUnselectedIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.secondaryText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs only when bit 0x20 is set, at construction and on invalidateAll, so the
            // watcher is attached once per full invalidate and not on every text change.
            TextViewBindingAdapter.setTextWatcher(this.secondaryText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contentInverseListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener value;

        /**
         * Returning null for a null value lets executeBindings hand null to the views, so views
         * receive this instance only while it wraps a listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {

            this.value = value;
            return ((value) == (null)) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12647, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }

            // Forwards the click with the same View. executeBindings attaches this instance only
            // after setValue with a non-null listener, so value is set whenever views call this.
            this.value.onClick(arg0);
        }
    }
}
