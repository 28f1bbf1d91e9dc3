/*
 * Supplies the rows of a reply list. Each row inflates the comment_article_reply_card layout and
 * is bound by an ArticleReplyViewHolder, which gets the adapter's context so it can reach the
 * hosting screen's reply menu.
 */
package com.calvonor.mainapp.business.mine.comment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;

import java.util.List;

public class ArticleReplyAdapter extends BaseRecyclerAdapter<ReviewRepliesBean> {

    public ArticleReplyAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArticleReplyViewHolder(mContext, inflate(R.layout.comment_article_reply_card, parent));
    }
}
