/*
 * Builds the header of an order detail screen and keeps it in step with a DesignOrderDetailBean.
 * The constructor inflates the layout, looks up every child view and routes their clicks to this
 * view's onClick. bindOrderDetail stores the bean and copies its status and type codes into
 * fields. It then hides the optional sections and reopens them by order type and status, using
 * helpers for the progress bar, action buttons, time rows and resource banners. setInsuranceBean
 * controls the insurance block on its own. onClick picks actions by view id, and for the two
 * action buttons by their current label, so most actions need bindOrderDetail to have run first.
 */
package com.calvonor.mainapp.business.reservation.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.NormalUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.NoScrollListView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.PDFActivity;
import com.calvonor.mainapp.business.publicbusiness.SeeNetLargePhotoActivity;
import com.calvonor.mainapp.business.reservation.DesignOrderEvent;
import com.calvonor.mainapp.business.reservation.DesignOrderUtil;
import com.calvonor.mainapp.business.reservation.ThreeFreeOrderDetailActivity;
import com.calvonor.mainapp.business.reservation.dialog.OrderSignDialog;
import com.calvonor.mainapp.business.reservation.dialog.OrderSubmitDialog;
import com.calvonor.mainapp.business.reservation.dialog.TipDialog;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.design.order.DesignOrderDetailBean;
import com.calvonor.mainapp.frame.bean.design.order.DesignOrderListBean;
import com.calvonor.mainapp.frame.bean.design.order.InsuranceBean;
import com.calvonor.mainapp.frame.bean.home.newHome.HomeCmsBean;
import com.calvonor.mainapp.frame.bean.mine.FreeOrderDetailBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.appointment.designer.DesignerOrderDetailsPresenter;
import com.calvonor.mainapp.frame.presenters.mine.ThreeFreeOrderDetailPresenter;
import com.calvonor.mainapp.frame.presenters.mine.view.FreeOrderCallback;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IDesignerBookingDetailsView;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 三免订单公用视图
 */
public class ThreeOrderView extends FrameLayout implements View.OnClickListener {

    public static final String TAG = ThreeOrderView.class.getSimpleName();
    /**
     * Kept as the inflating context and used to start activities, show dialogs and toasts, and
     * resolve strings.
     */
    public Context context;
    /**
     * The constructor casts the context to HxBaseActivity, so this view can only be created with
     * such an activity; any other context throws ClassCastException at construction.
     */
    public HxBaseActivity activity;

    public TextView hintInfoText; // 提示信息
    public SimpleDraweeView avatarView; // 头像
    public TextView nameText; // 名称
    public TextView statusText; // 订单状态
    public TextView submitText; // 提交
    public TextView timeTypeText; // 接单时间/签约时间/预约时间
    public TextView serverContentText; // 服务内容
    public TextView serverDateText; // 顶部时间
    /**
     * A click on either layout opens the order's skip URL in HtmlActivity, if that URL is not
     * empty.
     */
    public RelativeLayout insurance1Layout, insurance2Layout; // 保障区域
    public TextView telText; // 电话
    public TextView orderNoText; // 订单编号
    public TextView phoneNumberText;//下单手机号
    public TextView bookRecordText; //预约记录
    public View bookRecordLayout; //预约记录布局
    public View insuranceLayout; // 保险布局
    public View insurancePhoneIcon; // 保险电话图标
    public View insurancePhoneText; // 保险电话
    public View insuranceEleView; // 保险电子保单
    public TextView step1Text, step2Text, step3Text; // 进度文字
    /**
     * Checked state marks a reached step in the progress bar; setStatusSteps sets every dot and
     * line together.
     */
    public CheckedTextView dot1, dot2, dot3; // 进度点
    public CheckedTextView line1, line2, line3, line4; // 进度线
    public LinearLayout activityRuleLayout; // 活动规则区域
    public LinearLayout orderTopBtnsLayout; // 订单顶部按钮区域
    /**
     * One view serves two actions: its label is set to cancel booking or view report, and onClick
     * reads that label to choose the action.
     */
    public TextView cancelOrderText; // 取消预约,查看报告
    public RelativeLayout serverExpandLayout; // 服务收起展开区域
    public RelativeLayout activityRuleExpandLayout; // 活动规则收起展开区域
    public LinearLayout serverContentLayout; // 服务内容布局
    public LinearLayout activityRuleContentLayout; // 活动规则内容布局
    public LinearLayout timeTypeLayout; // 时间类型区域布局
    public TextView signText; // 签约
    public LinearLayout serverLayout; //服务布局
    public LinearLayout orderStatusLayout; //订单状态布局
    public NoScrollListView serviceListView; //服务列表
    public LinearLayout bookingTimeLayout; //预约时间布局
    public TextView bookingTimeText; //预约时间

    public LinearLayout designLayout; //设计图布局
    public LinearLayout design2Layout;
    public SimpleDraweeView designImageView1; //设计图
    public LinearLayout adDesign3Layout; //设计图广告
    public LinearLayout adDesign2Layout; //设计图广告
    public LinearLayout adDesign1Layout; //设计图广告
    public TextView adDesign3Text; //设计图广告文字
    public TextView adDesign2Text; //设计图广告文字
    public TextView adDesign1Text; //设计图广告文字
    public SimpleDraweeView designImageView2; //设计图
    public LinearLayout designAd3Layout; //设计图广告
    public LinearLayout designAd2Layout; //设计图广告
    public LinearLayout designAd1Layout; //设计图广告
    public TextView designAd3Text; //设计图广告文字
    public TextView designAd2Text; //设计图广告文字
    public TextView designAd1Text; //设计图广告文字

