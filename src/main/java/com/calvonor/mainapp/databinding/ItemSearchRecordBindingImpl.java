/*
 * Binds the search record panel. The hot-word views show only when the view model's hot list has
 * items, the history views only when its history list has items, and the empty hint follows the
 * feed flag. Clicks on the clear button and the history title go to one listener. The hot list is
 * observed through local field slot 0, so a change it reports sets bit 0x1 and triggers a rebind;
 * the history list and feed flag are re-read only when the view model or everything is
 * invalidated. executeBindings takes and clears mDirtyFlags under the lock, computes the values
 * for the bits that are set, then applies them.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.calvonor.content.handler.vm.search.ItemSearchViewModel;
import com.calvonor.mainapp.R;

public class ItemSearchRecordBindingImpl extends ItemSearchRecordBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // recordTags goes into slot 8 by id and becomes historyTagLayout. Because it has no
        // binding tag, its tag is not cleared below.
        sViewsWithIds.put(R.id.recordTags, 8);
    }
    /**
     * Reused listener wrapper, created on the first bind with a non-null listener.
     */
    public com.calvonor.mainapp.databinding.ItemSearchRecordBindingImpl.OnClickListenerImpl mClickListenerImpl;

    // 0x1: hot list, 0x2: click listener, 0x4: view model, 0x8: rebind all
    public long mDirtyFlags = -1L;

    public ItemSearchRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots: 0 to 7 are tagged views and slot 8 is the tag flow mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemSearchRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: slot 0 holds the hot list that executeBindings registers.
        super(bindingComponent, root, 1
            , (com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout) bindings[6]
            , (com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.hotTagLayout.setTag(null);
        this.clearHistoryButton.setTag(null);
        this.historyLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.historyTitle.setTag(null);
        this.hotTitle.setTag(null);
        this.emptyHint.setTag(null);
        this.historyHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13469, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x8 falls inside every mask executeBindings tests (0xa, 0xc, 0xd), so this
                // single bit refreshes every view.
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
        Object[] objArr = {new Integer(variableId), variable};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13470, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean variableSet = true;
            // Id 2 goes to the listener and id 1 to the view model; any other id returns false.
            if (2 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (1 == variableId) {
                setViewModel((com.calvonor.content.handler.vm.search.ItemSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13471, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.search.ItemSearchViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13472, new Class[]{ItemSearchViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13473, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // Slot 0 is the only registered observable, so changes from any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHotList((ListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHotList(com.mmall.jz.handler.framework.viewmodel.ListViewModel<com.calvonor.content.handler.vm.search.ItemHotWordsViewModel> ViewModelHotList, int fieldId) {
        // Only a change reported with fieldId 0 sets the hot-list bit. The method then returns
        // true, which lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13474, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together keeps a bit set during the pass, such as one from a
            // hot-list change, for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHotListNotEmpty = false;
        com.mmall.jz.handler.framework.viewmodel.ListViewModel<com.calvonor.content.handler.vm.search.ItemHotWordsViewModel> viewModelHotList = null;
        boolean viewModelFeed = false;
        int viewModelHotListSize = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener clickListenerImpl = null;
        java.util.List<java.lang.String> viewModelHistoryList = null;
        com.calvonor.content.handler.vm.search.ItemSearchViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListSize0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListSize = 0;

        // 0xa is the listener bit 0x2 plus the rebind-all bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                if (clickListener != null) {
                    clickListenerImpl = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setListener(clickListener));
                }
        }
        // 0xc is the view model bit 0x4 plus 0x8. A null view model or null historyList gives size
        // 0 through safeUnbox and hides the history views; a list of two entries gives 2 > 0 and
        // shows them.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.historyList
                    viewModelHistoryList = viewModel.historyList;
                    // read viewModel.feed
                    viewModelFeed = viewModel.isFeed();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.historyList.size())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListSize = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHistoryList != null ? viewModelHistoryList.size() : null);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.historyList.size()) > 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListSize0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListSize) > (0);
        }
        // 0xd adds the hot-list bit 0x1 to 0xc, so the list is re-read both when it reports a
        // change and when the view model is replaced.
        if ((dirtyFlags & 0xdL) != 0) {

            // read viewModel.hotList
            viewModelHotList = ((viewModel != null) ? viewModel.hotList : null);
            // Registers the current hot list in slot 0 in place of any earlier one. A null view
            // model passes null, which drops the old registration.
            updateRegistration(0, viewModelHotList);
            // read viewModel.hotList.size() > 0
            viewModelHotListSize = viewModelHotList != null ? viewModelHotList.size() : 0;
            // Example: three hot words give size 3 and show the hot views; an empty or missing
            // list gives 0 and hides them.
            viewModelHotListNotEmpty = viewModelHotListSize > 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.hotTagLayout, viewModelHotListNotEmpty);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.hotTitle, viewModelHotListNotEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.historyLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListSize0);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.historyTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListSize0);
            // The empty hint follows isFeed alone, independent of either list's size.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.emptyHint, viewModelFeed);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.historyHint, androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListSize0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both views share one wrapper. When the listener is null, clickListenerImpl is null
            // and both views lose their listener.
            this.clearHistoryButton.setOnClickListener(clickListenerImpl);
            this.historyTitle.setOnClickListener(clickListenerImpl);
        }
    }
    /**
     * Forwards clicks to value. setListener returns null for a null value, so no wrapper is
     * installed in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public static ChangeQuickRedirect changeQuickRedirect;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13475, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.onClick(arg0);
        }
    }
}
