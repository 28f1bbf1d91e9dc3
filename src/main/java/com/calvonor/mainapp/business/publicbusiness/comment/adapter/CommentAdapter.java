/*
 * Lists the comments of one target in CommentRowHolder rows and passes praise presses to the
 * hosting screen when the context is a CommentActionView. At construction it registers a praise
 * callback on that screen. The screen reports each request's outcome on the same check box, and
 * CommentRowHolder.applyPraise then updates the comment bean, and the box as well if it still
 * shows that comment.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.CommentListActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.view.CommentActionView;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;

import java.util.List;

/**
 * All comments of one target. Praise presses go to the screen (a {@link CommentActionView}),
 * whose results come back through the praise callback this adapter registers.
 */
public class CommentAdapter extends BaseRecyclerAdapter<CommentListBean> implements CommentRowHolder.Actions {

    /**
     * Null when the context is not a CommentActionView; praise presses are then ignored.
     */
    private final CommentActionView actionView;

    public CommentAdapter(Context context, List<CommentListBean> data) {
        super(context, data);
        actionView = context instanceof CommentActionView ? (CommentActionView) context : null;
        if (actionView != null) {
            // Success keeps the box's state and reset inverts it. Example: a box just checked on a
            // comment with 4 likes that was not yet liked becomes 5 and liked on success; on reset
            // the count stays and the box is unchecked.
            actionView.setPraiseCallback(new CommentListActivity.CommentPraiseCallbackAdapter() {
                @Override
                public void onPraiseChanged(CheckBox view, int likeType) {
                    CommentRowHolder.applyPraise(view, view.isChecked());
                }

                @Override
                public void onPraiseReset(CheckBox view) {
                    CommentRowHolder.applyPraise(view, !view.isChecked());
                }
            });
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so edits show after refreshData.
     */
    public List<CommentListBean> getDataList() {
        return mData;
    }

    public int getDataCount() {
        return mData.size();
    }

    public void refreshData() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new CommentRowHolder(inflate(R.layout.item_comment_list_row, parent), this);
    }

    @Override
    public void onCommentClick(View anchor, int position, int replyPosition) {
        // This list has no reply menu.
    }

    @Override
    public void onPraiseClick(CommentListBean comment, CheckBox praiseBox, boolean checked) {
        if (actionView == null) {
            return;
        }
        if (checked) {
            actionView.praiseComment(String.valueOf(comment.id), praiseBox);
        } else {
            actionView.cancelPraiseComment(String.valueOf(comment.id), praiseBox);
        }
    }
}
