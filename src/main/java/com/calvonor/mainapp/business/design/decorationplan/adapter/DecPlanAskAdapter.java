/*
 * Binds decoration plan questions into a two-line text item of the BaseAskAdapter list. The upper
 * line holds the question text, followed by its tags joined by spaces on a new line. The lower
 * view holds the first answer and the answer count, each on its own line, and is hidden when both
 * are empty. Tapping a row opens HtmlActivity on the plan comment detail URL followed by the
 * question's askId.
 */
package com.calvonor.mainapp.business.design.decorationplan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.ask.adapter.BaseAskAdapter;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.design.decorationplan.DecPlanAskBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;

import java.util.List;

/**
 * Decoration plan questions: the question, its tags, the first answer and the answer count; a tap
 * opens the plan comment page.
 */
public class DecPlanAskAdapter extends BaseAskAdapter<DecPlanAskBean> {

    public DecPlanAskAdapter(Context context, RecyclerView recyclerView, List<DecPlanAskBean> list) {
        super(context, recyclerView, list);
    }

    @Override
    protected BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same AskHolder on the same text layout.
        return new AskHolder(inflateView(R.layout.item_demo_text, parent));
    }

    static class AskHolder extends BaseViewHolder<DecPlanAskBean> {
        final TextView titleView;
        final TextView contentView;

        AskHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }

        @Override
        public void bindData(int position, List<DecPlanAskBean> list) {
            final DecPlanAskBean bean = list.get(position);
            // A null content becomes "", so a question with only tags starts with a newline; tags
            // [a, b] give "\na b".
            String title = bean.content == null ? "" : bean.content;
            if (bean.tags != null && !bean.tags.isEmpty()) {
                title = title + "\n" + TextUtils.join(" ", bean.tags);
            }
            titleView.setText(title);
            StringBuilder answer = new StringBuilder();
            if (!TextUtils.isEmpty(bean.answerContent)) {
                answer.append(bean.answerContent);
            }
            // A newline is added only between two parts, so an answer alone or a count alone sits
            // on a single line.
            if (!TextUtils.isEmpty(bean.answerCount)) {
                if (answer.length() > 0) {
                    answer.append('\n');
                }
                answer.append(bean.answerCount);
            }
            contentView.setVisibility(answer.length() == 0 ? View.GONE : View.VISIBLE);
            contentView.setText(answer);
            // The listener is replaced on each bind, so a recycled row opens the question it now
            // shows, captured through the final bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HtmlActivity.start(v.getContext(), HttpConstants.planCommentDetailUrl + bean.askId);
                }
            });
        }
    }
}
