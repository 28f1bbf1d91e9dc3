/*
 * Shows one booking made with a designer, decoration company, design institute or design studio,
 * and lets the user cancel it, call the other party, rate it or reach customer service. The
 * booking bean in the intent supplies the order id and a first role, which picks the avatar
 * styling and button labels. The presenter then loads the full order bean, and its callbacks feed
 * updateOrderView, which replaces roleType, fills the text fields and picks the visible buttons
 * from the order state. For pending states a CountDownTimer counts down a 24-hour reply window,
 * rewriting the status line every 30 seconds. Pull-to-refresh, a confirmed cancel and the
 * presenter's onDetailsLoaded callback all reload the same order id.
 */
package com.calvonor.mainapp.business.appointment.designer;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.NoScrollListView;
import com.calvonor.library.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.reservation.ThreeFreeOrderCommentActivity;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingResponseBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerOrderDetailsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.presenters.appointment.designer.DesignerOrderDetailsPresenter;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IDesignerBookingDetailsView;
import com.calvonor.mainapp.frame.utils.HomeConfigUtil;
import com.calvonor.mainapp.frame.view.ExpandLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Acts as the click listener for the header customer-service link, the object card, the collapse
 * tab and the three bottom buttons, dispatching on view id in onClick.
 */
public class DesignerOrderDetailsActivity extends HxBaseActivity implements View.OnClickListener {

    public static final String KEY_PAGE_TYPE = "mPageType";

    /**
     * Role codes compared against roleType, which comes first from the intent bean and later from
     * the loaded order bean. In initData any value other than 1, 2 or 3 is styled as a studio,
     * while updateOrderView treats any value other than 1 or 4 as a company when choosing the name
     * and logo fields.
     */
    public static final int ROLE_DESIGNER = 1;// 设计师
    public static final int ROLE_COMPANY = 2;// 装修公司
    public static final int ROLE_INSTITUTE = 3;// 设计机构
    public static final int ROLE_STUDIO = 4;// 设计工作室

    /**
     * Display names for each role; roleName is set from these in initData and is reused in the
     * timeout message.
     */
    public static final String DESIGNER_ROLE_TEXT = "设计师";
    public static final String COMPANY_ROLE_TEXT = "装修公司";
    public static final String INSTITUTE_ROLE_TEXT = "设计机构";
    public static final String STUDIO_ROLE_TEXT = "设计工作室";

    public TextView spareTextView;

    public TextView stateText;
    public TextView stateDescText;

    public Button contactButton;

    public Button cancelButton;

    public Button appraiseButton;

    public LinearLayout stateContainer;

    public TextView orderCountText;

    public NoScrollListView listView;

    public LinearLayout orderContainer;

    public ExpandLayout expandLayout;

    public FrameLayout avatarLayout;
    public SimpleDraweeView avatarImage;
    public TextView objectTitleText;
    public TextView objectNameText;

    public TextView decorateTimeText;
    public TextView houseTypeText;
    public TextView houseAddressText;
    public TextView houseAddressDetailsText;
    public TextView decorationBudgetText;
    public TextView houseAreaText;
    public TextView messageText;

    public TextView collapsingTabText;
    public LinearLayout collapsingTabLayout;
    public LinearLayout collapsingLayout;
    public LinearLayout objectContainer;
    public LinearLayout decorationDemandLayout;
    public TextView orderNumberText;
    public TextView orderTimeText;
    public TextView userNameText;
    public TextView userMobileText;

    public NestedScrollView scrollView;
    public PullToRefreshWithHorFrameLayout refreshLayout;

    public LinearLayout bottomLayout;

    /**
     * Parcelable booking passed in the intent under "data"; when it is null, initData and
     * initListener return early, so no presenter exists and no order listeners are attached.
     */
    public DesignerBookingResponseBean bookingResponse;

    /**
     * Defaults to the designer role when no booking is passed; updateOrderView overwrites it with
     * the role from the loaded order.
     */
    public int roleType = ROLE_DESIGNER;

    public String roleName;

