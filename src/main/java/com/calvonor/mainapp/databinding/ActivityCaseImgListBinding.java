/*
 * Declares the typed view fields and the two bindable variables for layout activity_case_img_list,
 * plus the static entry points that inflate or bind that layout. The generated subclass fills the
 * final view fields through this constructor and implements the two abstract setters; the getters
 * return the fields those setters write. Each inflate and bind overload that takes no component
 * first offers the call to PatchProxy, then hands off to its deprecated twin with
 * DataBindingUtil's default component.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.content.CaseImgListViewModel;
import com.calvonor.library.frame.view.CheckableTextView;
import com.calvonor.mainapp.R;

public abstract class ActivityCaseImgListBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Backs getClickListener; the subclass's setClickListener writes it.
     */
    @Bindable
    public View.OnClickListener mClickHandler;
    
    @Bindable
    public CaseImgListViewModel mViewModel;
    

    /**
     * Binding object of the included header layout rather than a plain view.
     */
    @NonNull
    public final XfHeaderBinding header;
    
    @NonNull
    public final PullLoadMoreRecyclerView fwList;
    
    @NonNull
    public final LinearLayout llRecyclerView;
    
    @NonNull
    public final CheckableTextView tabLeft;
    
    @NonNull
    public final CheckableTextView tabRight;
    
    @NonNull
    public final RecyclerView recycleView;
    
    @NonNull
    public final View screenHeader;
    
    
    /**
     * _localFieldCount sizes the observer slots that the subclass later fills with
     * updateRegistration.
     */
    public ActivityCaseImgListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XfHeaderBinding header
        , PullLoadMoreRecyclerView fwList
        , LinearLayout llRecyclerView
        , CheckableTextView tabLeft
        , CheckableTextView tabRight
        , RecyclerView recycleView
        , View screenHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Marks this binding as the header binding's container so the two stay linked.
        setContainedBinding(this.header);
        this.fwList = fwList;
        this.llRecyclerView = llRecyclerView;
        this.tabLeft = tabLeft;
        this.tabRight = tabRight;
        this.recycleView = recycleView;
        this.screenHeader = screenHeader;
    }
    
    
    /**
     * Implementations store the listener in mClickHandler and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickHandler;
    }
    
    public abstract void setViewModel(@Nullable CaseImgListViewModel viewModel);

    @Nullable
    public CaseImgListViewModel getViewModel() {
        return mViewModel;
    }

    
    
    @NonNull
    public static ActivityCaseImgListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // When the PatchProxy hook handles the call, its result is returned as the binding.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12239, new Class[]{android.view.LayoutInflater.class}, ActivityCaseImgListBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityCaseImgListBinding) proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static ActivityCaseImgListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ActivityCaseImgListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_img_list, null, false, bindingComponent);
    }

    
    @NonNull
    public static ActivityCaseImgListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12238, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, Boolean.TYPE}, ActivityCaseImgListBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityCaseImgListBinding) proxyResult.result;
        }
        // Same as the parent-less form but honours root and attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static ActivityCaseImgListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCaseImgListBinding)androidx.databinding.ViewDataBinding.<ActivityCaseImgListBinding>inflateInternal(inflater, R.layout.activity_case_img_list, root, attachToRoot, bindingComponent);
    }

    
    /**
     * Binds a view tree that was already inflated from activity_case_img_list instead of inflating
     * a new one.
     */
    public static ActivityCaseImgListBinding bind(@NonNull android.view.View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12240, new Class[]{android.view.View.class}, ActivityCaseImgListBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityCaseImgListBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityCaseImgListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Hands the explicit component and this layout's id to ViewDataBinding.bind.
        return (ActivityCaseImgListBinding)bind(bindingComponent, view, R.layout.activity_case_img_list);
    }
}
