package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.mine.PortraitFrameViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

/**
 * Binding for R.layout.view_portrait_frame, with two final image views plus the clickListener and
 * viewModel variables.
 */
public abstract class ViewPortraitFrameBinding extends ViewDataBinding {

    /**
     * Shared by every PatchProxy.proxy call here. Static methods pass null as the instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView frameImage;

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final RoundImageView portraitImage;

    @Bindable
    public PortraitFrameViewModel viewModel;

    /**
     * Inflates the view hierarchy represented by this binding object<br>
     * using the default DataBindingComponent.
     *
     * @param inflater root owner of the inflated view hierarchy
     * @param root optional parent for the view.  If null, none of the root
     *             LayoutParams will be used).
     * @param attachToRoot true if the inflater should implicitly attach the
     *                     inflated view hierarchy to root (meaning it will
     *                     offer the root LayoutParams only if this parameter is
     *                     true and `root` is not null).
     * @return The view hierarchy represented by this binding object.
     */
    @NonNull
    public static ViewPortraitFrameBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup root, final boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 or 0. A supported proxy result is returned in place
        // of normal inflation.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13657, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewPortraitFrameBinding.class);
        if (result.isSupported) {
            return (ViewPortraitFrameBinding) result.result;
        }
        // Uses the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by this binding object<br>
     * using the DataBindingComponent.
     *
     * @param inflater root owner of the inflated view hierarchy
     * @param root optional parent for the view.  If null, none of the root
     *             LayoutParams will be used).
     * @param attachToRoot true if the inflater should implicitly attach the
     *                     inflated view hierarchy to root (meaning it will
     *                     offer the root LayoutParams only if this parameter is
     *                     true and `root` is not null).
     * @param component DataBindingComponent being used.
     * @return The view hierarchy represented by this binding object.
     */
    @NonNull
    @Deprecated
    public static ViewPortraitFrameBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup root, final boolean attachToRoot,
                                                   @Nullable final Object component) {
        // The cast relies on inflateInternal creating the binding registered for
        // R.layout.view_portrait_frame.
        return (ViewPortraitFrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_portrait_frame, root, attachToRoot, component);
    }

    /**
     * Inflates the view hierarchy represented by this binding object<br>
     * using the default DataBindingComponent.
     *
     * @param inflater root owner of the inflated view hierarchy
     * @return The view hierarchy represented by this binding object.
     */
    @NonNull
    public static ViewPortraitFrameBinding inflate(@NonNull final LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13658, new Class[]{LayoutInflater.class}, ViewPortraitFrameBinding.class);
        if (result.isSupported) {
            return (ViewPortraitFrameBinding) result.result;
        }
        // The component overload inflates with a null root and attachToRoot false, so no parent
        // LayoutParams apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by this binding object<br>
     * using the DataBindingComponent.
     *
     * @param inflater root owner of the inflated view hierarchy
     * @param component DataBindingComponent being used.
     * @return The view hierarchy represented by this binding object.
     */
    @NonNull
    @Deprecated
    public static ViewPortraitFrameBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final Object component) {
        return (ViewPortraitFrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_portrait_frame, null, false, component);
    }

    /**
     * Bind an existing view hierarchy rooted at the View given with the default
     *DataBindingComponent.
     *
     * @param root The root View of the inflated hierarchy. This View must have
     *             already been bound for use with this Binding object (through
     *            {@link #getRoot()} for example).
     * @return The bound binding object, or null if the View is not part of a
     *         binding layout, or is not for the same layout as this binding class.
     */
    public static ViewPortraitFrameBinding bind(@NonNull final View root) {
        // A supported proxy result replaces the lookup, including a null one.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{root}, null, changeQuickRedirect, true, 13659, new Class[]{View.class}, ViewPortraitFrameBinding.class);
        if (result.isSupported) {
            return (ViewPortraitFrameBinding) result.result;
        }
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind an existing view hierarchy rooted at the View given with the
     *DataBindingComponent.
     *
     * @param root The root View of the inflated hierarchy. This View must have
     *             already been bound for use with this Binding object (through
     *            {@link #getRoot()} for example).
     * @param component DataBindingComponent being used.
     * @return The bound binding object, or null if the View is not part of a
     *         binding layout, or is not for the same layout as this binding class.
     */
    @Deprecated
    public static ViewPortraitFrameBinding bind(@NonNull final View root,
                                                @Nullable final Object component) {
        // A null from bind passes through the cast, so callers must check for null.
        return (ViewPortraitFrameBinding)bind(component, root, R.layout.view_portrait_frame);
    }


    /**
     * Gets the clickListener (Bindable)
     * @return The clickListener
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        // Null until setClickListener runs, because the constructor never assigns it.
        return clickListener;
    }


    /**
     * Sets the clickListener
     * @param clickListener clickListener (Bindable)
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Sets the viewModel
     * @param viewModel viewModel (Bindable)
     */
    public abstract void setViewModel(@Nullable PortraitFrameViewModel viewModel);

    /**
     * Gets the viewModel (Bindable)
     * @return The viewModel
     */
    @Nullable
    public PortraitFrameViewModel getViewModel() {
        // Null until setViewModel runs.
        return viewModel;
    }


    /**
     * The parameter order is portraitImage then frameImage, the reverse of the field order.
     * Callers pass views by position.
     */
    public ViewPortraitFrameBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final RoundImageView portraitImage
        , final ImageView frameImage
    ) {
        // Java requires super first. The two views are stored afterwards and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameImage = frameImage;
        this.portraitImage = portraitImage;
    }

}
