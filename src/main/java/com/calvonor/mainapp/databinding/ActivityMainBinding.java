/*
 * Declares the typed view references and bindable variables for the main screen layout, plus
 * static factories that inflate or bind that layout. The two variable setters are abstract, and
 * the getters return the mClickListener and mViewModel fields directly. The short inflate and bind
 * forms consult PatchProxy first. Otherwise they pass DataBindingUtil's default component to the
 * longer forms, which call into ViewDataBinding with R.layout.activity_main.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.business.home.DynamicBottomBar;
import com.calvonor.content.handler.vm.home.MainViewModel;
import com.calvonor.content.widget.NoScrollViewPager;
import com.calvonor.mainapp.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Static hook for the patch proxy. When the proxy marks a factory call as supported, its
     * result is returned instead of inflating or binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bindable backing fields. This class never assigns them; only the getters below read them.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public MainViewModel mViewModel;
    /**
     * View references are final and are set once in the constructor from the inflated layout.
     */
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final DynamicBottomBar bottomBar;
    @NonNull
    public final ImageView navImageOne;
    @NonNull
    public final ImageView navImageTwo;
    @NonNull
    public final ImageView navImageThree;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the concrete
     * binding tracks.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer, DrawerLayout drawerLayout
        , DynamicBottomBar bottomBar, ImageView navImageOne, ImageView navImageTwo
        , ImageView navImageThree, LinearLayout linearContainer, NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.drawerLayout = drawerLayout;
        this.bottomBar = bottomBar;
        this.navImageOne = navImageOne;
        this.navImageTwo = navImageTwo;
        this.navImageThree = navImageThree;
        this.linearContainer = linearContainer;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte (1 for true, 0 for false) to fit into the proxy's Object
        // argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12352, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityMainBinding.class);
        if (result.isSupported) {
            return (ActivityMainBinding) result.result;
        }

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main. With attachToRoot true the view is added to root; with false,
        // root only supplies layout parameters.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12353, new Class[]{LayoutInflater.class}, ActivityMainBinding.class);
        if (result.isSupported) {
            return (ActivityMainBinding) result.result;
        }

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root view gets no layout
        // parameters from a container.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12354, new Class[]{View.class}, ActivityMainBinding.class);
        if (result.isSupported) {
            return (ActivityMainBinding) result.result;
        }

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view, built against activity_main; the cast assumes the view
        // came from that layout.
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }

}