    public ImageView activityRuleArrow, serverArrow; //活动规则和服务箭头
    public LinearLayout recommendLayout; //推荐区域

    /**
     * Copied from the order's getType in bindOrderDetail; updateTimeViews reads it only for
     * cancelled orders, where 2 shows the top time row and 1 shows the bottom booking time.
     */
    public int type;

    /**
     * Null until bindOrderDetail runs; click handlers, rebook, confirmOrder, cancelBooking and
     * bindResourceViews dereference it without a check.
     */
    public DesignOrderDetailBean orderDetail;
    /**
     * Snapshot of the bean's status at bind time; the helper methods read the bean again instead
     * of this field.
     */
    public int orderStatus; //订单状态
    /**
     * Read by openReportPage, which chooses the report URL from this field rather than from its
     * argument.
     */
    public int orderType; //订单类型
    public String serviceTel; //服务电话
    /**
     * Created lazily on the first cancelBooking call and reused after that, so its callbacks are
     * registered once.
     */
    public DesignerOrderDetailsPresenter designerOrderDetailsPresenter;
    public String orderNo;
    /**
     * Set only through setInsuranceBean; read when the insurance phone or electronic policy view
     * is tapped.
     */
    public InsuranceBean insuranceBean; //保险信息

    /**
     * Order matters: the layout must be inflated before initViews can find children, and
     * bindClickListeners needs the fields that initViews fills.
     */
    public ThreeOrderView(Context context) {
        super(context);
        this.context = context;
        activity = (HxBaseActivity) context;
        inflate(context, R.layout.layout_free_order_header, this);
        initViews();
        bindClickListeners();
    }

