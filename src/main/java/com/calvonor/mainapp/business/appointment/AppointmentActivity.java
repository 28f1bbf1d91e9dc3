/*
 * Runs a booking form: launch passes a DesignerBookingBean in, the screen fills it from the GPS
 * city, the login data and user input, and DesignerBookingPresenter submits it. Logged-out users,
 * and logged-in users who type a number other than their account mobile, must request an SMS code
 * through VerifyCodePresenter and have it verified before the booking is sent. The server may ask
 * for a picture captcha before it sends the code. A Handler-driven countdown of about a minute
 * throttles the code button and survives a restart because the send time is stored through
 * TimerSPUtil. Presenter results come back through the IDesignerBooking and IVerifyCode callbacks,
 * most of which close the progress dialog opened before each request.
 */
package com.calvonor.mainapp.business.appointment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mmall.jz.handler.framework.presenter.OnResultListener;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.KeyboardUtils;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.widget.pickerview.region.Region;
import com.mmall.jz.xf.widget.pickerview.region.RegionPicker;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.appointment.designer.OrderTypePop;
import com.calvonor.mainapp.business.utils.PicCheckUtils;
import com.calvonor.mainapp.frame.bean.appointment.DataDictListVo;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingSuccessBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerListBean;
import com.calvonor.mainapp.frame.bean.appointment.JzDataDict;
import com.calvonor.mainapp.frame.presenters.appointment.designer.DesignerBookingPresenter;
import com.calvonor.mainapp.frame.presenters.mine.user.VerifyCodePresenter;
import com.calvonor.mainapp.frame.presenters.mine.user.view.IVerifyCode;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IDesignerBooking;
import com.calvonor.mainapp.frame.utils.MobileCheckUtils;
import com.calvonor.mainapp.frame.utils.StringUtils;
import com.calvonor.mainapp.frame.utils.TimerSPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约页面
 */
public class AppointmentActivity extends HxBaseActivity implements View.OnClickListener, IDesignerBooking, IVerifyCode {
    
    /**
     * Bundle key under which launch stores the booking bean and initData reads it back.
     */
    public static final String EXTRA_APPOINT_DATA = "appoint_data";
    /**
     * The only message code countDownHandler acts on; any other code falls through to the default
     * branch and is not handled.
     */
    public static final int MSG_COUNTDOWN = 1;
    public EditText nicknameInput, houseAreaInput, budgetInput, housePersonInput;
    public EditText phoneInput, picCodeInput, codeInput;
    public LinearLayout picCodeLayout;
    public SimpleDraweeView picCodeImage;
    public RelativeLayout codeLayout;
    public TextView cityText, decorateText, houseTypeText, appointButton, verifyCodeButton;
    public RelativeLayout closeButton;
    
    public DesignerBookingPresenter bookingPresenter;
    public VerifyCodePresenter verifyCodePresenter;
    public MobileCheckUtils mobileChecker;
    public DesignerBookingBean bookingBean;
    public RegionPicker regionPicker;
    public ArrayList<JzDataDict> decorationData = new ArrayList<JzDataDict>();
    public ArrayList<JzDataDict> houseTypeData;
    public OrderTypePop houseTypePop;
    public OrderTypePop decorationPop;
    /**
     * Seconds left on the SMS button, shared by initUserInfo (restore), onClick (reset to 60
     * before a request) and countDownHandler (ticks down).
     */
    public long countDown;
    public boolean initialized;
    
    /**
     * Trimmed phone number from the last code request or booking tap, passed on to the verify
     * presenter calls.
     */
    public String phone;
    
