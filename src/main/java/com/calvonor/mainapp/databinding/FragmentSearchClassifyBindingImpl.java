/*
 * Binds the search-classify fragment layout to a click listener and a SearchClassifyViewModel. It
 * passes the listener to three image views and the view model's title to a text view. Setters and
 * the observer callback only set bits in mDirtyFlags and request a rebind: 0x1 is the view model,
 * 0x2 the listener and 0x4 a full rebind. executeBindings then reads and clears those bits under
 * the object lock and updates only the views whose mask (0x5 or 0x6, meaning "this input or
 * everything") matches. Most methods first ask PatchProxy and return its result instead when it
 * reports the call as supported.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.search.SearchClassifyViewModel;
import com.calvonor.mainapp.R;

public class FragmentSearchClassifyBindingImpl extends FragmentSearchClassifyBinding {

    /**
     * Passed to every PatchProxy.proxy call in this class; a method body runs only when proxy
     * reports the call as not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that carry an id but no binding expression take slots 5 and 6 of the bindings
        // array, after the tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.clHeader, 5);
        sViewsWithIds.put(R.id.fw_list, 6);
    }
    // variables
    @Nullable
    public OnClickListenerImpl mClickHandlerOnClick;
    // state
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills an array of 7 slots, which the other constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentSearchClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots: only slot 0, which holds the view model
        // registered in setViewModel.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[5]
                , (PullLoadMoreRecyclerView) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                );
        // mapBindings has already read the binding tags, so they are cleared from the bound views.
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.thirdImageView.setTag(null);
        this.linearLayout.setTag(null);
        this.titleTextView.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12825, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // This is an assignment, not an OR, and it replaces the all-ones start value. Bit 0x4
            // matches both the 0x5 and 0x6 masks in executeBindings, so the next pass refreshes
            // every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x4 set.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only fieldId 0 marks the view model dirty and reports a change; any other field id returns
     * false and sets no bit.
     */
    private boolean onViewModelChanged(SearchClassifyViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objects = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 12829, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Slot 0 is the only observer slot, matching the count of 1 given to the superclass; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((SearchClassifyViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12826, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        // variable ids: 2 is the click handler, 1 the view model
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((SearchClassifyViewModel) variable);
        }
        else {
            // An unknown id is left alone and reported as false, so the caller can tell the
            // variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 12827, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickListener = ClickHandler;
        synchronized(this) {
            // Only bit 0x2 is set, so the pass rebinds the image views (0x2 & 0x6 is nonzero) and
            // leaves the title alone (0x2 & 0x5 is zero).
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(2) tells observers of this binding that the listener changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchClassifyViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12828, new Class[]{SearchClassifyViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // updateRegistration moves the slot-0 observer from the old view model to the new one, or
        // drops it on null, so later change events reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12830, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared in one locked step, so a setter that runs during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        View.OnClickListener clickHandler = this.clickListener;
        SearchClassifyViewModel viewModel = this.viewModel;
        View.OnClickListener clickHandlerOnClick = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // read clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // read clickHandler
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // A non-null handler is wrapped in one cached OnClickListenerImpl. With a null
                // handler, clickHandlerOnClick stays null and the image views get a null listener.
                if (clickHandlerJavaLangObjectNull) {


                    {
                        // read FragmentSearchClassifyBinding.clickHandler::onClick
                        clickHandlerOnClick = (((mClickHandlerOnClick == null) ? (mClickHandlerOnClick = new OnClickListenerImpl()) : mClickHandlerOnClick).setValue(clickHandler));
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A null view model leaves viewModelTitle null, and that null is passed to
                // setText.
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three image views share one listener, so the handler has to tell them apart by
            // the View it receives.
            this.firstImageView.setOnClickListener(clickHandlerOnClick);
            this.secondImageView.setOnClickListener(clickHandlerOnClick);
            this.thirdImageView.setOnClickListener(clickHandlerOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener value;
        /**
         * Returns null instead of the wrapper for a null value, so the views get no listener
         * rather than one that would forward to null.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12831, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards to the current value. setValue replaces it on the single cached instance,
            // so views bound earlier also call the newest handler.
            this.value.onClick(arg0);
        }
    }
}
