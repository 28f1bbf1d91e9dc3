/*
 * Binds the user detail screen's views to a MineViewModel and a click listener, and drives a
 * nested view_user_header binding. Setters and observable callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, then pushes values only
 * to the view groups whose masks match. The static booking image URL is observed through
 * registration slot 0, the header binding through slot 1 and the view model's isBooking flag
 * through slot 2. Nearly every method first offers the call to PatchProxy and returns early, or
 * returns its result, when isSupported is true.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.mmall.jz.xf.widget.tabLayout.TabLayout;
import com.calvonor.content.handler.vm.mine.MineViewModel;
import com.calvonor.mainapp.R;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding  {
    /**
     * Passed to every PatchProxy.proxy call in this class; whenever that call's result reports
     * isSupported, the method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout yields 11 view slots. The include inside slot 1, the collapsing toolbar, is
        // inflated as a view_user_header binding and stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_header"},
            new int[] {6},
            new int[] {R.layout.view_user_header});
        // Views reached only by id get fixed slots 7 to 10, so the constructor can cast
        // bindings[7] to bindings[10] to the app bar, toolbar, tab layout and view pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView bookingImageView;

    // Dirty bits: 0x1 booking image url, 0x2 header binding, 0x4 isBooking,
    // 0x8 click listener, 0x10 view model, 0x20 rebind all
    public long dirtyFlags = -1;

    public ActivityUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 11-slot array from sIncludes and
        // sViewsWithIds; the second constructor depends on that exact slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[7]
            , (ImageView) bindings[2]
            , (ViewUserHeaderBinding) bindings[6]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[3]
            , (TabLayout) bindings[9]
            , (Toolbar) bindings[8]
            , (ViewPager) bindings[10]
            );
        // Bound views carry layout tags that mapBindings used to find them; each is set to null
        // once the lookup is done, and the root gets this binding through setRootTag.
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        bookingImageView = (ImageView) bindings[5];
        bookingImageView.setTag(null);
        this.relativeLayout.setTag(null);
        this.secondImageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes every value even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12512, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone satisfies every mask tested in
                // executeBindings (0x21, 0x34, 0x28, 0x30), so earlier bits add nothing.
                dirtyFlags = 0x20L;
        }
        // The nested header binding keeps its own dirty state and has to be invalidated
        // separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12513, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        {
            synchronized (this) {
                // Pending work counts both this binding's bits and the header's, so a header-only
                // change still reports true.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            if (headerBinding.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2 is the click listener and 1 the view model, matching the ids passed to
        // notifyPropertyChanged in the setters; any other id leaves variableSet false so the
        // caller knows it was not accepted.
        boolean variableSet = true;
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{new Integer( variableId) , variable}, this, changeQuickRedirect, false, 12514, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12515, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x8 drives the listener block in executeBindings, which puts this same listener on
            // both image views, the relative layout and the header binding.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.mine.MineViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12516, new Class[]{MineViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 reruns both the isBooking lookup (mask 0x34) and the header's setViewModel
            // (mask 0x30).
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12517, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{new Integer( localFieldId) , object, new Integer( fieldId)}, this, changeQuickRedirect, false, 12518, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // localFieldId is the slot given to updateRegistration: 0 for the booking image URL field,
        // 1 for the header binding, 2 for isBooking; any other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeHeaderBinding((ViewUserHeaderBinding) object, fieldId);
        case 2 :
            return onChangeViewModelIsBooking((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(ObservableField<String> ViewModelImgUrl, int fieldId) {
        // fieldId 0 means the whole observable changed; notifications for any other field id
        // report no change and set no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeHeaderBinding(ViewUserHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelIsBooking(ObservableBoolean ViewModelIsBooking, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter that runs while views are being updated
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelImgUrlGet = null;
        View.OnClickListener clickListener = mClickListener;
        ObservableField<String> viewModelImgUrl = null;
        MineViewModel viewModel = mViewModel;
        boolean viewModelIsBookingGet = false;
        ObservableBoolean viewModelIsBooking = null;

        long dirtyFlagsFinal = dirtyFlags;
        // 0x21 is the URL bit or the rebind-all bit. For example, a lone setViewModel call leaves
        // 0x10, so this block and the image load below are both skipped.
        if ((dirtyFlagsFinal & 0x21L) != 0) {

                // the booking image url is static, so it is read without a view model
                viewModelImgUrl = MineViewModel.mBookingImgUrl;
                // Registering slot 0 makes later changes to the shared field arrive through
                // onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelImgUrl);


                if (viewModelImgUrl != null) {
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }
        }
        if ((dirtyFlagsFinal & 0x34L) != 0) {

                // With no view model, null is registered in slot 2, which drops any earlier
                // isBooking observation, and the visibility value stays false.
                if (viewModel != null) {
                    viewModelIsBooking = viewModel.isBooking();
                }
                updateRegistration(2, viewModelIsBooking);


                if (viewModelIsBooking != null) {
                    viewModelIsBookingGet = viewModelIsBooking.get();
                }
        }
        // 0x28 is the listener bit or rebind-all; a null listener is pushed as is.
        if ((dirtyFlagsFinal & 0x28L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.headerBinding.setClickListener(clickListener);
            this.relativeLayout.setOnClickListener(clickListener);
            this.secondImageView.setOnClickListener(clickListener);
        }
        // Runs on 0x10 or 0x20 and passes the view model, possibly null, on to the header.
        if ((dirtyFlagsFinal & 0x30L) != 0) {
            this.headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlagsFinal & 0x21L) != 0) {
            DataBindingAdapters.loadImage(this.bookingImageView, viewModelImgUrlGet, 0, 0);
        }
        if ((dirtyFlagsFinal & 0x34L) != 0) {
            // Passes isBooking's value, or false when the view model or its field is null, to the
            // visibility adapter for the relative layout.
            DataBindingAdapters.setVisible(this.relativeLayout, viewModelIsBookingGet);
        }
        // Runs the header's pending bindings in this same pass, after its listener and view model
        // were pushed above.
        executeBindingsOn(headerBinding);
    }
}
