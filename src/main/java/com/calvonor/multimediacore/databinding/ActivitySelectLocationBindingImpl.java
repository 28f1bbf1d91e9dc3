/*
 * Binds the select-location screen's views to a SelectLocationViewModel and a click handler, using
 * a set of dirty bits to decide what to refresh. Setters and observable callbacks only set bits
 * and request a rebind. executeBindings later snapshots and clears the bits, then pushes the click
 * handler to textView and the view model's search text to editText. Edits in editText flow back
 * through searchTextListener into the same ObservableField, which is registered as local field 0,
 * so its changes re-enter through onFieldChange. Most methods first ask PatchProxy whether the
 * call is handled there and return early if so.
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
import com.calvonor.multimediacore.handler.vm.SelectLocationViewModel;

public class ActivitySelectLocationBindingImpl extends ActivitySelectLocationBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 3 of the mapped view array is the view with id list; the other slots are filled
        // from the layout's binding tags.
        viewIds.put(R.id.list, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * This is the reverse direction of the two-way text binding. It is installed as editText's
     * text watcher on a full refresh and copies the current text into the view model's search
     * field. It does nothing when either the view model or that field is null.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17493, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String textString = TextViewBindingAdapter.getTextString(editText);
            SelectLocationViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> vmSearch = vm.getSearchContext();
                if (vmSearch != null) {
                    vmSearch.set(textString);
                }
            }
        }
    };

    /**
     * The bits are 0x1 for search field content changed, 0x2 for click handler set, 0x4 for view
     * model set and 0x8 for full refresh. The field starts at -1 (all bits set), and the
     * constructor's invalidateAll narrows it to 0x8, so the first pass runs every branch of
     * executeBindings.
     */
    public long dirtyFlags = -1;

    /**
     * This wrapper around the click handler is reused: it is created on first need, so later
     * rebinds only swap its delegate instead of allocating a new listener.
     */
    public OnClickListenerImpl clickListener;

    public ActivitySelectLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views from the root view, then hands the array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public ActivitySelectLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the single observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (EditText) bindings[1]
                , (PullLoadMoreRecyclerView) bindings[3]
        );
        // Clearing the tags removes the markers used to locate these views; setRootTag then ties
        // the root view to this binding.
        this.textView.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17487, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // This is a plain assignment rather than an OR, because 0x8 alone satisfies every mask
            // tested in executeBindings, so other pending bits would add nothing.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // When the proxy reports the call as handled, its result is returned as-is and none of the
        // state below is touched.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this,
                changeQuickRedirect, false, 17488, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        boolean variableSet = true;
        if (BR.c == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (BR.b == variableId) {
            setViewModel((SelectLocationViewModel) variable);
        } else {
            // Any id other than the two above returns false without changing any state.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 17489, new Class[]{View.OnClickListener.class},
                Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the bit is set, so the next executeBindings reads the new
        // handler.
        this.clickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SelectLocationViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 17490, new Class[]{SelectLocationViewModel.class},
                Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding about the new value; requestRebind
        // then schedules executeBindings to apply bit 0x4.
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this,
                changeQuickRedirect, false, 17491, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // Local field 0 is the search ObservableField registered in executeBindings, and it is the
        // only id registered, so anything else returns false.
        switch (localFieldId) {
            case 0:
                return onSearchChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onSearchChanged(ObservableField<String> Search, int fieldId) {
        // Only a change whose field id equals BR.a sets bit 0x1 and returns true; other field ids
        // are ignored.
        if (fieldId == BR.a) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17492, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flags are snapshotted and cleared under the lock, so a setter called during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String searchGet = null;
        android.view.View.OnClickListener ClickHandlerJavaLangObjectNullClickListener = this.clickHandler;
        ObservableField<String> search = null;
        com.calvonor.multimediacore.handler.vm.SelectLocationViewModel viewModel = this.viewModel;
        OnClickListenerImpl clickHandlerOnClickListener1 = null;

        // 0xa is 0x2 | 0x8, so the click wrapper is rebuilt when the handler changed or on a full
        // refresh. With a null handler the wrapper value stays null, and textView's listener is
        // cleared below.
        if ((dirtyFlags & 0xaL) != 0) {
            if (ClickHandlerJavaLangObjectNullClickListener != null) {
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                clickHandlerOnClickListener1 = clickListener.setDelegate(ClickHandlerJavaLangObjectNullClickListener);
            }
        }
        // 0xd is 0x1 | 0x4 | 0x8. For example, setViewModel alone leaves 0x4: 0x4 & 0xd is
        // nonzero, so the text is reread here, while 0x4 & 0xa is 0, so the click branch is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                search = viewModel.getSearchContext();
            }
            // Re-registering on each such pass moves the observer to the current view model's
            // field, or drops it when search is null.
            updateRegistration(0, search);

            if (search != null) {
                searchGet = search.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.textView.setOnClickListener(clickHandlerOnClickListener1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.editText, searchGet);
        }
        // Only a full refresh installs the text watcher, so it is attached once per invalidateAll
        // rather than on every text or view model change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchTextListener);
        }
    }

    /**
     * A single listener object whose target can be swapped through setDelegate.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener delegate;

        public OnClickListenerImpl setDelegate(android.view.View.OnClickListener delegate) {
            this.delegate = delegate;
            // Returning null for a null delegate means the view gets no listener instead of a
            // wrapper that would forward to null.
            return delegate == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 17494,
                    new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards to the delegate set most recently; executeBindings only hands this wrapper
            // to a view after a non-null delegate has been set.
            this.delegate.onClick(arg0);
        }
    }
}
