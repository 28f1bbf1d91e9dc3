/*
 * Maps each comment in the list to a card layout chosen by its object type string, and builds the
 * matching view holder for that card. getItemViewType turns CommentListBean.objectType into a
 * view-type number, and onCreateViewHolder turns that number back into a holder. Goods reviews,
 * the three booking kinds, the content kinds and whole-order reviews each get their own layout,
 * and an unrecognised type falls through to an empty placeholder. The nested
 * CustomCommentInfoHolder draws the order review card: two label ratings, plus the guide's name
 * and avatar when a guide is present.
 */
package com.calvonor.mainapp.business.mine.comment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.CustomRatingbar;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.track.adapter.NullTypeViewHolder;
import com.calvonor.mainapp.business.publicbusiness.comment.inter.OnReplyMeunListener;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentGuideInfo;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewDetailsBean;

import java.util.List;

/**
 * The object-type strings below must equal the objectType values exactly, because getItemViewType
 * matches them by String equality. An item whose type differs by even one character gets the
 * placeholder card.
 */
public class CommentAdapter extends BaseRecyclerAdapter<CommentListBean> {
    //商品评论
    public static final String objectTypeProduct = "product";
    //线下体验评论
    public static final String objectTypeBookingGuid = "booking_guid";
    //量房设计评论
    public static final String objectTypeBookingDesigner = "booking_designer";
    public static final String objectTypeBookingAgent = "booking_agent";
    //图文文章/产品文章/图集/测评文章评论
    public static final String objectTypeMarketArticle = "market_atical";
    public static final String objectTypeProductArticle = "product_article";
    public static final String objectTypeProductAtlas = "product_atlas";
    public static final String objectTypeReviewHouseArticle = "review_house_atical";
    //图集评论
    public static final String objectTypeJzAtlas = "jz_atlas";
    //案例评论
    public static final String objectTypeCommentCase = "comment_case";
    //问答评论
    public static final String objectTypeJzAnswer = "jz_answer";
    //百科评论
    public static final String objectTypeJzBaike = "jz_baike";
    //预约订单评论
    public static final String objectTypeOrder = "order";
    /**
     * View-type ids are handed out by getItemViewType and read back in onCreateViewHolder. They
     * are instance fields, but being final with constant initializers makes them compile-time
     * constants, which is what lets them serve as case labels there.
     */
    public final int productViewType = 1;
    public final int bookingGuidViewType = 2;
    public final int bookingDesignerViewType = 3;
    public final int bookingAgentViewType = 4;
    public final int articleViewType = 5;
    /**
     * Ids 6 to 12 build the same article card as articleViewType in onCreateViewHolder.
     */
    public final int articleViewType6 = 6;
    public final int articleViewType7 = 7;
    public final int articleViewType8 = 8;
    public final int articleViewType9 = 9;
    public final int articleViewType10 = 10;
    public final int articleViewType11 = 11;
    public final int articleViewType12 = 12;

    public final int orderViewType = 13;
    // Opens the reply menu for a tap on an article comment; set by the screen that lists them.
    public OnReplyMeunListener menuListener;

