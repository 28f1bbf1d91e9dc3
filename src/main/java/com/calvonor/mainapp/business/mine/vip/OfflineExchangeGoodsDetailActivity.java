/*
 * Shows one offline-store goods item that can be bought with points, lets the user pick a stock
 * location and a quantity, and sends the exchange request. The base activity's init hooks build
 * the presenters, bind views and listeners, and then read the goods id from the intent to load the
 * goods through GoodsPresenter. onGoodsLoaded fills the page and settles the shared fields
 * quantity, stock, costScore, userScore and selectedIndex. The click handlers and the location
 * picker change those fields and switch between the exchange button and the status button.
 * ExchangePresenter3 reports the result; on success a popup is shown, the goods are reloaded and
 * the cached score is lowered.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetra.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.vip.MyScoreBean;
import com.calvonor.mainapp.frame.bean.mine.vip.OfflineGiftOfMallBean;
import com.calvonor.mainapp.frame.bean.mine.vip.OfflineScoreGoodsBean;
import com.calvonor.mainapp.frame.presenter.mine.vip.GoodsPresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.ExchangePresenter3;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.GoodsView;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ExchangeView2;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：线下门店积分兑换详情
 */

@NBSInstrumented
public class OfflineExchangeGoodsDetailActivity extends BaseActivity implements View.OnClickListener, GoodsView, ExchangeView2, TraceFieldInterface {


