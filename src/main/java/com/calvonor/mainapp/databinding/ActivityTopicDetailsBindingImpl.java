/*
 * Connects a topic-details view model and a click listener to the views of one screen through data
 * binding. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, then re-reads just the view model
 * values whose bits are set. As it reads each observable it re-registers it, so later changes come
 * back through onFieldChange. It then pushes the results to the views. Before running its body,
 * each public entry point asks PatchProxy whether a replacement handles the call, and returns
 * early if one does.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.topic.TopicDetailsViewModel;
import com.calvonor.mainapp.R;

public class ActivityTopicDetailsBindingImpl extends ActivityTopicDetailsBinding   {

    /**
     * Static hook handed to every PatchProxy.proxy call in this class. When the proxy reports
     * isSupported, the method returns the proxy's result and skips its own body. Each call site
     * passes its own integer id and parameter types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Maps six view ids to slots 17 to 22 of the 23-slot bindings array. These views are passed
     * only to the superclass; this class never clears their tags or binds values to them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 17);
        sViewsWithIds.put(R.id.collapsingToolbar, 18);
        sViewsWithIds.put(R.id.topLayout, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.tabLayout, 21);
        sViewsWithIds.put(R.id.viewPager, 22);
    }
    /**
     * Created lazily in executeBindings and reused afterwards, so one wrapper instance is given to
     * all seven clickable views.
     */
    public OnClickListenerImpl clickListenerImpl;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Pending-change bits: 0x1 progress, 0x2 cover, 0x4 message, 0x8 follow count, 0x10 followed,
     * 0x20 image URL, 0x40 status, 0x80 click listener, 0x100 view model, 0x200 full invalidate.
     * It starts with all bits set and the constructor's invalidateAll call resets it to 0x200.
     * Every read and write of it happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityTopicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for 23 binding slots, then hands the resulting array to the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, sViewsWithIds));
    }

    public ActivityTopicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields tracked, matching local field ids 0 to 6 used
        // by updateRegistration and onFieldChange. Each slot is cast to the view type the
        // superclass expects.
        super(bindingComponent, root, 7
                , (com.google.android.material.appbar.AppBarLayout) bindings[17]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (com.calvonor.content.widget.ShapeButton) bindings[5]
                , (com.calvonor.content.widget.ShapeButton) bindings[16]
                , (com.mmall.jz.xf.widget.tabLayout.TabLayout) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (com.mmall.jz.app.framework.widget.EmptyHideTextView) bindings[2]
                , (com.mmall.jz.app.framework.widget.EmptyHideTextView) bindings[6]
                , (com.mmall.jz.app.framework.widget.EmptyHideTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[22]
                );
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        // Slots 0, 10 and 15 are stored only in this class: the root coordinator, the clickable
        // container and the progress bar.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.constraintLayout2.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[15];
        this.progressBar.setTag(null);
        this.shapeButton1.setTag(null);
        this.shapeButton2.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.emptyHideTextView3.setTag(null);
        this.emptyHideTextView2.setTag(null);
        this.emptyHideTextView1.setTag(null);
        // Marks root as belonging to this binding. invalidateAll then schedules the first full
        // bind, so every bound view receives its value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12502, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200 alone is enough because every mask tested in
                // executeBindings includes it, so every view is refreshed.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field callback, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12503, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Id 2 is the click listener and id 1 is the view model. Any other id changes nothing and
        // returns false, telling the caller that the variable does not belong to this layout.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.topic.TopicDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12504, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x80 makes the next executeBindings rewire only the seven click listeners. It is
            // outside mask 0x37f, so no view model value is re-read.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.topic.TopicDetailsViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12505, new Class[]{TopicDetailsViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is part of every value-reading mask, so a new view model re-reads all
            // fields and moves each observer registration to the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12506, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 progress, 1
        // cover, 2 message, 3 follow count, 4 followed, 5 image URL, 6 status. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onProgressChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onCoverChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onMessageChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFollowNumberChange((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onFollowedChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onImageUrlChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onStatusChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * This and the six handlers below share one pattern. Only fieldId 0, a change of the
     * observable's whole value, sets the handler's own bit and returns true. Any other fieldId
     * returns false and leaves the flags untouched.
     */
    private boolean onProgressChange(androidx.databinding.ObservableInt ProgressObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverChange(androidx.databinding.ObservableField<java.lang.String> CoverObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChange(androidx.databinding.ObservableField<java.lang.String> MessageObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowNumberChange(androidx.databinding.ObservableInt FollowNumberObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowedChange(androidx.databinding.ObservableBoolean FollowedObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChange(androidx.databinding.ObservableField<java.lang.String> ImageUrlObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChange(androidx.databinding.ObservableInt StatusObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12507, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A change that arrives during this pass
        // therefore sets fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCoverGet = null;
        int colorFromResourceStatus = 0;
        java.lang.String viewModelImageUrlGet = null;
        OnClickListenerImpl clickListenerOnClick = null;
        int viewModelProgressGet = 0;
        boolean viewModelFollowedGet = false;
        java.lang.String viewModelTitle = null;
        int colorFromResourceFollowed = 0;
        java.lang.String viewModelDescription = null;
        boolean hasStatusEqual500 = false;
        java.lang.String viewModelFollowNumberGetToString = null;
        java.lang.String viewModelMessageGet = null;
        boolean hasStatusGtEqual100 = false;

        // Both variables are read once into locals. With a null view model every value below keeps
        // its default: null text, 0, or false.
        com.calvonor.content.handler.vm.topic.TopicDetailsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;

        java.lang.String followText = null;
        java.lang.String stringValueOfViewModelAnswerNumber = null;

        // Mask 0x280 means the listener changed or everything was invalidated. With a null
        // listener the wrapper is skipped and clickListenerOnClick stays null, so the views below
        // receive null listeners.
        if ((dirtyFlags & 0x280L) != 0 && clickListener != null) {
            if (this.clickListenerImpl == null) {
                this.clickListenerImpl = new OnClickListenerImpl();
            }
            clickListenerOnClick = this.clickListenerImpl.setValue(clickListener);
        }

        // Mask 0x37f covers every bit except 0x80, so a change to the listener alone skips all
        // view model reads.
        if ((dirtyFlags & 0x37fL) != 0) {

            // Each block below tests its own bit plus 0x300. It therefore runs on a change to its
            // field, on a new view model, or on invalidateAll. For example, dirtyFlags 0x8 runs
            // only the follow-count block.
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableInt progress = null;

                    if (viewModel != null) {
                        // read viewModel.progress
                        progress = viewModel.progress;
                    }
                    // Re-registering keeps slot 0 tied to the current model's progress observable,
                    // so its later changes arrive at onFieldChange with id 0.
                    updateRegistration(0, progress);


                    if (progress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = progress.get();
                    }
            }
            // title, description and mAnswerNumber are plain fields with no registration. Their
            // views update only when a new view model is set or invalidateAll is called.
            if ((dirtyFlags & 0x300L) != 0) {
                    int viewModelAnswerNumber = 0;

                    if (viewModel != null) {
                        // read viewModel.mAnswerNumber
                        viewModelAnswerNumber = viewModel.mAnswerNumber;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }


                // For example, mAnswerNumber 12 becomes "12", and a null view model gives "0".
                stringValueOfViewModelAnswerNumber = "" + viewModelAnswerNumber;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<java.lang.String> cover = null;

                    if (viewModel != null) {
                        // read viewModel.cover
                        cover = viewModel.cover;
                    }
                    updateRegistration(1, cover);


                    if (cover != null) {
                        // read viewModel.cover.get()
                        viewModelCoverGet = cover.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<java.lang.String> message = null;

                    if (viewModel != null) {
                        // read viewModel.message
                        message = viewModel.message;
                    }
                    updateRegistration(2, message);


                    if (message != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = message.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableInt followNumber = null;
                    int viewModelFollowNumberGet = 0;

                    if (viewModel != null) {
                        // read viewModel.mFollowNumber
                        followNumber = viewModel.mFollowNumber;
                    }
                    updateRegistration(3, followNumber);


                    if (followNumber != null) {
                        // read viewModel.mFollowNumber.get()
                        viewModelFollowNumberGet = followNumber.get();
                    }


                // Same conversion for the follow count. A missing model or observable shows "0".
                viewModelFollowNumberGetToString = "" + viewModelFollowNumberGet;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableBoolean followed = null;

                    if (viewModel != null) {
                        // read viewModel.mFollowed
                        followed = viewModel.mFollowed;
                    }
                    updateRegistration(4, followed);


                    if (followed != null) {
                        // read viewModel.mFollowed.get()
                        viewModelFollowedGet = followed.get();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelFollowedGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    textViewFollowText:
                    followText = viewModelFollowedGet ? ("已关注") : ("+关注话题");
                    colorFromResourceFollowed = viewModelFollowedGet ? (getColorFromResource(shapeButton1, R.color.gray_999999)) : (getColorFromResource(shapeButton1, R.color.colorPrimary));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<java.lang.String> imageUrl = null;

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        imageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(5, imageUrl);


                    if (imageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = imageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableInt status = null;
                    int viewModelStatusGet = 0;

                    if (viewModel != null) {
                        // read viewModel.status
                        status = viewModel.status;
                    }
                    updateRegistration(6, status);


                    if (status != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = status.get();
                    }


                    // read viewModel.status.get() == 500
                    hasStatusEqual500 = (viewModelStatusGet) == (500);
                    // read viewModel.status.get() >= 100
                    hasStatusGtEqual100 = viewModelStatusGet >= 100;
                if((dirtyFlags & 0x340L) != 0) {
                    if(hasStatusEqual500) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    colorFromResourceStatus = getColorFromResource(this.textView1, hasStatusEqual500 ? R.color.gray_333333 : R.color.gray_999999);
            }
        }
        // Apply phase. Each block tests the same mask as its compute block, so a view is written
        // only when the value it shows was just recomputed.
        if ((dirtyFlags & 0x320L) != 0) {
            // Passes null as the second drawable argument, whereas the imageView6 call below
            // passes the placeholder for both.
            DataBindingAdapters.loadImage(this.imageView1, viewModelImageUrlGet, null, getDrawableFromResource(this.imageView1, R.drawable.ic_place_holder_normal));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // All seven views share one listener, so the bound listener receives the clicked view
            // and has to tell the views apart.
            this.imageView2.setOnClickListener(clickListenerOnClick);
            this.imageView3.setOnClickListener(clickListenerOnClick);
            this.imageView4.setOnClickListener(clickListenerOnClick);
            this.imageView5.setOnClickListener(clickListenerOnClick);
            this.constraintLayout2.setOnClickListener(clickListenerOnClick);
            this.shapeButton1.setOnClickListener(clickListenerOnClick);
            this.shapeButton2.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The two image views depend on status being exactly 500, while the container depends
            // on status being at least 100.
            DataBindingAdapters.setVisible(this.imageView3, hasStatusEqual500);
            DataBindingAdapters.setVisible(this.imageView4, hasStatusEqual500);
            DataBindingAdapters.setVisible(this.constraintLayout2, hasStatusGtEqual100);
            this.textView1.setTextColor(colorFromResourceStatus);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            DataBindingAdapters.loadImage(this.imageView6, viewModelCoverGet, getDrawableFromResource(this.imageView6, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.imageView6, R.drawable.ic_place_holder_normal));
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.progressBar.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.shapeButton1, followText);
            this.shapeButton1.setTextColor(colorFromResourceFollowed);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, viewModelTitle);
            TextViewBindingAdapter.setText(this.textView3, stringValueOfViewModelAnswerNumber);
            TextViewBindingAdapter.setText(this.emptyHideTextView3, viewModelDescription);
            // title goes to both textView2 and emptyHideTextView1.
            TextViewBindingAdapter.setText(this.emptyHideTextView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.emptyHideTextView2, viewModelFollowNumberGetToString);
        }
    }
    // Forwards clicks to the bound listener
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so a caller installs no listener at all rather than a
         * wrapper around null. executeBindings calls this only with a non-null listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12508, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // value is whatever setValue last stored. The wrapper adds only the patch hook in
            // front of the forwarded call.
            this.value.onClick(arg0);
        }
    }
}
