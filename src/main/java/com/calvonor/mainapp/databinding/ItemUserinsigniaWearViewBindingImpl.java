/*
 * Concrete binding for the worn-insignia item: it captures the root LinearLayout, two ImageViews
 * and a TextView from the inflated layout and fills them from ItemInsigniaWearViewModel. Changes
 * are recorded as bits in mDirtyFlags under the instance lock, and requestRebind schedules the
 * work. executeBindings atomically takes and clears the flags, then reads the logo URL, name and
 * selection state and pushes them into the views. A view-model change (0x2) and a full
 * invalidation (0x4) both trigger the same refresh of all three bound views.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.mainapp.R;

/**
 * @describe 佩戴勋章 的信息
 * <p>
 *
 */
public class ItemUserinsigniaWearViewBindingImpl extends ItemUserinsigniaWearViewBinding  {

    // views for binding
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both are null: the layout has no included layouts and no views mapped only by id, so
     * mapBindings picks up just the tagged bound views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Bound data; 0x2: viewModel, 0x4: invalidateAll, 0x8/0x10: isSelect false/true
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root expecting 4 bound views; indices 0 to 3 line up with mboundView0 to
     * mboundView3.
     */
    public ItemUserinsigniaWearViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemUserinsigniaWearViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable values are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag associates this binding with root; invalidateAll then replaces the all-ones
        // initial flags with 0x4, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13595, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assignment, not OR: earlier bits are dropped because 0x4 alone already passes
                // the 0x6 test that selects every refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] proxyArgs = new Object[2];
        proxyArgs[0] =  new Integer(variableId);
        proxyArgs[1] = variable;
        PatchProxyResult proxyResult = PatchProxy.proxy(proxyArgs, this, changeQuickRedirect, false, 13596, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        boolean variableSet = true;
        // Ids match the setters: 2 is the click listener and 1 is the view model (the id
        // setViewModel notifies); any other id returns false to tell the caller the variable does
        // not belong to this layout.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.userinsignia.ItemInsigniaWearViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.userinsignia.ItemInsigniaWearViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13597, new Class[]{com.calvonor.content.handler.vm.userinsignia.ItemInsigniaWearViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending invalidation bit survives; notifyPropertyChanged(1) reports
            // the change to property listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {

        // Only stores the listener: no flag is set, no rebind is requested, and executeBindings in
        // this class does not read it.
        this.clickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there are no observed objects to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13598, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a setter running during the
            // bind sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogoUrl = null;
        java.lang.String viewModelName = null;
        boolean viewModelIsSelect = false;
        com.calvonor.content.handler.vm.userinsignia.ItemInsigniaWearViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelIsSelectBgWearInsSelectViewModelIsSelectBgWearInsDef = null;

        // Mask 0x6 covers viewModel (0x2) and invalidateAll (0x4). For example, flags 0x2 give 0x2
        // & 0x6 = 2, so the values are re-read, while flags 0 skip everything.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the URL and name stay null and isSelect stays false, so
                // the default background drawable is chosen.
                if (viewModel != null) {
                    // read viewModel.logoUrl
                    viewModelLogoUrl = viewModel.getLogoUrl();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.isSelect
                    viewModelIsSelect = viewModel.isSelect();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // A selected item adds 0x10 to the local flags and an unselected one adds 0x8,
                // matching the isSelect bits named on the field.
                if(viewModelIsSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isSelect ? @drawable/bg_wear_ins_select : @drawable/bg_wear_ins_def
                viewModelIsSelectBgWearInsSelectViewModelIsSelectBgWearInsDef = viewModelIsSelect ? getDrawableFromResource(mboundView3, R.drawable.bg_wear_ins_select) : getDrawableFromResource(mboundView3, R.drawable.bg_wear_ins_def);
        }
        // The same 0x6 test gates the writes, so all three views are updated together from the
        // values just read.
        if ((dirtyFlags & 0x6L) != 0) {

            // The logo URL goes to loadImage along with two zero arguments, and the name goes to
            // the TextView.
            DataBindingAdapters.loadImage(this.mboundView1, viewModelLogoUrl, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            // The chosen selection drawable, resolved through mboundView3's resources, is set as
            // that view's image rather than its background.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelIsSelectBgWearInsSelectViewModelIsSelectBgWearInsDef);
        }
    }
}
