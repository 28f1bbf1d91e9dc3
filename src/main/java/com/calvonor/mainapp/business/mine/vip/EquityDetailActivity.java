/*
 * Shows one entitlement's details and lets the user claim it for a chosen city. Count extras from
 * the intent set the first button state. initData then asks EquityPresenter for the details, and
 * onEquityLoaded fills the texts and image and keeps the bean, whose city list feeds the picker.
 * The claim button sends the id and the selected city code through ExchangePresenter4. Its success
 * callback shows a code popup inside the base wrapper layout and sets RESULT_CODE, while its
 * failure callback re-enables the button and shows a toast.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.vip.CityRepertoryListBean;
import com.calvonor.mainapp.frame.bean.mine.vip.RightsExchangeBean;
import com.calvonor.mainapp.frame.bean.mine.vip.VipCenterEquityBean;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.EquityView;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ExchangeView3;
import com.calvonor.mainapp.frame.presenter.mine.vip.EquityPresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.ExchangePresenter4;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 权益详情
 */
@NBSInstrumented
public class EquityDetailActivity extends BaseActivity implements View.OnClickListener, EquityView, ExchangeView3,
        TraceFieldInterface {
    /**
     * Intent extra keys that callers fill. A missing equityId (-1) stops all loading, and a
     * missing count defaults to 0.
     */
    public static final String EXTRA_EQUITY_ID = "equityId";
    public static final String EXTRA_USE_NUMBER = "useNumber";
    public static final String EXTRA_USER_OBTAINED = "userObtained";
    public static final String EXTRA_REMAINING = "remaining";
    /**
     * Set as the result after a successful exchange, so the launching screen can tell that a claim
     * went through.
     */
    public static final int RESULT_CODE = 1001;

    private EquityPresenter detailPresenter;
    private ExchangePresenter4 exchangePresenter;

    /**
     * Assigned only in onEquityLoaded and null until the detail request returns. The area click
     * handler checks for null before opening the picker.
     */
    private VipCenterEquityBean equityBean;
    private int equityId;
    /**
     * Claiming is offered only while remaining is not 0 and userObtained is below useNumber. For
     * example, useNumber 2, userObtained 1 and remaining 5 show the claim button, while
     * userObtained 2 shows the done button instead.
     */
    private int useNumber;
    private int userObtained;
    private int remaining;

    private ImageView backImage;
    private TextView titleText;
    private TextView ticketStubText;
    private RelativeLayout areaLayout;
    private TextView cityText;
    private TextView exchangeButton;
    private TextView doneButton;
    private TextView declareText;
    private SimpleDraweeView photoView;

    /**
     * Success popup views, inflated on the first successful exchange and reused on any later call.
     */
    private View popupView;
    private TextView codeText;
    private TextView pwText;
    private TextView moreText;
    private TextView lookText;

    /**
     * cityNames is built from the loaded city list in the same order, so a picker index maps
     * straight into cityRepertoryList. An index of -1 means nothing is picked, and an empty
     * cityCode blocks the exchange.
     */
    private ArrayList<String> cityNames;
    private int selectedCityIndex = -1;
    private String cityCode;

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_equity_detail;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        detailPresenter = new EquityPresenter(this, this);
        exchangePresenter = new ExchangePresenter4(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backImage = (ImageView) findViewById(R.id.img_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        ticketStubText = (TextView) findViewById(R.id.tv_ticket_stub);
        areaLayout = (RelativeLayout) findViewById(R.id.rl_area);
        cityText = (TextView) findViewById(R.id.tv_2);
        exchangeButton = (TextView) findViewById(R.id.tv_btn);
        doneButton = (TextView) findViewById(R.id.tv_btn2);
        declareText = (TextView) findViewById(R.id.tv_declare);
        photoView = (SimpleDraweeView) findViewById(R.id.photo);

        // The claim button starts hidden, and only initData or onEquityLoaded reveals it when a
        // claim is allowed.
        exchangeButton.setVisibility(View.GONE);
        declareText.setTextIsSelectable(true);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backImage.setOnClickListener(this);
        areaLayout.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        equityId = getIntent().getIntExtra(EXTRA_EQUITY_ID, -1);
        // Without an id there is nothing to request, so only an error toast appears and the page
        // stays unfilled.
        if (equityId == -1) {
            ToastUtils.show(this, getResString(R.string.data_error));
        } else {
            useNumber = getIntent().getIntExtra(EXTRA_USE_NUMBER, 0);
            userObtained = getIntent().getIntExtra(EXTRA_USER_OBTAINED, 0);
            remaining = getIntent().getIntExtra(EXTRA_REMAINING, 0);
            // Zero stock takes priority over the per-user count and gives the done button its
            // all-claimed text. In the last branch the done button keeps whatever text it already
            // has.
            if (remaining == 0) {
                // 库存为0显示 已领完
                doneButton.setVisibility(View.VISIBLE);
                exchangeButton.setVisibility(View.GONE);
                doneButton.setText("已领完");
            } else if (userObtained < useNumber) {
                // 未领完 显示立即领取
                doneButton.setVisibility(View.GONE);
                exchangeButton.setVisibility(View.VISIBLE);
            } else {
                // 已经领完了
                doneButton.setVisibility(View.VISIBLE);
                exchangeButton.setVisibility(View.GONE);
            }
            // The loading dialog stays up until onEquityLoaded dismisses it. Meanwhile the wrapper
            // that later hosts the success popup is kept hidden.
            showDialog();
            detailPresenter.loadEquityDetail(equityId);
            getLinWrapper().setVisibility(View.GONE);
        }
    }

    /**
     * 展示兑换成功，以及兑换码
     */
    private void showExchangeSuccess(RightsExchangeBean bean) {
        // The first call turns the base wrapper into an overlay by giving it a background color
        // and centred gravity. It then adds the inflated popup to the wrapper and hides the
        // popup's "more" text.
        if (popupView == null) {
            getLinWrapper().setBackgroundColor(Color.parseColor("#B3000000"));
            getLinWrapper().setGravity(Gravity.CENTER);
            popupView = LayoutInflater.from(this).inflate(R.layout.popup_get_equity_success, null);
            codeText = (TextView) popupView.findViewById(R.id.tv_code);
            pwText = (TextView) popupView.findViewById(R.id.tv_pw);
            moreText = (TextView) popupView.findViewById(R.id.tv_more);
            moreText.setVisibility(View.GONE);
            lookText = (TextView) popupView.findViewById(R.id.tv_look);
            getLinWrapper().addView(popupView);
            codeText.setTextIsSelectable(true);
            pwText.setTextIsSelectable(true);
        }
        getLinWrapper().setVisibility(View.VISIBLE);

        // A null bean means the request succeeded without ticket data, so both lines are hidden.
        // An empty ticket number leaves the code line visible but blank, while an empty password
        // hides its line.
        if (bean == null) {
            // 接口成功但是无兑换码，隐藏这些信息
            codeText.setVisibility(View.GONE);
            pwText.setVisibility(View.GONE);
        } else {
            codeText.setText(TextUtils.isEmpty(bean.ticketNumber) ? "" : "券号：" + bean.ticketNumber);
            if (TextUtils.isEmpty(bean.ticketPwd)) {
                pwText.setVisibility(View.GONE);
            } else {
                pwText.setVisibility(View.VISIBLE);
                pwText.setText(TextUtils.isEmpty(bean.ticketPwd) ? "" : "密码：" + bean.ticketPwd);
            }
        }

        // These listeners are set again on every call, replacing the earlier ones. The popup's own
        // listener only records the click, but it makes the popup consume taps.
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        lookText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Viewing opens the entitlement list screen and closes this one, whereas the close
                // icon only hides the overlay and leaves this screen open.
                Intent intent = new Intent(EquityDetailActivity.this, WelfareListtActivity.class);
                startActivity(intent);
                getLinWrapper().setVisibility(View.GONE);
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // While the overlay is shown, back only hides it and the base handling is skipped, so the
        // screen stays open.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (getLinWrapper().isShown()) {
                getLinWrapper().setVisibility(View.GONE);
                ret = false;
            } else {
                ret = super.onKeyDown(keyCode, event);
            }
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    public void onEquityLoaded(VipCenterEquityBean bean) {
        dismissDialog();
        this.equityBean = bean;

        // An empty title or name falls back to empty text, and an empty description falls back to
        // a placeholder. The image URL is resized for a width of 358dp converted to pixels.
        titleText.setText(TextUtils.isEmpty(bean.rihgtsTitle) ? "" : bean.rihgtsTitle);
        ticketStubText.setText(TextUtils.isEmpty(bean.rightsName) ? "" : bean.rightsName);
        declareText.setText(TextUtils.isEmpty(bean.rightsDesc) ? "暂无说明" : bean.rightsDesc);
        photoView.setImageURI(ImageUrlUtils.resizeUrl(bean.rightsImgPath, DensityUtils.dp2px(this, 358.0F), 1.0F));

        // These are the same button rules as in initData, except that stock now comes from the
        // loaded bean while the per-user counts still come from the intent.
        if (bean.remaining == 0) {
            // 库存为0显示 已领完
            doneButton.setVisibility(View.VISIBLE);
            exchangeButton.setVisibility(View.GONE);
            doneButton.setText("已领完");
        } else if (userObtained < useNumber) {
            // 未领完 显示立即领取
            doneButton.setVisibility(View.GONE);
            exchangeButton.setVisibility(View.VISIBLE);
        } else {
            // 已经领完了
            doneButton.setVisibility(View.VISIBLE);
            exchangeButton.setVisibility(View.GONE);
        }

        // A single city is preselected so the user can claim without opening the picker. With
        // several cities, cityCode stays empty until one is picked.
        if (bean.cityRepertoryList != null && bean.cityRepertoryList.size() == 1) {
            selectedCityIndex = 0;
            cityCode = bean.cityRepertoryList.get(selectedCityIndex).citycode;
            cityText.setText("（" + bean.cityRepertoryList.get(0).cityName + "）");
        }
    }

    @Override
    public void onCityExchangeFailed(boolean ret, String code, String msg) {
        dismissDialog();
        // The toast shows the server message when one is given and a fixed text otherwise. When
        // offline it shows the network hint instead.
        if (NetworkUtils.isNetworkConnected(this)) {
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.show(this, "兑换商品失败");
            } else {
                ToastUtils.show(this, msg);
            }
        } else {
            ToastUtils.show(this, getResString(R.string.network_error_hint));
        }
    }

    @Override
    public void onRightsExchangeSuccess(RightsExchangeBean bean) {
        dismissDialog();
        // After success the claim and area controls are hidden and the done button is shown, so
        // this screen offers no second submit.
        exchangeButton.setVisibility(View.GONE);
        areaLayout.setVisibility(View.GONE);
        doneButton.setVisibility(View.VISIBLE);
        showExchangeSuccess(bean);
        setResult(RESULT_CODE);
    }

    @Override
    public void onRightsExchangeFailed(boolean ret, String code, String msg) {
        dismissDialog();
        // The click handler disabled the button while the request was pending, so it is enabled
        // again here.
        exchangeButton.setEnabled(true);
        if (NetworkUtils.isNetworkConnected(this)) {
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.show(this, "兑换权益失败");
            } else {
                ToastUtils.show(this, msg);
            }
        } else {
            ToastUtils.show(this, getResString(R.string.network_error_hint));
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_back:
                close();
                break;
            case R.id.rl_area:
                // Taps before the details load, or when there are no cities, do nothing. The trace
                // exit call must still run on this early return to pair with the enter call.
                if (equityBean == null || equityBean.cityRepertoryList == null || equityBean.cityRepertoryList.size() == 0) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                if (cityNames == null) {
                    cityNames = new ArrayList<>();
                    for (CityRepertoryListBean bean : equityBean.cityRepertoryList) {
                        cityNames.add(bean.cityName);
                    }
                }

                if (cityNames.size() > 0) {
                    // The picker gets the current index, which is -1 when nothing is picked yet.
                    // The chosen index is looked up in cityRepertoryList to get the city code
                    // shown and sent.
                    new CityPickerDialog(this, cityNames, selectedCityIndex, new CityPickerDialog.CityPickListener() {
                        @Override
                        public void onCityPicked(List<String> names, int index) {
                            selectedCityIndex = index;
                            String name = names.get(index);
                            // 选择城市
                            cityText.setText("（" + name + "）");
                            cityCode = equityBean.cityRepertoryList.get(index).citycode;
                        }
                    });
                }
                break;
            case R.id.tv_btn:
                // An empty cityCode means no city has been chosen yet, either by the single-city
                // preselect or by the picker.
                if (TextUtils.isEmpty(cityCode)) {
                    ToastUtils.show(this, "请选择区域");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                showDialog();
                // Disabling the button stops a second request while the first is in flight. The
                // success callback hides the button and the failure callback enables it again.
                exchangeButton.setEnabled(false);
                exchangePresenter.exchangeRights(equityId, cityCode);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState){
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }
    @Override
    public void onPostResume(){
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