    /**
     * Each MSG_COUNTDOWN shows the current value, decrements it and reposts itself one second
     * later. From 60 the button reads "(60s)" down to "(0s)". The next tick sees -1, so it resets
     * the value to 60 and re-enables the button in the primary color. That makes 61 labelled
     * ticks.
     */
    public Handler countDownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (null == msg) {
                return false;
            }
            switch (msg.what) {
                case MSG_COUNTDOWN:
                    if (countDown < 0) {
                        countDown = 60;
                        verifyCodeButton.setText(AppointmentActivity.this.getResources().getString(R.string.get_verify_code));
                        verifyCodeButton.setEnabled(true);
                        verifyCodeButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        verifyCodeButton.setTextColor(getResources().getColor(R.color.gray_444444));
                        verifyCodeButton.setText(AppointmentActivity.this.getResources().getString(R.string.get_verify_code) + "("
                                + countDown-- + "s)");
                        countDownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                    }
                    return true;
                default:
                    return false;
            }
        }
    });
    
    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so that no delayed message updates the button after the
        // activity is gone.
        countDownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    
    /**
     * Entry point for callers. The bean travels as a Serializable, so the screen edits its own
     * deserialized instance.
     */
    public static void launch(DesignerBookingBean model) {
        Bundle data = new Bundle();
        data.putSerializable(EXTRA_APPOINT_DATA, model);
        ActivityUtil.startActivity(AppointmentActivity.class, data);
    }
    
    
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Relies on initWidget and initValue having run already, because the steps below write to
        // cityText and call bookingPresenter.
        bookingBean = (DesignerBookingBean) getIntent().getExtras().getSerializable(EXTRA_APPOINT_DATA);
        // 预约类型参数传递非法
        if (null == bookingBean) {
            ToastUtil.showToast("预约失败~");
            finish();
            return;
        }
        // Seeds only cityCode from GPS. locateCity later derives provinceCode from it when the
        // region picker opens.
        if (null != UserDataManager.getCityFromGps()) {
            bookingBean.cityCode = UserDataManager.getCityFromGps().getCityCode();
            cityText.setText(UserDataManager.getCityFromGps().getCity());
        }
        initUserInfo();
        RegionPicker.initData();
        initDecorationData();
        // Runs last, after the form is prepared. Its reply arrives in showRecommendedDesigners,
        // which dismisses the dialog opened here.
        loadDataDict();
    }
    
    private void loadDataDict() {
        showDialog();
        // 121  户型
        bookingPresenter.loadDictionaries("121");
    }
    
    /**
     * Builds the fixed decoration choices with objectId equal to the array index. For example, the
     * fourth entry gets id 3, and that id is what showDecorationPop writes to decorationState.
     * Entry 0 is the "no selection" option.
     */
    private void initDecorationData() {
        int i = 0;
        decorationData = new ArrayList<JzDataDict>();
        String[] decoration = {"不选择", "毛坯房", "简装房", "精装房"};
        while (i < decoration.length) {
            JzDataDict orderType = new JzDataDict();
            orderType.setObjectId(i);
            orderType.setObjectVal(decoration[i]);
            decorationData.add(orderType);
            i++;
        }
    }
    
    /**
     * A logged-in user gets the phone and nickname prefilled and written into the bean, and the
     * SMS row hidden. A logged-out user must verify by SMS, so the row stays visible.
     */
    private void initUserInfo() {
        if (LoginBlock.isLoggedIn()) {
            String mobile = LoginBlock.getUserMobile();
            phoneInput.setText(StringUtils.nullToEmpty(mobile));
            if (!TextUtils.isEmpty(LoginBlock.getUserNickName())) {
                nicknameInput.setText(LoginBlock.getUserNickName());
            }
            bookingBean.userMobile = LoginBlock.getUserMobile();
            bookingBean.userName = LoginBlock.getUserNickName();
            codeLayout.setVisibility(View.GONE);
        } else {
            codeLayout.setVisibility(View.VISIBLE);
            // 恢复上次未结束的验证码倒计时
            countDown = 60 - (System.currentTimeMillis() - TimerSPUtil.getTimeByKey(this, "appointment")) / 1000;
            if (countDown < 60 && countDown > 0) {
                verifyCodeButton.setEnabled(false);
                countDownHandler.sendEmptyMessage(MSG_COUNTDOWN);
            }
        }
        // Registered for both login states, but it only changes visibility when a user is logged
        // in and has a non-empty account mobile.
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
                // For a logged-in user, the SMS code row is shown whenever the number differs
                // from the account mobile.
                if (null != editable && LoginBlock.isLoggedIn()
                        && !TextUtils.isEmpty(LoginBlock.getUserMobile())) {
                    codeLayout.setVisibility(TextUtils.equals(LoginBlock.getUserMobile(), editable.toString()) ? View.GONE : View.VISIBLE);
                }
            }
        });
    }
    
    @Override
    public void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        cityText.setOnClickListener(this);
        decorateText.setOnClickListener(this);
        houseTypeText.setOnClickListener(this);
        appointButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        verifyCodeButton.setOnClickListener(this);
        picCodeImage.setOnClickListener(this);
    }
    
    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        bookingPresenter = new DesignerBookingPresenter(this, this);
        verifyCodePresenter = new VerifyCodePresenter(this, this);
        mobileChecker = new MobileCheckUtils(this);
    }
    
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        cityText = findViewById(R.id.tv_house_city);
        decorateText = findViewById(R.id.tv_decorate_status);
        houseTypeText = findViewById(R.id.tv_house_type);
        appointButton = findViewById(R.id.appoint);
        closeButton = findViewById(R.id.closeBtn);
        phoneInput = findViewById(R.id.et_phone);
        picCodeLayout = findViewById(R.id.ll_pic_code);
        picCodeInput = findViewById(R.id.et_pic_code);
        picCodeImage = findViewById(R.id.img_pic_code);
        codeLayout = findViewById(R.id.rl_code);
        codeInput = findViewById(R.id.et_code);
        verifyCodeButton = findViewById(R.id.tv_get_verify_code);
        nicknameInput = findViewById(R.id.et_nickname);
        houseAreaInput = findViewById(R.id.houseArea);
        budgetInput = findViewById(R.id.budget);
        housePersonInput = findViewById(R.id.housePerson);
    }
    
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dest_booking;
    }
    
    @Override
    public int getHeaderLayoutId() {
        return -1;
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verify_code:
                phone = phoneInput.getText().toString().trim();
                if (!mobileChecker.validatePhone(phone)) {
                    return;
                }
                // Reset before the request so that the countdown started by showSuccess begins at
                // a full 60 even if an old countdown value was left over.
                countDown = 60;
                String picCode = picCodeInput.getText().toString().trim();
                // The picture code is required only once showCaptchaInput has revealed its row;
                // otherwise an empty string is sent.
                if (picCodeLayout.isShown() && TextUtils.isEmpty(picCode)) {
                    com.calvonor.library.frame.utils.ToastUtil.makeToast(this, "请输入图片验证码");
                    return;
                }
                picCode = !picCodeLayout.isShown() ? "" : picCode;
                showDialog();
                // Stays disabled until showSuccess, showCaptchaInput or showResult reports back.
                verifyCodeButton.setEnabled(false);
                verifyCodePresenter.requestSmsCode(phone, "10000", picCode, "login");
                break;
            case R.id.img_pic_code:
                PicCheckUtils.refreshImageCache(picCodeImage);
                break;
            case R.id.closeBtn:
                close();
                break;
            case R.id.appoint:
                phone = phoneInput.getText().toString().trim();
                // validateForm copies the fields into bookingBean first, so the bean is already
                // filled when submitBooking runs, whether directly or from the verify callback.
                if (validateForm()) {
                    if (codeLayout.getVisibility() == View.VISIBLE) {
                        if (!mobileChecker.validatePhone(phone)) {
                            return;
                        }
                        if (TextUtils.isEmpty(codeInput.getText())) {
                            ToastUtil.showToast("请输入短信验证码~");
                            return;
                        }
                        // The booking is submitted only after the server accepts the SMS code; a
                        // rejected code just shows the error message.
                        verifyCodePresenter.verifySmsCode(phone, codeInput.getText().toString(), new OnResultListener() {
                            @Override
                            public void onSuccess(Object data) {
                                submitBooking();
                            }
                            
                            @Override
                            public void onError(String errorMsg) {
                                ToastUtil.showToast(errorMsg);
                            }
                        });
                    } else {
                        submitBooking();
                    }
                }
                break;
            case R.id.tv_decorate_status:
                showDecorationPop();
                break;
            case R.id.tv_house_type:
                showHouseTypePop();
                break;
            case R.id.tv_house_city:
                KeyboardUtils.hideSoftInput(this);
                if (null == regionPicker) {
                    // Created once and reused. The select listener is set again on every tap, and
                    // it overwrites all three region codes in the bean.
                    regionPicker = new RegionPicker(this, 2);
                }
                regionPicker.setRegionSelectListener((provinceBean, cityBean, areaBean) -> {
                    bookingBean.provinceCode = provinceBean.getCode();
                    bookingBean.cityCode = cityBean.getCode();
                    bookingBean.districtCode = areaBean.getCode();
                    cityText.setText(cityBean.getName());
                });
                regionPicker.show();
                // Called after show so that a GPS-derived city, if there is one, is preselected in
                // the picker.
                locateCity();
                break;
        }
    }
    
    private void locateCity() {
        // Acts only when the city is known but the province is not, which is the state initData
        // leaves after a GPS fill. RegionPicker.sCity holds one city list per province, indexed in
        // parallel with sProvince. A match at (i, j) selects that pair and takes the province code
        // from index i.
        if (TextUtils.isEmpty(bookingBean.provinceCode) && !TextUtils.isEmpty(bookingBean.cityCode)
                && CollectionUtils.isNotEmpty(RegionPicker.sCity)) {
            for (int i = 0; i < RegionPicker.sCity.size(); i++) {
                ArrayList<Region> children = RegionPicker.sCity.get(i);
                for (int j = 0; j < children.size(); j++) {
                    if (children.get(j).getCode().equals(bookingBean.cityCode)) {
                        regionPicker.setSelectOptions(i, j);
                        bookingBean.provinceCode = RegionPicker.sProvince.get(i).getCode();
                    }
                }
            }
        }
    }
    
    private void submitBooking() {
        if (null != bookingBean) {
            showDialog();
        }
        bookingPresenter.submitBooking(bookingBean);
    }
    
    /**
     * Checks run in order and stop at the first failure, so only one message is shown. Phone and
     * nickname are required, and a city must have been chosen. Optional fields that are left empty
     * are set back to null, so values from an earlier attempt do not stay in the bean. The phone
     * is stored untrimmed here, while onClick trims its own copy.
     */
    private boolean validateForm() {
        // 校验手机号码
        if (!TextUtils.isEmpty(phoneInput.getText())) {
            bookingBean.userMobile = phoneInput.getText().toString();
        } else {
            ToastUtil.showToast("请输入手机号~");
            return false;
        }
        if (!TextUtils.isEmpty(houseAreaInput.getText())) {
            bookingBean.houseArea = houseAreaInput.getText().toString();
        } else {
            bookingBean.houseArea = null;
        }
        if (!TextUtils.isEmpty(housePersonInput.getText())) {
            bookingBean.userNote = housePersonInput.getText().toString();
        } else {
            bookingBean.userNote = null;
        }
        if (!TextUtils.isEmpty(budgetInput.getText())) {
            bookingBean.budget = budgetInput.getText().toString();
        } else {
            bookingBean.budget = null;
        }
        if (!TextUtils.isEmpty(nicknameInput.getText())) {
            bookingBean.userName = nicknameInput.getText().toString();
        } else {
            bookingBean.userName = null;
            ToastUtil.showToast("请输入您的称呼~");
            return false;
        }
        if (TextUtils.isEmpty(cityText.getText())) {
            ToastUtil.showToast("请选择房屋所在城市~");
            return false;
        }
        return true;
    }
    
    private void showDecorationPop() {
        // The first tap builds the popup with its selection callback, and later taps call showPop
        // on the same instance.
        if (null == decorationData) {
            return;
        }
        if (null == decorationPop) {
            decorationPop = new OrderTypePop(this, decorationData, data -> {
                JzDataDict decoration = (JzDataDict) data;
                decorateText.setText(decoration.getObjectVal());
                bookingBean.decorationState = decoration.getObjectId();
            });
        } else {
            decorationPop.showPop();
        }
    }
    
    private void showHouseTypePop() {
        // Stays null until the dictionary reply arrives, so taps before then, or after an empty
        // reply, do nothing.
        if (null == houseTypeData) {
            return;
        }
        if (null == houseTypePop) {
            houseTypePop = new OrderTypePop(this, houseTypeData, data -> {
                JzDataDict houseType = (JzDataDict) data;
                houseTypeText.setText(houseType.getObjectVal());
                // The bean keeps the house type as a string form of the dictionary objectId,
                // unlike decorationState, which takes the id as is.
                bookingBean.houseType = String.valueOf(houseType.getObjectId());
            });
        } else {
            houseTypePop.showPop();
        }
    }
    
    @Override
    public void showRecommendedDesigners(List<DataDictListVo> dataList) {
        dismissDialog();
        if (dataList.size() < 1) {
            com.calvonor.library.frame.utils.ToastUtil.makeToast(this, "数据字典调用失败！");
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            ArrayList<JzDataDict> tempList = (ArrayList<JzDataDict>) dataList.get(i).getTypeData();
            switch (i) {
                case 0:
                    houseTypeData = tempList;
                    break;
                default:
                    break;
            }
        }
    }
    
    @Override
    public void showDesignerList(List<DesignerListBean.RecordsBean> dataLis, boolean isRefresh) {
    
    }
    
    @Override
    public void showBookingWarning(String message, String warning) {
    
    }
    
    @Override
    public void showBookingFailure(String errorCode, String errorMsg) {
        // The dialog shown by submitBooking is closed here and the server's message is shown as
        // is.
        dismissDialog();
        ToastUtil.showToast(errorMsg);
    }
    
    @Override
    public void showBookingSuccess(DesignerBookingSuccessBean obj) {
        // Closes the screen once the booking is accepted.
        dismissDialog();
        ToastUtil.showToast("预约成功");
        finish();
    }
    
    @Override
    public void showCaptchaInput() {
        dismissDialog();
        verifyCodeButton.setEnabled(true);
        if (!picCodeLayout.isShown()) {
            picCodeLayout.setVisibility(View.VISIBLE);
            PicCheckUtils.refreshImageCache(picCodeImage);
        } else {
            com.calvonor.library.frame.utils.ToastUtil.makeToast(this, getString(R.string.pic_hint));
        }
    }
    
    @Override
    public void showSuccess(String code, String msg) {
        dismissDialog();
        countDownHandler.sendEmptyMessage(MSG_COUNTDOWN);
        TimerSPUtil.saveTimeByKey(this, "appointment");
        picCodeLayout.setVisibility(View.GONE);
        picCodeInput.setText("");
    }
    
    @Override
    public void showResult(String code, String msg) {
        dismissDialog();
        verifyCodeButton.setEnabled(true);
        if (!TextUtils.isEmpty(msg)) {
            com.calvonor.library.frame.utils.ToastUtil.makeToast(this, msg);
        }
    }
    
    
}
