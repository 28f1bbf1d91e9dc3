/*
 * Binds the level-task item layout to an ItemUserlevelLevelTaskViewModel and a click listener. The
 * view model's icon URL, name, experience text and operation description go to four views.
 * isFinish decides the operation text's colour and end drawable, and the listener is attached to
 * the operation view. Each setter sets its own dirty bit and schedules a rebind. executeBindings
 * takes and clears the bits under the lock and updates only the groups whose mask matches.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.userlevel.ItemUserlevelLevelTaskViewModel;
import com.calvonor.mainapp.R;

public class ItemUserlevelLeveltaskViewBindingImpl extends ItemUserlevelLeveltaskViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemUserlevelLeveltaskViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 root, 1 icon, 2 name, 3 experience and 4 operation text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemUserlevelLeveltaskViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes slot 4 as operationView and slot 1 as iconView; the remaining views
        // are unpacked below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.operationView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Must follow every assignment, because the scheduled pass writes all five bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13625, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 sets both masks below (0x6 and 0x5), so a full invalidation refreshes the
                // texts and the listener together.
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
        Object[] args = new Object[2];
        args[0] = new Integer(variableId);
        args[1] = variable;
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 13626, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // variable ids: 2 = click listener, 1 = view model
        boolean variableSet = true;
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.userlevel.ItemUserlevelLevelTaskViewModel) variable);
        }
        else {
            // Ids other than 2 and 1 report false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        if (PatchProxy.proxy(new Object[]{OnClickListener}, this, changeQuickRedirect, false, 13627, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 reaches only the listener step, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the click-listener id in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.userlevel.ItemUserlevelLevelTaskViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13628, new Class[]{ItemUserlevelLevelTaskViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13629, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together means a setter that runs mid-pass sets fresh bits and
            // gets another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // These defaults apply when the view model is null: isFinish is false, so the red colour
        // and arrow drawable are chosen with null texts.
        boolean viewModelIsFinish = false;
        java.lang.String viewModelIconUrl = null;
        java.lang.String viewModelExp = null;
        java.lang.String viewModelName = null;
        int operationTextColor = 0;
        java.lang.String viewModelOperationDesc = null;
        com.calvonor.content.handler.vm.userlevel.ItemUserlevelLevelTaskViewModel viewModel = mViewModel;
        Drawable operationDrawableEnd = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFinish
                    viewModelIsFinish = viewModel.isFinish();
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                    // read viewModel.exp
                    viewModelExp = viewModel.getExp();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.operationDesc
                    viewModelOperationDesc = viewModel.getOperationDesc();
                }
            // Records the chosen isFinish branch in the local copy only: 0x10 and 0x40 when
            // finished, 0x8 and 0x20 otherwise. mDirtyFlags is left as it is.
            if ((dirtyFlags & 0x6L) != 0) {
                // Below, a finished task gets gray_999999 text and no end drawable; an unfinished
                // one gets red_FF635E text and icon_arrow_right. Both are resolved through
                // operationView's resources.
                if(viewModelIsFinish) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isFinish ? @color/gray_999999 : @color/red_FF635E
                operationTextColor = viewModelIsFinish ? getColorFromResource(operationView, R.color.gray_999999) : getColorFromResource(operationView, R.color.red_FF635E);
                // read viewModel.isFinish ? null : @drawable/icon_arrow_right
                operationDrawableEnd = viewModelIsFinish ? null : ViewDataBinding.getDrawableFromResource(operationView, R.drawable.icon_arrow_right);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.operationView, operationDrawableEnd);
            TextViewBindingAdapter.setText(this.operationView, viewModelOperationDesc);
            // The colour is applied as an int that was already resolved from the colour resource.
            this.operationView.setTextColor(operationTextColor);
            DataBindingAdapters.loadImage(this.iconView, viewModelIconUrl, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelExp);
        }
        // Mask 0x5 is the listener bit 0x1 plus the invalidate bit 0x4. Example:
        // setOnClickListener alone leaves 0x1, so 0x1 & 0x6 = 0 skips the texts while 0x1 & 0x5 =
        // 1 sets the listener. setViewModel alone leaves 0x2, which skips this step.
        if ((dirtyFlags & 0x5L) != 0) {
            this.operationView.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches taken on viewModel.isFinish
    flag mapping end*/
}
