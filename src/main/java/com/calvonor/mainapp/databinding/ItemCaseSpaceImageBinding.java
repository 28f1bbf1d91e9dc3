/*
 * Gives typed access to the views of the item_case_space_image layout: a rounded image, a
 * description text, a "more" text and an object-name text. It also holds two bindable variables, a
 * click listener and an ItemCaseDetailsSpaceImageViewModel. Callers get an instance through the
 * static inflate or bind methods. Each of those first offers the call to PatchProxy and returns
 * the proxy's result only when it reports isSupported. Otherwise it delegates to the overload that
 * takes an explicit component, passing DataBindingUtil's default component. The concrete subclass
 * implements both setters and decides how the stored variables reach the views.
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
import com.mmall.jz.app.framework.widget.EmptyHideTextView;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsSpaceImageViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemCaseSpaceImageBinding extends ViewDataBinding {
    /**
     * Redirect passed to each PatchProxy.proxy call in this class; while the proxy leaves a call
     * unsupported, the method's normal code path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RoundImageView image;
    @NonNull
    public final EmptyHideTextView imageDesc;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView objectName;
    /**
     * Both bindable fields are written by the subclass setters and read back unchanged by the
     * getters below.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;
    @Bindable
    public ItemCaseDetailsSpaceImageViewModel mViewModel;

    /**
     * Receives the views the subclass has already located and keeps them final, so these
     * references stay the same for the life of the binding.
     */
    public ItemCaseSpaceImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView image, EmptyHideTextView imageDesc, TextView moreText, TextView objectName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageDesc = imageDesc;
        this.moreText = moreText;
        this.objectName = objectName;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable ItemCaseDetailsSpaceImageViewModel viewModel);

    @Nullable
    public ItemCaseDetailsSpaceImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCaseSpaceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the argument array
        // holds objects; the parameter-type array still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 12977,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemCaseSpaceImageBinding.class);
        if (result.isSupported) {
            return (ItemCaseSpaceImageBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseSpaceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_case_space_image and returns its binding typed as this class; when
        // attachToRoot is true the inflated tree is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_case_space_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCaseSpaceImageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12978,
                new Class[]{LayoutInflater.class}, ItemCaseSpaceImageBinding.class);
        if (result.isSupported) {
            return (ItemCaseSpaceImageBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseSpaceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with no parent and no attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_case_space_image, null, false, component);
    }

    public static ItemCaseSpaceImageBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12979,
                new Class[]{View.class}, ItemCaseSpaceImageBinding.class);
        if (result.isSupported) {
            return (ItemCaseSpaceImageBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCaseSpaceImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_case_space_image.
        return (ItemCaseSpaceImageBinding) ViewDataBinding.bind(component, view, R.layout.item_case_space_image);
    }
}
