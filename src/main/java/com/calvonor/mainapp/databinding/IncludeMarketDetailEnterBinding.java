/*
 * Declares the binding for the include_market_detail_enter layout. It holds the three FrameLayouts
 * and the LinearLayout container as final fields, plus the bindable click listener and
 * MarketDetailViewModel that the subclass's setters fill in. Static inflate and bind methods
 * create an instance. The non-deprecated ones first ask PatchProxy, and when no patch handles the
 * call they fall through to the deprecated overloads with DataBindingUtil's default component.
 * Those overloads cast whatever ViewDataBinding builds for this layout id.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.home.MarketDetailViewModel;
import com.calvonor.mainapp.R;

public abstract class IncludeMarketDetailEnterBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final FrameLayout frameOne;
    @NonNull
    public final FrameLayout frameTwo;
    @NonNull
    public final FrameLayout frameThree;
    @NonNull
    public final LinearLayout linearContainer;
    /**
     * Holds the listener from setOnClickListener; the implementing subclass wraps it before
     * assigning it to the frames.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;
    @Bindable
    public MarketDetailViewModel mViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. The view references are supplied by the
     * subclass, which reads them out of its mapped bindings array.
     */
    public IncludeMarketDetailEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree,
            LinearLayout linearContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.linearContainer = linearContainer;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind rather than touching
     * the views directly.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.home.MarketDetailViewModel ViewModel);

    @Nullable
    public com.calvonor.content.handler.vm.home.MarketDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeMarketDetailEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte in the argument array, 1 for true and 0 for false, while
        // the class array still lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root,
                new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12866, new Class[]{LayoutInflater.class, ViewGroup.class,
                boolean.class}, IncludeMarketDetailEnterBinding.class);
        if (proxyResult.isSupported) {
            return (IncludeMarketDetailEnterBinding) proxyResult.result;
        }
        // Supplies DataBindingUtil's default component because this overload takes none from the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeMarketDetailEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates include_market_detail_enter into root and builds its binding.
        // The cast holds only if that layout resolves to this binding type.
        return (IncludeMarketDetailEnterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_market_detail_enter, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeMarketDetailEnterBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 12867, new Class[]{LayoutInflater.class}, IncludeMarketDetailEnterBinding.class);
        if (proxyResult.isSupported) {
            return (IncludeMarketDetailEnterBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeMarketDetailEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view comes back unattached.
        return (IncludeMarketDetailEnterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_market_detail_enter, null, false, component);
    }

    public static IncludeMarketDetailEnterBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null,
                changeQuickRedirect, true, 12868, new Class[]{View.class}, IncludeMarketDetailEnterBinding.class);
        if (proxyResult.isSupported) {
            return (IncludeMarketDetailEnterBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeMarketDetailEnterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one. The view must come
        // from include_market_detail_enter for the cast to hold.
        return (IncludeMarketDetailEnterBinding) ViewDataBinding.bind(component, view, R.layout.include_market_detail_enter);
    }

}
