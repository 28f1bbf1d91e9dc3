/*
 * Binds an item layout made of a root ConstraintLayout, a RecyclerView and three other views to an
 * ItemAttentionViewModel and a click listener. Setters and observable callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes those bits and clears them under
 * the object's lock, then refreshes only the views whose inputs changed. Bits 0x1, 0x2 and 0x4
 * track the observed isAttention, isMore and userViewModels objects, 0x8 and 0x10 the two
 * variables, and 0x20 a full invalidation. Each public method first asks PatchProxy, and when the
 * call is supported its result replaces the normal body.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.mainapp.R;

public class ItemAttentionListBindingImpl extends ItemAttentionListBinding {

    /**
     * Shared by all instances and passed to every PatchProxy.proxy call in this class, so one
     * value decides for all of them whether a patched body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Maps the recycler_view id to slot 4 of the five-slot array built by mapBindings; slots 0
        // to 3 are filled from view tags, which the constructor then clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Cached wrapper kept across rebinds, created lazily in executeBindings the first time a
     * non-null listener is bound.
     */
    public OnClickListenerImpl onClickListenerImpl;

    // Dirty Flag
    public  long dirtyFlags = -1L;

    public ItemAttentionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are the tagged views and 4 is the RecyclerView from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ItemAttentionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding registers, matching slots 0, 1 and 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mDividerView.setTag(null);
        this.mDesignerView.setTag(null);
        this.mCountView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1L with 0x20, which still matches every mask tested
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12899, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment rather than OR, because 0x20 alone is in every mask (0x28,
                // 0x34, 0x35, 0x36, 0x37), so no other bit is needed.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, counts as a pending binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12900, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Ids 2 and 1 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false to signal that this layout has no such variable.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.home.ItemAttentionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12901, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 only falls in the 0x28 mask, so a new listener rewires the click handler on
            // mDesignerView and leaves text and visibility untouched.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.home.ItemAttentionViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12902, new Class[]{com.calvonor.content.handler.vm.home.ItemAttentionViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in 0x37 but not 0x28, so a new view model re-reads userViewModels and
            // all three derived values and re-registers observers, without touching the click
            // handler.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class<?>[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 12903, clsArr, Boolean.TYPE);
        if (patchProxyResultProxy.isSupported) {
            return ((Boolean) patchProxyResultProxy.result).booleanValue();
        }
        // localFieldId is the slot given to updateRegistration: 0 is isAttention, 1 is isMore and
        // 2 is userViewModels. Returning true marks the binding for another executeBindings pass.
        switch (localFieldId) {
            case 0 :
                return onIsAttentionChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onIsMoreChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onUserViewModelChanged((com.calvonor.content.handler.vm.home.UserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onIsAttentionChanged(androidx.databinding.ObservableBoolean IsAttention, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets a bit; any other field id is ignored and returns false, and the
            // two handlers below follow the same rule.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIsMoreChanged(androidx.databinding.ObservableBoolean IsMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUserViewModelChanged(com.calvonor.content.handler.vm.home.UserViewModel UserViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 falls in 0x34, 0x35 and 0x36, so any change on userViewModels
                        // re-reads title, isAttention and isMore together.
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12904, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets bits set by setters or observers
            // during this pass survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.calvonor.content.handler.vm.home.ItemAttentionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean userViewModelIsAttention = null;
        boolean viewModelUserViewModelsIsMoreGet = false;
        java.lang.String userViewModelTitle = null;
        com.calvonor.content.handler.vm.home.UserViewModel userViewModel = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableBoolean userViewModelIsMore = null;
        boolean viewModelUserViewModelsIsAttention = false;
        OnClickListenerImpl clickListenerImpl = null;

        // Example: after only setClickListener the flags are 0x8. Then 0x8 & 0x28 is nonzero but
        // 0x8 & 0x37 is zero, so only this block and the setOnClickListener call below run.
        if ((dirtyFlags & 0x28L) != 0) {

                if (clickListener != null) {
                    // wrap the click listener in the cached OnClickListenerImpl
                    if (onClickListenerImpl == null) {
                        onClickListenerImpl = new OnClickListenerImpl();
                    }
                    // setListener returns the wrapper rather than the raw listener; when
                    // clickListener is null, clickListenerImpl stays null and the handler is
                    // cleared below.
                    clickListenerImpl = onClickListenerImpl.setListener(clickListener);
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userViewModels
                    userViewModel = viewModel.mUserViewModels;
                }
                // Registering slot 2 even with null drops the observer on any earlier
                // userViewModels object, so that object stops triggering rebinds.
                updateRegistration(2, userViewModel);


                // Title has no observable of its own, so it is re-read only on a full rebind, a
                // new view model or a userViewModels change (mask 0x34).
                if ((dirtyFlags & 0x34L) != 0) {

                        if (userViewModel != null) {
                            // read viewModel.userViewModels.title
                            userViewModelTitle = userViewModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x35L) != 0) {

                        if (userViewModel != null) {
                            // read viewModel.userViewModels.isAttention
                            userViewModelIsAttention = userViewModel.isAttention;
                        }
                        // Registered before get() so that later changes to this ObservableBoolean
                        // come back through onFieldChange slot 0.
                        updateRegistration(0, userViewModelIsAttention);


                        if (userViewModelIsAttention != null) {
                            // read viewModel.userViewModels.isAttention.get()
                            viewModelUserViewModelsIsAttention = userViewModelIsAttention.get();
                        }
                }
                if ((dirtyFlags & 0x36L) != 0) {

                        if (userViewModel != null) {
                            // read viewModel.userViewModels.isMore
                            userViewModelIsMore = userViewModel.isMore;
                        }
                        updateRegistration(1, userViewModelIsMore);


                        // A null view model or a null isMore leaves the value false, and that
                        // false is what setVisible receives.
                        if (userViewModelIsMore != null) {
                            // read viewModel.userViewModels.isMore.get()
                            viewModelUserViewModelsIsMoreGet = userViewModelIsMore.get();
                        }
                }
        }
        // All writes come after all reads, and each view is touched only when one of its inputs is
        // dirty. For example, flags 0x2 (isMore) pass only the 0x36 test, so only mDesignerView's
        // visibility updates.
        if ((dirtyFlags & 0x35L) != 0) {

            DataBindingAdapters.setVisible(this.mDividerView, viewModelUserViewModelsIsAttention);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mDesignerView.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            DataBindingAdapters.setVisible(this.mDesignerView, viewModelUserViewModelsIsMoreGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCountView, userViewModelTitle);
        }
    }

    /**
     * A single OnClickListener object that forwards each click to the listener set most recently,
     * so the view keeps the same handler object across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener listener;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            // Null input yields null, so the caller clears the view's handler instead of attaching
            // a wrapper with nothing to call.
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12905, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.listener.onClick(arg0);
        }
    }
}
