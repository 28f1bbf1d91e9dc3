/*
 * Runs the screen where a user books one designer for a booking activity. It reads the booking id
 * and source values from the launching intent, loads the designer carousel and the national city
 * list, and collects name, phone, district, demand text and, when not logged in, an SMS code. The
 * hooks run in order: initValue builds the bean and presenters, initWidget finds the views,
 * initListener wires them, and initData fires the requests. Presenters report back through the
 * view interfaces this activity implements. A logged-in user submits directly; anyone else first
 * runs a quick login and submits from its success callback, while a handler loop drives the
 * 60-second resend countdown.
 */
package com.calvonor.mainapp.business.appointment.designer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetra.convenientbanner.holder.CBViewHolderCreator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.base.HxV2BaseActivity;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.NormalUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.appointment.designer.adapter.DesignerBannerHolder;
import com.calvonor.mainapp.business.appointment.designer.adapter.OpenCityPop;
import com.calvonor.mainapp.business.mine.RegisterAcceptActivity;
import com.calvonor.mainapp.business.utils.PicCheckUtils;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingSuccessBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerListBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.login.BaseUserInfoBean;
import com.calvonor.mainapp.frame.block.BookingBlock;
import com.calvonor.mainapp.frame.presenters.appointment.designer.DesignerBookingPresenter;
import com.calvonor.mainapp.frame.presenters.jiazhuang.JzLocationPresenter;
import com.calvonor.mainapp.frame.presenters.mine.user.QuickLoginPresenter;
import com.calvonor.mainapp.frame.presenters.mine.user.VerifyCodePresenter;
import com.calvonor.mainapp.frame.presenters.mine.user.view.IQuickLoginView;
import com.calvonor.mainapp.frame.presenters.mine.user.view.IVerifyCode;
import com.calvonor.mainapp.frame.presenters.view.GeneralView;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IDesignerBooking;
import com.calvonor.mainapp.frame.utils.MobileCheckUtils;
import com.calvonor.mainapp.frame.utils.StringUtils;
import com.calvonor.mainapp.frame.utils.SystemBarUtil;
import com.calvonor.mainapp.frame.utils.TimerSPUtil;
import com.calvonor.mainapp.frame.view.EmojiFilter;
import com.calvonor.mainapp.frame.view.VerticallyScrollEditText;
import com.calvonor.mainapp.frame.view.cbanner.CBanner;
import com.calvonor.mainapp.frame.view.cbanner.DepthPageTransformer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 *  预约设计师列表.
 */
