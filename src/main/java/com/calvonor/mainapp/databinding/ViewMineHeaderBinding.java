package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout;
import com.calvonor.content.app.view.PortraitWithFrameView;
import com.calvonor.content.handler.vm.mine.MineViewModel;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

/**
 * Binding for R.layout.view_mine_header. Every view field is final and set once in the
 * constructor. clickListener and viewModel are the only mutable state, and a subclass changes them
 * through the abstract setters.
 */
public abstract class ViewMineHeaderBinding extends ViewDataBinding {

    /**
     * Shared by every PatchProxy.proxy call in this class. The static methods pass null as the
     * instance argument.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout briefLayout;

    @NonNull
    public final TextView briefView;

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final ShapeButton actionButton;

    @NonNull
    public final TagFlowLayout companyTags;

    @NonNull
    public final LinearLayout followLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView genderIcon;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final TextView nickNameView;

    @NonNull
    public final PortraitWithFrameView portraitView;

    @NonNull
    public final TextView redBeansView;

    @NonNull
    public final ImageView roleIcon;

    @NonNull
    public final LinearLayout statsLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TagFlowLayout userTags;

    @NonNull
    public final ImageView bannerImage;

    @Bindable
    public MineViewModel viewModel;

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
    public static ViewMineHeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup root, final boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 for true and 0 for false, while the declared
        // parameter type stays Boolean.TYPE. If the proxy reports isSupported, its result is
        // returned and the default inflation below never runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13649, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewMineHeaderBinding.class);
        if (result.isSupported) {
            return (ViewMineHeaderBinding) result.result;
        }
        // Falls through to the component overload with the process-wide default component.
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
    public static ViewMineHeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup root, final boolean attachToRoot,
                                                @Nullable final Object component) {
        // The cast relies on inflateInternal building the binding class registered for
        // R.layout.view_mine_header.
        return (ViewMineHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_header, root, attachToRoot, component);
    }

    /**
     * Inflates the view hierarchy represented by this binding object<br>
     * using the default DataBindingComponent.
     *
     * @param inflater root owner of the inflated view hierarchy
     * @return The view hierarchy represented by this binding object.
     */
    @NonNull
    public static ViewMineHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same proxy check as the three-argument inflate. Only the inflater is forwarded.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13650, new Class[]{LayoutInflater.class}, ViewMineHeaderBinding.class);
        if (result.isSupported) {
            return (ViewMineHeaderBinding) result.result;
        }
        // The component overload uses a null root and attachToRoot false, so the inflated view
        // gets no parent LayoutParams.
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
    public static ViewMineHeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final Object component) {
        return (ViewMineHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_header, null, false, component);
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
    public static ViewMineHeaderBinding bind(@NonNull final View root) {
        // A supported proxy result replaces the lookup, including any null it carries.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{root}, null, changeQuickRedirect, true, 13651, new Class[]{View.class}, ViewMineHeaderBinding.class);
        if (result.isSupported) {
            return (ViewMineHeaderBinding) result.result;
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
    public static ViewMineHeaderBinding bind(@NonNull final View root,
                                             @Nullable final Object component) {
        // A null from bind passes through the cast without a ClassCastException, so callers must
        // handle null.
        return (ViewMineHeaderBinding)bind(component, root, R.layout.view_mine_header);
    }


    /**
     * Gets the clickListener (Bindable)
     * @return The clickListener
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        // Stays null until setClickListener runs, because the constructor never assigns it.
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
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    /**
     * Gets the viewModel (Bindable)
     * @return The viewModel
     */
    @Nullable
    public MineViewModel getViewModel() {
        // Stays null until setViewModel runs. Subclasses read this field when binding.
        return viewModel;
    }


    /**
     * Views are passed by position, and this order differs from the field order. Swapping two
     * parameters of the same type still compiles but wires the wrong view. Examples are the four
     * TextViews, the three LinearLayouts and the two TagFlowLayouts.
     */
    public ViewMineHeaderBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final TextView titleView
        , final LinearLayout briefLayout
        , final TagFlowLayout userTags
        , final ImageView backgroundImage
        , final TagFlowLayout companyTags
        , final LinearLayout followLayout
        , final ShapeButton actionButton
        , final Guideline guideline
        , final PortraitWithFrameView portraitView
        , final ImageView genderIcon
        , final ConstraintLayout infoLayout
        , final TextView nickNameView
        , final LinearLayout statsLayout
        , final ImageView bannerImage
        , final TextView redBeansView
        , final ImageView roleIcon
        , final FrameLayout frameLayout
        , final TextView briefView
    ) {
        // The views are assigned after super because Java requires the super call first.
        // ViewDataBinding keeps the component, root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.briefLayout = briefLayout;
        this.userTags = userTags;
        this.backgroundImage = backgroundImage;
        this.companyTags = companyTags;
        this.followLayout = followLayout;
        this.actionButton = actionButton;
        this.guideline = guideline;
        this.portraitView = portraitView;
        this.genderIcon = genderIcon;
        this.infoLayout = infoLayout;
        this.nickNameView = nickNameView;
        this.statsLayout = statsLayout;
        this.bannerImage = bannerImage;
        this.redBeansView = redBeansView;
        this.roleIcon = roleIcon;
        this.frameLayout = frameLayout;
        this.briefView = briefView;
    }

}
