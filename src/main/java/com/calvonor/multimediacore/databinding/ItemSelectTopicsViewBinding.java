/*
 * Abstract binding for the topics row: it holds a TextView, an ImageView and the two bindable
 * variables, and offers static factories that inflate or bind R.layout.item_select_topics_view and
 * return the generated subclass. The overloads without a component fill in DataBindingUtil's
 * default component and chain to the deprecated overloads, which call inflateInternal or
 * ViewDataBinding.bind. The public entry points with a PatchProxy check return the proxy's result
 * when it is supported.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTopicsViewModel;

public abstract class ItemSelectTopicsViewBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    // variables
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ItemSelectTopicsViewModel mViewModel;
    // values
    @NonNull
    public final TextView textView;
    /**
     * The ImageView is looked up by id in the subclass and gets no bound value there.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * _localFieldCount is the number of observables the subclass may watch; the implementation
     * passes 0.
     */
    public ItemSelectTopicsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView textView, ImageView imageView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
    }
//getters and bindables and others
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public ItemSelectTopicsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass; only the view model setter schedules a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public abstract void setViewModel(@Nullable ItemSelectTopicsViewModel ViewModel);

    @NonNull
    public static ItemSelectTopicsViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 17603, new Class[]{LayoutInflater.class}, ItemSelectTopicsViewBinding.class);
        if (proxy.isSupported) {
            return (ItemSelectTopicsViewBinding) proxy.result;
        }
        // Chains to the overload that inflates with a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectTopicsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 for true and 0 for false, for the argument array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17602, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSelectTopicsViewBinding.class);
        if (proxy.isSupported) {
            return (ItemSelectTopicsViewBinding) proxy.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectTopicsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal creates, and that class is
        // what makes this cast hold.
        return (ItemSelectTopicsViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_select_topics_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSelectTopicsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSelectTopicsViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_select_topics_view, null, false, component);
    }

    public static ItemSelectTopicsViewBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17604, new Class[]{View.class}, ItemSelectTopicsViewBinding.class);
        if (proxy.isSupported) {
            return (ItemSelectTopicsViewBinding) proxy.result;
        }
        // Binds a view that has already been inflated; the layout id passed further down tells the
        // library which binding to create for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectTopicsViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectTopicsViewBinding)bind(component, view, R.layout.item_select_topics_view);
    }
}
