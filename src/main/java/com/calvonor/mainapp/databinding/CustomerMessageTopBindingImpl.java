/*
 * Binds a message-top layout to a MessageTopViewModel and a click listener, and tracks what needs
 * redrawing in one bit mask. Setters, observable-field callbacks and invalidateAll each OR a bit
 * into mDirtyFlags (invalidateAll assigns one) and request a rebind. executeBindings later takes
 * and clears that mask under the object lock, then updates only the views whose bits are set. Four
 * observables from the view model, a push-enabled flag and three counts, are registered as local
 * fields 0 to 3, so their changes arrive through onFieldChange. Each count drives the text and
 * visibility of one ShapeButton, and one shared OnClickListenerImpl forwards clicks from four
 * views to the supplied listener.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.message.MessageTopViewModel;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

public class CustomerMessageTopBindingImpl extends CustomerMessageTopBinding {
    /**
     * Passed to the PatchProxy.proxy call at the start of most methods; when that call reports
     * isSupported, its result replaces the method body. Nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with an id but no binding expression; mapBindings puts them at slots 9 to 15 of
        // the bindings array, after the nine tagged views in slots 0 to 8.
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.ivPraiseAndCollect, 10);
        sViewsWithIds.put(R.id.tvPraiseAndCollect, 11);
        sViewsWithIds.put(R.id.ivNewFollow, 12);
        sViewsWithIds.put(R.id.tvNewFollow, 13);
        sViewsWithIds.put(R.id.ivComment, 14);
        sViewsWithIds.put(R.id.tvComment, 15);
    }

    @NonNull
    public final ConstraintLayout rootLayout1;
    /**
     * Cached forwarder reused across rebinds: it is created on the first pass that has a non-null
     * listener and afterwards only retargeted through setValue.
     */
    public OnClickListenerImpl mClickListenerAndroidViewViewOnClickListener;
    /**
     * Pending-work mask: 0x01 push flag, 0x02 praise count, 0x04 comment count, 0x08 new-follow
     * count, 0x10 click listener, 0x20 view model, 0x40 full rebind. Bits 0x80 to 0x1000 are only
     * ever set on the local copy in executeBindings. Starts at -1, so every bit is set until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    public CustomerMessageTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total number of views mapped into the bindings array, indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public CustomerMessageTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching the registration ids 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[14]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (ShapeButton) bindings[2]
                , (LinearLayout) bindings[1]
                , (ShapeButton) bindings[4]
                , (ShapeButton) bindings[6]
                , (ShapeButton) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
        );
        // Clears the binding tags that the layout placed on the nine tagged views (slots 0 to 8)
        // once mapBindings has located them.
        this.firstConstraintLayout.setTag(null);
        this.secondConstraintLayout.setTag(null);
        this.thirdConstraintLayout.setTag(null);
        this.rootLayout1 = (ConstraintLayout) bindings[0];
        this.rootLayout1.setTag(null);
        this.firstShapeButton.setTag(null);
        this.linearLayout.setTag(null);
        this.secondShapeButton.setTag(null);
        this.thirdShapeButton.setTag(null);
        this.fourthShapeButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model or listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12651, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs because 0x40 is part of every group mask tested in
            // executeBindings (0x50, 0x61, 0x62, 0x64, 0x68), so it alone forces every view to
            // refresh.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12652, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns false for any id other than the two handled, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        // 2: clickListener, 1: viewModel
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((MessageTopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 12653, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = clickListener;
        synchronized (this) {
            // Only the listener bit is set, so the next pass touches the click wiring and nothing
            // else; notifyPropertyChanged uses the same id 2 as setVariable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MessageTopViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12654, new Class[]{MessageTopViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every view-model group mask (0x61, 0x62, 0x64, 0x68), so a new view model
            // re-reads and re-registers all four observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12655, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean z = false;
        // localFieldId is the id given to updateRegistration: 0 push flag, 1 praise count, 2
        // comment count, 3 new-follow count. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onPushEnableChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onPraiseNumChanged((ObservableInt) object, fieldId);
            case 2 :
                return onCommentNumChanged((ObservableInt) object, fieldId);
            case 3 :
                return onNewFollowNumChanged((ObservableInt) object, fieldId);
        }
        return z;
    }

    private boolean onPushEnableChanged(ObservableBoolean vmIsPushEnable, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, sets the dirty bit; any other
        // id is reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }
        return true;
    }

    private boolean onPraiseNumChanged(ObservableInt vmPraiseAndCollectNum, int fieldId) {
        // Same rule as above, setting the praise bit 0x02.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x02L;
        }
        return true;
    }

    private boolean onCommentNumChanged(ObservableInt vmCommentNum, int fieldId) {
        // Same rule, setting the comment bit 0x04.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x04L;
        }
        return true;
    }

    private boolean onNewFollowNumChanged(ObservableInt vmNewFollowNum, int fieldId) {
        // Same rule, setting the new-follow bit 0x08.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x08L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12656, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        String vmCommentNumText = null;
        String vmPraiseAndCollectNumText = null;
        String vmNewFollowNumText = null;
        boolean vmPraiseAndCollectNum99 = false;
        boolean vmCommentNum99 = false;
        boolean vmNewFollowNum99 = false;
        boolean vmPraiseAndCollectNum0 = false;
        boolean vmCommentNum0 = false;
        boolean vmNewFollowNum0 = false;
        int vmNewFollowNum = 0;
        int vmCommentNum = 0;
        int vmPraiseAndCollectNum = 0;
        ObservableBoolean vmIsPushEnable = null;
        boolean vmIsPushEnableGetValue = false;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        ObservableInt vmPraiseAndCollectNum2 = null;
        android.view.View.OnClickListener clickListener = null;
        ObservableInt vmCommentNum2 = null;
        ObservableInt vmNewFollowNum2 = null;
        MessageTopViewModel viewModel = null;
        synchronized (this) {
            // Copying and clearing the mask under the lock means changes that arrive while views
            // are being updated set fresh bits and request another pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        clickListener = mClickListener;
        viewModel = mViewModel;
        // Both the listener bit 0x10 and the full bit 0x40 refresh the click wiring. With a null
        // listener the local stays null, and the four views below get a null listener.
        if ((dirtyFlags & 0x50L) != 0) {
            // 设置视图的事件
            if (clickListener != null) {
                if (mClickListenerAndroidViewViewOnClickListener == null) {
                    androidViewViewOnClickListener = new OnClickListenerImpl();
                    mClickListenerAndroidViewViewOnClickListener = androidViewViewOnClickListener;
                }
                // 再赋值。这里没有每次都new。
                androidViewViewOnClickListener = mClickListenerAndroidViewViewOnClickListener.setValue(clickListener);
            }
        }
        // 0x6f covers the four observable bits plus the view-model and full bits. Without any of
        // them the counts stay 0, the flags false and the texts null, and the related views are
        // skipped below.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    vmIsPushEnable = viewModel.mIsPushEnable;
                }
                // Called even with a null observable, so a listener on a previous view model's
                // field is dropped.
                updateRegistration(0, vmIsPushEnable);
                vmIsPushEnableGetValue = vmIsPushEnable != null ? vmIsPushEnable.get() : false;
                // Negated, so setVisible below gets true when push is disabled or when there is no
                // view model or observable.
                vmIsPushEnableGetValue = !vmIsPushEnableGetValue;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    vmPraiseAndCollectNum2 = viewModel.mPraiseAndCollectNum;
                }
                updateRegistration(1, vmPraiseAndCollectNum2);
                vmPraiseAndCollectNum = vmPraiseAndCollectNum2 != null ? vmPraiseAndCollectNum2.get() : 0;
                // Example: a praise count of 150 makes both flags true and sets 0x400 but not
                // 0x200, so the plain number text is skipped and later replaced with "99+". A
                // count of 0 gives text "0" with visibility false.
                vmPraiseAndCollectNum99 = vmPraiseAndCollectNum > 99;
                vmPraiseAndCollectNum0 = vmPraiseAndCollectNum > 0;
                if ((dirtyFlags & 0x62L) != 0) {
                    if (vmPraiseAndCollectNum99) {
                        // These branch bits live only in the local copy and decide which text
                        // expression is evaluated below.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    vmCommentNum2 = viewModel.mCommentNum;
                }
                updateRegistration(2, vmCommentNum2);
                // Same steps as the praise count, using branch bits 0x800 (at most 99) and 0x1000
                // (above 99).
                vmCommentNum = vmCommentNum2 != null ? vmCommentNum2.get() : 0;
                vmCommentNum0 = vmCommentNum > 0;
                vmCommentNum99 = vmCommentNum > 99;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (vmCommentNum99) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    vmNewFollowNum2 = viewModel.mNewFollowNum;
                }
                updateRegistration(3, vmNewFollowNum2);
                // Same steps again, with branch bits 0x80 (at most 99) and 0x100 (above 99).
                vmNewFollowNum = vmNewFollowNum2 != null ? vmNewFollowNum2.get() : 0;
                vmNewFollowNum0 = vmNewFollowNum > 0;
                vmNewFollowNum99 = vmNewFollowNum > 99;
                if ((dirtyFlags & 0x68L) != 0) {
                    if (vmNewFollowNum99) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // The plain number text is built only when the count's at-most-99 branch bit was set;
        // otherwise it stays null here.
        vmNewFollowNumText = (dirtyFlags & 0x80L) != 0 ? ("" + vmNewFollowNum) : null;
        vmCommentNumText = (dirtyFlags & 0x800L) != 0 ? ("" + vmCommentNum) : null;
        vmPraiseAndCollectNumText = (dirtyFlags & 0x200L) != 0 ? ("" + vmPraiseAndCollectNum) : null;

        // counts above 99 are shown as "99+"
        if ((dirtyFlags & 0x68L) != 0) {
            vmNewFollowNumText = vmNewFollowNum99 ? "99+" : vmNewFollowNumText;
        } else {
            // Reset only when the count's group bits are clear, and then the matching setText
            // below is skipped as well.
            vmNewFollowNumText = null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            vmPraiseAndCollectNumText = vmPraiseAndCollectNum99 ? "99+" : vmPraiseAndCollectNumText;
        } else {
            vmPraiseAndCollectNumText = null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            vmCommentNumText = vmCommentNum99 ? "99+" : vmCommentNumText;
        } else {
            vmCommentNumText = null;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // 事件
            this.firstConstraintLayout.setOnClickListener(androidViewViewOnClickListener);
            this.secondConstraintLayout.setOnClickListener(androidViewViewOnClickListener);
            this.thirdConstraintLayout.setOnClickListener(androidViewViewOnClickListener);
            this.firstShapeButton.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Driven by the negated push flag computed above.
            DataBindingAdapters.setVisible(this.linearLayout, vmIsPushEnableGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // 文本
            TextViewBindingAdapter.setText(this.secondShapeButton, vmPraiseAndCollectNumText);
            // Visibility follows count > 0, so a count of 0 still sets text "0" while setVisible
            // gets false.
            DataBindingAdapters.setVisible(this.secondShapeButton, vmPraiseAndCollectNum0);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // 文本
            TextViewBindingAdapter.setText(this.thirdShapeButton, vmNewFollowNumText);
            DataBindingAdapters.setVisible(this.thirdShapeButton, vmNewFollowNum0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // 文本
            TextViewBindingAdapter.setText(this.fourthShapeButton, vmCommentNumText);
            DataBindingAdapters.setVisible(this.fourthShapeButton, vmCommentNum0);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Target that clicks are forwarded to, replaced on each rebind through setValue.
         */
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener yields null, so the caller installs no click handler; otherwise the
            // same instance is returned.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12657, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // executeBindings installs this forwarder only after setValue has given it a non-null
            // target.
            this.value.onClick(view);
        }
    }
}
