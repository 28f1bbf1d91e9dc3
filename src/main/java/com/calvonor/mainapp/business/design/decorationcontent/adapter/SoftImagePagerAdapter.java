/*
 * Builds every page of the big picture pager up front in setData and keeps those views for as long
 * as the holders live, handing the same FrameLayout back from instantiateItem whenever the pager
 * asks. Holders sit in a List<Object> of two types, so each use checks the type first. The pages
 * share three pieces of adapter state. currentPosition starts at the constructor's start position
 * and then follows the pager listener that initPages installs. ready records that initPages has
 * run. tagVisible is flipped by every picture tap and pushed to all label pages. A listener set
 * with setOnPageListener before initPages does not hear the current page at once.
 */
package com.calvonor.mainapp.business.design.decorationcontent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.SoftDecorationDetailBean.SpaceHxAppVoListBean.SoftSpaceImageHxAppVosBean;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.SoftDecorationDetailBean.SpaceHxAppVoListBean.SoftSpaceImageHxAppVosBean.ImageDotHxAppVosBean;
import com.calvonor.mainapp.frame.view.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the big picture screen of a soft decoration case. Page 0 is the floor plan (a plain
 * picture, ImagePageHolder); every other page is a picture with its product dots drawn on it as
 * labels (TagImagePageHolder). A tap on a picture is reported, then shows or hides the labels of
 * every page; a tap on a label is reported with the page and the label's index.
 */
public class SoftImagePagerAdapter extends PagerAdapter {

    /**
     * onPageSelected gets the page index on every page change, and once from setOnPageListener
     * when ready. onImageClick is called before the labels are toggled.
     */
    public interface OnPageListener {
        void onPageSelected(int position);

        void onImageClick();
    }

    /**
     * imageIndex is the page position, never 0, because the floor plan page has no labels;
     * tagIndex is the dot's index in that page's dot list.
     */
    public interface OnTagClickListener {
        void onTagClick(int imageIndex, int tagIndex);
    }

    private final PhotoViewPager viewPager;
    private final Context context;
    private final List<SoftSpaceImageHxAppVosBean> images = new ArrayList<>();
    /**
     * One holder per image, in page order: index 0 always holds an ImagePageHolder and every other
     * index a TagImagePageHolder.
     */
    private final List<Object> holders = new ArrayList<>();
    /**
     * The constructor's start position is stored without a range check, so selectTag and
     * setOnPageListener must cope with an out-of-range value.
     */
    private int currentPosition;
    private boolean ready;
    /**
     * New TagImagePageHolders read this value, so pages built after a toggle start with their
     * labels in the current state.
     */
    private boolean tagVisible = true;
    private OnPageListener onPageListener;
    private OnTagClickListener onTagClickListener;

    public SoftImagePagerAdapter(PhotoViewPager viewPager, Context context, int startPosition) {
        this.viewPager = viewPager;
        this.context = context;
        this.currentPosition = startPosition;
    }

