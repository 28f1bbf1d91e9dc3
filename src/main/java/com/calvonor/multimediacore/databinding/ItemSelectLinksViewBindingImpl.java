/*
 * Fills a list row from its view model, covering the avatar image, user name, two number texts and
 * the visibility of two icons. The view model is read through plain getters rather than observable
 * fields, so no local fields exist and onFieldChange always returns false. New values reach the
 * views only when the view model is set again or the binding is invalidated. Dirty state is the
 * mDirtyFlags mask under synchronized(this); setViewModel and invalidateAll set bits, and
 * executeBindings takes and clears them.
 */
package com.calvonor.multimediacore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLinksViewModel;

public class ItemSelectLinksViewBindingImpl extends ItemSelectLinksViewBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;


  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.gou, 7);
  }
  /**
   * Root of the layout, slot 0; only its tag is cleared, and no value is bound to it.
   */
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final ImageView designerIcon;
  @NonNull
  public final ImageView companyIcon;
  @NonNull
  public final TextView appointmentsNumberText;
  @NonNull
  public final TextView fansNumberText;

  public ItemSelectLinksViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 is the root, 1 to 6 are the tagged views, and 7 is the id-mapped gou view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ItemSelectLinksViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, because nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the binding tags of the tagged views; gouImage is not touched here because it was
    // found by id.
    this.avatarImage.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.designerIcon = (ImageView) bindings[3];
    this.designerIcon.setTag(null);
    this.companyIcon = (ImageView) bindings[4];
    this.companyIcon.setTag(null);
    this.appointmentsNumberText = (TextView) bindings[5];
    this.appointmentsNumberText.setTag(null);
    this.fansNumberText = (TextView) bindings[6];
    this.fansNumberText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Sets 0x4 so the first pass writes every view, even while the view model is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17583,
        new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Replaces the mask rather than ORing; 0x4 lies inside the 0x6 test, so it alone causes a
        // full write.
        mDirtyFlags = 0x4L;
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
    Object[] changeQuickPara = new Object[]{new Integer(variableId), variable};
    PatchProxyResult proxyResult = PatchProxy.proxy(changeQuickPara, this, changeQuickRedirect, false, 17584, new Class[]{int.class,Object.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean)proxyResult.result;
    }
    boolean variableSet = true;
    // An unknown id leaves both fields as they were and returns false.
    if (BR.c == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.b == variableId) {
      setViewModel((ItemSelectLinksViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Only stores the listener: no dirty bit and no rebind.
    this.mClickListener = ClickListener;
  }

  @Override
  public void setViewModel(@Nullable ItemSelectLinksViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 17585, new Class[]{ItemSelectLinksViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks a new view model; ORing keeps a pending full invalidate.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.b);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered observable fields, no field change can make this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17586, new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Take and clear under one lock, so changes that arrive during the write are kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are written when the view model is null: null strings and false for both icon
    // flags.
    boolean viewModelDesigner = false;
    java.lang.String viewModelUserName = null;
    java.lang.String viewModelImgUrl = null;
    boolean viewModelCompany = false;
    java.lang.String viewModelAppointmentsNumber = null;
    ItemSelectLinksViewModel viewModel = mViewModel;
    java.lang.String viewModelFansNumber = null;
      // 0x6 = 0x2 | 0x4. Either a new view model (0x2 & 0x6 = 0x2) or a full invalidate (0x4 & 0x6
      // = 0x4) reads all six values again; there are no finer bits, so all views are written
      // together.
      if ((dirtyFlags & 0x6L) != 0) {



        if (viewModel != null) {
          // read viewModel.isDesigner
          viewModelDesigner = viewModel.isDesigner();
          // read viewModel.userName
          viewModelUserName = viewModel.getUserName();
          // read viewModel.imgUrl
          viewModelImgUrl = viewModel.getImgUrl();
          // read viewModel.isCompany
          viewModelCompany = viewModel.isCompany();
          // read viewModel.appointmentsNumber
          viewModelAppointmentsNumber = viewModel.getAppointmentsNumber();
          // read viewModel.fansNumber
          viewModelFansNumber = viewModel.getFansNumber();
        }
      }
    if ((dirtyFlags & 0x6L) != 0) {

      // Both drawable arguments get the same default_header drawable, resolved against the avatar
      // view.
      com.calvonor.multimediacore.MultimediaDataBindAdapters.setImageUrl(this.avatarImage, viewModelImgUrl, getDrawableFromResource(this.avatarImage, R.drawable.default_header), getDrawableFromResource(this.avatarImage, R.drawable.default_header));
      // The two icons take their visibility from the isDesigner and isCompany flags, and both are
      // false when the view model is null.
      DataBindingAdapters.setVisible(this.designerIcon, viewModelDesigner);
      DataBindingAdapters.setVisible(this.companyIcon, viewModelCompany);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentsNumberText, viewModelAppointmentsNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNumberText, viewModelFansNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelUserName);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* dirty flags
      0x2L: viewModel
      0x4L: invalidate all
  */
}
