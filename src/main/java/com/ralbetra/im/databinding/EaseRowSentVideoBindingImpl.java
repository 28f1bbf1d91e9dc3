/*
 * Binds the sent video message row. The bubble shows a thumbnail and duration from the model's
 * video sub-model, the avatar loads from the userAvatar field and timeText shows timeStamp. An
 * included status layout receives the same model and listener. Setters and field callbacks set
 * bits in mDirtyFlags (0x1 timeStamp, 0x2 userAvatar, 0x4 listener, 0x8 model, 0x10 full refresh)
 * and request a rebind. executeBindings clears the bits, reads the needed values, writes only the
 * views whose masks match and then runs the included binding.
 */
package com.ralbetra.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;

public class EaseRowSentVideoBindingImpl extends EaseRowSentVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots; the status layout included in bubbleLayout (slot 2) gets its binding in slot
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2,
            new String[]{"include_message_status"},
            new int[]{7},
            new int[]{R.layout.include_message_status});
        // chatting_status_btn is found by id into slot 8 and reaches the base as statusButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatting_status_btn, 8);
    }

    /**
     * Single reusable click wrapper, shared by cardView and avatarImage.
     */
    public OnClickListenerImpl clickListener6;


    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x10.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout bubbleLayout;
    @Nullable
    public final IncludeMessageStatusBinding messageStatus;

    public EaseRowSentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public EaseRowSentVideoBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Two observed fields; slots 4, 5, 6, 8, 3 and 1 become cardView, thumbImage,
        // durationText, statusButton, avatarImage and timeText.
        super(bindingComponent, root, 2,
            (CardView) bindings[4],
            (ImageView) bindings[5],
            (TextView) bindings[6],

            (ImageView) bindings[8],
            (ImageView) bindings[3],
            (TextView) bindings[1]
        );
        // Drops the tags that located these views during mapping.
        this.cardView.setTag(null);
        this.thumbImage.setTag(null);
        this.durationText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bubbleLayout = (RelativeLayout) bindings[2];
        this.bubbleLayout.setTag(null);
        this.messageStatus = (IncludeMessageStatusBinding) bindings[7];
        // Links the included status binding to this one as its parent.
        setContainedBinding(this.messageStatus);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh: only bit 0x10 is kept, and it matches every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        messageStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if own bits remain or the included binding still has work.
        if (messageStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes under the same lifecycle owner as this row.
        messageStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // secondId maps to the listener and firstId to the model; any other id returns false.
        if (BR.secondId == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.firstId == variableId) {
            setItemViewModel((ItemMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable ItemMessageViewModel ItemViewModel) {
        // Example: a new model gives dirtyFlags 0x8, which matches 0x18, 0x19 and 0x1a but not
        // 0x14, so every view except the click wiring is rebound.
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstId);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Bit 0x4 affects only the listeners on cardView, avatarImage and the status include.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration calls for timeStamp and userAvatar.
        switch (localFieldId) {
            case 0:
                return onTimeStampChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onUserAvatarChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTimeStampChanged(ObservableField<java.lang.String> TimeStamp,
        int fieldId) {
        // Only a BR.noneId change marks bit 0x1 and returns true; other field ids are ignored.
        if (fieldId == BR.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserAvatarChanged(ObservableField<java.lang.String> UserAvatar,
        int fieldId) {
        // Same rule, with bit 0x2 for the avatar field.
        if (fieldId == BR.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during binding set fresh bits for another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldValue = null;
        java.lang.String videoViewModelLocalThumb = null;
        java.lang.String itemViewModelTimeStampGet = null;
        int itemViewModelIsShowTimeStampViewVISIBLEViewGONE = 0;
        java.lang.String videoViewModelDurationText = null;
        ItemMessageViewModel.VideoViewModel videoViewModel = null;

        View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerImpl = null;
        ObservableField<java.lang.String> timeStamp = null;
        ItemMessageViewModel itemViewModel = mItemViewModel;
        boolean isShowTimeStamp = false;


        ObservableField<java.lang.String> userAvatar = null;


        // A null listener leaves clickListenerImpl null, which clears the click listeners on
        // cardView and avatarImage below.
        if ((dirtyFlags & 0x14L) != 0 && clickListener != null) {
            // one reusable wrapper forwards clicks to the current listener
            if (clickListener6 == null) {
                clickListener6 = new OnClickListenerImpl();
            }
            clickListenerImpl = clickListener6.setValue(clickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {

                // A null model leaves isShowTimeStamp false, so timeText is GONE and the thumbnail
                // and duration receive null.
                if (itemViewModel != null) {
                    // read viewModel.isShowTimeStamp()
                    isShowTimeStamp = itemViewModel.isShowTimeStamp();
                    // read viewModel.videoViewModel
                    videoViewModel = itemViewModel.getVideoViewModel();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (isShowTimeStamp) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                itemViewModelIsShowTimeStampViewVISIBLEViewGONE = isShowTimeStamp ? View.VISIBLE : View.GONE;

                // videoViewModel is read only under 0x18 and is not observed, so a change inside
                // it shows only after the model is set again or everything is invalidated.
                if (videoViewModel != null) {
                    // read viewModel.videoViewModel.localThumb
                    videoViewModelLocalThumb = videoViewModel.localThumb;
                    // read viewModel.videoViewModel.durationText
                    videoViewModelDurationText = videoViewModel.getDurationText();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (itemViewModel != null) {
                    // read viewModel.timeStamp
                    timeStamp = itemViewModel.timeStamp;
                }
                // Points local field 0 at the current timeStamp so its later changes reach
                // onTimeStampChanged.
                updateRegistration(0, timeStamp);


                if (timeStamp != null) {
                    // read viewModel.timeStamp.get()
                    itemViewModelTimeStampGet = timeStamp.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (itemViewModel != null) {
                    // read viewModel.userAvatar
                    userAvatar = itemViewModel.userAvatar;
                }
                // Same for local field 1 and the avatar field.
                updateRegistration(1, userAvatar);


                if (userAvatar != null) {
                    // read viewModel.userAvatar.get()
                    androidxDatabindingObservableFieldValue = userAvatar.get();
                }
            }
        }
        // Both views share one wrapper, while the include receives the raw listener.
        if ((dirtyFlags & 0x14L) != 0) {
            this.cardView.setOnClickListener(clickListenerImpl);
            this.avatarImage.setOnClickListener(clickListenerImpl);
            this.messageStatus.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The thumbnail comes from localThumb, with ease_default_image passed for both
            // drawable arguments.
            DataBindingAdapters.loadImage(this.thumbImage, videoViewModelLocalThumb,
                ViewDataBinding.getDrawableFromResource(thumbImage,
                    R.drawable.ease_default_image),
                ViewDataBinding.getDrawableFromResource(thumbImage,
                    R.drawable.ease_default_image));
            TextViewBindingAdapter.setText(this.durationText, videoViewModelDurationText);

            // The status include gets the same model; its view updates run in executeBindingsOn at
            // the end.
            this.messageStatus.setViewModel(itemViewModel);
            this.timeText.setVisibility(itemViewModelIsShowTimeStampViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The avatar URL comes from userAvatar, with ic_default_avator passed for both
            // drawables.
            DataBindingAdapters.loadImage(this.avatarImage, androidxDatabindingObservableFieldValue,
                ViewDataBinding.getDrawableFromResource(avatarImage,
                    R.drawable.ic_default_avator),
                ViewDataBinding.getDrawableFromResource(avatarImage,
                    R.drawable.ic_default_avator));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, itemViewModelTimeStampGet);
        }
        // Runs last, so the include binds with the model and listener just pushed into it.
        executeBindingsOn(messageStatus);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener {

        public View.OnClickListener value;

        /**
         * Called only with a non-null listener, so an installed wrapper never forwards to null.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

}
