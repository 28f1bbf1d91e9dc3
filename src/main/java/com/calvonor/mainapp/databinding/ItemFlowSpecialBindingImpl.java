/*
 * Binds an ItemRecommendViewModel and a click listener onto a 14-view feed item: a cover image,
 * four thumbnail images, four text labels and four frame containers whose visibility follows those
 * labels. The setters store a value, set a dirty bit and request a rebind. executeBindings later
 * takes a snapshot of the bits, clears them and pushes only the affected values into the views.
 * Bit 0x1 tracks the listener, 0x2 the view model and 0x4 a full invalidation, so the mask 0x5
 * means "listener or everything" and 0x6 means "view model or everything". Most methods first ask
 * PatchProxy whether a replacement handles the call, and return early if it does.
 */
package com.calvonor.mainapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

public class ItemFlowSpecialBindingImpl extends ItemFlowSpecialBinding  {

    /**
     * Static hook passed to each PatchProxy.proxy call in this outer class, together with that
     * method's own id (13147 to 13151). When the returned result reports isSupported, the method's
     * own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;
        static {
            // Both are null, so mapBindings gets no included-layout info and no id-to-slot table;
            // every slot it fills comes from the layout's own bound views.
            sIncludes = null;
            sViewsWithIds = null;
        }
        // views
        @NonNull
        public final ConstraintLayout rootLayout;
        /**
         * The four text views come from slots 10, 13, 4 and 7. The digit in each field name
         * matches the view-model text index that executeBindings writes into it, not its slot.
         */
        @NonNull
        public final TextView textView2;
        @NonNull
        public final TextView textView3;
        @NonNull
        public final TextView textView0;
        @NonNull
        public final TextView textView1;
        // listeners
        public ItemFlowSpecialBindingImpl.OnClickListenerImpl clickListenerImpl;

