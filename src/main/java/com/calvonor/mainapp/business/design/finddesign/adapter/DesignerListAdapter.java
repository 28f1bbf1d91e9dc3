/*
 * Lists designers in the find-designer screens from BeanWrapper items whose data is a
 * FindDesignersBean. For both view creation and view types, the BaseRecyclerAdapter base is asked
 * first. A holder from createHolder, or a non-zero type from the base's getItemViewType, stands
 * for one of its state rows. Only when the base declines is a designer row built. Data rows report
 * the wrapper's own viewType, yet any type the base does not handle gets a DesignerHolder.
 * showEmpty and showError expose the base's state rows to callers.
 */
package com.calvonor.mainapp.business.design.finddesign.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.finddesign.FindDesignersBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Designer rows of the find-designer lists: BeanWrappers whose data is a FindDesignersBean
 * (photo, name, company), plus the empty or error row while the list is empty.
 */
public class DesignerListAdapter extends BaseRecyclerAdapter<BeanWrapper> {
    /**
     * Thumbnails are requested at 240 by 240.
     */
    private static final int IMAGE_SIZE = 240;

    /**
     * The filters the rows were loaded with ("smart&style&house").
     */
    private String filterKey;

    public DesignerListAdapter(Context context, List<BeanWrapper> list) {
        super(context, list);
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    public void showEmpty() {
        showEmptyView();
    }

    public void showError() {
        showErrorView();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base gets the first chance; a non-null holder means this view type is one of its
        // state rows.
        BaseViewHolder holder = createHolder(parent, viewType);
        if (holder != null) {
            return holder;
        }
        return new DesignerHolder(inflateView(R.layout.viewholder_search_designer, parent));
    }

    @Override
    public int getItemViewType(int position) {
        // A non-zero answer from the base is a state-row type and takes precedence; zero falls
        // through to the wrapper's viewType at that position.
        int stateType = super.getItemViewType(position);
        if (stateType != 0) {
            return stateType;
        }
        return getDataList().get(position).viewType;
    }

    static class DesignerHolder extends BaseViewHolder<BeanWrapper> {
        private final SimpleDraweeView cover;
        private final TextView title;
        private final TextView desc;

        DesignerHolder(View itemView) {
            super(itemView);
            cover = (SimpleDraweeView) itemView.findViewById(R.id.img_cover);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            desc = (TextView) itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void bindData(int position, List<BeanWrapper> list) {
            Object data = list.get(position).data;
            // Wrappers carrying any other kind of data are left unbound.
            if (!(data instanceof FindDesignersBean)) {
                return;
            }
            FindDesignersBean bean = (FindDesignersBean) data;
            // An empty image URL leaves the cover untouched.
            if (!TextUtils.isEmpty(bean.getImage_url())) {
                cover.setImageURI(ImageUrlUtils.getThumbnailUrl(bean.getImage_url(), IMAGE_SIZE, IMAGE_SIZE, false));
            }
            title.setText(bean.getName() == null ? "" : bean.getName());
            String company = bean.getCompanyName();
            desc.setText(company == null ? "" : company);
            // The company line is hidden when the name is null or empty, so the row does not keep
            // an empty line.
            desc.setVisibility(TextUtils.isEmpty(company) ? View.GONE : View.VISIBLE);
        }
    }
}
