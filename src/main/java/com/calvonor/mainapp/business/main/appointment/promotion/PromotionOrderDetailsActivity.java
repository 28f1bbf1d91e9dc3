/*
 * Shows the details of one promotion booking order, passed in the launching intent under "data",
 * and lets the user dial the shop or a customer-service number. The later setup hooks expect
 * initValue to have read that booking, because listeners, the refresh handler and the presenter
 * are only created when it is non-null. The presenter loads the details for the booking on start
 * and on every pull-to-refresh. Its success callback stores the result in orderDetailsBean and
 * calls bindOrderDetails to fill the views. A loading dialog is shown for each request, and the
 * success, failure, error and phone callbacks dismiss it.
 */
package com.calvonor.mainapp.business.main.appointment.promotion;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingResponseBean;
import com.calvonor.mainapp.frame.bean.appointment.PromotionOrderDetailsBean;
import com.calvonor.mainapp.frame.presenter.appointment.promotion.PromotionOrderDetailsPresenter;
import com.calvonor.mainapp.frame.presenter.view.appointment.promotion.PromotionOrderDetailsView;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 描述：活动订单详情页面
 */
@NBSInstrumented
public class PromotionOrderDetailsActivity extends BaseActivity implements View.OnClickListener, TraceFieldInterface
{

    /**
     * Order state title and description, plus the contact button and its container; the button and
     * its container are shown only when the loaded shop has a phone number.
     */
    private TextView stateText;
    private TextView stateDescText;
    private Button contactButton;
    private LinearLayout stateContainer;

    /**
     * Pull-to-refresh wrapper; every load callback calls refreshComplete on it, so the pull header
     * retracts whether the request succeeded or not.
     */
    private PullToRefreshWithHorFrameLayout refreshLayout;
    private NestedScrollView scrollView;

    private SimpleDraweeView avatarView;
    private TextView companyNameText;
    private TextView serviceCityText;
    private TextView serviceBudgetText;

    private TextView promotionNameText;
    private TextView promotionTimeText;
    private TextView verificationCodeText;

    /**
     * Row that holds the order number; it is hidden when the loaded order has none.
     */
    private LinearLayout orderNumberLayout;
    private TextView orderNumberText;
    private TextView orderTimeText;
    private TextView userNameText;
    private TextView userLabelText;
    private TextView userMobileText;
    /**
     * Shop section, shown only when the loaded order's orderSt equals 2.
     */
    private LinearLayout companyLayout;

    /**
     * Booking read from the intent; when it is null, no listener, refresh handler or presenter is
     * set up, and the page stays unbound.
     */
    private DesignerBookingResponseBean designerBooking;
    private int bookingType;
    /**
     * Latest loaded details, null until the first successful load and replaced on each later one;
     * the contact button handler reads the shop phone from it.
     */
    private PromotionOrderDetailsBean orderDetailsBean;

