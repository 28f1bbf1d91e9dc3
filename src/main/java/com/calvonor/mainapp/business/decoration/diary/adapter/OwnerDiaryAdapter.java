/*
 * Builds owner diary rows on top of ArticleAdapter by supplying its createItemHolder with a diary
 * holder. Each row joins the diary title with the diary's non-empty details, loads the cover with
 * Glide and opens the diary page in HtmlActivity on tap.
 */
package com.calvonor.mainapp.business.decoration.diary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.article.adapter.ArticleAdapter;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.decoration.bean.diary.OwnerDiaryBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Owner diary rows: cover, title, and house type / area / style / budget / stage; a tap opens the
 * diary's page.
 */
public class OwnerDiaryAdapter extends ArticleAdapter<OwnerDiaryBean> {

    public OwnerDiaryAdapter(Context context, RecyclerView recyclerView, List<OwnerDiaryBean> list) {
        super(context, recyclerView, list);
    }

    @Override
    protected BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Every view type passed to this method gets the same diary holder; the view type is not
        // checked.
        return new DiaryHolder(inflateView(R.layout.item_pretty_article, parent));
    }

    static class DiaryHolder extends BaseViewHolder<OwnerDiaryBean> {
        final ImageView coverView;
        final TextView titleView;

        DiaryHolder(View itemView) {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindData(int position, List<OwnerDiaryBean> list) {
            final OwnerDiaryBean bean = list.get(position);
            List<String> parts = new ArrayList<>();
            // The five details keep this fixed order, and null or empty ones are dropped: house
            // type "3 rooms", area empty, style "modern", budget null and stage "done" give "3
            // rooms | modern | done".
            for (String part : new String[]{bean.houseType, bean.area, bean.decStyle, bean.amount, bean.stage}) {
                if (!TextUtils.isEmpty(part)) {
                    parts.add(part);
                }
            }
            String title = bean.title == null ? "" : bean.title;
            // With no details only the title is shown; otherwise the details go on a second line,
            // and a null title becomes empty text before the newline.
            titleView.setText(parts.isEmpty() ? title : title + "\n" + TextUtils.join(" | ", parts));
            Glide.with(coverView.getContext()).load(bean.cover).into(coverView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page URL is the diary detail base URL with the bean's id appended
                    // directly, with no separator added.
                    HtmlActivity.start(v.getContext(), HttpConstants.decoDiaryDetailUrl + bean.id);
                }
            });
        }
    }
}
