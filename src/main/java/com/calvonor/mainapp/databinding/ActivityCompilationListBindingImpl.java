/*
 * Binds a compilation screen's views to a CompilationViewModel and a click listener, and
 * recomputes only the parts whose inputs changed. Setters and observable-change callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits and
 * clears them, reads the view model under masks of the bits, and pushes text, visibility, colors,
 * an image and listeners to the views. Each observable the view model exposes is registered under
 * a local field id from 0 to 6, so onFieldChange can map a change back to its bit. The included
 * header binding is kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindingsOn, and each overridden method first lets PatchProxy handle the call, returning
 * early when it does.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.compilations.CompilationViewModel;
import com.calvonor.mainapp.R;

/**
 * Concrete binding for the compilation list layout; most view fields are inherited and filled
 * through the super constructor, while sumView and sizeContainer are declared and assigned here.
 */
public class ActivityCompilationListBindingImpl extends ActivityCompilationListBinding {
    /**
     * Static patch hook passed to every PatchProxy.proxy call in this class and shared by all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots, the same count passed to mapBindings; slot 0, the root, includes
        // the xf_header layout, whose binding lands at index 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"xf_header"},
            new int[] {12},
            new int[] {R.layout.xf_header});
        // Views that have ids but no binding expressions are mapped to slots 13 to 15, so the
        // constructor can pick them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.fw_list, 15);
    }
    // views
    @NonNull public final TextView sumView;
    @NonNull public final FrameLayout sizeContainer;
    // listeners
    public OnClickListenerImpl mClickListenerImpl;
    // bit flags of the values that still need to be bound
    public long mDirtyFlags = -1L;

    public ActivityCompilationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 16-entry array, which the other
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityCompilationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field ids, 0 to 6, are the observable slots used by updateRegistration and
        // decoded in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.calvonor.content.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.mmall.jz.xf.databinding.XfHeaderBinding) bindings[12]
            , (com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.calvonor.content.widget.ShapeButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The tags consulted by mapBindings are cleared once the views are captured, and
        // setRootTag then links the root view back to this binding.
        this.coordinator.setTag(null);
        this.titleView.setTag(null);
        this.avatarImage.setTag(null);
        this.nameView.setTag(null);
        this.descView.setTag(null);
        this.sumView = (android.widget.TextView) bindings[10];
        this.sumView.setTag(null);
        this.sizeContainer = (android.widget.FrameLayout) bindings[9];
        this.sizeContainer.setTag(null);
        this.countView.setTag(null);
        this.coverImage.setTag(null);
        this.timeView.setTag(null);
        this.actionButton.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind of this binding and of the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy reports the call as supported, the patched result stands and the body is
        // skipped; the same pattern opens each overridden method below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12263, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone selects every block in
                // executeBindings: each mask there contains it, so for example 0x100 & 0x17d is
                // nonzero.
                mDirtyFlags = 0x100L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12264, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        synchronized(this) {
            // There is pending work if any bit is still set here or if the included header has
            // pending work of its own.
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12265, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Variable id 2 goes to the listener setter and id 1 to the view model setter; any other
        // id returns false, which tells the caller this layout has no such variable.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.compilations.CompilationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12266, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only bit 0x80 is set, so the next pass reruns just the listener block (mask 0x180)
            // and skips all view model reads.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.compilations.CompilationViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12267, new Class[]{CompilationViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registers the view model itself under slot 6, so that its own change notifications reach
        // onViewModelChanged.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every view model mask, so a new view model rereads all of its
            // values and re-registers each of its observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12268, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12269, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The slot ids follow the registrations: 0 cover, 1 header binding, 2 title, 3 desc, 4
        // isCollect, 5 updateSum and 6 the view model; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onCoverChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHeaderChanged((com.mmall.jz.xf.databinding.XfHeaderBinding) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCollectChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onUpdateSumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onViewModelChanged((com.calvonor.content.handler.vm.compilations.CompilationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, ORs in its one bit and returns true so that a
     * rebind follows; any other fieldId leaves the flags alone and returns false.
     */
    private boolean onCoverChanged(androidx.databinding.ObservableField<java.lang.String> covObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChanged(com.mmall.jz.xf.databinding.XfHeaderBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> titObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> desObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the isCollect block, which relabels and recolors actionButton.
     */
    private boolean onCollectChanged(androidx.databinding.ObservableBoolean colObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onUpdateSumChanged(androidx.databinding.ObservableField<java.lang.String> updObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit as setViewModel, so a change notified on the view model as a whole rereads
     * every value derived from it.
     */
    private boolean onViewModelChanged(com.calvonor.content.handler.vm.compilations.CompilationViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12270, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works with a single listener and a single
        // view model.
        View.OnClickListener clickListener = mClickListener;
        CompilationViewModel viewModel = mViewModel;
        OnClickListenerImpl clickListenerImpl = null;
        String viewModelCoverGet = null;
        String viewModelTitleGet = null;
        String viewModelDescGet = null;
        String viewModelUpdateSumGet = null;
        String viewModelSum = null;
        String viewModelCollectSumStr = null;
        String viewModelName = null;
        HeaderViewModel viewModelHeaderViewModel = null;
        boolean viewModelIsSelf = false;
        boolean viewModelIsNotSelf = false;
        String actionButtonText = null;
        int actionButtonTextColor = 0;
        int actionButtonBackgroundColor = 0;

        // This is the listener block, run for a listener change or a full invalidation. With a
        // null listener, clickListenerImpl stays null, so the views below get a null listener.
        if ((dirtyFlags & 0x180L) != 0) {
                if (clickListener != null) {
                        if (mClickListenerImpl == null) {
                            mClickListenerImpl = new OnClickListenerImpl();
                        }
                    clickListenerImpl = mClickListenerImpl.setValue(clickListener);
                }
        }
        // 0x17d combines the full-invalidation bit, the view model bit and the observable bits
        // 0x1, 0x4, 0x8, 0x10 and 0x20. A header change (0x2) or a listener change (0x80) alone
        // therefore skips every view model read.
        if ((dirtyFlags & 0x17dL) != 0) {
            // Example: a cover change sets 0x1, which passes 0x17d and 0x141 but no other mask, so
            // only the cover is reread and only avatarImage is updated.
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableField<String> viewModelCover = null;
                if (viewModel != null) {
                    // read viewModel.cover
                    viewModelCover = viewModel.getCover();
                }
                // Registering each time this block runs moves the slot 0 observer onto the cover
                // field of the current view model.
                updateRegistration(0, viewModelCover);
                if (viewModelCover != null) {
                    // read viewModel.cover.get()
                    viewModelCoverGet = viewModelCover.get();
                }
            }
            // These are plain getters with no observer on them, so they are reread only on a full
            // invalidation or a view model change.
            if ((dirtyFlags & 0x140L) != 0) {
                Boolean viewModelIsSelfValue = null;
                if (viewModel != null) {
                    viewModelSum = viewModel.getSum();
                    viewModelCollectSumStr = viewModel.getCollectSumStr();
                    viewModelIsSelfValue = viewModel.isSelf();
                    viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                    viewModelName = viewModel.getName();
                }
                // safeUnbox turns a null isSelf, which is what a missing view model produces here,
                // into false.
                viewModelIsSelf = ViewDataBinding.safeUnbox(viewModelIsSelfValue);
                if ((dirtyFlags & 0x140L) != 0) {
                    if (viewModelIsSelf) {
                        // Bits 0x400 and 0x200 are set only on the local copy and record which
                        // side of isSelf this pass took; 0x400 gates the size read further down.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read !viewModel.isSelf
                viewModelIsNotSelf = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsSelf));
            }
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableField<String> viewModelDesc = null;
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                }
                updateRegistration(3, viewModelDesc);
                if (viewModelDesc != null) {
                    // read viewModel.desc.get()
                    viewModelDescGet = viewModelDesc.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableBoolean viewModelIsCollect = null;
                boolean viewModelIsCollectGet = false;
                if (viewModel != null) {
                    // read viewModel.isCollect
                    viewModelIsCollect = viewModel.isCollect();
                }
                // Slot 4 follows the current isCollect observable, so toggling it sets 0x10 and
                // refreshes the button.
                updateRegistration(4, viewModelIsCollect);
                if (viewModelIsCollect != null) {
                    // read viewModel.isCollect.get()
                    viewModelIsCollectGet = viewModelIsCollect.get();
                }
                if ((dirtyFlags & 0x150L) != 0) {
                    if (viewModelIsCollectGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.isCollect.get() ? "已收藏" : "收藏合集"
                actionButtonText = viewModelIsCollectGet ? "已收藏" : "收藏合集";
                // When collected, the button shows one fixed label in gray_999999 on gray_f9f9f9;
                // otherwise it shows the other label in white on colorPrimary.
                actionButtonTextColor = ViewDataBinding.getColorFromResource(actionButton, viewModelIsCollectGet ? R.color.gray_999999 : R.color.white);
                actionButtonBackgroundColor = ViewDataBinding.getColorFromResource(actionButton, viewModelIsCollectGet ? R.color.gray_f9f9f9 : R.color.colorPrimary);
            }
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableField<String> viewModelUpdateSum = null;
                if (viewModel != null) {
                    // read viewModel.updateSum
                    viewModelUpdateSum = viewModel.getUpdateSum();
                }
                // Slot 5 follows the current updateSum observable, whose value is shown in
                // footerView.
                updateRegistration(5, viewModelUpdateSum);
                if (viewModelUpdateSum != null) {
                    // read viewModel.updateSum.get()
                    viewModelUpdateSumGet = viewModelUpdateSum.get();
                }
            }
        }
        // read viewModel.size > 0, only needed when viewModel.isSelf
        boolean viewModelSizeAboveZero = (dirtyFlags & 0x400L) != 0 && (viewModel != null ? viewModel.getSize() : 0) > 0;
        // read viewModel.isSelf ? viewModel.size > 0 : false
        boolean sizeContainerVisible = (dirtyFlags & 0x140L) != 0 ? viewModelIsSelf ? viewModelSizeAboveZero : false : false;

        // sizeContainer shows only when isSelf is true and getSize() is above 0. With isSelf true
        // and size 3, 0x400 is set and the container shows; with size 0, or with isSelf false, it
        // stays hidden. With isSelf false, titleView, countView, actionButton and footerView are
        // shown and descView is hidden, and with isSelf true it is the reverse.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelCollectSumStr);
            DataBindingAdapters.setVisible(this.titleView, viewModelIsNotSelf);
            DataBindingAdapters.setVisible(this.descView, viewModelIsSelf);
            // The header receives its own view model here, and its bindings run at the end of this
            // pass.
            this.header.setViewModel(viewModelHeaderViewModel);
            TextViewBindingAdapter.setText(this.sumView, viewModelSum);
            DataBindingAdapters.setVisible(this.sizeContainer, sizeContainerVisible);
            TextViewBindingAdapter.setText(this.countView, viewModelName);
            DataBindingAdapters.setVisible(this.countView, viewModelIsNotSelf);
            DataBindingAdapters.setVisible(this.actionButton, viewModelIsNotSelf);
            DataBindingAdapters.setVisible(this.footerView, viewModelIsNotSelf);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Loads the cover URL into avatarImage through the app's image adapter, passing the
            // same placeholder drawable in both drawable arguments.
            com.calvonor.mainapp.bindingadapter.DataBindingAdapters.setLimitRectImageUrl(this.avatarImage, viewModelCoverGet, androidx.databinding.ViewDataBinding.getDrawableFromResource(avatarImage, R.drawable.ic_place_holder_normal), androidx.databinding.ViewDataBinding.getDrawableFromResource(avatarImage, R.drawable.ic_place_holder_normal), 160);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelDescGet);
        }
        // The header receives the raw listener, while descView, countView, coverImage and
        // actionButton share the wrapper.
        if ((dirtyFlags & 0x180L) != 0) {
            this.descView.setOnClickListener(clickListenerImpl);
            this.header.setClickListener(clickListener);
            this.countView.setOnClickListener(clickListenerImpl);
            this.coverImage.setOnClickListener(clickListenerImpl);
            this.actionButton.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            this.actionButton.setTextColor(actionButtonTextColor);
            this.actionButton.setSb_backgroundColor(actionButtonBackgroundColor);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, viewModelUpdateSumGet);
        }
        // Runs the included header's pending bindings last, after its view model and listener have
        // been set above.
        ViewDataBinding.executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener value;

        /**
         * Returns null for a null listener, so no wrapper gets attached in that case, although the
         * field is still overwritten.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12271, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // setValue is called here only with a non-null listener, so value is set before any
            // view receives this wrapper.
            this.value.onClick(arg0);
        }
    }
}
