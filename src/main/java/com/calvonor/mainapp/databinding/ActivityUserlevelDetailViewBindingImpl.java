/*
 * Binds a UserlevelDeatilWithHeaderViewModel and a click listener onto the user-level detail
 * layout, writing into the avatar, badge, header and icon images, the level and exp texts and the
 * banner layout's visibility. The setters and the observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later copies and clears that mask under the
 * object lock, then uses it to decide which view model fields to read and which views to update.
 * Six observables of the view model (showBanner, exp, bannerTwo, rankIcon, beans, bannerOne) are
 * registered in listener slots 0 to 5, so their changes come in through onFieldChange.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.userlevel.UserlevelDeatilWithHeaderViewModel;
import com.calvonor.mainapp.R;

public class ActivityUserlevelDetailViewBindingImpl extends ActivityUserlevelDetailViewBinding {

	/**
	 * Static hook read by PatchProxy.proxy at the top of invalidateAll, setVariable, both setters,
	 * onFieldChange and executeBindings; when the proxy result reports isSupported, the method
	 * returns that result and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static
    {
    	viewIds.put(R.id.nestedScrollView, 11);
    	viewIds.put(R.id.top, 12);
    	viewIds.put(R.id.txt, 13);
        viewIds.put(R.id.surpassUserPerTv, 14);
        viewIds.put(R.id.progress_bar, 15);
        viewIds.put(R.id.nextLvtV, 16);
        viewIds.put(R.id.function_rec, 17);
        viewIds.put(R.id.llBanner, 18);
        viewIds.put(R.id.beanTitle, 19);
        viewIds.put(R.id.taskTitle, 20);
        viewIds.put(R.id.rocket, 21);
        viewIds.put(R.id.taskDivide, 22);
        viewIds.put(R.id.task_rec, 23);
        viewIds.put(R.id.header, 24);
        viewIds.put(R.id.title, 25);

    };
    /**
     * Bitmask of pending changes, one bit per source as listed in the flag mapping at the end of
     * the class. It starts at -1L (every bit set), so hasPendingBindings reports true even before
     * the constructor's invalidateAll narrows it to 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView expText2;

    public ActivityUserlevelDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into a 26-slot array (indices 0 to 25) using
        // view tags and viewIds, then passes that array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIds));
    }
    public ActivityUserlevelDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable listener slots, matching updateRegistration ids 0 to 5
        // in executeBindings; each cast assumes its slot holds the view type the layout put there.
        super(bindingComponent, root, 6
            , (com.calvonor.content.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.calvonor.content.widget.RoundImageView) bindings[7]
            , (com.calvonor.content.widget.RoundImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.avatarImage.setTag(null);
        this.backImage.setTag(null);
        this.badgeImage.setTag(null);
        this.headerImage.setTag(null);
        this.titleText.setTag(null);
        this.levelText.setTag(null);
        this.nameText.setTag(null);
        // These three views belong only to this class, not the superclass, so they are taken from
        // slots 0, 3 and 6 here.
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.expText2 = (android.widget.TextView) bindings[3];
        this.expText2.setTag(null);
        this.bannerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.bannerLayout.setTag(null);
        this.iconImage.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full bind, so every view gets its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x100 is the full-invalidation bit. Every mask tested in executeBindings (0x1bf,
                // 0x181, 0x140 and the rest) includes it, so the next pass reads and applies
                // everything. Overwriting instead of OR-ing therefore loses nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1L, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12554, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Variable id 2 goes to setOnClickListener and id 1 to setViewModel; any other id changes
        // nothing and returns false.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((UserlevelDeatilWithHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        if (PatchProxy.proxy(new Object[]{OnClickListener}, this, changeQuickRedirect, false, 12555, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x40 lies outside the 0x1bf read mask. In executeBindings it only reattaches the
        // listener to six views and rereads no view model field.
        this.onClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UserlevelDeatilWithHeaderViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12556, new Class[]{UserlevelDeatilWithHeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view model mask. A new view model therefore rereads all six
            // observables plus avatarUrl and hasBeanDetailLink, and moves each listener
            // registration to the new observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12557, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot an observable was registered in by updateRegistration. The
        // casts assume slot 0 holds an ObservableBoolean and slots 1 to 5 hold
        // ObservableField<String>; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onShowBannerChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onExpChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onBannerTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onRankIconChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onBeansChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onBannerOneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onShowBannerChanged(androidx.databinding.ObservableBoolean ViewModelShowBanner, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true makes the base class request a rebind,
        // while any other fieldId returns false and leaves the mask alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 reaches only the showBanner block (mask 0x181) and the
                        // bannerLayout visibility update.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onExpChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelExp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 selects only the exp read (mask 0x182) and the expText2 text
                        // update.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBannerTwoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBannerTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 selects only the bannerTwo read and the headerImage load.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRankIconChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRankIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 selects only the rankIcon read and the iconImage load.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBeansChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBeans, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 selects only the beans read and the levelText text update.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBannerOneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBannerOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x20 selects only the bannerOne read and the badgeImage load.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12558, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock. A change that arrives while the
            // views are being updated then sets fresh bits for a later pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The null and false defaults below are what the views receive when viewModel or one of
        // its observables is null: placeholder images, null text and setVisible false.
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        androidx.databinding.ObservableBoolean viewModelShowBanner = null;
        com.calvonor.content.handler.vm.userlevel.UserlevelDeatilWithHeaderViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelExp = null;
        java.lang.String viewModelExpGet = null;
        java.lang.String viewModelBannerOneGet = null;
        java.lang.String viewModelBannerTwoGet = null;
        boolean viewModelHasBeanDetailLink = false;
        java.lang.String viewModelRankIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRankIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBeans = null;
        java.lang.String viewModelBeansGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBannerOne = null;
        java.lang.String viewModelAvatarUrl = null;
        android.graphics.drawable.Drawable viewModelHasBeanDetailLinkLevelTextAndroidDrawableIconGoldenMoreOne = null;
        boolean viewModelShowBannerGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBannerTwo = null;

        // 0x1bf covers bits 0 to 5, 7 and 8 but not 0x40, so a listener-only change skips every
        // view model read. Example: after only exp changes the mask is 0x2, which passes here and
        // at 0x182 but at no other block, so only expText2 is updated.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBanner
                        viewModelShowBanner = viewModel.getShowBanner();
                    }
                    // Points listener slot 0 at the current showBanner observable. With null it
                    // drops the old registration, so a replaced or cleared view model is no longer
                    // observed.
                    updateRegistration(0, viewModelShowBanner);


                    if (viewModelShowBanner != null) {
                        // read viewModel.showBanner.get()
                        viewModelShowBannerGet = viewModelShowBanner.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exp
                        viewModelExp = viewModel.getExp();
                    }
                    // Slot 1 follows exp the same way; slots 2 to 5 below do the same for the
                    // other observables.
                    updateRegistration(1, viewModelExp);


                    if (viewModelExp != null) {
                        // read viewModel.exp.get()
                        viewModelExpGet = viewModelExp.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerTwo
                        viewModelBannerTwo = viewModel.getBannerTwo();
                    }
                    updateRegistration(2, viewModelBannerTwo);


                    if (viewModelBannerTwo != null) {
                        // read viewModel.bannerTwo.get()
                        viewModelBannerTwoGet = viewModelBannerTwo.get();
                    }
            }
            if ((dirtyFlags & 0x180L) != 0) {

                    // avatarUrl and hasBeanDetailLink come from plain getters with no
                    // registration. They are reread only when the view model is set or everything
                    // is invalidated (mask 0x180), not when they change inside the same view
                    // model.
                    if (viewModel != null) {
                        // read viewModel.hasBeanDetailLink
                        viewModelHasBeanDetailLink = viewModel.isHasBeanDetailLink();
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelHasBeanDetailLink) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.hasBeanDetailLink ? @drawable/icon_golden_more : null
                    viewModelHasBeanDetailLinkLevelTextAndroidDrawableIconGoldenMoreOne = ((viewModelHasBeanDetailLink) ? (getDrawableFromResource(levelText, R.drawable.icon_golden_more)) : (null));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rankIcon
                        viewModelRankIcon = viewModel.getRankIcon();
                    }
                    updateRegistration(3, viewModelRankIcon);


                    if (viewModelRankIcon != null) {
                        // read viewModel.rankIcon.get()
                        viewModelRankIconGet = viewModelRankIcon.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beans
                        viewModelBeans = viewModel.getBeans();
                    }
                    updateRegistration(4, viewModelBeans);


                    if (viewModelBeans != null) {
                        // read viewModel.beans.get()
                        viewModelBeansGet = viewModelBeans.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerOne
                        viewModelBannerOne = viewModel.getBannerOne();
                    }
                    updateRegistration(5, viewModelBannerOne);


                    if (viewModelBannerOne != null) {
                        // read viewModel.bannerOne.get()
                        viewModelBannerOneGet = viewModelBannerOne.get();
                    }
            }
        }
        // Avatar and level drawable share mask 0x180. loadImage gets avatarUrl plus default_header
        // passed twice. levelText shows icon_golden_more at its end only when hasBeanDetailLink is
        // true, and gets a null end drawable otherwise.
        if ((dirtyFlags & 0x180L) != 0) {

            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.avatarImage, viewModelAvatarUrl, getDrawableFromResource(this.avatarImage, R.drawable.default_header), getDrawableFromResource(this.avatarImage, R.drawable.default_header));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.levelText, viewModelHasBeanDetailLinkLevelTextAndroidDrawableIconGoldenMoreOne);
        }
        // Mask 0x140 means the listener was set or everything was invalidated. The same listener,
        // possibly null, goes to all six views.
        if ((dirtyFlags & 0x140L) != 0) {

            this.backImage.setOnClickListener(onClickListener);
            this.badgeImage.setOnClickListener(onClickListener);
            this.headerImage.setOnClickListener(onClickListener);
            this.titleText.setOnClickListener(onClickListener);
            this.levelText.setOnClickListener(onClickListener);
            this.nameText.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // badgeImage loads the bannerOne URL, with ic_place_holder_normal passed for both
            // drawable arguments.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.badgeImage, viewModelBannerOneGet, getDrawableFromResource(this.badgeImage, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.badgeImage, R.drawable.ic_place_holder_normal));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // headerImage follows bannerTwo the same way.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.headerImage, viewModelBannerTwoGet, getDrawableFromResource(this.headerImage, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.headerImage, R.drawable.ic_place_holder_normal));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // levelText shows the beans value; its end drawable is set separately in the 0x180
            // block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, viewModelBeansGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expText2, viewModelExpGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // bannerLayout visibility follows showBanner; with no view model or no observable it
            // receives false.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.bannerLayout, viewModelShowBannerGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // iconImage loads the rankIcon URL with ic_place_holder_normal for both drawable
            // arguments.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.iconImage, viewModelRankIconGet, getDrawableFromResource(this.iconImage, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.iconImage, R.drawable.ic_place_holder_normal));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showBanner
        flag 1 (0x2L): viewModel.exp
        flag 2 (0x4L): viewModel.bannerTwo
        flag 3 (0x8L): viewModel.rankIcon
        flag 4 (0x10L): viewModel.beans
        flag 5 (0x20L): viewModel.bannerOne
        flag 6 (0x40L): onClickListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.hasBeanDetailLink ? @drawable/icon_golden_more : null
        flag 10 (0x400L): viewModel.hasBeanDetailLink ? @drawable/icon_golden_more : null
    flag mapping end*/
}
