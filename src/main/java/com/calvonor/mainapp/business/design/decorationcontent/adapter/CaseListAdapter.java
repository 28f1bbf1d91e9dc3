/*
 * Binds decoration case records to recycler rows on the shared base adapter, falling back to the
 * article item layout when createHolder gives no holder. The row text is the title, plus, on a
 * second line, whichever of four detail fields are non-empty, in a fixed order joined by a bar.
 * The cover is loaded through Glide. getData lets callers reach the bound records, for example to
 * resolve a tapped position.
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
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseListObjBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Decoration case rows: cover, title, and house type / area / style / designer; empty and error
 * rows while the list is empty. Taps are handled by the list's item click listener.
 */
public class CaseListAdapter extends BaseRecyclerAdapter<CaseListObjBean.RecordsBean> {

    public CaseListAdapter(Context context, List<CaseListObjBean.RecordsBean> list) {
        super(context, list);
    }

    /**
     * Returns whatever the base adapter's getDataList returns.
     */
    public List<CaseListObjBean.RecordsBean> getData() {
        return getDataList();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A non-null holder from createHolder wins over a case row.
        BaseViewHolder holder = createHolder(parent, viewType);
        return holder != null ? holder : new CaseHolder(inflateView(R.layout.item_pretty_article, parent));
    }

    static class CaseHolder extends BaseViewHolder<CaseListObjBean.RecordsBean> {
        final ImageView coverView;
        final TextView titleView;

        CaseHolder(View itemView) {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindData(int position, List<CaseListObjBean.RecordsBean> list) {
            CaseListObjBean.RecordsBean bean = list.get(position);
            List<String> parts = new ArrayList<>();
            // Null or empty fields are dropped in this fixed order: house type 2BR, area 90, an
            // empty style and designer Lee give 2BR | 90 | Lee.
            for (String part : new String[]{bean.getHouseType(), bean.getArea(), bean.getDesignStyleStr(), bean.getDesignerName()}) {
                if (!TextUtils.isEmpty(part)) {
                    parts.add(part);
                }
            }
            // A null title becomes empty so it is never printed as null.
            String title = bean.getTitle() == null ? "" : bean.getTitle();
            // With no detail field left, only the title shows, without a newline.
            titleView.setText(parts.isEmpty() ? title : title + "\n" + TextUtils.join(" | ", parts));
            Glide.with(coverView.getContext()).load(bean.getImageUrl()).into(coverView);
        }
    }
}
