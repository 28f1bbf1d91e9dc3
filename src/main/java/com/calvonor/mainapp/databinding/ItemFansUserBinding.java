/*
 * Binds the item_fans_user layout, a row with a portrait, a tag image, a name, a follow button and
 * a time text, to an ItemSearchUserViewModel and a click listener. Callers get an instance through
 * inflate or bind. Each public entry point first asks PatchProxy whether a replacement is
 * registered on changeQuickRedirect and returns that result if so. Otherwise it falls through to
 * the overload that takes a binding component, passing DataBindingUtil's default. The view fields
 * are fixed at construction, while the two bindable fields are filled through the abstract setters
 * that a subclass implements.
 */
package com.calvonor.mainapp.databinding;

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
import com.calvonor.content.app.view.FansButton;
import com.calvonor.content.app.view.PortraitWithFrameView;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemFansUserBinding extends ViewDataBinding {

    /**
     * Static hook read by PatchProxy.proxy in each public factory; while it reports the call as
     * unsupported, the normal inflate or bind path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final PortraitWithFrameView portraitView;

    @NonNull
    public final ImageView tagView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final FansButton followButton;

    @NonNull
    public final TextView concernTimeView;

    /**
     * Last view model handed to setViewModel, returned by getViewModel; may be null.
     */
    @Bindable
    public ItemSearchUserViewModel mViewModel;

    @Bindable
    public android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount tells the base binding how many observable slots to reserve for
     * registrations made later while binding.
     */
    public ItemFansUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PortraitWithFrameView portraitView, ImageView tagView, TextView nameView,
            FansButton followButton, TextView concernTimeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portraitView = portraitView;
        this.tagView = tagView;
        this.nameView = nameView;
        this.followButton = followButton;
        this.concernTimeView = concernTimeView;
    }

    /**
     * Implementations decide whether storing the listener also schedules a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable ItemSearchUserViewModel viewModel);

    @Nullable
    public ItemSearchUserViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFansUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 so it can travel in the Object array given to
        // PatchProxy; attachToRoot true becomes 1.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13117, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFansUserBinding.class);
        if (result.isSupported) {
            return (ItemFansUserBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFansUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_fans_user through the base class, which returns the binding for
        // that layout built with the given component.
        return ViewDataBinding.<ItemFansUserBinding>inflateInternal(inflater, R.layout.item_fans_user, root, attachToRoot, component);
    }

    /**
     * Same as the three-argument form with no parent and attachToRoot false, so the caller must
     * add the returned root view to a parent itself.
     */
    @NonNull
    public static ItemFansUserBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13118, new Class[]{LayoutInflater.class}, ItemFansUserBinding.class);
        if (result.isSupported) {
            return (ItemFansUserBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFansUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFansUserBinding>inflateInternal(inflater, R.layout.item_fans_user, null, false, component);
    }

    /**
     * For a view already inflated from item_fans_user; the layout id is passed on so the base bind
     * can match the view to this binding type.
     */
    public static ItemFansUserBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13119, new Class[]{View.class}, ItemFansUserBinding.class);
        if (result.isSupported) {
            return (ItemFansUserBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFansUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFansUserBinding)bind(component, view, R.layout.item_fans_user);
    }
}
