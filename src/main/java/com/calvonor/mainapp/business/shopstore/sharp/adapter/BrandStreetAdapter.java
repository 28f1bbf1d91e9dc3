/*
 * Lays out the brand tab from the first BrandBeanWrapper only. A banner row comes first if there
 * are banners, then a category row if there are categories, then one row per brand. getItemCount
 * and getItemViewType must compute the same offsets, because both derive positions from hasBanner
 * and hasCates. selectedCatePosition is shared between bindCates and each category's click
 * listener. A tap updates it, redraws everything and then tells the listener. Holders keep no view
 * references, so binding finds its views on each pass.
 */
package com.calvonor.mainapp.business.shopstore.sharp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandBeanWrapper;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;

import java.util.List;

/**
 * The brand tab of the sharp-goods screen, drawn from the one BrandBeanWrapper in its list: the
 * first banner (when there are banners), a row of brand categories (when there are any; the
 * selected one is marked and a tap on another tells the BrandCateClickListener), then one row per
 * brand.
 */
public class BrandStreetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_BANNER = 1;
    public static final int TYPE_CATES = 2;
    public static final int TYPE_BRAND = 3;

    public interface BrandCateClickListener {
        void onCateClick(BrandCateBean cate);
    }

    private final Context context;
    private final List<BrandBeanWrapper> wrappers;
    private BrandCateClickListener cateClickListener;
    /**
     * Index into brandCates; it starts at 0, so the first category is marked until changed. It is
     * not checked against the list size, so an index outside the list marks none.
     */
    private int selectedCatePosition;

    public BrandStreetAdapter(Context context, List<BrandBeanWrapper> wrappers) {
        this.context = context;
        this.wrappers = wrappers;
    }

    public void setBrandCateClickListener(BrandCateClickListener listener) {
        this.cateClickListener = listener;
    }

    /**
     * Marks the category at position as the selected one (drawn on the next refresh).
     */
    public void setSelectedCatePosition(int position) {
        // Does not notify by itself; the caller must refresh for the mark to move.
        this.selectedCatePosition = position;
    }

    /**
     * A null or empty list gives null, which makes getItemCount return 0.
     */
    private BrandBeanWrapper wrapper() {
        return wrappers == null || wrappers.isEmpty() ? null : wrappers.get(0);
    }

    private boolean hasBanner() {
        BrandBeanWrapper wrapper = wrapper();
        // The wrapper's banners, brandCates and brands lists must be non-null, because these
        // checks call isEmpty or size on them directly.
        return wrapper != null && !wrapper.banners.isEmpty();
    }

    private boolean hasCates() {
        BrandBeanWrapper wrapper = wrapper();
        return wrapper != null && !wrapper.brandCates.isEmpty();
    }

    @Override
    public int getItemCount() {
        BrandBeanWrapper wrapper = wrapper();
        if (wrapper == null) {
            return 0;
        }
        // E.g. banners, categories and 5 brands give 7 rows; with no banners 6.
        return (hasBanner() ? 1 : 0) + (hasCates() ? 1 : 0) + wrapper.brands.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With a banner, position 0 is the banner and later positions shift down by one before the
        // category check, so position 1 becomes the category row; without one, position 0 is the
        // category row.
        if (hasBanner()) {
            if (position == 0) {
                return TYPE_BANNER;
            }
            position--;
        }
        if (hasCates() && position == 0) {
            return TYPE_CATES;
        }
        return TYPE_BRAND;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each type has its own layout; SimpleHolder only wraps the view.
        if (viewType == TYPE_BANNER) {
            return new SimpleHolder(inflater.inflate(R.layout.item_brand_street_banner, parent, false));
        }
        if (viewType == TYPE_CATES) {
            return new SimpleHolder(inflater.inflate(R.layout.item_brand_street_cates, parent, false));
        }
        return new SimpleHolder(inflater.inflate(R.layout.item_brand_street_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrandBeanWrapper wrapper = wrapper();
        int type = getItemViewType(position);
        if (type == TYPE_BANNER) {
            // Only the first banner is shown, and the banner layout's root must be a
            // SimpleDraweeView because itemView is cast to one.
            String url = wrapper.banners.get(0).imgUrl;
            if (!TextUtils.isEmpty(url)) {
                ((SimpleDraweeView) holder.itemView).setImageURI(ImageUtil.getAdaptUri(url, 375, 150));
            }
        } else if (type == TYPE_CATES) {
            bindCates((LinearLayout) holder.itemView.findViewById(R.id.ll_brand_cates), wrapper.brandCates);
        }
        // BrandListBean carries no fields to show yet, so a brand row stays as laid out.
    }

    private void bindCates(LinearLayout cateLayout, final List<BrandCateBean> cates) {
        // Old category views are removed first so each rebind does not add the categories again.
        cateLayout.removeAllViews();
        for (int i = 0; i < cates.size(); i++) {
            final int index = i;
            TextView cateText = new TextView(context);
            cateText.setText(cates.get(i).vidName == null ? "" : cates.get(i).vidName);
            cateText.setPadding(24, 16, 24, 16);
            // The selected category is drawn red and the others dark gray.
            cateText.setTextColor(i == selectedCatePosition ? Color.RED : Color.DKGRAY);
            cateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the already selected category does nothing and does not call the
                    // listener.
                    if (index == selectedCatePosition) {
                        return;
                    }
                    selectedCatePosition = index;
                    // The full refresh redraws the category row to move the mark before the
                    // listener hears of the new category.
                    notifyDataSetChanged();
                    if (cateClickListener != null) {
                        cateClickListener.onCateClick(cates.get(index));
                    }
                }
            });
            cateLayout.addView(cateText);
        }
    }

    static class SimpleHolder extends RecyclerView.ViewHolder {
        SimpleHolder(View itemView) {
            super(itemView);
        }
    }
}
