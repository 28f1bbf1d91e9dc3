/*
 * Shows one points-exchange item, fetched by the id passed in EXTRA_GOODS_ID, and lets the user
 * pick a city, set a quantity and redeem the item. initData starts the detail request through
 * GoodsDetailPresenter, and the answer arrives in onGoodsLoaded or onGoodsLoadFailed;
 * onGoodsLoaded fills in the cost, the stock and the user's points read from ScoreCache. The click
 * handler and the city picker callback keep exchangeCount, remainingStock and selectedCityIndex in
 * step, switching between the exchange button and a second button labelled for missing points or
 * missing stock. A confirmed exchange goes through ExchangePresenter. On success the screen shows
 * a result overlay, reloads the details, sets a result code and deducts the spent points from the
 * cached score.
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
import com.calvonor.mainapp.frame.bean.mine.vip.CityRepertoryListBean;
import com.calvonor.mainapp.frame.bean.mine.vip.MyScoreBean;
import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsBean;
import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsExchangeBean;
import com.calvonor.mainapp.frame.presenter.mine.vip.ExchangePresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.GoodsDetailPresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ExchangeView;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.GoodsDetailView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * ExchangeGoodsDetailActivity.java
 * Description: 兑换商城商品详情页
 *
 */
@NBSInstrumented
public class ExchangeGoodsDetailActivity extends BaseActivity
        implements View.OnClickListener, GoodsDetailView, ExchangeView, TraceFieldInterface {

    /**
     * 商品ID
     */
    public static final String EXTRA_GOODS_ID = "goodsId";
    /**
     * The caller receives this result code through setResult once an exchange succeeds.
     */
    public static final int RESULT_CODE_EXCHANGED = 1002;
    /**
     * 兑换商品数量
     */
    private int exchangeCount = 1;
    /**
     * 商品详情
     */
    private ScoreGoodsBean goods;
    /**
     * 商品ID
     */
    private int goodsId;
    /**
     * 兑换所需积分
     */
    private int costScore;
    /**
     * 我拥有的积分
     */
    private int myScore;
    /**
     * 商品剩余可兑换数量
     */
    private int remainingStock;
    /**
     * 城市列表框中城市名列表
     */
    private ArrayList<String> cityNames;
    /**
     * 选中的城市
     */
    private int selectedCityIndex = -1;
    private ConvenientBanner banner;
    private SimpleDraweeView pictureView;
    private ImageView backImage;
    private ImageView subtractImage;
    private ImageView addImage;
    private TextView amountText;
    private TextView needScoreText;
    private TextView myScoreText;
    private TextView storeText;
    private TextView titleText;
    private TextView declareText;
    private TextView areaText;
    private TextView exchangeButton;
    private TextView insufficientButton;
    private RelativeLayout areaLayout;
    /**
     * The popup views are inflated by showExchangeResult on its first call and reused afterwards,
     * so they stay null until an exchange has succeeded.
     */
    private View popupView;
    private TextView popupCodeText;
    private TextView popupPwText;
    private TextView popupMoreText;
    private TextView popupLookText;
    private TextView popupTitleText;
    private GoodsDetailPresenter goodsPresenter;
    private ExchangePresenter exchangePresenter;
    /**
     * 单位
     */
    private String goodsUnit;
    private List<String> pendingCities = new ArrayList<>();

    @Override
    protected int getHeaderLayoutId() {
        return View.NO_ID;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_exchange_goods_detail;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Both presenters take this activity, which implements the GoodsDetailView and
        // ExchangeView callbacks below that receive their results.
        goodsPresenter = new GoodsDetailPresenter(this, this);
        exchangePresenter = new ExchangePresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        pictureView = (SimpleDraweeView) findViewById(R.id.picture);
        backImage = (ImageView) findViewById(R.id.img_back);
        subtractImage = (ImageView) findViewById(R.id.tv_subtract);
        addImage = (ImageView) findViewById(R.id.tv_add);
        amountText = (TextView) findViewById(R.id.tv_amount);
        needScoreText = (TextView) findViewById(R.id.tv_need_score);
        myScoreText = (TextView) findViewById(R.id.tv_my_integral);
        storeText = (TextView) findViewById(R.id.tv_store);
        titleText = (TextView) findViewById(R.id.tv_title);
        declareText = (TextView) findViewById(R.id.tv_declare);
        areaText = (TextView) findViewById(R.id.tv_2);
        exchangeButton = (TextView) findViewById(R.id.tv_btn);
        insufficientButton = (TextView) findViewById(R.id.tv_btn2);
        // The exchange button stays hidden until onGoodsLoaded, a quantity change or a city pick
        // finds that the cost fits the user's points.
        exchangeButton.setVisibility(View.GONE);
        areaLayout = (RelativeLayout) findViewById(R.id.rl_area);
        declareText.setTextIsSelectable(true);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backImage.setOnClickListener(this);
        subtractImage.setOnClickListener(this);
        addImage.setOnClickListener(this);
        areaLayout.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // -1 is the fallback when the extra is absent; in that case no request is made and the
        // screen keeps no data after the error toast.
        goodsId = getIntent().getIntExtra(EXTRA_GOODS_ID, -1);
        if (goodsId == -1) {
            ToastUtils.show(this, getResString(R.string.data_error));
        } else {
            // The loading dialog opened here is dismissed in onGoodsLoaded or in
            // onGoodsLoadFailed.
            showDialog();
            goodsPresenter.loadGoodsDetail(goodsId);
        }
    }

    /**
     * 展示兑换结果
     *
     * @param data
     */
    private void showExchangeResult(List<ScoreGoodsExchangeBean> data) {
        // The overlay is built only on the first call: that call styles the wrapper returned by
        // getLinWrapper, inflates the popup into it and caches its text views. Later calls only
        // refresh the texts and their visibility.
        if (popupView == null) {
            getLinWrapper().setBackgroundColor(Color.parseColor("#B3000000"));
            getLinWrapper().setGravity(Gravity.CENTER);
            popupView = LayoutInflater.from(this).inflate(R.layout.popup_get_equity_success, null);
            popupCodeText = (TextView) popupView.findViewById(R.id.tv_code);
            popupPwText = (TextView) popupView.findViewById(R.id.tv_pw);
            popupMoreText = (TextView) popupView.findViewById(R.id.tv_more);
            popupLookText = (TextView) popupView.findViewById(R.id.tv_look);
            popupTitleText = (TextView) popupView.findViewById(R.id.title);
            popupTitleText.setText("恭喜您，兑换成功！");
            getLinWrapper().addView(popupView);
            popupCodeText.setTextIsSelectable(true);
            popupPwText.setTextIsSelectable(true);
        }
        // Every call makes the wrapper visible and hides the "more" hint first, so a previous
        // multi-item result does not leave the hint showing.
        getLinWrapper().setVisibility(View.VISIBLE);
        popupMoreText.setVisibility(View.GONE);
        // A null or empty list hides both the code line and the password line. With one item, that
        // item's code text is set and its password line is hidden when the password is empty. With
        // several items, only the first item's code and password are used and the "more" hint is
        // shown; for example, three tickets show ticket 0 plus the hint.
        if (data == null || data.size() == 0) {
            popupCodeText.setVisibility(View.GONE);
            popupPwText.setVisibility(View.GONE);
        } else {
            if (data.size() == 1) {
                popupCodeText.setText(TextUtils.isEmpty(data.get(0).ticketNumber) ?
                        "" : "券号：" + data.get(0).ticketNumber);
                if (TextUtils.isEmpty(data.get(0).ticketPwd)) {
                    popupPwText.setVisibility(View.GONE);
                } else {
                    popupPwText.setVisibility(View.VISIBLE);
                    popupPwText.setText(TextUtils.isEmpty(data.get(0).ticketPwd) ?
                            "" : "密码：" + data.get(0).ticketPwd);
                }
            } else {
                popupCodeText.setText(TextUtils.isEmpty(data.get(0).ticketNumber) ?
                        "" : "券号：" + data.get(0).ticketNumber);
                if (TextUtils.isEmpty(data.get(0).ticketPwd)) {
                    popupPwText.setVisibility(View.GONE);
                } else {
                    popupPwText.setVisibility(View.VISIBLE);
                    popupPwText.setText(TextUtils.isEmpty(data.get(0).ticketPwd) ?
                            "" : "密码：" + data.get(0).ticketPwd);
                }
                popupMoreText.setVisibility(View.VISIBLE);
            }
        }
        // 使整个弹框点击不会被穿透
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Opening the list screen also hides the overlay and closes this screen through close().
        popupLookText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(ExchangeGoodsDetailActivity.this, WelfareListtActivity.class);
                startActivity(intent);
                getLinWrapper().setVisibility(View.GONE);
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The close icon only hides the overlay and leaves this screen open.
        popupView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                getLinWrapper().setVisibility(View.GONE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every click passes the tracing engine's enter call here and must reach onClickEventExit,
        // so each early return below calls the exit first.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_back:
                close();
                break;
            case R.id.tv_subtract:
                // The count is never lowered below 1.
                if (exchangeCount > 1) {
                    exchangeCount--;
                    amountText.setText("" + exchangeCount);
                }

                // Lowering the count can only make the cost fit, so this branch only switches to
                // the exchange button, and it does so only when the points are not zero. For
                // example, with a cost of 200, a count going from 3 to 2 and 500 points, 400 <=
                // 500 shows the exchange button.
                if (remainingStock != 0) {
                    int score = costScore * exchangeCount;
                    if (score <= myScore && myScore != 0) {
                        insufficientButton.setVisibility(View.GONE);
                        exchangeButton.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_add:
                // The count stops at the selected stock. With remainingStock 3 and a count of 3
                // the tap is ignored, and with a stock of 0 the count cannot rise at all.
                if (exchangeCount >= remainingStock) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                exchangeCount++;
                amountText.setText("" + exchangeCount);

                // Raising the count can only push the cost over the points, so only the switch to
                // the insufficiency button is checked. For example, a cost of 200, a count of 3
                // and 500 points give 600 > 500.
                if (remainingStock != 0) {
                    int needScore = costScore * exchangeCount;
                    if (needScore > myScore) {
                        exchangeButton.setVisibility(View.GONE);
                        insufficientButton.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_btn:
                // An exchange needs a city because the request sends that city's citycode; -1
                // means no city has been picked yet.
                if (selectedCityIndex == -1) {
                    ToastUtils.show(this, "请选择区域");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                builder.setMessage("积分一经兑换不可取消，确定兑换吗？");
                builder.setNegativeButton("取消", new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        dialog.cancel();
                    }
                });
                builder.setPositiveButton("确定", new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        // 兑换請求
                        showDialog();
                        // The button stays disabled while the request runs and is re-enabled in
                        // onExchangeSuccess or onExchangeFailed, so it cannot be tapped again
                        // until an answer arrives.
                        exchangeButton.setEnabled(false);
                        // The quantity and the city code are read when the user confirms, with
                        // selectedCityIndex used as an index into goods.cityRepertoryList.
                        exchangePresenter.exchangeGoods(goods.id, goods.cityRepertoryList.get(selectedCityIndex).citycode, exchangeCount);
                    }
                });
                builder.show();
                break;
            case R.id.rl_area:
                // The picker does not open before the details have loaded, or when the item lists
                // no cities.
                if (goods == null || goods.cityRepertoryList == null || goods.cityRepertoryList.size() == 0) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The name list is rebuilt from the current goods on every tap, so the picker
                // shows the figures from the latest reload.
                if (cityNames == null) {
                    cityNames = new ArrayList<>();
                }
                cityNames.clear();
                for (CityRepertoryListBean bean : goods.cityRepertoryList) {
                    cityNames.add(bean.cityName);
                }

                if (cityNames.size() > 0) {
                    // The current selection is passed in, or -1 when no city is picked.
                    new CityPickerDialog(this, cityNames, selectedCityIndex,
                            new CityPickerDialog.CityPickListener() {
                                @Override
                                public void onCityPicked(List<String> cityList, int id) {
                                    // The picked index is used for both cityList and
                                    // goods.cityRepertoryList, because the names were added in
                                    // list order.
                                    selectedCityIndex = id;
                                    areaText.setText("（" + cityList.get(id) + "）");
                                    /**
                                     * 库存
                                     */
                                    remainingStock = goods.cityRepertoryList.get(id).remaining;
                                    storeText.setText("库存：" + remainingStock + goodsUnit);

                                    // The count is lowered to the new city's stock: a count of 5
                                    // with a stock of 2 becomes 2, and a stock of 0 makes the
                                    // count 0.
                                    if (remainingStock < exchangeCount) {
                                        exchangeCount = remainingStock;
                                        amountText.setText("" + exchangeCount);
                                    }

                                    // The button state is decided both ways here and is then
                                    // overridden below when the city has no stock.
                                    int needScore = exchangeCount * costScore;
                                    if (myScore < needScore) {
                                        exchangeButton.setVisibility(View.GONE);
                                        insufficientButton.setVisibility(View.VISIBLE);
                                    } else {
                                        insufficientButton.setVisibility(View.GONE);
                                        exchangeButton.setVisibility(View.VISIBLE);
                                    }

                                    // The insufficiency button serves two cases, so its label is
                                    // reset on every pick: the stock-shortage text when the stock
                                    // is zero, and the points-shortage text otherwise.
                                    if (remainingStock == 0) {
                                        exchangeButton.setVisibility(View.GONE);
                                        insufficientButton.setVisibility(View.VISIBLE);
                                        insufficientButton.setText("库存不足");
                                    } else {
                                        insufficientButton.setText("积分不足");
                                    }
                                }
                            });
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onGoodsLoaded(ScoreGoodsBean goodsBean) {
        dismissDialog();
        // A null result only shows a toast and leaves the current fields and views unchanged.
        if (goodsBean == null) {
            ToastUtils.show(this, "获取商品信息失败");
        } else {
            goods = goodsBean;
            goodsUnit = TextUtils.isEmpty(goodsBean.unit) ? "" : goodsBean.unit;
            costScore = goodsBean.costScore;
            // The cached score is read only when one exists; otherwise myScore keeps its previous
            // value, which is 0 on the first load.
            if (ScoreCache.getMyScore() != null) {
                myScore = ScoreCache.getMyScore().score;
            }
            // On a reload, a pick that no longer fits a list that has shrunk is cleared.
            if (selectedCityIndex != -1 && (goodsBean.cityRepertoryList == null
                    || goodsBean.cityRepertoryList.size() <= selectedCityIndex)) {
                selectedCityIndex = -1;
            }
            // The picked city's stock, else the goods-level stock; the latter is replaced below by
            // the only city's stock when there is just one city.
            remainingStock = selectedCityIndex != -1
                    ? goodsBean.cityRepertoryList.get(selectedCityIndex).remaining : goodsBean.remaining;
            needScoreText.setText(costScore + "  积分");

            // At 10000 points or more, the number is formatted by a DecimalFormat for the default
            // locale with groups of three. For example, 12345 shows as 12,345 where the grouping
            // separator is a comma; smaller values are printed as they are.
            DecimalFormat df = new DecimalFormat();
            df.setGroupingSize(3);
            if (myScore < 10000) {
                myScoreText.setText("我的积分：" + myScore);
            } else {
                myScoreText.setText("我的积分：" + df.format(myScore));
            }

            storeText.setText("库存：" + remainingStock + goodsUnit);

            titleText.setText(TextUtils.isEmpty(goodsBean.name) ? "" : goodsBean.name);
            declareText.setText(TextUtils.isEmpty(goodsBean.contentDesc) ? "暂无说明" : goodsBean.contentDesc);
            amountText.setText("" + exchangeCount);
            // With no stock, the count is forced to 0 and the stock-shortage label is used.
            // Otherwise the buttons follow the points check; for example, a cost of 300, a count
            // of 1 and 250 points show the insufficiency button.
            if (remainingStock == 0) {
                insufficientButton.setText("库存不足");
                exchangeButton.setVisibility(View.GONE);
                insufficientButton.setVisibility(View.VISIBLE);
                exchangeCount = 0;
                amountText.setText("" + exchangeCount);
            } else {
                if (costScore * exchangeCount > myScore) {
                    insufficientButton.setVisibility(View.VISIBLE);
                    exchangeButton.setVisibility(View.GONE);
                } else {
                    insufficientButton.setVisibility(View.GONE);
                    exchangeButton.setVisibility(View.VISIBLE);
                }
            }
            // The image URL is requested for a width of 335dp, converted to pixels for this
            // screen's density.
            pictureView.setImageURI(ImageUrlUtils.getResizedUrl(goodsBean.imgPath,
                    DensityUtils.dip2px(ExchangeGoodsDetailActivity.this, 335.0F), 1.0F));

            // A single city is selected automatically, so the city check in the exchange click
            // passes without opening the picker. That city's stock replaces the goods-level figure
            // already shown.
            if (goodsBean.cityRepertoryList != null && goodsBean.cityRepertoryList.size() == 1) {
                selectedCityIndex = 0;
                areaText.setText("（" + goodsBean.cityRepertoryList.get(0).cityName + "）");
                // 库存
                remainingStock = goodsBean.cityRepertoryList.get(0).remaining;
                storeText.setText("库存：" + remainingStock + goodsUnit);
            }
        }
    }

    @Override
    public void onGoodsLoadFailed(boolean noNetwork, String code, String desc) {
        // The message depends on the current connectivity check, not on the noNetwork argument.
        // When connected, the server's desc is shown, or a generic failure text if desc is empty.
        dismissDialog();
        if (NetworkUtils.isConnected(this)) {
            if (TextUtils.isEmpty(desc)) {
                ToastUtils.show(ExchangeGoodsDetailActivity.this, "获取商品信息失败");
            } else {
                ToastUtils.show(ExchangeGoodsDetailActivity.this, desc);
            }
        } else {
            ToastUtils.show(ExchangeGoodsDetailActivity.this,
                    getResString(R.string.network_error_hint));
        }
    }

    @Override
    public void onExchangeSuccess(List<ScoreGoodsExchangeBean> data) {
        dismissDialog();
        exchangeButton.setEnabled(true);
        showExchangeResult(data);
        // 更新商品详情
        goodsPresenter.loadGoodsDetail(goodsId);
        setResult(RESULT_CODE_EXCHANGED);

        // The spent points, exchangeCount times costScore, are subtracted from the cached score;
        // for example, 2 items at 300 points remove 600. Nothing is stored when no score is
        // cached.
        MyScoreBean bean = ScoreCache.getMyScore();
        if (bean != null) {
            bean.score -= exchangeCount * costScore;
            ScoreCache.saveMyScore(bean);
        }
    }

    @Override
    public void onExchangeFailed(boolean noNetwork, String code, String desc) {
        dismissDialog();
        // Re-enabling here undoes the disable done on confirmation, so the user can try again
        // after a failure.
        exchangeButton.setEnabled(true);
        if (NetworkUtils.isConnected(this)) {
            if (TextUtils.isEmpty(desc)) {
                ToastUtils.show(ExchangeGoodsDetailActivity.this, "兑换商品失败");
            } else {
                ToastUtils.show(ExchangeGoodsDetailActivity.this, desc);
            }
        } else {
            ToastUtils.show(ExchangeGoodsDetailActivity.this,
                    getResString(R.string.network_error_hint));
        }
    }

    /**
     * The lifecycle overrides report create, post-create, resume, start and stop events to the
     * tracing engine, each tagged with the class name, while the super calls keep BaseActivity's
     * normal handling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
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
