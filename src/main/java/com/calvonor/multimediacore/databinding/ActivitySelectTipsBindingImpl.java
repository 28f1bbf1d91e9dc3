/*
 * Implements the select-tips binding. The view model's search text is shown in searchEdit, edits
 * flow back into it, and one click listener is shared by titleView and submitButton. State changes
 * only set bits in dirtyFlags and request a rebind; executeBindings then snapshots and clears the
 * bits and updates only the views whose inputs changed. The search ObservableField is registered
 * as local field 0, so its changes come back through onFieldChange and set bit 0x1. Most methods
 * start with a PatchProxy check that may return early.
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
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.SelectTipsViewModel;

public class ActivitySelectTipsBindingImpl extends ActivitySelectTipsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 4 of the mapped array is the view with id list; it is found by id, and the
        // constructor never clears its tag.
        viewIds.put(R.id.list, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The bits are 0x1 for search field content, 0x2 for click listener, 0x4 for view model and
     * 0x8 for full refresh. The starting -1 is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public ActivitySelectTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views: the root view at slot 0 and the four views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public ActivitySelectTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the base constructor's parameter order: titleView is slot 1,
        // submitButton 2, searchEdit 3 and the list 4.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (EditText) bindings[3]
                , (PullLoadMoreRecyclerView) bindings[4]
                , (ShapeButton) bindings[2]
        );
        this.titleView.setTag(null);
        this.searchEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // By this point every field initializer has run, including searchTextListener and
        // clickListenerImpl written below the constructor, because Java runs instance initializers
        // before the constructor body.
        invalidateAll();
    }

    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17498, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
                // A plain assignment is enough, because 0x8 alone satisfies every mask tested in
                // executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this,
                changeQuickRedirect, false, 17499, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        boolean variableSet = true;
        // Any id other than these two returns false and changes nothing.
        if (BR.c == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.b == variableId) {
            setViewModel((SelectTipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 17500, new Class[]{View.OnClickListener.class},
                Void.TYPE).isSupported) {
            return;
        }
        // The field is stored before the bit is set, so the next pass reads the new listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SelectTipsViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 17501, new Class[]{SelectTipsViewModel.class},
                Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind then schedules
        // executeBindings to apply bit 0x4.
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this,
                changeQuickRedirect, false, 17502, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // Only local field 0, the search field, is ever registered, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onSearchChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onSearchChanged(ObservableField<String> Search, int fieldId) {
        // Only a change with field id BR.a marks the text dirty; the return value reports whether
        // the binding reacted.
        if (fieldId == BR.a) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17503, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flags are copied and cleared under the lock, so setters running during this pass
        // leave bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String searchGet = null;
        android.view.View.OnClickListener ClickListenerJavaLangObjectNullClickListener = clickListener;
        ObservableField<String> search = null;
        com.calvonor.multimediacore.handler.vm.SelectTipsViewModel viewModel = this.viewModel;
        OnClickListenerImpl clickListenerOnClickListener1 = null;

        // 0xa is 0x2 | 0x8. A non-null listener becomes the shared wrapper's delegate; a null
        // listener leaves the local value null, and both views end up with no listener.
        if ((dirtyFlags & 0xaL) != 0) {
            if (ClickListenerJavaLangObjectNullClickListener != null) {
                if (clickListenerImpl == null) {
                    clickListenerImpl = new OnClickListenerImpl();
                }
                clickListenerOnClickListener1 = clickListenerImpl.setDelegate(ClickListenerJavaLangObjectNullClickListener);
            }
        }
        // 0xd is 0x1 | 0x4 | 0x8. For example, an edit written into the field gives 0x1: 0x1 & 0xd
        // is nonzero, so the text is reread, while 0x1 & 0xa is 0, so the click branch is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                search = viewModel.getSearchContext();
            }
            // Moves the observer to the current view model's field, or unregisters it when there
            // is none.
            updateRegistration(0, search);

            if (search != null) {
                searchGet = search.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleView.setOnClickListener(clickListenerOnClickListener1);
            // Both views receive the same wrapper, and the delegate gets the clicked View as its
            // argument.
            this.submitButton.setOnClickListener(clickListenerOnClickListener1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, searchGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on a full refresh, so it is attached once per
            // invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
    }
    // Listener Stub Implementations
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17504, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Reads the edit's current text and writes it to the view model's search field; with a
            // null view model or field the edit is not stored.
            String textString = TextViewBindingAdapter.getTextString(searchEdit);
            SelectTipsViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> vmSearch = vm.getSearchContext();
                if (vmSearch != null) {
                    vmSearch .set(textString);
                }
            }
        }
    };
    /**
     * A wrapper whose target is swapped through setDelegate, so rebinding does not create new
     * listener objects.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener delegate;
        public static ChangeQuickRedirect changeQuickRedirect;
        public OnClickListenerImpl setDelegate(android.view.View.OnClickListener delegate) {
            this.delegate = delegate;
            // A null delegate yields null, so no wrapper forwarding to null is ever installed.
            return delegate == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 17505,
                    new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards to whichever delegate was set most recently.
            this.delegate.onClick(arg0);
        }
    }
    /**
     * Created on the first non-null click listener in executeBindings and then reused.
     */
    public ActivitySelectTipsBindingImpl.OnClickListenerImpl clickListenerImpl;

    public static ChangeQuickRedirect changeQuickRedirect;
}
