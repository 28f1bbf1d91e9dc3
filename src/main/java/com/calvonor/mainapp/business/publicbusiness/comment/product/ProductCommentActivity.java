/*
 * Drives the write-a-review screen for one order: it reads the order from the launching intent and
 * shows one rating row per order item, plus shop-level scores and an optional guide choice, in a
 * list. When the submit text is tapped it checks that every required rating is set and builds one
 * product entry per item plus one trailing order entry. It then hands them to the presenter, which
 * reports back through submitComment or onCommentSuccess. The adapter and the media callbacks edit
 * the same orderItems list in place, so what the user picks is what gets submitted.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.product.adapter.ProductCommnetAdapter;
import com.calvonor.mainapp.business.publicbusiness.comment.product.adapter.ProductPhotoAdapter;
import com.calvonor.mainapp.business.publicbusiness.events.CommentProEvent;
import com.calvonor.mainapp.frame.bean.cart.order.ProductComBean;
import com.calvonor.mainapp.frame.bean.cart.order.ProductCommentParams;
import com.calvonor.mainapp.frame.bean.mine.comment.GuideBean;
import com.calvonor.mainapp.frame.bean.mine.comment.MediaBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListSubBean;
import com.calvonor.mainapp.frame.presenters.mine.comment.CommentPraisePresenter;
import com.calvonor.mainapp.frame.presenters.mine.comment.GuideListPresenter;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.ICommentPraiseView;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.IGuideList;
import com.calvonor.mainapp.frame.presenters.order.ProductCommentPresenter;
import com.calvonor.mainapp.frame.presenters.order.view.IProductComment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品评论
 */

public class ProductCommentActivity extends BaseChoosePhotoActivity implements View.OnClickListener, IProductComment {
    /**
     * Each method below first asks PatchProxy whether a redirect held here takes over the call;
     * the normal body runs only when the result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LoadMoreRecyclerView recyclerView;
    /**
     * Same list object as order.orderItems, shared with the adapter, so each item's comment bean
     * carries the user's ratings and media.
     */
    public List<OrderListSubBean> orderItems;
    public ProductCommnetAdapter adapter;
    public TextView commentTextView;
    public OrderListBean order;
    /**
     * Chooses which success event onCommentSuccess posts.
     */
    public boolean isStage;
    public GuideListPresenter guideListPresenter;
    public CommentPraisePresenter commentPraisePresenter;
    public ProductCommentPresenter presenter;

