/*
 * Concrete binding for item_case_describe that copies the city, house type, cost, area and design
 * note from ItemCaseDetailsDescribeViewModel into their text views. Construction maps the layout's
 * views into a 13-slot array, passes them to the parent constructor and then marks everything
 * dirty. setViewModel sets a dirty bit and requests a rebind; executeBindings later reads and
 * clears mDirtyFlags under the object's lock and refreshes the views when the view model bit or
 * the invalidate-all bit is present. The click listener is stored only and never read by the
 * binding code here.
 */
package com.calvonor.mainapp.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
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
import com.mmall.jz.app.framework.widget.EmptyHideTextView;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsDescribeViewModel;
import com.calvonor.mainapp.R;

public class ItemCaseDescribeBindingImpl extends ItemCaseDescribeBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.tvDesignerBackgroundTitle, 7);
        sViewsWithIds.put(R.id.houseInfoLayout, 8);
        sViewsWithIds.put(R.id.tvHouseTypeLabel, 9);
        sViewsWithIds.put(R.id.tvHouseAreaLabel, 10);
        sViewsWithIds.put(R.id.tvHouseCostLabel, 11);
        sViewsWithIds.put(R.id.tvHouseCityLabel, 12);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 2 marks a new view model and bit 4 a full invalidation; the initial -1 keeps every bit
     * set until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public ItemCaseDescribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: the root at slot 0, the bound views at 1 to 5 and
        // the id-mapped views at 6 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ItemCaseDescribeBindingImpl(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // Slot numbers must line up with sViewsWithIds and the parent constructor's parameter
        // order; for example slot 8 comes from R.id.houseInfoLayout and slot 6 from R.id.view3,
        // which becomes dividerView. The 0 is the local field count, since this layout observes no
        // fields.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (EmptyHideTextView) bindings[2],
                (TextView) bindings[10],
                (TextView) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (View) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and the five bound views once mapBindings has used them to
        // place each view in the array.
        this.rootLayout.setTag(null);
        this.designNoteText.setTag(null);
        this.houseAreaText.setTag(null);
        this.houseCostText.setTag(null);
        this.houseTypeText.setTag(null);
        this.houseCityText.setTag(null);
        // Links the root view back to this binding, then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12928, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns instead of OR-ing because bit 4 alone passes the 6L mask in executeBindings,
            // so every bound view is rewritten on the next pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do; the same lock guards
            // every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(variableId);
        objArr[1] = variable;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12929, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Stays true only for ids 1 and 2; any other id returns false, so the caller can tell this
        // layout took no such variable.
        boolean variableSet = true;
        // variable id 1: view model, 2: click listener
        if (1 == variableId) {
            setViewModel((ItemCaseDetailsDescribeViewModel) variable);
        } else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemCaseDetailsDescribeViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12930, new Class[]{ItemCaseDetailsDescribeViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets bit 2 under the lock before the rebind is requested so the next pass sees it;
            // for example flags 0 become 2, and 2 & 6 is nonzero, so the views refresh.
            mDirtyFlags |= 2L;
        }
        // Notifies listeners for property id 1, the view model variable, before the rebind is
        // queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Only stores the listener: no dirty bit is set and executeBindings never reads it, so
        // changing it touches no view.
        this.clickListener = clickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered in this binding, so a field change never makes it
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12931, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        ItemCaseDetailsDescribeViewModel viewModel = this.viewModel;
        String viewModelCityName = null;
        String viewModelHouseType = null;
        String viewModelCost = null;
        SpannableString viewModelDesignNote = null;
        String viewModelArea = null;
        boolean viewModelDesignNoteText = false;
        // Keeps only bits 2 and 4; either one leads to the same full refresh of all five views.
        long dirtyFlagsNew = dirtyFlags & 6L;
        // A null view model leaves every value null and the visibility flag false, so the views
        // are cleared rather than keeping old text.
        if (dirtyFlagsNew != 0 && viewModel != null) {
            viewModelCityName = viewModel.cityName;
            viewModelHouseType = viewModel.houseType;
            viewModelCost = viewModel.cost;
            viewModelDesignNote = viewModel.designNote;
            viewModelArea = viewModel.area;
            // The note counts as present only when it has text: a null or empty SpannableString
            // gives false, which is what setVisible receives.
            viewModelDesignNoteText = !TextUtils.isEmpty(viewModelDesignNote);
        }
        if (dirtyFlagsNew != 0) {
            TextViewBindingAdapter.setText(this.designNoteText, viewModelDesignNote);
            DataBindingAdapters.setVisible(this.designNoteText, viewModelDesignNoteText);
            TextViewBindingAdapter.setText(this.houseAreaText, viewModelArea);
            TextViewBindingAdapter.setText(this.houseCostText, viewModelCost);
            TextViewBindingAdapter.setText(this.houseTypeText, viewModelHouseType);
            TextViewBindingAdapter.setText(this.houseCityText, viewModelCityName);
        }
    }
}
