/*
 * Keeps a search EditText in step with its view model in both directions. The view model's search
 * text flows into the EditText, and edits in the EditText flow back into the same ObservableField
 * through searchTextWatcher. A click handler is wrapped once and set on the title text. Each
 * change source sets its own bit in mDirtyFlags (0x1 field changed, 0x2 handler, 0x4 view model,
 * 0x8 full refresh) and requests a rebind. executeBindings takes the bits and uses masks to run
 * only the affected steps. The search field is observed through local field slot 0, which
 * executeBindings registers and onFieldChange reports on.
 */
package com.calvonor.multimediacore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.SelectTopicsViewModel;

public class ActivitySelectTopicsBindingImpl extends ActivitySelectTopicsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        sIncludes = null;
        // Only the list has an id without a binding expression, so it gets slot 3, after the root
        // and the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    // variables
    public ActivitySelectTopicsBindingImpl.OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;

    public ActivitySelectTopicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    public ActivitySelectTopicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, which updateRegistration(0, ...) uses for the
        // view model's search text.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (EditText) bindings[1]
                , (PullLoadMoreRecyclerView) bindings[3]
        );
        this.titleText.setTag(null);
        this.searchInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings runs every block, including the text watcher
        // install that only a full refresh performs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 17521, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // Slot 0 is the only registered field; a true result from the handler lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onSearchContextChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onSearchContextChange(ObservableField<String> ViewModel, int fieldId) {
        // Only property id BR.a sets the 0x1 bit; any other id leaves the flags alone and returns
        // false.
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SelectTopicsViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 17520, new Class[]{SelectTopicsViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 matches only the 0xd mask, so a new view model refreshes the search text but
            // leaves the title listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 17519, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x2 matches only the 0xa mask, so a new handler rewires the title click without
            // rereading the search text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17522, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that bits set during this pass schedule another one
        // instead of vanishing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        SelectTopicsViewModel viewModel = this.viewModel;
        ActivitySelectTopicsBindingImpl.OnClickListenerImpl clickHandlerOnClick = null;
        String searchContextGet = null;
        ObservableField<String> searchContext = null;


        // 0xa is 0x2 | 0x8: the handler changed, or a full refresh is running.
        if ((dirtyFlags & 0xaL) != 0 && clickHandler != null) {

            // read clickHandler::onClick
            if (mClickHandlerOnClickAndroidViewViewOnClickListener == null) {
                mClickHandlerOnClickAndroidViewViewOnClickListener = new ActivitySelectTopicsBindingImpl.OnClickListenerImpl();
            }
            clickHandlerOnClick = mClickHandlerOnClickAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        // 0xd is 0x1 | 0x4 | 0x8. Example: after setViewModel(vm) the flags are 0x4, and 0x4 & 0xd
        // is 4, so the field is fetched, registered and its value copied to the EditText, while
        // 0x4 & 0xa is 0 and the title block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.searchContext
                searchContext = viewModel.getSearchContext();
            }
            // Called even when searchContext is null, so switching to a null view model stops
            // observing the previous field.
            updateRegistration(0, searchContext);


            if (searchContext != null) {
                // read viewModel.searchContext.get()
                searchContextGet = searchContext.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleText.setOnClickListener(clickHandlerOnClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value clears the text; the adapter skips the write when the content already
            // matches, which stops the watcher's write-back from looping.
            TextViewBindingAdapter.setText(this.searchInput, searchContextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh, because the watcher reads the current view model
            // each time it fires and needs no reinstall when the model changes.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextWatcher);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public View.OnClickListener value;

        public ActivitySelectTopicsBindingImpl.OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate leaves the title with no listener, rather than a
            // wrapper whose onClick would throw.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 17524, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.onClick(arg0);
        }
    }
    // Writes the edited search text back into the view model
    public     InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17523, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }

            // Reads the current EditText text as a String; if the view model or its field is
            // missing, the text is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            SelectTopicsViewModel viewModel = ActivitySelectTopicsBindingImpl.this.viewModel;
            ObservableField<String> searchContext = null;

            if ((viewModel) != null) {

                // read viewModel.searchContext
                searchContext = viewModel.getSearchContext();
            }
            // viewModel.searchContext.set(callbackArg_0)
            if ((searchContext) != null) { searchContext.set(callbackArg_0);
            }
        }


    };

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 17518, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        boolean variableSet = true;
        // BR.c goes to setClickHandler and BR.b to setViewModel; any other id returns false, and a
        // value of the wrong type fails its cast.
        if (BR.c == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (BR.b == variableId) {
            setViewModel((SelectTopicsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17517, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Replaces all bits with 0x8, which every mask in executeBindings includes, so no
            // pending work is lost.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
