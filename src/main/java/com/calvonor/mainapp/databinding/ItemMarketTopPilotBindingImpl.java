/*
 * Keeps the market header views in step with an ItemMarketViewModel: the city title text, the
 * message layout's visibility from the showMsg flag, and the banner's visibility from whether the
 * banner list has entries. Each change source sets one bit in mDirtyFlags under the object lock:
 * 0x1 for the banner list, 0x2 for showMsg, 0x8 when the view model is replaced and 0x10 for a
 * full invalidate. requestRebind then leads to executeBindings, which snapshots and clears the
 * bits and recomputes only what they cover. It also re-registers the two observed fields, so
 * onFieldChange keeps hearing from whichever list and flag the current view model holds.
 */
package com.calvonor.mainapp.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.banner.XFBanner;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.home.ItemMarketViewModel;
import com.calvonor.mainapp.R;

public class ItemMarketTopPilotBindingImpl extends ItemMarketTopPilotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds views that have ids but no bound expression; the values 4 and 5 are their slots in the
     * array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_banner, 4);
        sViewsWithIds.put(R.id.frame, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    public static ChangeQuickRedirect changeQuickRedirect;

    public ItemMarketTopPilotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six views. Slot 0 is the root; 1 to 3 are the banner,
        // msgLayout and cityInfoTitle found through their layout tags; 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemMarketTopPilotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[4], (FrameLayout) bindings[5], (TextView) bindings[3], (RelativeLayout) bindings[2], (XFBanner) bindings[1]);

        // Clears the tags the layout used to mark bound views for mapBindings.
        this.cityInfoTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgLayout.setTag(null);
        this.banner.setTag(null);
        this.setRootTag(root);

        // Marks everything dirty so the first executeBindings fills all views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13358, new Class[0], Void.TYPE);

        if (result.isSupported) {
            return;
        }

        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits; 0x10 alone is enough because
            // every mask in executeBindings includes it.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one from a field change not yet executed, counts as a
            // pending rebind.
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 13361, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);

        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // localFieldId matches the slot passed to updateRegistration: 0 for the banner list and 1
        // for showMsg.
        switch (localFieldId) {
            case 0:
                return this.onChangeBanner((ListViewModel<BannerViewModel>) object, fieldId);
            case 1:
                return this.onChangeShowMsg((ObservableBoolean) object, fieldId);

            default:
                return false;
        }
    }

    //监听广告组件列表变化
    private boolean onChangeBanner(ListViewModel<BannerViewModel> banner, int fieldId) {
        // fieldId 0 is the whole-object change id; any other property id returns false and marks
        // nothing, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    //监听showmsg变化
    private boolean onChangeShowMsg(ObservableBoolean showMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, value}, this, changeQuickRedirect, false, 13359, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);

        if (result.isSupported) {
            return (Boolean) result.result;
        }

        boolean variableSet = true;
        switch (variableId) {
            case 1:
                this.setViewModel((ItemMarketViewModel) value);
                break;
            case 2:
                this.setClickListener((View.OnClickListener) value);
                break;
            default:
                variableSet = false;

        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemMarketViewModel viewModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13360, new Class[]{ItemMarketViewModel.class}, Void.TYPE);

        if (result.isSupported) {
            return;
        }

        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 appears in every mask in executeBindings, so a new view model refreshes all
            // three views.
            this.mDirtyFlags |= 0x8L;
        }

        // Property id 1 is the same id setVariable uses for the view model.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Only stores the listener; it marks no dirty bit and requests no rebind.
        this.mClickListener = clickListener;
    }


    @Override
    public void executeBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13362, new Class[0], Void.TYPE);

        if (result.isSupported) {
            return;
        }

        String cityInfoTitle = null;
        boolean bannerNotEmpty = false;
        boolean showMsg = false;
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        ListViewModel<BannerViewModel> banner = null;
        ItemMarketViewModel viewModel = this.mViewModel;
        // 0x1b is the union of the three inner masks, so nothing is read when none of their bits
        // is set.
        if ((dirtyFlag & 0x1bL) != 0) {

            if ((dirtyFlag & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.banner
                    banner = viewModel.banner;
                }
                // Registering the list currently held, or null, moves the listener off any earlier
                // list, so changes to a replaced list stop marking this binding.
                this.updateRegistration(0, banner);
                // A null list counts as size 0 and hides the banner; a list of three entries gives
                // 3 > 0 and shows it.
                bannerNotEmpty = (banner != null ? banner.size() : 0) > 0;
            }
            if ((dirtyFlag & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cityInfoTitle
                    cityInfoTitle = viewModel.cityInfoTitle;
                }
            }
            // Example: a showMsg change alone leaves dirtyFlag at 0x2, so only this block and the
            // msgLayout update below run, and the title and banner are untouched.
            if ((dirtyFlag & 0x1aL) != 0) {

                ObservableBoolean ShowMsg = null;
                if (viewModel != null) {
                    // read viewModel.showMsg
                    ShowMsg = viewModel.showMsg;
                }
                this.updateRegistration(1, ShowMsg);


                // With no view model or no flag, showMsg stays false and msgLayout is set not
                // visible.
                if (ShowMsg != null) {
                    // read viewModel.showMsg.get()
                    showMsg = ShowMsg.get();
                }
            }
        }
        if ((dirtyFlag & 0x18L) != 0) {
            // A null view model leaves the title null, and that null is still passed to setText.
            TextViewBindingAdapter.setText(this.cityInfoTitle, cityInfoTitle);
        }
        if ((dirtyFlag & 0x1aL) != 0) {
            DataBindingAdapters.setVisible(this.msgLayout, showMsg);
        }
        if ((dirtyFlag & 0x19L) != 0) {
            DataBindingAdapters.setVisible(this.banner, bannerNotEmpty);
        }
    }
}
