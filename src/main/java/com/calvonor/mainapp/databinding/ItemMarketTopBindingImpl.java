/*
 * Binds the market top item's views to an ItemMarketNewViewModel and a click listener. Setters and
 * observable callbacks record what changed as bits in mDirtyFlags: 0x1 to 0x20 for the six
 * observed view-model members, 0x40 for the listener, 0x80 for the view model and 0x100 for a full
 * refresh. executeBindings takes and clears those bits under the object lock. It re-reads only the
 * members whose own bit, the view-model bit or the refresh bit is set, and re-registers each
 * observable under the local field id that onFieldChange dispatches on. It then pushes visibility,
 * text, drawable and listeners to the views, so a change inside one observable flows through
 * onFieldChange to one bit and updates only the views that depend on it.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.banner.XFBanner;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.home.ItemMarketNewViewModel;
import com.calvonor.content.handler.vm.home.ItemSubMarketViewModel;
import com.calvonor.mainapp.R;

public class ItemMarketTopBindingImpl extends ItemMarketTopBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_banner, 8);
        sViewsWithIds.put(R.id.tv_case, 9);
        sViewsWithIds.put(R.id.caseMore, 10);
        sViewsWithIds.put(R.id.rvCase, 11);
        sViewsWithIds.put(R.id.tv_dynamic, 12);
        sViewsWithIds.put(R.id.rvDynamic, 13);
        sViewsWithIds.put(R.id.rlMarket, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView7;
    // OnClickListener
    public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Begins with all bits set. The constructor's invalidateAll then replaces them with 0x100,
     * which every mask below includes, so the first pass reads and binds everything.
     */
    public long mDirtyFlags = -1L;

    public ItemMarketTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps fifteen view slots from the root, using sViewsWithIds for the views that carry no
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable ItemMarketNewViewModel ViewModel) {
        // When the proxy reports the call as handled, the store, the dirty bit and the rebind
        // below are all skipped.
        if(PatchProxy.proxy(new Object[]{ViewModel},this,changeQuickRedirect,false,13351,new Class[]{ItemMarketNewViewModel.class},Void.TYPE).isSupported){
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every view-model mask, from 0x181 through 0x1a0 and the outer 0x1bf,
            // so a new view model re-reads all six members.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if(PatchProxy.proxy(new Object[]{clickListener},this,changeQuickRedirect,false,13350,new Class[]{View.OnClickListener.class},Void.TYPE).isSupported){
            return;
        }
        this.mClickListener = clickListener;
        synchronized (this) {
            // 0x40 appears only in the 0x140 mask, so a new listener touches just the two click
            // handlers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13353,new Class[0],Void.TYPE).isSupported){
            return;
        }
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive mid-pass set bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewBindingAdaptersViewExpandedViewModelShopInsertList = false;
        boolean viewModelHasCasesGet = false;
        java.lang.String viewModelMoreGetMore = null;
        boolean shopListSizeGreaterThan1 = false;
        boolean viewModelHasDynamicsGet = false;
        boolean androidxDatabindingViewBindingAdaptersViewExpandedViewModelBanner = false;
        ObservableField<java.lang.String> viewModelMore = null;
        ItemMarketNewViewModel viewModel = mViewModel;
        View.OnClickListener clickListener = mClickListener;
        boolean booleanGet = false;
        Drawable elseDrawable = null;
        ObservableBoolean viewModelHasCases = null;
        ListViewModel<ItemSubMarketViewModel> viewModelShopInsertList = null;
        ObservableBoolean viewModelIsExpanded = null;
        ListViewModel<BannerViewModel> viewModelBanner = null;
        ObservableBoolean viewModelHasDynamics = null;
        View.OnClickListener clickListenerOnClickAndroidViewViewOnClickListener = null;

        // Runs on the listener bit 0x40 or the refresh bit. The wrapper is reused, and the local
        // stays null for a null listener.
        if ((dirtyFlags & 0x140L) != 0) {
                if (clickListener != null) {
                    // read clickListener::onClick(android.view.View)
                    clickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setDelegate(clickListener));
                }
        }
        // 0x1bf covers the six observable bits, the view model and the refresh bit, but not the
        // listener, so a listener-only pass skips every view-model read.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isExpanded()
                        viewModelIsExpanded = viewModel.isExpanded();
                    }
                    // Ties local field 0 to the current isExpanded observable, which may be null,
                    // matching case 0 in onFieldChange.
                    updateRegistration(0, viewModelIsExpanded);


                    // A null observable leaves booleanGet false, so the collapsed icon_market_more
                    // drawable is chosen.
                    if (viewModelIsExpanded != null) {
                        // read viewModel.isExpanded().get()
                        booleanGet = viewModelIsExpanded.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(booleanGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModelIsExpanded ? @drawable/icon_market_up : @drawable/icon_market_more
                    elseDrawable = (booleanGet) ? getDrawableFromResource(mboundView7, R.drawable.icon_market_up) : getDrawableFromResource(mboundView7, R.drawable.icon_market_more);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.banner
                        viewModelBanner = viewModel.banner;
                    }
                    // Registers the banner list as local field 1, so list changes arrive at
                    // onChangeViewModelBanner.
                    updateRegistration(1, viewModelBanner);

                    // read viewModel.banner.size()
                    int viewModelBannerSize = 0;
                    // A null banner list counts as size 0, which hides the banner.
                    if(viewModelBanner != null) {
                        viewModelBannerSize = viewModelBanner.size();
                    }

                    // read viewModel.banner.size() > 0
                    androidxDatabindingViewBindingAdaptersViewExpandedViewModelBanner = viewModelBannerSize > 0;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.more
                        viewModelMore = viewModel.getMore();
                    }
                    // Registers the more text as local field 2, so updates reach
                    // onChangeViewModelMore.
                    updateRegistration(2, viewModelMore);


                    // A null observable or a null value leaves the text null.
                    if (viewModelMore != null) {
                        // read viewModel.more.get()
                        viewModelMoreGetMore = viewModelMore.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCases
                        viewModelHasCases = viewModel.hasCases;
                    }
                    updateRegistration(3, viewModelHasCases);


                    // With no hasCases observable the value stays false, and the cases layout is
                    // hidden.
                    if (viewModelHasCases != null) {
                        // read viewModel.hasCases.get()
                        viewModelHasCasesGet = viewModelHasCases.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDynamics
                        viewModelHasDynamics = viewModel.hasDynamics;
                    }
                    updateRegistration(4, viewModelHasDynamics);


                    // With no hasDynamics observable the dynamic layout is hidden.
                    if (viewModelHasDynamics != null) {
                        // read viewModel.hasDynamics.get()
                        viewModelHasDynamicsGet = viewModelHasDynamics.get();
                    }
            }
            // For example, three shops give size 3, so caseFrame, shopList and shopTitle are all
            // visible. One shop shows the list and title but hides caseFrame, and zero shops or a
            // null list hide all three.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopInsertList
                        viewModelShopInsertList = viewModel.shopInsertList;
                    }
                    updateRegistration(5, viewModelShopInsertList);

                    // read viewModel.shopInsertList.size()
                    int viewModelShopInsertListSize = 0;
                    if(viewModelShopInsertList != null) {
                        viewModelShopInsertListSize = viewModelShopInsertList.size();
                    }

                    // read viewModel.shopInsertList.size() > 1
                    shopListSizeGreaterThan1 = viewModelShopInsertListSize > 1;
                    // read viewModel.shopInsertList.size() > 0
                    androidxDatabindingViewBindingAdaptersViewExpandedViewModelShopInsertList = viewModelShopInsertListSize > 0;
            }
        }
        // caseFrame gets the reusable wrapper, while casesLayout gets the listener object itself;
        // both become null when no listener is set.
        if ((dirtyFlags & 0x140L) != 0) {

            this.caseFrame.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.casesLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            DataBindingAdapters.setVisible(this.caseFrame, shopListSizeGreaterThan1);
            DataBindingAdapters.setVisible(this.shopList, androidxDatabindingViewBindingAdaptersViewExpandedViewModelShopInsertList);
            DataBindingAdapters.setVisible(this.shopTitle, androidxDatabindingViewBindingAdaptersViewExpandedViewModelShopInsertList);
        }
        // Shows icon_market_up at the text's end when expanded and icon_market_more otherwise.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.mboundView7, elseDrawable);
        }
        // mboundView7 receives both this text and the drawable above under separate bits, so
        // either can change on its own.
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelMoreGetMore);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            DataBindingAdapters.setVisible(this.casesLayout, viewModelHasCasesGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            DataBindingAdapters.setVisible(this.dynamicLayout, viewModelHasDynamicsGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            DataBindingAdapters.setVisible(this.banner, androidxDatabindingViewBindingAdaptersViewExpandedViewModelBanner);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener value;
        /**
         * Returns null for a null delegate, so no wrapper that would forward to null gets
         * installed.
         */
        public OnClickListenerImpl setDelegate(View.OnClickListener  value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            if(PatchProxy.proxy(new Object[]{arg0},this,changeQuickRedirect,false,13354,new Class[]{View.class},Void.TYPE).isSupported){
                return ;
            }
            // Forwards the click to the delegate stored by the last setDelegate.
            this.value.onClick(arg0);
        }
    }

    /**
     * Casts the mapped slots to their view types and passes them in the base constructor's
     * parameter order, so slot 10 (the caseMore id) fills titleText. The 6 is the number of
     * observable local fields, ids 0 to 5.
     */
    public ItemMarketTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (FrameLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[14]
            , (XFBanner) bindings[1]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        // Clears the tags on the eight tagged views so they no longer carry binding markers; the
        // root then receives the binding tag.
        this.caseFrame.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.casesLayout.setTag(null);
        this.dynamicLayout.setTag(null);
        this.banner.setTag(null);
        this.shopList.setTag(null);
        this.shopTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Invalidates any left over remaining dirty fields. Used during inflation.
     */
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13348,new Class[0],Void.TYPE).isSupported){
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the refresh bit that
                // every mask includes.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the refresh bit, means a pass is still due.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = new Object[2];
        objArr[0] = new Integer(variableId);
        objArr[1] = variable;
        PatchProxyResult result = PatchProxy.proxy(objArr,this,changeQuickRedirect,false,13349,new Class[] {Integer.TYPE,Object.class}, Boolean.TYPE);
        if(result.isSupported){
            return (boolean) result.result;
        }
        // Unknown ids return false with nothing changed. A non-null value of the wrong type for id
        // 1 or 2 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 2: click listener, 1: view model
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemMarketNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)},this,changeQuickRedirect,false,13352,new Class[] {Integer.TYPE,Object.class,Integer.TYPE}, Boolean.TYPE);
        if(result.isSupported){
            return (boolean) result.result;
        }
        // Dispatches on the local field id that executeBindings gave to updateRegistration; an id
        // outside 0 to 5 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpanded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBanner((ListViewModel<BannerViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelMore((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasCases((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHasDynamics((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShopInsertList((ListViewModel<ItemSubMarketViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableBoolean and ObservableField send on
     * set, marks bit 0x1. Returning true lets the base class schedule a rebind, while false leaves
     * the views untouched.
     */
    private boolean onChangeViewModelIsExpanded(ObservableBoolean ViewModelIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule marks 0x2 for the banner list, which the 0x182 mask tests to refresh the
     * banner's visibility.
     */
    private boolean onChangeViewModelBanner(ListViewModel<BannerViewModel> ViewModelBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 so the next pass re-reads the more text under the 0x184 mask.
     */
    private boolean onChangeViewModelMore(ObservableField<java.lang.String> ViewModelMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, setting hasCases to true sends fieldId 0 and sets 0x8. The next pass finds 0x8
     * & 0x188 nonzero, re-reads hasCases and shows casesLayout while skipping every other group.
     */
    private boolean onChangeViewModelHasCases(ObservableBoolean ViewModelHasCases, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10 so the 0x190 mask recomputes the dynamic layout's visibility.
     */
    private boolean onChangeViewModelHasDynamics(ObservableBoolean ViewModelHasDynamics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20. Under the 0x1a0 mask the shop list size is re-read, and the visibility of
     * caseFrame, shopList and shopTitle is recomputed.
     */
    private boolean onChangeViewModelShopInsertList(ListViewModel<ItemSubMarketViewModel> ViewModelShopInsertList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

}
