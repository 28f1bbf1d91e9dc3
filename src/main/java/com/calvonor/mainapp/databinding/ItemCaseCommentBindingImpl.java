/*
 * Binds a case-details comment item to an ItemCaseDetailsCommentViewModel and a click listener. It
 * shows an avatar, a title holding the comment count, and either the comment list with a
 * spread/no-more line or an included empty-state layout, and it wires a button and that line to
 * the listener. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and writes only the
 * affected values into the views. Four observables of the view model are watched as local fields 0
 * to 3, and the included empty layout is invalidated, rebound and given the lifecycle owner along
 * with this binding.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsCommentViewModel;
import com.calvonor.mainapp.R;

public class ItemCaseCommentBindingImpl extends ItemCaseCommentBinding {
    /**
     * Redirect hook passed to PatchProxy.proxy at the top of each proxied method; when the proxy
     * reports a call as supported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the root at 0, tagged views 1 to 6, the included binding at 7 and
        // the id-only rlComment at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The FrameLayout in slot 6 includes empty_view_comment, whose own binding is placed in
        // slot 7.
        sIncludes.setIncludes(6, 
            new String[] {"empty_view_comment"},
            new int[] {7},
            new int[] {R.layout.empty_view_comment});
        sViewsWithIds = new SparseIntArray();
        // rlComment has an id but no binding tag, so it is found by id and stored in slot 8.
        sViewsWithIds.put(R.id.rlComment, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Container of the included empty state; visible exactly when mShowEmpty is true.
     */
    @NonNull
    public final FrameLayout mboundView6;
    /**
     * Binding of the included empty layout; invalidation, pending checks, the lifecycle owner and
     * rebinds are all forwarded to it.
     */
    @Nullable
    public final EmptyViewCommentBinding mboundView7;
    // listeners
    public OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Maps the inflated view tree into the nine-slot array and hands that array to the main
     * constructor.
     */
    public ItemCaseCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemCaseCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots (0 to 3) are reserved for the view model's observables; the
        // casts fix which slot holds which view, so slot numbers must agree with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.calvonor.content.app.view.CurrencyCommentRecyclerView) bindings[4]
            , (com.calvonor.content.widget.ShapeButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to locate views during mapping are cleared once each view is captured.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.calvonor.mainapp.databinding.EmptyViewCommentBinding) bindings[7];
        // Marks the included binding as contained by this one, tying its rebinds to this binding.
        setContainedBinding(this.mboundView7);
        this.recyclerView.setTag(null);
        this.shapeButton.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12909, new Class[]{}, Void.TYPE).isSupported){
            return;
        }
        synchronized(this) {
                // 0x40 is the invalidate-all bit and every mask tested in executeBindings includes
                // it, so all views are rewritten; assigning instead of OR-ing drops finer bits
                // that 0x40 already covers.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated too, so it rebinds in the same pass.
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12910, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        synchronized(this) {
            // Pending when any dirty bit is set here or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12911, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Variable id 2 is the click listener and 1 the view model; any other id returns false so
        // the caller knows it was not applied.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.content.ItemCaseDetailsCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        if (PatchProxy.proxy(new Object[]{OnClickListener}, this, changeQuickRedirect, false, 12912, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported){
            return;
        }
        this.onClickListener = OnClickListener;
        synchronized(this) {
            // 0x10 marks the listener; it reaches the shapeButton through mask 0x50 and the
            // contentView click through mask 0x78.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.content.ItemCaseDetailsCommentViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12913, new Class[]{com.calvonor.content.handler.vm.content.ItemCaseDetailsCommentViewModel.class}, Void.TYPE).isSupported){
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks a new view model; every view-model mask (0x61, 0x62, 0x64, 0x68, 0x69,
            // 0x78, 0x79) contains it, so all four observables are re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12914, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported){
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout is given the same owner so it observes with this item's lifecycle.
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 12915, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // localFieldId is the slot used in updateRegistration: 0 commentNum, 1 mShowEmpty, 2
        // avatar, 3 mShowExpandCommentView; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShowExpandComment((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentNum(androidx.databinding.ObservableInt ViewModelCommentNum, int fieldId) {
        // Only fieldId 0 counts as a change in these handlers; any other id leaves the flags alone
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches the title (mask 0x61) and the spread text (0x69), but not
                    // the color or the click state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowEmpty(androidx.databinding.ObservableBoolean ViewModelMShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x62: the empty container, list and spread-line
                    // visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x64, the avatar image only.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowExpandComment(androidx.databinding.ObservableBoolean ViewModelMShowExpandCommentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds masks 0x68, 0x69, 0x78 and 0x79: the spread line's text, color
                    // and click state.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12916, new Class[]{}, Void.TYPE).isSupported){
            return;
        }
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving while views are written set fresh
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        ItemCaseDetailsCommentViewModel viewModel = this.viewModel;
        OnClickListenerImpl onClickListenerImpl;
        // The wrapper is refreshed only when a mask that uses it is dirty and a listener exists;
        // with a null listener the shapeButton and contentView receive null.
        if ((dirtyFlags & 0x78L) != 0 && onClickListener != null) {
            // One OnClickListenerImpl is reused across passes; setValue only swaps its target.
            OnClickListenerImpl listenerImpl = mOnClickListenerOnClickAndroidViewViewOnClickListener;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                mOnClickListenerOnClickAndroidViewViewOnClickListener = listenerImpl;
            }
            onClickListenerImpl = listenerImpl.setValue(onClickListener);
        } else {
            onClickListenerImpl = null;
        }
        ObservableInt commentNum;
        int commentNumGet;
        String commentTitle;
        boolean showEmpty;
        boolean showList;
        String avatarUrl;
        boolean showExpandComment;
        int expandTextColor;
        // 0x7f covers bits 0 to 6; when none is set every value takes its default and the guarded
        // writes below are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    commentNum = viewModel.commentNum;
                } else {
                    commentNum = null;
                }
                // Attaches this binding to the current view model's observable in slot 0,
                // replacing any earlier one; passing null unregisters the slot.
                updateRegistration(0, commentNum);
                if (commentNum != null) {
                    commentNumGet = commentNum.get();
                } else {
                    commentNumGet = 0;
                }
                // Formats case_comment_title with the count, which is 0 when there is no view
                // model or no observable.
                commentTitle = titleView.getResources().getString(R.string.case_comment_title, Integer.valueOf(commentNumGet));
            } else {
                commentTitle = null;
                commentNum = null;
                commentNumGet = 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean viewModelShowEmpty;
                if (viewModel != null) {
                    viewModelShowEmpty = viewModel.mShowEmpty;
                } else {
                    viewModelShowEmpty = null;
                }
                updateRegistration(1, viewModelShowEmpty);
                if (viewModelShowEmpty != null) {
                    showEmpty = viewModelShowEmpty.get();
                } else {
                    showEmpty = false;
                }
                // The list and spread line are the inverse of the empty state: mShowEmpty true
                // shows mboundView6 and hides recyclerView and contentView.
                showList = !showEmpty;
            } else {
                showEmpty = false;
                showList = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelAvatar;
                if (viewModel != null) {
                    viewModelAvatar = viewModel.getAvatar();
                } else {
                    viewModelAvatar = null;
                }
                updateRegistration(2, viewModelAvatar);
                if (viewModelAvatar != null) {
                    avatarUrl = viewModelAvatar.get();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }
            // 0x79 is the union of the text (0x69), color (0x68) and click (0x78) masks, so
            // mShowExpandCommentView is read whenever any of them needs it.
            if ((dirtyFlags & 0x79L) != 0) {
                ObservableBoolean viewModelShowExpandCommentView;
                if (viewModel != null) {
                    viewModelShowExpandCommentView = viewModel.mShowExpandCommentView;
                } else {
                    viewModelShowExpandCommentView = null;
                }
                updateRegistration(3, viewModelShowExpandCommentView);
                if (viewModelShowExpandCommentView != null) {
                    showExpandComment = viewModelShowExpandCommentView.get();
                } else {
                    showExpandComment = false;
                }
                // Bits 0x100 and 0x80 record which text branch applies; only 0x100 is tested
                // below.
                if ((dirtyFlags & 0x69L) != 0) {
                    if (showExpandComment) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    // Bits 0x400 and 0x200 record the color branch; nothing below tests them.
                    dirtyFlags |= showExpandComment ? 0x400L : 0x200L;
                }
                // colorPrimary while more comments can be expanded, gray_999999 otherwise; the 0
                // fallback never reaches setTextColor because that write is guarded by the same
                // 0x68 mask.
                expandTextColor = (dirtyFlags & 0x68L) != 0
                        ? showExpandComment ? ViewDataBinding.getColorFromResource(titleView, R.color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(titleView, R.color.gray_999999) : 0;
            } else {
                expandTextColor = 0;
                showExpandComment = false;
            }
        } else {
            expandTextColor = 0;
            showExpandComment = false;
            commentTitle = null;
            showEmpty = false;
            commentNum = null;
            commentNumGet = 0;
            showList = false;
            avatarUrl = null;
        }
        String expandText;
        // Spread branch. Example: only mShowExpandCommentView turns true (bit 0x8), so 0x61 was
        // clear, commentNum is null and the count is 0; the view model's commentNum is re-read and
        // re-registered here, so spread_comment is formatted with its real value, say 12.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                commentNum = viewModel.commentNum;
            }
            updateRegistration(0, commentNum);
            // Without an observable the count falls back to commentNumGet, which is 0 unless the
            // title branch ran.
            int spreadCount = commentNum != null ? commentNum.get() : commentNumGet;
            expandText = titleView.getResources().getString(R.string.spread_comment, Integer.valueOf(spreadCount));
        } else {
            expandText = null;
        }
        // The text is written when 0x69 is set: spread_comment when expandable, no_more_comment
        // otherwise; without 0x69 any spread text is discarded.
        long expandTextDirty = dirtyFlags & 0x69L;
        if (expandTextDirty != 0) {
            if (!showExpandComment) {
                expandText = titleView.getResources().getString(R.string.no_more_comment);
            }
        } else {
            expandText = null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Loads the avatar URL, passing default_avatar_yellow for both drawable arguments.
            DataBindingAdapters.loadImage(imageView, avatarUrl,
                    ViewDataBinding.getDrawableFromResource(imageView, R.drawable.default_avatar_yellow),
                    ViewDataBinding.getDrawableFromResource(imageView, R.drawable.default_avatar_yellow));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            DataBindingAdapters.setVisible(mboundView6, showEmpty);
            DataBindingAdapters.setVisible(recyclerView, showList);
            DataBindingAdapters.setVisible(contentView, showList);
        }
        // 0x50 is the listener bit plus invalidate-all, so a new view model alone does not rewrite
        // the shapeButton listener.
        if ((dirtyFlags & 0x50L) != 0) {
            shapeButton.setOnClickListener(onClickListenerImpl);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(titleView, commentTitle);
        }
        if (expandTextDirty != 0) {
            TextViewBindingAdapter.setText(contentView, expandText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            contentView.setTextColor(expandTextColor);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // setOnClick writes the listener and makes contentView clickable only while
            // showExpandComment is true.
            ViewBindingAdapter.setOnClick(contentView, onClickListenerImpl, showExpandComment);
        }
        // The included empty layout runs its own pending bindings after this item's.
        executeBindingsOn(mboundView7);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener value;
        /**
         * Returns null rather than a wrapper around null, so views receive null instead of a
         * wrapper with no target.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12917, new Class[]{android.view.View.class}, Void.TYPE).isSupported){
                return;
            }
            // Forwards to the listener most recently set on the shared wrapper.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentNum
        flag 1 (0x2L): viewModel.mShowEmpty
        flag 2 (0x4L): viewModel.avatar
        flag 3 (0x8L): viewModel.mShowExpandCommentView
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.mShowExpandCommentView.get() == false, text
        flag 8 (0x100L): viewModel.mShowExpandCommentView.get() == true, text
        flag 9 (0x200L): viewModel.mShowExpandCommentView.get() == false, color
        flag 10 (0x400L): viewModel.mShowExpandCommentView.get() == true, color
    flag mapping end*/
}