    /**
     * Created only when a booking is present, so it stays null otherwise and the title-bar tap
     * does nothing.
     */
    private PromotionOrderDetailsPresenter presenter;

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.activity_promotion_order_details;
    }

    @Override
    protected void initValue(Bundle bundle)
    {
        // Blanks the title and turns the title bar's position_3 slot into a grey text button that
        // onClick handles.
        super.initValue(bundle);
        this.setTitle("");
        TextView app3 = this.getTextView(R.id.position_3);
        app3.setVisibility(View.VISIBLE);
        app3.setText("联系客服");
        app3.setTextColor(Color.parseColor("#666666"));
        app3.setOnClickListener(this);
        // The booking arrives as a Parcelable under the "data" key, and the later setup hooks
        // branch on whether it is null.
        designerBooking = (DesignerBookingResponseBean) getIntent().getParcelableExtra("data");
        bookingType = 9;
    }

    @Override
    protected void initWidget(Bundle bundle)
    {
        super.initWidget(bundle);
        stateText = (TextView) findViewById(R.id.tv_state);
        stateDescText = (TextView) findViewById(R.id.tv_state_desc);
        contactButton = (Button) findViewById(R.id.bt_contact_company);
        stateContainer = (LinearLayout) findViewById(R.id.ll_state_container);
        orderNumberLayout = (LinearLayout) findViewById(R.id.ll_order_number);
        companyLayout = (LinearLayout) findViewById(R.id.ll_company);

        avatarView = (SimpleDraweeView) findViewById(R.id.iv_avatar);
        companyNameText = (TextView) findViewById(R.id.tv_company_name);
        serviceCityText = (TextView) findViewById(R.id.tv_service_city);
        serviceBudgetText = (TextView) findViewById(R.id.tv_service_budget);

        promotionNameText = (TextView) findViewById(R.id.tv_promotion_name);
        promotionTimeText = (TextView) findViewById(R.id.tv_promotion_time);
        verificationCodeText = (TextView) findViewById(R.id.tv_verification_code);

        orderNumberText = (TextView) findViewById(R.id.tv_order_number);
        orderTimeText = (TextView) findViewById(R.id.tv_order_time);
        userNameText = (TextView) findViewById(R.id.tv_user_name);
        userLabelText = (TextView) findViewById(R.id.textView5);
        userMobileText = (TextView) findViewById(R.id.tv_user_mobile);
        scrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshLayout);
    }

    @Override
    protected void initListener(Bundle bundle)
    {
        super.initListener(bundle);
        // Listeners are attached only when there is a booking, so without one the contact button
        // has no click handler and pulling does not reload.
        if (designerBooking != null)
        {
            contactButton.setOnClickListener(this);
            refreshLayout.setPtrHandler(new PtrDefaultHandler()
            {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame)
                {
                    // Each pull reuses the same booking, so a refresh repeats the initial request.
                    if (designerBooking != null)
                        presenter.loadOrderDetails(designerBooking);
                }
            });
        }
    }

    @Override
    protected void initData(Bundle bundle)
    {
        super.initData(bundle);
        if (designerBooking != null)
        {
            // The anonymous view receives every presenter result; the three load callbacks also
            // end a running refresh so the pull header does not stay open.
            presenter = new PromotionOrderDetailsPresenter(this, new PromotionOrderDetailsView()
            {
                @Override
                public void onLoadStart()
                {
                }

                @Override
                public void onLoadSuccess(BaseBean bean)
                {
                    dismissDialog();
                    refreshLayout.refreshComplete();
                    // The cast assumes the presenter passes a PromotionOrderDetailsBean to this
                    // callback; the bean is stored before binding because the contact click reads
                    // it later.
                    orderDetailsBean = (PromotionOrderDetailsBean) bean;
                    bindOrderDetails();
                }

                @Override
                public void onLoadFailed(String message)
                {
                    refreshLayout.refreshComplete();
                    // Failure shows the server message as a toast and leaves any previously bound
                    // details on screen.
                    ToastUtils.show(PromotionOrderDetailsActivity.this, message);
                    dismissDialog();
                }

                @Override
                public void onRequestError()
                {
                    refreshLayout.refreshComplete();
                    dismissDialog();
                }

                @Override
                public void onServicePhoneLoaded(String message)
                {
                    dismissDialog();
                    // fall back to the hotline when no service number is returned
                    String mobile = TextUtils.isEmpty(message) ? getString(R.string.tips_hot_line) : message;
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
            // The first load starts here, and the dialog then stays up until one of the callbacks
            // dismisses it.
            presenter.loadOrderDetails(designerBooking);
            showDialog();
        }
    }

    /**
     * 绑定订单详情数据
     */
    private void bindOrderDetails()
    {
        // Does nothing until a bean has been stored. On a refresh the views are rewritten in
        // place, and the city and budget texts keep their previous values when the new lists are
        // null or empty.
        if (orderDetailsBean != null)
        {
            stateText.setText(orderDetailsBean.orderStatus);
            stateDescText.setText(orderDetailsBean.message1);

            // The contact row appears only for a non-empty shop phone, which matches the check the
            // click handler makes before dialing.
            if (orderDetailsBean != null && orderDetailsBean.jzShopVo != null && !TextUtils.isEmpty(orderDetailsBean.jzShopVo.shopTel))
            {
                stateContainer.setVisibility(View.VISIBLE);
                contactButton.setVisibility(View.VISIBLE);
            } else
            {
                stateContainer.setVisibility(View.GONE);
                contactButton.setVisibility(View.GONE);
            }
            // orderSt is only compared with 2; any other value hides the shop section.
            companyLayout.setVisibility(orderDetailsBean.orderSt == 2 ? View.VISIBLE : View.GONE);

            if (orderDetailsBean.jzShopVo != null)
            {
                // Requests the shop logo resized to 80 by 80 through ImageUrlUtils.
                avatarView.setImageURI(ImageUrlUtils.getResizedUrl(orderDetailsBean.jzShopVo.shopLogUrl, 80, 80, false));

                List<String> cityList = orderDetailsBean.jzShopVo.cityList;
                // Joins the cities with slashes and then drops the trailing one: for ["A","B"] the
                // builder holds "A/B/", the last slash at index 3 is deleted, and the text becomes
                // "A/B".
                if (cityList != null && cityList.size() > 0)
                {
                    StringBuilder cityBuilder = new StringBuilder();
                    for (String cityName : cityList)
                    {
                        cityBuilder.append(cityName).append("/");
                    }
                    int lastIndex = cityBuilder.lastIndexOf("/");
                    if (lastIndex != -1)
                        cityBuilder.deleteCharAt(lastIndex);
                    serviceCityText.setText(cityBuilder.toString());
                }

                // Budget ranges are joined with slashes in the same way as the cities.
                List<String> budgetList = orderDetailsBean.jzShopVo.priceList;
                if (budgetList != null && budgetList.size() > 0)
                {
                    StringBuilder budgetBuilder = new StringBuilder();
                    for (String budget : budgetList)
                    {
                        budgetBuilder.append(budget).append("/");
                    }
                    int lastIndex = budgetBuilder.lastIndexOf("/");
                    if (lastIndex != -1)
                        budgetBuilder.deleteCharAt(lastIndex);
                    serviceBudgetText.setText(budgetBuilder.toString());
                }
                companyNameText.setText(orderDetailsBean.jzShopVo.shopName == null ? "" : orderDetailsBean.jzShopVo.shopName);
            }

            promotionNameText.setText(orderDetailsBean.activityName == null ? "" : orderDetailsBean.activityName);
            // Shows the start and end date strings as one line, joined by the 至 separator.
            promotionTimeText.setText(orderDetailsBean.startDateStr + "至" + orderDetailsBean.endDateStr);
            // An activityUserId of 0 shows nothing; any other value is shown as its decimal text,
            // so 1234 becomes "1234".
            verificationCodeText.setText(orderDetailsBean.activityUserId == 0 ? "" : ("" + orderDetailsBean.activityUserId));

            // The order-number row is hidden rather than left blank when the order has no number.
            if (TextUtils.isEmpty(orderDetailsBean.orderNumber))
            {
                orderNumberLayout.setVisibility(View.GONE);
            } else
            {
                orderNumberLayout.setVisibility(View.VISIBLE);
                orderNumberText.setText(TextUtils.isEmpty(orderDetailsBean.orderNumber) ? "" : orderDetailsBean.orderNumber);
            }

            orderTimeText.setText(orderDetailsBean.orderTimeStr == null ? "" : orderDetailsBean.orderTimeStr);
            userNameText.setText(orderDetailsBean.userName == null ? "" : orderDetailsBean.userName);
            userMobileText.setText(orderDetailsBean.userTel == null ? "" : orderDetailsBean.userTel);
        }
    }

    @Override
    public void onClick(View view)
    {
        // The tracing engine's enter and exit calls wrap the whole handler.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId())
        {
            case R.id.bt_contact_company:
                // Dials the shop phone from the last loaded details with surrounding spaces
                // trimmed, so " 123 " becomes "tel:123".
                if (!TextUtils.isEmpty(orderDetailsBean.jzShopVo.shopTel))
                {
                    String mobile = orderDetailsBean.jzShopVo.shopTel.trim();
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            case R.id.position_3:
                // When a booking is present, the service number is fetched on each tap. onServicePhoneLoaded
                // dials it, falls back to the hotline string when it is empty, and closes this dialog.
                if (presenter != null)
                {
                    presenter.loadServicePhone();
                    showDialog();
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        // Starts tracing for this screen after the base class has created it.
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle)
    {
        // The post-create, post-resume, start and stop hooks only report this screen to tracing
        // and then delegate to the base class.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume()
    {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart()
    {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop()
    {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
