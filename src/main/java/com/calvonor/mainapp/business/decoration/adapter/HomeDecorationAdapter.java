/*
 * Renders BeanWrapper rows whose viewType field picks the holder: type 6 builds a NodeHolder
 * showing a stage bean's title and drawable, and every other type builds a SectionHolder. A
 * section row gathers titles from its data, which is either one map or a collection of maps, and
 * joins them one per line. When it finds no titles, the row is hidden and collapsed to zero
 * height.
 */
package com.calvonor.mainapp.business.decoration.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDecorationBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Rows of the decoration home tab. Types 0 to 5 are the sections the home answer fills (banners,
 * channel entrance, resources, shops, videos, construction): each lists the titles of its entries
 * and is hidden while it has none. Type 6 is a decoration stage (before, during, after) with its
 * local picture.
 */
public class HomeDecorationAdapter extends BaseRecyclerAdapter<BeanWrapper> {
    /**
     * Only this view type gets the picture layout; all other values share the section row.
     */
    private static final int TYPE_NODE = 6;

    public HomeDecorationAdapter(Context context, List<BeanWrapper> list) {
        super(context, list);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The holder is chosen by the wrapper's own viewType field, so whoever builds the list
        // sets it on each wrapper.
        return getDataList().get(position).viewType;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NODE) {
            return new NodeHolder(inflateView(R.layout.item_pretty_article, parent));
        }
        return new SectionHolder(inflateView(R.layout.item_demo_text, parent));
    }

    static class NodeHolder extends BaseViewHolder<BeanWrapper> {
        final ImageView imageView;
        final TextView titleView;

        NodeHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_cover);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindData(int position, List<BeanWrapper> list) {
            // The cast relies on a type 6 wrapper holding a DecorationNodeBean; any other data
            // throws ClassCastException here.
            JzDecorationBean.DecorationNodeBean node = (JzDecorationBean.DecorationNodeBean) list.get(position).data;
            titleView.setText(node.getTitle());
            // getImgId() is used as a drawable resource id, so the picture comes from the app's
            // resources and not from a URL.
            imageView.setImageResource(node.getImgId());
        }
    }

    static class SectionHolder extends BaseViewHolder<BeanWrapper> {
        final TextView titleView;

        SectionHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindData(int position, List<BeanWrapper> list) {
            List<String> titles = new ArrayList<>();
            Object data = list.get(position).data;
            // A collection is walked entry by entry; any other object, null included, is treated
            // as a single entry.
            if (data instanceof Collection) {
                for (Object entry : (Collection<?>) data) {
                    addTitle(entry, titles);
                }
            } else {
                addTitle(data, titles);
            }
            itemView.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
            // Hiding alone would still leave the row's space, so the height is set to 0 as well;
            // because holders are recycled, a row that has titles must get WRAP_CONTENT back.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params != null) {
                params.height = titles.isEmpty() ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
                itemView.setLayoutParams(params);
            }
            titleView.setText(TextUtils.join("\n", titles));
        }

        private static void addTitle(Object entry, List<String> titles) {
            // Entries that are not maps are skipped. The "title" key wins over "name": {title=A,
            // name=B} adds A, {name=B} adds B, and a map with neither adds nothing.
            if (entry instanceof Map) {
                Object title = ((Map<?, ?>) entry).get("title");
                if (title == null) {
                    title = ((Map<?, ?>) entry).get("name");
                }
                if (title != null) {
                    titles.add(String.valueOf(title));
                }
            }
        }
    }
}
