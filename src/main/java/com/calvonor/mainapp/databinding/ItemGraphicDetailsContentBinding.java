/*
 * Defines the abstract data binding for the item_graphic_details_content layout. It holds final
 * references to the layout's views and two bindable variables, a graphic-details view model and a
 * click listener, and leaves both setters to a subclass. The static inflate and bind overloads
 * create instances. Each first offers the call to PatchProxy and otherwise falls through to
 * ViewDataBinding with the default binding component. The included comment layout is kept as its
 * own binding and is registered in the constructor as contained in this one.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.EmptyHideTextView;
import com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout;
import com.calvonor.content.app.view.associatedview.ContentAssociatedUserAndGoodsView;
import com.calvonor.content.handler.vm.content.ItemGraphicDetailsContentViewModel;
import com.calvonor.content.widget.ImagesIndicator;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.content.widget.textview.attext.AtTextView;
import com.calvonor.mainapp.R;

public abstract class ItemGraphicDetailsContentBinding extends ViewDataBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; a patch supplied through it
     * can answer a call in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    public ItemGraphicDetailsContentViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final ContentAssociatedUserAndGoodsView associatedUserAndGoodsView;
    @NonNull
    public final TextView collectNumberText;
    @NonNull
    public final TextView folderTitleText;
    @NonNull
    public final LinearLayout folderInfoLayout;
    @NonNull
    public final AtTextView atTextView;
    @NonNull
    public final View line;
    @NonNull
    public final ImagesIndicator imagesIndicator;
    /**
     * A nested binding rather than a plain view, so its own variables, such as its view model, are
     * set through it.
     */
    @NonNull
    public final ItemCaseCommentBinding itemCaseComment;
    @NonNull
    public final ShapeButton shapeButton;
    @NonNull
    public final EmptyHideTextView publishDateText;
    @NonNull
    public final TagFlowLayout tagFlowLayout;
    @NonNull
    public final TagFlowLayout tlTagFlowLayout;
    @NonNull
    public final EmptyHideTextView titleText;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Receives the views already located by the subclass and stores each in its final field;
     * _localFieldCount tells the base class how many observable sources this binding may register.
     */
    public ItemGraphicDetailsContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager, ItemCaseCommentBinding itemCaseComment, ContentAssociatedUserAndGoodsView associatedUserAndGoodsView, ImagesIndicator imagesIndicator, View line, LinearLayout folderInfoLayout, ShapeButton shapeButton, TagFlowLayout tagFlowLayout, TagFlowLayout tlTagFlowLayout, AtTextView atTextView, EmptyHideTextView publishDateText, TextView collectNumberText, TextView folderTitleText, EmptyHideTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.itemCaseComment = itemCaseComment;
        // Marks the included binding as contained in this one, so rebind requests it makes are
        // routed through this binding.
        setContainedBinding(this.itemCaseComment);
        this.associatedUserAndGoodsView = associatedUserAndGoodsView;
        ImagesIndicator imagesIndicator1 = imagesIndicator;
        this.imagesIndicator = imagesIndicator1;
        this.line = line;
        this.folderInfoLayout = folderInfoLayout;
        this.shapeButton = shapeButton;
        this.tagFlowLayout = tagFlowLayout;
        this.tlTagFlowLayout = tlTagFlowLayout;
        this.atTextView = atTextView;
        this.publishDateText = publishDateText;
        this.collectNumberText = collectNumberText;
        this.folderTitleText = folderTitleText;
        this.titleText = titleText;
    }

    @Nullable
    public ItemGraphicDetailsContentViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implemented by the subclass, which marks the view-model state dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ItemGraphicDetailsContentViewModel vm);

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Inflates item_graphic_details_content using root for layout params, and attaches to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static ItemGraphicDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets a loaded patch handle the call first, with the boolean boxed as a byte of 1 or 0;
        // when the result reports isSupported, its value is returned and the normal path is
        // skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 13193, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemGraphicDetailsContentBinding.class);
        if (proxy.isSupported) {
            return (ItemGraphicDetailsContentBinding) proxy.result;
        }
        // Without a patch, delegates to the four-argument overload with the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the layout id passed to inflateInternal is always this binding's own
     * layout.
     */
    @Deprecated
    @NonNull
    public static ItemGraphicDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGraphicDetailsContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_graphic_details_content, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ItemGraphicDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 13194, new Class[]{LayoutInflater.class}, ItemGraphicDetailsContentBinding.class);
        if (proxy.isSupported) {
            return (ItemGraphicDetailsContentBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGraphicDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemGraphicDetailsContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_graphic_details_content, (ViewGroup) null, false, component);
    }

    /**
     * Wraps a view already inflated from item_graphic_details_content in its binding.
     */
    public static ItemGraphicDetailsContentBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 13195, new Class[]{View.class}, ItemGraphicDetailsContentBinding.class);
        if (proxy.isSupported) {
            return (ItemGraphicDetailsContentBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGraphicDetailsContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGraphicDetailsContentBinding) ViewDataBinding.bind(component, view, R.layout.item_graphic_details_content);
    }
}