    /**
     * Intent extra names. Both are read in initData and again for the reload after a successful
     * exchange; without a goods id nothing is loaded.
     */
    public static final String GOODS_ID_KEY = "goodsId";
    public static final String CITY_CODE_KEY = "city_code";
    private ImageView backImage;
    private TextView codeText;
    private SimpleDraweeView pictureImage;
    private int goodsId;
    /**
     * These four fields decide which button shows: the exchange button when stock is above zero
     * and quantity * costScore fits in userScore, otherwise the status button.
     */
    private int costScore;
    private int userScore;
    private ImageView arrowImage;
    /**
     * At most one of these two is made visible at a time. statusButton has no click listener and
     * only carries the reason text, either out of stock or not enough points.
     */
    private TextView exchangeButton, statusButton;
    private TextView storeText;
    private TextView nameText;
    private TextView declareText;
    private TextView amountText;
    private GoodsPresenter goodsPresenter;
    private List<String> imagePaths = new ArrayList<>();
    private TextView countText, pageText;
    private TextView myIntegralText;
    private TextView needScoreText;
    private ImageView subtractImage, addImage;
    /**
     * Starts at 1. The minus and plus buttons keep it between 0 and stock. It is forced to 0 when
     * a load finds stock at 0.
     */
    private int quantity = 1;
    private int stock;
    private ExchangePresenter3 exchangePresenter;
    private View popupView;
    private SimpleDraweeView welfareImage;
    private TextView pwText;
    private TextView moreText;
    private TextView lookText;
    private TextView titleText;
    private RelativeLayout areaLayout;
    /**
     * Reused list of location names, rebuilt from the loaded goods each time the picker opens.
     */
    private ArrayList<String> repertoryNames;
    private TextView selectedText;
    private OfflineScoreGoodsBean goods;
    /**
     * -1 means no stock location is chosen yet. Otherwise it indexes goods.getRepertoryList() and
     * survives reloads.
     */
    private int selectedIndex = -1;
    /**
     * Appended after the stock count; once goods have loaded it is never null, because a missing
     * unit becomes an empty string.
     */
    private String unit;
    private ConvenientBanner banner;

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_offline_exchange_goods_detail;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);

        // Both presenters get this activity as their view, so results come back through
        // onGoodsLoaded / onGoodsLoadFailed and onExchangeSuccess / onExchangeFailed.
        goodsPresenter = new GoodsPresenter(this, this);
        exchangePresenter = new ExchangePresenter3(this, this);
    }


    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        arrowImage = (ImageView) findViewById(R.id.img_arrow);
        countText = (TextView) findViewById(R.id.tv_count);
        pageText = (TextView) findViewById(R.id.tv_current_page);
        pictureImage = (SimpleDraweeView) findViewById(R.id.picture);
        backImage = (ImageView) findViewById(R.id.img_back);
        subtractImage = (ImageView) findViewById(R.id.tv_subtract);
        addImage = (ImageView) findViewById(R.id.tv_add);
        amountText = (TextView) findViewById(R.id.tv_amount);
        needScoreText = (TextView) findViewById(R.id.tv_need_score);
        myIntegralText = (TextView) findViewById(R.id.tv_my_integral);
        storeText = (TextView) findViewById(R.id.tv_store);
        nameText = (TextView) findViewById(R.id.tv_title);
        declareText = (TextView) findViewById(R.id.tv_declare);
        selectedText = (TextView) findViewById(R.id.tv_2);
        exchangeButton = (TextView) findViewById(R.id.tv_btn);
        statusButton = (TextView) findViewById(R.id.tv_btn2);
        // Kept hidden until onGoodsLoaded decides which button fits the loaded data.
        exchangeButton.setVisibility(View.GONE);

        areaLayout = (RelativeLayout) findViewById(R.id.rl_area);
        declareText.setTextIsSelectable(true);

    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        backImage.setOnClickListener(this);
        subtractImage.setOnClickListener(this);
        addImage.setOnClickListener(this);
        areaLayout.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // -1 is both the default and the missing marker; in that case only a toast is shown, no
        // request is made, and the page stays empty.
        goodsId = getIntent().getIntExtra(GOODS_ID_KEY, -1);

        if (goodsId == -1) {
            ToastUtils.show(this, getResString(R.string.data_error));
            return;
        }
        // This loading dialog is dismissed in onGoodsLoaded or onGoodsLoadFailed.
        showDialog();
        goodsPresenter.loadGoods(goodsId, getIntent().getStringExtra(CITY_CODE_KEY));

    }

    /**
     * Inflates the success popup into the getLinWrapper() overlay on the first call and reuses it
     * afterwards. Each call fills the text lines again and sets the listeners again.
     */
    private void showExchangeSuccess(OfflineGiftOfMallBean exchange) {
        // popupView is null only on the first call, so the view is added to the wrapper exactly
        // once.
        if (popupView == null) {
            getLinWrapper().setBackgroundColor(Color.parseColor("#B3000000"));
            getLinWrapper().setGravity(Gravity.CENTER);
            popupView = LayoutInflater.from(this).inflate(R.layout.popup_offline_get_equity_success, null);
            welfareImage = (SimpleDraweeView) popupView.findViewById(R.id.iv_welfare);
            codeText = (TextView) popupView.findViewById(R.id.tv_code);
            pwText = (TextView) popupView.findViewById(R.id.tv_pw);
            moreText = (TextView) popupView.findViewById(R.id.tv_more);
            lookText = (TextView) popupView.findViewById(R.id.tv_look);
            titleText = (TextView) popupView.findViewById(R.id.title);
            titleText.setText("恭喜您，兑换成功!");
            getLinWrapper().addView(popupView);
            codeText.setTextIsSelectable(true);
        }
        getLinWrapper().setVisibility(View.VISIBLE);

        // With no exchange data, all three text lines are hidden and the image keeps whatever it
        // showed before.
        if (exchange == null) {
            codeText.setVisibility(View.GONE);
            pwText.setVisibility(View.GONE);
            moreText.setVisibility(View.GONE);
        } else {
            // Only the first item's image is used, resized to 114dp.
            if (exchange.getItems() != null && exchange.getItems().size() > 0) {
                welfareImage.setImageURI(ImageUrlUtils.getResizedUrl(exchange.getItems().get(0).getImageUrl(), DensityUtils.dp2px(this, 114), 1));
            }

            // Each of the three lines is shown only when its field is non-empty; for example, an
            // empty cdkey hides the pickup code line.
            if(TextUtils.isEmpty(exchange.getData().getCdkey()))
            {
                codeText.setVisibility(View.GONE);
            }else
            {
                codeText.setVisibility(View.VISIBLE);
                codeText.setText(TextUtils.isEmpty(exchange.getData().getCdkey()) ? "" : "自提劵码：" + exchange.getData().getCdkey());
            }
            if(TextUtils.isEmpty(exchange.getData().getMallName()))
            {
                pwText.setVisibility(View.GONE);
            }else
            {
                pwText.setVisibility(View.VISIBLE);
                pwText.setText(TextUtils.isEmpty(exchange.getData().getMallName()) ? "" : "自提商场：" + exchange.getData().getMallName());
            }
            if(TextUtils.isEmpty(exchange.getData().getExpireDate()))
            {
                moreText.setVisibility(View.GONE);
            }else
            {
                moreText.setVisibility(View.VISIBLE);
                moreText.setText(TextUtils.isEmpty(exchange.getData().getExpireDate()) ? "" : "有效日期：" + exchange.getData().getExpireDate());
            }

        }

        // Swallows clicks so they do not reach the page behind the popup
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Opens WelfareListtActivity, hides the overlay and closes this page.
        lookText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(OfflineExchangeGoodsDetailActivity.this, WelfareListtActivity.class);
                startActivity(intent);
                getLinWrapper().setVisibility(View.GONE);
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Only hides the overlay; this page stays open with the reloaded goods.
        popupView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                getLinWrapper().setVisibility(View.GONE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    /**
     * Returns without showing anything when the goods are not loaded yet or have no stock
     * locations.
     */
    private void showRepertoryPicker() {
        if (goods == null || goods.getRepertoryList() == null || goods.getRepertoryList().size() == 0) {
            return;
        }

        if (repertoryNames == null) {
            repertoryNames = new ArrayList<>();
        }

        repertoryNames.clear();
        for (OfflineScoreGoodsBean.RepertoryListBean bean : goods.getRepertoryList()) {
            repertoryNames.add(bean.getName());
        }

        // The current selectedIndex is passed so the picker can preselect it; -1 when nothing is
        // chosen.
        new CityPickerDialog(this, repertoryNames, selectedIndex,
                new CityPickerDialog.CityPickListener() {
                    @Override
                    public void onSelected(List<String> items, int selected) {
                        selectedIndex = selected;
                        selectedText.setText("（" + items.get(selected) + "）");
                        // Choosing a location switches stock to that location's remaining count.
                        stock = goods.getRepertoryList().get(selected).getRemaining();
                        storeText.setText("库存：" + stock + unit);

                        // Clamps quantity to the new stock: for example, with quantity 5 and a
                        // location with 3 left, quantity becomes 3.
                        if (stock < quantity) {
                            quantity = stock;
                            amountText.setText("" + quantity);
                        }

                        // For example, costScore 200 and userScore 500 with quantity 3 gives 600 >
                        // 500, so the status button shows.
                        if (userScore < quantity * costScore) {
                            exchangeButton.setVisibility(View.GONE);
                            statusButton.setVisibility(View.VISIBLE);
                        } else {
                            statusButton.setVisibility(View.GONE);
                            exchangeButton.setVisibility(View.VISIBLE);
                        }

                        // Checked after the points test so that running out of stock wins.
                        // Otherwise the label is reset to the points-shortage text in case a
                        // stock-shortage label was left from an earlier pick.
                        if (stock == 0) {
                            exchangeButton.setVisibility(View.GONE);
                            statusButton.setVisibility(View.VISIBLE);
                            statusButton.setText("库存不足");
                        } else {
                            statusButton.setText("积分不足");
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each return path below calls onClickEventExit so that it pairs with this enter call.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_back:
                close();
                break;
            case R.id.rl_area:
                showRepertoryPicker();
                break;
            case R.id.tv_subtract:
                // Never goes below 0.
                if (quantity > 0) {
                    amountText.setText("" + (--quantity));
                }

                // An early return leaves the buttons as they are. For example, with costScore 200,
                // userScore 500 and quantity going from 3 to 2, the total is 400 ≤ 500, so the
                // exchange button reappears.
                if (stock == 0 || costScore * quantity > userScore || userScore == 0) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                statusButton.setVisibility(View.GONE);
                exchangeButton.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_add:
                // Cannot go above stock; when stock is 0 the plus button does nothing.
                if (quantity >= stock) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                amountText.setText("" + (++quantity));

                // For example, with costScore 200, userScore 500 and quantity going from 2 to 3,
                // the total is 600 > 500, so the status button replaces the exchange button.
                if (stock != 0 && costScore * quantity > userScore) {
                    exchangeButton.setVisibility(View.GONE);
                    statusButton.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tv_btn:
                // Quantity reaches 0 after a sold-out load or after pressing minus down to 0.
                if (quantity == 0) {
                    ToastUtils.show(this, "兑换数量必须大于0");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                // With no location chosen, the picker opens instead, and the user has to tap
                // exchange again.
                if (selectedIndex == -1) {
                    showRepertoryPicker();
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                final AlertDialogBuilder alertDialog = new AlertDialogBuilder(this);

                alertDialog.setMessage("积分一经兑换不可取消，确定兑换吗？");
                alertDialog.setNegativeButton("取消", new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("确定", new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        showDialog();
                        // Stays disabled until onExchangeSuccess or onExchangeFailed enables it
                        // again, so further taps send no second request meanwhile.
                        exchangeButton.setEnabled(false);
                        // Sends the goods id, the code of the chosen location and the current
                        // quantity.
                        exchangePresenter.exchange(goods.getId(), goods.getRepertoryList().get(selectedIndex).getCode(), quantity);
                    }
                });
                alertDialog.show();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onGoodsLoaded(OfflineScoreGoodsBean gift) {
        dismissDialog();

        if (gift == null) {
            ToastUtils.show(this, "获取商品信息失败");
            return;
        }

        goods = gift;
        unit = TextUtils.isEmpty(gift.getUnit()) ? "" : gift.getUnit();
        costScore = gift.getCostScore();

        // When the cache holds nothing, userScore keeps its previous value, which is 0 before any
        // load.
        if (ScoreCache.get() != null) {
            userScore = ScoreCache.get().score;
        }
        // After a reload, the stock (and so the label) is that of the repertory chosen earlier.
        stock = selectedIndex != -1 && gift.getRepertoryList() != null && gift.getRepertoryList().size() > selectedIndex
                ? gift.getRepertoryList().get(selectedIndex).getRemaining() : gift.getRemaining();
        needScoreText.setText(costScore + "  积分");
        DecimalFormat format = new DecimalFormat();
        format.setGroupingSize(3);
        // Scores of 10000 or more get grouping separators every three digits; for example, 12345
        // shows as 12,345 under a locale that groups with commas.
        if (userScore < 10000) {
            myIntegralText.setText("我的积分：" + userScore);
        } else {
            myIntegralText.setText("我的积分：" + format.format(userScore));
        }

        storeText.setText("库存：" + stock + unit);
        nameText.setText(TextUtils.isEmpty(gift.getName()) ? "" : gift.getName());
        declareText.setText(TextUtils.isEmpty(gift.getContentDesc()) ? "暂无说明" : gift.getContentDesc());
        amountText.setText("" + quantity);

        // Sold out: the status text is set and quantity drops to 0. The exchange button is hidden
        // and the status button is shown.
        if (stock == 0) {
            exchangeButton.setVisibility(View.GONE);
            statusButton.setVisibility(View.VISIBLE);
            statusButton.setText("库存不足");
            quantity = 0;
            amountText.setText("" + quantity);
        } else if (costScore * quantity > userScore) {
            statusButton.setVisibility(View.VISIBLE);
            exchangeButton.setVisibility(View.GONE);
        } else {
            statusButton.setVisibility(View.GONE);
            exchangeButton.setVisibility(View.VISIBLE);
        }

        // Only one image path is kept, so countText always shows 1.
        imagePaths = new ArrayList<>();
        imagePaths.add(gift.getImgPath());

        pictureImage.setImageURI(ImageUrlUtils.getResizedUrl(gift.getImgPath(), DensityUtils.dp2px(this, 335), 1));
        countText.setText("" + imagePaths.size());

        // A single location is chosen automatically: the arrow is hidden, the row stops reacting
        // to taps, and stock comes from that entry.
        if (gift.getRepertoryList() != null && gift.getRepertoryList().size() == 1) {
            selectedIndex = 0;
            selectedText.setText("（" + gift.getRepertoryList().get(0).getName() + "）");
            arrowImage.setVisibility(View.INVISIBLE);
            areaLayout.setClickable(false);
            stock = gift.getRepertoryList().get(0).getRemaining();
            storeText.setText("库存：" + stock + unit);
        }

    }

    @Override
    public void onGoodsLoadFailed(boolean netError, String errorCode, String message) {
        dismissDialog();
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (TextUtils.isEmpty(message)) {
                ToastUtils.show(this, "获取商品信息失败");
            } else {
                ToastUtils.show(this, message);
            }
        } else {
            ToastUtils.show(this, getResString(R.string.network_error_hint));
        }
    }

    @Override
    public void onExchangeSuccess(OfflineGiftOfMallBean exchange) {
        dismissDialog();
        exchangeButton.setEnabled(true);
        showExchangeSuccess(exchange);
        goodsPresenter.loadGoods(goodsId, getIntent().getStringExtra(CITY_CODE_KEY));

        MyScoreBean myScore = ScoreCache.get();
        if (myScore != null) {
            myScore.score = myScore.score - quantity * costScore;
            ScoreCache.save(myScore);
        }
    }

    @Override
    public void onExchangeFailed(boolean netError, String errorCode, String message) {
        dismissDialog();
        exchangeButton.setEnabled(true);
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (TextUtils.isEmpty(message)) {
                ToastUtils.show(this, "兑换商品失败");
            } else {
                ToastUtils.show(this, message);
            }
        } else {
            ToastUtils.show(this, getResString(R.string.network_error_hint));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
