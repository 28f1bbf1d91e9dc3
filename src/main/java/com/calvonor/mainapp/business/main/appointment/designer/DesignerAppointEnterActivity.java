/*
 * Builds and sends a renovation booking for one of four provider kinds, chosen by an int intent
 * extra, and then shows a success view. initValue creates the presenter and takes the user's city
 * code, and initData loads the provider's service data for appointId and prefills the form from
 * the booking saved in BookingBlock. Tapping the decoration-time or house-type field fetches both
 * dictionary lists once and then opens a wheel picker, and the address picker writes the region
 * codes into the shared bookingBean. submitBooking validates the form, copies it into bookingBean
 * and hands it to a role-specific submit method, which may ask for confirmation first. The
 * presenter calls back through the DesignerAppointView methods, each of which first dismisses the
 * progress dialog.
 */
package com.calvonor.mainapp.business.main.appointment.designer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.JiaTabRouter;
import com.calvonor.mainapp.business.main.appointment.designer.view.DrawHookView;
import com.calvonor.mainapp.business.mine.address.AddressPickerDialog;
import com.calvonor.mainapp.business.mine.user.PhoneValidator;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.bean.appointment.DataDictListVo;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingResponseBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerInfoBean;
import com.calvonor.mainapp.frame.bean.appointment.JzDataDict;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDecorationInfoBean;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDesignAgencyDetailBean;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDesignStudioDetailBean;
import com.calvonor.mainapp.frame.block.BookingBlock;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.mvp.presenter.appointment.DesignerAppointPresenter;
import com.calvonor.mainapp.frame.mvp.view.main.appointment.DesignerAppointView;
import com.calvonor.mainapp.frame.view.wheel.model.WheelItem;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：预约设计师、装修公司、设计机构、设计工作室的页面
 */
@NBSInstrumented
public class DesignerAppointEnterActivity extends BaseActivity implements View.OnClickListener, DesignerAppointView, TraceFieldInterface {

    /**
     * Pixels a finger may travel between down and up on either axis and still count as a tap
     * rather than a drag in dispatchTouchEvent.
     */
    private static final int                           TOUCH_SLOP                 = 5;        // touch时差值
    public static final  String                        OPEN_ID_KEY                = "openId"; // 参数key
    public static final  String                        APPOINT_ID_KEY             = "appointId"; // 参数key
    public static final  String                        PAGE_FROM_KEY              = "page_from"; // 参数key
    public static final  String                        ROLE_TYPE_KEY              = "mRoleType"; // 参数key
    /**
     * Role values arrive through ROLE_TYPE_KEY and decide the hint text, the title, which info
     * request runs and which submit method is used.
     */
    public static final  int                           ROLE_DESIGNER              = 1;       // designer
    public static final  int                           ROLE_COMPANY               = 2;       // company
    public static final  int                           ROLE_DESIGN_AGENCY         = 3;       // design agency
    public static final  int                           ROLE_DESIGN_STUDIO         = 4;       // design studio
    private static final int                           REQUEST_LOGIN              = 101;       // 请求登录
    //中英汉字
    private static final String                        ENGLISH_NAME_PATTERN       = "^[a-zA-Z]{2,20}$";
    /**
     * Each pattern must match the whole name, so a name is either 2–20 Latin letters or 2–10
     * characters from the CJK range, never a mix.
     */
    private static final String                        CHINESE_NAME_PATTERN       = "^[\u4e00-\u9fa5]{2,10}$";
    //预约中视图
    private              LinearLayout                  reservationLayout;
    private              EditText                      userNameEdit;
    private              EditText                      phoneEdit;
    private              TextView                      areaLocationText;//区域
    private              EditText                      houseAddressEdit;
    private              TextView                      decorateTimeText;
    private              TextView                      houseTypeText;
    private              EditText                      houseAreaEdit;
    private              EditText                      budgetEdit;
    private              EditText                      commentEdit;
    private              TextView                      textCountView;//备注字数
    private              TextView                      hotTipText;//温馨提示
    private              Button                        appointNowButton;
    //预约出结果页
    private              LinearLayout                  layoutStatusSuccess;
    private              DrawHookView                  hookView;
    private              Button                        lookDetailsButton;

