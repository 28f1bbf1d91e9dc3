/*
 * Declares the binding contract for the graphic details screen: the eight view references, the two
 * bindable variables and the static factories. The factories inflate the activity_graphic_details
 * layout or bind an existing view. Overloads without a component argument fill in
 * DataBindingUtil's default component and pass it to the deprecated overloads, which call into
 * ViewDataBinding. The concrete setters that store the variables and schedule rebinding live in
 * the subclass.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.content.GraphicDetailsViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivityGraphicDetailsBinding extends ViewDataBinding {

    /**
     * Handed to the PatchProxy.proxy checks in the static factories; a supported result is
     * returned instead of inflating or binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    // views
    @NonNull
    public final com.calvonor.content.app.view.CommentFunctionView commentView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;
    @NonNull
    public final com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView moreRecyclerView;
    @NonNull
    public final android.widget.ImageView clickImage;
    @NonNull
    public final com.calvonor.content.widget.RoundImageView authorAvatar;
    @NonNull
    public final android.widget.ImageView shareImage;
    @NonNull
    public final com.calvonor.content.app.view.FollowButton followButton;
    @NonNull
    public final TextView authorName;
    @Bindable
    public android.view.View.OnClickListener mClickHandler;
    @Bindable
    public GraphicDetailsViewModel mViewModel;

    /**
     * The subclass supplies each view from its mapped bindings array and passes _localFieldCount,
     * the number of observable slots it registers.
     */
    public ActivityGraphicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvonor.content.app.view.CommentFunctionView commentView
        , androidx.constraintlayout.widget.ConstraintLayout constraintContainer
        , com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView moreRecyclerView
        , android.widget.ImageView clickImage
        , com.calvonor.content.widget.RoundImageView authorAvatar
        , android.widget.ImageView shareImage
        , com.calvonor.content.app.view.FollowButton followButton
        , TextView authorName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentView = commentView;
        this.constraintContainer = constraintContainer;
        this.moreRecyclerView = moreRecyclerView;
        this.clickImage = clickImage;
        this.authorAvatar = authorAvatar;
        this.shareImage = shareImage;
        this.followButton = followButton;
        this.authorName = authorName;
    }
    /**
     * Implementations store the listener, mark it dirty and request a rebind.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);
    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
    public abstract void setViewModel(@Nullable GraphicDetailsViewModel ViewModel);
    @Nullable
    public GraphicDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityGraphicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array given to PatchProxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12319, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityGraphicDetailsBinding.class);
        if (result.isSupported) {
            return (ActivityGraphicDetailsBinding) result.result;
        }
        // Fills in the default binding component and passes to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGraphicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding cast to this type.
        return (ActivityGraphicDetailsBinding) inflateInternal(inflater, R.layout.activity_graphic_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGraphicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12320, new Class[]{LayoutInflater.class}, ActivityGraphicDetailsBinding.class);
        if (result.isSupported) {
            return (ActivityGraphicDetailsBinding) result.result;
        }
        // Same delegation as above, without a parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGraphicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the returned root view.
        return (ActivityGraphicDetailsBinding) inflateInternal(inflater, R.layout.activity_graphic_details, null, false, bindingComponent);
    }
    public static ActivityGraphicDetailsBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12321, new Class[]{View.class}, ActivityGraphicDetailsBinding.class);
        if (result.isSupported) {
            return (ActivityGraphicDetailsBinding) result.result;
        }
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGraphicDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the binding created for the view is of this layout's type.
        return (ActivityGraphicDetailsBinding)bind(bindingComponent, view, R.layout.activity_graphic_details);
    }
}
