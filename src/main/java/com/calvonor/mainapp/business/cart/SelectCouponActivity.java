/*
 * Lets the user pick shared promotions for one shop of a cart across two price channels, numbered
 * 0 and 1, and returns the edited CartShopBean to the caller. The cart arrives as an intent extra.
 * initData loads channel 0's groups, and each channel 0 success then requests channel 1; a channel
 * with selections also requests its direct-reduction amount. Responses are merged into per-channel
 * maps on the cart and turned into one adapter group per channel. Adapter toggles come back as
 * EventBus events that edit the selection lists and reload that channel, and the last toggle per
 * channel is kept so a failed request can undo it.
 */
package com.calvonor.mainapp.business.cart;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.adapter.CouponListAdapter;
import com.calvonor.mainapp.business.cart.util.PromotionChannelEvent;
import com.calvonor.mainapp.business.cart.util.PromotionSelectEvent;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.order.PromotionBean;
import com.calvonor.mainapp.frame.bean.cart.order.PromotionGroupBean;
import com.calvonor.mainapp.frame.presenters.cart.listener.PromotionAmountListener;
import com.calvonor.mainapp.frame.presenters.cart.listener.PromotionGroupListener;
import com.calvonor.mainapp.frame.presenters.cart.PromotionAmountPresenter;
import com.calvonor.mainapp.frame.presenters.cart.PromotionGroupPresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优惠券选择页面
 */
@NBSInstrumented
public class SelectCouponActivity extends BaseActivity implements TraceFieldInterface {

    /**
     * Key used both to read the incoming cart in initWidget and to return the edited cart in the
     * result intent, so the caller reads it back under the same key.
     */
    public static final String EXTRA_CART = "data_cart";
    LoadMoreRecyclerView recyclerView;
    CouponListAdapter couponAdapter;
    PromotionGroupPresenter promotionGroupPresenter;// 筛选促销时的接口
    PromotionAmountPresenter promotionAmountPresenter;// 计算促销直减金额时的接口
    /**
     * Failure status page, built once by showLoadFailed and reused on later failures.
     */
    private StatusView noDataView;
    // 店铺
    CartShopBean cartShop;
    // 通道1最近一次操作的优惠
    PromotionBean selectPromotion1;
    // 通道0最近一次操作的优惠
    PromotionBean selectPromotion2;
    // 数据加载标识
    boolean isLoadData;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_coupon;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("选择优惠券");
        // Edits made on this page reach the caller only through the result intent set when a
        // channel is confirmed in onEvent.
        cartShop = (CartShopBean) getIntent().getSerializableExtra(EXTRA_CART);

        // The adapter starts with no groups; updateGroupList adds one per channel as responses
        // arrive. It also gets the cart, so refresh() shows the selections and amounts stored on
        // it.
        couponAdapter = new CouponListAdapter(mContext, null, cartShop);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(couponAdapter);

        // Lets onEvent receive the select and confirm events; undone in onDestroy.
        EventBus.getDefault().register(this);// 注册事件
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The dialog spans the whole channel 0 then channel 1 chain; it is closed in the channel 1
        // branch, by an amount callback or by a failure.
        showDialog();
        promotionGroupPresenter = new PromotionGroupPresenter(mContext, new PromotionGroupListener() {
            @Override
            public void onSuccess(PromotionGroupBean promotionGroups, int tag) {
                hideNoDataNoti();
                // Once any group response has succeeded, later failures no longer replace the page
                // with the failure view.
                isLoadData = true;
                promotionGroups.itemPriceChannel = tag;

                // 刷新优惠券列表
                if (promotionGroups != null && promotionGroups.sharablePromotion.size() > 0) {
                    List<PromotionBean> promotions = promotionGroups.sharablePromotion;
                    // Caching runs first so updateGroupList can rebuild the channel's list from
                    // the map, which may still hold promotions from earlier responses.
                    cachePromotions(promotions, tag);
                    updateGroupList(promotions, tag);
                }
                // Channel 1 ends the chain: it either requests the amount, whose callback closes
                // the dialog, or zeroes the amount and closes the dialog here.
                if (tag == 1) {
                    // 判断第一个通道是否有选中的优惠
                    if (cartShop.selectPromotion1.size() > 0) {
                        showDialog();
                        promotionAmountPresenter.loadPromotionAmount(cartShop, tag);
                    } else {
                        cartShop.promotionAmount1 = new BigDecimal(0);
                        couponAdapter.refresh();
                        dismissDialog();
                    }
                } else if (tag == 0) {
                    // 判断第二个通道是否有选中的优惠
                    if (cartShop.selectPromotion2.size() > 0) {
                        showDialog();
                        promotionAmountPresenter.loadPromotionAmount(cartShop, tag);
                    } else {
                        // 认为是没有促销活动的
                        cartShop.promotionAmount2 = new BigDecimal(0);
                        couponAdapter.refresh();
                    }
                    // Channel 0 always chains a channel 1 request, so any channel 0 reload
                    // refreshes both channels. When channel 0 has no selections it leaves the
                    // dialog open for this request to close.
                    promotionGroupPresenter.loadPromotionGroups(cartShop, 1);// 调用第一个通道活动的接口
                }
            }

            @Override
            public void onFailure(int tag) {
                dismissDialog();
                // Undoes the last toggle on this channel, since the server never answered for the
                // new selection set.
                toggleSelectedPromotion(tag);
                // A failure shows the reload page only before the first successful response; after
                // that the current list stays on screen.
                if (!isLoadData) {
                    showLoadFailed();
                }
            }
        });