    private              DesignerAppointPresenter      presenter;
    private              AddressPickerDialog           addressPicker;             //地址选择
    private              WheelPickerDialog             decorateTimePicker;//时间选择
    private              WheelPickerDialog             houseTypePicker;//户型（房子结构）选择
    private              ArrayList<JzDataDict>         decorateTimeList;//装修时间
    private              ArrayList<JzDataDict>         houseTypeList;//户型（房子结构）
    private              String                        appointId;                     // 预约id
    /**
     * Holds the dictionary code of the picker to open once onDictLoaded delivers the lists; it is
     * reset to an empty string after that picker opens.
     */
    private              String                        pendingDictCode;              // 等待请求的字典Code
    private              DesignerBookingResponseBean   bookingResponse;               // 预约响应对象
    /**
     * The single request object that the pickers, submitBooking and the submit methods all write
     * into; fillFormFromBooking may swap it for the saved booking.
     */
    private              DesignerBookingBean           bookingBean                = new DesignerBookingBean(); // 预约请求对象
    /**
     * Starts as the user's city from initValue and is replaced by the provider's city in
     * onDecorationInfoLoaded; submitToCompany and submitToAgency compare it with the chosen
     * address city.
     */
    private              String                        cityCode                   = ""; // 服务区域城市Code
    private              String                        cityName                   = ""; // 服务区域城市名
    private              int                           roleType                   = ROLE_DESIGNER; // 预约对象类型
    /**
     * City names the provider serves, set by onDesignerInfoLoaded or onStudioDetailLoaded, and
     * checked against bookingBean.cityAddress.
     */
    private              List<String>                  serviceCities; // 服务区域
    private              int                           touchDownX; // touch down x
    private              int                           touchDownY; // touch down y
    /**
     * Set on each ACTION_UP, so shouldHideKeyboard sees the drag state of the gesture being
     * released.
     */
    private              boolean                       touchMoved                 = false; // touch是否移动
    /**
     * 中英输入限制
     */
    InputFilter chineseEnglishFilter = new InputFilter() // 允许中英的输入过滤
    {
        String allowedPattern = "[a-zA-Z\u4E00-\u9FA5_]";

        // Returning "" drops the whole inserted chunk if any of its characters fails the pattern,
        // and returning null keeps the insertion as typed; pasting "ab1" therefore inserts
        // nothing.
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            int srcLength = source.length();
            // 检测新输入的字符是否合规
            if (srcLength > 0) {
                for (int i = 0; i < srcLength; i++) {
                    String ch = String.valueOf(source.charAt(i));
                    if (!ch.matches(allowedPattern)) { // 输入字符不合规，拒绝本次输入
                        return "";
                    }
                }
            }
            return null;
        }
    };

    /**
     * Same all-or-nothing check as the name filter, but it accepts only ASCII digits; initData
     * pairs it with an 11-character limit for the phone field.
     */
    InputFilter digitsFilter = new InputFilter() {
        String digitsPattern = "[0-9]";

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            int srcLength = source.length();
            // 检测新输入的字符是否合规
            if (srcLength > 0) {
                for (int i = 0; i < srcLength; i++) {
                    String ch = String.valueOf(source.charAt(i));
                    if (!ch.matches(digitsPattern)) { // 输入字符不合规，拒绝本次输入
                        return "";
                    }
                }
            }
            return null;
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_designer_appoint_enter;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The presenter gets this activity as its view, so every response comes back through the
        // DesignerAppointView callbacks below.
        presenter = new DesignerAppointPresenter(this, this);
        String cityCode = UserManager.getCityCode();
        // An empty stored city leaves cityCode as "", which makes submitToCompany and
        // submitToAgency show their out-of-area toast unless onDecorationInfoLoaded later fills
        // it.
        if (!TextUtils.isEmpty(cityCode)) {
            this.cityCode = cityCode;
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("");
        reservationLayout = getLinearLayout(R.id.ll_reservation_layout);
        userNameEdit = getEditText(R.id.et_user_name);
        phoneEdit = getEditText(R.id.et_phone_number);
        areaLocationText = getTextView(R.id.tv_area_location);
        houseAddressEdit = getEditText(R.id.et_house_address);
        decorateTimeText = getTextView(R.id.tv_decorate_time);
        houseTypeText = getTextView(R.id.tv_house_type);
        houseAreaEdit = getEditText(R.id.et_house_area);
        budgetEdit = getEditText(R.id.et_decoration_budget);
        commentEdit = getEditText(R.id.et_comment);
        textCountView = (TextView) findViewById(R.id.tv_text_count);
        hotTipText = getTextView(R.id.hotTip);
        appointNowButton = getButton(R.id.bt_appoint_now);
        layoutStatusSuccess = getLinearLayout(R.id.ll_status_success_layout);
        hookView = (DrawHookView) findViewById(R.id.hookView);
        lookDetailsButton = getButton(R.id.bt_look_details);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        appointId = getIntent().getStringExtra(APPOINT_ID_KEY);
        String pageFrom = getIntent().getStringExtra(PAGE_FROM_KEY);
        presenter.setPageFrom(pageFrom);
        // A missing role extra defaults to the designer role.
        roleType = getIntent().getIntExtra(ROLE_TYPE_KEY, ROLE_DESIGNER);
        if (isDesignerRole()) {//按类型显示ui
            hotTipText.setText("温馨提示：安家汇家装承诺您的装修信息不会外泄，设计师在接到您的需求后会尽快与您取得联系。");
            setTitle("预约设计师");
        } else if (isCompanyRole()) {//装修公司
            hotTipText.setText("温馨提示：安家汇承诺您的装修信息不会外泄，装修公司在接到您的需求后会尽快与您取得联系。");
            setTitle("预约装修公司");
        } else if (isDesignStudioRole()) {//机构
            hotTipText.setText("温馨提示：安家汇承诺您的装修信息不会外泄，设计机构在接到您的需求后会尽快与您取得联系。");
            setTitle("预约设计机构");
        } else {//工作室
            hotTipText.setText("温馨提示：安家汇承诺您的装修信息不会外泄，设计工作室在接到您的需求后会尽快与您取得联系。");
            setTitle("预约设计工作室");
        }
        // Without an appoint id no provider data can be requested, so the page closes at once.
        if (TextUtils.isEmpty(appointId)) {
            ToastUtils.show(this, "预约id失效！");
            finish();
        } else {
            showDialog();
            if (isDesignerRole()) {//请求预约的基本数据
                presenter.loadDesignerInfo(appointId);
            } else if (isCompanyRole()) {
                presenter.loadCompanyInfo(appointId);
            } else if (isDesignStudioRole()) {
                // The agency role loads agency details and the remaining roles load studio
                // details; only the designer, company and studio callbacks store service-area
                // data.
                presenter.loadDesignAgencyDetail(appointId);
            } else {
                presenter.loadDesignStudioDetail(appointId);
            }
            // The filters are installed before fillFormFromBooking because TextView.setText runs
            // the filters too, so the prefilled name and phone pass the same rules as typed input.
            userNameEdit.setFilters(new InputFilter[]{chineseEnglishFilter, new InputFilter.LengthFilter(15)});
            phoneEdit.setFilters(new InputFilter[]{digitsFilter, new InputFilter.LengthFilter(11)});
            fillFormFromBooking();
        }
    }

    private void fillFormFromBooking() {
        // A saved booking from an earlier success replaces the empty bean, so a repeat visit
        // starts with the last values, including the picker ids that submitBooking requires.
        DesignerBookingBean bookingBean = BookingBlock.getDesignerBooking();
        if (bookingBean != null) {
            this.bookingBean = bookingBean;
        }
        userNameEdit.setText(this.bookingBean.userRealname);
        // When the user is logged in, the login phone overrides the saved phone in both the field
        // and the bean, and showOrderDetails later compares against it.
        if (UserManager.isLogin() && UserManager.getUserInfo() != null) {
            phoneEdit.setText(UserManager.getUserInfo().mobile);
            this.bookingBean.userMobile = UserManager.getUserInfo().mobile;//填充登录手机号
        }
        areaLocationText.setText(this.bookingBean.house_address);
        houseAddressEdit.setText(this.bookingBean.detailAddress);
        decorateTimeText.setText(this.bookingBean.decorate_time);
        houseTypeText.setText(this.bookingBean.houseTypeName);
        houseAreaEdit.setText(this.bookingBean.areaName);
        budgetEdit.setText(this.bookingBean.decorationBudgetName);
        commentEdit.setText(this.bookingBean.userNote);
    }


    //登录返回则显示 个人订单页面
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the login screen that left the user logged in goes on to the order
        // details, which then checks that the phones match.
        if (requestCode == REQUEST_LOGIN && UserManager.isLogin()) {
            showOrderDetails();
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        appointNowButton.setOnClickListener(this);
        lookDetailsButton.setOnClickListener(this);
        // DigitsKeyListener(false, false) allows neither a sign nor a decimal point, so area and
        // budget take whole numbers only.
        budgetEdit.setKeyListener(new DigitsKeyListener(false, false));
        budgetEdit.addTextChangedListener(new LeadingZeroWatcher(budgetEdit));
        houseAreaEdit.setKeyListener(new DigitsKeyListener(false, false));
        houseAreaEdit.addTextChangedListener(new LeadingZeroWatcher(houseAreaEdit));

        houseTypeText.setOnClickListener(this);
        decorateTimeText.setOnClickListener(this);
        areaLocationText.setOnClickListener(this);
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counter text is the current length over 30, for example "12/30" after twelve
                // characters.
                textCountView.setText(editable.length() + "/30");
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Coordinates are read raw so the down and up positions can be compared in screen space
        // even if views scroll in between.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下时相对touch
            touchDownX = (int) event.getRawX();
            touchDownY = (int) event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {//松开时（距离按下 距离大于 touch_slop则认为滑动）
            // Example: down at (100, 200) and up at (103, 204) differ by 3 and 4, both within 5,
            // so this is a tap; up at (100, 210) differs by 10 on y, so it is a drag.
            touchMoved = Math.abs(touchDownX - (int) event.getRawX()) > TOUCH_SLOP
                    || Math.abs(touchDownY - (int) event.getRawY()) > TOUCH_SLOP;
            View view = getCurrentFocus();// 获得当前得到焦点的View，一般情况下就是EditText
            // The focused view is read at release time, so the keyboard closes only for the field
            // that holds focus when the finger lifts.
            if (shouldHideKeyboard(view, event)) {
                hideKeyboard(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 根据EditText所在坐标和触摸坐标的位置关系,判断是否需要隐藏键盘
     *
     * @param view  view
     * @param event event
     * @return boolean
     */
    private boolean shouldHideKeyboard(View view, MotionEvent event) {
        // Non-EditText focus and no focus both return false, which keeps the keyboard as it is.
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};//获取当前得到焦点View的Left,Top,Right,Bottom
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            // Hides only when the release point is outside the focused field's rectangle and the
            // gesture was not a drag, so scrolling the form keeps the keyboard open.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) && !touchMoved;
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            // A null token, such as a view that is no longer attached, skips the hide call.
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 向服务器请求数据字典list
     */
    private void requestDictData() {
        showDialog();
        // Both dictionary codes are requested together, and onDictLoaded stores both lists from
        // the one response, so later taps on either field open the picker directly.
        presenter.loadDataDict("107", "121");
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_decorate_time://装修时间
                // A null list means the dictionary has not loaded yet; pendingDictCode records
                // which picker onDictLoaded should open once the lists arrive.
                if (decorateTimeList == null) {
                    requestDictData();
                    pendingDictCode = "107";
                } else {
                    showDecorateTimePicker();
                }
                break;
            case R.id.tv_house_type://户型
                if (houseTypeList == null) {
                    requestDictData();
                    pendingDictCode = "121";
                } else {
                    showHouseTypePicker();
                }
                break;
            case R.id.tv_area_location://区域
                showAddressPicker();
                break;
            case R.id.bt_appoint_now://立即预约
                submitBooking();
                break;
            case R.id.bt_look_details://查看结果
                // Logged-out users go to login first, and onActivityResult resumes with
                // showOrderDetails on REQUEST_LOGIN.
                if (!UserManager.isLogin()) {
                    startActivityForResult(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), REQUEST_LOGIN);
                } else {
                    showOrderDetails();
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 显示订单详情页面
     */
    private void showOrderDetails() {
        // The details page opens only when the logged-in phone equals the phone used for the
        // booking; otherwise the dialog explains and its confirm button closes the page.
        if (UserManager.getUserInfo().mobile.equals(bookingBean.userMobile)) {
            if (bookingResponse != null) {
                // The form view is restored before the details page opens, so returning from it
                // shows the booking form again.
                layoutStatusSuccess.setVisibility(View.GONE);
                reservationLayout.setVisibility(View.VISIBLE);
                // The response, already tagged with roleType in onBookingSuccess, is passed as a
                // Parcelable under the "data" key.
                startActivity(new Intent(this,DesignerOrderDetailsActivity.class).putExtra("data",(Parcelable) this.bookingResponse));
            }
        } else {//手机号不一致时，提示无法查看预约记录
            new AlertDialogBuilder(this).setMessage("预约手机号和登录手机号不一致，无法查看预约记录。")
                    .setPositiveButton(getString(R.string.confirm), new AlertDialogBuilder.DialogClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            finish();
                        }
                    }).show();
        }
    }

    /**
     * 提交预约信息
     * 为空检查
     * 满足条件时
     * 再按类型进行请求提交
     */
    private void submitBooking() {
        String userName = userNameEdit.getText().toString().trim();
        String phoneNum = phoneEdit.getText().toString().trim();
        String houseAddress = houseAddressEdit.getText().toString().trim();
        String decorateTime = decorateTimeText.getText().toString().trim();
        String houseType = houseTypeText.getText().toString().trim();
        String houseArea = houseAreaEdit.getText().toString().trim();
        String decorateBudget = budgetEdit.getText().toString().trim();
        String comment = commentEdit.getText().toString().trim();


        // The id checks require a decoration-time pick, a house-type pick and a region pick, since
        // the pickers set these ids and provinceCode while the visible texts alone could be stale
        // or typed.
        if (
                (bookingBean.houseTypeId > 0 && bookingBean.decorationTimeId > 0 && !TextUtils.isEmpty(bookingBean.provinceCode))//装修时间 户型 地址id不为空
                        &&
                        (!TextUtils.isEmpty(userName)
                        && !TextUtils.isEmpty(houseAddress)//详细地址
                        && !TextUtils.isEmpty(phoneNum)//手机号
                        && !TextUtils.isEmpty(areaLocationText.getText().toString().trim())//区域
                        && !TextUtils.isEmpty(decorateTime)//装修时间
                        && !TextUtils.isEmpty(houseType)//户型
                )) {
            // Equal results mean the name matches neither pattern, because no string fits both;
            // "Li" passes as English, while "Li明" fails both and shows the mixed-script toast.
            if (userName.matches(ENGLISH_NAME_PATTERN) == userName.matches(CHINESE_NAME_PATTERN))
            {//姓名须为纯中文或纯英文
                ToastUtils.show(this, "联系人栏中汉字和字母不能同时出现");
            }
            else if (TextUtils.isEmpty(phoneNum)) // 判断电话号码是否为空
            {
                ToastUtils.show(this, getString(R.string.input_mobile_number));
            }
            else if (new PhoneValidator(this).validate(phoneNum)) // 验证电话号码是否正确
            {
                // The fields are copied into the bean only after validation passes, so a rejected
                // submit leaves the bean as it was.
                bookingBean.userRealname = userName;
                bookingBean.userMobile = phoneNum;
                bookingBean.detailAddress = houseAddress;
                bookingBean.areaName = houseArea;
                bookingBean.decorationBudgetName = decorateBudget;
                bookingBean.userNote = comment;
                if (TextUtils.isEmpty(appointId)) {
                    ToastUtils.show(this, "服务器忙");
                    presenter.loadDesignerInfo(appointId);//无appointId
                } else {
                    // The appoint id goes into the id field that matches the role: designerId for
                    // designers, companyId for both companies and agencies, and designStudioId
                    // otherwise.
                    if (isDesignerRole()) {
                        bookingBean.designerId = appointId;
                    } else if (isCompanyRole()) {
                        bookingBean.companyId = appointId;
                    } else if (isDesignStudioRole()) {
                        bookingBean.companyId = appointId;
                    } else {
                        bookingBean.designStudioId = appointId;
                    }
                    // Submission continues only when both the name and the detail address stored
                    // in the bean are non-empty.
                    if (!TextUtils.isEmpty(bookingBean.userRealname) && !TextUtils.isEmpty(bookingBean.detailAddress))
                    {
                        if (isDesignerRole()) {
                            submitToDesigner();
                        } else if (isCompanyRole()) {
                            submitToCompany();
                        } else if (isDesignStudioRole()) {
                            submitToAgency();
                        } else {
                            submitToStudio();
                        }

                    }
                    else {
                        ToastUtils.show(this, "请先完善装修需求");
                    }
                }
            }
        } else {
            ToastUtils.show(this, "请先完善资料");
        }
    }

    /**
     * 提交设计师预约
     */
    private void submitToDesigner() {
        // Without a service-city list the designer path only shows the out-of-area toast and sends
        // nothing.
        if (serviceCities != null && serviceCities.size() > 0) {
            LogUtils.debug("bookingDesigner city code:" + cityCode);//定位城市
            // cityAddress is the second name picked in the address picker, matched by exact string
            // against the service city names.
            if (!serviceCities.contains(bookingBean.cityAddress)) {//没包含就要弹出提示 服务范围 请确认提交
                String services = "";
                for (String s : serviceCities) {
                    services += s + "、";
                }
                // The loop leaves a trailing separator, which this strips; ["A", "B"] builds
                // "A、B、" and becomes "A、B".
                services = services.substring(0, services.length() - 1);
                new AlertDialogBuilder(this).setMessage("设计师服务范围是" + services + "，请您确认是否预约。")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.confirm), new AlertDialogBuilder.DialogClickListener() {
                            // Booking starts only from the confirm button; cancel closes the
                            // dialog and the form stays as filled.
                            @Override
                            public void onClick(DialogInterface dialog) {
                                showDialog();
                                presenter.bookDesigner(bookingBean);
                            }
                        }).show();
            } else {
                showDialog();
                presenter.bookDesigner(bookingBean);
            }
        } else {
            ToastUtils.show(this, "超出该设计师的服务区域，设计师可能会拒单哦~");
        }
    }

    /**
     * 提交装修公司预约
     */
    private void submitToCompany() {
        if (!TextUtils.isEmpty(cityCode)) {
            LogUtils.debug("bookingDesigner city code:" + cityCode);
            // Compares the provider's city code with the city code the address picker stored; a
            // mismatch, or a city not yet picked, asks for confirmation before booking.
            if (!cityCode.equals(bookingBean.cityCode))
            {//地址城市与服务城市不同时提示确认
                new AlertDialogBuilder(this).setMessage("装修公司服务范围是" + cityName + "，请您确认是否预约。")
                        .setNegativeButton(getString(R.string.cancel), null).setPositiveButton(getString(R.string.confirm), new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        showDialog();
                        presenter.bookCompany(bookingBean);
                    }
                }).show();
            } else {
                showDialog();
                presenter.bookCompany(bookingBean);
            }
        } else {
            ToastUtils.show(this, "超出该装修公司的服务区域，装修公司可能会拒单哦~");
        }
    }

    private void submitToAgency() {
        // Same flow as submitToCompany; here cityCode holds the user's city from initValue unless
        // onDecorationInfoLoaded replaced it.
        if (!TextUtils.isEmpty(cityCode)) {
            LogUtils.debug("bookingDesignAgency city code:" + cityCode);
            if (!cityCode.equals(bookingBean.cityCode)) {
                new AlertDialogBuilder(this)
                        .setMessage("设计机构服务范围是" + cityName + "，请您确认是否预约。")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.confirm), new AlertDialogBuilder.DialogClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog) {
                                showDialog();
                                presenter.bookDesignAgency(bookingBean);
                            }
                        })
                        .show();
            } else {
                showDialog();
                presenter.bookDesignAgency(bookingBean);
            }
        } else {
            ToastUtils.show(this, "超出该设计机构的服务区域，设计机构可能会拒单哦~");
        }
    }

    private void submitToStudio() {
        // Follows the designer flow but sends through bookDesignStudio.
        if (serviceCities != null && serviceCities.size() > 0) {
            LogUtils.debug("bookingDesigner city code:" + cityCode);
            if (!serviceCities.contains(bookingBean.cityAddress)) {
                String services = "";
                for (String s : serviceCities) {
                    services += s + "、";
                }
                services = services.substring(0, services.length() - 1);
                new AlertDialogBuilder(this).setMessage("设计工作室服务范围是" + services + "，请您确认是否预约。")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.confirm), new AlertDialogBuilder.DialogClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog) {
                                showDialog();
                                presenter.bookDesignStudio(bookingBean);
                            }
                        }).show();
            } else {
                showDialog();
                presenter.bookDesignStudio(bookingBean);
            }
        } else {
            ToastUtils.show(this, "超出该设计工作室的服务区域，设计师可能会拒单哦~");
        }
    }

    @Override
    public void close() {
        // While the success view shows, closing returns to the form instead of ending the
        // activity.
        if (layoutStatusSuccess.getVisibility() == View.VISIBLE) {
            layoutStatusSuccess.setVisibility(View.GONE);
            reservationLayout.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    public void onBookingSuccess(DesignerBookingResponseBean bookingResponse) {
        dismissDialog();
        // Keeping the response lets showOrderDetails open it later, including after a login round
        // trip.
        this.bookingResponse = bookingResponse;
        // roleType is copied into the response so the details page receives the provider kind with
        // the data.
        this.bookingResponse.roleType = roleType;
        layoutStatusSuccess.setVisibility(View.VISIBLE);
        reservationLayout.setVisibility(View.GONE);
        hookView.startDraw();
        // Saving the bean lets fillFormFromBooking prefill the next booking, including the picker
        // ids.
        BookingBlock.setDesignerBooking(bookingBean);
        // The phone is read from the field, which holds the value copied into
        // bookingBean.userMobile at submit time.
        JiaTabRouter.onAppointSuccess(phoneEdit.getText().toString().trim());
    }

    @Override
    public void onBookingFailed(String resultCode, String resultDesc) {
        dismissDialog();
        // An empty server description falls back to the generic commit-failure string.
        if (TextUtils.isEmpty(resultDesc)) {
            ToastUtils.show(this, getString(R.string.appoint_commit_fail));
        } else {
            ToastUtils.show(this, resultDesc);
        }
    }

    @Override
    public void onDictLoaded(List data) {
        dismissDialog();
        // Both lists are expected, so fewer than two entries is reported as a dictionary failure
        // and no picker opens.
        if (data.size() < 2) {
            ToastUtils.show(this, "数据字典调用失败！");
        } else {
            // Entries map by position: index 0 is the decoration-time list and index 1 the
            // house-type list; any further entries are read but not stored.
            for (int i = 0; i < data.size(); i++) {
                @SuppressWarnings("unchecked")
                ArrayList<JzDataDict> currDict = (ArrayList<JzDataDict>) ((DataDictListVo) data.get(i)).getTypeData();
                //按下标对应：0为装修时间，1为户型
                switch (i) {
                    case 0:
                        this.decorateTimeList = currDict;
                        break;
                    case 1:
                        this.houseTypeList = currDict;
                        break;
                }
            }
            // Opens the picker whose field was tapped, then clears the code so a later response
            // opens nothing by itself.
            switch (pendingDictCode) {
                case "121":
                    showHouseTypePicker();
                    break;
                case "107":
                    showDecorateTimePicker();
                    break;
            }
            pendingDictCode = "";
        }
    }

    @Override
    public void onNoData(String resultCode, String resultDesc) {
        dismissDialog();
        ToastUtils.show(this, "暂无数据");
    }

    @Override
    public void onRequestError(String resultCode, String resultDesc) {
        dismissDialog();
        ToastUtils.show(this, resultDesc);
    }

    @Override
    public void onDesignerInfoLoaded(DesignerInfoBean designerInfo) {
        dismissDialog();
        // Designers supply their service area as city names, used by submitToDesigner.
        this.serviceCities = designerInfo.getDesignerService();
    }//设计师

    @Override
    public void onDecorationInfoLoaded(JzDecorationInfoBean decorationInfo) {
        dismissDialog();
        if (decorationInfo != null) {
            // Companies supply one service city, used as both the code compared and the name shown
            // in submitToCompany's prompt.
            this.cityCode = decorationInfo.getCityCode();
            this.cityName = decorationInfo.getCityName();
        }
    }//装修公司

    @Override
    public void onAgencyDetailLoaded(JzDesignAgencyDetailBean agencyDetailBean) {
        dismissDialog();
    }//设计机构

    @Override
    public void onStudioDetailLoaded(JzDesignStudioDetailBean studioDetailBean) {
        dismissDialog();
        // A null studio detail leaves serviceCities unset, and submitToStudio then shows only its
        // out-of-area toast.
        if (studioDetailBean != null)
            this.serviceCities = studioDetailBean.getDesignerService();
    }

    @Override
    public void onLoadFailed(String msg) {
        // A failed provider load closes the page, since the submit checks depend on that data.
        dismissDialog();
        ToastUtils.show(this, msg);
        finish();
    }

    /**
     * 地址选择器
     */
    private void showAddressPicker() {
        // The picker is built once with the bean's current region codes, and later taps reuse it,
        // so the first selection stays in place.
        if (addressPicker == null) {
            addressPicker = new AddressPickerDialog(this, false,
                    bookingBean.provinceCode, bookingBean.cityCode, bookingBean.districtCode,
                    new AddressPickerDialog.CitySelectedListener()
                    {
                        @Override
                        public void onCitySelected(List<String> strings, int... ids) {
                            // The text is cleared first because the names are appended one by one
                            // below, each followed by a space.
                            areaLocationText.setText("");
                            // Index 1 is kept as the city name compared with serviceCities; a
                            // single-level pick leaves the previous cityAddress in place.
                            if (strings.size() > 1)
                                bookingBean.cityAddress = strings.get(1);
                            for (String str : strings) {//存放地址信息 各个区域
                                areaLocationText.append(str + " ");//追加
                            }
                            bookingBean.house_address = areaLocationText.getText().toString();//选择的区域地址

                            // Ids arrive in order province, city, district, and entries past the
                            // third are ignored; provinceCode here is what submitBooking requires.
                            for (int i = 0; i < ids.length; i++) {
                                String id = String.valueOf(ids[i]);
                                if (i == 0) {
                                    bookingBean.provinceCode = id;
                                } else if (i == 1) {
                                    bookingBean.cityCode = id;
                                } else if (i == 2) {
                                    bookingBean.districtCode = id;
                                }
                            }
                        }
                    }, 0);
        } else {
            addressPicker.show();
        }
    }

    /**
     * 显示装修时间选择
     */
    private void showDecorateTimePicker() {
        // Guards against a call before onDictLoaded has stored the list.
        if (decorateTimeList != null) {
            if (decorateTimePicker == null) {
                decorateTimePicker = new WheelPickerDialog(this, decorateTimeList,
                        new WheelPickerDialog.OnWheelItemSelectedListener() {
                            @Override
                            public void onWheelItemSelected(WheelItem item) {
                                JzDataDict dateDict = (JzDataDict) item;
                                // The shown text and the id are both taken from the dictionary
                                // entry; submitBooking needs the id to be positive.
                                bookingBean.decorate_time = dateDict.getObjectVal();
                                bookingBean.decorationTimeId = dateDict.getObjectId();
                                decorateTimeText.setText(bookingBean.decorate_time);
                            }
                        });
            } else {
                decorateTimePicker.show();
            }
        }
    }

    /**
     * 显示户型选择
     */
    private void showHouseTypePicker() {
        if (houseTypeList != null) {
            if (houseTypePicker == null) {
                houseTypePicker = new WheelPickerDialog(this, houseTypeList,
                        new WheelPickerDialog.OnWheelItemSelectedListener() {
                            @Override
                            public void onWheelItemSelected(WheelItem item) {
                                JzDataDict houseDict = (JzDataDict) item;
                                bookingBean.houseTypeName = houseDict.getObjectVal();
                                // The id set here must be positive for submitBooking to accept the
                                // form.
                                bookingBean.houseTypeId = houseDict.getObjectId();
                                houseTypeText.setText(bookingBean.houseTypeName);
                            }
                        });
            } else {
                houseTypePicker.show();
            }
        }
    }

    /**
     * 判断是否为设计师角色
     */
    private boolean isDesignerRole() {
        return roleType == ROLE_DESIGNER;
    }


    /**
     * 判断是否为装修公司角色
     */
    private boolean isCompanyRole() {
        return roleType == ROLE_COMPANY;
    }

    /**
     * 判断是否为设计机构角色
     */
    private boolean isDesignStudioRole() {
        // True only for ROLE_DESIGN_AGENCY, so in the role branches ROLE_DESIGN_STUDIO and any
        // unknown value take the final else.
        return roleType == ROLE_DESIGN_AGENCY;
    }

    /**
     * 去掉输入内容开头多余的0
     */
    class LeadingZeroWatcher implements TextWatcher {

        /**
         * Marks that zeros were stripped in the current call, so setText runs only when the text
         * actually changed.
         */
        private boolean touched = false;

        private EditText editText;

        public LeadingZeroWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            String curContent = editText.getText().toString();
            // Strips zeros while more than one character remains: "007" becomes "7" and "0" stays
            // "0".
            while (!TextUtils.isEmpty(curContent) && curContent.startsWith("0") && curContent.length() > 1) {
                curContent = curContent.substring(1);
                touched = true;
            }
            if (touched) {
                touched = false;
                // setText calls this watcher again, but the new text has no leading zero to strip,
                // so the nested call changes nothing and the recursion stops; the cursor is then
                // moved to the end.
                editText.setText(curContent);
                editText.setSelection(curContent.length());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The NBS tracing calls run only in these lifecycle overrides, each passing the class
        // name.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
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
