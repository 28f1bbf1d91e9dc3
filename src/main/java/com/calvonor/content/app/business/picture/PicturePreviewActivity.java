/*
 * Opens a full-screen pager over a content's images. start packs the position and model into a
 * Bundle, and createViewModel reads the model back from the launching intent. onCreate binds the
 * model, builds a pager adapter over the model's image list and keeps the model's index text in
 * step with the selected page through updateIndexInfo. Clicks from the bound views come back to
 * onClick, which closes the screen or shares the content.
 */
package com.calvonor.content.app.business.picture;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.PicturePreviewPresenter;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.handler.vm.picture.PicturePreviewModel;
import com.calvonor.content.repository.bean.ContentShareBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ActivityPicturePreviewBinding;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;
import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Full-screen viewer of a content's images: swipe between them, pinch to zoom, "n/total" above,
 * a close button and a share button for the content the images belong to.
 */
public class PicturePreviewActivity extends BaseBindingActivity<PicturePreviewPresenter, PicturePreviewModel, ActivityPicturePreviewBinding> {

    /**
     * Keys of the launch extras: start writes both, createViewModel reads the model and onCreate
     * reads the position.
     */
    public static final String EXTRA_PREVIEW_MODEL = "preview_model";
    public static final String EXTRA_POSITION = "position";

    /**
     * Opens the viewer on the image at position of the model's images.
     */
    public static void start(int position, PicturePreviewModel model) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_POSITION, position);
        bundle.putSerializable(EXTRA_PREVIEW_MODEL, model);
        ActivityUtil.startActivity(PicturePreviewActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_preview;
    }

    @Override
    public PicturePreviewPresenter createPresenter() {
        return new PicturePreviewPresenter();
    }

    @Override
    public PicturePreviewModel createViewModel(Bundle savedInstanceState) {
        // With no intent, or no model in it, an empty model is used, so the later code never gets
        // a null view model; its image list may still be null.
        PicturePreviewModel model = null;
        if (getIntent() != null) {
            model = (PicturePreviewModel) getIntent().getSerializableExtra(EXTRA_PREVIEW_MODEL);
        }
        return model != null ? model : new PicturePreviewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPicturePreviewBinding binding = getBinding();
        PicturePreviewModel model = getViewModel();
        binding.setPreviewModel(model);
        // The activity itself is the click handler, and onClick tells the views apart by comparing
        // them with the binding's fields.
        binding.setClickListener(this);
        SystemBarUtil.setStatusBarPadding(this, binding.compatView);
        // The model carries no comment data for the images, so the comment bar is not offered.
        binding.commentView.setVisibility(View.GONE);
        // Sharing needs the content the images belong to.
        binding.previewImage.setVisibility(model.getContentShareBean() != null ? View.VISIBLE : View.GONE);

        final List<ItemImageViewModel> images = model.getImageViewModels();
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A null image list counts as zero pages, so the pager stays empty and the index
                // text is cleared.
                return images == null ? 0 : images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The object kept for each page is the PhotoView itself, so identity is the match
                // and destroyItem can remove that same view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new zoomable view is made for each page; it must be added to the container
                // before it is returned.
                PhotoView photoView = new PhotoView(container.getContext());
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The load is tied to the activity's lifecycle; the same placeholder shows while
                // loading and on failure.
                Glide.with(PicturePreviewActivity.this)
                        .load(images.get(position).getImageUrl())
                        .placeholder(R.drawable.ic_place_holder_normal)
                        .error(R.drawable.ic_place_holder_normal)
                        .into(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The listener fires only on page changes, not for the page first shown, hence the
        // explicit updateIndexInfo call at the end of onCreate.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndexInfo(position);
            }
        });
        int position = getIntent() != null ? getIntent().getIntExtra(EXTRA_POSITION, 0) : 0;
        int count = images == null ? 0 : images.size();
        // An out-of-range position falls back to the first image, e.g. position 7 with 5 images
        // shows "1/5"; with no images any position becomes 0.
        if (position < 0 || position >= count) {
            position = 0;
        }
        // false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(position, false);
        updateIndexInfo(position);
    }

    /**
     * Shows "n/total" for the image at position, e.g. "2/5".
     */
    private void updateIndexInfo(int position) {
        List<ItemImageViewModel> images = getViewModel().getImageViewModels();
        int count = images == null ? 0 : images.size();
        // Positions are zero-based, so position 0 of 3 images gives "1/3"; no images gives an
        // empty string rather than "1/0".
        getViewModel().getIndexInfo().set(count == 0 ? "" : (position + 1) + "/" + count);
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().closeButton) {
            finish();
        } else if (v == getBinding().previewImage) {
            ContentShareBean share = getViewModel().getContentShareBean();
            // The share button is hidden in onCreate when there is no share bean, and this check
            // keeps the same rule here.
            if (share != null) {
                CommonJumpUtil.shareContent(share.getShareType(), share.getShareId(), share.getContentAuthorName(),
                        share.getTitle(), share.getImageUrl(), share.getTopicReplyCnt(), ShareStateName.ShareState_15);
            }
        }
    }
}