    public CommentAdapter(Context context, List<CommentListBean> data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        // -1 is kept for any objectType not listed below, which sends the item to the placeholder
        // holder in onCreateViewHolder.
        int viewType = -1;
        CommentListBean bean = mData.get(position);
        // A switch on a String compares with equals and throws NullPointerException when
        // objectType is null, so every item needs a non-null type.
        switch (bean.objectType){
            case objectTypeProduct:
                viewType = productViewType;
                break;
            case objectTypeBookingGuid:
                viewType = bookingGuidViewType;
                break;
            case objectTypeBookingDesigner:
                viewType = bookingDesignerViewType;
                break;
            case objectTypeBookingAgent:
                viewType = bookingAgentViewType;
                break;
            // All eight content kinds listed here share one view type and therefore one card
            // layout.
            case objectTypeMarketArticle:
            case objectTypeProductArticle:
            case objectTypeProductAtlas:
            case objectTypeReviewHouseArticle:
            case objectTypeJzAtlas:
            case objectTypeCommentCase:
            case objectTypeJzAnswer:
            case objectTypeJzBaike:
                viewType = articleViewType;
                break;
            case objectTypeOrder:
                viewType = orderViewType;
                break;
        }
        return viewType;
    }
    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHold viewHolder = null;
        switch (viewType) {
            case productViewType:
                viewHolder = new GoodsViewHolder(mContext, inflate(R.layout.comment_order_pro_card, viewGroup));
                break;
            case bookingGuidViewType:
            case bookingDesignerViewType:
            case bookingAgentViewType:
                // Guide, designer and agent bookings share a single service card layout.
                viewHolder = new ServiceViewHolder(mContext,inflate(R.layout.comment_order_designer_card, viewGroup));
                break;
            case articleViewType:
            case articleViewType6:
            case articleViewType7:
            case articleViewType8:
            case articleViewType9:
            case articleViewType10:
            case articleViewType11:
            case articleViewType12:
                // menuListener is read at the moment the holder is built. It must be assigned
                // before the list first creates article cards, because holders built earlier keep
                // whatever value the field had then.
                viewHolder = new ArticleViewHolder(mContext,inflate(R.layout.comment_article_card, viewGroup), menuListener);
                break;
            case orderViewType:
                // Order reviews use the nested holder below, which takes no context.
                viewHolder = new CustomCommentInfoHolder(inflate(R.layout.holder_order_comment_info,viewGroup));
                break;
            // The -1 from an unknown objectType lands here and shows an empty placeholder card.
            default:
                viewHolder = new NullTypeViewHolder(inflate(R.layout.null_type_adapter, viewGroup));
                break;
        }
        return viewHolder;
    }

    /**
     * 整套评价
     */
    public class CustomCommentInfoHolder extends BaseViewHold<CommentListBean> {
        public CustomRatingbar speedRatingBar;
        public CustomRatingbar installRatingBar;
        public SimpleDraweeView avatarView;
        public TextView nameView;
        public LinearLayout guideInfoLayout;
        /**
         * Looks up the rating bars, avatar, name and guide block once per holder. The bars are
         * made non-clickable so they only display scores.
         */
        public CustomCommentInfoHolder(View itemView) {
            super(itemView);
            speedRatingBar = (CustomRatingbar)itemView.findViewById(R.id.ratingbar2);
            installRatingBar = (CustomRatingbar)itemView.findViewById(R.id.ratingbar3);
            avatarView = (SimpleDraweeView)itemView.findViewById(R.id.sv_avatar);
            nameView = (TextView)itemView.findViewById(R.id.tv_name);
            guideInfoLayout = (LinearLayout)itemView.findViewById(R.id.ll_guide_info);
            speedRatingBar.setClickable(false);
            installRatingBar.setClickable(false);
        }

        @Override
        public void onBindViewHolder(int position, List<CommentListBean> data) {
            CommentListBean bean = data.get(position);
            List<ReviewDetailsBean> reviewDetails =  bean.redstarReviewDetails;
            // Both bars are reset to zero first because the holder is reused; otherwise a review
            // lacking a speed or install label would keep the previous item's stars.
            speedRatingBar.setStarRating(0);
            installRatingBar.setStarRating(0);
            if (reviewDetails != null && reviewDetails.size() > 0){
                // Scores are matched by labelCode, other labels are ignored, and a repeated label
                // lets the later entry win. For example, details [label_p_speed 4, label_p_install
                // 5, label_p_speed 3] leave speed at 3 and install at 5.
                for (int i = 0;i < reviewDetails.size();i++){
                    ReviewDetailsBean reviewDetailsBean = reviewDetails.get(i);
                    if ("label_p_speed".equals(reviewDetailsBean.labelCode)){
                        //速度的评价
                        speedRatingBar.setStarRating(reviewDetailsBean.score);
                    }else if ("label_p_install".equals(reviewDetailsBean.labelCode)){
                        //安装的评价
                        installRatingBar.setStarRating(reviewDetailsBean.score);
                    }
                }
            }
            // The guide block is hidden when guideInfo is null, so a recycled card does not show
            // an earlier guide. Otherwise it shows the nickname and a 60 by 60 avatar request.
            if (bean.guideInfo!=null ){
                guideInfoLayout.setVisibility(View.VISIBLE);
                CommentGuideInfo info = bean.guideInfo;
                nameView.setText(info.getNickName());
                avatarView.setImageURI(ImageUtil.getDPUri(info.getAvatar(),60,60));
            }else{
                guideInfoLayout.setVisibility(View.GONE);
            }

        }
    }
}
