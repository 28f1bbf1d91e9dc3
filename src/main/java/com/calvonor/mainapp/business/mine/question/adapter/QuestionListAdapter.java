/*
 * Binds QuestionItemBean rows to item_mine_question through BaseRecyclerAdapter.
 * onCreateViewHolder_2 makes a QuestionHolder. Its bind sets the title, shows or hides the
 * picture, and builds one info line from the counts and the optional date.
 */
package com.calvonor.mainapp.business.mine.question.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.question.QuestionItemBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The user's own questions: title, the first picture if any, and the answer and view counts with
 * the date asked. Taps are handled by the list view.
 */
public class QuestionListAdapter extends BaseRecyclerAdapter<QuestionItemBean> {

    public QuestionListAdapter(Context context, List<QuestionItemBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // All rows share one layout, so viewType is not used.
        return new QuestionHolder(inflate(R.layout.item_mine_question, parent));
    }

    static class QuestionHolder extends BaseViewHold<QuestionItemBean> {
        final TextView titleText;
        final SimpleDraweeView pictureView;
        final TextView infoText;

        QuestionHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_question_title);
            pictureView = itemView.findViewById(R.id.img_question);
            infoText = itemView.findViewById(R.id.tv_question_info);
        }

        @Override
        public void onBindViewHolder(int position, List<QuestionItemBean> dataList) {
            QuestionItemBean question = dataList.get(position);
            titleText.setText(question.askTitle);
            // The picture is shown only for a non-null, non-empty URL list. Otherwise it is set
            // GONE, so a reused holder never keeps a picture or its space.
            if (question.askImageUrls != null && !question.askImageUrls.isEmpty()) {
                pictureView.setVisibility(View.VISIBLE);
                // Only the first URL is used, passed to ImageUtil.getAdaptUri with 110 and 80.
                pictureView.setImageURI(ImageUtil.getAdaptUri(question.askImageUrls.get(0), 110, 80));
            } else {
                pictureView.setVisibility(View.GONE);
            }
            StringBuilder info = new StringBuilder();
            // With answerCount 3 and pageView 120, the text starts as "3回答  120浏览".
            info.append(question.answerCount).append("回答  ").append(question.pageView).append("浏览");
            // The date part is added only when createDate is non-null. It is then two spaces and
            // the date as yyyy-MM-dd, formatted with a new SimpleDateFormat on each bind.
            if (question.createDate != null) {
                info.append("  ").append(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(question.createDate));
            }
            infoText.setText(info.toString());
        }
    }
}
