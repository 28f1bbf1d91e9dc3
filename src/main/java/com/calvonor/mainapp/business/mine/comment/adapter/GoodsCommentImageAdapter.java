/*
 * Shows comment photo paths as a grid of CommentImageViewHolder cells, using the
 * mine_goods_comment_img layout for every position; the view-type argument is ignored.
 * GoodsViewHolder clears and refills its data list on each bind.
 */
package com.calvonor.mainapp.business.mine.comment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;

import java.util.List;

public class GoodsCommentImageAdapter extends BaseRecyclerAdapter<String> {

    public GoodsCommentImageAdapter(Context context, List<String> data) {
        super(context, data);

    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CommentImageViewHolder(mContext, inflate(R.layout.mine_goods_comment_img, viewGroup));
    }
}
