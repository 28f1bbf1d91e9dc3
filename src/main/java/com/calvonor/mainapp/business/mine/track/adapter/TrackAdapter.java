/*
 * Draws the user's footprint rows from TrackAllBean, a bean with many optional fields of which
 * each category fills only some. For the picture, title, module and date, firstFilled picks the
 * first non-empty field from a fixed list of candidates. Rows reuse the item_attention_collect
 * layout with its selection mark hidden.
 */
package com.calvonor.mainapp.business.mine.track.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.track.ImageScaleManage;
import com.calvonor.mainapp.frame.bean.mine.track.TrackAllBean;

import java.util.List;

/**
 * Rows of the user's footprints. One flat bean serves every category, so each row takes the
 * first filled picture and title field: picture, title, and the module name with the date below.
 */
public class TrackAdapter extends BaseRecyclerAdapter<TrackAllBean> {

    public TrackAdapter(Context context, List<TrackAllBean> data) {
        super(context, data);
    }

    /**
     * Returns the base adapter's data list, the same one the rows are bound from.
     */
    public List<TrackAllBean> getDataList() {
        return mData;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new TrackHolder(inflate(R.layout.item_attention_collect, parent));
    }

    /**
     * Checks the values in the order given. For example, with an empty title and a new_title of
     * "Shoes", the title becomes "Shoes". If all are empty or null it returns "", so text views
     * never receive null.
     */
    private static String firstFilled(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    class TrackHolder extends BaseViewHold<TrackAllBean> {
        final SimpleDraweeView pictureView;
        final TextView titleView;
        final TextView descView;

        TrackHolder(View itemView) {
            super(itemView);
            // The shared layout has a selection mark, but footprint rows are never selected, so it
            // is hidden once when the holder is made.
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<TrackAllBean> dataList) {
            TrackAllBean bean = dataList.get(position);
            String picture = firstFilled(bean.cover_img_url, bean.cover, bean.coverImgUrl, bean.imgUrl,
                    bean.image_url, bean.imageUrl, bean.picUrl, bean.pic_url, bean.picture, bean.pictureurl,
                    bean.marketPic, bean.market_pic, bean.brand_logo, bean.brandLogo);
            // Paths without a host are taken against the image host.
            pictureView.setImageURI(ImageScaleManage.getPicUrlThumbUri(picture));
            titleView.setText(firstFilled(bean.title, bean.new_title, bean.name, bean.marketName,
                    bean.market_name, bean.brand_name, bean.brandName, bean.fullname, bean.pdtName, bean.pdt_name));
            String module = firstFilled(bean.category_name, bean.sub_title, bean.subTitle);
            String date = firstFilled(bean.create_date, bean.createDate, bean.time);
            // With both parts, module "Shoes" and a date give "Shoes", two spaces, then the date.
            // With one part missing, the other is shown alone; with both missing, the line is
            // empty.
            if (!TextUtils.isEmpty(module) && !TextUtils.isEmpty(date)) {
                descView.setText(module + "  " + date);
            } else {
                descView.setText(module + date);
            }
        }
    }
}
