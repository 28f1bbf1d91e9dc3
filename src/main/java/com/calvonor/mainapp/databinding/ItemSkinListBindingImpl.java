/*
 * Binds one skin list row: it copies an ItemSkinViewModel's picture, titles, dark flag and wear
 * state, plus a click listener, into the row's views. Setters and the observable callback only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later swaps those bits out under the
 * lock and refreshes only the views whose mask matches. Bit 0x1 marks a wear change, 0x2 the
 * listener, 0x4 the view model and 0x8 a full refresh. Most public methods first ask PatchProxy,
 * and a supported result replaces the method body.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.ItemSkinViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

public class ItemSkinListBindingImpl extends ItemSkinListBinding {
    /**
     * When PatchProxy reports a call as supported through this field, the proxy's result is used
     * and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A single wrapper reused for the button listener. It is created on the first pass that has a
     * listener, so later rebinds do not allocate a new one.
     */
    public OnClickListenerImpl clickListener15;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8, which
     * still matches every mask in executeBindings, so the first pass binds all views.
     */
    public long mDirtyFlags = -1L;

    public ItemSkinListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views from the inflated tree into an array before the main constructor runs:
        // slot 0 is the root layout and slots 1 to 5 go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13516, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        // Bit 0x2 is read only through the 0xa mask, so a new listener rebinds the button's click
        // handler and nothing else.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 is the same id that setVariable uses for the listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter that runs during this
        // pass then marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        boolean viewModelWearGet = false;
        ItemSkinViewModel viewModel = this.mViewModel;
        boolean viewModelGetIsDark = false;
        int countTextColor = 0;
        java.lang.String viewModelGetTopRightTitle = null;
        java.lang.String buttonText = null;
        java.lang.String viewModelGetOrnamentName = null;
        java.lang.String viewModelGetOrnamentPic = null;
        int countTextVisibility = 0;
        int subtitleTextColor = 0;
        ObservableBoolean viewModelWear = null;
        OnClickListenerImpl clickListenerValue = null;

        // Mask 0xa is the listener bit or a full refresh. With a null listener, clickListenerValue
        // stays null and the button's handler is cleared.
        if ((dirtyFlags & 0xaL) != 0 && clickListener != null) {
                if (this.clickListener15 == null) {
                    this.clickListener15 = new OnClickListenerImpl();
                }
                clickListenerValue = this.clickListener15.setValue(clickListener);
        }
        // Mask 0xd covers a wear change, a new view model or a full refresh. Example: a wear
        // toggle sets only 0x1; 0x1 & 0xd is non-zero but 0x1 & 0xc is zero, so only the button
        // label and the count visibility are recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            // Only a new view model or a full refresh re-reads the dark flag, picture and titles.
            // With a null view model they keep their defaults of false and null, which gives the
            // light colors.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDark
                    viewModelGetIsDark = viewModel.isDark();
                    // read viewModel.ornamentPic
                    viewModelGetOrnamentPic = viewModel.getOrnamentPic();
                    // read viewModel.ornamentName
                    viewModelGetOrnamentName = viewModel.getOrnamentName();
                    // read viewModel.topRightTitle
                    viewModelGetTopRightTitle = viewModel.getTopRightTitle();
                }

                // These extra bits go only into the local copy to record which branch was taken.
                // They are never written back to mDirtyFlags.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(viewModelGetIsDark) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.isDark ? R.color.white : R.color.gray_666666
                countTextColor = ((viewModelGetIsDark) ? (getColorFromResource(countText, R.color.white)) : (getColorFromResource(countText, R.color.gray_666666)));
                // read viewModel.isDark ? R.color.white : R.color.black
                subtitleTextColor = ((viewModelGetIsDark) ? (getColorFromResource(subtitleText, R.color.white)) : (getColorFromResource(subtitleText, R.color.black)));
            }

            if (viewModel != null) {
                // read viewModel.wear
                viewModelWear = viewModel.isWear();
            }
            // Registers the observable as local field 0 so its changes arrive in onFieldChange.
            // Passing null, as happens with no view model, drops any earlier registration.
            updateRegistration(0, viewModelWear);

            if (viewModelWear != null) {
                // read viewModel.wear.get()
                viewModelWearGet = viewModelWear.get();
            }

            // As with the dark flag, these bits only mark the chosen branch in the local copy.
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelWearGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

            // read viewModel.wear.get() == true ? "取消" : "查看"
            buttonText = ((viewModelWearGet) ? ("取消" ) : ("查看" ));
            // read viewModel.wear.get() == true ? visible : invisible
            countTextVisibility = ((viewModelWearGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // These views depend on the view model's plain getters, which are not observed, so they
        // refresh only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            // The same placeholder drawable resource is passed for both drawable arguments of the
            // image loader.
            DataBindingAdapters.loadImage(this.avatarView, viewModelGetOrnamentPic, getDrawableFromResource(this.avatarView, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.avatarView, R.drawable.ic_place_holder_normal));
            TextViewBindingAdapter.setText(this.titleText, viewModelGetTopRightTitle);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelGetOrnamentName);
            this.subtitleText.setTextColor(subtitleTextColor);
            this.countText.setTextColor(countTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionButton.setOnClickListener(clickListenerValue);
        }
        // Applied under the same 0xd mask used to compute the values, so a wear toggle touches
        // only these two views.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
            // INVISIBLE rather than GONE keeps the count's space in the constraint layout while
            // the skin is not worn.
            this.countText.setVisibility(countTextVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is pending, that is, until executeBindings has consumed
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs the bit: 0x8 alone matches every mask, so earlier bits
                // add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Boxes the arguments for PatchProxy. When the proxy handles the call, its Boolean result
        // is returned directly.
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult patch = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 13518, clsArr, Boolean.TYPE);
        if (patch.isSupported) {
            return ((Boolean) patch.result).booleanValue();
        }
        // Local field 0 is the wear observable registered in executeBindings. Any other id is not
        // tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWear((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWear(androidx.databinding.ObservableBoolean ViewModelWear, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks a change. It sets bit 0x1 and returns true so the framework
            // schedules a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        PatchProxyResult patch = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 13515, clsArr, Boolean.TYPE);
        if (patch.isSupported) {
            return ((Boolean) patch.result).booleanValue();
        }
        // Id 2 is the click listener and id 1 the view model. Any other id returns false, telling
        // the caller this layout has no such variable.
        boolean variableSet = true;
            if (2 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (1 == variableId) {
                setViewModel((com.calvonor.content.handler.vm.ItemSkinViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public ItemSkinListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot (the wear flag) and passes the views mapped in slots 1 to 5
        // to the base class.
        super(bindingComponent, root, 1, (RoundImageView) bindings[1], (TextView) bindings[3], (ShapeButton) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        // Clears the tags that mapBindings used to locate each view.
        this.avatarView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to bind every view.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.ItemSkinViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13517, new Class[]{com.calvonor.content.handler.vm.ItemSkinViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both the 0xc and 0xd masks, so a new view model refreshes every view
            // except the button's listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * A stable listener set on the button that forwards each click to the current value, so
     * swapping the listener needs only setValue and no new object on the view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the button ends up with no handler rather than
            // a wrapper around nothing.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13520, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.onClick(arg0);
        }
    }
}