    /**
     * Remaining milliseconds at the moment the current timer was created; it is not updated as the
     * timer ticks.
     */
    public long countDownMillis;

    /**
     * At most one timer is kept: updateOrderView cancels and clears it before any new one can
     * start, and onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Null until the first successful load, so the card and appraise clicks return early before
     * then.
     */
    public DesignerOrderDetailsBean orderDetails;

    public DesignerOrderDetailsPresenter presenter;

    /**
     * Built lazily on the first cancel tap and reused afterwards, so its message keeps the role
     * name chosen at that first tap.
     */
    public AlertDialogUtil cancelDialog;

    public String pendingText;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_designer_order_details;
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        // Reads the intent here so that roleType is known before initData styles the avatar and
        // buttons.
        super.initValue(savedInstanceState);

        // Clears the title and turns the right-hand header slot into a grey customer-service link.
        // Its click listener is set here, before the early return in initListener, so it works
        // even without a booking.
        setTitle("");
        TextView textView = getTextView(R.id.position_3);
        textView.setVisibility(View.VISIBLE);
        textView.setText("联系客服");
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setOnClickListener(this);

        bookingResponse = getIntent().getParcelableExtra("data");
        if (null != bookingResponse) {
            roleType = bookingResponse.roleType;
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        stateText = (TextView) findViewById(R.id.tv_state);
        stateDescText = (TextView) findViewById(R.id.tv_state_desc);

        contactButton = (Button) findViewById(R.id.bt_contact_object);

        cancelButton = (Button) findViewById(R.id.bt_cancel_booking);

        appraiseButton = (Button) findViewById(R.id.bt_appraise_object);

        stateContainer = (LinearLayout) findViewById(R.id.ll_state_container);

        orderCountText = (TextView) findViewById(R.id.tv_order_count);

        listView = (NoScrollListView) findViewById(R.id.noScrollListView);

        orderContainer = (LinearLayout) findViewById(R.id.ll_order_container);

        expandLayout = (ExpandLayout) findViewById(R.id.expandLayout);
        // Order details start collapsed; the collapse-tab click toggles this and mirrors the state
        // onto the tab text's selected flag.
        expandLayout.setExpanded(false);

        avatarLayout = (FrameLayout) findViewById(R.id.iv_avatar_layout);
        avatarImage = (SimpleDraweeView) findViewById(R.id.iv_avatar);
        objectTitleText = (TextView) findViewById(R.id.tv_object_title);
        objectNameText = (TextView) findViewById(R.id.tv_object_name);

        decorateTimeText = (TextView) findViewById(R.id.tv_decorate_time);
        houseTypeText = (TextView) findViewById(R.id.tv_house_type);
        houseAddressText = (TextView) findViewById(R.id.tv_house_address);
        houseAddressDetailsText = (TextView) findViewById(R.id.tv_house_address_details);
        decorationBudgetText = (TextView) findViewById(R.id.tv_decoration_budget);
        houseAreaText = (TextView) findViewById(R.id.tv_house_area);
        messageText = (TextView) findViewById(R.id.tv_message);

        collapsingTabText = (TextView) findViewById(R.id.tv_collapsing_tab);
        collapsingTabLayout = (LinearLayout) findViewById(R.id.ll_collapsing_tab);
        collapsingLayout = (LinearLayout) findViewById(R.id.ll_collapsing);
        objectContainer = (LinearLayout) findViewById(R.id.ll_object_container);
        decorationDemandLayout = (LinearLayout) findViewById(R.id.ll_decoration_demand);

        orderNumberText = (TextView) findViewById(R.id.tv_order_number);
        orderTimeText = (TextView) findViewById(R.id.tv_order_time);
        userNameText = (TextView) findViewById(R.id.tv_user_name);
        spareTextView = (TextView) findViewById(R.id.textView5);
        userMobileText = (TextView) findViewById(R.id.tv_user_mobile);

        scrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);

        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshLayout);

        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Without a booking there is no order id to load, so the page stays empty and no presenter
        // is created.
        if (null == bookingResponse) {
            return;
        }

        // Styling is chosen once from the intent role. The designer gets a circular, focus-cropped
        // avatar with no frame. Company and institute get a square, centre-inside logo on a white
        // rounded background. Studios get a round, centre-inside logo.
        if (roleType == ROLE_DESIGNER) {
            roleName = DESIGNER_ROLE_TEXT;
            avatarImage.getHierarchy().getRoundingParams().setRoundAsCircle(true);
            avatarImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
            avatarLayout.setBackground(null);
            avatarImage.getHierarchy().setPlaceholderImage(R.drawable.default_avatar);

            contactButton.setText("联系设计师");
            appraiseButton.setText("评价设计师");
        } else if (roleType == ROLE_COMPANY) {
            roleName = COMPANY_ROLE_TEXT;
            avatarImage.getHierarchy().getRoundingParams().setRoundAsCircle(false);
            avatarImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            avatarLayout.setBackgroundResource(R.drawable.bg_round_white);
            avatarImage.getHierarchy().setPlaceholderImage(R.mipmap.allwhite_background);

            contactButton.setText("联系装修公司");
            appraiseButton.setText("评价装修公司");
        } else if (roleType == ROLE_INSTITUTE) {
            roleName = INSTITUTE_ROLE_TEXT;
            avatarImage.getHierarchy().getRoundingParams().setRoundAsCircle(false);
            avatarImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            avatarLayout.setBackgroundResource(R.drawable.bg_round_white);
            avatarImage.getHierarchy().setPlaceholderImage(R.drawable.default_avatar);

            contactButton.setText("联系设计机构");
            appraiseButton.setText("评价设计机构");
        } else {
            roleName = STUDIO_ROLE_TEXT;
            avatarImage.getHierarchy().getRoundingParams().setRoundAsCircle(true);
            avatarImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            avatarLayout.setBackgroundResource(R.drawable.bg_round_white);
            avatarImage.getHierarchy().setPlaceholderImage(R.mipmap.allwhite_background);

            contactButton.setText("联系工作室");
            appraiseButton.setText("评价工作室");
        }
        // Heading above the avatar card shows the role name, for example the designer text for
        // role 1.
        objectTitleText.setText(roleName);

        // Every result callback calls refreshComplete and dismissDialog, so the pull-to-refresh
        // spinner and the loading dialog end on success, error and empty results alike.
        presenter = new DesignerOrderDetailsPresenter(this, new IDesignerBookingDetailsView() {
            @Override
            public void showDetails(BaseBean data) {
                dismissDialog();
                refreshLayout.refreshComplete();
                orderDetails = (DesignerOrderDetailsBean) data;
                updateOrderView();
            }

            @Override
            public void showDetailsError(String error) {
                refreshLayout.refreshComplete();
                ToastUtil.makeToast(DesignerOrderDetailsActivity.this, error);
                dismissDialog();
            }

            @Override
            public void showDetailsEmpty() {
                refreshLayout.refreshComplete();
                dismissDialog();
            }

            // Falls back to the hotline string resource when the presenter supplies no number.
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            @Override
            public void showCancelMessage(String phone) {
                dismissDialog();
                if (TextUtils.isEmpty(phone)) {
                    phone = getString(R.string.tips_hot_line);
                }
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            // Reloads the same order so the screen shows its new state; this callback is the
            // reload path used outside pull-to-refresh.
            @Override
            public void onDetailsLoaded() {
                presenter.loadOrderDetails(bookingResponse.orderId);
            }
        });
        // The first load is paired with a loading dialog, which the presenter callbacks later
        // dismiss.
        presenter.loadOrderDetails(bookingResponse.orderId);
        showDialog();
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        // Mirrors the early return in initData: without a booking the card, tab and buttons get no
        // listeners and pull-to-refresh has no handler.
        if (null == bookingResponse) {
            return;
        }

        objectContainer.setOnClickListener(this);
        collapsingTabLayout.setOnClickListener(this);

        cancelButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);
        appraiseButton.setOnClickListener(this);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (null != bookingResponse) {
                    // Pull-to-refresh reloads without a loading dialog; the refresh header itself
                    // shows the progress.
                    presenter.loadOrderDetails(bookingResponse.orderId);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_object_container:// 资源位

                // Ignored until the order has loaded, because the target ids come from
                // orderDetails.
                if (null == orderDetails) {
                    return;
                }

                if (roleType == ROLE_DESIGNER) {

                    // Designers open through HomeConfigUtil using their id and level. The other
                    // roles open HtmlActivity with a detail URL built from a base constant plus an
                    // id: companies and institutes append companyId to different bases, and
                    // anything else is treated as a studio and appends designStudioId.
                    HomeConfigUtil.openHtmlPageById(this, orderDetails.designerId, orderDetails.designerLevel);

                } else {

                    Intent intent = new Intent(mContext, HtmlActivity.class);
                    intent.putExtra("title", "no_title");
                    if (roleType == ROLE_COMPANY) {
                        intent.putExtra("url", HttpConstants.decoCorpDetailUrl + orderDetails.companyId);
                    } else if (roleType == ROLE_INSTITUTE) {
                        intent.putExtra("url", UrlConstants.URL_DESIGN_ORGANIZATION + orderDetails.companyId);
                    } else {
                        intent.putExtra("url", HttpConstants.designStudioDetailUrl + orderDetails.designStudioId);
                    }
                    startActivity(intent);

                }
                break;
            case R.id.ll_collapsing_tab:// 订单详情展开/收缩
                // Toggles the expandable order section and keeps the tab text's selected state in
                // step, so the selected state can drive a different look for the expanded tab.
                expandLayout.toggle();
                collapsingTabText.setSelected(expandLayout.isExpanded());
                break;
            case R.id.bt_cancel_booking:// 撤销预约

                if (null == bookingResponse) {
                    return;
                }

                if (null == cancelDialog) {
                    // The role word in the confirm message is chosen from roleType at the time the
                    // dialog is first built, with the same fallback to studio as initData.
                    String role = roleType == ROLE_DESIGNER ? "设计师" : (roleType == ROLE_COMPANY ? "装修公司" : (roleType == ROLE_INSTITUTE ? "设计机构" : "设计工作室"));
                    cancelDialog = new AlertDialogUtil(this)
                            .setTitle("确认取消预约？")
                            .setMessage("取消后，" + role + "将不再联系您")
                            .setNegativeButton("不要取消", null)
                            .setPositiveButton("仍然取消", new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog) {
                                    // On confirm, shows the loading dialog and asks the presenter
                                    // to cancel the order by its id; the negative button passes a
                                    // null listener.
                                    showDialog();
                                    presenter.operateOrder(bookingResponse.orderId);
                                }
                            });
                }
                cancelDialog.show();
                break;
            case R.id.bt_contact_object:// 联系对象

                // Uses the designer's number for role 1 and the company number for every other
                // role, trimmed. An empty number leaves tel empty, so nothing happens. The button
                // is only shown in states 2 and 3 when the matching number is non-empty.
                String tel = "";
                if (roleType == ROLE_DESIGNER) {
                    if (!TextUtils.isEmpty(orderDetails.designerTel)) {
                        tel = orderDetails.designerTel.trim();
                    }
                } else {
                    if (!TextUtils.isEmpty(orderDetails.companyTel)) {
                        tel = orderDetails.companyTel.trim();
                    }
                }
                if (!TextUtils.isEmpty(tel)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }

                break;
            case R.id.bt_appraise_object:// 评价对象

                if (null == orderDetails) {
                    return;
                }

                // Opens the comment screen with the order number and a fixed order type of "6".
                // updateOrderView only shows this button for designers in state 2.
                Intent intent = new Intent(this, ThreeFreeOrderCommentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_no", orderDetails.orderNumber);
                bundle.putString("order_type", "6");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case R.id.position_3:// 联系客服

                // The presenter is null when there was no booking, and this link's listener was
                // set in initValue regardless, so the guard avoids calling into nothing.
                if (null == presenter) {
                    return;
                }
                presenter.loadOrderText();
                showDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks no longer write to this screen's views after it is
        // destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    private void updateOrderView() {

        if (null == orderDetails) {
            return;
        }

        // The loaded order's role replaces the one from the intent, and the button and name logic
        // below use it. The avatar styling and button labels set in initData are not redone here.
        roleType = orderDetails.roleType;

        // Cancels any timer from an earlier load before a refresh can start a new one, so two
        // timers never write to the same status line.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        stateText.setText(orderDetails.orderStatus);

        stateDescText.setText(orderDetails.message1);

        // Order states drive the buttons. States 1 and -1 start the countdown and show only
        // cancel. State 2 shows contact when the relevant number exists, and appraise for
        // designers only. State 3 shows contact only. Any other state hides all three buttons.
        switch (orderDetails.orderSt) {
            case 1:
            case -1:
                // startCountDown runs before the visibility lines below, so its timeout branch has
                // already set the status texts when these lines run.
                startCountDown();
                contactButton.setVisibility(View.GONE);
                appraiseButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                break;
            case 2:

                if (roleType == ROLE_DESIGNER) {
                    if (!TextUtils.isEmpty(orderDetails.designerTel)) {
                        contactButton.setVisibility(View.VISIBLE);
                    } else {
                        contactButton.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(orderDetails.companyTel)) {
                        contactButton.setVisibility(View.VISIBLE);
                    } else {
                        contactButton.setVisibility(View.GONE);
                    }
                }

                if (roleType == ROLE_DESIGNER) {
                    appraiseButton.setVisibility(View.VISIBLE);
                } else {
                    appraiseButton.setVisibility(View.GONE);
                }

                cancelButton.setVisibility(View.GONE);
                break;
            case 3:

                if (roleType == ROLE_DESIGNER) {
                    if (!TextUtils.isEmpty(orderDetails.designerTel)) {
                        contactButton.setVisibility(View.VISIBLE);
                    } else {
                        contactButton.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(orderDetails.companyTel)) {
                        contactButton.setVisibility(View.VISIBLE);
                    } else {
                        contactButton.setVisibility(View.GONE);
                    }
                }
                appraiseButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);

                break;
            default:
                contactButton.setVisibility(View.GONE);
                appraiseButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                break;
        }

        // Role 1 uses designer fields and role 4 uses studio fields. Every other value, including
        // 2 and 3, uses the company name and logo. Images are requested through ImageUtil at 50 by
        // 50.
        if (roleType == ROLE_DESIGNER) {
            objectNameText.setText(orderDetails.designerName);
            avatarImage.setImageURI(ImageUtil.getDPUri(orderDetails.designerImage, 50, 50, false));
        } else if (roleType == ROLE_STUDIO) {
            objectNameText.setText(orderDetails.designStudioName);
            avatarImage.setImageURI(ImageUtil.getDPUri(orderDetails.designStudioLogo, 50, 50, false));
        } else {
            objectNameText.setText(orderDetails.companyName);
            avatarImage.setImageURI(ImageUtil.getDPUri(orderDetails.logoUrl, 50, 50, false));
        }

        // Empty strings, and a zero budget or area, show the same placeholder text instead of a
        // blank. A budget of 15 becomes "15万" and an area of 90 becomes "90㎡".
        decorateTimeText.setText(TextUtils.isEmpty(orderDetails.decorationTime) ? "暂无" : orderDetails.decorationTime);
        houseTypeText.setText(TextUtils.isEmpty(orderDetails.houseType) ? "暂无" : orderDetails.houseType);
        houseAddressText.setText(TextUtils.isEmpty(orderDetails.ctAndDistName) ? "暂无" : orderDetails.ctAndDistName);
        houseAddressDetailsText.setText(TextUtils.isEmpty(orderDetails.address) ? "暂无" : orderDetails.address);
        decorationBudgetText.setText(orderDetails.budget == 0 ? "暂无" : (orderDetails.budget + "万"));
        houseAreaText.setText(orderDetails.area == 0 ? "暂无" : (orderDetails.area + "㎡"));
        messageText.setText(!TextUtils.isEmpty(orderDetails.remark) ? orderDetails.remark : "暂无");

        // These four values are set as they come, with no placeholder when empty.
        orderNumberText.setText(orderDetails.orderNumber);
        orderTimeText.setText(orderDetails.orderTimeStr);
        userNameText.setText(orderDetails.userName);
        userMobileText.setText(orderDetails.userTel);

    }

    private void startCountDown() {
        // The deadline is orderTime plus 86,400,000 ms, treating orderTime as epoch milliseconds.
        // For example, an order placed 20 hours ago leaves 14,400,000 ms, which is 4 hours.
        long currentTimeMillis = System.currentTimeMillis();
        // the order is cancelled 24 hours after it was placed
        long execTime = this.orderDetails.orderTime + 3600 * 24 * 1000;
        long countDown = execTime - currentTimeMillis;
        // Once the deadline has passed, no timer is created; the status switches to the timeout
        // text and the description names the role that did not accept the order in time.
        if (countDown <= 0L) {
            stateText.setText("超时取消");
            stateDescText.setText(String.format("%s未在指定时间内接单", roleName));
            cancelButton.setVisibility(View.GONE);
            return;
        }

        this.countDownMillis = countDown;
        // The timer ticks every 30 seconds, so the displayed minutes can lag by up to half a
        // minute. onTick fires first right after start, so the text is filled at once.
        countDownTimer = new CountDownTimer(countDownMillis, 30 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.makeLog("倒计时------------------------", millisUntilFinished + "");
                // A null description view stops the timer instead of writing to it.
                if (null == stateDescText) {
                    countDownTimer.cancel();
                } else {
                    long millis = millisUntilFinished;
                    // Splits the remaining time into whole hours and leftover minutes, each padded
                    // to two digits. For example, 5,400,000 ms gives hour 1 and minute 30, shown
                    // as "01" and "30". When orderTime is not in the future, hours stay at 24 or
                    // below.
                    long hour = millis / 3600000;
                    long minute = ((millis % 3600000) / 60000);
                    String hs = hour < 10 ? "0" + hour : hour + "";
                    String ms = minute < 10 ? "0" + minute : minute + "";
                    if (roleType == ROLE_DESIGNER) {
                        // Span offsets rely on the two-digit padding: the designer prefix is 5
                        // characters, so the hours are at 5 to 7, the two-character hours unit
                        // follows, and the minutes are at 9 to 11. The company and institute
                        // prefixes are 6 characters, shifting the spans by one, and the studio
                        // prefix is 7 characters, shifting them by two.
                        SpannableString spannable = new SpannableString("设计师将在" + hs + "小时" + ms + "分钟内与您联系");
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 5, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 9, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stateDescText.setText(spannable);
                    } else if (roleType == ROLE_COMPANY) {
                        SpannableString spannable = new SpannableString("装修公司将在" + hs + "小时" + ms + "分钟内与您联系");
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 10, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stateDescText.setText(spannable);
                    } else if (roleType == ROLE_INSTITUTE) {
                        SpannableString spannable = new SpannableString("设计机构将在" + hs + "小时" + ms + "分钟内与您联系");
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 10, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stateDescText.setText(spannable);
                    } else {
                        SpannableString spannable = new SpannableString("设计工作室将在" + hs + "小时" + ms + "分钟内与您联系");
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 11, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stateDescText.setText(spannable);
                    }
                }
            }

            @Override
            public void onFinish() {
                // If any needed view is missing, the timer is cancelled and nothing is written.
                if (null == stateText || null == cancelButton || null == stateDescText) {
                    countDownTimer.cancel();
                    return;
                }
                // On expiry this shows the same timeout state as the branch taken when the
                // deadline has already passed at start.
                stateText.setText("超时取消");
                stateDescText.setText(String.format("%s未在指定时间内接单", roleName));
                cancelButton.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }
}
