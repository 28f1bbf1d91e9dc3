/*
 * Concrete binding that keeps the SearchMainViewModel and the search box in step in both
 * directions. Setters record a dirty bit and request a rebind. executeBindings snapshots and
 * clears the bits under the lock, then updates only the views whose inputs changed: the keyword
 * text, the hint from getQuery, the click wrapper shared by the search box and the icon, and, on
 * full invalidation, the text watcher. Typed text flows back through inverseTextListener into
 * viewModel.keyword, and that field's change returns through onFieldChange as bit 0x1.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The FrameLayout and RecyclerView are found by id into slots 3 and 4. Slots 0 to 2 hold the
    // root, the icon and the search box, which the constructor reads from the same array.
    sViewsWithIds.put(R.id.fragment, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  // listeners
  public com.calvonor.mainapp.databinding.ActivitySearchBindingImpl.OnClickListenerImpl clickListenerImpl;
  // Inverse Binding Event Handlers
  public androidx.databinding.InverseBindingListener inverseTextListener = new androidx.databinding.InverseBindingListener() {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onChange() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12447, new Class[0], void.class).isSupported) {
        return;
      }
      // Copies the search box's current text into viewModel.keyword. When the view model or its
      // keyword field is null, the text is not stored anywhere.
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditView);
      com.calvonor.content.handler.vm.search.SearchMainViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.keyword != null
      boolean viewModelKeywordJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelKeywordJavaLangObjectNull = (viewModel.keyword) != (null);
        if (viewModelKeywordJavaLangObjectNull) {

          // This set fires onFieldChange and a rebind that calls setText with the same string.
          // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
          // ends the round trip.
          viewModel.keyword.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  /**
   * Bits: 0x1 keyword field changed, 0x2 click listener set, 0x4 view model set, 0x8 full
   * invalidation. It starts with every bit set until the constructor's invalidateAll replaces that
   * with 0x8.
   */
  public long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field: the keyword ObservableField, tracked as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.mmall.jz.xf.widget.SearchEditView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the tags on the three views that mapBindings located by tag. setRootTag links the
    // root to this binding, and invalidateAll schedules the first full bind.
    this.rootLayout.setTag(null);
    this.searchEditView.setTag(null);
    this.icon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12441, new Class[0], void.class).isSupported) {
      return;
    }
    synchronized(this) {
      // 0x8 alone passes every mask in executeBindings. The next pass therefore rewrites all bound
      // views, and it is the only bit that also installs the text watcher.
      mDirtyFlags = 0x8L;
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
    PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12442,
        new Class[]{int.class, Object.class}, boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // variable id 2 is the click listener, 1 the view model
    boolean variableSet = true;
    if (2 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((com.calvonor.content.handler.vm.search.SearchMainViewModel) variable);
    }
    else {
      // Ids other than 1 and 2 report false, so the caller knows the layout lacks that variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
      if (PatchProxy.proxy(new Object[]{OnClickListener}, this, changeQuickRedirect, false, 12443, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
          return;
      }
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Property id 2 matches the id setVariable uses for the listener. The views receive the new
    // listener only when executeBindings runs.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.calvonor.content.handler.vm.search.SearchMainViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12444, new Class[]{com.calvonor.content.handler.vm.search.SearchMainViewModel.class}, Void.TYPE).isSupported) {
      return;
    }

      this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 passes masks 0xd and 0xc, so the next pass re-reads both the keyword and the hint
      // but leaves the click listeners alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12446, new Class[0], Void.TYPE).isSupported)
            return;

        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets fresh bits and schedules another pass instead of having its change
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String viewModelQuery = null;
        com.calvonor.content.handler.vm.search.SearchMainViewModel viewModel = mViewModel;
        java.lang.String viewModelKeywordGet = null;
        OnClickListenerImpl onClickListenerImpl = null;
        // 0xa is 0x2 or 0x8, so the wrapper is refreshed only when the listener changed or
        // everything was invalidated. With a null listener, onClickListenerImpl stays null and the
        // views' click listeners are cleared.
        if ((dirtyFlags & 0xaL) != 0) {

            if (onClickListener != null) {
                // reuse the wrapping listener, creating it on first use
                com.calvonor.mainapp.databinding.ActivitySearchBindingImpl.OnClickListenerImpl onClickListenerOnClickListenerPropertyForClickListenerImplCast = clickListenerImpl;
                if (onClickListenerOnClickListenerPropertyForClickListenerImplCast == null) {
                    onClickListenerOnClickListenerPropertyForClickListenerImplCast = new OnClickListenerImpl();
                    clickListenerImpl = onClickListenerOnClickListenerPropertyForClickListenerImplCast;
                }
                // setValue returns the wrapper itself, or null when given null. One instance is
                // kept in clickListenerImpl and reused across passes.
                onClickListenerImpl = onClickListenerOnClickListenerPropertyForClickListenerImplCast.setValue(onClickListener);
            }
        }
        // 0xd covers a keyword change, a new view model and full invalidation. Example: after
        // setViewModel alone, dirtyFlags is 0x4; 0x4 & 0xd is 4, so the keyword is re-read, while
        // 0x4 & 0xa is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                // Moves the slot-0 observer onto the current keyword field, or drops it when there
                // is none. This lets later set calls on that field reach onFieldChange.
                updateRegistration(0, viewModelKeyword);

                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }
        // 0xc is a new view model or full invalidation. A null view model yields a null hint.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getQuery()
                    viewModelQuery = viewModel.getQuery();
                }
            this.searchEditView.setHint(viewModelQuery);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The search box and the icon share one wrapper.
            this.searchEditView.setOnClickListener(onClickListenerImpl);
            this.icon.setOnClickListener(onClickListenerImpl);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes the keyword text, which is null when there is no view model or keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditView, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only full invalidation reaches this line. The watcher feeding inverseTextListener is
            // therefore installed on the first pass after construction or invalidateAll, not on
            // every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseTextListener);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] variable = {localFieldId,object,fieldId};
        PatchProxyResult result = PatchProxy.proxy(variable, this, changeQuickRedirect, false, 12445, new Class[]{int.class,Object.class,int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        switch (localFieldId) {
            case 0 :
                // Local field 0 is the keyword registered in executeBindings. A true result tells
                // ViewDataBinding to request a rebind.
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mask 0xd tests bit 0x1, so the next pass refreshes just the text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Forwards clicks to the listener last given to setValue. Keeping one instance lets
     * executeBindings swap the target without allocating.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value  == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12448, new Class[]{android.view.View.class}, Void.TYPE).isSupported)
                return;
            this.value.onClick( arg0);
        }
    }

}
