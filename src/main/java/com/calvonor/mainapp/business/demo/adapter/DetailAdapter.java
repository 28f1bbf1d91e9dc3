/*
 * Shows a mixed list of DetailItem rows in one shared text layout, each row wrapping either a
 * designer's detail or a question. The item's type is reported as the view type, yet every type
 * gets the same DetailHolder. The bind step then reads both the type and the class of the wrapped
 * object to choose a title and a content text.
 */
package com.calvonor.mainapp.business.demo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.demo.bean.DesignerDetailBean;
import com.calvonor.mainapp.business.demo.bean.DetailItem;
import com.calvonor.mainapp.business.demo.bean.QuestionBean;

import java.util.List;

/**
 * Designer detail rows: the item type chooses what is shown (1 name and introduction, 2 work
 * background, 3 cases, 4 a question with its answer count).
 */
public class DetailAdapter extends BaseRecyclerAdapter<DetailItem> {

    public DetailAdapter(Context context, List<DetailItem> items) {
        super(context, items);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each type value becomes its own view type, so rows are recycled only among items of the
        // same type even though they share one layout.
        return mData.get(position).getType();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new DetailHolder(inflate(R.layout.item_demo_text, parent));
    }

    static class DetailHolder extends BaseViewHold<DetailItem> {
        final TextView titleView;
        final TextView contentView;

        DetailHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }

        @Override
        public void onBindViewHolder(int position, List<DetailItem> dataList) {
            DetailItem item = dataList.get(position);
            String title = null;
            String content = null;
            // Designer data is filled by type: 1 gives name and introduction, while 2 and 3 give
            // only content with one list entry per line. Any other type leaves both texts empty. A
            // question fills the title and its answer count whatever its type.
            if (item.getData() instanceof DesignerDetailBean) {
                DesignerDetailBean bean = (DesignerDetailBean) item.getData();
                if (item.getType() == 1) {
                    title = bean.getName();
                    content = bean.getIntroduction();
                } else if (item.getType() == 2) {
                    content = join(bean.getWorkBackGroup());
                } else if (item.getType() == 3) {
                    content = join(bean.getCases());
                }
            } else if (item.getData() instanceof QuestionBean) {
                QuestionBean bean = (QuestionBean) item.getData();
                title = bean.getTitle();
                content = String.valueOf(bean.getAnswerCount());
            }
            // Both views are set on every bind, blank text included, so a recycled holder keeps
            // nothing from its previous row. Content that is null or empty, as from a null or
            // empty list, hides the content view.
            titleView.setText(title == null ? "" : title);
            contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            contentView.setText(content == null ? "" : content);
        }

        private static String join(List<String> lines) {
            return lines == null ? null : TextUtils.join("\n", lines);
        }
    }
}
