/*
 * Binds a screen made of a root ConstraintLayout, a TextView, an included xf_header binding and a
 * pull-to-load list to a click handler and a RecommendUserListViewModel. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits and pushes only the changed values into the text view and the header. Observed
 * objects report changes through onFieldChange, which sets further bits the same way. Each entry
 * point first offers its call to PatchProxy and skips its own body when the proxy result reports
 * isSupported.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.mine.RecommendUserListViewModel;
import com.calvonor.mainapp.R;

public class ActivityRecommendUserBindingImpl extends ActivityRecommendUserBinding {
    /**
     * Handed to each PatchProxy.proxy call in this class; a method body runs only when the
     * returned result is not isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: 0 is the root layout, 1 the text view, 2 the included xf_header
        // binding placed inside slot 0, and 3 the list found by its id R.id.fw_list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"xf_header"}, new int[]{2}, new int[]{R.layout.xf_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fw_list, 3);
    }

    /**
     * Dirty bits: 0x1 header changed, 0x2 view model, 0x4 click handler, 0x8 full refresh. It
     * starts as all ones, but the constructor's invalidateAll replaces that with 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Wrapper around the click handler that is given to textView; kept so each rebind can reuse
     * it.
     */
    public OnClickListenerImpl clickListener;
    public ActivityRecommendUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-element array using sIncludes and sViewsWithIds;
        // the second constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityRecommendUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the header and slot 1 the view
        // model, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (XfHeaderBinding) bindings[2]
            , (PullLoadMoreRecyclerView) bindings[3]
            );
        // The tags on the views mapped into fields are reset to null, and the root is then tagged
        // as belonging to this binding.
        this.constraintLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get their values without any setter having
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12411, new Class[0], Void.TYPE).isSupported) return;
        synchronized(this) {
                // An assignment, not an OR: 0x8 alone is enough because both masks in
                // executeBindings, 0xc and 0xa, include it.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12412, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) return (Boolean) proxy.result;
        synchronized(this) {
            // Any set bit, including one from a setter whose pass has not run yet, counts as
            // pending; otherwise the header decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{variableId,variable}, this, changeQuickRedirect, false, 12413, new Class[]{int.class,Object.class}, Boolean.TYPE);
        if (proxy.isSupported) return (Boolean) proxy.result;
        boolean variableSet = true;
        // Ids other than 2 and 1 are not handled and return false, so the caller can tell that the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((RecommendUserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 12414, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) return;
        // Stored in a superclass field that executeBindings reads as this.onClickListener.
        this.onClickListener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        // requestRebind defers the work, so several setters called in a row lead to one
        // executeBindings pass with their bits OR-ed together.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RecommendUserListViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12415, new Class[]{RecommendUserListViewModel.class}, Void.TYPE).isSupported) return;
        // Observes the view model in slot 1, so its property changes reach onChangeViewModel;
        // passing null drops the earlier registration.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12416, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) return;
        super.setLifecycleOwner(lifecycleOwner);
        // The included header is a separate binding and does not pick up the owner on its own.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 12417, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
        if (proxy.isSupported) return (Boolean) proxy.result;
        // localFieldId selects the observed object: 0 is the header and 1 the view model; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXfHeader((XfHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((RecommendUserListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXfHeader(XfHeaderBinding XfHeader, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0x1 and returns true to report the change. Any
        // other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RecommendUserListViewModel ViewModel, int fieldId) {
        // Sets 0x2, the same bit setViewModel uses, so a change in the view model also rebuilds
        // the header's view model.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12418, new Class[0], Void.TYPE).isSupported) return;
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.onClickListener;
        ListWithHeaderViewModel viewModel = this.viewModel;
        HeaderViewModel viewModelXfNextXfModelHavingZeroValue = null;
        OnClickListenerImpl clickHandlerListener = null;

        // 0xc is the handler bit 0x4 plus the full-refresh bit 0x8. For example, setViewModel
        // alone leaves 0x2, and 0x2 & 0xc is 0, so the listeners are not touched.
        if ((dirtyFlags & 0xcL) != 0) {
                if (clickHandler != null) {
                    // the wrapper listener is created once and reused
                    if (this.clickListener == null) {
                        this.clickListener = new OnClickListenerImpl();
                    }
                    // With a null handler clickHandlerListener stays null, and textView is then
                    // given null below.
                    clickHandlerListener = this.clickListener.setValue(clickHandler);
                }
        }
        // 0xa is the view-model bit 0x2 plus 0x8; a null view model leaves the header's view model
        // null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    viewModelXfNextXfModelHavingZeroValue = viewModel.getHeaderViewModel();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.textView.setOnClickListener(clickHandlerListener);
            // The header gets the raw handler, while textView gets the wrapper.
            this.header.setClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.header.setViewModel(viewModelXfNextXfModelHavingZeroValue);
        }
        // Runs the header's own pending bindings after its inputs have been set above.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The handler that clicks are passed to; it is replaced on every pass that touches the
         * listener bits.
         */
        public View.OnClickListener value;
        // returns null when no listener is given
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12419, new Class[]{View.class}, Void.TYPE).isSupported) return;
            // Passes the click on to the handler last given to setValue.
            this.value.onClick(arg0);
        }
    }
}
