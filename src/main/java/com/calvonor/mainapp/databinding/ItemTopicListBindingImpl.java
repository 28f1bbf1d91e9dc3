/*
 * Binds a topic-list item: a root ConstraintLayout holding a banner, a title, a subtitle and a
 * RecyclerView of topics, each shown or hidden from the view model's list sizes. Setters and
 * observed-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views whose bits are
 * set. The topic list and banner are registered again as observed fields 0 and 1 on each pass, so
 * their own changes come back through onFieldChange. The title's click listener is wrapped in one
 * reused OnClickListenerImpl.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.banner.XFBanner;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.home.IssueViewModel;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;

public class ItemTopicListBindingImpl extends ItemTopicListBinding  {

    /**
     * Static redirect slot passed to each PatchProxy.proxy call in this class; when a call reports
     * isSupported, the method returns at once, or returns the proxy's result, and skips its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    public OnClickListenerImpl mClickListenerOnTitleTextAndroidViewViewOnClickListener;

    public ItemTopicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: [0] the root, [1] the banner, [2] the subtitle, [3] the
        // title and [4] the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    public ItemTopicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 (topic list) and 1 (banner)
        // used by updateRegistration and onFieldChange; note that the title is index 3 and the
        // subtitle index 2.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[4]
            , (XFBanner) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the views have been collected into bindings.
        this.mboundView0.setTag(null);
        this.rvTopics.setTag(null);
        this.banner.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the single bit 0x10 is enough for a full pass, since every mask tested in
        // executeBindings includes 0x10.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13571, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13572, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Id 2 sets the click listener and id 1 the view model; any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails at the
        // cast with ClassCastException.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13573, new Class[]{View.OnClickListener.class}, void.class).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemRecommendViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13574, new Class[]{ItemRecommendViewModel.class}, void.class).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings read both the topic list and the banner again from the
            // new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 13575, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // localFieldId is the id given to updateRegistration: 0 for the topic list, 1 for the
        // banner; unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopicList((IssueViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelBanner((ListViewModel<BannerViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopicList(IssueViewModel ViewModelTopicList, int fieldId) {
        // Only field id 0 marks the list dirty; other ids return false and are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelBanner(ListViewModel<BannerViewModel> ViewModelBanner, int fieldId) {
        // Same rule as for the topic list, setting bit 0x2 so only the banner's visibility is
        // recomputed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    // Dirty bits: 0x1 topic list, 0x2 banner, 0x4 click listener, 0x8 view model, 0x10 everything.
    @Override
    public void executeBindings() {
        boolean hasBanner = false;
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13576, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views update sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        ItemRecommendViewModel viewModel = this.mViewModel;
        boolean hasTopics = false;
        OnClickListenerImpl clickListenerImpl = null;

        // 0x14 is listener or everything. With a null listener clickListenerImpl stays null, and
        // the title's listener is cleared below.
        if ((dirtyFlags & 0x14L) != 0 && clickListener != null) {
            OnClickListenerImpl listenerImpl = this.mClickListenerOnTitleTextAndroidViewViewOnClickListener;
            // The wrapper is made once and kept, so a rebind only swaps its delegate.
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.mClickListenerOnTitleTextAndroidViewViewOnClickListener = listenerImpl;
            }
            clickListenerImpl = listenerImpl.setListener(clickListener);
        }
        // 0x1b covers topic list, banner, view model and everything; skipping it avoids reading
        // the view model when only the listener changed.
        if ((dirtyFlags & 0x1bL) != 0) {
                // 0x19 is topic list, view model or everything. For example, setViewModel (0x8)
                // passes both this test and the banner's, while a topic list change (0x1) passes
                // only this one and leaves the banner alone.
                if ((dirtyFlags & 0x19L) != 0) {
                        IssueViewModel viewModelTopicList = null;
                        if (viewModel != null) {
                            // read viewModel.topicList
                            viewModelTopicList = viewModel.getTopicList();
                        }
                        // Registering on each pass moves observation from the old list to the
                        // current one; a null view model gives a null value, which drops the
                        // observation.
                        updateRegistration(0, viewModelTopicList);

                        // read viewModel.topicList.size() > 0
                        hasTopics = (viewModelTopicList != null ? viewModelTopicList.size() : 0) > 0;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        ListViewModel<BannerViewModel> viewModelBanner = null;
                        if (viewModel != null) {
                            // read viewModel.banner
                            viewModelBanner = viewModel.banner;
                        }
                        // Field id 1 routes this list's changes to onChangeViewModelBanner.
                        updateRegistration(1, viewModelBanner);

                        // read viewModel.banner.size() > 0
                        if ((viewModelBanner != null ? viewModelBanner.size() : 0) > 0) {
                            // A null banner list counts as size 0, leaving hasBanner false.
                            hasBanner = true;
                        }
                }
        }
        // A null view model or an empty topic list gives hasTopics false; the same flag goes to
        // the list and both titles, so they show or hide together.
        if ((dirtyFlags & 0x19L) != 0) {
                DataBindingAdapters.setVisible(this.rvTopics, hasTopics);
                DataBindingAdapters.setVisible(this.titleText, hasTopics);
                DataBindingAdapters.setVisible(this.subtitleText, hasTopics);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                DataBindingAdapters.setVisible(this.banner, hasBanner);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Receives null when no listener is set, removing any earlier one.
            this.titleText.setOnClickListener(clickListenerImpl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reusable wrapper that holds the real listener and forwards onClick to it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{

        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener listener;

        public OnClickListenerImpl setListener(View.OnClickListener value) {

            this.listener = value;
            // Returns null for a null listener so the caller installs no wrapper at all.
            return this.listener == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13577, new Class[]{View.class}, void.class).isSupported) {
                return;
            }
            // executeBindings calls setListener only with a non-null listener, and setListener
            // hands out this only when it holds one.
            this.listener.onClick(arg0);

        }
    }
}
