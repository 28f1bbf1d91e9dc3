/*
 * Binds soft decoration case records to recycler rows on the shared base adapter, falling back to
 * the article item layout when createHolder gives no holder. The row text is the title, plus, on a
 * second line, whichever of four detail fields are non-empty, in a fixed order and joined by a
 * bar. The cover is loaded through Glide. No click listener is set here.
 */
package com.calvonor.mainapp.business.design.decorationcontent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.SoftDecorationListBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Soft decoration case rows: cover, title, and house type / area / style / designer; empty and
 * error rows while the list is empty. Taps are handled by the list's item click listener.
 */
public class CaseAdapter extends BaseRecyclerAdapter<SoftDecorationListBean.RecordsBean> {

    public CaseAdapter(Context context, List<SoftDecorationListBean.RecordsBean> list) {
        super(context, list);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // createHolder is asked first for every view type; only a null answer makes a case row.
        BaseViewHolder holder = createHolder(parent, viewType);
        return holder != null ? holder : new SoftCaseHolder(inflateView(R.layout.item_pretty_article, parent));
    }

    static class SoftCaseHolder extends BaseViewHolder<SoftDecorationListBean.RecordsBean> {
        final ImageView coverView;
        final TextView titleView;

        SoftCaseHolder(View itemView) {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindData(int position, List<SoftDecorationListBean.RecordsBean> list) {
            SoftDecorationListBean.RecordsBean bean = list.get(position);
            List<String> parts = new ArrayList<>();
            // The fixed order and the dropping of null or empty fields keep separators from
            // doubling. For example, house type 3BR, an empty area, style Modern and a null
            // designer give 3BR | Modern.
            for (String part : new String[]{bean.getHouseType(), bean.getArea(), bean.getDesignStyleStr(), bean.getDesignerName()}) {
                if (!TextUtils.isEmpty(part)) {
                    parts.add(part);
                }
            }
            // A null title becomes empty so the join below never prints null.
            String title = bean.getTitle() == null ? "" : bean.getTitle();
            // With no detail field left, only the title shows, without a trailing newline.
            titleView.setText(parts.isEmpty() ? title : title + "\n" + TextUtils.join(" | ", parts));
            Glide.with(coverView.getContext()).load(bean.getImageUrl()).into(coverView);
        }
    }
}
