/*
 * Keeps the views of the main activity layout in step with a MainViewModel and a click listener.
 * Setters and the observed-field callback only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits and pushes values into the bottom bar, the three nav
 * images, the linear container and the included settings binding. Bit 0x1 marks a change in the
 * view model's text field, 0x2 the click listener, 0x4 the view model and 0x8 a full invalidation.
 * Every read and write of mDirtyFlags sits in synchronized(this), so each pass consumes exactly
 * the bits set before it.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.mainapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Passed to each PatchProxy.proxy call below. When that call reports isSupported, the method
     * returns early, handing back the proxy's result where a value is expected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * One reusable wrapper shared by the three nav images. It is created lazily on the first pass
     * that sees a non-null click listener.
     */
    public OnClickListenerImpl mClickListenerOnClickSetOfON;

    static {
        // Ten binding slots. Slot 5, the linear container, includes the view_setting layout, and
        // that layout's binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(5,
                new String[]{"view_setting"},
                new int[]{6},
                new int[]{R.layout.view_setting});
        // Views located by id: the drawer in slot 7, the view pager in slot 8 and the guide view
        // in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawerLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.cl_guide_view, 9);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mboundView0;

    @Nullable
    public final ViewSettingBinding mboundView5;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array whose indices match the slots declared in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observation slot 0 for the view model's text field. Each
        // cast must match the view stored at that slot index, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
                , (com.calvonor.content.app.business.home.DynamicBottomBar) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (com.calvonor.content.widget.NoScrollViewPager) bindings[8]
        );
        this.bottomBar.setTag(null);
        this.navImageOne.setTag(null);
        this.navImageTwo.setTag(null);
        this.navImageThree.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ViewSettingBinding) bindings[6];
        setContainedBinding(this.mboundView5);
        this.linearContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass pushes every value, even a
        // null view model and a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12355, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns instead of ORing, because 0x8 alone satisfies every mask tested in
            // executeBindings (0xa, 0xc and 0xd).
            mDirtyFlags = 8L;
        }
        // The included settings binding is invalidated too, so its own next pass redoes all of its
        // values.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12356, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        synchronized (this) {
            // Reports pending work if any of this binding's bits are set, or if the included
            // binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12357, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Variable id 2 is the click listener and id 1 is the view model; any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.home.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12358, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 falls only inside mask 0xa. The next pass therefore rewires the listeners on
            // the nav images, the included binding and the container, and leaves view-model values
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.home.MainViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12359, new Class[]{com.calvonor.content.handler.vm.home.MainViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside masks 0xd and 0xc but not 0xa. The text registration, the
            // banner height and the included view model are refreshed, while the click listeners
            // are untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12360, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so both observe with the same owner.
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12361, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only local field 0, the view model's text field registered in executeBindings, is
        // observed; every other id returns false.
        switch (localFieldId) {
            case 0:
                return onViewModelFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelFieldChanged(androidx.databinding.ObservableField<java.lang.String> text, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id returns false without
        // marking anything dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12362, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        int viewModelBannerHeight = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        OnClickListenerImpl clickListenerOnClickAndroidx = null;
        // Copies the bits and clears them under the lock. A setter that runs during this pass then
        // sets fresh bits for a later pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        com.calvonor.content.handler.vm.home.MainViewModel viewModel = this.mViewModel;
        // Mask 0xa means listener (0x2) or full invalidation (0x8). With a null listener the
        // wrapper reference stays null, so the nav images have their listener cleared.
        if ((dirtyFlags & 0xaL) != 0) {
            if (clickListener != null) {
                if (mClickListenerOnClickSetOfON == null) {
                    mClickListenerOnClickSetOfON = new OnClickListenerImpl();
                }
                // The same wrapper object is reused across passes; only its delegate changes.
                mClickListenerOnClickSetOfON.setListener(clickListener);
                clickListenerOnClickAndroidx = mClickListenerOnClickSetOfON;
            }
        }
        // Mask 0xd covers the text field (0x1), the view model (0x4) and full invalidation (0x8),
        // and the banner height is read only under 0xc. For example, dirty 0x1 gives 0x1&0xd = 1
        // and 0x1&0xc = 0, so only the bottom bar is updated.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelBannerHeight = viewModel.getBannerHeight();
                }
            }
            if (viewModel != null) {
                viewModelText = viewModel.text;
            }
            // Points observation slot 0 at the current view model's text field, or clears it when
            // there is none. Changes to a replaced view model's field then stop marking this
            // binding dirty.
            updateRegistration(0, viewModelText);
            if (viewModelText != null) {
                String textGet = viewModelText.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.bottomBar.setViewModel(viewModelText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.navImageOne.setOnClickListener(clickListenerOnClickAndroidx);
            this.navImageTwo.setOnClickListener(clickListenerOnClickAndroidx);
            this.navImageThree.setOnClickListener(clickListenerOnClickAndroidx);
            this.mboundView5.setClickListener(clickListener);
            this.linearContainer.setOnClickListener(clickListener);
        }
        // With no view model the height stays 0, so the container is set to height 0 through
        // DataBindingAdapters.setHeight.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView5.setViewModel(viewModel);
            DataBindingAdapters.setHeight(this.linearContainer, viewModelBannerHeight);
        }
        // Runs the included binding's own pending work last, after the listener and view model
        // above have reached it.
        executeBindingsOn(mboundView5);
    }

    /**
     * Wraps the bound listener so one object can be set on several views and retargeted through
     * setListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so the result can go straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12363, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.onClick(arg0);
        }
    }

}
