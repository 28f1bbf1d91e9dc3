/*
 * Renders one reply as a single styled line. Replies of type 2 whose content holds ': ' are split
 * into a target name and text, then shown as replier 回复 target: text with both names bold and
 * colored. All other replies show as replier: content with only the replier styled. Any failure
 * while binding, such as a color string Color.parseColor rejects, is printed and leaves the row's
 * text as it was.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;

import java.util.List;

public class AddToCommentVh extends BaseViewHold<ReviewRepliesBean> {
    public TextView contentView;
    /**
     * Default color for names unless the adapter supplies another before binding.
     */
    public String textColor = "#666666";

    public AddToCommentVh(View view) {
        super(view);
        contentView = (TextView) view.findViewById(R.id.tv_reply);
    }

    @Override
    public void onBindViewHolder(int position, List<ReviewRepliesBean> list) {
        ReviewRepliesBean reviewRepliesBean = list.get(position);
        int replyType = reviewRepliesBean.replyType;
        String replyXingMing = reviewRepliesBean.replyXingMing;
        String content = reviewRepliesBean.content;
        // A null name becomes empty, which gives zero-length spans at the start.
        replyXingMing = TextUtils.isEmpty(replyXingMing) ? "" : replyXingMing;
        try {
            if (replyType == 2 && content.contains(": ")) {
                int connectSymbolIndex = content.indexOf(": ");
                String reviewName = content.substring(0, connectSymbolIndex);
                // Only the first ': ' splits: content 'Bob: a: b' gives name 'Bob' and text 'a:
                // b'; the +2 skips the separator.
                String reviewContent = content.substring(connectSymbolIndex + 2, content.length());
                String finalContent = replyXingMing + " 回复 " + reviewName + ": " + reviewContent;
                Spannable spannable = (Spannable) (new SpannableString(finalContent));//只有通过 Spannable 接口 ，才能修改 span 的属性。
                //设置回复人名称
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, replyXingMing.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)),
                        0, replyXingMing.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // ' 回复 ' is four characters, so +4 lands on the target name: for replier 'Ann' and
                // content 'Bob: hi', finalContent is 'Ann 回复 Bob: hi', the first spans cover 0-3,
                // and this start is 3+4=7, with the name spans ending at 10.
                int secondTagStart = finalContent.indexOf(" 回复 ") + 4;
                //设置被回复人名称
                spannable.setSpan(new StyleSpan(Typeface.BOLD),
                        secondTagStart,
                        TextUtils.isEmpty(reviewName) ? secondTagStart : (reviewName.length() + secondTagStart),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // An empty target name, from content that starts with ': ', makes both target
                // spans zero-length.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)),
                        secondTagStart,
                        TextUtils.isEmpty(reviewName) ? secondTagStart : (reviewName.length() + secondTagStart),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                contentView.setText(spannable);
            } else {
                setReplyText(replyXingMing, content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setReplyText(String replyXingMing, String content) {
        // For 'Ann' and 'hello' this gives 'Ann: hello' with 0-3 styled; an empty name styles
        // nothing.
        String finalContent = replyXingMing + ": " + content;
        Spannable spannable = new SpannableString(finalContent);//只有通过 Spannable 接口 ，才能修改 span 的属性。
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0,
                TextUtils.isEmpty(replyXingMing) ? 0 : replyXingMing.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)), 0,
                TextUtils.isEmpty(replyXingMing) ? 0 : replyXingMing.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        contentView.setText(spannable);
    }

    public String getTextColor() {
        return textColor;
    }

    /**
     * Takes effect only for later binds, as when AddToCommentAdapter calls it right after creating
     * the holder.
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
