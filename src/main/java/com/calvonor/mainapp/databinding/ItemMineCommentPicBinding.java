/*
 * Declares the typed binding for the item_mine_comment_pic layout. Static inflate and bind methods
 * turn a LayoutInflater or an existing root view into an instance. The constructor stores the
 * eight child views that a subclass pulls out of the inflated tree. Each non-deprecated entry
 * point first asks PatchProxy whether a patch handles the call; if none does, it forwards to its
 * deprecated twin with DataBindingUtil's default component. The viewModel and clickListener fields
 * hold the two bindable variables, subclasses implement the setters that fill them, and the
 * getters here only read them back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.frame.view.StarBar;
import com.calvonor.content.handler.vm.mine.ItemDesignerCommentVM;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemMineCommentPicBinding extends ViewDataBinding{

    /**
     * Static hook that PatchProxy.proxy reads in each patchable method of this class; nothing in
     * this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static ItemMineCommentPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte (1 for true, 0 for false) because the argument array
        // holds objects, and the Class array gives the real signature; when isSupported is true,
        // the patched result replaces normal inflation.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13371, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemMineCommentPicBinding.class);
        if (result.isSupported) {
            return (ItemMineCommentPicBinding) result.result;
        }
        // With no patch, the call delegates using the process-wide default DataBindingComponent,
        // which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineCommentPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_mine_comment_pic into root, attaching it only
        // when attachToRoot is true; the cast assumes that layout maps to this binding type.
        return (ItemMineCommentPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_comment_pic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineCommentPicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13372, new Class[]{LayoutInflater.class}, ItemMineCommentPicBinding.class);
        if (result.isSupported) {
            return (ItemMineCommentPicBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineCommentPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller gets a detached root view
        // and must add it to a hierarchy itself.
        return (ItemMineCommentPicBinding)ViewDataBinding.<ItemMineCommentPicBinding>inflateInternal(inflater, R.layout.item_mine_comment_pic, null, false, component);
    }

    public static ItemMineCommentPicBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13373, new Class[]{View.class}, ItemMineCommentPicBinding.class);
        if (result.isSupported) {
            return (ItemMineCommentPicBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineCommentPicBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is already inflated, so the layout id is what selects which binding class is
        // built around it.
        return (ItemMineCommentPicBinding)bind(component, view, R.layout.item_mine_comment_pic);
    }

    /**
     * Implementations store vm in viewModel, so getViewModel returns the last value passed in,
     * null included.
     */
    public abstract void setViewModel(@Nullable ItemDesignerCommentVM vm);

    @Nullable
    public ItemDesignerCommentVM getViewModel() {
        return viewModel;
    }


    /**
     * Receives the child views in a fixed parameter order and keeps them in final fields; name,
     * time and score are all TextView, so a caller that swaps them still compiles but binds text
     * to the wrong view.
     */
    public ItemMineCommentPicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView avatarImage, TextView content, LinearLayout llComment, TextView name
            , RecyclerView picRecyclerView, TextView time, TextView score, StarBar selectedStar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarImage;
        this.contentText = content;
        this.commentLayout = llComment;
        this.nameText = name;
        this.picRecyclerView = picRecyclerView;
        this.dateText = time;
        this.scoreText = score;
        this.starBar = selectedStar;
    }
    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RecyclerView picRecyclerView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final StarBar starBar;

    /**
     * Writing viewModel or clickListener directly skips the subclass setter, so no rebind is
     * requested for the new value.
     */
    @Bindable
    public ItemDesignerCommentVM viewModel;
    @Bindable
    public View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
