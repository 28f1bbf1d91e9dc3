/*
 * Concrete binding for activity_chat that maps the layout's views into fields and keeps them in
 * step with a ChatViewModel and a click listener. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the values whose bits are set, and pushes them to the views. Observable parts of
 * the model are watched through local-field slots, and onFieldChange maps each slot to its dirty
 * bit. The three clickable views share one cached wrapper around the listener.
 */
package com.ralbetra.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ChatViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no binding expressions get fixed slots in the bindings array: input menu
    // at 7, voice recorder at 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_menu, 7);
    sViewsWithIds.put(R.id.voice_recorder, 8);
  }
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final TextView mboundView3;
  // listeners
  public OnClickListenerImpl mClickListenerAndroidViewViewOnClickListener;

  public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 9 views (indices 0 to 8): tagged views by their tag index, and
    // the two id-only views by sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 4 matches the observable slots used by onFieldChange: 0 online, 1 username, 2
    // model, 3 drops.
    super(bindingComponent, root, 4
        , (android.widget.LinearLayout) bindings[0]
        , (com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.ralbetra.im.widget.EaseChatInputMenu) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (com.ralbetra.im.widget.EaseVoiceRecorderView) bindings[8]
        );
    // Tags placed on bound views by the layout are cleared once the views are mapped.
    this.chatLayout.setTag(null);
    this.messageList.setTag(null);
    this.attachButton.setTag(null);
    this.onlineLayout.setTag(null);
    this.dropsLayout.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Forces the first full bind by overwriting the all-ones initial value of mDirtyFlags with
    // 0x20.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit, and every mask guarding a view update includes it. The
        // other bits are 0x1 online, 0x2 username, 0x4 model, 0x8 drops, and 0x10 listener.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for variable ids this layout does not declare, so callers can tell the value
    // was ignored.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.ralbetra.im.viewmodel.ChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x10 marks only the listener, so the next pass rewires clicks without re-reading the
      // model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ChatViewModel ViewModel) {
    // ChatViewModel is not an Observable (its observable parts, username, isOnline and
    // toChatIsDrops, are registered as local fields 1, 0 and 3 in executeBindings), so it is not
    // registered as local field 2; a new model is picked up through the 0x4 bit below.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onOnlineChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onUsernameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onViewModelChanged((com.ralbetra.im.viewmodel.ChatViewModel) object, fieldId);
      case 3 :
        return onDropsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onOnlineChanged(androidx.databinding.ObservableBoolean ViewModelIsOnline, int fieldId) {
    // Only whole-object notifications (BR._all) mark dirty; ObservableBoolean and ObservableField
    // notify with that id, and any other id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onUsernameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
    // Username changes set 0x2, which only the text views' mask 0x26 covers.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChanged(com.ralbetra.im.viewmodel.ChatViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onDropsChanged(androidx.databinding.ObservableBoolean ViewModelToChatIsDrops, int fieldId) {
    // Drops changes set 0x8, which affects drops visibility and, through mask 0x2d, the list
    // padding.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
      // and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    ChatViewModel viewModel = mViewModel;
    OnClickListenerImpl viewViewOnClickListener;
    // Mask 0x30 is the listener bit plus full refresh. A null listener gives a null wrapper, which
    // removes click handling from the three views.
    if ((dirtyFlags & 0x30L) != 0 && clickListener != null) {
      OnClickListenerImpl cachedListener = mClickListenerAndroidViewViewOnClickListener;
      if (cachedListener == null) {
        cachedListener = new OnClickListenerImpl();
        mClickListenerAndroidViewViewOnClickListener = cachedListener;
      }
      viewViewOnClickListener = cachedListener.setValue(clickListener);
    } else {
      viewViewOnClickListener = null;
    }
    int onlineLayoutVisibility;
    boolean notOnline;
    String viewModelUsername;
    ObservableBoolean viewModelToChatIsDrops;
    boolean toChatIsDrops;
    // 0x2f covers every bit except the listener bit 0x10, so any model-related change enters here.
    if ((dirtyFlags & 0x2fL) != 0) {
      if ((dirtyFlags & 0x2dL) != 0) {
        // updateRegistration moves slot 0 onto the current isOnline observable, so a swapped model
        // is followed; a null model counts as offline.
        ObservableBoolean viewModelIsOnline = viewModel != null ? viewModel.getIsOnline() : null;
        updateRegistration(0, viewModelIsOnline);
        boolean isOnline = viewModelIsOnline != null ? viewModelIsOnline.get() : false;
        if ((dirtyFlags & 0x25L) != 0) {
          dirtyFlags |= isOnline ? 0x800L : 0x400L;
        }
        // the online layout is hidden while the other side is online
        onlineLayoutVisibility = (dirtyFlags & 0x25L) != 0 && isOnline ? View.INVISIBLE : View.VISIBLE;
        notOnline = !isOnline;
        // While online, 0x100 is set so that the block below reads toChatIsDrops for the padding
        // even when 0x2c was not dirty.
        if ((dirtyFlags & 0x2dL) != 0) {
          if (notOnline) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
      } else {
        notOnline = false;
        // 0 equals View.VISIBLE, but it is only applied under mask 0x25, which this branch rules
        // out.
        onlineLayoutVisibility = 0;
      }
      if ((dirtyFlags & 0x26L) != 0) {
        ObservableField<String> viewModelUsernameField = viewModel != null ? viewModel.getUsername() : null;
        updateRegistration(1, viewModelUsernameField);
        // A null model or username sets the text to null, which shows as empty.
        viewModelUsername = viewModelUsernameField != null ? viewModelUsernameField.get() : null;
      } else {
        viewModelUsername = null;
      }
      if ((dirtyFlags & 0x2cL) != 0) {
        viewModelToChatIsDrops = viewModel != null ? viewModel.getToChatIsDrops() : null;
        updateRegistration(3, viewModelToChatIsDrops);
        toChatIsDrops = viewModelToChatIsDrops != null ? viewModelToChatIsDrops.get() : false;
      } else {
        viewModelToChatIsDrops = null;
        toChatIsDrops = false;
      }
    } else {
      viewModelToChatIsDrops = null;
      notOnline = false;
      onlineLayoutVisibility = 0;
      viewModelUsername = null;
      toChatIsDrops = false;
    }
    // while online, the padding also depends on toChatIsDrops
    if ((dirtyFlags & 0x100L) != 0) {
      if (viewModel != null) {
        viewModelToChatIsDrops = viewModel.getToChatIsDrops();
      }
      updateRegistration(3, viewModelToChatIsDrops);
      if (viewModelToChatIsDrops != null) {
        toChatIsDrops = viewModelToChatIsDrops.get();
      }
    }
    long paddingFlags = dirtyFlags & 0x2dL;
    float messageListPaddingTop;
    if (paddingFlags != 0) {
      boolean showPadding;
      // Padding is 44dp when offline, 44dp when online with drops, and 0dp when online without
      // drops.
      if (notOnline) {
        showPadding = true;
      } else {
        showPadding = toChatIsDrops;
      }
      if (paddingFlags != 0) {
        dirtyFlags |= showPadding ? 0x80L : 0x40L;
      }
      // getDimension returns the value in pixels, resolved from the list's own resources.
      messageListPaddingTop = messageList.getResources().getDimension(showPadding ? R.dimen.dimens_44dp : R.dimen.dimens_0dp);
    } else {
      messageListPaddingTop = 0f;
    }
    if ((dirtyFlags & 0x2dL) != 0) {
      ViewBindingAdapter.setPaddingTop(this.messageList, messageListPaddingTop);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // All three views share one wrapper, so a single listener change updates every click target.
      this.attachButton.setOnClickListener(viewViewOnClickListener);
      this.onlineLayout.setOnClickListener(viewViewOnClickListener);
      this.dropsLayout.setOnClickListener(viewViewOnClickListener);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      this.onlineLayout.setVisibility(onlineLayoutVisibility);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      // Drops visibility depends only on toChatIsDrops, not on the online state.
      DataBindingAdapters.setVisible(this.dropsLayout, toChatIsDrops);
    }
    if ((dirtyFlags & 0x26L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, viewModelUsername);
      TextViewBindingAdapter.setText(this.mboundView3, viewModelUsername);
    }
  }
  /**
   * Lets one cached listener object stay attached while its delegate changes; setValue returns
   * null for a null delegate, so views then get no listener.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null here because views only receive this wrapper when setValue returned it.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
