/*
 * Declares the data binding for the activity_edit_or_add_compilation layout. It exposes the title
 * and description fields, their clear icons, the word count and hint texts, the cover, tag and
 * save rows, and the included header as final fields. A click listener and an
 * EditOrAddCompilationViewModel are the bindable variables; their setters are abstract and left to
 * a subclass. The inflate and bind methods without a component argument forward to the deprecated
 * overloads with DataBindingUtil's default component, and those pass this layout's id to
 * ViewDataBinding.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.EditOrAddCompilationViewModel;

public abstract class ActivityEditOrAddCompilationBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final EditText compilationTitle;
    @NonNull
    public final EditText compilationDesc;
    @NonNull
    public final ImageView clearTitleIcon;
    @NonNull
    public final ImageView clearDescriptionIcon;
    @NonNull
    public final TextView wordCountText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RelativeLayout coverLayout;
    @NonNull
    public final RelativeLayout tagLayout;
    @NonNull
    public final RelativeLayout saveLayout;
    @NonNull
    public final XfHeaderBinding header;
    @NonNull
    public final TextView saveText;
    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public EditOrAddCompilationViewModel viewModel;

    /**
     * Only stores views the subclass has already located; _localFieldCount tells the base class
     * how many observable slots to track.
     */
    public ActivityEditOrAddCompilationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  EditText compilationTitle, EditText compilationDesc, ImageView clearTitleIcon,
                                                  ImageView clearDescriptionIcon, TextView wordCountText, TextView hintText,
                                                  RelativeLayout coverLayout, RelativeLayout tagLayout,
                                                  RelativeLayout saveLayout, XfHeaderBinding header, TextView saveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compilationTitle = compilationTitle;
        this.compilationDesc = compilationDesc;
        this.clearTitleIcon = clearTitleIcon;
        this.clearDescriptionIcon = clearDescriptionIcon;
        this.wordCountText = wordCountText;
        this.hintText = hintText;
        this.coverLayout = coverLayout;
        this.tagLayout = tagLayout;
        this.saveLayout = saveLayout;
        this.header = header;
        // Marks the header as a contained binding, so the rebinds it requests run through this
        // one.
        setContainedBinding(this.header);
        this.saveText = saveText;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public EditOrAddCompilationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract here; how the views respond depends on the subclass that implements these setters.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable EditOrAddCompilationViewModel viewModel);

    @NonNull
    public static ActivityEditOrAddCompilationBinding inflate(@NonNull LayoutInflater inflater) {
        // A patch may return the binding directly; otherwise inflation uses the default component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 17428, new Class[]{LayoutInflater.class}, ActivityEditOrAddCompilationBinding.class);
        if (proxy.isSupported) {
            return (ActivityEditOrAddCompilationBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditOrAddCompilationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot goes into the proxy arguments as a Byte of 1 or 0, with Boolean.TYPE as its
        // declared type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 17427, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityEditOrAddCompilationBinding.class);
        if (proxy.isSupported) {
            return (ActivityEditOrAddCompilationBinding) proxy.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditOrAddCompilationBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than creating new views.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17429, new Class[]{View.class}, ActivityEditOrAddCompilationBinding.class);
        if (proxy.isSupported) {
            return (ActivityEditOrAddCompilationBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditOrAddCompilationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view.
        return (ActivityEditOrAddCompilationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_edit_or_add_compilation, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityEditOrAddCompilationBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent, inflation takes layout parameters from it and, when attachToRoot is true,
        // adds the view to it.
        return  (ActivityEditOrAddCompilationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_edit_or_add_compilation, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityEditOrAddCompilationBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding class registered for this layout.
        return (ActivityEditOrAddCompilationBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_edit_or_add_compilation);
    }
}
