/*
 * Serves as a base for view models, giving each instance an identity object and an observable
 * validity flag, both exposed through IViewModel. getId creates its Object on first request unless
 * setId supplied one. setValid updates the ObservableBoolean that isValid hands out. Equality and
 * hashing depend only on the runtime class and that flag.
 */
package com.mmall.jz.handler.framework.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class ViewModel implements IViewModel {

  public static ChangeQuickRedirect changeQuickRedirect;
  public static final long serialVersionUID = 1L;
  public Object mId;
  /**
   * Starts true; it is final, so isValid returns this same instance every time and observers keep
   * watching one object as its value changes.
   */
  public final ObservableBoolean mViewModelValid = new ObservableBoolean(true);

  @Override
  public Object getId() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 451, new Class[0], Object.class);
    if (result.isSupported) {
      return result.result;
    }
    // A fresh Object is unique, so an instance without an assigned id gets its own; setId(null)
    // makes the next getId create a new one.
    if (mId == null) {
      mId = new Object();
    }
    return mId;
  }

  @Override
  public void setId(Object id) {
    mId = id;
  }

  @Override
  public ObservableBoolean isValid() {
    return mViewModelValid;
  }

  public void setValid(boolean valid) {
    if (PatchProxy.proxy(new Object[]{new Byte(valid ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 452, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    mViewModelValid.set(valid);
  }

  @Override
  public boolean equals(Object o) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 453, new Class[]{Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ViewModel viewModel = (ViewModel) o;

    // Two instances of the same class compare equal when their flags match, whatever their ids:
    // two valid instances are equal, while a valid one and an invalid one are not.
    return mViewModelValid.get() == viewModel.mViewModelValid.get();
  }

  @Override
  public int hashCode() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 454, new Class[0], Integer.TYPE);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    // Follows the same flag as equals, so equal objects share a hash of 1 when valid or 0 when
    // invalid.
    return mViewModelValid.get() ? 1 : 0;
  }
}
