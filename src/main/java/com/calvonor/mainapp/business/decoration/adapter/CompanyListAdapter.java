/*
 * Binds decoration company beans into recycler rows that show a Fresco thumbnail of the logo and
 * the company's name, with the description line hidden. Holder creation first asks the base
 * adapter's createHolder for the view type and builds a company row only when that returns null.
 * Each bound row gets a click listener that starts CaseListByCompanyActivity with the company id
 * as a string and the company name as the title extra.
 */
package com.calvonor.mainapp.business.decoration.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.decorationcontent.CaseListByCompanyActivity;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDecorationCompanyBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Decoration companies: logo and name; a tap opens the company's cases.
 */
public class CompanyListAdapter extends BaseRecyclerAdapter<JzDecorationCompanyBean.DataMapBean.DataBean> {
    /**
     * Logo thumbnails are requested at 240 by 240, passed as width and height to
     * ImageUrlUtils.getThumbnailUrl.
     */
    private static final int IMAGE_SIZE = 240;

    public CompanyListAdapter(Context context, List<JzDecorationCompanyBean.DataMapBean.DataBean> list) {
        super(context, list);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = createHolder(parent, viewType);
        // A non-null holder from the base adapter is returned as is; the company row is only the
        // fallback.
        if (holder != null) {
            return holder;
        }
        return new CompanyHolder(inflateView(R.layout.viewholder_search_decoration_company, parent));
    }

    class CompanyHolder extends BaseViewHolder<JzDecorationCompanyBean.DataMapBean.DataBean> {
        private final SimpleDraweeView cover;
        private final TextView title;
        private final TextView desc;

        CompanyHolder(View itemView) {
            super(itemView);
            cover = (SimpleDraweeView) itemView.findViewById(R.id.img_cover);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            desc = (TextView) itemView.findViewById(R.id.tv_desc);
            // This adapter does not use the layout's description line, so it is hidden once when
            // the holder is created.
            desc.setVisibility(View.GONE);
        }

        @Override
        public void bindData(int position, List<JzDecorationCompanyBean.DataMapBean.DataBean> list) {
            final JzDecorationCompanyBean.DataMapBean.DataBean bean = list.get(position);
            // A null bean returns before any binding, so the recycled row keeps its earlier image,
            // name and click listener.
            if (bean == null) {
                return;
            }
            // An empty logo URL skips setImageURI, so a recycled row may still show the previous
            // company's logo.
            if (!TextUtils.isEmpty(bean.getLogoUrl())) {
                cover.setImageURI(ImageUrlUtils.getThumbnailUrl(bean.getLogoUrl(), IMAGE_SIZE, IMAGE_SIZE, false));
            }
            title.setText(bean.getCompanyAppellation() == null ? "" : bean.getCompanyAppellation());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CaseListByCompanyActivity.class);
                    // The company id is turned into text with String.valueOf, so the activity
                    // always receives it as a string extra.
                    intent.putExtra(CaseListByCompanyActivity.EXTRA_COMPANY_ID, String.valueOf(bean.getCompanyId()));
                    intent.putExtra("title", bean.getCompanyAppellation());
                    context.startActivity(intent);
                }
            });
        }
    }
}
