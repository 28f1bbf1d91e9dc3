/*
 * Binds one review of a designer, shopping guide or property agent into a list row: the
 * constructor caches the row's child views, and onBindViewHolder fills them from the
 * CommentListBean at the given index. The bean's objectType string chooses which fields of the
 * reviewed object supply the name and avatar, which type label and level tag show, what a tap on
 * the top area does, and which prefix the first reply gets. onBindViewHolder, bindTime and the
 * designer and guide click handlers first offer the call to the Robust PatchProxy hook, and return
 * early when a patch handles it. The click handlers read the fields holding the last bound bean
 * when tapped, not when created.
 */
package com.calvonor.mainapp.business.mine.comment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.utils.CustomRatingbar;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentDesignerBean;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewObjectBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.mainapp.frame.utils.HomeConfigUtil;

import java.util.ArrayList;
import java.util.List;

/***
 * 文件描述：设计师/导购员/房产经纪人 评价 ViewHolder
 ***/
public class ServiceViewHolder extends BaseViewHold<CommentListBean> {
    /**
     * Static hook slot that every PatchProxy.proxy call in this class receives; while no patch is
     * set, the original method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public SimpleDraweeView avatarView;
    public TextView nameView, tagView, typeView, scoreView, contentView, timeView, replyView;
    public CustomRatingbar ratingBar;
    public LinearLayout clickLayout;
    /**
     * Replaced on each bind, so the guide click handler reads extendColumnOne from the most recent
     * binding of this holder.
     */
    public CommentListBean commentBean;
    public ArrayList<ReviewRepliesBean> replies;
    public RelativeLayout replyLayout;
    /**
     * Read at tap time by the designer click handler for designerId, so it follows the latest
     * binding too.
     */
    public ReviewObjectBean reviewObject;
    /**
     * Needed for dp-to-pixel conversion, resource strings, toasts and starting the web page
     * activity.
     */
    public Context context;

