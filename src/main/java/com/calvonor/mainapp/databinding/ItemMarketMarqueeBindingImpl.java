/*
 * Binds one marquee item view to a BannerViewModel and an optional click listener. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose inputs changed. Bit
 * 0x1 marks the click listener, 0x2 the view model and 0x4 a full refresh set by invalidateAll.
 * The view model's values are read once per pass and never observed, so later changes inside it
 * appear only after another setViewModel or invalidateAll.
 */
package com.calvonor.mainapp.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public class ItemMarketMarqueeBindingImpl extends ItemMarketMarqueeBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RoundImageView mboundView4;
    // OnClickListener
    public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4, which
     * still matches both the 0x5 and 0x6 masks, so the first pass binds every view.
     */
    public long mDirtyFlags = -1L;

    /**
     * Collects the five views of the root into an array, with no included layouts and no id-only
     * views, and hands it to the main constructor.
     */
    public ItemMarketMarqueeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // When the proxy reports the call as handled, the method returns before storing the
        // listener or marking anything dirty.
        if(PatchProxy.proxy(new Object[]{clickListener},this,changeQuickRedirect,false,13341,new Class[]{View.OnClickListener.class},Void.TYPE).isSupported){
            return;
        }
        this.mClickListener = clickListener;
        // The lock guards mDirtyFlags because executeBindings reads and resets it under the same
        // monitor.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BannerViewModel ViewModel) {
        if(PatchProxy.proxy(new Object[]{ViewModel},this,changeQuickRedirect,false,13342,new Class[]{BannerViewModel.class},Void.TYPE).isSupported){
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13343,new Class[0],Void.TYPE).isSupported){
            return;
        }
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImgDesc = null;
        java.lang.String viewModelImgUrl = null;
        SpannableString viewModelMarqueeData = null;
        BannerViewModel viewModel = mViewModel;
        View.OnClickListener clickListener = mClickListener;
        View.OnClickListener clickListenerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is the click-listener bit or the full-refresh bit. For example, flags of 0x2 alone
        // skip this block and leave the icon's listener untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // The wrapper is created once and reused. With a null listener the local stays
                // null, so the icon's listener is cleared below.
                if (clickListener != null) {
                    // read clickListener::onClick(android.view.View)
                    clickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setDelegate(clickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves the URL, description and marquee text null, and those
                // nulls are still written to the views below.
                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.getImgUrl();
                    // read viewModel.imgDesc
                    viewModelImgDesc = viewModel.getImgDesc();
                    // read viewModel.marqueeData
                    viewModelMarqueeData = viewModel.getMarqueeData();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.icon.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the image URL into mboundView4, passing along two drawable resources taken
            // from that view's resources.
            DataBindingAdapters.loadImage(this.mboundView4, viewModelImgUrl, getDrawableFromResource(mboundView4, R.drawable.icon_city_info), getDrawableFromResource(mboundView4, R.drawable.ic_place_holder_normal));
            TextViewBindingAdapter.setText(this.title, viewModelImgDesc);
            TextViewBindingAdapter.setText(this.subtitle, viewModelMarqueeData);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener value;
        /**
         * Returns null rather than this for a null delegate, so callers install no listener
         * instead of one that would forward to null.
         */
        public OnClickListenerImpl setDelegate(View.OnClickListener  value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            if(PatchProxy.proxy(new Object[]{arg0},this,changeQuickRedirect,false,13344,new Class[]{View.class},Void.TYPE).isSupported){
                return ;
            }
            // Forwards the click to whatever delegate the last setDelegate stored.
            this.value.onClick(arg0);
        }
    }

    /**
     * Casts the mapped views to their types. Slots 3, 2 and 1 go to the base class in that order,
     * with zero observable local fields; slot 0 is the root layout and slot 4 the round image.
     */
    public ItemMarketMarqueeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing these tags removes the markers used to locate the bound views; the root then
        // receives the binding's own tag.
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RoundImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Invalidates any left over remaining dirty fields. Used during inflation.
     */
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13339,new Class[0],Void.TYPE).isSupported){
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any bit left in mDirtyFlags, including the full-refresh bit, counts as a pending pass.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = new Object[2];
        objArr[0] = new Integer(variableId);
        objArr[1] = variable;
        PatchProxyResult result = PatchProxy.proxy(objArr,this,changeQuickRedirect,false,13340,new Class[] {Integer.TYPE,Object.class}, Boolean.TYPE);
        if(result.isSupported){
            return (boolean) result.result;
        }
        // Any other id leaves state untouched and reports false. A non-null value of the wrong
        // type for id 1 or 2 fails with ClassCastException at the cast.
        boolean variableSet = true;
        // 2: click listener, 1: view model
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Always returns false because this binding registers no observable fields, so no field change
     * triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