    public final int mode = 1;
    public static final String EXTRA_PRODUCTS = "products";
    public static final String EXTRA_IS_STAGE = "isStage";

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_product_comment;
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11335, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initValue(savedInstanceState);
        setTitle(getString(R.string.write_comment));
        // The intent must carry an OrderListBean under EXTRA_PRODUCTS; the next lines read its
        // fields directly.
        order = (OrderListBean) getIntent().getSerializableExtra(EXTRA_PRODUCTS);
        isStage = getIntent().getBooleanExtra(EXTRA_IS_STAGE, false);
        orderItems = order.orderItems;
        presenter = new ProductCommentPresenter(this, this);

    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11336, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);

        commentTextView = getTextView(R.id.tv_comment);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        // Turned on so the list measures its items when it is wrapped by other scrolling content.
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11337, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initListener(savedInstanceState);
        commentTextView.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11338, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(savedInstanceState);
        adapter = new ProductCommnetAdapter(this, orderItems);
        recyclerView.setAdapter(adapter);

        // Guides are loaded for the order's shop; only a non-null result refreshes the adapter,
        // and load errors leave the list without guides.
        guideListPresenter = new GuideListPresenter(this, new IGuideList() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void showGuideList(List<GuideBean> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 11346, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (list != null) {
                    adapter.setGuides(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void showGuideError(String errorCode, String errorMsg) {
            }
        });
        guideListPresenter.loadGuides(order.shopId);

        // Its callbacks are empty, so praise results have no effect on this screen.
        commentPraisePresenter = new CommentPraisePresenter(mContext, new ICommentPraiseView() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void showPraiseSuccess(String id) {

            }

            @Override
            public void showPraiseError(String code, String msg) {

            }

            @Override
            public void updatePraiseCount(String id, int good) {

            }

        });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11339, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Validation runs in a fixed order and stops at the first failure: item quality, then
        // delivery score, then service score, then login.
        if (v.getId() == R.id.tv_comment) {
            int level = 0;
            // level tracks the index of the item being checked so the list can scroll to the first
            // unrated one; with items 0 rated and 1 unrated, it scrolls to position 1.
            for (OrderListSubBean orderListSubBean : orderItems) {
                if (orderListSubBean.comment == null || orderListSubBean.comment.quality == 0) {
                    ToastUtil.makeToast(this, "产品质量还未评价完哦！");
                    recyclerView.smoothScrollToPosition(level);
                    return;
                }
                ++level;
            }
            // A score of 0 means not yet rated; the adapter's description score is sent as the
            // speed label below.
            int shopSpeedScore = adapter.getShopDescriptionScore();
            int shopServiceScore = adapter.getShopServiceScore();
            if (shopSpeedScore == 0) {
                ToastUtil.makeToast(this, "送货时效还未评价哦！");
                return;
            }
            if (shopServiceScore == 0) {
                ToastUtil.makeToast(this, "安装服务还未评价哦！");
                return;
            }
            // No user info means no submission and no message.
            if (LoginBlock.getUserInfo() == null) {
                return;
            }
            ArrayList<ProductCommentParams> params = new ArrayList<>();
            for (OrderListSubBean orderListSubBean : orderItems) {
                ProductComBean productComBean = orderListSubBean.comment;
                ProductCommentParams commentParam = new ProductCommentParams();
                // Empty text leaves content at the param's default instead of sending an empty
                // string.
                if (!TextUtils.isEmpty(productComBean.content)) {
                    commentParam.content = productComBean.content;
                }
                int type = productComBean.getUploadType();
                List<MediaBean> images = productComBean.medias;
                StringBuilder stringBuilder = new StringBuilder();
                // Upload type 1 joins the uploadPath of every type-1 media with commas; paths "a"
                // and "b" give "a,b,", and the last comma is removed to leave "a,b". With no
                // type-1 media, imgUrl stays unset.
                if (type == 1) {
                    for (int j = 0; j < images.size(); j++) {
                        MediaBean mediaBean = images.get(j);
                        if (mediaBean.type == 1) {
                            stringBuilder.append(mediaBean.uploadPath + ",");
                        }
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
                        commentParam.imgUrl = stringBuilder.toString();
                    }
                } else if (type == 3) {
                    commentParam.videoUrl = images.get(0).uploadPath;
                    commentParam.extendColumnThree = productComBean.videoCoverUrl;
                }
                Map<String, String> detailMap = new HashMap<>();
                // The quality score is sent as a JSON map, e.g. {"label_p_quality":"4"}.
                detailMap.put("label_p_quality", String.valueOf(productComBean.quality));
                commentParam.detail = JsonUtil.toJson(detailMap);
                commentParam.id = orderListSubBean.sku;
                commentParam.type = "product";
                commentParam.reviewFrom = "2";
                commentParam.userId = LoginBlock.getOpenId();
                commentParam.userName = LoginBlock.getUserNickName();
                commentParam.extendColumnOne = String.valueOf(order.id);
                params.add(commentParam);
            }
            // A single order-level entry always goes last, carrying the delivery and service
            // scores keyed to the order id and the merchant id.
            ProductCommentParams commentParam = new ProductCommentParams();
            Map<String, String> detailMap = new HashMap<>();
            detailMap.put("label_p_speed", String.valueOf(shopSpeedScore));
            detailMap.put("label_p_install", String.valueOf(shopServiceScore));
            commentParam.detail = JsonUtil.toJson(detailMap);
            commentParam.userId = LoginBlock.getOpenId();
            commentParam.userName = LoginBlock.getUserNickName();
            commentParam.type = "order";
            commentParam.reviewFrom = "2";
            commentParam.id = String.valueOf(order.id);
            commentParam.extendColumnOne = order.merchantId;
            params.add(commentParam);
            GuideBean guideBean = adapter.getSelectedGuide();
            // Setting the guide after params.add still reaches the request, because the list holds
            // this same object.
            if (guideBean != null) {
                commentParam.extendColumnTwo = guideBean.openId;
            }

            // The dialog stays up until submitComment or onCommentSuccess dismisses it.
            showDialog();
            presenter.submitComments(params);
        }

    }

    @Override
    public void onPhotoFailed() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11340, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Closes any progress dialog left open while media was being prepared.
        dismissDialog();
        ToastUtil.makeToast(this, getString(R.string.add_image_fail));
    }

    /**
     * Replaces all media of the row the adapter marks as current with the new video beans; a null
     * or empty list changes nothing.
     */
    @Override
    public void onVideoBeansReady(List<MediaBean> mediaBeans) {
        if (PatchProxy.proxy(new Object[]{mediaBeans}, this, changeQuickRedirect, false, 11345, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mediaBeans != null && !mediaBeans.isEmpty()) {
            int position = adapter.getCurrentPosition();
            List<MediaBean> medias = orderItems.get(position).comment.medias;
            medias.clear();
            medias.addAll(mediaBeans);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the uploaded cover image as the video cover of the current row.
     */
    @Override
    public void onPhotoBeanReady(MediaBean photoBean) {
        if (PatchProxy.proxy(new Object[]{photoBean}, this, changeQuickRedirect, false, 11344, new Class[]{MediaBean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (photoBean != null) {
            int position = adapter.getCurrentPosition();
            ProductComBean productComBean = orderItems.get(position).comment;
            productComBean.videoCoverUrl = photoBean.uploadPath;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * New images go in just before the last entry, so that entry stays at the end; with 3 entries,
     * adding 2 inserts at index 2 and the old last entry becomes index 4.
     */
    @Override
    public void onImageBeansReady(List<MediaBean> mediaBeans) {
        if (PatchProxy.proxy(new Object[]{mediaBeans}, this, changeQuickRedirect, false, 11343, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mediaBeans != null && !mediaBeans.isEmpty()) {
            int position = adapter.getCurrentPosition();
            List<MediaBean> medias = orderItems.get(position).comment.medias;

            // The list must already hold at least one entry, since the insert index is size - 1.
            medias.addAll(medias.size() - 1, mediaBeans);
            // Once the list passes MAX_COUNT, its last entry is removed.
            if (medias.size() > ProductPhotoAdapter.MAX_COUNT) {
                medias.remove(medias.size() - 1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Failure path from the presenter: closes the dialog and shows the server message, leaving the
     * screen open so the user can retry.
     */
    @Override
    public void submitComment(String result, String errMsg) {
        if (PatchProxy.proxy(new Object[]{result, errMsg}, this, changeQuickRedirect, false, 11342, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        ToastUtil.makeToast(this, errMsg);
    }

    /**
     * Success posts STAGE_SUCCESS or COMMENT_SUCCESS depending on isStage, then closes the screen.
     */
    @Override
    public void onCommentSuccess() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11341, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        if (isStage){
            EventBus.getDefault().post(CommentProEvent.STAGE_SUCCESS);
        }else {
            EventBus.getDefault().post(CommentProEvent.COMMENT_SUCCESS);
        }

        finish();
    }
}
