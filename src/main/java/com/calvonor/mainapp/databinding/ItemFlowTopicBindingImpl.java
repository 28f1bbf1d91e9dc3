/*
 * Concrete binding for item_flow_topic. It fills a 9-slot view array and shows a view model's
 * avatar image, follower count, title and description. setViewModel sets dirty bit 0x2 and
 * requests a rebind. executeBindings then reads seven model values and writes the image, three
 * texts and each text's visibility. setClickListener only stores the listener, without setting a
 * dirty bit. invalidateAll sets 0x4, which the 0x6 mask also matches.
 */
package com.calvonor.mainapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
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
import com.calvonor.content.app.business.home.AvatarStackView;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.textview.HxEmojiTextView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.DataBindingAdapters;
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

public class ItemFlowTopicBindingImpl extends ItemFlowTopicBinding  {

    /**
     * Static hook checked by the PatchProxy calls in this class, with ids 13156 to 13159.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Four views found only by id get fixed slots 5 to 8. The constructor takes the
            // remaining views from slots 0 to 4.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.clTopic, 5);
            sViewsWithIds.put(R.id.tvTopics, 6);
            sViewsWithIds.put(R.id.ivAvatar, 7);
            sViewsWithIds.put(R.id.tvTagBg, 8);
        }
        // views
        @NonNull
        public final ConstraintLayout rootLayout;

    public ItemFlowTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 9-element array (slots 0 to 8) from root and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * All eight non-root views go to the base class, but only the root and the views from slots 1
     * to 4 have their tags cleared. The id-mapped views in slots 5 to 8 keep their tags.
     */
    public ItemFlowTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (RoundImageView) bindings[1]
            , (AvatarStackView) bindings[7]
            , (HxEmojiTextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (HxEmojiTextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.followedCountText.setTag(null);
        this.descriptionText.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first pass binds all
        // views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, dropping the all-ones initial value. 0x4 is enough to pass
     * the 0x6 check in executeBindings.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13156, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; only executeBindings clears them.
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
     * Id 2 goes to setClickListener and id 1 goes to setViewModel. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 13157, new Class[]{int.class, Object.class}, boolean.class);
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
     * No observable fields are registered, so field changes never request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the listener only: it skips PatchProxy, sets no dirty bit, sends no notification and
     * requests no rebind.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    /**
     * Stores the model, sets bit 0x2, notifies property 1 and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable ItemRecommendViewModel ViewModel) {
            if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13158, new Class[]{ItemRecommendViewModel.class}, Void.TYPE).isSupported) {
                return;
            }
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13159, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
        // Snapshot and clear under the lock, so bits set while the views are being written survive
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        boolean viewModelCntGT0 = false;
        String viewModelFollowCntStr = null;
        ItemRecommendViewModel viewModel = mViewModel;
        String viewModelImgUrl = null;
        String viewModelDimensionRatio = null;
        int viewModelPosition = 0;
        int viewModelCnt = 0;
        String viewModelDescription = null;
        boolean viewModelTitleIsNotEmpty = false;
        boolean viewModelDescriptionIsNotEmpty = false;

        // Runs when bit 0x2 or 0x4 is set. Each visibility flag is worked out from the raw values,
        // not from the text views.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the strings null and position and followedCnt at 0, which
                // makes all three visibility flags false. A followedCnt of 0, or a negative one,
                // hides followedCountText even when followedCntStr has text.
                if (viewModel != null) {
                    // read viewModel.followedCntStr
                    viewModelFollowCntStr = viewModel.getFollowedCntStr();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                    // read viewModel.followedCnt
                    viewModelCnt = viewModel.getFollowedCnt();
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.getImgUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.dimensionRatio
                    viewModelDimensionRatio = viewModel.getDimensionRatio();
                }


                // read viewModel.followedCnt > 0
                viewModelCntGT0 = viewModelCnt > 0;
                // read !TextUtils.isEmpty(viewModel.title)
                viewModelTitleIsNotEmpty = !TextUtils.isEmpty(viewModelTitle);
                // read !TextUtils.isEmpty(viewModel.description)
                viewModelDescriptionIsNotEmpty = !TextUtils.isEmpty(viewModelDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The ratio is set before the image loads. setRectClarityImageUrl gets the URL, the
            // model's position (0 with no model) and a fixed true.
            XFBannerBindingAdapter.setDimensionRatio(this.avatarImage, viewModelDimensionRatio);
            DataBindingAdapters.setRectClarityImageUrl(this.avatarImage, viewModelImgUrl, viewModelPosition, true);
            // Each text view is paired with the value used for its visibility: titleText shows the
            // description, descriptionText shows the title, and each is visible only when that
            // value is non-empty.
            TextViewBindingAdapter.setText(this.titleText, viewModelDescription);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.titleText, viewModelDescriptionIsNotEmpty);
            TextViewBindingAdapter.setText(this.followedCountText, viewModelFollowCntStr);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.followedCountText, viewModelCntGT0);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelTitle);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.descriptionText, viewModelTitleIsNotEmpty);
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