    /**
     * Looks up the child views once by id, so the inflated layout must contain every id used here
     * for the later setText and setVisibility calls to work.
     */
    public ServiceViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        avatarView = view.findViewById(R.id.sdv_avatar);
        nameView = view.findViewById(R.id.tv_name);
        tagView = view.findViewById(R.id.tv_tag);
        typeView = view.findViewById(R.id.tv_type);
        ratingBar = view.findViewById(R.id.rating_bar);
        scoreView = view.findViewById(R.id.tv_score);
        contentView = view.findViewById(R.id.tv_content);
        timeView = view.findViewById(R.id.tv_time);
        clickLayout = view.findViewById(R.id.ll_top_click);
        replyLayout = view.findViewById(R.id.rl_reply);
        replyView = view.findViewById(R.id.tv_reply);
    }

    @Override
    public void onBindViewHolder(int index, List<CommentListBean> list) {
        // When an installed patch supports this method, it runs instead and the original binding
        // is skipped.
        if (PatchProxy.proxy(new Object[]{new Integer(index), list}, this,
                changeQuickRedirect, false, 10787,
                new Class[]{int.class, List.class},
                void.class).isSupported) {
            return;
        }
        commentBean = list.get(index);
        // A null entry returns at once and leaves every view as the previous binding set it.
        if (commentBean == null) return;
        // Both a null and an empty comment show as blank text.
        contentView.setText(TextUtils.isEmpty(commentBean.comment) ? "" : commentBean.comment);
        bindTime(timeView, commentBean.createDate);
        reviewObject = commentBean.reviewObject;
        // Without a reviewed object, the name is cleared, the tap listener is removed, and the
        // avatar is requested with an empty address at 50 dp converted to pixels and a scale of 1.
        if (reviewObject == null) {
            nameView.setText("");
            clickLayout.setOnClickListener(null);
            Uri avatarUrl = ImageUtil.getUriByWidthScale("", DeviceUtil.dip2px(context, 50), 1);
            avatarView.setImageURI(avatarUrl);
        } else {
            // The int cast drops any fraction: a score of 4.5 draws four stars while scoreView
            // shows "4.5".
            ratingBar.setStarRating((int) commentBean.totalScore);
            scoreView.setText(commentBean.totalScore + "");
            // Only these three type strings change the row; any other value leaves the type label,
            // tag, avatar and listener as an earlier binding set them.
            switch (commentBean.objectType) {
                case "booking_designer":
                    typeView.setVisibility(View.GONE);
                    nameView.setText(TextUtils.isEmpty(reviewObject.designerName)
                            ? "" : reviewObject.designerName);
                    Uri avatarUrl = ImageUtil.getUriByWidthScale(reviewObject.designerImg,
                            DeviceUtil.dip2px(context, 50), 1);
                    avatarView.setImageURI(avatarUrl);
                    // The level tag needs designer info; without it the tag is hidden and a tap
                    // passes level 0.
                    CommentDesignerBean designerInfo = reviewObject.designerInfo;
                    if (designerInfo != null) {
                        tagView.setVisibility(View.VISIBLE);
                        // Levels 3, 4 and 5 map to the excellent, elite and well-known labels. Any
                        // other level, for example 2, hides the tag.
                        switch (designerInfo.level) {
                            case 3:
                                tagView.setText("优秀");
                                break;
                            case 4:
                                tagView.setText("精英");
                                break;
                            case 5:
                                tagView.setText("知名");
                                break;
                            default:
                                tagView.setVisibility(View.GONE);
                        }
                    } else {
                        tagView.setVisibility(View.GONE);
                    }
                    clickLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this,
                                    changeQuickRedirect, false, 10789,
                                    new Class[]{View.class}, void.class).isSupported) {
                                return;
                            }
                            // A designerId of 0 means there is no page to open, so the tap is
                            // ignored before the network check.
                            if (reviewObject.designerId == 0) return;
                            if (!NetUtil.isNetworkConnected(context)) {
                                ToastUtil.makeToast(context, context.getResources().getString(R.string.network_error_hint));
                                return;
                            }
                            // Passes the designer's level, or 0 when no designer info came with
                            // the review.
                            HomeConfigUtil.openHtmlPageById(context, reviewObject.designerId,
                                    designerInfo == null ? 0 : designerInfo.level);
                        }
                    });
                    break;
                case "booking_agent":
                    typeView.setVisibility(View.VISIBLE);
                    tagView.setVisibility(View.GONE);
                    Uri uri = ImageUtil.getUriByWidthScale(reviewObject.avatar,
                            DeviceUtil.dip2px(context, 50), 1);
                    avatarView.setImageURI(uri);
                    typeView.setText("(房产经纪人)");
                    nameView.setText(TextUtils.isEmpty(reviewObject.name) ? "" : reviewObject.name);
                    // Setting a do-nothing listener replaces a handler left by an earlier binding,
                    // so tapping an agent row does nothing.
                    clickLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    break;
                case "booking_guid":
                    typeView.setVisibility(View.VISIBLE);
                    tagView.setVisibility(View.GONE);
                    // The guide's name falls back from nickname to full name, then to blank.
                    if (!TextUtils.isEmpty(reviewObject.nickName)) {
                        nameView.setText(reviewObject.nickName);
                    } else if (!TextUtils.isEmpty(reviewObject.fullName)) {
                        nameView.setText(reviewObject.fullName);
                    } else {
                        nameView.setText("");
                    }
                    Uri uri2 = ImageUtil.getUriByWidthScale(reviewObject.picUrl,
                            DeviceUtil.dip2px(context, 50), 1);
                    avatarView.setImageURI(uri2);
                    typeView.setText("(导购员)");
                    clickLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this,
                                    changeQuickRedirect, false, 10790,
                                    new Class[]{View.class}, void.class).isSupported) {
                                return;
                            }
                            // Without the id stored in extendColumnOne, no guide page address can
                            // be built, so the tap is ignored.
                            if (TextUtils.isEmpty(commentBean.extendColumnOne)) return;
                            if (!NetUtil.isNetworkConnected(context)) {
                                ToastUtil.makeToast(context, context.getResources().getString(R.string.network_error_hint));
                                return;
                            }
                            Intent intent = new Intent(context, HtmlActivity.class);
                            // The page address is guideUrl with the id appended directly, so an id
                            // "123" yields guideUrl followed by "123". The title extra is the
                            // literal "no_title".
                            intent.putExtra("url", HttpConstants.guideUrl
                                    + commentBean.extendColumnOne);
                            intent.putExtra("title", "no_title");
                            context.startActivity(intent);
                        }
                    });
                    break;
            }
        }
        replies = commentBean.redstarReviewReplies;
        // Hidden first so that a recycled row never keeps a reply from its previous item.
        replyLayout.setVisibility(View.GONE);
        // Only the first reply is shown, and only when its content is non-empty.
        if (replies != null && replies.size() > 0 && !TextUtils.isEmpty(replies.get(0).content)) {
            replyLayout.setVisibility(View.VISIBLE);
            // The prefix names who replied. For a type outside these three cases, the layout is
            // shown but replyView keeps its earlier text.
            switch (commentBean.objectType) {
                case "booking_designer":
                    replyView.setText("设计师回复：" + replies.get(0).content);
                    break;
                case "booking_agent":
                    replyView.setText("房产经纪人回复：" + replies.get(0).content);
                    break;
                case "booking_guid":
                    replyView.setText("导购员回复：" + replies.get(0).content);
                    break;
            }
        }
    }

    /**
     * Formats the raw creation time through DateUtils.formatTime; this method adds no formatting
     * of its own and can be replaced by a patch like the others.
     */
    private void bindTime(TextView textView, String timeStr) {
        if (PatchProxy.proxy(new Object[]{textView, timeStr}, this,
                changeQuickRedirect, false, 10788,
                new Class[]{TextView.class, String.class},
                void.class).isSupported) {
            return;
        }
        textView.setText(DateUtils.formatTime(timeStr));
    }
}
