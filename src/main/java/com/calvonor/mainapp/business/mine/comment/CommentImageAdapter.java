/*
 * Recycler adapter for comment images: every row, whatever its view type, is inflated from
 * mine_comment_img and wrapped in a CommentImageViewHolder built with the adapter's context.
 */
package com.calvonor.mainapp.business.mine.comment;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.comment.adapter.CommentImageViewHolder;

import java.util.List;

public class CommentImageAdapter extends BaseRecyclerAdapter {
    public CommentImageAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentImageViewHolder(mContext, inflate(R.layout.mine_comment_img,parent));
    }
}
