/*
 * Binds the select-users activity layout to a click listener and a SelectUserListViewModel, with
 * two-way binding of the view model's keyword to the SearchEditView. Setters set a bit in
 * mDirtyFlags (0x1 view model, 0x2 listener, 0x4 full invalidation) and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock and applies only the
 * sections whose bits are set. The view model is observed through local field 0, so its change
 * notices reach onFieldChange and set 0x1 again, while keyWordChangeListener writes edited text
 * back into the view model. Most methods first ask PatchProxy and return its result when it is
 * marked supported.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.SearchEditView;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.content.SelectUserListViewModel;
import com.calvonor.mainapp.R;

public class ActivitySelectUsersBindingImpl extends ActivitySelectUsersBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
            // The list has an id but no binding tag, so it is found by id and stored at index 3 of
            // the bindings array.
            sViewsWithIds.put(R.id.fw_list, 3);
    }

    /**
     * -1 sets every bit, so the binding reads as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created lazily in executeBindings and reused across passes; only the listener it forwards to
     * changes.
     */
    public OnClickListenerImpl mClickListenerImpl;

    public ActivitySelectUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the SearchEditView, 2 the TextView and 3
        // the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 12459, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-apply the listener to both clickable views.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 matches the click-listener id in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        String viewModelKeyWord = null;
        long dirtyFlags = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12462, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;
        SelectUserListViewModel viewModel = this.viewModel;
        OnClickListenerImpl clickListenerImpl2 = null;
        // 0x6 covers the listener bit and the invalidation bit. After invalidateAll, 0x4 & 0x6 =
        // 4, so listeners are set even though bit 0x2 is clear.
        long clickListener_flag = dirtyFlags & 0x6L;
        // With a null listener clickListenerImpl2 stays null, and that null is what the views
        // receive below.
        if (clickListener_flag != 0 && clickListener != null) {
            if (mClickListenerImpl == null) {
                    mClickListenerImpl = new OnClickListenerImpl();
            }
            // setListener returns the same instance, so both views share one wrapper forwarding to
            // the current listener.
            clickListenerImpl2 = mClickListenerImpl.setListener(clickListener);
        }

        // 0x5 covers the view-model bit and the invalidation bit. A listener-only change gives 0x2
        // & 0x5 = 0 and leaves the text untouched.
        long viewModel_flag = dirtyFlags & 0x5L;
        if (viewModel_flag != 0) {
            String viewModelKeyWord2 = viewModelKeyWord;

            if (viewModel != null) {
                // With no view model the keyword passed to setText stays null.
                viewModelKeyWord2 = viewModel.getKeyWord();
            }
            viewModelKeyWord = viewModelKeyWord2;
        }
        if (clickListener_flag != 0) {
            this.searchEditView.setOnClickListener(clickListenerImpl2);
            this.textView.setOnClickListener(clickListenerImpl2);
        }
        if (viewModel_flag != 0) {
            TextViewBindingAdapter.setText(this.searchEditView, viewModelKeyWord);
        }
        // The keyword watcher is attached only on a full invalidation (bit 0x4), such as the one
        // from the constructor, not on each view-model change.
        if ((4 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEditView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, keyWordChangeListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll()     {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12457, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Assigns rather than ORs; 0x4 alone still selects every section of executeBindings
            // because each mask includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12461, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only local field 0, the view model registered in setViewModel, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SelectUserListViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        com.meituan.robust.ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 12458, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // variable ids: 2 is the click listener, 1 is the view model
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((SelectUserListViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public ActivitySelectUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot that updateRegistration(0, ...) uses for the view
        // model.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (PullLoadMoreRecyclerView) bindings[3]
            , (SearchEditView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags on the three tagged views; the list was found by id and is not
        // touched.
        this.constraintLayout.setTag(null);
        this.searchEditView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
            // Sets 0x4 and requests the first pass, which also attaches the keyword watcher.
            invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SelectUserListViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12460, new Class[]{SelectUserListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moves observation in local slot 0 from the previous view model to this one, so its later
        // change notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the view-model id in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private boolean onChangeViewModel(SelectUserListViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty and returns true, which asks for a rebind; any
        // other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener value;
        public OnClickListenerImpl setListener(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12464, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards to the listener from the last setListener call; executeBindings hands this
            // wrapper out only after a non-null set.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
    // callback impls
    public InverseBindingListener keyWordChangeListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
        // Called through the text watcher that executeBindings attaches to the SearchEditView.
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12463, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Inverse of viewModel.keyWord
            //         is viewModel.setKeyWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivitySelectUsersBindingImpl.this.searchEditView);
            // localize variables for thread safety
            SelectUserListViewModel viewModel = ActivitySelectUsersBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the text read above is discarded.
            if (viewModelJavaLangObjectNull) {
                viewModel.setKeyWord(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
