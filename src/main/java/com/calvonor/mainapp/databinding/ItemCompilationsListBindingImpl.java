/*
 * Keeps a compilation row's views in step with its ItemCompilationDynamicViewModel by recording
 * changes as bits in mDirtyFlags and applying only the matching view updates in executeBindings.
 * setViewModel and invalidateAll set bits and request a rebind. The three observables read from
 * the view model (like, checked, likeStr) are registered during executeBindings and report back
 * through onFieldChange, which sets their own bits. The flags are read and cleared under this
 * object's lock, so a change that arrives during a rebind leaves its bits for the next pass.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.compilations.ItemCompilationDynamicViewModel;
import com.calvonor.mainapp.R;

public class ItemCompilationsListBindingImpl extends ItemCompilationsListBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 like, 0x2 checked, 0x4 likeStr, 0x10 view model replaced, 0x20 everything; 0x40 to
   * 0x800 are set only on the local copy in executeBindings to record which way a condition went.
   * The starting value of -1 is replaced with 0x20 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = (((long)-1));

  static {
    sIncludes = null;
    // R.id.fl is found by id rather than by binding tag and lands in slot 7, which becomes
    // contentLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl, 7);
  }

  public ItemCompilationsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 8 slots from root: slot 0 is the root layout, 1 to 6 are the tagged views
    // and 7 is the view with id fl.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ItemCompilationsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 reserves the observable slots 0 to 2 that updateRegistration uses below.
    super(bindingComponent, root, 3
        , (android.widget.CheckedTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.calvonor.content.widget.RoundImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // The tags the layout used to locate these views are cleared once the views are stored;
    // setRootTag then ties this binding to root so a later bind on the same view finds it.
    this.checkedText.setTag(null);
    this.cover.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.editIcon.setTag(null);
    this.likeText.setTag(null);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Forces a complete first bind, because every mask that executeBindings tests contains 0x20.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13051, new Class[0], void.class).isSupported) {
      return;
    }
    synchronized(this) {
        // Assigning instead of OR-ing loses nothing, since 0x20 alone already reruns every
        // section.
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
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
        new Integer(variableId), variable
    }, this, changeQuickRedirect, false, 13052, new Class[]{
        int.class, Object.class
    }, boolean.class);
    if (patchProxyResult.isSupported) {
      return (Boolean) patchProxyResult.result;
    }
    boolean variableSet = true;
    // Id 2 is the click listener and id 1 the view model; any other id returns false so the caller
    // knows this layout has no such variable.
    if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((com.calvonor.content.handler.vm.compilations.ItemCompilationDynamicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  public void setViewModel(@Nullable com.calvonor.content.handler.vm.compilations.ItemCompilationDynamicViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13053, new Class[]{ItemCompilationDynamicViewModel.class}, void.class).isSupported) {
      return;
    }
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 alone reaches every section, since 0x37, 0x31, 0x32 and 0x34 all contain it, so a new
      // view model rereads every value and moves all three registrations onto its observables.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] args = { new Integer(localFieldId), object, new Integer(fieldId)};
    ChangeQuickRedirect localChangeQuickRedirect = changeQuickRedirect;
    Class[] argsType = { Integer.TYPE, Object.class, Integer.TYPE};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, localChangeQuickRedirect, false, 13054, argsType, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
      return (Boolean) patchProxyResult.result;
    }
    // The local field id is the slot given to updateRegistration: 0 like, 1 checked, 2 likeStr.
    // Returning true has the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onLikeChanged((ObservableBoolean) object, fieldId);
      case 1 :
        return onCheckedChanged((ObservableBoolean) object, fieldId);
      case 2 :
        return onLikeStrChanged((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onLikeChanged(ObservableBoolean ViewModelLike, int fieldId) {
    switch (fieldId) {
      // Only field id 0, a change of the whole observable, counts; 0x1 is tested only by the 0x37
      // and 0x31 masks, so only the like icon is redrawn.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onCheckedChanged(ObservableBoolean ViewModelChecked, int fieldId) {
    switch (fieldId) {
      // Sets 0x2, so only the check box background and checked state are rebound.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLikeStrChanged(ObservableField<java.lang.String> ViewModelLikeStr, int fieldId) {
    switch (fieldId) {
      // Sets 0x4, so only the like count text is rebound.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13055, new Class[0], void.class).isSupported) {
      return;
    }
    // Copying and zeroing under the lock means bits set by observers while views are written are
    // kept for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable viewModelCheckedDrawableAndroidDrawableDrawableFromResourceCheckedText = null;
    ObservableBoolean viewModelChecked = null;
    boolean viewModelCheckedGet = false;
    java.lang.String viewModelTimeStr = null;
    java.lang.String viewModelShowTitle = null;
    int viewModelTypeInt = 0;
    android.graphics.drawable.Drawable viewModelLikeBooleanAndroidDrawableDrawableFromResourceLikeTextViewIntR_drawable_icon_compilation_unlike = null;
    java.lang.Integer viewModelType = null;
    boolean viewModelIsEdit = false;
    boolean viewModelTypeViewModelShowStr = false;
    ObservableField<java.lang.String> viewModelLikeStr = null;
    java.lang.String viewModelLikeStrGet = null;
    java.lang.String viewModelCover = null;
    // With a null view model every value below keeps its default of null, false or 0.
    com.calvonor.content.handler.vm.compilations.ItemCompilationDynamicViewModel viewModel = mViewModel;
    ObservableBoolean viewModelLike = null;
    boolean viewModelTypeViewModelShowStrViewModelTimeStr = false;
    boolean viewModelLikeViewModelShowTitle = false;
    boolean viewModelTimeTextVisible = false;

    // 0x37 joins every data bit; the branch bits tested after this block are set only inside it.
    if ((dirtyFlags & 0x37L) != 0) {


        // These plain properties have no registration watching them, so they are reread only when
        // the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cover
                    viewModelCover = viewModel.getCover();
                    // read viewModel.timeStr
                    viewModelTimeStr = viewModel.getTimeStr();
                    // read viewModel.isEdit()
                    viewModelIsEdit = viewModel.isEdit();
                    // read viewModel.showTitle
                    viewModelShowTitle = viewModel.getShowTitle();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }


                // read safeUnbox(viewModel.type)
                viewModelTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelType);
                // read safeUnbox(viewModel.type) == 1
                viewModelTypeViewModelShowStr = (viewModelTypeInt) == (1);
            // type == 1 sets 0x80, any other value sets 0x40; safeUnbox turns a null type, or a
            // null view model, into 0. Only 0x80 lets timeStr be tested below.
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelTypeViewModelShowStr) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLike()
                    viewModelLike = viewModel.isLike();
                }
                // Slot 0 now watches this observable in place of any earlier one; null leaves the
                // slot empty. Its changes arrive as local field 0.
                updateRegistration(0, viewModelLike);


                if (viewModelLike != null) {
                    // read viewModel.isLike().get()
                    viewModelLikeViewModelShowTitle = viewModelLike.get();
                }
            // Example: like true sets 0x800 and picks icon_compilation_like; false or a null
            // observable sets 0x400 and picks icon_compilation_unlike.
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelLikeViewModelShowTitle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isLike().get() ? R.drawable.icon_compilation_like : R.drawable.icon_compilation_unlike
                viewModelLikeBooleanAndroidDrawableDrawableFromResourceLikeTextViewIntR_drawable_icon_compilation_unlike = androidx.databinding.ViewDataBinding.getDrawableFromResource(likeText, viewModelLikeViewModelShowTitle ? R.drawable.icon_compilation_like : R.drawable.icon_compilation_unlike);
        }

        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChecked()
                    viewModelChecked = viewModel.isChecked();
                }
                // Slot 1 tracks checked in the same way; with no observable the box stays
                // unchecked on the icon_unchecked background.
                updateRegistration(1, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.isChecked().get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelCheckedGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isChecked().get() ? R.drawable.icon_checked : R.drawable.icon_unchecked
                viewModelCheckedDrawableAndroidDrawableDrawableFromResourceCheckedText = androidx.databinding.ViewDataBinding.getDrawableFromResource(checkedText, viewModelCheckedGet ? R.drawable.icon_checked : R.drawable.icon_unchecked);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeStr
                    viewModelLikeStr = viewModel.getLikeStr();
                }
                // Slot 2 tracks likeStr; with no observable the like text is set to null.
                updateRegistration(2, viewModelLikeStr);


                if (viewModelLikeStr != null) {
                    // read viewModel.likeStr.get()
                    viewModelLikeStrGet = viewModelLikeStr.get();
                }
        }
    }

        // only evaluated when safeUnbox(viewModel.type) == 1
        if ((dirtyFlags & 0x80L) != 0) {
            // read !TextUtils.isEmpty(viewModel.timeStr)
            viewModelTypeViewModelShowStrViewModelTimeStr = !android.text.TextUtils.isEmpty(viewModelTimeStr);
        }
        // Example: type 1 with timeStr "" gives false; type 2 gives false without calling isEmpty.
        if ((dirtyFlags & 0x30L) != 0) {
            viewModelTimeTextVisible = viewModelTypeViewModelShowStr ? viewModelTypeViewModelShowStrViewModelTimeStr : false;
        }

        // Each write uses the same mask that computed its value, so a value that was not
        // recomputed is never written as its default.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkedText, viewModelCheckedDrawableAndroidDrawableDrawableFromResourceCheckedText);
            this.checkedText.setChecked(viewModelCheckedGet);
        }
        // isEdit drives the visibility of both the check box and the edit icon.
        if ((dirtyFlags & 0x30L) != 0) {
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.checkedText, viewModelIsEdit);
            // The cover URL goes to the image adapter with two null arguments and 320; a null view
            // model passes a null URL.
            com.calvonor.mainapp.bindingadapter.DataBindingAdapters.setLimitRectImageUrl(this.cover, viewModelCover, null, null, 320);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.editIcon, viewModelIsEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeStr);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.timeText, viewModelTimeTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelShowTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // likeText is updated from two bits: its start drawable follows like and its text
            // follows likeStr, so either can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.likeText, viewModelLikeBooleanAndroidDrawableDrawableFromResourceLikeTextViewIntR_drawable_icon_compilation_unlike);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, viewModelLikeStrGet);
        }
  }
}
