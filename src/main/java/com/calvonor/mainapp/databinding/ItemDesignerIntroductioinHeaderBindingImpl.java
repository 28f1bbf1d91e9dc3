/*
 * Fills a designer introduction header from the designer business data nested in an
 * ItemIntroductionVM: it shows or hides an honor section and sets the budget, working-hours and
 * style-list text. It observes no observable fields (local field count 0), so the only rebind
 * triggers are setViewModel and invalidateAll, each of which sets a dirty bit and requests a
 * rebind. executeBindings takes the bits under the lock and, when either bit is set, re-reads the
 * nested model and pushes all four values. The click listener is stored but applied to no view.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
import com.calvonor.content.handler.vm.mine.DesignerBusinessVM;
import com.calvonor.content.handler.vm.mine.ItemIntroductionVM;
import com.calvonor.content.widget.NestedListView;
import com.calvonor.mainapp.R;

public class ItemDesignerIntroductioinHeaderBindingImpl extends ItemDesignerIntroductioinHeaderBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds views that have ids but no bindings; mapBindings stores them at slots 5 to 10 of the
     * 11-slot bindings array, and the constructor hands them to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.proudTitle, 5);
        sViewsWithIds.put(R.id.listView, 6);
        sViewsWithIds.put(R.id.serviceTitle, 7);
        sViewsWithIds.put(R.id.servicePrice, 8);
        sViewsWithIds.put(R.id.serviceYears, 9);
        sViewsWithIds.put(R.id.serviceStyle, 10);
    }

    // views

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * executeBindings updates these views: the honor section at slot 1 and the three texts at
     * slots 2 to 4.
     */
    @NonNull
    public final ConstraintLayout honorLayout;
    @NonNull
    public final TextView budgetText;
    @NonNull
    public final TextView workingHoursText;
    @NonNull
    public final TextView styleListText;

    // 0x2: view model, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Finds views by tag or through sViewsWithIds and puts them in an 11-element array.
     */
    public ItemDesignerIntroductioinHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemDesignerIntroductioinHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (NestedListView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate each bound view.
        this.rootLayout.setTag(null);
        this.honorLayout = (ConstraintLayout) bindings[1];
        this.honorLayout.setTag(null);
        this.budgetText = (android.widget.TextView) bindings[2];
        this.budgetText.setTag(null);
        this.workingHoursText = (android.widget.TextView) bindings[3];
        this.workingHoursText.setTag(null);
        this.styleListText = (android.widget.TextView) bindings[4];
        this.styleListText.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13097, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x4 is part of the 0x6 mask in executeBindings, so a full invalidate refreshes all
            // four bound views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean executeBindings still has a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] proxy = {Integer.valueOf(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(proxy, this, changeQuickRedirect, false, 13098, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Ids 2 and 1 match the bindable ids the setters notify; any other id returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ItemIntroductionVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind, since
        // executeBindings reads no listener.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.mine.ItemIntroductionVM ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13099, new Class[]{com.calvonor.content.handler.vm.mine.ItemIntroductionVM.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model. notifyPropertyChanged(1) tells observers of the
            // viewModel property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13100, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setViewModel call during this pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or its designer business
        // model is null: false for the honor flag and null for each text.
        boolean viewModelDesignerBussinessVMIsShowHonor = false;
        java.lang.String viewModelDesignerBussinessVMWorkingHours = null;
        java.lang.String viewModelDesignerBussinessVMBudget = null;
        java.lang.String viewModelDesignerBussinessVMStyleList = null;
        com.calvonor.content.handler.vm.mine.ItemIntroductionVM viewModel = mViewModel;
        DesignerBusinessVM viewModelDesignerBussinessVM = null;

        // 0x6 means the view model changed or a full invalidate happened; both cases read the same
        // four values.
        if ((dirtyFlags & 0x6L) != 0) {

            // read viewModel.designerBussinessVM
            if (viewModel != null) {
                viewModelDesignerBussinessVM = viewModel.getDesignerBussinessVM();
            }

            if (viewModelDesignerBussinessVM != null) {
                // read viewModel.designerBussinessVM.workingHours
                viewModelDesignerBussinessVMWorkingHours = viewModelDesignerBussinessVM.getWorkingHours();
                // read viewModel.designerBussinessVM.budget
                viewModelDesignerBussinessVMBudget = viewModelDesignerBussinessVM.getBudget();
                // read viewModel.designerBussinessVM.styleList
                viewModelDesignerBussinessVMStyleList = viewModelDesignerBussinessVM.getStyleList();
                // read viewModel.designerBussinessVM.isShowHonor
                viewModelDesignerBussinessVMIsShowHonor = viewModelDesignerBussinessVM.isShowHonor();
            }
        }
        // For example, setViewModel with a view model whose designer business model is null sets
        // 0x2, passes the 0x6 test, and pushes false and three null texts.
        if ((dirtyFlags & 0x6L) != 0) {

            DataBindingAdapters.setVisible(this.honorLayout, viewModelDesignerBussinessVMIsShowHonor);
            TextViewBindingAdapter.setText(this.budgetText, viewModelDesignerBussinessVMBudget);
            TextViewBindingAdapter.setText(this.workingHoursText, viewModelDesignerBussinessVMWorkingHours);
            TextViewBindingAdapter.setText(this.styleListText, viewModelDesignerBussinessVMStyleList);
        }
    }
}
