/*
 * Supplies ViewPager pages for featured designers, one per DesignerArtistBean. Each page is
 * inflated new from the search-designer row layout and filled with a square thumbnail, the name
 * and the company name. A null list becomes an empty one, giving zero pages. Each page view is its
 * own key, so instantiateItem returns the view it adds and destroyItem removes that same view.
 */
package com.calvonor.mainapp.business.design.finddesign.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.finddesign.DesignerArtistBean;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per featured designer (artist): photo, name and company.
 */
public class ArtistPagerAdapter extends PagerAdapter {
    /**
     * Thumbnails are requested at 480 by 480.
     */
    private static final int IMAGE_SIZE = 480;

    private final Context context;
    private final List<DesignerArtistBean> artists;

    public ArtistPagerAdapter(Context context, List<DesignerArtistBean> artists) {
        this.context = context;
        // The list is kept by reference, so the page count follows the caller's list.
        this.artists = artists != null ? artists : new ArrayList<DesignerArtistBean>();
    }

    @Override
    public int getCount() {
        return artists.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.viewholder_search_designer, container, false);
        DesignerArtistBean artist = artists.get(position);
        // A null entry still gets a page, shown with the layout's defaults.
        if (artist != null) {
            SimpleDraweeView cover = (SimpleDraweeView) page.findViewById(R.id.img_cover);
            // Without an image URL, setImageURI is not called and the freshly inflated cover is
            // left as it is.
            if (!TextUtils.isEmpty(artist.getImage_url())) {
                cover.setImageURI(ImageUrlUtils.getThumbnailUrl(artist.getImage_url(), IMAGE_SIZE, IMAGE_SIZE, false));
            }
            ((TextView) page.findViewById(R.id.tv_title)).setText(artist.getName() == null ? "" : artist.getName());
            ((TextView) page.findViewById(R.id.tv_desc)).setText(artist.getCompanyName() == null ? "" : artist.getCompanyName());
        }
        // A PagerAdapter must add the page to the container itself; the pager does not do it.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