    /**
     * Collects the views under root into a 14-element array (slots 0 to 13) and hands it to the
     * constructor below.
     */
    public ItemFlowSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Reads views from fixed slots: the root from 0, images from 1, 2, 5, 8 and 11, containers
     * from 3, 6, 9 and 12, and texts from 4, 7, 10 and 13. The base constructor gets local field
     * count 0 because no observable fields are watched.
     */
    public ItemFlowSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (RoundImageView) bindings[2]
            , (RoundImageView) bindings[5]
            , (RoundImageView) bindings[8]
            , (RoundImageView) bindings[11]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[12]
            );
        this.coverImage.setTag(null);
        this.bannerImage.setTag(null);
        this.avatarImage.setTag(null);
        this.tagImage.setTag(null);
        this.fallbackImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView2 = (TextView) bindings[10];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[13];
        this.textView3.setTag(null);
        this.textView0 = (TextView) bindings[4];
        this.textView0.setTag(null);
        this.textView1 = (TextView) bindings[7];
        this.textView1.setTag(null);
        this.locationContainer.setTag(null);
        this.tagContainer.setTag(null);
        this.praiseContainer.setTag(null);
        this.titleContainer.setTag(null);
        // Tags the root with this binding after every view is read, then calls invalidateAll so
        // the first pass binds all views even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing it in, which also drops the all-ones starting
     * value. Because 0x4 matches both 0x5 and 0x6, the next pass reapplies both the listeners and
     * the view-model values.
     */
    @Override
    public void invalidateAll() {
        // A handled call returns here, leaving the flags untouched and requesting no rebind.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13147, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The check runs under the same lock the setters and
     * executeBindings use, so it never sees a half-written value.
     */
    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    /**
     * Routes generic variable ids to the typed setters: 2 goes to setClickListener and 1 goes to
     * setViewModel. Any other id leaves the binding unchanged and returns false. The unchecked
     * cast throws ClassCastException if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 13148, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ItemRecommendViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never marks anything dirty here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the listener, sets bit 0x1, notifies observers of property 2 and schedules a rebind.
     * Passing null later removes the click handler from all eight clickable views.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
            if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13149, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
                return;
            }
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the model, sets bit 0x2, notifies property 1 and schedules a rebind. With a null
     * model every string is null, so all four labels are emptied and all four containers go
     * INVISIBLE.
     */
    @Override
    public void setViewModel(@Nullable ItemRecommendViewModel ViewModel) {
            if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13150, new Class[]{ItemRecommendViewModel.class}, Void.TYPE).isSupported) {
                return;
            }
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13151, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
        // Copies and zeroes the flags inside the lock. A setter called while this pass runs then
        // sets bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImageList0 = null;
        String viewModelImageList1 = null;
        String viewModelImageList2 = null;
        String viewModelImageList3 = null;
        View.OnClickListener clickListener = this.clickListener;
        String viewModelSpecialCover = null;
        ItemRecommendViewModel viewModel = this.viewModel;
        String viewModelText0 = null;
        String viewModelText1 = null;
        String viewModelText2 = null;
        String viewModelText3 = null;
        String viewModelSpecialRatio = null;
        ItemFlowSpecialBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerImpl = null;
        boolean viewModelTextIsEmpty0 = false;
        boolean viewModelTextIsEmpty1 = false;
        boolean viewModelTextIsEmpty2 = false;
        boolean viewModelTextIsEmpty3 = false;
        int viewModelTextIsEmptyViewINVISIBLEViewVISIBLE0 = 0;
        int viewModelTextIsEmptyViewINVISIBLEViewVISIBLE1 = 0;
        int viewModelTextIsEmptyViewINVISIBLEViewVISIBLE2 = 0;
        int viewModelTextIsEmptyViewINVISIBLEViewVISIBLE3 = 0;

        // Keeps one OnClickListenerImpl per binding and only swaps the listener it wraps. If
        // clickListener is null, this block is skipped and the local stays null, so the 0x5 block
        // below clears every view's listener.
        if (((dirtyFlags & 0x5L) != 0) && (clickListener != null)) {
                ItemFlowSpecialBindingImpl.OnClickListenerImpl listenerImpl = this.clickListenerImpl;
                if (listenerImpl == null) {
                    listenerImpl = new ItemFlowSpecialBindingImpl.OnClickListenerImpl();
                    this.clickListenerImpl = listenerImpl;
                }
                // setValue returns the wrapper only for a non-null listener.
                androidViewViewOnClickListenerImpl = listenerImpl.setValue(clickListener);
        }
        // Reads ten values from the model only when bit 0x2 or 0x4 is set. The four isEmpty
        // results then become visibility values: INVISIBLE when a text is empty, VISIBLE
        // otherwise.
        if ((dirtyFlags & 0x6L) != 0) {



                // Without a model the strings stay null. TextUtils.isEmpty treats null like "", so
                // every container still resolves to INVISIBLE.
                if (viewModel != null) {
                    // read viewModel.text(2)
                    viewModelText2 = viewModel.getText(2);
                    // read viewModel.text(3)
                    viewModelText3 = viewModel.getText(3);
                    // read viewModel.specialCover
                    viewModelSpecialCover = viewModel.getSpecialCover();
                    // read viewModel.image(1)
                    viewModelImageList1 = viewModel.getImage(1);
                    // read viewModel.specialRatio
                    viewModelSpecialRatio = viewModel.getSpecialRatio();
                    // read viewModel.image(0)
                    viewModelImageList0 = viewModel.getImage(0);
                    // read viewModel.image(3)
                    viewModelImageList3 = viewModel.getImage(3);
                    // read viewModel.image(2)
                    viewModelImageList2 = viewModel.getImage(2);
                    // read viewModel.text(1)
                    viewModelText1 = viewModel.getText(1);
                    // read viewModel.text(0)
                    viewModelText0 = viewModel.getText(0);
                }


                // read TextUtils.isEmpty(viewModel.text(2))
                viewModelTextIsEmpty2 = TextUtils.isEmpty(viewModelText2);
                // read TextUtils.isEmpty(viewModel.text(3))
                viewModelTextIsEmpty3 = TextUtils.isEmpty(viewModelText3);
                // read TextUtils.isEmpty(viewModel.text(1))
                viewModelTextIsEmpty1 = TextUtils.isEmpty(viewModelText1);
                // read TextUtils.isEmpty(viewModel.text(0))
                viewModelTextIsEmpty0 = TextUtils.isEmpty(viewModelText0);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelTextIsEmpty2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelTextIsEmpty3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelTextIsEmpty1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelTextIsEmpty0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(viewModel.text(0)) ? View.INVISIBLE : View.VISIBLE
                viewModelTextIsEmptyViewINVISIBLEViewVISIBLE0 = ((viewModelTextIsEmpty0) ? (View.INVISIBLE) : (View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.text(2)) ? View.INVISIBLE : View.VISIBLE
                viewModelTextIsEmptyViewINVISIBLEViewVISIBLE2 = ((viewModelTextIsEmpty2) ? (View.INVISIBLE) : (View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.text(3)) ? View.INVISIBLE : View.VISIBLE
                viewModelTextIsEmptyViewINVISIBLEViewVISIBLE3 = ((viewModelTextIsEmpty3) ? (View.INVISIBLE) : (View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.text(1)) ? View.INVISIBLE : View.VISIBLE
                viewModelTextIsEmptyViewINVISIBLEViewVISIBLE1 = ((viewModelTextIsEmpty1) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // The cover takes the special ratio and then loads the special cover URL. The thumbnails
        // load image(0) to image(3) in the order banner, avatar, tag, fallback, each with the same
        // placeholder and 200 argument.
        if ((dirtyFlags & 0x6L) != 0) {
            XFBannerBindingAdapter.setDimensionRatio(this.coverImage, viewModelSpecialRatio);
            DataBindingAdapters.loadImage(this.coverImage, viewModelSpecialCover, null, ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.ic_place_holder_normal));
            com.calvonor.mainapp.bindingadapter.DataBindingAdapters.setLimitRectImageUrl(this.bannerImage, viewModelImageList0, null, ViewDataBinding.getDrawableFromResource(this.bannerImage, R.drawable.ic_place_holder_normal), 200);
            com.calvonor.mainapp.bindingadapter.DataBindingAdapters.setLimitRectImageUrl(this.avatarImage, viewModelImageList1, null, ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.ic_place_holder_normal), 200);
            com.calvonor.mainapp.bindingadapter.DataBindingAdapters.setLimitRectImageUrl(this.tagImage, viewModelImageList2, null, ViewDataBinding.getDrawableFromResource(this.tagImage, R.drawable.ic_place_holder_normal), 200);
            com.calvonor.mainapp.bindingadapter.DataBindingAdapters.setLimitRectImageUrl(this.fallbackImage, viewModelImageList3, null, ViewDataBinding.getDrawableFromResource(this.fallbackImage, R.drawable.ic_place_holder_normal), 200);
            TextViewBindingAdapter.setText(this.textView2, viewModelText2);
            TextViewBindingAdapter.setText(this.textView3, viewModelText3);
            TextViewBindingAdapter.setText(this.textView0, viewModelText0);
            TextViewBindingAdapter.setText(this.textView1, viewModelText1);
            // Containers follow the texts by index: location uses text(0), tag text(1), praise
            // text(2) and title text(3). For example, text(1) = "" gives textView1 "" and makes
            // tagContainer INVISIBLE; it keeps its space in the layout, unlike GONE.
            this.locationContainer.setVisibility(viewModelTextIsEmptyViewINVISIBLEViewVISIBLE0);
            this.tagContainer.setVisibility(viewModelTextIsEmptyViewINVISIBLEViewVISIBLE1);
            this.praiseContainer.setVisibility(viewModelTextIsEmptyViewINVISIBLEViewVISIBLE2);
            this.titleContainer.setVisibility(viewModelTextIsEmptyViewINVISIBLEViewVISIBLE3);
        }
        // Runs on bit 0x1 or 0x4. The four thumbnails and four containers all get the same
        // wrapper, or null when no listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.bannerImage.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.avatarImage.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.tagImage.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.fallbackImage.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.locationContainer.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.tagContainer.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.praiseContainer.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.titleContainer.setOnClickListener(androidViewViewOnClickListenerImpl);
        }
    }
    // Forwards clicks to the bound click listener
    public static class OnClickListenerImpl implements View.OnClickListener{
                /**
                 * The nested class's own PatchProxy hook, used only by onClick with id 13152.
                 */
                public static ChangeQuickRedirect changeQuickRedirect;
                /**
                 * onClick calls this without a null check. The outer binding attaches the wrapper
                 * to views only when setValue was given a non-null listener.
                 */
                public View.OnClickListener value;
            @Override
            public void onClick(View arg0) {
                if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13152, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                this.value.onClick(arg0);
            }

            /**
             * Stores the listener and returns this wrapper, or returns null when given null so the
             * caller sets no click handler.
             */
            public OnClickListenerImpl setValue(View.OnClickListener value) {
                this.value = value;
                return value == null ? null : this;
            }
        }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
