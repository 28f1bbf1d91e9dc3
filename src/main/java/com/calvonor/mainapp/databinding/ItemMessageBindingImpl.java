/*
 * Fills a message row from an ItemMessageViewModel: the avatar image, the title, date and message
 * text, and an unread badge whose text and visibility come from an observed unread count. Change
 * sources set bits in mDirtyFlags under the object lock: 0x1 when the unread count changes, 0x4
 * when the view model is replaced and 0x8 for a full invalidate. executeBindings snapshots and
 * clears these bits, then updates only the views they cover. Bits 0x10 and 0x20 are set only on
 * the local snapshot inside executeBindings, to choose between the numeric badge text and the
 * capped "99+" text.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.message.ItemMessageViewModel;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

public class ItemMessageBindingImpl extends ItemMessageBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the mapped views are found through layout tags rather than by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 the avatar, 2 the title, 3 the message, 4 the date and 5 the
        // badge, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (ShapeButton) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeButton.setTag(null);
        this.dateText.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);

        // Marks everything dirty so the first pass fills every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13366, new Class[0], Void.TYPE);

        if (result.isSupported) {
            return;
        }
        synchronized (this) {
            // 0x8 is in both masks used by executeBindings, 0xd and 0xc, so it alone refreshes
            // every view.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 13369, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);

        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Slot 0 is the one executeBindings registers the unread counter into, and it is the only
        // slot.
        switch (localFieldId) {
            case 0:
                return this.onChangeUnreadNumber((ObservableInt) object, fieldId);

            default:
                return false;
        }
    }

    private boolean onChangeUnreadNumber(ObservableInt unreadNumber, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the count dirty; other ids return
        // false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, value}, this, changeQuickRedirect, false, 13367, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);

        if (result.isSupported) {
            return (Boolean) result.result;
        }

        boolean variableSet = true;
        switch (variableId) {
            case 1:
                this.setViewModel((ItemMessageViewModel) value);
                break;
            case 2:
                this.setClickListener((View.OnClickListener) value);
                break;
            default:
                variableSet = false;

        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemMessageViewModel viewModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13368, new Class[]{ItemMessageViewModel.class}, Void.TYPE);

        if (result.isSupported) {
            return;
        }

        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xc, so a new view model refreshes the badge as well as
            // the text and image views.
            this.mDirtyFlags |= 0x4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mClickListener = clickListener;
    }

    @Override
    public void executeBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13370, new Class[0], Void.TYPE);

        if (result.isSupported) {
            return;
        }

        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            // Reading and clearing together under the lock keeps a concurrent change from being
            // lost; that change sets fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }

        String messageTitle = null;
        String date = null;
        String number = null;
        boolean numberPositive = false;
        String message = null;
        String imageUrl = null;
        boolean over99 = false;

        ItemMessageViewModel viewModel = this.mViewModel;

        // 0xd covers a count change, a new view model and a full invalidate; a count change alone
        // (0x1) skips the 0xc block, so the text and avatar are left as they are.
        if ((dirtyFlag & 0xdL) != 0) {

            ObservableInt unreadNumber = null;
            int num = 0;
            if (viewModel != null) {
                // read viewModel.UnreadMessageNumber
                unreadNumber = viewModel.getMUnreadMessageNumber();
            }

            // Registering the current ObservableInt, or null, moves the listener off a previous
            // view model's counter.
            this.updateRegistration(0, unreadNumber);

            if (unreadNumber != null) {
                // read viewModel.UnreadMessageNumber.get()
                num = unreadNumber.get();
            }
            // A missing view model or counter leaves num at 0, which gives numberPositive false
            // and, through the 0x10 branch, the text "0".
            numberPositive = num > 0;
            over99 = num > 99;
            // Inside this block the test always passes; it sets 0x20 for counts above 99 and 0x10
            // otherwise, on the local copy only.
            if ((dirtyFlag & 0xdL) != 0) {
                if (over99) {
                    dirtyFlag |= 0x20L;
                } else {
                    dirtyFlag |= 0x10L;
                }
            }
            if ((dirtyFlag & 0x10L) != 0) {
                // Example: num 7 sets 0x10 and gives "7"; num 150 sets 0x20, skips this line, and
                // the text becomes "99+" further down.
                number = "" + num;
            }
        }
        if ((dirtyFlag & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.MTitle
                messageTitle = viewModel.getMTitle();
                // read viewModel.MDate
                date = viewModel.getMDate();
                // read viewModel.MMessage
                message = viewModel.getMMessage();
                // read viewModel.MImageUrl
                imageUrl = viewModel.getMImageUrl();
            }
        }
        // Runs after the model reads so the capped text replaces the numeric string; over99 stays
        // false when the 0xd bits are clear.
        if ((dirtyFlag & 0xdL) != 0) {
            if (over99) {
                number = "99+";
            }
        }
        if ((dirtyFlag & 0xcL) != 0) {
            // The same default_header drawable is passed for both of loadImage's drawable
            // arguments.
            DataBindingAdapters.loadImage(this.avatarImage, imageUrl, ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.default_header), ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.default_header));
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.titleText, messageTitle);
        }
        if ((dirtyFlag & 0xdL) != 0) {
            // Text and visibility are set together; a count of 0 still writes "0", but
            // numberPositive is false, so the badge is set not visible.
            TextViewBindingAdapter.setText(this.badgeButton, number);
            DataBindingAdapters.setVisible(this.badgeButton, numberPositive);
        }
    }
}
