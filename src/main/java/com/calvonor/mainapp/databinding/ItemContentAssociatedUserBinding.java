/*
 * Abstract data-binding class for the associated-user item layout. It holds final references to
 * eight views, the bindable view model and click handler, and static factories that inflate or
 * bind R.layout.item_content_associated_user. The setters are abstract, so writing a variable and
 * scheduling a rebind is left to the subclass, while the getters return the stored fields
 * directly. Each non-deprecated factory first lets a Robust patch supply the result. Otherwise it
 * calls its deprecated overload with DataBindingUtil.getDefaultComponent().
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.view.associatedview.ItemContentAssociatedUserViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemContentAssociatedUserBinding extends ViewDataBinding{

    public static ChangeQuickRedirect changeQuickRedirect;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView bookingCountView;
    @NonNull
    public final TextView fansCountView;
    @NonNull
    public final TextView companyView;
    @NonNull
    public final TextView nameView;
    // variables
    
    @Bindable
    public ItemContentAssociatedUserViewModel mViewModel;
    /**
     * Both variables start null, and the getters return them as stored, without triggering a
     * rebind.
     */
    @Bindable
    public View.OnClickListener mClickHandler;

    public ItemContentAssociatedUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView avatarView
        , ImageView levelIcon
        , View divider
        , TextView bookingCountView
        , TextView fansCountView
        , TextView companyView
        , TextView nameView
        ) {
        // The local field count is the number of observable fields the subclass tracks;
        // ItemContentAssociatedUserBindingImpl passes 0. The view arguments are stored as given,
        // with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.levelIcon = levelIcon;
        this.divider = divider;
        this.bookingCountView = bookingCountView;
        this.fansCountView = fansCountView;
        this.companyView = companyView;
        this.nameView = nameView;
    }
    /**
     * In ItemContentAssociatedUserBindingImpl this stores the value, marks bit 0x2 dirty and
     * requests a rebind; the views are not updated at once.
     */
    public abstract void setViewModel(@Nullable ItemContentAssociatedUserViewModel ViewModel);
    @Nullable
    public ItemContentAssociatedUserViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setClickHandler(@Nullable View.OnClickListener ClickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
    @NonNull
    public static ItemContentAssociatedUserBinding inflate(@NonNull LayoutInflater inflater) {
        // A patch result replaces inflation entirely. This static hook passes null as the receiver
        // and true as the static flag.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13066, new Class[]{LayoutInflater.class}, ItemContentAssociatedUserBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemContentAssociatedUserBinding) patchProxyResult.result;
        }
        // With no parent given, the inflated root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContentAssociatedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the fixed layout with the given component and returns the
        // binding for its root.
        return ViewDataBinding.<ItemContentAssociatedUserBinding>inflateInternal(inflater, R.layout.item_content_associated_user, null, false, component);
    }

    @NonNull
    public static ItemContentAssociatedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 to fit the hook's Object array.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13065, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemContentAssociatedUserBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemContentAssociatedUserBinding) patchProxyResult.result;
        }
        // The outcome matches the deprecated overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContentAssociatedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContentAssociatedUserBinding>inflateInternal(inflater, R.layout.item_content_associated_user, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemContentAssociatedUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return ViewDataBinding.<ItemContentAssociatedUserBinding>bind(component, view, R.layout.item_content_associated_user);
    }
    public static ItemContentAssociatedUserBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13067, new Class[]{View.class}, ItemContentAssociatedUserBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemContentAssociatedUserBinding) patchProxyResult.result;
        }
        // Falls through to the deprecated overload with the default component when no patch
        // applies.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