        // Channel 0 is requested first; its success handler requests channel 1.
        if (cartShop != null) {
            promotionGroupPresenter.loadPromotionGroups(cartShop, 0);// 调用第二个通道活动接口
        }

        // Amounts go to promotionAmount1 for channel 1 and promotionAmount2 for channel 0,
        // matching the selection lists selectPromotion1 and selectPromotion2.
        promotionAmountPresenter = new PromotionAmountPresenter(mContext, new PromotionAmountListener() {
            @Override
            public void onSuccess(BigDecimal promotionAmount1, int tag) {
                dismissDialog();
                if (tag == 1) {
                    cartShop.promotionAmount1 = promotionAmount1;
                } else if (tag == 0) {
                    cartShop.promotionAmount2 = promotionAmount1;
                }
                couponAdapter.refresh();// 更新直减金额
            }

            @Override
            public void onFailure(int tag) {
                dismissDialog();
                // A failed amount request also reverts the last toggle, so the channel's selection
                // list returns to the set it had before that toggle.
                toggleSelectedPromotion(tag);
                couponAdapter.refresh();

            }
        });

    }

    /**
     * 根据不同的tag缓存商品共享活动数据
     *
     * @param promotions 返回最新的共享活动列表
     * @param tag        通道
     */
    private void cachePromotions(List<PromotionBean> promotions, int tag) {
        // 如果该通道中没有选中的优惠,清空该通道的缓存
        if (tag == 1 && cartShop.selectPromotion1.size() == 0) {
            // With no selections on the channel the map starts empty, so only this response's
            // promotions are listed. With selections, entries from earlier responses stay, and
            // updateGroupList shows them disabled unless the new list has an equal bean.
            cartShop.promotionHashMap1.clear();
        } else if (tag == 0 && cartShop.selectPromotion2.size() == 0) {
            cartShop.promotionHashMap2.clear();
        }
        if (promotions.size() != 0) {
            String key;
            for (int i = 0; i < promotions.size(); i++) {
                PromotionBean promotionBean = promotions.get(i);
                // The key depends on displayType. A value of 1 keys by voucherNo; 2 or any other
                // non-null value keys by promotionId. A null displayType keys by promotionId with
                // voucherNo appended when that is non-empty; e.g. promotionId P1 and voucherNo V9
                // give key P1V9. Equal keys overwrite, so the newest bean for a key replaces the
                // cached one.
                key = promotionBean.promotionId;
                if (promotionBean.displayType != null) {
                    if (promotionBean.displayType.intValue() == 1) {
                        key = promotionBean.voucherNo;
                    } else if (promotionBean.displayType.intValue() == 2) {
                        key = promotionBean.promotionId;
                    }
                } else if (!TextUtils.isEmpty(promotionBean.voucherNo)) {
                    key += promotionBean.voucherNo;
                }
                // Every cached bean starts disabled; updateGroupList enables those that equal a
                // bean in the new list.
                promotions.get(i).isEnable = false;
                if (tag == 1) {
                    cartShop.promotionHashMap1.put(key, promotions.get(i));
                } else if (tag == 0) {
                    cartShop.promotionHashMap2.put(key, promotions.get(i));
                }
            }
        }

    }

    /**
     * 根据缓存的优惠数据更新适配器中该通道的分组列表
     *
     * @param promotions 最新返回的可用优惠列表
     */
    private void updateGroupList(List<PromotionBean> promotions, int itemPriceChannel) {
        List<PromotionBean> ones = new ArrayList<>();
        // For a channel other than 0 or 1 this empty map is used, which yields an empty group.
        Map<String, PromotionBean> promotionHashMap = new LinkedHashMap<>();
        if (itemPriceChannel == 1) {
            promotionHashMap = cartShop.promotionHashMap1;
        } else if (itemPriceChannel == 0) {
            promotionHashMap = cartShop.promotionHashMap2;
        }
        Iterator iterator = promotionHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PromotionBean> entry = (Map.Entry<String, PromotionBean>) iterator.next();
            PromotionBean promotionBean = entry.getValue();
            if (promotions.size() != 0) {
                for (int j = 0; j < promotions.size(); j++) {
                    // Matching uses PromotionBean.equals. A bean just cached from this response is
                    // itself in the list, so it ends enabled; a bean kept from an earlier response
                    // is enabled only if it equals a new one. The break stops later mismatches
                    // from resetting the flag.
                    if (promotionBean.equals(promotions.get(j))) {
                        promotionBean.isEnable = true;
                        break;
                    } else {
                        promotionBean.isEnable = false;
                    }
                }
            } else {
                promotionBean.isEnable = false;
            }
            ones.add(promotionBean);
        }

        if (itemPriceChannel == 1) {
            // Writes the map back to the channel field it was read from.
            cartShop.promotionHashMap1 = promotionHashMap;
        } else if (itemPriceChannel == 0) {
            cartShop.promotionHashMap2 = promotionHashMap;
        }
        PromotionGroupBean promotionGroupBean = new PromotionGroupBean();
        promotionGroupBean.sharablePromotion = ones;
        promotionGroupBean.itemPriceChannel = itemPriceChannel;
        boolean tag = false;
        // Replaces the adapter's group for this channel in place, or appends one if there is none,
        // so repeated responses for a channel do not add duplicate groups.
        for (int i = 0; i < couponAdapter.getDataList().size(); i++) {
            if (couponAdapter.getDataList().get(i).itemPriceChannel == itemPriceChannel) {
                couponAdapter.getDataList().set(i, promotionGroupBean);
                tag = true;
                break;
            }
        }
        if (!tag) {
            couponAdapter.getDataList().add(promotionGroupBean);
        }
        couponAdapter.refresh();
    }

    /**
     * 请求失败时撤销该通道最近一次的选择操作
     *
     * @param tag 通道
     */
    private void toggleSelectedPromotion(int tag) {
        // Flipping isSelected and then adding or removing to match reverses what onEvent did. A
        // coupon that was just selected is unselected and removed; one that was just unselected is
        // re-selected and re-added. If no toggle is recorded on the channel, only the refresh
        // runs.
        if (tag == 1) {
            if (selectPromotion1 != null) {
                selectPromotion1.isSelected = !selectPromotion1.isSelected;
                if (selectPromotion1.isSelected) {
                    cartShop.selectPromotion1.add(selectPromotion1);
                } else {
                    cartShop.selectPromotion1.remove(selectPromotion1);
                }
            }
        } else if (tag == 0) {
            if (selectPromotion2 != null) {
                selectPromotion2.isSelected = !selectPromotion2.isSelected;
                if (selectPromotion2.isSelected) {
                    cartShop.selectPromotion2.add(selectPromotion2);
                } else {
                    cartShop.selectPromotion2.remove(selectPromotion2);
                }
            }
        }
        couponAdapter.refresh();
    }

    // 获取数据失败状态页
    private void showLoadFailed() {
        if (noDataView == null) {
            // Built on the first failure; later calls only show it again.
            noDataView = new StatusView(this, Boolean.valueOf(true));
            noDataView.setImageStatusResource(R.mipmap.not_content);
            noDataView.setStatusDecText(getString(R.string.loading_fail));
            noDataView.setStatusClickText(getString(R.string.refersh));
            noDataView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View v) {
                    // Retry checks connectivity first. Otherwise it restarts the chain from
                    // channel 0, which reloads both channels.
                    if (!NetworkUtils.isNetworkAvailable(mContext)) {
                        ToastUtils.showToast(mContext, getResources().getString(R.string.network_error));
                    } else {
                        showDialog();
                        promotionGroupPresenter.loadPromotionGroups(cartShop, 0);
                    }
                }
            });
        }
        showNoDataNoti(getContentView(), noDataView);
    }

    /**
     * Runs on the main thread, so the adapter and the cart's lists change on the UI thread. Events
     * of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof PromotionSelectEvent) {
            PromotionSelectEvent promotionSelectEvent = (PromotionSelectEvent) event;
            PromotionBean promotion = promotionSelectEvent.promotion;
            if (promotionSelectEvent.channel == 1) {
                // Remembers the promotion last toggled on each channel so that a failed group or
                // amount request can undo it.
                selectPromotion1 = promotionSelectEvent.promotion;
            } else if (promotionSelectEvent.channel == 0) {
                selectPromotion2 = promotionSelectEvent.promotion;
            }
            promotion.isSelected = promotionSelectEvent.selected;
            // 刷新数据
            if (promotionSelectEvent.channel == 1) {
                if (promotionSelectEvent.selected) {
                    // Tags the coupon with the shop code before it joins the selection; the
                    // contains() check keeps the same coupon from being listed twice.
                    promotion.merchantId = cartShop.getShopCode();
                    if (!cartShop.selectPromotion1.contains(promotion)) {
                        cartShop.selectPromotion1.add(promotion);
                    }
                } else {
                    cartShop.selectPromotion1.remove(promotion);
                }
                // Reloading channel 1 recomputes only that channel, while the channel 0 reload
                // below also requests channel 1 through the group listener.
                promotionGroupPresenter.loadPromotionGroups(cartShop, 1);
                couponAdapter.refresh();
            } else if (promotionSelectEvent.channel == 0) {
                if (promotionSelectEvent.selected) {
                    promotion.merchantId = cartShop.getShopCode();
                    if (!cartShop.selectPromotion2.contains(promotion)) {
                        cartShop.selectPromotion2.add(promotion);
                    }
                } else {
                    cartShop.selectPromotion2.remove(promotion);
                }
                promotionGroupPresenter.loadPromotionGroups(cartShop, 0);
                couponAdapter.refresh();
            }
        } else if (event instanceof PromotionChannelEvent) {// 确认选择,返回结果
            PromotionChannelEvent promotionChannelEvent = (PromotionChannelEvent) event;
            // Confirmation leaves selections on only one channel. Confirming channel 1 with
            // selections sets itemPromotionChannel to 1 and clears channel 0's list. Confirming
            // channel 1 with none, or confirming channel 0 in any case, sets it to 0 and clears
            // channel 1's list.
            if (promotionChannelEvent.channel == 1) {
                if (cartShop.selectPromotion1.size() == 0) {
                    cartShop.itemPromotionChannel = 0;
                    cartShop.selectPromotion1.clear();
                } else {
                    cartShop.itemPromotionChannel = 1;
                    cartShop.selectPromotion2.clear();
                }

            } else if (promotionChannelEvent.channel == 0) {
                if (cartShop.selectPromotion2.size() == 0) {
                    cartShop.itemPromotionChannel = 0;
                    cartShop.selectPromotion1.clear();
                } else {
                    cartShop.itemPromotionChannel = 0;
                    cartShop.selectPromotion1.clear();
                }
            }
            // 返回上一页面,更新数据
            Intent intent = new Intent();
            // The edited cart, with its selections, amounts and itemPromotionChannel, goes back to
            // the caller under EXTRA_CART.
            intent.putExtra(EXTRA_CART, cartShop);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initWidget; otherwise the default bus keeps a reference
        // to this destroyed activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the tracing agent's timing for this activity, keyed by its class name.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Reports this lifecycle step to the tracing agent before the base class handles it.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        // Reports the post-resume step to the tracing agent, keyed by class name.
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Tells the agent's application state monitor that this activity started, which it uses to
        // follow foreground state.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        // Tells the application state monitor that this activity stopped, matching the call in
        // onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
