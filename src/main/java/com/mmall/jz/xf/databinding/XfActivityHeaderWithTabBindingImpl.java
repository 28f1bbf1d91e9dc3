/*
 * Owns the included xf_header binding and feeds it the click listener and the header view model
 * read from the WithHeaderViewModel. The tab layout and view pager are only exposed, never bound
 * here. Setters record a dirty bit and request a rebind. executeBindings takes and clears the
 * bits, works out what changed, pushes it into the header binding and then executes the header's
 * bindings. mDirtyFlags uses 0x1 for the listener, 0x2 for the view model and 0x4 for a full
 * invalidate, and each overridden method first lets the Robust hook answer when it reports the
 * call as supported.
 */
package com.mmall.jz.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.mmall.jz.xf.BR;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.widget.tabLayout.TabLayout;

public class XfActivityHeaderWithTabBindingImpl extends XfActivityHeaderWithTabBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root LinearLayout at 0 contains the xf_header include at 1, and the
        // views with ids tabLayout and viewPager sit at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"xf_header"},
            new int[] {1},
            new int[] {R.layout.xf_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final XfHeaderBinding headerBinding;
    /**
     * All bits are set at construction; invalidateAll in the constructor narrows this to 0x4.
     */
    public long mDirtyFlags = -1L;

    public XfActivityHeaderWithTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots in one pass over root, matching the tables built in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public XfActivityHeaderWithTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.headerBinding = (XfHeaderBinding) bindings[1];
        // Registers the header binding as a child of this binding.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 731, new Class[0], Void.TYPE);
        if(proxyResult.isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 is enough on its own: it passes both the 0x5 and the 0x6 test, so both
                // values are pushed on the next pass.
                mDirtyFlags = 4L;
        }
        // The header is invalidated too, so its own views refresh even where this binding pushes
        // an unchanged value.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 732, new Class[0], boolean.class);
        if(proxyResult.isSupported) {
            return (boolean)proxyResult.result;
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; only then is the header asked.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 733, new Class[]{int.class, Object.class}, boolean.class);
        if(proxyResult.isSupported) {
            return (boolean)proxyResult.result;
        }
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WithHeaderViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 734, new Class[]{View.OnClickListener.class}, Void.TYPE);
        if(proxyResult.isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps bits from earlier sets that have not been executed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WithHeaderViewModel viewModel) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 735, new Class[]{WithHeaderViewModel.class}, Void.TYPE);
        if(proxyResult.isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 736, new Class[]{LifecycleOwner.class}, Void.TYPE);
        if(proxyResult.isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding uses the same lifecycle owner as this one.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable field was registered (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 737, new Class[0], Void.TYPE);
        if(proxyResult.isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared while holding the lock, so bits set afterwards by a concurrent setter
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        HeaderViewModel headerViewModel = null;
        View.OnClickListener clickListener = mClickListener;
        WithHeaderViewModel viewModel = mViewModel;

        long clickListenerDirtyFlags = dirtyFlags & 0x5L;
        // Example: with flags 0x3 both tests pass, since 0x3 & 0x5 = 0x1 and 0x3 & 0x6 = 0x2, so
        // the listener and the view model are both pushed.
        long viewModelDirtyFlags = dirtyFlags & 0x6L;

        if ((viewModelDirtyFlags != 0)) {
            if (viewModel != null) {
                // getHeaderViewModel is called only when the view model bit or a full invalidate
                // is set and the view model is non-null.
                headerViewModel = viewModel.getHeaderViewModel();
            }
        }
        if ((clickListenerDirtyFlags) != 0) {
            headerBinding.setClickListener(clickListener);
        }
        if ((viewModelDirtyFlags) != 0) {
            headerBinding.setViewModel(headerViewModel);
        }
        // Executes the header's pending bindings within this pass, right after its values are set.
        executeBindingsOn(headerBinding);
    }
}
