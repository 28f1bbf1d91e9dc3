/*
 * Binds a twelve-view comment-row layout to a CurrencyCommentItemViewModel and an optional click
 * handler. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of the flags, clears them under the lock, and updates
 * only the views whose bits were set. Bit 0x1 tracks the like-count text and 0x2 and 0x4 the like
 * flag (once for text colour, once for icon). Bit 0x8 tracks the click handler, 0x10 the view
 * model, and 0x20 a full refresh. Several methods first ask PatchProxy and, when it reports
 * support, return its result instead of running their own body.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.itemvm.CurrencyCommentItemViewModel;
import com.calvonor.content.widget.textview.SpanTextView;
import com.calvonor.mainapp.R;

/**
 * Holds the views the parent binding does not expose and maps dirty bits onto view updates; the
 * parent supplies rootLayout, avatarView, contentView and timeView.
 */
public class ItemCurrencyCommentItemViewBindingImpl extends ItemCurrencyCommentItemViewBinding {

    /**
     * Null: the layout includes no other bound layouts and mapBindings receives no extra id table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Like icon; shows the red or default drawable depending on viewModel.like.
     */
    @NonNull
    public final ImageView mboundView10;
    /**
     * Like-count text; its text follows likeNumberText and its colour follows viewModel.like.
     */
    @NonNull
    public final TextView mboundView11;
    /**
     * User-level badge, shown per userLevelShow and loaded from userLevelUrl.
     */
    @NonNull
    public final ImageView mboundView3;
    /**
     * Visible only when the view model reports designer.
     */
    @NonNull
    public final ImageView mboundView4;
    /**
     * Visible only when the view model reports company.
     */
    @NonNull
    public final ImageView mboundView5;
    /**
     * Visible only when the view model reports author.
     */
    @NonNull
    public final ImageView mboundView6;
    /**
     * Receives the view model's time string, while timeView receives the commenter's nickname.
     */
    @NonNull
    public final TextView mboundView8;
    // listeners
    public OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * The count of 12 tells mapBindings to collect view indices 0 to 11 into the bindings array
     * used by the next constructor.
     */
    public ItemCurrencyCommentItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemCurrencyCommentItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sets the number of observable slots, matching slots 0, 1 and 2 used by
        // updateRegistration and onFieldChange; indices 9, 1, 7 and 2 become rootLayout,
        // avatarView, contentView and timeView.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[1]
            , (SpanTextView) bindings[7]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each view, so they no longer carry binding
        // markers.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13077,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies inside every mask tested in executeBindings
                // (0x28, 0x37, 0x30, 0x31, 0x32, 0x34), so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a leftover full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {Integer.valueOf(variableId), variable};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13078, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
            // Variable id 2 is the click handler and id 1 the view model; any other id returns
            // false so the caller knows the value was not taken, and a value of the wrong type
            // fails at the cast.
            if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((CurrencyCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 13079, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x28, so a new handler re-applies the four click
            // listeners without rereading the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CurrencyCommentItemViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13080, new Class[]{CurrencyCommentItemViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x10 falls in masks 0x30, 0x31, 0x32 and 0x34, so a new view model rereads every
        // property and moves all three observable registrations to its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13081, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false, meaning nothing became dirty.
        switch (localFieldId) {
            case 0 :
                return onLikeNumberChange((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLikeColorChange((ObservableBoolean) object, fieldId);
            case 2 :
                return onLikeIconChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLikeNumberChange(ObservableField<java.lang.String> ViewModelLikeNumberText, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the count dirty; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the like observable for the text colour; slot 2 holds the same observable for
     * the icon, so one toggle sets both 0x2 and 0x4.
     */
    private boolean onLikeColorChange(ObservableBoolean ViewModelLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLikeIconChange(ObservableBoolean ViewModelLike, int fieldId) {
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13082, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: empty text,
        // hidden badges, no listener and a like value of false.
        java.lang.String viewModelTime = null;
        java.lang.String viewModelHeaderIcon = null;
        int viewModelLikeTextViewAndroidColorRedFf454aViewModelLikeTextViewAndroidColorBlackFf1e1f20 = 0;
        java.lang.String viewModelCommentUserNick = null;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        Drawable viewModelLikeIconViewAndroidDrawableIconCurrencyCommentLikeRedViewModelLikeIconViewAndroidDrawableIconCurrencyCommentLikeDef = null;
        boolean viewModelDesigner = false;
        boolean viewModelUserLevelShow = false;
        boolean viewModelAuthor = false;
        java.lang.String viewModelLikeNumberTextGet = null;
        java.lang.String viewModelUserLevelUrl = null;
        boolean viewModelCompany = false;
        CurrencyCommentItemViewModel viewModel = mViewModel;
        OnClickListenerImpl clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // Bit 0x8 (handler replaced) or 0x20 (full refresh) rebuilds the listener wrapper.
        if ((dirtyFlags & 0x28L) != 0) {
            if (clickHandler != null) {
                // reuse the cached listener wrapper, creating it on first use
                if (mClickHandlerOnClickAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null handler, so a removed handler leaves the local
                // null and the four views later get no listener.
                clickHandlerOnClickAndroidViewViewOnClickListener = mClickHandlerOnClickAndroidViewViewOnClickListener.setValue(clickHandler);
            }
        }
        // 0x37 covers every bit that needs view-model reads: 0x1, 0x2, 0x4, 0x10 and 0x20.
        if ((dirtyFlags & 0x37L) != 0) {

            // Plain getters are reread only when the view model itself changed or on a full
            // refresh, because they are not observed.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.commentUserNick
                    viewModelCommentUserNick = viewModel.getCommentUserNick();
                    // read ViewModel.userLevelShow
                    viewModelUserLevelShow = viewModel.isUserLevelShow();
                    // read ViewModel.time
                    viewModelTime = viewModel.getTime();
                    // read ViewModel.userLevelUrl
                    viewModelUserLevelUrl = viewModel.getUserLevelUrl();
                    // read ViewModel.headerIcon
                    viewModelHeaderIcon = viewModel.getHeaderIcon();
                    // read ViewModel.designer
                    viewModelDesigner = viewModel.isDesigner();
                    // read ViewModel.author
                    viewModelAuthor = viewModel.isAuthor();
                    // read ViewModel.company
                    viewModelCompany = viewModel.isCompany();
                }
            }

            // 0x31 adds the like-count bit, so a change to likeNumberText alone rereads just this
            // value.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<java.lang.String> viewModelLikeNumberText = null;
                if (viewModel != null) {
                    // read ViewModel.likeNumberText
                    viewModelLikeNumberText = viewModel.likeNumberText;
                }
                // Moves slot 0's listener to the current observable and drops the old one; a null
                // view model leaves the slot empty.
                updateRegistration(0, viewModelLikeNumberText);

                if (viewModelLikeNumberText != null) {
                    // read ViewModel.likeNumberText.get()
                    viewModelLikeNumberTextGet = viewModelLikeNumberText.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelLike = null;
                if (viewModel != null) {
                    // read ViewModel.like
                    viewModelLike = viewModel.isLike();
                }
                updateRegistration(1, viewModelLike);

                boolean viewModelLikeGet = false;
                if (viewModelLike != null) {
                    // read ViewModel.like.get()
                    viewModelLikeGet = viewModelLike.get();
                }
                // These bits change only the local copy of the flags; the colour itself is chosen
                // inline on the next statement.
                if(viewModelLikeGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                    // read ViewModel.like ? @color/red_ff454a : @color/black_ff1e1f20
                viewModelLikeTextViewAndroidColorRedFf454aViewModelLikeTextViewAndroidColorBlackFf1e1f20 = ((viewModelLikeGet) ? (getColorFromResource(mboundView11, R.color.red_ff454a)) : (getColorFromResource(mboundView11, R.color.black_ff1e1f20)));
            }

            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelLike = null;
                if (viewModel != null) {
                    // read ViewModel.like
                    viewModelLike = viewModel.isLike();
                }
                // Same observable as slot 1, registered separately so a toggle also reaches the
                // icon branch.
                updateRegistration(2, viewModelLike);

                boolean viewModelLikeGet = false;
                if (viewModelLike != null) {
                    // read ViewModel.like.get()
                    viewModelLikeGet = viewModelLike.get();
                }
                if(viewModelLikeGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                    // read ViewModel.like ? @drawable/icon_currency_comment_like_red : @drawable/icon_currency_comment_like_def
                viewModelLikeIconViewAndroidDrawableIconCurrencyCommentLikeRedViewModelLikeIconViewAndroidDrawableIconCurrencyCommentLikeDef = ((viewModelLikeGet) ? (getDrawableFromResource(mboundView10, R.drawable.icon_currency_comment_like_red)) : (getDrawableFromResource(mboundView10, R.drawable.icon_currency_comment_like_def)));
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The same wrapper, or null, goes on all four clickable views, so every one of them
            // calls the one handler.
            this.rootLayout.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.avatarView.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.contentView.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.timeView.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Loads headerIcon into the avatar and passes default_header for both of loadImage's
            // drawable arguments; a null URL is passed through as is.
            DataBindingAdapters.loadImage(this.avatarView, viewModelHeaderIcon, getDrawableFromResource(this.avatarView, R.drawable.default_header), getDrawableFromResource(this.avatarView, R.drawable.default_header));
            // Visibility is set before the badge image is loaded from userLevelUrl, with 0 for
            // both of loadImage's fallback arguments.
            DataBindingAdapters.setVisible(this.mboundView3, viewModelUserLevelShow);
            DataBindingAdapters.loadImage(this.mboundView3, viewModelUserLevelUrl, 0, 0);
            DataBindingAdapters.setVisible(this.mboundView4, viewModelDesigner);
            DataBindingAdapters.setVisible(this.mboundView5, viewModelCompany);
            DataBindingAdapters.setVisible(this.mboundView6, viewModelAuthor);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelTime);
            TextViewBindingAdapter.setText(this.timeView, viewModelCommentUserNick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Guarded by 0x34 alone, so a count change does not reload the drawable.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewModelLikeIconViewAndroidDrawableIconCurrencyCommentLikeRedViewModelLikeIconViewAndroidDrawableIconCurrencyCommentLikeDef);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelLikeNumberTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Guarded by 0x32, the colour bit, independent of the icon bit 0x4 even though both
            // come from the same like value.
            this.mboundView11.setTextColor(viewModelLikeTextViewAndroidColorRedFf454aViewModelLikeTextViewAndroidColorBlackFf1e1f20);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Returns this only for a non-null value, so callers install null rather than a wrapper
         * around nothing.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13083, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click to the stored handler; value is non-null whenever this wrapper
            // was installed through setValue.
            this.value.onClick(arg0);
        }

        public static ChangeQuickRedirect changeQuickRedirect;

    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Static hook handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeNumberText
        flag 1 (0x2L): viewModel.like
        flag 2 (0x4L): viewModel.like
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.like ? @drawable/icon_currency_comment_like_red : @drawable/icon_currency_comment_like_def
        flag 7 (0x80L): viewModel.like ? @drawable/icon_currency_comment_like_red : @drawable/icon_currency_comment_like_def
        flag 8 (0x100L): viewModel.like ? @color/red_ff454a : @color/black_ff1e1f20
        flag 9 (0x200L): viewModel.like ? @color/red_ff454a : @color/black_ff1e1f20
    flag mapping end*/
}
