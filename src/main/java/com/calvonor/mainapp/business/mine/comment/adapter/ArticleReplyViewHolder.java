/*
 * Binds one reply row: the replier's name, avatar and reformatted time, the reply text and, when
 * the reply answers another reply, a quoted line with the quoted author's name bolded and
 * coloured. Taps on the text or on the quote go to the reply-menu listener with the row position,
 * using -1 for the text and 0 for the quote. The listener is taken from the context only when that
 * context is a CommentDetailActivity.
 */
package com.calvonor.mainapp.business.mine.comment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.comment.CommentDetailActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.inter.OnReplyMeunListener;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

/**
 * 回复数据管理类
 */
public class ArticleReplyViewHolder extends BaseViewHold<ReviewRepliesBean> {

    public Context context;
    //回复信息头像
    public SimpleDraweeView avatar;
    //回复者昵称
    public TextView nameView;
    public TextView contentView;
    public TextView timeView;
    public TextView replyContentView;

    public LinearLayout replyLayout;
    public ReviewRepliesBean reply;
    public String replyText;

    public OnReplyMeunListener menuListener;

    /**
     * Keeps the context for dp conversion and, if it is a CommentDetailActivity, uses it as the
     * menu listener; for any other context menuListener stays null.
     */
    public ArticleReplyViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        if (context instanceof CommentDetailActivity) {
            menuListener = (CommentDetailActivity) context;
        }
        avatar = itemView.findViewById(R.id.sdv_avatar);
        nameView = itemView.findViewById(R.id.tv_name);
        timeView = itemView.findViewById(R.id.tv_time);
        replyContentView = itemView.findViewById(R.id.tv_reply_content);
        contentView = itemView.findViewById(R.id.tv_content);
        replyLayout = itemView.findViewById(R.id.ll_reply);

    }

    /**
     * 循环数据，给每一项赋值
     *
     * @param position
     * @param list
     */
    @Override
    public void onBindViewHolder(final int position, List<ReviewRepliesBean> list) {
        reply = list.get(position);
        if (reply == null) {
            return;
        }
        nameView.setText(TextUtils.isEmpty(reply.replyXingMing) ? "" : reply.replyXingMing);
        // For replyType 2 the text up to and including the first colon is dropped, so "Ann:hello"
        // shows "hello". With no colon, indexOf gives -1, the start becomes 0 and the whole text
        // shows. A null content throws inside the try, and the catch shows an empty string.
        if (reply.replyType == 2) {
            try {
                contentView.setText(reply.content.substring(reply.content.indexOf(":") + 1,
                        reply.content.length()));
            } catch (Exception e) {
                contentView.setText(TextUtils.isEmpty(reply.content) ? "" : reply.content);
            }
        } else {
            contentView.setText(TextUtils.isEmpty(reply.content) ? "" : reply.content);
        }
        // The avatar is requested at 30dp wide with a scale of 1.0.
        avatar.setImageURI(ImageUtil.getUriByWidthScale(reply.replyAvatar, DeviceUtil.dip2px(context, 30f), 1.0f));
        setTimeText(timeView, reply.createDate);
        // Without a quoted reply the quote layout is hidden, so a recycled row does not keep an
        // earlier quote.
        if (reply.replyItem == null) {
            replyLayout.setVisibility(View.GONE);
        } else {
            replyLayout.setVisibility(View.VISIBLE);
            setReplyText(TextUtils.isEmpty(reply.replyItem.replyXingMing) ? "" : reply.replyItem.replyXingMing,
                    TextUtils.isEmpty(reply.replyItem.content) ? "" : reply.replyItem.content);
        }
        contentView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                menuListener.onReplyMenuClicked(contentView, position, -1);
            }
        });
        replyLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                menuListener.onReplyMenuClicked(replyLayout, position, 0);
            }
        });

    }

    /**
     * Reformats a "yyyy-MM-dd HH:mm:ss" timestamp as "MM-dd HH:mm", dropping the year and seconds.
     * If parsing throws ParseException, the raw string is shown instead.
     */
    private void setTimeText(TextView timeView, String createDate) {
        try {
            timeView.setText(DateUtils.formatDate(DateUtils.parseDate(createDate, "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        } catch (ParseException e) {
            timeView.setText(createDate);
        }
    }

    /**
     * Builds the quote line and keeps it in replyText. If the text before the first colon of
     * replyContent already equals replyName, the content is used as it is; otherwise "name: " is
     * prefixed, so "Ann" and "hi" give "Ann: hi".
     */
    private void setReplyText(String replyName, String replyContent) {
        if (replyName.equals(replyContent.split(":")[0])) {
            replyText = new StringBuilder(replyContent).toString();
        } else {
            replyText = new StringBuilder(replyName).append(": ").append(replyContent).toString();
        }
        // Bolds and colours the first replyName.length() characters, which are the name in both
        // cases above. An empty name gives a zero-length span, so nothing is styled.
        Spannable span = new SpannableString(replyText);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, TextUtils.isEmpty(replyName) ? 0 : replyName.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#439df7")), 0,
                TextUtils.isEmpty(replyName) ? 0 : replyName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        replyContentView.setText(span);
    }
}
