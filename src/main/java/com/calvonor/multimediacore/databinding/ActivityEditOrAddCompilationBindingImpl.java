/*
 * Binds an EditOrAddCompilationViewModel and a click listener to the compilation edit screen. The
 * title and description EditTexts are kept in two-way sync with the view model's ObservableFields.
 * A cover image is shown only when the cover string is non-empty, and there are three clickable
 * layouts plus an included xf_header binding. Setters and field-change callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Text typed by the user flows back through
 * descListener and titleListener into the view model, whose change then returns as a dirty bit.
 */
package com.calvonor.multimediacore.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.mmall.jz.xf.R;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.handler.vm.EditOrAddCompilationViewModel;

/**
 * Concrete binding for the compilation edit screen; the view fields it uses, such as
 * compilationTitle and header, are handed to the superclass constructor below.
 */
public class ActivityEditOrAddCompilationBindingImpl extends ActivityEditOrAddCompilationBinding {

    /**
     * Redirect shared by all instances; each overridden method first offers its call to
     * PatchProxy.proxy and, when the result reports isSupported, returns that result instead of
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: the root LinearLayout at 0, expression-bound views at 1 to 6, the
        // included header at 7 and the id-only views at 8 to 11; the include entry places the
        // xf_header layout found under slot 0 into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"xf_header"},
            new int[] {7},
            new int[] {R.layout.xf_header});
        // Views reached only by id, each mapped to the slot it fills in the bindings array
        // unpacked by the three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvonor.multimediacore.R.id.title, 8);
        sViewsWithIds.put(com.calvonor.multimediacore.R.id.coverTitle, 9);
        sViewsWithIds.put(com.calvonor.multimediacore.R.id.coverMore, 10);
        sViewsWithIds.put(com.calvonor.multimediacore.R.id.descTitle, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener descListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17438, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // compilationDesc text -> viewModel.compilationDesc
            String text = TextViewBindingAdapter.getTextString(compilationDesc);
            // Reads the outer field on every change rather than capturing it, so typed text goes
            // to the current view model; with no view model or no field the typed text is dropped
            // and nothing in the view model changes.
            EditOrAddCompilationViewModel viewModel = ActivityEditOrAddCompilationBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCompilationDesc = viewModel.getCompilationDesc();
                if (viewModelCompilationDesc != null) {
                    // Setting the field fires a change on local field 3, which sets flag 0x8 and
                    // rebinds compilationDesc. The text adapter leaves the view alone when the
                    // text already matches, so the round trip ends there.
                    viewModelCompilationDesc.set(text);
                }
            }
        }
    };
    /**
     * Same round trip as descListener, for compilationTitle and local field 2 (flag 0x4).
     */
    public InverseBindingListener titleListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17439, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // compilationTitle text -> viewModel.compilationTitle
            String text = TextViewBindingAdapter.getTextString(compilationTitle);
            EditOrAddCompilationViewModel viewModel = ActivityEditOrAddCompilationBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCompilationTitle = viewModel.getCompilationTitle();
                if (viewModelCompilationTitle != null) {
                    viewModelCompilationTitle.set(text);
                }
            }
        }
    };

    public ActivityEditOrAddCompilationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills the 12-slot array described by
        // sIncludes and sViewsWithIds, which the other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityEditOrAddCompilationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange; the casts follow slot order, so changing the slot
        // layout without changing these indexes hands the wrong views to the superclass.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.mmall.jz.xf.databinding.XfHeaderBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags of the expression-bound views and, below, the root; the id-only views in
        // slots 8 to 11 are left as they are.
        this.compilationDesc.setTag(null);
        this.compilationTitle.setTag(null);
        this.clearTitleIcon.setTag(null);
        this.coverLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.saveLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ends with invalidateAll so the first executeBindings runs every branch, including the
        // one-time text watcher setup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17430, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces any pending bits with 0x40 alone; every mask tested in executeBindings
                // contains 0x40, so the next pass rereads all fields and reapplies every view. It
                // also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty state, so it is invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        Class[] paramTypes = new Class[0];
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 17431, paramTypes, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Pending means either local bits are set or the included header still has its own unbound
        // changes.
        synchronized(this) {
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
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        Object[] args = {new Integer(variableId), variable};
        Class[] paramTypes = {Integer.TYPE, Object.class};
        PatchProxyResult proxy = PatchProxy.proxy(args, this, patchRedirect, false, 17432, paramTypes, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Returns false for any id other than clickListener and viewModel, so the caller can tell
        // the variable is not part of this layout; a null value is passed to the setter as is.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calvonor.multimediacore.handler.vm.EditOrAddCompilationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 17433, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x50, so a new listener rebinds the four click targets
            // without rereading the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.multimediacore.handler.vm.EditOrAddCompilationViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 17434, new Class[]{com.calvonor.multimediacore.handler.vm.EditOrAddCompilationViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask (0x61, 0x60, 0x64, 0x68), so replacing the view
            // model rereads cover, header model, title and description and re-registers on the new
            // fields; click listeners are not reapplied.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 17435, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header's bindings follow the same lifecycle owner as this one.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        Class[] paramTypes = {Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(args, this, patchRedirect, false, 17436, paramTypes, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Local ids match the registrations: 0 cover, 2 title and 3 description from
        // executeBindings, and 1 the header binding; any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onCoverChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHeaderChanged((com.mmall.jz.xf.databinding.XfHeaderBinding) object, fieldId);
            case 2 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDescChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCoverChanged(ObservableField<java.lang.String> ViewModelCompilationCover, int fieldId) {
        // Only a change reported as BR._all, which ObservableField.set raises, marks the field
        // dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChanged(com.mmall.jz.xf.databinding.XfHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets 0x2, which no mask in executeBindings contains; the header is still
                    // refreshed by the executeBindingsOn call at the end of every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<java.lang.String> ViewModelCompilationTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescChanged(ObservableField<java.lang.String> ViewModelCompilationDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17437, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a change arriving while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCompilationCoverGet = null;
        boolean viewModelCompilationCoverNotEmpty = false;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.mmall.jz.handler.framework.viewmodel.HeaderViewModel viewModelHeaderViewModel = null;
        String viewModelCompilationTitleGet = null;
        String viewModelCompilationDescGet = null;
        com.calvonor.multimediacore.handler.vm.EditOrAddCompilationViewModel viewModel = this.viewModel;

        // 0x6d is the union of the four read masks (bits 0x1, 0x4, 0x8, 0x20, 0x40); a header-only
        // change (0x2) or a listener-only change (0x10) skips every view-model read.
        if ((dirtyFlags & 0x6dL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.getCompilationCover().get()
                ObservableField<String> viewModelCompilationCover = null;
                if (viewModel != null) {
                    viewModelCompilationCover = viewModel.getCompilationCover();
                }
                // Registers local field 0 on whatever field the view model now returns, or on
                // null, so later set calls on that field reach onCoverChanged; with no view model
                // the cover value stays null.
                updateRegistration(0, viewModelCompilationCover);
                if (viewModelCompilationCover != null) {
                    viewModelCompilationCoverGet = viewModelCompilationCover.get();
                }
                // TextUtils.isEmpty is true for null and for an empty string, so a missing view
                // model, a missing field or an empty value all hide the cover view; for example,
                // cover "" gives false and cover "x" gives true.
                viewModelCompilationCoverNotEmpty = !TextUtils.isEmpty(viewModelCompilationCoverGet);
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // read viewModel != null ? viewModel.getHeaderViewModel() : null
                viewModelHeaderViewModel = ((viewModel) != (null)) ? (viewModel.getHeaderViewModel()) : (null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.getCompilationTitle().get()
                ObservableField<String> viewModelCompilationTitle = null;
                if (viewModel != null) {
                    viewModelCompilationTitle = viewModel.getCompilationTitle();
                }
                // Same registration pattern as the cover, as local field 2 here and 3 for the
                // description; each read runs only under its own bit, so a title change (0x4)
                // leaves the description untouched.
                updateRegistration(2, viewModelCompilationTitle);
                if (viewModelCompilationTitle != null) {
                    viewModelCompilationTitleGet = viewModelCompilationTitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.getCompilationDesc().get()
                ObservableField<String> viewModelCompilationDesc = null;
                if (viewModel != null) {
                    viewModelCompilationDesc = viewModel.getCompilationDesc();
                }
                updateRegistration(3, viewModelCompilationDesc);
                if (viewModelCompilationDesc != null) {
                    viewModelCompilationDescGet = viewModelCompilationDesc.get();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // With a null view model or field this passes null, which leaves the description view
            // empty.
            TextViewBindingAdapter.setText(this.compilationDesc, viewModelCompilationDescGet);
        }
        // Runs only on full invalidation, so each EditText gets its watcher once after
        // construction rather than on every pass; the before, on and after callbacks are null and
        // only the inverse listener is passed.
        if ((dirtyFlags & 0x40L) != 0) {
                // two-way binding
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.compilationDesc,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    descListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.compilationTitle,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    titleListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.compilationTitle, viewModelCompilationTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // clearTitleIcon receives both the cover visibility and the cover image; the same
            // placeholder drawable is given for both drawable arguments of loadImage.
            DataBindingAdapters.setVisible(this.clearTitleIcon, viewModelCompilationCoverNotEmpty);
            DataBindingAdapters.loadImage(this.clearTitleIcon,
                    viewModelCompilationCoverGet,
                    ViewDataBinding.getDrawableFromResource(clearTitleIcon, com.calvonor.multimediacore.R.drawable.ic_place_holder_normal_mu),
                    ViewDataBinding.getDrawableFromResource(clearTitleIcon, com.calvonor.multimediacore.R.drawable.ic_place_holder_normal_mu));
        }
        // Under 0x10 or 0x40 the same listener object goes to the cover, tag and save layouts and
        // to the header.
        if ((dirtyFlags & 0x50L) != 0) {
            this.coverLayout.setOnClickListener(clickListener);
            this.tagLayout.setOnClickListener(clickListener);
            this.saveLayout.setOnClickListener(clickListener);
            this.header.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Header model is pushed only under 0x20 or 0x40, the same bits under which it was
            // read above.
            this.header.setViewModel(viewModelHeaderViewModel);
        }
        // The header's own pending bindings run on every pass, whatever bits were set here.
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.compilationCover
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel.compilationTitle
        flag 3 (0x8L): viewModel.compilationDesc
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
