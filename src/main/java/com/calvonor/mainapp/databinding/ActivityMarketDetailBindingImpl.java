/*
 * Binds the market detail screen's views to a MarketDetailViewModel and a click handler, and
 * drives two included layouts: a header and an entry section. Setters and change callbacks only OR
 * bits into dirtyFlags and request a rebind. executeBindings later snapshots those bits, reads the
 * view model once, and pushes text, visibility and listeners only to the views whose bits are set.
 * Change callbacks for local field ids 0 to 2 map to the goods list, the header binding and the
 * entry binding. Each public method first calls PatchProxy; when the result reports isSupported,
 * the method returns without running its body.
 */
package com.calvonor.mainapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.handler.vm.home.MarketDetailViewModel;
import com.calvonor.mainapp.R;

public class ActivityMarketDetailBindingImpl extends ActivityMarketDetailBinding {
    /**
     * Reused wrapper around the current click handler. It is created on the first executeBindings
     * pass that has a non-null handler, then kept and retargeted through setValue on later passes.
     */
    public OnClickListenerImpl mClickHandlerAndroidViewViewOnClickListener;
    /**
     * Root view from binding slot 0. It is not passed to the superclass, so this subclass holds it
     * itself.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    /**
     * Static redirect target handed to every PatchProxy.proxy call in this class, together with a
     * per-method number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bit set of pending work: 0x1 goods list changed, 0x2 header binding, 0x4 entry binding, 0x8
     * click handler, 0x10 view model, 0x20 full rebind. It starts at -1, so every bit is set until
     * the constructor's invalidateAll replaces it with 0x20. Apart from the initializer, it is
     * read and written only inside synchronized (this).
     */
    public long dirtyFlags = -1L;


    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Tells mapBindings about included layouts. The view at slot 0 includes xf_header, whose
        // binding lands in slot 17, and the view at slot 1 includes include_market_detail_enter,
        // in slot 18; 24 slots are reserved in all.
        sIncludes = new IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"xf_header"}, new int[]{17}, new int[]{R.layout.xf_header});
        sIncludes.setIncludes(1, new String[]{"include_market_detail_enter"}, new int[]{18}, new int[]{R.layout.include_market_detail_enter});
        // Views that have an id but no binding expression. mapBindings stores them at slots 19 to
        // 23 so the constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvBanner, 19);
        sViewsWithIds.put(R.id.line1, 20);
        sViewsWithIds.put(R.id.tvFour, 21);
        sViewsWithIds.put(R.id.tvFourInfo, 22);
        sViewsWithIds.put(R.id.ivBack, 23);
    }


    public ActivityMarketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 24 views of the inflated tree into an array indexed by the slot numbers
        // above, then hands it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public ActivityMarketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observable local fields, matching ids 0 to 2 in
        // onFieldChange. The remaining arguments are slot views cast to their layout types, in the
        // order the superclass expects.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.mmall.jz.xf.databinding.XfHeaderBinding) bindings[17]
                , (com.calvonor.mainapp.databinding.IncludeMarketDetailEnterBinding) bindings[18]
                , (android.widget.ImageView) bindings[23]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[5]
                , (com.mmall.jz.app.framework.widget.banner.XFBanner) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Clearing the tags removes the layout markers used while mapping views to slots, so they
        // are not mistaken for user tags later.
        this.constraintLayout.setTag(null);
        this.topView.setTag(null);
        this.bottomView.setTag(null);
        this.overlayView.setTag(null);
        // Slots 0 and 1 hold the outer LinearLayout and the inner ConstraintLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        this.rvGoods.setTag(null);
        this.spacerView.setTag(null);
        this.priceText.setTag(null);
        this.addressText.setTag(null);
        this.areaText.setTag(null);
        this.countText.setTag(null);
        this.tagText.setTag(null);
        this.timeText.setTag(null);
        this.descriptionText.setTag(null);
        this.moreText.setTag(null);
        this.actionText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12367, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // This assigns rather than ORs. 0x20 alone satisfies every mask tested in
            // executeBindings, so earlier bits add nothing.
            dirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so they also rebind fully in the same pass.
        xfHeaderBinding.invalidateAll();
        includeEnterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12368, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Pending work exists if this binding has any dirty bit or either included binding has
        // pending work. The lock is released before the included bindings are asked.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (xfHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (includeEnterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12369, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        boolean variableSet = true;
        // Variable ids 2 and 1 route to the click handler and view model setters. Any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type fails the cast with ClassCastException.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.home.MarketDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 12370, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x8 makes the next executeBindings pass reattach every click listener.
            dirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable id 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MarketDetailViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12371, new Class[]{MarketDetailViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 makes the next pass reread every view model value and re-register the goods
            // list.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12372, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passes the owner to this binding and to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.xfHeaderBinding.setLifecycleOwner(lifecycleOwner);
        this.includeEnterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12373, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // localFieldId is the observation slot. 0 is the view model's goods list registered in
        // executeBindings, 1 the header binding, 2 the entry binding. Unknown ids return false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGoods((com.mmall.jz.handler.framework.viewmodel.ListViewModel<com.calvonor.content.handler.vm.ItemImageViewModel>) object, fieldId);
            case 1:
                return onChangeHeaderBinding((com.mmall.jz.xf.databinding.XfHeaderBinding) object, fieldId);
            case 2:
                return onChangeEnterBinding((com.calvonor.mainapp.databinding.IncludeMarketDetailEnterBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGoods(ListViewModel<ItemImageViewModel> ViewModelGoods, int fieldId) {
        // Only a fieldId of 0, which stands for a change to the whole object, sets bit 0x1 and
        // returns true to request a rebind. Any other field id returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeHeaderBinding(XfHeaderBinding HeaderBinding, int fieldId) {
        // Same rule as the goods callback, recording bit 0x2 for the header binding.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeEnterBinding(IncludeMarketDetailEnterBinding EnterBinding, int fieldId) {
        // Same rule again, recording bit 0x4 for the entry binding.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12374, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change arriving while
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults used when the view model is null: a goods count of 0, null strings and false
        // for every visibility flag. With no view model, all flag-driven views are hidden and
        // their texts set to null.
        int viewModelGoodsSize = 0;
        java.lang.String viewModelMarketDistance = null;
        java.lang.String viewModelMarketAddress = null;
        java.lang.String viewModelWifi = null;
        java.lang.String viewModelTel = null;
        java.lang.String viewModelOpeningHours = null;
        boolean viewModelGoodsBooleanGoneAndroidDatabindingCollectionsSizeViewModelGoods0 = false;
        boolean viewModelWifiBooleanGoneAndroidTextTextUtilsIsEmptyViewModelWifi = false;
        boolean viewModelTelBooleanGoneAndroidTextTextUtilsIsEmptyViewModelTel = false;
        java.lang.String viewModelMarketName = null;
        android.view.View.OnClickListener ClickHandler = this.mClickHandler;
        HeaderViewModel HeaderBinding = null;
        boolean viewModelOpeningHoursBooleanGoneAndroidTextTextUtilsIsEmptyViewModelOpeningHours = false;
        com.mmall.jz.handler.framework.viewmodel.ListViewModel<com.calvonor.content.handler.vm.ItemImageViewModel> ViewModelGoods = null;
        // Handler and view model are read once into locals, so the whole pass works from one pair
        // even if a setter runs meanwhile.
        com.calvonor.content.handler.vm.home.MarketDetailViewModel ViewModel = this.mViewModel;


        OnClickListenerImpl ClickHandlerAndroidViewViewOnClickListener = null;
        // 0x39 is the union of the masks 0x28 and 0x31 used below. When only 0x2 or 0x4 is
        // pending, the view model is not read at all.
        if ((dirtyFlags & 0x39L) != 0) {


            // 0x28 means the click handler changed or a full rebind is due. With a null handler
            // the wrapper local stays null, so the views below receive a null listener.
            if ((dirtyFlags & 0x28L) != 0 && ClickHandler != null) {

                if (mClickHandlerAndroidViewViewOnClickListener == null) {
                    mClickHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself here, because the handler was checked to be
                // non-null.
                ClickHandlerAndroidViewViewOnClickListener = mClickHandlerAndroidViewViewOnClickListener.setValue(ClickHandler);
            }

            // 0x31 covers a view model change, a goods list change or a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {


                if (ViewModel != null) {
                    ViewModelGoods = ViewModel.mGoods;
                }
                // Re-registering on each pass keeps local field 0 on whichever list the current
                // view model holds. Passing null when there is no view model ends observation of
                // the previous list.
                updateRegistration(0, ViewModelGoods);

                viewModelGoodsSize = ViewModelGoods != null ? ViewModelGoods.size() : 0;
                // Example: a list of 3 items gives true and shows topView, rvGoods and priceText;
                // an empty or missing list gives false and hides them.
                viewModelGoodsBooleanGoneAndroidDatabindingCollectionsSizeViewModelGoods0 = viewModelGoodsSize > 0;

                // Scalar values are reread only for 0x30 (view model or full rebind), so a
                // goods-only change skips them. The wifi and tel flags first hold
                // TextUtils.isEmpty and are then inverted in place, ending true only when the text
                // has content. For example, a null tel gives isEmpty true, then false, hiding
                // spacerView and tagText.
                if ((dirtyFlags & 0x30L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.marketDistance
                        viewModelMarketDistance = ViewModel.getMarketDistance();
                        // read viewModel.marketAddress
                        viewModelMarketAddress = ViewModel.getMarketAddress();
                        // read viewModel.wifi
                        viewModelWifi = ViewModel.getWifi();
                        // read viewModel.tel
                        viewModelTel = ViewModel.getTel();
                        // read viewModel.headerViewModel
                        HeaderBinding = ViewModel.getHeaderViewModel();
                        // read viewModel.openingHours
                        viewModelOpeningHours = ViewModel.getOpeningHours();
                        // read viewModel.marketName
                        viewModelMarketName = ViewModel.getMarketName();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.wifi)
                    viewModelWifiBooleanGoneAndroidTextTextUtilsIsEmptyViewModelWifi = TextUtils.isEmpty(viewModelWifi);
                    // read android.text.TextUtils.isEmpty(viewModel.tel)
                    viewModelTelBooleanGoneAndroidTextTextUtilsIsEmptyViewModelTel = TextUtils.isEmpty(viewModelTel);
                    // read !android.text.TextUtils.isEmpty(viewModel.openingHours)
                    viewModelOpeningHoursBooleanGoneAndroidTextTextUtilsIsEmptyViewModelOpeningHours = !TextUtils.isEmpty(viewModelOpeningHours);
                    // read !android.text.TextUtils.isEmpty(viewModel.tel)
                    viewModelTelBooleanGoneAndroidTextTextUtilsIsEmptyViewModelTel = !viewModelTelBooleanGoneAndroidTextTextUtilsIsEmptyViewModelTel;
                    // read !android.text.TextUtils.isEmpty(viewModel.wifi)
                    viewModelWifiBooleanGoneAndroidTextTextUtilsIsEmptyViewModelWifi = !viewModelWifiBooleanGoneAndroidTextTextUtilsIsEmptyViewModelWifi;
                }
            }
        }
        // The constraint layout and the five text views get the wrapper, while the header and
        // entry bindings receive the raw handler through their own setters.
        if ((dirtyFlags & 0x28L) != 0) {
            this.constraintLayout.setOnClickListener(ClickHandlerAndroidViewViewOnClickListener);
            this.xfHeaderBinding.setClickListener(ClickHandler);
            this.includeEnterBinding.setOnClickListener(ClickHandler);
            this.tagText.setOnClickListener(ClickHandlerAndroidViewViewOnClickListener);
            this.timeText.setOnClickListener(ClickHandlerAndroidViewViewOnClickListener);
            this.descriptionText.setOnClickListener(ClickHandlerAndroidViewViewOnClickListener);
            this.moreText.setOnClickListener(ClickHandlerAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(ClickHandlerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The header gets only the view model's headerViewModel, while the entry section
            // receives the whole MarketDetailViewModel.
            this.xfHeaderBinding.setViewModel(HeaderBinding);
            this.includeEnterBinding.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Wifi content shows bottomView, timeText and descriptionText, which displays the wifi
            // text. Opening hours show overlayView, areaText and countText, which displays the
            // hours. Tel content shows spacerView and tagText. Name, address and distance go to
            // addressText, moreText and actionText.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.bottomView, viewModelWifiBooleanGoneAndroidTextTextUtilsIsEmptyViewModelWifi);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.overlayView, viewModelOpeningHoursBooleanGoneAndroidTextTextUtilsIsEmptyViewModelOpeningHours);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.spacerView, viewModelTelBooleanGoneAndroidTextTextUtilsIsEmptyViewModelTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelMarketName);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.areaText, viewModelOpeningHoursBooleanGoneAndroidTextTextUtilsIsEmptyViewModelOpeningHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelOpeningHours);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.countText, viewModelOpeningHoursBooleanGoneAndroidTextTextUtilsIsEmptyViewModelOpeningHours);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.tagText, viewModelTelBooleanGoneAndroidTextTextUtilsIsEmptyViewModelTel);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.timeText, viewModelWifiBooleanGoneAndroidTextTextUtilsIsEmptyViewModelWifi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelWifi);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.descriptionText, viewModelWifiBooleanGoneAndroidTextTextUtilsIsEmptyViewModelWifi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, viewModelMarketAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelMarketDistance);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // This block also runs for goods-only changes, because its mask includes 0x1.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.topView, viewModelGoodsBooleanGoneAndroidDatabindingCollectionsSizeViewModelGoods0);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.rvGoods, viewModelGoodsBooleanGoneAndroidDatabindingCollectionsSizeViewModelGoods0);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.priceText, viewModelGoodsBooleanGoneAndroidDatabindingCollectionsSizeViewModelGoods0);
        }

        // The included bindings run their pending work after receiving new variables above, so
        // they apply those values in this same pass.
        executeBindingsOn(xfHeaderBinding);

        executeBindingsOn(includeEnterBinding);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Handler that onClick forwards to; replaced on each pass through setValue.
         */
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller use the result directly as a
            // listener that clears click handling.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12375, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.onClick(arg0);
        }
    }
}
