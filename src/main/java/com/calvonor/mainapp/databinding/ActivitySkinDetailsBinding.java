package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

/**
 * 皮肤详情   databinding
 */
public abstract class ActivitySkinDetailsBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * init
     */
    public ActivitySkinDetailsBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.mmall.jz.xf.databinding.XfHeaderBinding headerBinding, android.widget.ImageView iconImage, android.widget.TextView titleText, android.widget.CheckedTextView checkedText, android.widget.TextView ornamentText) {
        // The implementation passes 2 for localFieldCount: one slot for the wear observable and
        // one for the header.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.checkedText = checkedText;
        this.ornamentText = ornamentText;
        // Registers the included header as a child binding, so its changes reach onFieldChange as
        // local field 1 in the implementation.
        setContainedBinding(this.headerBinding);
    }

    /**
     * getter method for getClickListener
     */
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * getter method for getViewModel
     */
    @Nullable
    public com.calvonor.content.handler.vm.ItemSkinViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * setter method for setClickListener
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.ItemSkinViewModel ViewModel);

    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @Bindable
    public com.calvonor.content.handler.vm.ItemSkinViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.mmall.jz.xf.databinding.XfHeaderBinding headerBinding;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.CheckedTextView checkedText;
    @NonNull
    public final android.widget.TextView ornamentText;
    /**
     * Inflates the view hierarchy rooted at {@code root} and binds all of the views with IDs
     * to the binding fields.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root A view group. A new view inflated from the layout will be added as the last child.
     * @param attachToRoot True to attach the new view to the root view group. If false, the
     *                     new view is in a detached state.
     * @return A new instance of the binding class.
     */
    @NonNull
    public static com.calvonor.mainapp.databinding.ActivitySkinDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When a patch redirect accepts this call, its result is returned instead of inflating.
        // The boolean is passed boxed as a Byte holding 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12476, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, boolean.class}, com.calvonor.mainapp.databinding.ActivitySkinDetailsBinding.class);
        if (result.isSupported) {
            return (com.calvonor.mainapp.databinding.ActivitySkinDetailsBinding) result.result;
        }
        // Without an explicit component, the process-wide default from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy rooted at {@code root} and binds all of the views with IDs
     * to the binding fields.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root A view group. A new view inflated from the layout will be added as the last child.
     * @param attachToRoot True to attach the new view to the root view group. If false, the
     *                     new view is in a detached state.
     * @return A new instance of the binding class.
     */
    @Deprecated
    @NonNull
    public static ActivitySkinDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates activity_skin_details and returns that layout's binding. The
        // cast holds only for this layout id.
        return (ActivitySkinDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_skin_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view hierarchy and binds all of the views with IDs
     * to the binding fields.
     * @param inflater The LayoutInflater used to inflate the View.
     * @return A new instance of the binding class.
     */
    @NonNull
    public static com.calvonor.mainapp.databinding.ActivitySkinDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same patch check as the three-argument form, under its own method id.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12477, new Class[]{android.view.LayoutInflater.class}, com.calvonor.mainapp.databinding.ActivitySkinDetailsBinding.class);
        if (result.isSupported) {
            return (com.calvonor.mainapp.databinding.ActivitySkinDetailsBinding) result.result;
        }
        // Inflates with no parent, so the view comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy and binds all of the views with IDs
     * to the binding fields.
     * @param inflater The LayoutInflater used to inflate the View.
     * @return A new instance of the binding class.
     */
    @Deprecated
    @NonNull
    public static ActivitySkinDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent and attachToRoot false leave the new view detached.
        return (ActivitySkinDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_skin_details, null, false, bindingComponent);
    }
    /**
     * Binds the provided View to the variable layout.
     * @param view The view for which to generate binding class instances.
     * @return A binding instance
     */
    public static com.calvonor.mainapp.databinding.ActivitySkinDetailsBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12478, new Class[]{View.class}, com.calvonor.mainapp.databinding.ActivitySkinDetailsBinding.class);
        if (result.isSupported) {
            return (com.calvonor.mainapp.databinding.ActivitySkinDetailsBinding) result.result;
        }
        // The view must have been inflated from activity_skin_details for the cast in the next
        // overload to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the provided View to the variable layout.
     * @param view The view for which to generate binding class instances.
     * @return A binding instance
     */
    @Deprecated
    public static ActivitySkinDetailsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ActivitySkinDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_skin_details);
    }
}
