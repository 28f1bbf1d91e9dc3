/*
 * Abstract binding for the tips row: it holds the CheckedTextView and the two bindable variables,
 * and offers static factories that inflate or bind the layout and return the generated subclass.
 * The overloads without a component fill in DataBindingUtil's default component. They end in
 * inflateInternal or ViewDataBinding.bind with R.layout.item_select_tips_view. The public entry
 * points with a PatchProxy check return the proxy's result when it is supported.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTipsViewModel;

public abstract class ItemSelectTipsViewBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    // variables
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ItemSelectTipsViewModel mViewModel;
    // values
    @NonNull
    public final CheckedTextView checkedTextView;

    /**
     * _localFieldCount tells the base class how many observables the subclass may watch; the
     * implementation passes 1.
     */
    public ItemSelectTipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
,CheckedTextView checkedTextView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedTextView = checkedTextView;
    }
//getters and bindables and others
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public ItemSelectTipsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Both setters are implemented by the subclass; only the view model setter marks dirty bits
     * and schedules a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public abstract void setViewModel(@Nullable ItemSelectTipsViewModel ViewModel);

    @NonNull
    public static ItemSelectTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 17595, new Class[]{LayoutInflater.class}, ItemSelectTipsViewBinding.class);
        if (proxy.isSupported) {
            return (ItemSelectTipsViewBinding) proxy.result;
        }
        // Chains to the overload that inflates with a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectTipsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 for true and 0 for false, so it can travel in the
        // argument array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17594, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSelectTipsViewBinding.class);
        if (proxy.isSupported) {
            return (ItemSelectTipsViewBinding) proxy.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectTipsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal creates, and that class is
        // what makes this cast hold.
        return (ItemSelectTipsViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_select_tips_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSelectTipsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSelectTipsViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_select_tips_view, null, false, component);
    }

    public static ItemSelectTipsViewBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17596, new Class[]{View.class}, ItemSelectTipsViewBinding.class);
        if (proxy.isSupported) {
            return (ItemSelectTipsViewBinding) proxy.result;
        }
        // Binds a view that has already been inflated instead of inflating; the layout id passed
        // further down tells the library which binding to create for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectTipsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Ends in the base class's bind with this layout's id, and casts the result.
        return (ItemSelectTipsViewBinding)bind(component, view, R.layout.item_select_tips_view);
    }
}
