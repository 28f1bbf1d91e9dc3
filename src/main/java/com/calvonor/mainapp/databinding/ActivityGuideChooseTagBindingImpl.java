/*
 * Implements the guide tag-picking binding by tracking pending work in a bit mask and applying it
 * to the views in executeBindings. The setters, invalidateAll and observable callbacks set bits in
 * dirtyFlags under the instance lock and then call requestRebind. executeBindings takes and clears
 * the mask, then updates only the views whose bits are set. The submit button's background colour
 * and clickability follow the view model's mHasItemChecked flag. Both buttons share one reusable
 * OnClickListenerImpl that forwards to the current listener.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.launch.GuideChooseTagViewModel;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

/**
 * 选择标签
 */
public class ActivityGuideChooseTagBindingImpl extends ActivityGuideChooseTagBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout includes no sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have only an id and no binding expression are mapped to slots 3 to 5 of the
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.fw_list, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Created lazily in executeBindings and reused, so a new listener is set without allocating a
     * new wrapper.
     */
    public OnClickListenerImpl listener;

    /**
     * Bit 0x1 marks an mHasItemChecked change, 0x2 a view-model change, 0x4 a new click listener
     * and 0x8 a full invalidate. The initial -1 sets all bits until the constructor's
     * invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    // 监听字段变化
    @Override
    public boolean onFieldChange(int fieldId, Object observable, int fieldIndex) {
        Object[] os = {fieldId, observable, fieldIndex};
        PatchProxyResult result = PatchProxy.proxy(os, this, changeQuickRedirect, false, 12336, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // fieldId is the slot passed to updateRegistration: 0 is the mHasItemChecked observable
        // and 1 is the view model; any other slot is ignored.
        switch (fieldId) {
            case 0:
                return onItemCheckedChange((ObservableBoolean) observable, fieldIndex);
            case 1:
                return onViewModelChange((GuideChooseTagViewModel) observable, fieldIndex);
        }
        return false;
    }

    private boolean onItemCheckedChange(ObservableBoolean observable, int fieldIndex) {
        // Only fieldIndex 0, the whole-object change notification, marks the flag dirty;
        // notifications for single properties return false.
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onViewModelChange(GuideChooseTagViewModel model, int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    // 设置点击事件
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{onClickListener}, this, changeQuickRedirect, false, 12334, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is stored before the flag is set, so the executeBindings triggered by
        // requestRebind sees the new listener.
        this.clickListener = onClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Property id 2 matches the variable id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // 视图模型
    @Override
    public void setViewModel(@Nullable GuideChooseTagViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12335, new Class[]{GuideChooseTagViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // This moves observation to the new model in slot 1, so its change notifications arrive at
        // onFieldChange with fieldId 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // 构造
    public ActivityGuideChooseTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 6 bound views; mapBindings collects them into an array indexed by their
        // binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    // 构造
    public ActivityGuideChooseTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the skip button, 2 the submit button, and 3 to 5 come from the
        // sViewsWithIds mapping. The value 2 reserves the two observable slots.
        super(bindingComponent, root, 2,
                (ShapeButton) bindings[2],
                (RecyclerView) bindings[5],
                (ShapeButton) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[4]);

        // Clearing the tags removes the binding markers the inflater left on these views.
        this.btnSubmit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSkip.setTag(null);
        setRootTag(root);
        // This schedules the first full binding pass so every view gets its initial state.
        invalidateAll();
    }

    // 使无效
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12332, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assignment, not OR, so any earlier bits are replaced by the single full-invalidate
            // bit, which every mask in executeBindings tests.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // 是否有挂起绑定
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // 设置变量
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, changeQuickRedirect, false, 12333, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variable2 = true;
        // Unknown variable ids fall through and return false, which tells DataBinding that this
        // layout does not declare the variable.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((GuideChooseTagViewModel) variable);
        } else {
            variable2 = false;
        }
        return variable2;
    }

    // 执行绑定
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12337, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OnClickListenerImpl bindingListener = null;
        int selectedBg = 0;
        long flag = 0;
        // The flags are copied and cleared under the lock, so a change made while the views are
        // being updated sets new bits for the next pass instead of being lost.
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        View.OnClickListener click = this.clickListener;
        GuideChooseTagViewModel vmodel = this.viewModel;
        boolean hasItemChecked = false;

        // Example: after setOnClickListener alone the flag is 0x4, so 0x4 & 0xb is 0 and the
        // colour is left alone, while 0xf and 0xc both match and both buttons get the listener.
        if ((flag & 0xfL) != 0) {
            if (click != null) {
                //if listener initialized, reuse ;else create a new one
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                }
                // setClickListener returns null for a null listener, so a cleared listener also
                // leaves both buttons without a click handler.
                bindingListener = listener.setClickListener(click);
            }

            // Re-registering on every pass makes slot 0 follow whichever view model is current;
            // with no model it registers null, and hasItemChecked stays false.
            ObservableBoolean observableBoolean = vmodel != null ? vmodel.mHasItemChecked : null;
            updateRegistration(0, observableBoolean);

            if (observableBoolean != null) {
                hasItemChecked = observableBoolean.get();
            }

            if ((flag & 0xbL) != 0) {
                flag |= hasItemChecked ? 0x20L : 0x10L;
            }
            if ((flag & 0xbL) != 0) {
                // The colour is colorPrimary when an item is checked and gray_e1e1e1 otherwise,
                // resolved against the submit button's context.
                selectedBg = hasItemChecked ? getColorFromResource(btnSubmit, R.color.colorPrimary) : getColorFromResource(btnSubmit, R.color.gray_e1e1e1);
            }
        }
        if ((flag & 0xbL) != 0) {
            this.btnSubmit.setSb_backgroundColor(selectedBg);
        }
        if ((flag & 0xfL) != 0) {
            // The adapter sets the listener and also makes the submit button clickable only while
            // an item is checked.
            ViewBindingAdapter.setOnClick(this.btnSubmit, bindingListener, hasItemChecked);
        }
        if ((flag & 0xcL) != 0) {
            // The skip button depends only on the listener (0x4) and full invalidation (0x8), not
            // on the model's state.
            this.btnSkip.setOnClickListener(bindingListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Replaced on every binding pass, so clicks always reach the most recently set listener.
         */
        public android.view.View.OnClickListener clickListener;

        // 设置点击监听
        public OnClickListenerImpl setClickListener(android.view.View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            // Returns null for a null listener, so callers attach no handler instead of a wrapper
            // with nothing to forward to.
            return this.clickListener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12338, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // It is only attached while clickListener is non-null, because setClickListener
            // returns null otherwise.
            clickListener.onClick(arg0);
        }
    }

}
