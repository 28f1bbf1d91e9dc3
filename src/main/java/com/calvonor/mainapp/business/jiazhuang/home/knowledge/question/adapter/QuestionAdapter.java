/*
 * Holds a question page as BeanWrappers. Each wrapper's viewType picks the holder, and the single
 * row holder picks its content by the class of the wrapped data. Callers fill the list through
 * getDataList and call notifyDataChanged. A header renders blank until its data is set and the
 * list is redrawn.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge.question.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.DefaultNothingHolder;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.knowledge.AskDetailsBean;
import com.calvonor.mainapp.frame.bean.jz.knowledge.KnowledgeBean;

import java.util.List;

/**
 * A question with its answers. Items are BeanWrappers: the question header (viewType 1, data the
 * question details once loaded), answer rows (viewType 2, data a KnowledgeBean record), and an
 * empty row that showEmptyView adds.
 */
public class QuestionAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ANSWER = 2;
    public static final int TYPE_EMPTY = 3;

    public QuestionAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    public List<BeanWrapper> getDataList() {
        return mData;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Adds the empty row after the current items and redraws. */
    public void showEmptyView() {
        // Appends rather than replaces, so each call adds one more empty row beneath any header or
        // answers already present.
        BeanWrapper wrapper = new BeanWrapper();
        wrapper.viewType = TYPE_EMPTY;
        mData.add(wrapper);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each wrapper's stored viewType is returned as it is, so every wrapper must have it set.
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // Header and answer rows share RowHolder and its layout; only the empty row differs.
        if (viewType == TYPE_EMPTY) {
            return new DefaultNothingHolder(inflate(R.layout.xf_empty_view, parent));
        }
        return new RowHolder(inflate(R.layout.item_attention_collect, parent));
    }

    static String text(Object value) {
        // Null becomes an empty string rather than "null".
        return value == null ? "" : String.valueOf(value);
    }

    static class RowHolder extends BaseViewHold<BeanWrapper> {
        final TextView titleView;
        final TextView descView;

        RowHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            Object data = dataList.get(position).data;
            if (data instanceof AskDetailsBean.DataMapBean) {
                AskDetailsBean.DataMapBean question = (AskDetailsBean.DataMapBean) data;
                titleView.setText(text(question.askTitle));
                // For example, content "How thick?" with answerCount 3 gives "How thick?" and then
                // "3 回答" on a second line.
                descView.setText(text(question.askContent) + "\n" + question.answerCount + " 回答");
            } else if (data instanceof KnowledgeBean.DataMapBean.RecordsBean) {
                KnowledgeBean.DataMapBean.RecordsBean answer = (KnowledgeBean.DataMapBean.RecordsBean) data;
                titleView.setText(text(answer.userName));
                // The answerer's name is the title and the counts go under the answer; for
                // example, likeCnt 4 and commentCnt 1 give "4 赞 · 1 评论".
                descView.setText(text(answer.answerContent) + "\n" + answer.likeCnt + " 赞 · " + answer.commentCnt + " 评论");
            } else {
                // Null data, such as a header before its details load, clears both texts so a
                // reused holder shows nothing stale.
                titleView.setText("");
                descView.setText("");
            }
        }
    }
}
