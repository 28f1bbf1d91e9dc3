/*
 * Pushes a MineViewModel and one click listener into the fragment's views and into the included
 * header binding. The two setters and the change callbacks for the view model's isLogin flag and
 * for the header each OR a bit into mDirtyFlags. executeBindings takes those bits and clears them
 * under the lock, then recomputes only the values whose bits are set: login and logged-out
 * visibility, the lottery icon URL and whether it is non-empty, and the listener wiring. It ends
 * by running the header binding's own pending work, so the header applies what it was handed in
 * the same pass.
 */
package com.calvonor.mainapp.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.mine.BaseInfoViewModel;
import com.calvonor.content.handler.vm.mine.MineViewModel;
import com.calvonor.mainapp.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Each public method after the constructors first hands its arguments to PatchProxy.proxy with
     * this field and a per-method number; when the result reports isSupported, the method returns
     * that result, or just returns, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots. Indices 0–8 are bound views, 9 is the included header binding and 10–18 are
        // views that are only looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The collapsing toolbar at index 2 holds the view_mine_header include; mapBindings puts
        // that include's binding in slot 9, which the constructor passes on as the header binding.
        sIncludes.setIncludes(2, 
            new String[] {"view_mine_header"},
            new int[] {9},
            new int[] {R.layout.view_mine_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots exist so the constructor can hand each view to the base class; of them only
        // menu is written here, when it receives the click listener.
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.ivPush, 14);
        sViewsWithIds.put(R.id.tips, 15);
        sViewsWithIds.put(R.id.appLogo, 16);
        sViewsWithIds.put(R.id.menu, 17);
        sViewsWithIds.put(R.id.contentLayout, 18);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
    // Bits: 0x1 viewModel.isLogin, 0x2 header, 0x4 clickHandler, 0x8 viewModel, 0x10 invalidate all
    public long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 19-entry array, using sIncludes and
        // sViewsWithIds to pick each view's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, slot 0 for isLogin and slot 1 for the
        // header, matching onFieldChange; the casts read fixed slots, so a layout that puts
        // another view type in a slot fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.calvonor.mainapp.databinding.ViewMineHeaderBinding) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.mmall.jz.xf.widget.tabLayout.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            );
        this.tvName.setTag(null);
        this.ivMessage.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ivSetting.setTag(null);
        this.tvTitle.setTag(null);
        this.rlHeader.setTag(null);
        this.flContainer.setTag(null);
        this.ivShare.setTag(null);
        setRootTag(root);
        // Invalidating last sets 0x10, which lies inside every mask executeBindings tests (0x19,
        // 0x18, 0x14), so the first pass writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12793, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assignment rather than OR drops earlier bits, since 0x10 alone already selects
                // every branch.
                mDirtyFlags = 0x10L;
        }
        mineHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12794, new Class[]{}, boolean.class);
        if(proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        synchronized(this) {
            // Pending if any bit of this binding is set or the included header still has unapplied
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mineHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12795, new Class[]{int.class, Object.class}, boolean.class);
        if(proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Id 2 is the click listener and id 1 the view model; a wrong object type throws
        // ClassCastException while null passes, and any other id returns false.
        if (2 == variableId) {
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 12796, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x4 selects the 0x14 branch, which hands the listener to the header and to six
        // views.
        this.clickListener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.mine.MineViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12797, new Class[]{com.calvonor.content.handler.vm.mine.MineViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x8 lies in both the 0x19 and 0x18 masks, so a new view model re-registers isLogin,
        // recomputes visibility, re-reads the lottery icon and is passed to the header.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12798, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        this.mineHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 12799, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if(proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // localFieldId 0 is the isLogin flag registered in executeBindings and 1 is the header; a
        // true return makes the base class request a rebind, and other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeader((com.calvonor.mainapp.databinding.ViewMineHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean.set sends; it marks 0x1,
        // which re-runs the 0x19 branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.calvonor.mainapp.databinding.ViewMineHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12800, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter or callback that runs during this
        // pass sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener ClickHandler = this.clickListener;
        MineViewModel viewModel = this.viewModel;
        String viewModelBaseInfoViewModelLotteryIcon = null;
        boolean hasLotteryIcon = false;
        int loginVisibility = 0;
        int notLoginVisibility = 0;

        if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelIsLogin = null;
                // With no view model the flag stays null and reads false, so the views take the
                // logged-out state.
                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin = viewModel.getIsLogin();
                }
                // Slot 0 is re-pointed at the current ObservableBoolean, or cleared when it is
                // null, so a replaced view model stops delivering the old flag's changes.
                updateRegistration(0, viewModelIsLogin);

                boolean vmIsloginGet = false;
                if (viewModelIsLogin != null) {
                    // read viewModel.isLogin.get()
                    vmIsloginGet = viewModelIsLogin.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(vmIsloginGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewModel.isLogin.get() ? View.VISIBLE : View.GONE
                loginVisibility = ((vmIsloginGet) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isLogin.get() ? View.GONE : View.VISIBLE
                notLoginVisibility = ((vmIsloginGet) ? (View.GONE) : (View.VISIBLE));

            // 0x18 leaves out 0x1, so when only isLogin flipped (dirty 0x1, and 0x1 & 0x18 is 0)
            // the icon is neither re-read nor reloaded.
            if ((dirtyFlags & 0x18L) != 0) {
                    BaseInfoViewModel viewModelBaseInfoViewModel = null;
                    if (viewModel != null) {
                        // read viewModel.baseInfoViewModel
                        viewModelBaseInfoViewModel = viewModel.getBaseInfoViewModel();
                    }

                    // A missing base info model leaves the URL null; TextUtils.isEmpty treats null
                    // and zero-length alike, so hasLotteryIcon is false and ivMessage is hidden.
                    if (viewModelBaseInfoViewModel != null) {
                        // read viewModel.baseInfoViewModel.lotteryIcon
                        viewModelBaseInfoViewModelLotteryIcon = viewModelBaseInfoViewModel.getLotteryIcon();
                    }

                    // read !TextUtils.isEmpty(viewModel.baseInfoViewModel.lotteryIcon)
                    hasLotteryIcon = !TextUtils.isEmpty(viewModelBaseInfoViewModelLotteryIcon);
            }
        }
        // 0x14 is listener (0x4) plus invalidate-all (0x10); a view model change alone leaves
        // listeners untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mineHeader.setClickListener(ClickHandler);
            this.tvName.setOnClickListener(ClickHandler);
            this.ivMessage.setOnClickListener(ClickHandler);
            this.ivSetting.setOnClickListener(ClickHandler);
            this.menu.setOnClickListener(ClickHandler);
            this.tvTitle.setOnClickListener(ClickHandler);
            this.ivShare.setOnClickListener(ClickHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mineHeader.setViewModel(viewModel);
            DataBindingAdapters.setVisible(this.ivMessage, hasLotteryIcon);
            // The same placeholder resource is passed for both drawable arguments.
            DataBindingAdapters.loadImage(this.ivMessage, viewModelBaseInfoViewModelLotteryIcon, getDrawableFromResource(ivMessage, R.drawable.ic_place_holder_normal), getDrawableFromResource(ivMessage, R.drawable.ic_place_holder_normal));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: isLogin true gives mboundView1 VISIBLE and rlHeader GONE, false the
            // reverse, so exactly one of the two shows.
            this.mboundView1.setVisibility(loginVisibility);
            this.rlHeader.setVisibility(notLoginVisibility);
        }
        // Runs after the header received the listener and view model above, so it applies them in
        // this same pass.
        executeBindingsOn(mineHeader);
    }
}
