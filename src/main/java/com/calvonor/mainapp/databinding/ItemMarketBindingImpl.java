/*
 * Binds one market list item: an ItemSubMarketViewModel supplies the address, mall name, distance,
 * picture, parking flag, phone and market count, and one View.OnClickListener goes to the action,
 * badge and price views. Each setter sets a dirty bit under the object's lock and requests a
 * rebind. executeBindings later takes and clears those bits in one step and refreshes only the
 * views whose inputs changed. Bit 0x1 marks the listener, 0x2 the view model and 0x4 a full
 * refresh, so the constructor's call to invalidateAll makes the first pass touch every bound view.
 */
package com.calvonor.mainapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.home.ItemSubMarketViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public class ItemMarketBindingImpl extends ItemMarketBinding {
    /**
     * Passed to every PatchProxy.proxy call below; whenever such a call reports isSupported, the
     * method skips its own body and uses the proxy's outcome instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of views that have no binding expression and their slots in the bindings
     * array; slots 11 to 14 follow the tagged views in slots 0 to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.msg, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.tvMore, 14);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View marketDivider;
    @NonNull
    public final View parkingView;
    /**
     * Kept across passes, so a new listener only replaces the wrapper's target instead of
     * allocating another wrapper.
     */
    public OnClickListenerImpl clickListenerImpl;
    /**
     * Pending-change bits, shared between the setters and executeBindings under this object's
     * lock; -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1;

    public ItemMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 15 views, indexed by tag or by sViewsWithIds, which
        // the other constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ItemMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the typed views in the base class's parameter order; slots 0, 8 and 10 are kept
        // in this class as rootLayout, parkingView and marketDivider.
        super(bindingComponent, root, 0
                , (View) bindings[11]
                , (ImageView) bindings[13]
                , (TextView) bindings[3]
                , (RoundImageView) bindings[1]
                , (LinearLayout) bindings[12]
                , (View) bindings[5]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[9]
                , (TextView) bindings[6]);
        // Clears the tags that mapBindings used to locate each view, so none of the views keeps a
        // binding tag.
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marketDivider = (View) bindings[10];
        this.marketDivider.setTag(null);
        this.parkingView = (View) bindings[8];
        this.parkingView.setTag(null);
        this.lineView.setTag(null);
        this.actionLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.badgeLayout.setTag(null);
        this.priceText.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later, then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13305, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs: 0x4 passes both the 0x5 and 0x6 masks in executeBindings,
            // so any pending 0x1 or 0x2 bit is covered anyway.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The int id is boxed into the argument array, and the proxy's Boolean result is returned
        // unchanged.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13306, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean variableSet = true;
        // 2 = click listener, 1 = view model
        if (2 == variableId) {
            // A variable of the wrong type fails here with a ClassCastException instead of being
            // ignored.
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ItemSubMarketViewModel) variable);
        } else {
            // Any id other than 1 or 2 reports false, telling the caller that this layout has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 13307, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener is stored before bit 0x1 is set under the lock, so a pass that reads the
        // bit also sees this listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2; requestRebind schedules executeBindings instead of
        // running it at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ItemSubMarketViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13308, new Class[]{ItemSubMarketViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to the base class, so no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13309, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Snapshots and clears the bits in one locked step; a setter that runs during this pass
        // sets new bits and causes another pass, so no change is lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelAddressDesc = null;
        View.OnClickListener clickListener = this.mClickListener;
        OnClickListenerImpl boundClickListener = null;
        // With a null view model, the locals below keep these defaults: null strings, false flags
        // and 0, which is View.VISIBLE, for the divider.
        int marketDividerVisibility = 0;
        String viewModelMarketTel = null;
        String viewModelMallName = null;
        String viewModelDistanceStr = null;
        String viewModelMarketPic = null;
        boolean viewModelParkingStatus = false;
        boolean viewModelHasMarketTel = false;
        boolean flag = false;
        boolean singleMarket = false;
        ItemSubMarketViewModel viewModel = this.mViewModel;

        // 0x5 means the listener bit or a full refresh. Example: after setViewModel alone the
        // snapshot is 0x2, and 0x2 & 0x5 is 0, so the click listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            if (clickListener != null) {
                // reuse the cached listener wrapper
                OnClickListenerImpl listenerImpl = this.clickListenerImpl;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl();
                    this.clickListenerImpl = listenerImpl;
                }
                // With a null listener this block is skipped, boundClickListener stays null, and
                // the three views lose their listeners below.
                boundClickListener = listenerImpl.setListener(clickListener);

            }
        }
        // 0x6 means the view model bit or a full refresh; the getters are only called when the
        // view model is non-null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.addressDesc
                viewModelAddressDesc = viewModel.getAddressDesc();
                // read viewModel.marketTel
                viewModelMarketTel = viewModel.getMarketTel();
                // read viewModel.mallName
                viewModelMallName = viewModel.getMallName();
                // read viewModel.parkingStatus
                viewModelParkingStatus = viewModel.isParkingStatus();
                // read viewModel.distanceStr
                viewModelDistanceStr = viewModel.getDistanceStr();
                // read viewModel.marketPic
                viewModelMarketPic = viewModel.getMarketPic();
                // flag stays false for a null view model or for any count but 1; for example, a
                // marketSum of 3 gives false and a visible divider.
                int marketSum = viewModel.getMarketSum();
                // read viewModel.marketSum == 1
                flag = marketSum == 1;
            }


            // read viewModel.marketTel is empty
            boolean viewModelMarketTelIsEmpty = TextUtils.isEmpty(viewModelMarketTel);
            // read viewModel.marketSum == 1
            singleMarket = flag;
            if ((dirtyFlags & 0x6L) != 0) {


                if (singleMarket) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }


            // a single market hides the divider but keeps its space
            marketDividerVisibility = singleMarket ? View.INVISIBLE : View.VISIBLE;
            // read !viewModel.marketTel is empty
            viewModelHasMarketTel = !viewModelMarketTelIsEmpty;
        }


        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAddressDesc);
            // The same placeholder drawable is passed as both drawable arguments of loadImage.
            DataBindingAdapters.loadImage(this.imageView, viewModelMarketPic, getDrawableFromResource(imageView, R.drawable.ic_place_holder_normal), getDrawableFromResource(imageView, R.drawable.ic_place_holder_normal));
            this.marketDivider.setVisibility(marketDividerVisibility);
            // parkingStatus drives both parkingView and badgeLayout, and a non-empty phone drives
            // both lineView and priceText, so each pair shows or hides together; TextUtils.isEmpty
            // counts a null phone as empty.
            DataBindingAdapters.setVisible(this.parkingView, viewModelParkingStatus);
            DataBindingAdapters.setVisible(this.lineView, viewModelHasMarketTel);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelMallName);
            TextViewBindingAdapter.setText(this.labelText, viewModelDistanceStr);
            DataBindingAdapters.setVisible(this.badgeLayout, viewModelParkingStatus);
            DataBindingAdapters.setVisible(this.priceText, viewModelHasMarketTel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Listeners are bound under different bits than visibility, so badgeLayout and
            // priceText get the listener even while hidden.
            this.actionLayout.setOnClickListener(boundClickListener);
            this.badgeLayout.setOnClickListener(boundClickListener);
            this.priceText.setOnClickListener(boundClickListener);
        }
    }

    /**
     * A reusable wrapper whose target is swapped by setListener; onClick passes each click through
     * the proxy check and then to the current target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener listener;

        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            // Returns null for a null listener, so that callers can clear a view's listener
            // instead of attaching a wrapper that has no target.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13310, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.listener.onClick(arg0);
        }
    }
}
