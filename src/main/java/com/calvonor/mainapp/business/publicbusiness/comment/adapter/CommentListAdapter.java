/*
 * Shows article comments with their replies through CommentRowHolder and forwards comment, reply
 * and praise presses to the context when it is a CommentActionView. The listener registered at
 * construction receives praise outcomes and hands them to CommentRowHolder.applyPraise. That
 * method updates the comment bean stored on the box and redraws the box only while it still shows
 * that comment.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.listener.CommentActionView;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;

import java.util.List;

/**
 * Comments of an article with their replies. Presses on a comment or reply open the screen's
 * menu, praise presses go to the screen (a {@link CommentActionView}), and praise results come
 * back through the listener this adapter registers.
 */
public class CommentListAdapter extends BaseRecyclerAdapter<CommentListBean> implements CommentRowHolder.Actions {

    private final CommentActionView actionView;

    public CommentListAdapter(Context context, List<CommentListBean> data) {
        super(context, data);
        actionView = context instanceof CommentActionView ? (CommentActionView) context : null;
        if (actionView != null) {
            // setCommentActionListener has an empty default, so outcomes arrive only if the screen
            // overrides it.
            actionView.setCommentActionListener(new CommentActionView.CommentActionListener() {
                @Override
                public void onPraiseChanged(CheckBox praiseBox, int objectId) {
                    CommentRowHolder.applyPraise(praiseBox, praiseBox.isChecked());
                }

                @Override
                public void onPraiseFailed(CheckBox praiseBox) {
                    // A failure passes the opposite of the box's current state, undoing the user's
                    // switch.
                    CommentRowHolder.applyPraise(praiseBox, !praiseBox.isChecked());
                }
            });
        }
    }

    public List<CommentListBean> getDataList() {
        return mData;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new CommentRowHolder(inflate(R.layout.item_comment_list_row, parent), this);
    }

    @Override
    public void onCommentClick(View anchor, int position, int replyPosition) {
        if (actionView != null) {
            actionView.onCommentClick(anchor, position, replyPosition);
        }
    }

    @Override
    public void onPraiseClick(CommentListBean comment, CheckBox praiseBox, boolean checked) {
        if (actionView == null) {
            return;
        }
        // checked is the box state after the press; the comment id is sent as its decimal string.
        if (checked) {
            actionView.onPraise(String.valueOf(comment.id), praiseBox);
        } else {
            actionView.onCancelPraise(String.valueOf(comment.id), praiseBox);
        }
    }
}