    //决定是否展示推荐列表
    public void setShowRecommend(boolean isShow) {
        // initViews hides the recommendation area, so it stays hidden until this is called with
        // true.
        if (isShow) {
            recommendLayout.setVisibility(View.VISIBLE);
        } else {
            recommendLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Every view id must exist in layout_free_order_header; if one is missing, its field is null
     * and the first use of it throws.
     */
    private void initViews() {
        hintInfoText = findViewById(R.id.tv_hint_info);
        avatarView = findViewById(R.id.sv_avatar);
        nameText = findViewById(R.id.tv_name);
        statusText = findViewById(R.id.tv_status);
        submitText = findViewById(R.id.tv_submit);
        timeTypeText = findViewById(R.id.tv_time_type);
        serverContentText = findViewById(R.id.tv_server_content);
        serverDateText = findViewById(R.id.tv_server_date);
        insurance1Layout = findViewById(R.id.rl_baozhang1);
        insurance2Layout = findViewById(R.id.rl_baozhang2);
        telText = findViewById(R.id.tv_tel);
        orderNoText = findViewById(R.id.tv_order_no);
        phoneNumberText = findViewById(R.id.tv_phone_number);
        bookRecordText = findViewById(R.id.tv_book_record);
        bookRecordLayout = findViewById(R.id.ll_book_record);
        insuranceLayout = findViewById(R.id.ll_insurance);
        insurancePhoneIcon = findViewById(R.id.iv_insurance_phone);
        insurancePhoneText = findViewById(R.id.tv_insurance_phone);
        insuranceEleView = findViewById(R.id.tv_insurance_ele);
        step1Text = findViewById(R.id.tv);
        step2Text = findViewById(R.id.tv1);
        step3Text = findViewById(R.id.tv2);
        dot1 = findViewById(R.id.dot);
        dot2 = findViewById(R.id.dot1);
        dot3 = findViewById(R.id.dot2);
        line1 = findViewById(R.id.ckt_line);
        line2 = findViewById(R.id.ckt_line1);
        line3 = findViewById(R.id.ckt_line2);
        line4 = findViewById(R.id.ckt_line3);
        activityRuleLayout = findViewById(R.id.ll_activity_rule);
        orderTopBtnsLayout = findViewById(R.id.ll_order_top_btns_group);
        cancelOrderText = findViewById(R.id.tv_cancel_order);
        serverExpandLayout = findViewById(R.id.rl_server_expand);
        activityRuleExpandLayout = findViewById(R.id.rl_activity_rule_expand);
        serverContentLayout = findViewById(R.id.ll_server_content);
        activityRuleContentLayout = findViewById(R.id.ll_activity_rule_content);
        timeTypeLayout = findViewById(R.id.ll_time_type);
        signText = findViewById(R.id.tv_sign);
        serverLayout = findViewById(R.id.ll_server);
        orderStatusLayout = findViewById(R.id.ll_order_status);
        serviceListView = findViewById(R.id.noScrollListView);
        bookingTimeLayout = findViewById(R.id.ll_booking_time);
        bookingTimeText = findViewById(R.id.tv_booking_time);
        designLayout = findViewById(R.id.ll_design);
        design2Layout = findViewById(R.id.ll_design2);
        designImageView1 = findViewById(R.id.sdv_design1);
        adDesign3Layout = findViewById(R.id.ll_ad_design3);
        adDesign2Layout = findViewById(R.id.ll_ad_design2);
        adDesign1Layout = findViewById(R.id.ll_ad_design1);
        adDesign3Text = findViewById(R.id.tv_ad_design3);
        adDesign2Text = findViewById(R.id.tv_ad_design2);
        adDesign1Text = findViewById(R.id.tv_ad_design1);

        designImageView2 = findViewById(R.id.sdv_design2);
        designAd3Layout = findViewById(R.id.ll_design_ad3);
        designAd2Layout = findViewById(R.id.ll_design_ad2);
        designAd1Layout = findViewById(R.id.ll_design_ad1);
        designAd3Text = findViewById(R.id.tv_design_ad3);
        designAd2Text = findViewById(R.id.tv_design_ad2);
        designAd1Text = findViewById(R.id.tv_design_ad1);

        activityRuleArrow = findViewById(R.id.iv_activity_rule);
        serverArrow = findViewById(R.id.iv_server);
        recommendLayout = findViewById(R.id.ll_recommend);
        // Hidden by default; only setShowRecommend shows it.
        recommendLayout.setVisibility(GONE);
    }

    /**
     * The insurance phone and electronic policy views are not bound here; setInsuranceBean adds or
     * removes their listeners depending on the insurance data.
     */
    private void bindClickListeners() {
        telText.setOnClickListener(this);
        submitText.setOnClickListener(this);
        serverExpandLayout.setOnClickListener(this);
        activityRuleExpandLayout.setOnClickListener(this);
        cancelOrderText.setOnClickListener(this);
        signText.setOnClickListener(this);
        insurance1Layout.setOnClickListener(this);
        insurance2Layout.setOnClickListener(this);
    }

    /**
     * 绑定订单数据
     */
    public void bindOrderDetail(DesignOrderDetailBean orderDetail) {
        // Stored before the null check, so a null argument clears the reference while every view
        // keeps what it showed for the last order.
        this.orderDetail = orderDetail;

        if (orderDetail != null) {   //非空处理
            type = orderDetail.getType();
            orderStatus = orderDetail.getOrderStatus();
            orderType = orderDetail.getOrderType();
            serviceTel = orderDetail.getServiceTel();

            //文本处理
            orderNoText.setText(orderDetail.getOrderNo());
            phoneNumberText.setText(NormalUtil.phoneMosaic(orderDetail.getUserMobile()));
            // The booking record line shows only when the order has an appointment.
            if (orderDetail.getAppointment() != null) {
                bookRecordLayout.setVisibility(VISIBLE);
                String date = "";
                try {
                    // If the appointment time is not a number or fails to format, the catch leaves
                    // date blank and the line still shows the appointment name.
                    date = DateUtils.formatDate(Long.parseLong(orderDetail.getAppointmentTime()), "yyyy.MM.dd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bookRecordText.setText(String.format(Locale.CHINA, "%s 预约 %s", date, orderDetail.getAppointment().getAppointmentName()));
            } else {
                bookRecordLayout.setVisibility(GONE);
            }

            //订单头部处理
            DesignOrderUtil.bindOrderHeader(orderDetail, nameText, serverContentText, avatarView);

            // Every optional section is reset to GONE first, so a rebind for another order keeps
            // nothing from the previous one; the branches below reopen what applies.
            activityRuleLayout.setVisibility(View.GONE);
            serverLayout.setVisibility(View.GONE);
            design2Layout.setVisibility(View.GONE);
            designLayout.setVisibility(View.GONE);
            signText.setVisibility(View.GONE);

            // Example: orderType 5 leaves both design areas hidden; status 7 with isSign 0 shows
            // the second design area and the sign button; status 7 with isSign 1 shows the first
            // design area.
            if (orderType == 5) {
                // 类型 5 不显示设计区域
            } else if ((orderStatus == 7 || orderStatus == 4) && orderDetail.getIsSign() == 0) {
                // 待评价或已完成且未签约时显示签约按钮
                design2Layout.setVisibility(View.VISIBLE);
                signText.setVisibility(View.VISIBLE);
            } else {
                designLayout.setVisibility(View.VISIBLE);
            }

            // Must run after the design choice above: when the order has no design resources it
            // hides both design areas again, overriding that choice.
            bindResourceViews();

            // 初始化界面操作
            orderStatusLayout.setVisibility(View.GONE);
            switch (orderStatus) {
                case 1: // 待接单
                    hintInfoText.setText(context.getString(R.string.subscribe_taken));
                    statusText.setText("待接单");
                    break;
                case 2: // 已接单
                    hintInfoText.setText(context.getString(R.string.order_taken));

                    // Order types 6 and 7 replace the generic hint with one saying a designer or a
                    // decoration company will call to set the visit time.
                    if (orderType == 6) {
                        hintInfoText.setText("设计师将致电您确定上门服务时间");
                    } else if (orderType == 7) {
                        hintInfoText.setText("装修公司将致电您确定上门服务时间");
                    }
                    statusText.setText("已接单");
                    // 设置进度
                    setStatusSteps(0);
                    break;
                case 3: // 待确认
                    hintInfoText.setText(context.getString(R.string.order_wait_confirm));
                    // 设置进度
                    setStatusSteps(1);
                    break;
                case 4: // 待评价
                    hintInfoText.setText(context.getString(R.string.order_wait_comment));
                    // 设置进度
                    setStatusSteps(2);
                    break;
                case 5: // 已取消
                    hintInfoText.setText(context.getString(R.string.order_cancel));
                    statusText.setText("已取消");

                    // For order types 6 and 7, the cancel hint is replaced with a message saying a
                    // dedicated manager will be in touch.
                    if (orderType == 6 || orderType == 7) {
                        hintInfoText.setText("专属管家将会与您取得联系～");
                    }
                    break;
                case 6: // 已签约
                    hintInfoText.setText("专属管家将会与您取得联系～");
                    statusText.setText("已签约");
                    break;
                case 7: // 已完成
                    hintInfoText.setText(context.getString(R.string.order_comment_finish));
                    statusText.setText("已完成");
                    // 设置进度
                    setStatusSteps(3);
                    break;
                default:
                    setStatusSteps(0);
                    break;
            }

            //订单底部按钮和顶部按钮
            updateOrderButtons(orderDetail);
            //更新时间
            updateTimeViews(orderDetail);

            // The server's status name replaces whatever label the switch set, so this is the text
            // that stays on screen.
            statusText.setText(orderDetail.getOrderStatusName());

            // Order types 3 and 4 show the activity rules. The service checklist appears only
            // after status 1: type 3 at status 1 shows rules only, and at status 3 it also fills
            // the checklist by the order's service type.
            if (orderType == 3 || orderType == 4) {
                activityRuleLayout.setVisibility(View.VISIBLE);
                serverLayout.setVisibility(View.GONE);
                if (orderStatus != 1) {
                    serverLayout.setVisibility(View.VISIBLE);
                    setServiceItems(serviceListView, orderDetail.getServiceType());
                }
            }
        }
    }

    /**
     * 打开保险pdf
     */
    private void openInsurancePdf() {
        // Does nothing when no insurance data has been set. canOpenPdf 1 opens the PDF viewer at a
        // download URL built from the file id and the current auth token as a query parameter; any
        // other value shows a tip saying the policy is on its way.
        if (insuranceBean != null) {
            if (insuranceBean.getCanOpenPdf() == 1) {
                //打开pdf
                PDFActivity.startWithUrl(context, HttpConstants.privateDownloadUrl + insuranceBean.getInsuranceFileId() + "&token=" + LoginBlock.getAuthToken());
            } else {
                TipDialog tipDialog = new TipDialog(context, "亲~\n已为您投保，您的保单正在路上~");
                tipDialog.show();
            }
        }
    }

    /**
     * Sends a tracking event with the order number, then reuses openReportPage; reached from the
     * book again label, which updateOrderButtons sets only for cancelled orders of type 3, 4 or 5.
     */
    private void rebook() {
        BuryingPointUtils.create(ThreeFreeOrderDetailActivity.class, 6544).setOrderNo(orderDetail.getOrderNo()).send();
        openReportPage(orderDetail);
    }

    /**
     * Chooses the page by the orderType field set at bind time: types 3 and 4 open getSanMIanUrl,
     * type 5 opens getWeiBaoUrl, and any other type opens nothing.
     */
    public void openReportPage(DesignOrderDetailBean orderDetail) {
        if (orderType == 3 || orderType == 4) {
            Intent intent = new Intent(context, HtmlActivity.class);
            intent.putExtra("title", "no_title");
            intent.putExtra("url", orderDetail.getSanMIanUrl());
            context.startActivity(intent);
        } else if (orderType == 5) {
            Intent intent = new Intent(context, HtmlActivity.class);
            intent.putExtra("title", "no_title");
            intent.putExtra("url", orderDetail.getWeiBaoUrl());
            context.startActivity(intent);
        }
    }

    public void openOtherOrders(DesignOrderDetailBean orderDetail) {
    }

    /**
     * 查看报告
     */
    public void showReportPhotos() {
        // Reached only through the view report label, which updateOrderButtons sets only when the
        // order has at least one image URL; the photo viewer gets all URLs under "pics" and starts
        // at index 0.
        BuryingPointUtils.create(ThreeFreeOrderDetailActivity.class, 6545).setOrderNo(orderDetail.getOrderNo()).send();
        Intent intent = new Intent(context, SeeNetLargePhotoActivity.class);
        intent.putStringArrayListExtra("pics", (ArrayList) orderDetail.getImgUrls());
        intent.putExtra("position", 0);
        context.startActivity(intent);
    }

    /**
     * Independent of bindOrderDetail and callable in either order. The block shows only when
     * isShow is 1, and listeners are removed otherwise so hidden views cannot start a call or open
     * the policy.
     */
    public void setInsuranceBean(InsuranceBean insuranceBean) {
        this.insuranceBean = insuranceBean;
        if (this.insuranceBean != null && this.insuranceBean.getIsShow() == 1) {
            insuranceLayout.setVisibility(View.VISIBLE);
            insurancePhoneIcon.setOnClickListener(this);
            insurancePhoneText.setOnClickListener(this);
            insuranceEleView.setOnClickListener(this);
        } else {
            insuranceLayout.setVisibility(View.GONE);
            insurancePhoneIcon.setOnClickListener(null);
            insurancePhoneText.setOnClickListener(null);
            insuranceEleView.setOnClickListener(null);
        }
    }

    /**
     * 更新订单按钮
     */
    private void updateOrderButtons(DesignOrderDetailBean orderDetailBean) {
        // All three button views are reset to GONE first, so each status case only reopens what it
        // needs. A status with no case, such as 2, leaves every button hidden.
        orderTopBtnsLayout.setVisibility(View.GONE);
        cancelOrderText.setVisibility(View.GONE);
        submitText.setVisibility(View.GONE);
        switch (orderDetailBean.getOrderStatus()) {
            case 1:
                // Only orders of type 6 get a cancel booking button while awaiting acceptance;
                // other types show no buttons at status 1.
                if (orderDetailBean.getOrderType() == 6) {
                    cancelOrderText.setText("取消预约");
                    cancelOrderText.setVisibility(View.VISIBLE);
                    orderTopBtnsLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                orderTopBtnsLayout.setVisibility(View.VISIBLE);
                // Example: status 3, type 3, two image URLs gives view report plus confirm now;
                // the same order with type 5 or no images gives confirm now alone.
                if (orderDetailBean.getOrderType() != 5) {
                    if (orderDetailBean.getImgUrls() != null && orderDetailBean.getImgUrls().size() > 0) {
                        cancelOrderText.setText("查看报告");
                        cancelOrderText.setVisibility(View.VISIBLE);
                    }
                }
                // The exact label text is what onClick matches to pick confirmOrder, so this
                // string and the one in onClick must change together.
                submitText.setText("立即确认");
                submitText.setVisibility(View.VISIBLE);
                break;
            case 4:
                orderTopBtnsLayout.setVisibility(View.VISIBLE);
                if (orderDetailBean.getOrderType() != 5) {
                    if (orderDetailBean.getImgUrls() != null && orderDetailBean.getImgUrls().size() > 0) {
                        cancelOrderText.setText("查看报告");
                        cancelOrderText.setVisibility(View.VISIBLE);
                    }
                }
                submitText.setText("立即评价");
                submitText.setVisibility(View.VISIBLE);
                break;
            case 5:
                // Cancelled orders of type 3, 4 or 5 get a book again button; other types show
                // none.
                if (3 == orderDetailBean.getOrderType()
                        || 4 == orderDetailBean.getOrderType()
                        || 5 == orderDetailBean.getOrderType()) {
                    orderTopBtnsLayout.setVisibility(View.VISIBLE);
                    submitText.setText("重新预约");
                    submitText.setVisibility(View.VISIBLE);
                }
                else {
                    orderTopBtnsLayout.setVisibility(View.GONE);
                    submitText.setVisibility(View.GONE);
                }
                break;
            // Statuses 6 and 7 share a case; the top row appears only when there is a report to
            // view.
            case 7:
            case 6:
                if (orderDetailBean.getOrderType() != 5) {
                    if (orderDetailBean.getImgUrls() != null && orderDetailBean.getImgUrls().size() > 0) {
                        orderTopBtnsLayout.setVisibility(View.VISIBLE);
                        cancelOrderText.setText("查看报告");
                        cancelOrderText.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新时间显示
     */
    private void updateTimeViews(DesignOrderDetailBean orderDetailBean) {
        // Both time rows start hidden, so a status with no case shows neither.
        bookingTimeLayout.setVisibility(View.GONE);
        timeTypeLayout.setVisibility(View.GONE);
        switch (orderDetailBean.getOrderStatus()) {
            case 1://待接单
                timeTypeLayout.setVisibility(View.GONE);
                bookingTimeLayout.setVisibility(View.VISIBLE);
                settingBottomTimeViews(orderDetailBean);
                break;
            case 2://已接单
                timeTypeLayout.setVisibility(View.VISIBLE);
                settingTopViesTime(orderDetailBean);
                bookingTimeLayout.setVisibility(View.GONE);
                break;
            case 3://待确认
                timeTypeLayout.setVisibility(View.VISIBLE);
                settingTopViesTime(orderDetailBean);
                bookingTimeLayout.setVisibility(View.GONE);
                break;
            case 4://待评价
                timeTypeLayout.setVisibility(View.VISIBLE);
                settingTopViesTime(orderDetailBean);
                bookingTimeLayout.setVisibility(View.GONE);
                break;
            case 5://已取消
                // For cancelled orders the rows depend on the type field: type 2 shows the top
                // time, type 1 shows the bottom booking time, and any other type shows neither.
                if (2 == type) {
                    timeTypeLayout.setVisibility(View.VISIBLE);
                    settingTopViesTime(orderDetailBean);
                } else {
                    timeTypeLayout.setVisibility(View.GONE);
                }
                if (1 == type) {
                    bookingTimeLayout.setVisibility(View.VISIBLE);
                    settingBottomTimeViews(orderDetailBean);
                } else {
                    bookingTimeLayout.setVisibility(View.GONE);
                }
                break;
            case 7://已完成
                timeTypeLayout.setVisibility(View.VISIBLE);
                settingTopViesTime(orderDetailBean);
                bookingTimeLayout.setVisibility(View.GONE);
                break;
            case 6://已签约
                timeTypeLayout.setVisibility(View.VISIBLE);
                settingTopViesTime(orderDetailBean);
                bookingTimeLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 填充底部显示时间
     */
    private void settingBottomTimeViews(DesignOrderDetailBean orderDetailBean) {
        //预约时间
        try {
            // The booking time string is parsed as a long and formatted as yyyy.MM.dd HH:mm; a
            // ParseException from formatting is logged and leaves the previous text in place.
            long timeStamp = Long.valueOf(orderDetailBean.getBookingTime());
            String bookingTime = DateUtils.formatDate(timeStamp, "yyyy.MM.dd HH:mm");
            bookingTimeText.setText(bookingTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 填充顶部显示时间
     */
    private void settingTopViesTime(DesignOrderDetailBean orderDetailBean) {
        // Picks the label and source date. Example: status 4 with isQyStatus 1 shows signing time
        // from kgStatusTime; status 2 with a non-empty order time shows order taken time; with an
        // empty order time it falls back to the booking time.
        int orderStatus = orderDetailBean.getOrderStatus();
        orderDetailBean.getSigningType();
        int isQyStatus = orderDetailBean.getIsQyStatus();
        String date = orderDetailBean.getOrderTime();
        String signDate = orderDetailBean.getKgStatusTime();
        String bookDate = orderDetailBean.getBookingTime();

        if ((7 == orderStatus
                || 4 == orderStatus
                || 6 == orderStatus)
                && isQyStatus == 1) {

            timeTypeText.setText("签约时间");
            date = signDate;

        } else {
            if (!TextUtils.isEmpty(date)) {
                timeTypeText.setText("接单时间");
            } else {
                date = bookDate;
                timeTypeText.setText("预约时间");
            }
        }

        // Only the date part is shown, as yyyy.MM.dd; a ParseException clears the text instead of
        // keeping a stale date.
        try {
            long timeStamp = Long.valueOf(date);
            String serverDate = DateUtils.formatDate(timeStamp, "yyyy.MM.dd");
            serverDateText.setText(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
            serverDateText.setText("");
        }
    }

    /**
     * 设置订单进度
     *
     * @param step 进度：0-已接单，1-已服务，2-待评价，3-已评价
     */
    private void setStatusSteps(int step) {
        // bindOrderDetail maps status 2 to step 0, 3 to step 1, 4 to step 2 and 7 to step 3. A
        // value outside 0 to 3 only makes the bar visible and sets the first label, leaving dots
        // and lines as they were.
        orderStatusLayout.setVisibility(View.VISIBLE);
        step1Text.setText("已接单");
        switch (step) {
            // Step 0: the first two dots are checked with all lines unchecked, and the middle
            // label reads awaiting service.
            case 0:
                dot1.setChecked(true);
                dot2.setChecked(true);
                dot3.setChecked(false);
                line1.setChecked(false);
                line2.setChecked(false);
                line3.setChecked(false);
                line4.setChecked(false);
                step1Text.setTextAppearance(context, R.style.mine_order_detail_selected);
                step2Text.setTextAppearance(context, R.style.mine_order_detail_selected);
                step3Text.setTextAppearance(context, R.style.mine_order_detail_unselected);
                step2Text.setText("待服务");
                step3Text.setText("待评价");
                break;
            // Step 1: the first two lines are also checked, and the middle label reads served.
            case 1:

                dot1.setChecked(true);
                dot2.setChecked(true);
                dot3.setChecked(false);
                line1.setChecked(true);
                line2.setChecked(true);
                line3.setChecked(false);
                line4.setChecked(false);
                step1Text.setTextAppearance(context, R.style.mine_order_detail_selected);
                step2Text.setTextAppearance(context, R.style.mine_order_detail_selected);
                step3Text.setTextAppearance(context, R.style.mine_order_detail_unselected);
                step2Text.setText("已服务");
                step3Text.setText("待评价");
                break;
            // Steps 2 and 3 check every dot and line; they differ only in the last label, awaiting
            // review versus reviewed.
            case 2:
            case 3:
                dot1.setChecked(true);
                dot2.setChecked(true);
                dot3.setChecked(true);
                line1.setChecked(true);
                line2.setChecked(true);
                line3.setChecked(true);
                line4.setChecked(true);
                step1Text.setTextAppearance(context, R.style.mine_order_detail_selected);
                step2Text.setTextAppearance(context, R.style.mine_order_detail_selected);
                step3Text.setTextAppearance(context, R.style.mine_order_detail_selected);
                step2Text.setText("已服务");
                if (step == 2) {
                    step3Text.setText("待评价");
                } else {
                    step3Text.setText("已评价");
                }

                break;
        }
    }

    /**
     * Plain views are matched by id; the two action buttons are then matched by their current
     * label, which updateOrderButtons set at bind time.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_tel) {

            // The service phone comes from the last bound order; an empty number shows a toast
            // saying the number is empty instead of opening the dialer.
            if (!TextUtils.isEmpty(serviceTel)) {
                dialPhone(serviceTel);
            } else {
                ToastUtil.makeToast(context, "号码为空");
            }
        } else if (id == R.id.tv_submit) {

            //顶部按钮
            String string = submitText.getText().toString();
            // Each label maps to one action: confirm now, review now and book again come from
            // updateOrderButtons; a label that matches none does nothing.
            if ("立即确认".equals(string)) {
                confirmOrder();
            } else if ("立即评价".equals(string)) {
                DesignOrderUtil.openThreeFreeComment(context, orderDetail);
            } else if ("重新预约".equals(string)) {
                rebook();
            } else if ("看看其他".equals(string)) {
                openOtherOrders(orderDetail);
            }

        } else if (id == R.id.tv_sign) {
            // A tracking event with the order number is sent before the sign dialog opens; this
            // needs orderDetail to be non-null.
            BuryingPointUtils.create(ThreeFreeOrderDetailActivity.class, 6543).setOrderNo(orderDetail.getOrderNo()).send();
            showSignDialog();
        } else if (id == R.id.rl_server_expand) {
            // Toggles the service content and flips the arrow icon to match; the arrow shows down
            // when the content is collapsed.
            if (serverContentLayout.getVisibility() == View.VISIBLE) {
                serverArrow.setImageResource(R.mipmap.icon_order_down);
                serverContentLayout.setVisibility(View.GONE);
            } else {
                serverArrow.setImageResource(R.mipmap.icon_order_up);
                serverContentLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.rl_activity_rule_expand) {
            // Same toggle for the activity rule content and its arrow.
            if (activityRuleContentLayout.getVisibility() == View.VISIBLE) {
                activityRuleArrow.setImageResource(R.mipmap.icon_order_down);
                activityRuleContentLayout.setVisibility(View.GONE);
            } else {
                activityRuleArrow.setImageResource(R.mipmap.icon_order_up);
                activityRuleContentLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_cancel_order) {
            //取消,顶部按钮右边
            String string = cancelOrderText.getText().toString();
            // Cancel booking passes the order id to cancelBooking, which asks for confirmation
            // before any request; view report opens the photo viewer.
            if ("取消预约".equals(string)) {
                cancelBooking(orderDetail.getOrderId());
            } else if ("查看报告".equals(string)) {
                showReportPhotos();
            }

        } else if (id == R.id.rl_baozhang1 || id == R.id.rl_baozhang2) {
            // Guarded against an unbound order or empty URL, since these layouts are clickable
            // before any order is bound.
            if (orderDetail != null && !TextUtils.isEmpty(orderDetail.getSkipUrl())) {
                Intent intent = new Intent(context, HtmlActivity.class);
                intent.putExtra("title", "no_title");
                intent.putExtra("url", orderDetail.getSkipUrl());
                context.startActivity(intent);
            }
        } else if (id == R.id.iv_insurance_phone || id == R.id.tv_insurance_phone) {
            //打电话
            if (insuranceBean != null) {
                // The insurance phone number is handed to the activity's own dial helper, not to
                // dialPhone.
                activity.openDialPage(insuranceBean.getInsuranceTel());
            }

        } else if (id == R.id.tv_insurance_ele) {
            //打开pdf电子保单
            openInsurancePdf();
        }
    }

    /**
     * Order types 3 and 4 confirm through OrderSubmitDialog. Other types show a confirm dialog
     * whose positive button sends the request; a "200" status in showError2 opens the review page,
     * shows a success toast and posts REFRESH on EventBus, and any other status shows a failure
     * toast.
     */
    private void confirmOrder() {
        if (orderDetail.getOrderType() == 3 || orderDetail.getOrderType() == 4) {
            showSubmitDialog();
        } else {
            AlertDialogUtil alertDialogUtil = new AlertDialogUtil((Activity) context);
            alertDialogUtil.setTitle("请确认已完成上门服务");
            alertDialogUtil.setPositiveButton("确定", new AlertDialogUtil.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog) {
                    // A new presenter is built on each confirm; only showError2 handles the
                    // result, the other two callbacks are left empty.
                    ThreeFreeOrderDetailPresenter presenter = new ThreeFreeOrderDetailPresenter(ThreeOrderView.this.context, new FreeOrderCallback() {

                        @Override
                        public void showError2(String status, String errorMsg) {
                            if ("200".equals(status)) {
                                DesignOrderUtil.openThreeFreeComment(context, orderDetail);
                                ToastUtil.makeToast(context, "确认成功");
                                EventBus.getDefault().post(DesignOrderEvent.REFRESH);
                            } else {
                                ToastUtil.makeToast(context, "确认失败");
                            }
                        }

                        @Override
                        public void showFreeOrderDetail(FreeOrderDetailBean detailBean) {

                        }

                        @Override
                        public void showError(String result, String errorMsg) {

                        }
                    });

                    // Concatenation with an empty string turns the numeric order id into the
                    // string the presenter call takes.
                    String url = "" + orderDetail.getOrderId();

                    presenter.cancelFreeOrder(url);
                }
            });

            alertDialogUtil.setNegativeButton("取消", new AlertDialogUtil.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog) {
                }
            });
            alertDialogUtil.show();
        }
        // Sent whenever this method runs, before the user answers any dialog, so it counts taps on
        // the confirm button rather than confirmations.
        BuryingPointUtils.create(ThreeFreeOrderDetailActivity.class, 6058).send();
    }

    private void showSubmitDialog() {
        new OrderSubmitDialog(context, orderDetail).show();
    }

    /**
     * The tracking event is sent before the confirmation dialog. Every presenter callback
     * dismisses the loading dialog shown by the positive button; only onDetailsLoaded posts
     * REFRESH, and only showDetailsError shows its message.
     */
    public void cancelBooking(int orderId) {
        BuryingPointUtils.create(ThreeFreeOrderDetailActivity.class, 6546).setOrderNo(orderDetail.getOrderNo()).send();
        if (designerOrderDetailsPresenter == null) {
            designerOrderDetailsPresenter = new DesignerOrderDetailsPresenter(context, new IDesignerBookingDetailsView() {
                @Override
                public void onDetailsLoaded() {
                    ((HxBaseActivity) context).dismissDialog();
                    EventBus.getDefault().post(DesignOrderEvent.REFRESH);
                }

                @Override
                public void showDetailsEmpty() {
                    ((HxBaseActivity) context).dismissDialog();
                }

                @Override
                public void showDetails(BaseBean bean) {
                    ((HxBaseActivity) context).dismissDialog();
                }

                @Override
                public void showCancelMessage(String message) {
                    ((HxBaseActivity) context).dismissDialog();
                }

                @Override
                public void showDetailsError(String msg) {
                    ((HxBaseActivity) context).dismissDialog();
                    ToastUtil.makeToast(context, msg);
                }
            });
        }

        AlertDialogUtil alertDialogUtil = new AlertDialogUtil((Activity) context);


        // The negative button has no listener, so choosing not to cancel just closes the dialog
        // and sends no request.
        AlertDialogUtil dialogUtil = new AlertDialogUtil((HxBaseActivity) context);
        dialogUtil.setTitle("确认取消预约？")
                .setMessage("取消后，设计师将不再联系您")
                .setNegativeButton("不要取消", null)
                .setPositiveButton(" 仍然取消", new AlertDialogUtil.OnClickListener() { // 取消预约
                    @Override
                    public void onClick(DialogInterface dialog) {
                        ((HxBaseActivity) context).showDialog();
                        designerOrderDetailsPresenter.operateOrder(orderId);
                    }
                })
                .show();
    }


    //打电话
    private void dialPhone(String phone) {
        // Returns quietly for an empty number or a destroyed activity, so nothing starts from a
        // screen that is already gone.
        if (TextUtils.isEmpty(phone))
            return;
        if (((Activity) context).isDestroyed())
            return;
        // ACTION_DIAL only opens the dialer with the number filled in, so it places no call and
        // needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting only when some app resolves the intent avoids ActivityNotFoundException on
        // devices without a dialer.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Service type 1 yields the four-item house inspection checklist and any other value the
     * four-item measuring checklist. Each string goes into a map under "key", which SimpleAdapter
     * binds into the item layout's text view.
     */
    private void setServiceItems(NoScrollListView listView, int type) {
        List<Map<String, String>> list = new ArrayList<>();
        String[] items;
        if (type == 1) {
            items = new String[]{"已完成房屋验收服务。", "已说明房屋的验收结果和建议整改方案。", "已出具内容完整的《房屋验收情况记录单》", "已签署《房屋验收情况记录单》"};
        } else {
            items = new String[]{"已完成量房服务。", "已说明服务流程并提供装修建议。", "已签署《设计师量房服务记录单》", "已收到《房屋空间布局图》"};
        }

        for (String item : items) {
            Map<String, String> map = new HashMap<>();
            map.put("key", item);
            list.add(map);
        }

        SimpleAdapter simpleAdapter = new SimpleAdapter(context, list, R.layout.item_server_content,
                new String[]{"key"}, new int[]{R.id.tv_content});
        listView.setAdapter(simpleAdapter);
    }

    private void showSignDialog() {
        new OrderSignDialog(context, orderDetail).show();
    }

    private void showListSignDialog(DesignOrderListBean orderDetail) {
        new OrderSignDialog(context, orderDetail).show();
    }

    /**
     * Public but reads orderDetail without a check, so it needs a bound non-null order. The first
     * design resource's image goes into both design image views, since only one of the two design
     * areas is shown at a time.
     */
    public void bindResourceViews() {

        List<HomeCmsBean> designList = orderDetail.getSheJiResourceVos();
        if (designList != null && !designList.isEmpty()) {
            String url = designList.get(0).getImgUrl();
            Uri uri = ImageUtil.getDPUri(url, 98, 14);
            designImageView1.setImageURI(uri);
            designImageView2.setImageURI(uri);
        }
        // All six banner rows are hidden before being refilled, so a shorter list on a rebind
        // leaves no stale rows.
        designAd1Layout.setVisibility(View.GONE);
        designAd2Layout.setVisibility(View.GONE);
        designAd3Layout.setVisibility(View.GONE);

        adDesign1Layout.setVisibility(View.GONE);
        adDesign2Layout.setVisibility(View.GONE);
        adDesign3Layout.setVisibility(View.GONE);
        // With no design resources both design areas are hidden, whatever bindOrderDetail chose
        // before calling this.
        if (designList == null || designList.isEmpty()) {
            designLayout.setVisibility(View.GONE);
            design2Layout.setVisibility(View.GONE);
        }

        // Shows one banner row per entry, up to three, filled in reverse: with three entries row 1
        // shows entry 2, row 2 entry 1, row 3 entry 0; with two, row 1 shows entry 1 and row 2
        // entry 0; entries after the third are ignored.
        List<HomeCmsBean> adList = orderDetail.getBaoZhangResourceVos();
        if (adList != null && adList.size() > 0) {
            if (adList.size() >= 3) {
                adDesign1Layout.setVisibility(View.VISIBLE);
                adDesign2Layout.setVisibility(View.VISIBLE);
                adDesign3Layout.setVisibility(View.VISIBLE);
                adDesign1Text.setText(adList.get(2).getMaterName());
                adDesign2Text.setText(adList.get(1).getMaterName());
                adDesign3Text.setText(adList.get(0).getMaterName());
                designAd1Layout.setVisibility(View.VISIBLE);
                designAd2Layout.setVisibility(View.VISIBLE);
                designAd3Layout.setVisibility(View.VISIBLE);

                // Both banner sets get the same names, so whichever design area is visible shows
                // the same entries.
                designAd1Text.setText(adList.get(2).getMaterName());
                designAd2Text.setText(adList.get(1).getMaterName());
                designAd3Text.setText(adList.get(0).getMaterName());

            } else if (adList.size() >= 2) {
                adDesign1Layout.setVisibility(View.VISIBLE);
                adDesign2Layout.setVisibility(View.VISIBLE);
                adDesign1Text.setText(adList.get(1).getMaterName());
                adDesign2Text.setText(adList.get(0).getMaterName());

                designAd1Layout.setVisibility(View.VISIBLE);
                designAd2Layout.setVisibility(View.VISIBLE);
                designAd1Text.setText(adList.get(1).getMaterName());
                designAd2Text.setText(adList.get(0).getMaterName());
            } else if (adList.size() >= 1) {
                adDesign1Layout.setVisibility(View.VISIBLE);
                adDesign1Text.setText(adList.get(0).getMaterName());

                designAd1Layout.setVisibility(View.VISIBLE);
                designAd1Text.setText(adList.get(0).getMaterName());
            }
        }
    }
}
