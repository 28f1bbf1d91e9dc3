/*
 * Implements the received-voice row binding. Setters and observable callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings later reads the view model and pushes the
 * timestamp, avatar, unread-dot visibility, voice length and click handlers into the views. Three
 * observable slots are watched: slot 0 holds the voice view model's isListened flag, slot 1 the
 * timestamp field and slot 2 the avatar field, and each is re-registered during the pass that
 * reads it. Each view is written only when one of the bits it depends on is set, so a change to
 * one observable redraws just its own views.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;

public class EaseRowReceivedVoiceBindingImpl extends EaseRowReceivedVoiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only voiceIcon is found by its view id, into slot 6 of the bindings array. It is also
        // the one view whose tag the constructor leaves alone, and no binding pass ever writes to
        // it.
        sViewsWithIds.put(R.id.iv_voice, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Reused across passes, so a new listener only swaps the wrapped value. It is created lazily
     * on the first pass that sees a non-null click listener.
     */
    public OnClickListenerImpl clickHandler;
    // dirty bits: 0x1 listened, 0x2 timeStamp, 0x4 userAvatar, 0x8 clickListener, 0x10 viewModel, 0x20 all
    public long dirtyFlags = -1L;

    public EaseRowReceivedVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // mapBindings walks the inflated tree into a 7-slot array. Tagged views land at their tag
        // index and voiceIcon lands by id in slot 6. sIncludes is null because this row includes
        // no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public EaseRowReceivedVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by onFieldChange and updateRegistration. The
        // array order is 0 root, 1 timestamp text, 2 avatar, 3 bubble, 4 length text, 5 unread
        // dot, 6 voice icon.
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // Clears the tags mapBindings used to find each view, so the views no longer carry binding
        // markers.
        this.bubbleLayout.setTag(null);
        this.unreadDot.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeStampText.setTag(null);
        this.lengthText.setTag(null);
        // Tags the root with this binding, so binding the same view again finds this instance
        // instead of mapping the tree anew.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs in, since 0x20 alone already satisfies every mask in
            // executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a requested pass has not run yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches the generic setter by BR id. An id this layout does not declare returns false
        // and changes nothing, while an object of the wrong type for a known id fails at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.ralbetra.im.viewmodel.ItemMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is assigned before the bit is flagged, so a pass that sees 0x8 reads the new
        // listener. notifyPropertyChanged informs observers of the binding itself, and
        // requestRebind schedules the view update.
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ItemMessageViewModel ViewModel) {
        // 0x10 is part of every view-model mask (0x30, 0x31, 0x32, 0x34), so a new view model
        // refreshes every view except the click handlers, which follow 0x28.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true makes the
        // framework schedule a rebind; returning false ignores the change.
        switch (localFieldId) {
            case 0:
                return onListenedChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onTimeStampChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onUserAvatarChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onListenedChanged(ObservableBoolean ViewVoiceItemVoiceListened, int fieldId) {
        // ObservableBoolean and ObservableField report a set as BR._all, so that is the id that
        // marks the bit; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeStampChanged(ObservableField<String> ViewModelTimeStamp, int fieldId) {
        // Same rule as onListenedChanged, marking the timestamp bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserAvatarChanged(ObservableField<String> ViewModelUserAvatar, int fieldId) {
        // Same rule again, marking the avatar bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock, so changes arriving during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Local copies keep this pass on one listener and one view model even if a setter runs
        // meanwhile.
        View.OnClickListener ClickListener = mClickListener;
        com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel = mViewModel;
        boolean ViewVoiceItemVoiceListenedBoolean = false;
        int ViewModelTimeStampIsShowTimeStampViewGONEViewVISIBLE = 0;
        int UnreadVisibility = 0;
        com.ralbetra.im.viewmodel.ItemMessageViewModel.VoiceViewModel ViewModelVoiceViewModel = null;
        java.lang.String ViewModelVoiceViewModelLength = null;
        java.lang.String ViewModelTimeStamp = null;
        java.lang.String ViewModelUserAvatar = null;
        ObservableField<String> ViewModelTimeStampField = null;
        ObservableField<String> ViewModelUserAvatarField = null;
        ObservableBoolean ViewVoiceItemVoiceListened = null;
        boolean ViewModelShowTimeStamp = false;

        OnClickListenerImpl ClickListenerAndroidViewViewOnClickListenerMViewModelOnAvatarClick = null;

        // 0x28 means the click listener changed or everything was invalidated. A null listener
        // leaves the wrapper null, so the click handlers on the views below are cleared.
        if ((dirtyFlags & 0x28L) != 0) {
            if (ClickListener != null) {
                ClickListenerAndroidViewViewOnClickListenerMViewModelOnAvatarClick = (((clickHandler == null) ? (clickHandler = new OnClickListenerImpl()) : clickHandler).withListener(ClickListener));
            }
        }
        // 0x37 covers every bit that needs the view model read, so a click-only change (0x8) skips
        // this block. Example: if only the timestamp field fires, dirty is 0x2, so only the 0x32
        // branch runs here and only timeStampText's text is rewritten, with its visibility
        // untouched.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.timeStamp
                    ViewModelTimeStampField = ViewModel.timeStamp;
                }
                // Re-points slot 1 at the timestamp field this pass read, or clears the slot when
                // there is none, so later set calls on that field reach onTimeStampChanged.
                updateRegistration(1, ViewModelTimeStampField);

                if (ViewModelTimeStampField != null) {
                    ViewModelTimeStamp = ViewModelTimeStampField.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.voiceViewModel
                    ViewModelVoiceViewModel = ViewModel.getVoiceViewModel();
                }

                // With no view model or no voice view model, isListened stays null, the flag stays
                // false and the unread dot shows.
                if (ViewModelVoiceViewModel != null) {
                    // read ViewModel.voiceViewModel.isListened
                    ViewVoiceItemVoiceListened = ViewModelVoiceViewModel.isListened;
                }
                // Slot 0 follows whichever isListened object this pass read. Replacing
                // voiceViewModel on the same view model is noticed only when the view-model bit or
                // a full invalidation runs this branch.
                updateRegistration(0, ViewVoiceItemVoiceListened);

                if (ViewVoiceItemVoiceListened != null) {
                    ViewVoiceItemVoiceListenedBoolean = ViewVoiceItemVoiceListened.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewVoiceItemVoiceListenedBoolean) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // the unread dot is hidden once the voice message has been listened to
                UnreadVisibility = ((ViewVoiceItemVoiceListenedBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // length is a plain field, not an observable, so it is reread only when the view
                // model is set or everything is invalidated, not when only isListened fires.
                if ((dirtyFlags & 0x30L) != 0 && ViewModelVoiceViewModel != null) {
                    // read ViewModel.voiceViewModel.length
                    ViewModelVoiceViewModelLength = ViewModelVoiceViewModel.length;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.userAvatar
                    ViewModelUserAvatarField = ViewModel.userAvatar;
                }
                // Slot 2 tracks the avatar field the same way slot 1 tracks the timestamp.
                updateRegistration(2, ViewModelUserAvatarField);

                if (ViewModelUserAvatarField != null) {
                    ViewModelUserAvatar = ViewModelUserAvatarField.get();
                }
            }
            // showTimeStamp is read through a plain getter with no registration, so a change shows
            // only after setViewModel or invalidateAll. With no view model it is false and the
            // timestamp is hidden.
            if ((dirtyFlags & 0x30L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.showTimeStamp
                    ViewModelShowTimeStamp = ViewModel.isShowTimeStamp();
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (ViewModelShowTimeStamp) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                ViewModelTimeStampIsShowTimeStampViewGONEViewVISIBLE = ViewModelShowTimeStamp ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The bubble and the avatar get the same wrapper, so a tap on either reaches the one
            // click listener.
            this.bubbleLayout.setOnClickListener(ClickListenerAndroidViewViewOnClickListenerMViewModelOnAvatarClick);
            this.avatarImage.setOnClickListener(ClickListenerAndroidViewViewOnClickListenerMViewModelOnAvatarClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.unreadDot.setVisibility(UnreadVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Reruns whenever the avatar field fires or the view model changes. The url is null
            // when there is no view model or avatar field, and the default avatar drawable is
            // passed in both drawable arguments.
            DataBindingAdapters.loadImage(this.avatarImage, ViewModelUserAvatar, getDrawableFromResource(this.avatarImage, R.drawable.ic_default_avator), getDrawableFromResource(this.avatarImage, R.drawable.ic_default_avator));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.timeStampText, ViewModelTimeStamp);
        }
        // The timestamp visibility and the voice length come only from plain reads, hence the
        // narrower 0x30 mask.
        if ((dirtyFlags & 0x30L) != 0) {
            this.timeStampText.setVisibility(ViewModelTimeStampIsShowTimeStampViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.lengthText, ViewModelVoiceViewModelLength);
        }
    }

    /**
     * Holds the listener in a mutable field, so the same object can stay on the views while the
     * listener behind it changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl withListener(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only wraps a non-null listener, so any wrapper it installs on a view
            // has a value to forward to.
            this.value.onClick(arg0);
        }
    }

}
