/*
 * Concrete binding for the search header. It pushes the view model's hint and keyword into the
 * SearchEditView, wires the back button to the click handler, and writes typed text back into the
 * keyword. Setters and observable callbacks only OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears the flags under the lock, then touches only the views
 * whose bits are set. The hint and keyword observables are registered in slots 0 and 1 through
 * updateRegistration, so their changes come back through onFieldChange. The text watcher that
 * carries textInverseListener is installed only on an invalidate-all pass.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.SearchViewModel;
import com.mmall.jz.xf.widget.SearchEditView;

public class HeaderSearchWithBackBindingImpl extends HeaderSearchWithBackBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Wrapper kept across rebinds, so a new click handler only swaps the wrapper's target instead of
   * allocating a new listener.
   */
  public OnClickListenerImpl mClickHandlerOnClickListenerAndroidViewViewOnClickListener;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public HeaderSearchWithBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps 3 views: slot 0 is the root LinearLayout, slot 1 the back button, and slot 2 the search
    // field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public HeaderSearchWithBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (ImageView) bindings[1]
        , (SearchEditView) bindings[2]
        );
    this.backButton.setTag(null);
    // The root has no field in the base class, so it is kept here.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchEdit.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initializer with 0x10, so the first executeBindings takes every
    // branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12851, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12852, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
      return ((Boolean) patchProxyResult.result).booleanValue();
    }
    boolean variableSet = true;
    // Ids 2 and 1 match the ids the setters pass to notifyPropertyChanged; any other id returns
    // false.
    if (2 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((com.mmall.jz.handler.framework.viewmodel.SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
    if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 12853, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mClickHandler = ClickHandler;
    // The bit is set before notifyPropertyChanged and requestRebind, so the scheduled pass sees
    // it.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12854, new Class[]{SearchViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 makes the next pass re-read both hint and keyWord from the new model, since masks
      // 0x19 and 0x1a both include it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
    ChangeQuickRedirect changeQuickRedirect = HeaderSearchWithBackBindingImpl.changeQuickRedirect;
    Class[] clsArr = new Class[3];
    clsArr[0] = Integer.TYPE;
    clsArr[1] = Object.class;
    clsArr[2] = Integer.TYPE;
    PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 12855, clsArr, Boolean.TYPE);
    if (proxy.isSupported) {
        return ((Boolean) proxy.result).booleanValue();
    }
    // Slots follow the updateRegistration calls in executeBindings: 0 holds the hint and 1 the
    // keyword; any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onHintChanged((ObservableField<String>) object, fieldId);
        case 1 :
            return onKeyWordChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onHintChanged(ObservableField<String> ViewModelHint, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the observable's value changed; the hint bit then selects only the
      // setHint branch on the next pass.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onKeyWordChanged(ObservableField<String> ViewModelKeyWord, int fieldId) {
    switch (fieldId) {
      // The keyword bit reruns only the setText branch, because apart from the outer 0x1b check,
      // 0x1a is the only mask containing 0x2.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12856, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
      // bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> viewModelHint = null;
    String viewModelHintGet = null;
    android.view.View.OnClickListener clickHandler = mClickHandler;
    ObservableField<String> viewModelKeyWord = null;
    com.mmall.jz.handler.framework.viewmodel.SearchViewModel viewModel = mViewModel;
    String viewModelKeyWordGet = null;
    OnClickListenerImpl clickHandlerOnClickListener = null;

    // 0x14 is the clickHandler bit plus invalidate-all.
    if ((dirtyFlags & 0x14L) != 0) {
        if (clickHandler != null) {
            // When clickHandler is null, the local stays null and the back button's listener is
            // cleared further down.
            if (mClickHandlerOnClickListenerAndroidViewViewOnClickListener == null) {
                mClickHandlerOnClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListenerAndroidViewViewOnClickListener.setValue(clickHandler);
        }
    }
    // 0x1b covers every bit that can change the hint or keyword: 0x1, 0x2, 0x8 and 0x10.
    if ((dirtyFlags & 0x1bL) != 0) {
        // Example: after setViewModel only 0x8 is set; 0x8 & 0x19 and 0x8 & 0x1a are both nonzero,
        // so both observables are re-read, while 0x8 & 0x14 is 0, so the back button is left
        // alone.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
            // Re-registering slot 0 moves the listener from the old hint observable to the current
            // one, or drops it when the model or its hint is null.
            updateRegistration(0, viewModelHint);


            if (viewModelHint != null) {
                // read viewModel.hint.get()
                viewModelHintGet = viewModelHint.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.getKeyWord();
                }
            // Same as above for slot 1 with the keyword observable.
            updateRegistration(1, viewModelKeyWord);


            if (viewModelKeyWord != null) {
                // read viewModel.keyWord.get()
                viewModelKeyWordGet = viewModelKeyWord.get();
            }
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.backButton.setOnClickListener(clickHandlerOnClickListener);
    }
    // A null model or hint leaves viewModelHintGet null, so the field's hint is cleared.
    if ((dirtyFlags & 0x19L) != 0) {
        this.searchEdit.setHint(viewModelHintGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelKeyWordGet);
    }
    // Only invalidate-all reaches this branch, so the watcher feeding textInverseListener is
    // attached once per full rebind, not once per keystroke.
    if ((dirtyFlags & 0x10L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
    }
  }
  /**
   * Forwards clicks to the stored listener; setValue returns null for a null value, so the caller
   * never installs a wrapper with nothing to forward to.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      public static ChangeQuickRedirect changeQuickRedirect;
      public android.view.View.OnClickListener value;
      public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12858, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
          // value is whatever setValue last stored; executeBindings only ever stores non-null
          // handlers.
          this.value.onClick(arg0);
      }
  }
    // writes the text typed into searchEdit back into viewModel.keyWord
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12857, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Reads the field's current text and stores it when both the model and keyWord exist;
            // a differing value notifies registered slot 1, which marks bit 0x2 for another pass.
            String searchEditText = TextViewBindingAdapter.getTextString(searchEdit);
            SearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelKeyWord = viewModel.getKeyWord();
                if (viewModelKeyWord != null) {
                    viewModelKeyWord.set(searchEditText);
                }
            }
        }
    };
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.hint
      flag 1 (0x2L): viewModel.keyWord
      flag 2 (0x4L): clickHandler
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
