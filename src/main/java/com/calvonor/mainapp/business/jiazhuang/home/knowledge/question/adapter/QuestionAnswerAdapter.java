/*
 * Binds each answer record into the shared list layout, with the user's image, the name as the
 * title, and the answer followed by its counts on a second line. There is a single view type and
 * no placeholder row.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge.question.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.knowledge.KnowledgeBean;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.List;

/**
 * Answers of a question: the answerer, the answer, and its like and comment counts.
 */
public class QuestionAnswerAdapter extends BaseRecyclerAdapter<KnowledgeBean.DataMapBean.RecordsBean> {


    public QuestionAnswerAdapter(Context context, List<KnowledgeBean.DataMapBean.RecordsBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    /**
     * Null fields show as an empty string rather than "null".
     */
    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<KnowledgeBean.DataMapBean.RecordsBean> {
        final View selectView;
        final SimpleDraweeView pictureView;
        final TextView titleView;
        final TextView descView;

        ItemHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.img_select);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<KnowledgeBean.DataMapBean.RecordsBean> dataList) {
            KnowledgeBean.DataMapBean.RecordsBean bean = dataList.get(position);
            // Hidden on each bind because answer rows do not use the layout's select image.
            selectView.setVisibility(View.GONE);
            // Only userImg is used here, unlike KnowledgeAnswerAdapter, which prefers the
            // designer's image.
            String picture = bean.userImg;
            pictureView.setImageURI(picture);
            titleView.setText(text(bean.userName));
            // For example, answer "Yes" with likeCnt 2 and commentCnt 0 gives "Yes" and then "2 赞
            // · 0 评论".
            descView.setText(text(bean.answerContent) + "\n" + bean.likeCnt + " 赞 · " + bean.commentCnt + " 评论");
        }
    }
}
