/*
 * Binds an EditInfoVM to the brief-editing screen: an editor for the brief text, a hint TextView
 * driven by the view model's index, and an included xf_header whose binding gets the header view
 * model and click listener. Setters and observable-field callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, then updates just the
 * views whose inputs changed. Text typed into the editor goes back into viewModel.getBrief()
 * through briefChangeListener, so the brief is bound both ways.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.mmall.jz.xf.widget.LimitedLinesEditText;
import com.calvonor.content.handler.vm.mine.EditInfoVM;
import com.calvonor.mainapp.R;

public class ActivityEditBriefBindingImpl extends ActivityEditBriefBinding {

    /**
     * Read by every PatchProxy.proxy call in this class; when the proxy reports a call as
     * supported, the method returns at once, or returns the proxy's result, and its own body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root LinearLayout, 1 the brief editor, 2 the hint text and
        // 3 the included header, which is attached under slot 0 as declared next.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"xf_header"},
            new int[] {3},
            new int[] {R.layout.xf_header});
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;
    // Inverse binding: writes the edited text back into viewModel.brief
    public InverseBindingListener briefChangeListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12283, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The write below is skipped when the view model or its brief field is null, so edits
            // made before setViewModel stay only in the view.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(briefEdit);
            EditInfoVM viewModel = ActivityEditBriefBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelBrief = viewModel.getBrief();
                if (viewModelBrief != null) {
                    viewModelBrief.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityEditBriefBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityEditBriefBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: brief (0), header (1) and index (2),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (LimitedLinesEditText) bindings[1]
            , (XfHeaderBinding) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views; after mapping, the tags are
        // no longer needed.
        this.briefEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get their default
        // values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12275, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings (0x35, 0x31, 0x34,
                // 0x30, 0x28) includes it, and the text watcher is attached only on a pass with
                // this bit set.
                mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12276, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized(this) {
            // Returns true while this binding or the header binding still has changes that have
            // not been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12277, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Variable id 2 is the click listener and id 1 the view model; any other id returns false
        // so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((EditInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        if (PatchProxy.proxy(new Object[]{OnClickListener}, this, changeQuickRedirect, false, 12278, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.onClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x8 only makes executeBindings pass the listener on to headerBinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EditInfoVM ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12279, new Class[]{EditInfoVM.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x30 and 0x34, so a new view model rederives the brief
            // text, header view model and index hint. The view model itself is not observed; only
            // its brief and index fields are registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12281, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (localFieldId) {
            case 0 :
                return onChangeBrief((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHeader((XfHeaderBinding) object, fieldId);
            case 2 :
                return onChangeIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrief(ObservableField<String> Brief, int fieldId) {
        // ObservableField.set notifies with field id 0, which sets bit 0x1 and reruns the brief
        // text; other ids return false and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeader(XfHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIndex(ObservableInt Index, int fieldId) {
        // Bit 0x4 reruns the index hint's text, colour and visibility through mask 0x34.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12280, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12282, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // new bits and schedules another pass; those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.onClickListener;
        EditInfoVM viewModel = this.viewModel;
        String viewModelBriefGet;
        HeaderViewModel viewModelHeaderViewModel;
        int viewModelIndexGet;
        String viewModelIndexGetJavaLangString;
        // viewModel.index > -1
        boolean viewModelIndexIsVisible;
        int hintTextColor;

        // 0x35 joins the brief (0x1), index (0x4), view model (0x10) and full-refresh (0x20) bits;
        // with none of them set, every derived value keeps its default.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelBrief = viewModel != null ? viewModel.getBrief() : null;
                // Registering again on each pass makes the binding observe the current view
                // model's brief field after a view model swap.
                updateRegistration(0, viewModelBrief);
                viewModelBriefGet = viewModelBrief != null ? viewModelBrief.get() : null;
            } else {
                viewModelBriefGet = null;
            }
            viewModelHeaderViewModel = (dirtyFlags & 0x30L) != 0 && viewModel != null ? viewModel.getHeaderViewModel() : null;
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt viewModelIndex = viewModel != null ? viewModel.index : null;
                updateRegistration(2, viewModelIndex);
                // A null view model or index gives 0, so by the rules below the hint shows "0" in
                // red and stays visible.
                viewModelIndexGet = viewModelIndex != null ? viewModelIndex.get() : 0;
                viewModelIndexGetJavaLangString = "" + viewModelIndexGet;
                viewModelIndexIsVisible = viewModelIndexGet > -1;
                boolean viewModelIndexIsZero = viewModelIndexGet == 0;
                if (viewModelIndexIsVisible) {
                        // Bits 0x40 to 0x200 only record which branch ran; they live in the local
                        // copy and never reach mDirtyFlags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if (viewModelIndexIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // Index 0 picks red_FF454A and any other value gray_999999; for example index 3
                // shows "3" in gray.
                hintTextColor = viewModelIndexIsZero ? ViewDataBinding.getColorFromResource(hintText, R.color.red_FF454A) : ViewDataBinding.getColorFromResource(hintText, R.color.gray_999999);
            } else {
                viewModelIndexGet = 0;
                viewModelIndexGetJavaLangString = null;
                hintTextColor = 0;
                viewModelIndexIsVisible = false;
            }
        } else {
            viewModelIndexGet = 0;
            viewModelIndexGetJavaLangString = null;
            hintTextColor = 0;
            viewModelBriefGet = null;
            viewModelHeaderViewModel = null;
            viewModelIndexIsVisible = false;
        }

        // viewModel.index > -1 && viewModel.index < 10
        boolean viewModelIndexIsShowLimit = (dirtyFlags & 0x80L) != 0 && viewModelIndexGet < 10;
        // The hint is shown only when the index inputs changed this pass and the index lies
        // between -1 and 10, both exclusive: index 5 shows, while 12 and -1 hide.
        if ((dirtyFlags & 0x34L) == 0 || !viewModelIndexIsVisible) {
            viewModelIndexIsShowLimit = false;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.briefEdit, viewModelBriefGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher feeding briefChangeListener is attached only on a full refresh, not
            // again on each text change.
            TextViewBindingAdapter.setTextWatcher(this.briefEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, briefChangeListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.headerBinding.setClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.headerBinding.setViewModel(viewModelHeaderViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelIndexGetJavaLangString);
            this.hintText.setTextColor(hintTextColor);
            DataBindingAdapters.setVisible(hintText, viewModelIndexIsShowLimit);
        }
        // Runs the header's pending bindings after the new listener and view model have been
        // pushed into it.
        executeBindingsOn(headerBinding);
    }
    // pending binding bits; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