    /**
     * The images are copied in before any holder is built, because the holder constructors read
     * images by index. New holders replace the old ones, and the old views go with them. One image
     * yields only the floor plan page; none yields an empty pager.
     */
    public void setData(List<SoftSpaceImageHxAppVosBean> data) {
        images.clear();
        if (data != null) {
            images.addAll(data);
        }
        holders.clear();
        for (int i = 0; i < images.size(); i++) {
            // The first image never gets labels, even if it has dots.
            holders.add(i == 0 ? new ImagePageHolder(i) : new TagImagePageHolder(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Starts following the pager's page changes.
     */
    public void initPages() {
        // Each call adds another listener, and each added listener reports every page change.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentPosition is updated before the callback, so a selectTag made inside the
                // callback targets the new page.
                currentPosition = position;
                if (onPageListener != null) {
                    onPageListener.onPageSelected(position);
                }
            }
        });
        // ready is set only after the listener is installed, which is what lets setOnPageListener
        // report the current page.
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Whether the dot labels are shown.
     */
    public boolean isTagVisible() {
        return tagVisible;
    }

    /**
     * The page holders, by page (ImagePageHolder for the floor plan, TagImagePageHolder for the
     * others).
     */
    public List<Object> getHolders() {
        return holders;
    }

    /**
     * Highlights the label of the given dot on the current page.
     */
    public void selectTag(int tagIndex) {
        // Only a label page at the current position is touched; on the floor plan, or with
        // currentPosition out of range, nothing happens.
        if (currentPosition >= 0 && currentPosition < holders.size()
                && holders.get(currentPosition) instanceof TagImagePageHolder) {
            ((TagImagePageHolder) holders.get(currentPosition)).select(tagIndex);
        }
    }

    /**
     * The listener is told of the page shown now at once, and of every page chosen later.
     */
    public void setOnPageListener(OnPageListener onPageListener) {
        this.onPageListener = onPageListener;
        // Before initPages the current page is not reported at once.
        if (onPageListener != null && ready) {
            onPageListener.onPageSelected(currentPosition);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * The listener hears the tap before tagVisible flips. With labels shown, one tap hides the
     * labels on every page and the next tap shows them again.
     */
    private void onImageClicked() {
        if (onPageListener != null) {
            onPageListener.onImageClick();
        }
        tagVisible = !tagVisible;
        // Floor plan holders are skipped because they have no labels.
        for (Object holder : holders) {
            if (holder instanceof TagImagePageHolder) {
                ((TagImagePageHolder) holder).showTags(tagVisible);
            }
        }
    }

    @Override
    public int getCount() {
        // The count comes from holders, which setData keeps the same size as images.
        return holders.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Views are built once per holder and returned each time the pager instantiates the page,
        // so images are not reloaded on swipes.
        Object holder = holders.get(position);
        View view = holder instanceof ImagePageHolder ? ((ImagePageHolder) holder).rootView
                : ((TagImagePageHolder) holder).rootView;
        // A view that still has a parent is detached first, because ViewGroup.addView throws
        // IllegalStateException for a child that already has one.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        // The view itself is the key object, which is why isViewFromObject compares the two
        // directly.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the holder keeps it for the next instantiateItem.
        container.removeView((View) object);
    }

    /**
     * Adds a full-size drawee view scaled to fit inside the page. An empty or null URL leaves it
     * without an image. Every picture on both page types routes its taps to onImageClicked.
     */
    private SimpleDraweeView newImageView(FrameLayout parent, String url) {
        SimpleDraweeView imageView = new SimpleDraweeView(context);
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        parent.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (!TextUtils.isEmpty(url)) {
            imageView.setImageURI(Uri.parse(url));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClicked();
            }
        });
        return imageView;
    }

    /**
     * A plain picture page (the floor plan).
     */
    public class ImagePageHolder {
        final FrameLayout rootView;
        private final Uri imageUri;

        /**
         * images must already hold this position, which setData ensures by filling it before
         * creating holders.
         */
        ImagePageHolder(int position) {
            rootView = new FrameLayout(context);
            String url = images.get(position).getImageUrl();
            // An empty or null URL makes getImageUri return null.
            imageUri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
            newImageView(rootView, url);
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }

    /**
     * A picture page with a label for each of its product dots, placed at the dot's fractions of
     * the page's width and height.
     */
    public class TagImagePageHolder {
        final FrameLayout rootView;
        private final Uri imageUri;
        private final List<TextView> tagViews = new ArrayList<>();

        TagImagePageHolder(final int position) {
            rootView = new FrameLayout(context);
            SoftSpaceImageHxAppVosBean image = images.get(position);
            String url = image.getImageUrl();
            imageUri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
            newImageView(rootView, url);
            // The dot list is kept for the layout listener. tagViews and dots stay index-aligned
            // because exactly one label is added per dot, in order.
            final List<ImageDotHxAppVosBean> dots = image.getImageDotHxAppVos();
            if (dots == null) {
                return;
            }
            for (int i = 0; i < dots.size(); i++) {
                final int tagIndex = i;
                final TextView tagView = new TextView(context);
                tagView.setText(dots.get(i).getDotName());
                tagView.setTextColor(Color.WHITE);
                tagView.setBackgroundColor(0x99000000);
                tagView.setGravity(Gravity.CENTER);
                // A page built while labels are hidden starts with its labels gone.
                tagView.setVisibility(tagVisible ? View.VISIBLE : View.GONE);
                rootView.addView(tagView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onTagClickListener != null) {
                            // position is the page index fixed at construction, so the report
                            // names this page even if another page is current.
                            onTagClickListener.onTagClick(position, tagIndex);
                        }
                    }
                });
                tagViews.add(tagView);
            }
            // Label positions are recomputed on every layout from the page's own size. On a 1080
            // by 1920 pixel page, a dot at 0.5, 0.25 moves the label's top-left corner to 540,
            // 480.
            rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    for (int i = 0; i < tagViews.size(); i++) {
                        tagViews.get(i).setTranslationX((right - left) * dots.get(i).getXCoordinate());
                        tagViews.get(i).setTranslationY((bottom - top) * dots.get(i).getYCoordinate());
                    }
                }
            });
        }

        public Uri getImageUri() {
            return imageUri;
        }

        /**
         * GONE removes the hidden labels from layout and from touch handling.
         */
        void showTags(boolean visible) {
            for (TextView tagView : tagViews) {
                tagView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * When tagIndex is in range, exactly that label is selected; any other value, such as -1,
         * clears all of them. bringToFront draws the selected label above any labels it overlaps.
         */
        void select(int tagIndex) {
            for (int i = 0; i < tagViews.size(); i++) {
                tagViews.get(i).setSelected(i == tagIndex);
                if (i == tagIndex) {
                    tagViews.get(i).bringToFront();
                }
            }
        }
    }
}
