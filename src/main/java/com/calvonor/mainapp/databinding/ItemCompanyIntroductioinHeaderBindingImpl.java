/*
 * Binds an ItemIntroductionVM onto the introduction header layout. The view model's
 * CompanyBusinessVM supplies company name, set-up date, city, address, branch count and designer
 * count for six text views, and its showDesigners flag drives a ConstraintLayout's visibility. One
 * mapBindings pass gathers sixteen views: eight by their binding tags and eight by id through a
 * static map. setViewModel records bit 0x2 and invalidateAll records the all-variables bit 0x4,
 * and executeBindings refreshes every bound view when either bit is set. The click listener is
 * only stored on the superclass field.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.mine.ItemIntroductionVM;
import com.calvonor.mainapp.R;

public class ItemCompanyIntroductioinHeaderBindingImpl extends ItemCompanyIntroductioinHeaderBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Filled once in the static block below; it maps layout ids to slots in the bindings array for
     * views that carry no binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    static {
        // Slots 8 to 15 come after the tagged views' slots 0 to 7, so the two ranges never collide
        // in the bindings array.
        viewIds.put(R.id.baseInfoTitle, 8);
        viewIds.put(R.id.companyName, 9);
        viewIds.put(R.id.foundationTime, 10);
        viewIds.put(R.id.serviceArea, 11);
        viewIds.put(R.id.companyAddress, 12);
        viewIds.put(R.id.location, 13);
        viewIds.put(R.id.otherShops, 14);
        viewIds.put(R.id.designersRecyclerView, 15);
    }

    public ItemCompanyIntroductioinHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots = 8 tagged views (slots 0 to 7) + 8 id-mapped views (slots 8 to 15); a smaller
        // count would leave id-mapped slots out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
    }

    public ItemCompanyIntroductioinHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: baseInfoTitle is
        // slot 8, companyAddress 12, companyName 9, designerCounts 7 and companyAddressView 4.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                );
        // Tags are cleared only on slots 0 to 7, the tagged views; the id-mapped views in slots 8
        // to 15 are not touched.
        this.designerCounts.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.companyAddressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13039,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Only the all-variables bit is set; since executeBindings tests the mask 0x6, this
            // one bit is enough to refresh every bound view on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until executeBindings zeroes the flags, and
            // again once setViewModel or invalidateAll sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = new Integer(variableId);
        arrayOfObject[1] = variable;
        PatchProxyResult proxy = PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 13040, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean)proxy.result).booleanValue();
        }

        boolean variableSet = true;
        // Id 2 routes to setClickListener, which only stores the value; id 1 routes to
        // setViewModel; any other id returns false, so the caller knows this binding does not hold
        // it.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.mine.ItemIntroductionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Unlike setViewModel, this makes no PatchProxy check, sets no dirty bit and requests no
        // rebind; the new value is visible only through getClickListener.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.mine.ItemIntroductionVM ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13041,
                new Class[]{ItemIntroductionVM.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so any new view model, null included, rewrites
            // all seven bound views on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Announces id 1, the same id setVariable routes here, before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13042,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The snapshot and the reset share setViewModel's lock, so a view model set during this
        // pass marks a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvonor.content.handler.vm.mine.ItemIntroductionVM ViewModel = mViewModel;
        java.lang.String viewModelCompanyBussinessVMCompanyName = null;
        java.lang.String viewModelCompanyBussinessVMSetUpDate = null;
        java.lang.String viewModelCompanyBussinessVMCityName = null;
        java.lang.String viewModelCompanyBussinessVMCompanyAddress = null;
        boolean viewModelCompanyBussinessVMShowDesigners = false;
        java.lang.String viewModelCompanyBussinessVMSubbranchCnt = null;
        java.lang.String viewModelCompanyBussinessVMDesignerCounts = null;
        com.calvonor.content.handler.vm.mine.CompanyBusinessVM viewModelCompanyBussinessVM = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // Two null checks in a row. A null view model, or one whose getCompanyBussinessVM
                // returns null, leaves all six strings null and showDesigners false, and those
                // defaults are still written to the views below.
                if (ViewModel != null) {
                    // read viewModel.companyBussinessVM
                    viewModelCompanyBussinessVM = ViewModel.getCompanyBussinessVM();
                }


                if (viewModelCompanyBussinessVM != null) {
                    // read viewModel.companyBussinessVM.companyName
                    viewModelCompanyBussinessVMCompanyName = viewModelCompanyBussinessVM.getCompanyName();
                    // read viewModel.companyBussinessVM.setUpDate
                    viewModelCompanyBussinessVMSetUpDate = viewModelCompanyBussinessVM.getSetUpDate();
                    // read viewModel.companyBussinessVM.cityName
                    viewModelCompanyBussinessVMCityName = viewModelCompanyBussinessVM.getCityName();
                    // read viewModel.companyBussinessVM.companyAddress
                    viewModelCompanyBussinessVMCompanyAddress = viewModelCompanyBussinessVM.getCompanyAddress();
                    // read viewModel.companyBussinessVM.showDesigners
                    viewModelCompanyBussinessVMShowDesigners = viewModelCompanyBussinessVM.isShowDesigners();
                    // read viewModel.companyBussinessVM.subbranchCnt
                    viewModelCompanyBussinessVMSubbranchCnt = viewModelCompanyBussinessVM.getSubbranchCnt();
                    // read viewModel.companyBussinessVM.designerCounts
                    viewModelCompanyBussinessVMDesignerCounts = viewModelCompanyBussinessVM.getDesignerCounts();
                }
        }
        // Same mask as the read step, so values are only written in a pass where they were just
        // read; flags of exactly 0x1 would skip both steps.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designerCounts, viewModelCompanyBussinessVMDesignerCounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCompanyBussinessVMCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCompanyBussinessVMSetUpDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCompanyBussinessVMCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCompanyBussinessVMSubbranchCnt);
            // For example, with no business data, setVisible receives false; otherwise it receives
            // whatever isShowDesigners returned.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.mboundView6, viewModelCompanyBussinessVMShowDesigners);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyAddressView, viewModelCompanyBussinessVMCompanyAddress);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