public class DesignerBookingActivity extends HxV2BaseActivity implements View.OnClickListener, IVerifyCode
        , IQuickLoginView, GeneralView, IDesignerBooking {
    /**
     * Intent extra keys read in initValue; APPOINT_ID is mandatory, and initData closes the screen
     * with a toast when it is empty.
     */
    public static final String APPOINT_ID = "appointId";//预约活动ID
    public static final String FROM_TITLE = "fromTitle";
    public static final String STYLE_NAMES = "styleNames";
    public static final String FROM_TAGS = "fromTags";
    public static final String SOURCE_FROM = "source_from";//来源
    public static final String SOURCE_TYPE = "source_type";//来源类型
    public static final String PAGE_FROM = "page_from";//上级页面
    public static final String ROLE_TYPE = "mRoleType";//预约角色
    public static final String CASE_ID = "mCaseId";//案例id
    /**
     * Message code for the countdown tick handled by handler; it has the same value 1 as MODE_1,
     * and updateViewState sends the literal 1, which lands in this same case.
     */
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    /**
     * Static hook checked at the top of most methods through PatchProxy.proxy; when the proxy
     * reports isSupported, the method returns the proxy's result and skips its own body. The
     * anonymous listeners and the handler callback below read this same outer static field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView acceptView;
    public ImageView agreementIcon;
    public RelativeLayout agreementLayout;

    /**
     * Request body built across the screen: initValue fills the source and booking fields from the
     * intent, and submitBooking adds the chosen designer, region, contact details and demand just
     * before sending.
     */
    public DesignerBookingBean bookingBean;
    public MobileCheckUtils mobileCheckUtils;

    public ImageView backButton;
    public CBanner designerBanner;
    /**
     * picCodeEdit and its layout only matter once the server asks for a picture captcha; while
     * picCodeLayout is hidden the SMS request sends an empty code.
     */
    public EditText nicknameEdit, phoneEdit, verifyCodeEdit, picCodeEdit;
    public LinearLayout picCodeLayout, titleLayout;
    public SimpleDraweeView picCodeImage;
    public Button reserveButton;
    public JzLocationPresenter locationPresenter;
    public VerticallyScrollEditText demandEdit;
    public TextView cityView, getVerifyCodeView, countView;
    public RelativeLayout cityLayout, codeLayout;
    /**
     * Designers shown in the carousel, in page order, so the banner's current item indexes into
     * this list; a null or empty list makes the reserve button do nothing.
     */
    public List<DesignerListBean.RecordsBean> designers;
    public OpenCityPop cityPop;

    /**
     * Copied from the inputs on each reserve tap (userMobile also on each SMS request) and read by
     * submitBooking, so a later edit to a field is not sent until the next tap.
     */
    public String userName;
    public String userMobile;
    /**
     * Region for the booking, set either by locateDefaultCity from the cached booking or GPS, or
     * by the city picker callback; they stay empty until one of them finds a match.
     */
    public String provinceCode;
    public String cityCode;
    public String districtCode;

    /**
     * Full city list from locationPresenter; null until the first non-empty onSuccess, and the
     * city tap fetches it on demand while it is null or empty.
     */
    public List<LocationBean> locations;
    /**
     * Positions in locations and in that entry's districts found by locateDefaultCity; handed to
     * OpenCityPop only when it is first built, as its preselected entries.
     */
    public int cityIndex, districtIndex;
    public DesignerBookingPresenter bookingPresenter;
    public VerifyCodePresenter verifyCodePresenter;
    public QuickLoginPresenter quickLoginPresenter;
    /**
     * Read from the intent with default 1; the value 2 makes the tracking event carry the id as a
     * designer booking id instead of a plain booking id.
     */
    public int roleType;//预约角色
    /**
     * Booking saved by an earlier successful visit, or null; used to prefill demand, name, phone
     * and region, and merged into on success.
     */
    public DesignerBookingBean cachedBooking;
    /**
     * Set when the user taps the city field before the list has arrived, so the list callbacks
     * know to dismiss the loading dialog and, when data comes, open the picker; onError and
     * onEmpty clear it.
     */
    public boolean waitingForCities;
    /**
     * Seconds left before another SMS code may be requested; the handler shows the value and then
     * decrements it each second, so a start of 60 shows 60 down to 0 and resets on reaching -1.
     */
    public long countdownSeconds;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_designer_booking;
    }

    @Override
    public int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the self-rescheduling message loop stops touching views
        // once the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 10277, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Hides the keyboard only for a tap, not a drag, that ends outside the focused EditText. A
        // move beyond scrollSlop on either axis marks a drag: down at (100,200) then a move to
        // (103,208) gives deltaY 8 > 5, so the keyboard stays up.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchMoved = false;
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(ev.getX() - downX);
                float deltaY = Math.abs(ev.getY() - downY);
                touchMoved = deltaX > scrollSlop || deltaY > scrollSlop;
                break;
            case MotionEvent.ACTION_UP:
                // getCurrentFocus may be null, but isTouchOutsideEditText returns false for null
                // or non-EditText views, so v is only dereferenced when it is an EditText.
                View v = getCurrentFocus();
                if (!touchMoved && isTouchOutsideEditText(v, ev)) {
                    hideKeyboard(v.getWindowToken());
                }
                break;
        }
        // The event is always passed on, so hiding the keyboard never consumes the tap.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10256, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(savedInstanceState);
        // bookingId comes from APPOINT_ID in initValue; without it there is nothing to load
        // designers for, so the screen closes before any request is made.
        if (TextUtils.isEmpty(bookingBean.bookingId)) {
            ToastUtil.makeToast(this, "参数传入有误");
            finish();
            return;
        }

        // Starts loading the city list early so onSuccess can preselect a default district before
        // the user opens the picker.
        locationPresenter.loadPage(1);
        // The form is filled from login data or the cached booking before the designer request
        // goes out; showDesignerList dismisses the loading dialog shown here.
        updateViewState();
        showDialog();
        bookingPresenter.loadDesigners(bookingBean.bookingId, roleType);
    }

    /**
     * 监听事件处理
     */
    @Override
    public void initListener(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 10255, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initListener(bundle);
        backButton.setOnClickListener(this);
        getVerifyCodeView.setOnClickListener(this);

        reserveButton.setOnClickListener(this);
        picCodeImage.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
        cityView.setOnClickListener(this);
        // Keeps countView in step with the demand text; the 200 matches the LengthFilter set in
        // initWidget, so the counter tops out at 200/200.
        demandEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 10281, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (s != null) {
                    int inputNum = s.toString().length();
                    countView.setText(String.format("%d/200", inputNum));
                }
            }
        });
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10253, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initValue(savedInstanceState);
        // The cached booking is read before the new bean is built, so showBookingSuccess can later
        // merge this visit's answers into it rather than replace it.
        cachedBooking = BookingBlock.getDesignerBooking();
        bookingBean = new DesignerBookingBean();
        Intent intent = getIntent();
        bookingBean.bookingId = intent.getStringExtra(APPOINT_ID);
        bookingBean.sourceFrom = intent.getStringExtra(SOURCE_FROM);
        bookingBean.fromTitle = intent.getStringExtra(FROM_TITLE);
        bookingBean.styleNames = intent.getStringExtra(STYLE_NAMES);
        bookingBean.fromTag = intent.getStringExtra(FROM_TAGS);
        bookingBean.caseId = intent.getStringExtra(CASE_ID);
        // Missing source values fall back to fixed defaults, so sourceFrom and sourceType are
        // never empty in the request.
        if (TextUtils.isEmpty(bookingBean.sourceFrom)) {
            bookingBean.sourceFrom = "27001";
        }
        bookingBean.sourceType = intent.getStringExtra(SOURCE_TYPE);
        if (TextUtils.isEmpty(bookingBean.sourceType)) {
            bookingBean.sourceType = "0";
        }
        bookingBean.pageFrom = intent.getStringExtra(PAGE_FROM);
        // roleType is kept in a field as well as in the bean because initData and submitBooking
        // read it directly.
        roleType = intent.getIntExtra(DesignerBookingActivity.ROLE_TYPE, 1);
        bookingBean.bookingType = roleType;
        // Each presenter is given this activity, and its results come back through the interface
        // methods implemented below.
        verifyCodePresenter = new VerifyCodePresenter(this, this);
        quickLoginPresenter = new QuickLoginPresenter(this, this);
        locationPresenter = new JzLocationPresenter(this, this);
        mobileCheckUtils = new MobileCheckUtils(this);
        bookingPresenter = new DesignerBookingPresenter(this, this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10254, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(savedInstanceState);
        backButton = (ImageView) findViewById(R.id.iv_back);
        designerBanner = (CBanner) findViewById(R.id.cb_designer);
        nicknameEdit = (EditText) findViewById(R.id.et_nickname);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        picCodeLayout = (LinearLayout) findViewById(R.id.ll_pic_code);
        picCodeEdit = (EditText) findViewById(R.id.et_pic_code);
        picCodeImage = (SimpleDraweeView) findViewById(R.id.img_pic_code);
        codeLayout = (RelativeLayout) findViewById(R.id.rl_code);
        cityLayout = (RelativeLayout) findViewById(R.id.rl_city);
        verifyCodeEdit = (EditText) findViewById(R.id.et_code);
        getVerifyCodeView = (TextView) findViewById(R.id.tv_get_verify_code);
        cityView = (TextView) findViewById(R.id.tv_city);
        reserveButton = (Button) findViewById(R.id.btn_reserve);
        agreementLayout = (RelativeLayout) findViewById(R.id.rl_agreement);
        agreementIcon = (ImageView) findViewById(R.id.iv_agreement);
        acceptView = (TextView) findViewById(R.id.tv_accept);
        titleLayout = (LinearLayout) findViewById(R.id.ll_title);
        demandEdit = (VerticallyScrollEditText) findViewById(R.id.tv_demand);
        countView = (TextView) findViewById(R.id.tv_count);

        // Filters apply in array order, so emoji are stripped first and the 200-character cap is
        // applied to what remains.
        demandEdit.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(200)});

        // The agreement starts accepted; tapping rl_agreement or the first clickable span toggles
        // it, and the reserve path refuses to log in while it is off.
        agreementIcon.setSelected(true);
        // submitBooking uses the banner's current item directly as an index into designers, with a
        // range check.
        designerBanner.setOffscreenPageLimit(5);
        designerBanner.setCanLoop(false);
        designerBanner.setPageTransformer(new DepthPageTransformer());
        SystemBarUtil.setStatusBarAlpha(this, 0.0f);
        SystemBarUtil.setStatusBarLightMode(this, false);
        SystemBarUtil.setStatusBarPadding(this, titleLayout);
        NormalUtil.textFilter(nicknameEdit);
    }

    @Override
    public void showCaptchaInput() {//需要图片验证码
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10264, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        getVerifyCodeView.setEnabled(true);
        if (!picCodeLayout.isShown()) {
            picCodeLayout.setVisibility(View.VISIBLE);
            PicCheckUtils.refreshImageCache(picCodeImage);
        } else {
            ToastUtil.makeToast(this, getString(R.string.pic_hint));
        }
    }

    @Override
    public void showResult(String code, String message) {
        if (PatchProxy.proxy(new Object[]{code, message}, this, changeQuickRedirect, false, 10263, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        getVerifyCodeView.setEnabled(true);
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.makeToast(this, message);
        }

    }

    @Override
    public void showSuccess(String code, String message) {
        if (PatchProxy.proxy(new Object[]{code, message}, this, changeQuickRedirect, false, 10262, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        handler.sendEmptyMessage(MODE_DEFAULT);
        TimerSPUtil.saveTimeByKey(this, "quickLogin");
        picCodeLayout.setVisibility(View.GONE);
        picCodeEdit.setText("");
    }

    @Override
    public void onSuccess(Object object) {//获取全国城市列表
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 10269, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (waitingForCities) {
            dismissDialog();
        }
        if (object == null || object instanceof String) {
            return;
        }
        List<LocationBean> locationBeans = (List<LocationBean>) object;
        if (locationBeans != null && !locationBeans.isEmpty()) {
            locations = locationBeans;
            locateDefaultCity(locationBeans);
            if (waitingForCities) {
                waitingForCities = false;
                showCityPicker();
            }
        }
    }

    @Override
    public void onError(String object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 10270, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (waitingForCities) {
            waitingForCities = false;
            dismissDialog();
        }
    }

    @Override
    public void onQuickLoginResult(String code, String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 10266, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        showNetworkError(getResources().getString(R.string.request_exception));
    }

    @Override
    public void onQuickLoginSuccess(BaseUserInfoBean object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 10265, new Class[]{BaseUserInfoBean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (object != null) {
            TextUtils.isEmpty(object.openid);
        }
        phoneEdit.setEnabled(false);
        submitBooking();
    }

    @Override
    public void onQuickLoginError(String code, String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 10267, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        reserveButton.setEnabled(true);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.makeToast(this, msg);
        } else {
            ToastUtil.makeToast(this, getResources().getString(R.string.request_exception));
        }

    }

    @Override
    public void showBookingSuccess(DesignerBookingSuccessBean data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 10274, new Class[]{DesignerBookingSuccessBean.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        reserveButton.setEnabled(true);
        Intent intent = new Intent();
        if (cachedBooking == null) {
            cachedBooking = bookingBean;
        } else {
            cachedBooking.userName = bookingBean.userName;
            cachedBooking.userMobile = bookingBean.userMobile;
            cachedBooking.provinceCode = bookingBean.provinceCode;
            cachedBooking.cityCode = bookingBean.cityCode;
            cachedBooking.districtCode = bookingBean.districtCode;
            cachedBooking.userDemand = bookingBean.userDemand;
        }
        BookingBlock.setDesignerBooking(cachedBooking);
        intent.setClass(this, DesignerSuccessPerfectActivity.class);
        intent.putExtra("activityUserId", data.activityUserId);
        intent.putExtra("designerIds", bookingBean.designerIds);
        startActivity(intent);
        finish();
    }

    @Override
    public void showBookingFailure(String code, String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 10275, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.makeToast(this, getString(R.string.appoint_commit_fail));
        } else {
            ToastUtil.makeToast(this, msg);
        }
        reserveButton.setEnabled(true);
        codeLayout.setVisibility(View.GONE);
        agreementLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBookingWarning(String code, String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 10273, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        showNetworkError(msg);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10258, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_agreement:
                agreementIcon.setSelected(!agreementIcon.isSelected());
                break;
            case R.id.img_pic_code:
                PicCheckUtils.refreshImageCache(picCodeImage);
                break;
            case R.id.btn_reserve:
                // With no designer list, or an empty one, there is nothing to book, so the tap is
                // silently ignored.
                if (designers == null || designers.isEmpty()) {
                    break;
                }
                userName = nicknameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtil.makeToast(this, "请输入您的姓名");
                    return;
                } else {
                    try {
                        // Minimum name length is counted in UTF-8 bytes: one Chinese character is
                        // 3 bytes and is rejected, while two give 6 and pass; Latin "abc" is 3
                        // bytes and rejected, while "abcd" passes.
                        if (userName.getBytes("UTF-8").length < 4) {
                            ToastUtil.makeToast(this, "您输入的姓名过短");
                            return;
                        }
                    } catch (UnsupportedEncodingException e1) {
                        // UTF-8 is a charset every Java platform must support, so this branch is
                        // not expected; if it were reached, the name would be accepted.
                        e1.printStackTrace();
                    }
                }
                userMobile = phoneEdit.getText().toString().trim();
                if (!mobileCheckUtils.validatePhone(userMobile))
                    return;
                // Logged-in users skip the SMS and agreement checks and submit directly; others
                // must pass both and log in first, after which onQuickLoginSuccess submits.
                if (LoginBlock.isLoggedIn()) {
                    reserveButton.setEnabled(false);
                    showDialog();
                    submitBooking();

                } else {
                    String verifyCode = verifyCodeEdit.getText().toString().trim();
                    // Only empty input or fewer than 6 characters is rejected; longer input is
                    // passed to the login as typed.
                    if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 6) {
                        ToastUtil.makeToast(this, "请输入6位验证码");
                        return;
                    }
                    if (!agreementIcon.isSelected()) {
                        ToastUtil.makeToast(this, "需同意用户协议");
                        return;
                    }

                    // Reserve is disabled and the dialog shown before the request; the result
                    // callbacks re-enable the button.
                    reserveButton.setEnabled(false);
                    showDialog();
                    quickLoginPresenter.login(userMobile, verifyCode, true);
                }
                break;
            case R.id.tv_city:
                // Without a loaded list, the tap fetches it and flags waitingForCities so
                // onSuccess opens the picker once the data arrives.
                if (locations == null || locations.isEmpty()) {
                    showDialog();
                    locationPresenter.loadPage(1);
                    waitingForCities = true;
                } else {
                    showCityPicker();
                }
                break;
            case R.id.tv_get_verify_code:
                userMobile = phoneEdit.getText().toString().trim();
                if (!mobileCheckUtils.validatePhone(userMobile))
                    return;

                // Reset to 60 before the request so the ticks started in showSuccess begin from
                // 60.
                countdownSeconds = 60;
                String code = picCodeEdit.getText().toString().trim();
                // A captcha is required only while its row is visible; when the row is hidden, an
                // empty code is sent even if the field still holds text.
                if (picCodeLayout.isShown() && TextUtils.isEmpty(code)) {
                    ToastUtil.makeToast(this, "请输入图片验证码");
                    return;
                } if (!picCodeLayout.isShown()) {
                    code = "";
                }

                showDialog();
                // The send button stays disabled until a callback: showResult and showCaptchaInput
                // re-enable it, while showSuccess leaves it off and hands it to the countdown.
                getVerifyCodeView.setEnabled(false);
                verifyCodePresenter.requestSmsCode(userMobile, "10000", code, "login");
                break;
        }
    }

    /**
     * Pixel threshold beyond which a touch counts as a drag for keyboard hiding; downX and downY
     * hold the ACTION_DOWN point and touchMoved holds the verdict.
     */
    public final float scrollSlop = 5.0f;
    public boolean touchMoved = false;
    public float downX;
    public float downY;

    private void setupAgreementText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10260, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Builds the agreement line from two spans, each covering all 13 characters of its text:
        // tapping the first toggles the agreement through agreementLayout.performClick, and
        // tapping the second opens RegisterAcceptActivity. Only the not-logged-in path of
        // updateViewState calls this, once per screen, so the text is appended once.
        SpannableString ss1 = new SpannableString("同意注册成为示例家居城会员");
        //设置点击
        ss1.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 10283, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.updateDrawState(ds);
                ds.setColor(Color.rgb(0x99, 0x99, 0x99));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 10284, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                agreementLayout.performClick();
            }
        }, 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ss2 = new SpannableString("《示例家居城用户服务协议》");
        ss2.setSpan(new ClickableSpan() {//设置点击
            @Override
            public void updateDrawState(TextPaint ds) {
                if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 10285, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.gray_666666));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 10286, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intent intent = new Intent(DesignerBookingActivity.this, RegisterAcceptActivity.class);
                startActivity(intent);
            }
        }, 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        acceptView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        acceptView.append(ss1);
        acceptView.append(ss2);
        // LinkMovementMethod is required for the ClickableSpan taps to be delivered.
        acceptView.setMovementMethod(LinkMovementMethod.getInstance());
        acceptView.setLongClickable(false);
    }

    private void submitBooking() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10259, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The booked designer is whichever carousel page is showing, and only that one id is sent;
        // an index outside designers ends in a toast instead.
        int currentPosition = designerBanner.getCurrentItem();
        if (currentPosition >= 0 && currentPosition < designers.size()) {
            String designerId = designers.get(currentPosition).id;
            ArrayList<String> designerIds = new ArrayList<>();
            designerIds.add(designerId);
            bookingBean.designerIds = designerIds;
            bookingBean.provinceCode = provinceCode;
            bookingBean.cityCode = cityCode;
            bookingBean.districtCode = districtCode;
            bookingBean.userMobile = userMobile;
            bookingBean.userName = userName;
            String demannd = demandEdit.getText().toString().trim();
            bookingBean.userDemand = demannd;
            // The request is sent before the tracking event. The event carries phone and city, the
            // id under a designer-booking key when roleType is 2 and a booking key otherwise, and
            // the case id with its content type when present.
            bookingPresenter.submitBooking(bookingBean);
            BuryingPointUtils utils = BuryingPointUtils.create(DesignerBookingActivity.class, 3665)
                    .setMobile(userMobile).setCityCode(cityCode);
            if (roleType == 2) {
                utils.setDesignerBookingId(bookingBean.bookingId);
            } else {
                utils.setBookingId(bookingBean.bookingId);
            }
            if (!TextUtils.isEmpty(bookingBean.caseId)) {
                utils.setCaseId(bookingBean.caseId).setContentType("案例");
            }
            utils.send();
        } else {
            ToastUtil.makeToast(DesignerBookingActivity.this, "请选择设计师");
        }
    }

    private void showCityPicker() {
        // Built once with the current locations and the preselected cityIndex and districtIndex;
        // later calls only reload its data, so later index changes are not passed in.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10261, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (cityPop == null) {
            cityPop = new OpenCityPop(DesignerBookingActivity.this, locations, cityIndex, districtIndex, new OpenCityPop.ICallBackTime() {
                @Override
                public void onLocationSelected(LocationBean provinceBean, LocationBean.DistrictsBean districtsBean) {
                    if (PatchProxy.proxy(new Object[]{provinceBean, districtsBean}, this, changeQuickRedirect, false, 10287, new Class[]{LocationBean.class, LocationBean.DistrictsBean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The chosen codes are stored for submitBooking. The label leaves out the city
                    // name when the province name ends in 市, e.g. "上海市 浦东新区" instead of province,
                    // city and district.
                    provinceCode = provinceBean.provinceCode;
                    cityCode = provinceBean.cityCode;
                    districtCode = districtsBean.adressCode;
                    if (!TextUtils.isEmpty(provinceBean.provinceName) && provinceBean.provinceName.endsWith("市")) {//直辖市
                        cityView.setText(String.format("%s %s", provinceBean.provinceName, districtsBean.adress));
                    } else {
                        cityView.setText(String.format("%s %s %s", provinceBean.provinceName, provinceBean.cityName, districtsBean.adress));
                    }
                }
            });
        } else {
            cityPop.reloadData();
        }
    }

    private void updateViewState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Demand text is restored from the cached booking whether or not the user is logged in.
        if (cachedBooking != null && !TextUtils.isEmpty(cachedBooking.userDemand)) {
            demandEdit.setText(cachedBooking.userDemand);
        }

        // Logged in: the phone comes from the account and stays editable only if the account has
        // none; no SMS or agreement row is needed, and the city row is shown.
        if (LoginBlock.isLoggedIn()) {
            String mobile = LoginBlock.getUserMobile();
            phoneEdit.setEnabled(TextUtils.isEmpty(mobile));
            phoneEdit.setText(StringUtils.nullToEmpty(mobile));
            if (!TextUtils.isEmpty(LoginBlock.getUserNickName())) {
                nicknameEdit.setText(LoginBlock.getUserNickName());
            }
            codeLayout.setVisibility(View.GONE);
            agreementLayout.setVisibility(View.GONE);
            cityLayout.setVisibility(View.VISIBLE);
        } else {
            // Not logged in: a cached booking prefills name and phone and shows the code and city
            // rows at once; without one, those rows stay hidden until the phone watcher below sees
            // a valid number.
            setupAgreementText();

            if (cachedBooking != null) {
                nicknameEdit.setText(StringUtils.nullToEmpty(cachedBooking.userName));
                phoneEdit.setText(StringUtils.nullToEmpty(cachedBooking.userMobile));
                cityLayout.setVisibility(View.VISIBLE);
                codeLayout.setVisibility(View.VISIBLE);
            } else {
                cityLayout.setVisibility(View.GONE);
                codeLayout.setVisibility(View.GONE);
            }
            agreementLayout.setVisibility(View.VISIBLE);

            // Resumes a countdown from the time saved in showSuccess: a send 25,400 ms ago gives
            // 60 - 25 = 35 through integer division, so the button stays off and ticks from 35. A
            // value of 60 or more, or 0 or less, leaves the button enabled.
            countdownSeconds = 60 - (System.currentTimeMillis() - TimerSPUtil.getTimeByKey(this, "quickLogin")) / 1000;
            if (countdownSeconds < 60 && countdownSeconds > 0) {//上次获取验证码的倒计时尚未结束
                getVerifyCodeView.setEnabled(false);
                handler.sendEmptyMessage(1);
            }

            phoneEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 10282, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Reveals the code and city rows once the phone reaches 11 characters and
                    // passes phoneCheck; this watcher never hides them again.
                    if (s.length() == 11
                            && codeLayout.getVisibility() == View.GONE && NormalUtil.phoneCheck(s.toString())) {
                        codeLayout.setVisibility(View.VISIBLE);
                        cityLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 10278, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Compares the event position with the view's bounds from getLocationInWindow. A field at
        // (40,300) sized 600x100 contains taps with 40<x<640 and 300<y<400, so (50,450) counts as
        // outside; points on the border also count as outside. A null or non-EditText focus
        // returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    // 隐藏软键盘
    private void hideKeyboard(IBinder token) {
        if (PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 10279, new Class[]{IBinder.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null token is ignored, so nothing is asked of the input method service.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Shared recovery for request failures: closes the dialog, re-enables reserve, and shows msg
     * when online or a network hint when offline, so an offline failure never shows the raw
     * message.
     */
    private void showNetworkError(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 10268, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        reserveButton.setEnabled(true);
        if (NetUtil.isNetworkConnected(this)) {
            ToastUtil.makeToast(this, msg);
        } else {
            ToastUtil.makeToast(this, getResources().getString(R.string.network_error_hint));
        }
    }

    @Override
    public void onEmpty() {//获取全国城市列表
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10271, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (waitingForCities) {
            waitingForCities = false;
            dismissDialog();
        }
    }

    @Override
    public void showDesignerList(List<DesignerListBean.RecordsBean> data, boolean hasMore) {//设计师列表
        if (PatchProxy.proxy(new Object[]{data, new Byte(hasMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10272, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        designers = data;
        if (data != null && !data.isEmpty()) {
            final int designerCount = data.size();
            designerBanner.setPages(new CBViewHolderCreator() {
                // Forwards to createHolder, so both methods return a new holder.
                public Object a() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10289, new Class[0], Object.class);
                    if (result.isSupported) {
                        return result.result;
                    }
                    return createHolder();
                }

                public DesignerBannerHolder createHolder() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10288, new Class[0], DesignerBannerHolder.class);
                    if (result.isSupported) {
                        return (DesignerBannerHolder) result.result;
                    }
                    return new DesignerBannerHolder(designerCount == 1);
                }
            }, data);
        }
    }

    @Override
    public void showRecommendedDesigners(List list) {
    }

    private void locateDefaultCity(List<LocationBean> locationBeans) {
        if (PatchProxy.proxy(new Object[]{locationBeans}, this, changeQuickRedirect, false, 10276, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Local cityCode and districtCode shadow the fields, which is why the matches below write
        // through DesignerBookingActivity.this.
        String cityCode = "";
        String districtCode = "";

        // A cached booking that has both codes wins over the GPS city; from GPS, the ad code
        // serves as the district code.
        if (cachedBooking != null && !TextUtils.isEmpty(cachedBooking.cityCode)
                && !TextUtils.isEmpty(cachedBooking.districtCode)) {
            cityCode = cachedBooking.cityCode;
            districtCode = cachedBooking.districtCode;
        } else {
            SystemRegionBean gpsCity = UserDataManager.getCityFromGps();
            if (gpsCity != null) {
                cityCode = gpsCity.getCityCode();
                districtCode = gpsCity.getAdCode();
            }
        }

        if (!TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(districtCode)) {
            // Stops at the first entry with the wanted city code. An empty district list there
            // returns without the hint; otherwise a matching district sets indices, codes and
            // label, and the outer loop ends whether or not a district matched.
            for (int i = 0; i < locationBeans.size(); i++) {
                LocationBean bean = locationBeans.get(i);
                if (bean == null || !TextUtils.equals(cityCode, bean.cityCode)) {
                    continue;
                }

                List<LocationBean.DistrictsBean> districtList = bean.districts;
                if (districtList == null || districtList.isEmpty()) {
                    return;
                }

                for (int j = 0; j < districtList.size(); j++) {
                    LocationBean.DistrictsBean district = districtList.get(j);
                    if (district == null || !TextUtils.equals(district.adressCode, districtCode)) {
                        continue;
                    }

                    cityIndex = i;
                    districtIndex = j;
                    provinceCode = bean.provinceCode;
                    DesignerBookingActivity.this.cityCode = bean.cityCode;
                    DesignerBookingActivity.this.districtCode = district.adressCode;
                    if (!TextUtils.isEmpty(bean.provinceName) && bean.provinceName.endsWith("市")) {//直辖市
                        cityView.setText(String.format("%s %s", bean.provinceName, district.adress));
                    } else {
                        cityView.setText(String.format("%s %s %s", bean.provinceName, bean.cityName, district.adress));
                    }
                    break;
                }
                break;
            }
            // When provinceCode is still empty after the search, the city field shows a hint
            // asking the user to look at other cities.
            if (TextUtils.isEmpty(provinceCode)) {
                cityView.setHint("该城市无装修公司，看看其他城市吧");
            }
        }
    }

    //===================倒计时获取验证码。

    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 10280, new Class[]{Message.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            if (null == msg) {
                return false;
            }
            switch (msg.what) {
                case MODE_DEFAULT:
                    // A tick with countdownSeconds below zero restores the button text, colour and
                    // enabled state and resets the count to 60. Otherwise it shows the current
                    // value, decrements it after use and reschedules itself 1000 ms later, so the
                    // button re-enables one second after "(0s)" is shown.
                    if (countdownSeconds < 0) {
                        countdownSeconds = 60;
                        getVerifyCodeView.setText(getResources().getString(R.string.get_verify_code));
                        getVerifyCodeView.setEnabled(true);
                        getVerifyCodeView.setTextColor(getResources().getColor(R.color.orange_dfaf7d));
                    } else {
                        getVerifyCodeView.setTextColor(getResources().getColor(R.color.gray_444444));
                        getVerifyCodeView.setText(getResources().getString(R.string.get_verify_code) + "(" + countdownSeconds-- + "s)");
                        handler.sendEmptyMessageDelayed(MODE_DEFAULT, 1000);
                    }
                    return true;
            }
            return false;
        }
    });
}
