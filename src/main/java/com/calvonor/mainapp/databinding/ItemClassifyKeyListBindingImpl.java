/*
 * Drives the classify key list item: the row is shown according to whether the view model's label
 * list has entries, and clicks on keyText go through a forwarding listener. Setters and observable
 * callbacks record what changed as bits in mDirtyFlags and then request a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose masks
 * intersect them. The label list is watched through local field slot 0, so replacing the view
 * model re-registers the watcher during the next pass.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;

public class ItemClassifyKeyListBindingImpl extends ItemClassifyKeyListBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Views with these ids are collected into slots 2 and 3, which the constructor hands on as
        // viewDivider and tagFlowLayout. Slot 0 is the root and slot 1 is keyText.
        viewIdMap.put(com.calvonor.mainapp.R.id.view, 2);
        viewIdMap.put(com.calvonor.mainapp.R.id.key, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public OnClickListenerImpl clickListener;

    public ItemClassifyKeyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public ItemClassifyKeyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is reserved, matching the single updateRegistration slot 0
        // used for the label list.
        super(bindingComponent, root, 1
            , (com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and keyText carry binding tags to clear, because the other two views are
        // found by id.
        this.keyText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, which falls in both mask 0xa and mask 0xd, so the first pass
        // wires the click listener and also evaluates visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12999, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] variableProxyPatchArgs = {new Integer(variableId), variable};
        PatchProxyResult variableProxyPatchProxyResult = PatchProxy.proxy(variableProxyPatchArgs, this, changeQuickRedirect, false, 13000, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (variableProxyPatchProxyResult.isSupported) {
            return (boolean) variableProxyPatchProxyResult.result;
        }

        boolean variableSet = true;
        // The ids match the ones the setters announce through notifyPropertyChanged: 2 for the
        // click handler and 1 for the view model.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.search.ItemSearchClassifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        Object[] clickHandlerProxyPatchArgs = {clickHandler};
        PatchProxyResult clickHandlerProxyPatchProxyResult = PatchProxy.proxy(clickHandlerProxyPatchArgs, this, changeQuickRedirect, false, 13001, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE);
        if (clickHandlerProxyPatchProxyResult.isSupported) {
            return;
        }

        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x2 selects only the keyText listener branch in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.search.ItemSearchClassifyViewModel viewModel) {
        Object[] viewModelProxyPatchArgs = {viewModel};
        PatchProxyResult viewModelProxyPatchProxyResult = PatchProxy.proxy(viewModelProxyPatchArgs, this, changeQuickRedirect, false, 13002, new Class[]{com.calvonor.content.handler.vm.search.ItemSearchClassifyViewModel.class}, Void.TYPE);
        if (viewModelProxyPatchProxyResult.isSupported) {
            return;
        }

        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 sits in mask 0xd but not in 0xa. A new view model therefore re-reads
            // labelList, moves the slot-0 registration to it and recomputes visibility, but leaves
            // the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] variableProxyPatchArgs = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult variableProxyPatchProxyResult = PatchProxy.proxy(variableProxyPatchArgs, this, changeQuickRedirect, false, 13003, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (variableProxyPatchProxyResult.isSupported) {
            return (boolean) variableProxyPatchProxyResult.result;
        }
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, and it is made for viewModel.labelList in
                // executeBindings.
                return onLabelListChanged((com.mmall.jz.handler.framework.viewmodel.ListViewModel<com.calvonor.content.handler.vm.search.ItemClassifyTagViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onLabelListChanged(com.mmall.jz.handler.framework.viewmodel.ListViewModel<com.calvonor.content.handler.vm.search.ItemClassifyTagViewModel> LabelList, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the list dirty. Returning true lets the base class schedule a
            // rebind, while any other id returns false and triggers no pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13004, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while the views update
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLabelListSize0 = false;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        com.calvonor.content.handler.vm.search.ItemSearchClassifyViewModel viewModel = this.viewModel;
        OnClickListenerImpl clickHandlerOnClick = null;
        com.mmall.jz.handler.framework.viewmodel.ListViewModel<com.calvonor.content.handler.vm.search.ItemClassifyTagViewModel> labelList = null;

        // Mask 0xa is clickHandler (0x2) or a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            if (clickHandler != null) {
                // one wrapper is reused and pointed at the current click handler
                OnClickListenerImpl listener = clickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    clickListener = listener;
                }
                // For a non-null handler, setValue returns the wrapper itself, so keyText receives
                // the wrapper. A null clickHandler leaves clickHandlerOnClick null, and keyText's
                // listener is then cleared.
                clickHandlerOnClick = listener.setValue(clickHandler);
            }
        }
        // Mask 0xd is labelList (0x1), viewModel (0x4) or a full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.labelList
                    if (viewModel != null) {
                        labelList = viewModel.labelList;
                    }
                    // This runs even when labelList is null, so removing the view model drops the
                    // watcher on the previous list.
                    updateRegistration(0, labelList);

                    // read viewModel.labelList.size() > 0
                    isLabelListSize0 = ((labelList != null) ? labelList.size() : 0) > 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the size check to DataBindingAdapters.setVisible for the whole root layout,
            // not for the tag view alone.
            DataBindingAdapters.setVisible(this.rootLayout, isLabelListSize0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.keyText.setOnClickListener(clickHandlerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The handler that clicks are forwarded to. It is replaced on every pass in which mask 0xa
         * is dirty.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's listener instead of
            // installing a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13005, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click, with its view unchanged, to the current handler.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.labelList
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
