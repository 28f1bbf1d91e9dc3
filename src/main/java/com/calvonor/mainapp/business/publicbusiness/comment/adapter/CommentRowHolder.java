package com.calvonor.mainapp.business.publicbusiness.comment.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

/**
 * One comment of a comment list (layout item_comment_list_row): author, time, text, praise box
 * with the like count, and the replies below it. Presses go to the {@link Actions}.
 */
class CommentRowHolder extends BaseViewHold<CommentListBean> {

    interface Actions {
        /** replyPosition is -1 for the comment itself, else the index of the pressed reply. */
        void onCommentClick(View anchor, int position, int replyPosition);

        /** The user switched the praise box; checked means praise, unchecked cancels it. */
        void onPraiseClick(CommentListBean comment, CheckBox praiseBox, boolean checked);
    }

    private final Actions actions;
    private final SimpleDraweeView avatarView;
    private final TextView nameView;
    private final TextView timeView;
    private final TextView contentView;
    private final CheckBox praiseBox;
    private final LinearLayout repliesLayout;

    CommentRowHolder(View itemView, Actions actions) {
        super(itemView);
        this.actions = actions;
        avatarView = itemView.findViewById(R.id.sdv_avatar);
        nameView = itemView.findViewById(R.id.tv_name);
        timeView = itemView.findViewById(R.id.tv_time);
        contentView = itemView.findViewById(R.id.tv_content);
        praiseBox = itemView.findViewById(R.id.cb_praise);
        repliesLayout = itemView.findViewById(R.id.ll_replies);
    }

    @Override
    public void onBindViewHolder(final int position, List<CommentListBean> dataList) {
        final CommentListBean comment = dataList.get(position);
        if (comment == null) {
            return;
        }
        avatarView.setImageURI(ImageUtil.getUriByWidthScale(comment.headerUrl, DeviceUtil.dip2px(mContext, 30f), 1.0f));
        nameView.setText(comment.nickName == null ? "" : comment.nickName);
        timeView.setText(formatTime(comment.createDate));
        contentView.setText(comment.comment == null ? "" : comment.comment);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actions.onCommentClick(contentView, position, -1);
            }
        });

        praiseBox.setTag(comment);
        praiseBox.setChecked(comment.userLiked);
        praiseBox.setText(String.valueOf(comment.likedNumber));
        praiseBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                praiseBox.setTag(R.id.cb_praise, comment);
                actions.onPraiseClick(comment, praiseBox, praiseBox.isChecked());
            }
        });

        repliesLayout.removeAllViews();
        List<ReviewRepliesBean> replies = comment.redstarReviewReplies;
        if (replies == null || replies.isEmpty()) {
            repliesLayout.setVisibility(View.GONE);
            return;
        }
        repliesLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < replies.size(); i++) {
            ReviewRepliesBean reply = replies.get(i);
            final TextView replyView = new TextView(mContext);
            replyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            replyView.setPadding(0, DeviceUtil.dip2px(mContext, 3f), 0, DeviceUtil.dip2px(mContext, 3f));
            replyView.setText(replyText(reply));
            final int replyPosition = i;
            replyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actions.onCommentClick(replyView, position, replyPosition);
                }
            });
            repliesLayout.addView(replyView);
        }
    }

    /** Applies the result of a praise request to the pressed comment; the box shows it only if still bound to it. */
    static void applyPraise(CheckBox praiseBox, boolean liked) {
        Object tag = praiseBox.getTag(R.id.cb_praise);
        if (tag == null) {
            tag = praiseBox.getTag();
        }
        if (tag instanceof CommentListBean) {
            CommentListBean comment = (CommentListBean) tag;
            boolean rebound = praiseBox.getTag() != comment;
            if (rebound) {
                // The box now shows another comment: liked was read from its state, which is
                // passed as is on success and inverted on failure.
                if (liked != praiseBox.isChecked()) {
                    return;
                }
                liked = !comment.userLiked;
            }
            if (comment.userLiked != liked) {
                comment.userLiked = liked;
                comment.likedNumber = Math.max(0, comment.likedNumber + (liked ? 1 : -1));
            }
            if (rebound) {
                return;
            }
            praiseBox.setText(String.valueOf(comment.likedNumber));
        }
        praiseBox.setChecked(liked);
    }

    /** A reply of type 2 already carries "name: text"; others are prefixed with the replier's name. */
    private static String replyText(ReviewRepliesBean reply) {
        String content = reply.content == null ? "" : reply.content;
        if (reply.replyType == 2 || TextUtils.isEmpty(reply.replyXingMing)) {
            return content;
        }
        return reply.replyXingMing + ": " + content;
    }

    /** "yyyy-MM-dd HH:mm:ss" is shown as "MM-dd HH:mm"; anything else as received. */
    private static String formatTime(String createDate) {
        if (createDate == null) {
            return "";
        }
        try {
            return DateUtils.formatDate(DateUtils.parseDate(createDate, "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm");
        } catch (ParseException e) {
            return createDate;
        }
    }
}
