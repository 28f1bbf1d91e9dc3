/*
 * Binds question-and-answer records into the shared list layout. Two flags fixed at construction
 * decide whether the question title and the like and comment counts appear. Every bind sets the
 * visibility of both the select image and the title, so a reused holder never keeps a previous
 * row's state.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.knowledge.KnowledgeBean;

import java.util.List;

/**
 * Rows of the question-and-answer lists: the answerer's picture, the question and the answer
 * with its like and comment counts.
 */
public class KnowledgeAnswerAdapter extends BaseRecyclerAdapter<KnowledgeBean.DataMapBean.RecordsBean> {

    /** Whether the question title is shown above the answer. */
    private final boolean showQuestion;
    /** Whether the like and comment counts are shown under the answer. */
    private final boolean showCounts;

    public KnowledgeAnswerAdapter(Context context, List<KnowledgeBean.DataMapBean.RecordsBean> data,
                                  boolean showQuestion, boolean showCounts) {
        super(context, data);
        this.showQuestion = showQuestion;
        this.showCounts = showCounts;
    }

    /** Redraws the list after its data changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Redraws the list after it was emptied. */
    public void f_() {
        notifyEmpty();
    }

    public void notifyEmpty() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new AnswerHolder(inflate(R.layout.item_attention_collect, parent));
    }

    class AnswerHolder extends BaseViewHold<KnowledgeBean.DataMapBean.RecordsBean> {
        final ImageView selectView;
        final SimpleDraweeView pictureView;
        final TextView titleView;
        final TextView descView;

        AnswerHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.img_select);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<KnowledgeBean.DataMapBean.RecordsBean> dataList) {
            KnowledgeBean.DataMapBean.RecordsBean bean = dataList.get(position);
            selectView.setVisibility(View.GONE);
            // The designer's image takes precedence; the user's image is used only when
            // designerImageUrl is null.
            String picture = bean.designerImageUrl != null ? bean.designerImageUrl : bean.userImg;
            pictureView.setImageURI(picture);
            // Visibility is set both ways on every bind because holders are reused across rows.
            titleView.setVisibility(showQuestion ? View.VISIBLE : View.GONE);
            // A null name shows as empty rather than as "null".
            titleView.setText(bean.name == null ? "" : bean.name);
            StringBuilder desc = new StringBuilder();
            if (bean.userName != null) {
                // When present, the answerer's name prefixes the answer; for example, name X and
                // answer Y give "X: Y", and a null answerContent leaves just "X: ".
                desc.append(bean.userName).append(": ");
            }
            desc.append(bean.answerContent == null ? "" : bean.answerContent);
            if (showCounts) {
                // The counts go on a second line; for example, likeCnt 5 and commentCnt 2 give "5
                // 赞 · 2 评论".
                desc.append("\n").append(bean.likeCnt).append(" 赞 · ").append(bean.commentCnt).append(" 评论");
            }
            descView.setText(desc);
        }
    }
}
