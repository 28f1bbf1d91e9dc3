/*
 * Lists design organizations on a BaseRecyclerAdapter. The base first gets to create a holder for
 * its own empty or error row, and every other view type gets an OrganizationHolder. Each row shows
 * the logo thumbnail, the company appellation and a line with the designer and case counts. A tap
 * opens AllJiaDesignerActivity with the organization's company id as text. getData hands callers
 * whatever the base's getDataList returns.
 */
package com.calvonor.mainapp.business.design.finddesign.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.finddesign.AllJiaDesignerActivity;
import com.calvonor.mainapp.frame.bean.design.finddesign.OrganizationBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Design organizations: logo, name, designer and case counts; a tap opens the organization's
 * designers. While the list is empty it shows the empty or error row.
 */
public class OrganizationAdapter extends BaseRecyclerAdapter<OrganizationBean> {
    /**
     * Logos are requested at 240 by 240.
     */
    private static final int IMAGE_SIZE = 240;

    /**
     * Name of the sort the rows were loaded with.
     */
    private String sortName;

    public OrganizationAdapter(Context context, List<OrganizationBean> list) {
        super(context, list);
    }

    public List<OrganizationBean> getData() {
        return getDataList();
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void showEmpty() {
        showEmptyView();
    }

    public void showError() {
        showErrorView();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A non-null holder from the base is one of its state rows and is used as it is.
        BaseViewHolder holder = createHolder(parent, viewType);
        if (holder != null) {
            return holder;
        }
        return new OrganizationHolder(inflateView(R.layout.viewholder_search_decoration_company, parent));
    }

    /**
     * An inner class rather than a static one, so the click handler can reach the adapter's
     * context to start the activity.
     */
    class OrganizationHolder extends BaseViewHolder<OrganizationBean> {
        private final SimpleDraweeView cover;
        private final TextView title;
        private final TextView desc;

        OrganizationHolder(View itemView) {
            super(itemView);
            cover = (SimpleDraweeView) itemView.findViewById(R.id.img_cover);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            desc = (TextView) itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void bindData(int position, List<OrganizationBean> list) {
            final OrganizationBean bean = list.get(position);
            // A null entry leaves the row unbound.
            if (bean == null) {
                return;
            }
            // An empty logo URL leaves the cover untouched.
            if (!TextUtils.isEmpty(bean.getLogoUrl())) {
                cover.setImageURI(ImageUrlUtils.getThumbnailUrl(bean.getLogoUrl(), IMAGE_SIZE, IMAGE_SIZE, false));
            }
            title.setText(bean.getCompanyAppellation() == null ? "" : bean.getCompanyAppellation());
            // Both counts go through %d, so counts of 12 and 30 give "设计师 12 · 案例 30";
            // String.format uses the default locale.
            desc.setText(String.format("设计师 %d · 案例 %d", bean.getDesignerCounts(), bean.getCaseCounts()));
            // The listener is replaced on each bind, so a recycled row opens the organization it
            // now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AllJiaDesignerActivity.class);
                    // The id is passed as text under COMPANY_ID_KEY, so a company id of 15 is sent
                    // as "15".
                    intent.putExtra(AllJiaDesignerActivity.COMPANY_ID_KEY, String.valueOf(bean.getCompanyId()));
                    context.startActivity(intent);
                }
            });
        }
    }
}
