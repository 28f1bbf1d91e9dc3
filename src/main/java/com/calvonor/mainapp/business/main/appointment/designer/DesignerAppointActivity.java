/*
 * Shows the detail of one designer booking, whose number arrives as an intent extra: designer
 * info, a progress step view, the booking data and the actions that fit its status. Every load
 * goes through loadBooking or presenter.loadDetail, and the result comes back in onDetailSuccess
 * or onDetailFail. Actions go to the presenter (cancel, change time, confirm time) or to child
 * activities (comment, complete info), and each success or RESULT_OK return reloads the detail.
 * Pull-to-refresh and the error view's retry also call loadBooking. Empty and error views live in
 * a container inflated from a ViewStub on first use.
 */
package com.calvonor.mainapp.business.main.appointment.designer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.block.BrokerChatLauncher;
import com.calvonor.mainapp.business.main.appointment.designer.view.DateStatusView;
import com.calvonor.mainapp.business.main.appointment.guid.DateChangeDialog;
import com.calvonor.mainapp.business.publicbusiness.comment.CommentHomeActivity;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBDetailBean;
import com.calvonor.mainapp.frame.presenter.booking.designer.BookingPresenter;
import com.calvonor.mainapp.frame.presenter.view.booking.designer.BookingDetailView;
import com.calvonor.mainapp.frame.utils.AlertDialogBuilder;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.mainapp.frame.view.StatusView;
import com.calvonor.mainapp.frame.view.stepview.VerticalStepView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class DesignerAppointActivity extends BaseActivity2 implements View.OnClickListener, BookingDetailView<DesignerBDetailBean> {
    /**
     * Intent extra key read in initData; if the extra is missing or empty, loadBooking shows a
     * toast and finishes the activity.
     */
    public static final String EXTRA_BOOKING_NUMBER = "bookingNumber";

    /**
     * Request codes for startActivityForResult. onActivityResult reloads the detail for either
     * code, but only when the result is RESULT_OK.
     */
    public static final int REQUEST_COMPLETE_INFO = 1;
    public static final int REQUEST_COMMENT = 2;

    private SimpleDraweeView designerAvatar;
    private ImageView designerLabelImage;
    private TextView designerNameText;
    private TextView designCostText;
    private ImageView contactDesignerButton;

    private VerticalStepView stepView;
    private View splitLine;

    private LinearLayout completeLayout;
    private Button completeInfoButton;

    private Button commentButton;

    private TextView arriveTimeText;

    TextView changeTimeButton;
    private  LinearLayout changeDateLayout;

    private TextView bookingNumberText;
    private TextView createTimeText;
    private TextView userNameText;
    private TextView userMobileText;
    private Button cancelButton;
    private Button contactServiceButton;

    private PullToRefreshFrameLayout refreshLayout;
    ScrollView scrollView;
    BookingPresenter presenter;

    /**
     * Set once in initData, then passed to every presenter call and child activity.
     */
    String bookingNumber;
    String bookingCode;

    /**
     * Empty until the first successful load, so tapping the contact button before that shows a
     * toast.
     */
    private String designerOpenId;

    /**
     * Copied from the last loaded detail and read again in onClick, where -3 marks the comment as
     * text-only. It stays 0 until the first load.
     */
    private int bookingStatus;

    private StatusView emptyStatusView;
    private StatusView errorStatusView;
    /**
     * Stays null until prepareStatusContainer inflates the ViewStub, which is why onDetailSuccess
     * checks it for null.
     */
    LinearLayout statusContainer;

    protected String className = DesignerAppointActivity.class.getName();

    @Override
    protected String getClassName() {
        return className;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_designer_appoint;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("预约详情");
        designerAvatar = (SimpleDraweeView) findViewById(R.id.iv_portrait);
        designerLabelImage = getImageView(R.id.iv_designer_label);
        designerNameText = getTextView(R.id.tv_designer_name);
        designCostText = getTextView(R.id.tv_design_cost);
        contactDesignerButton = getImageView(R.id.iv_contact_designer);

        stepView = (VerticalStepView) findViewById(R.id.vs_order_status);
        splitLine = findViewById(R.id.split_line);
        completeLayout = getLinearLayout(R.id.complete_layout);
        completeInfoButton = getButton(R.id.btn_complete_info_now);
        commentButton = getButton(R.id.btn_comment);

        arriveTimeText = getTextView(R.id.tv_arrive_time);
        changeTimeButton = getTextView(R.id.btn_change_time);

        bookingNumberText = getTextView(R.id.tv_booking_number);
        createTimeText = getTextView(R.id.tv_create_time);
        userNameText = getTextView(R.id.tv_user_name);
        userMobileText = getTextView(R.id.tv_user_mobile);

        cancelButton = getButton(R.id.btn_cancel_booking);
        contactServiceButton = getButton(R.id.btn_contact_service);

        changeDateLayout = getLinearLayout(R.id.change_date);

        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.rotate_header_web_view_frame);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
    }


    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        contactDesignerButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        contactServiceButton.setOnClickListener(this);
        changeTimeButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        completeInfoButton.setOnClickListener(this);

        refreshLayout.setLastUpdateTimeRelateObject(this);
        // Both a pull and the error view's retry call loadBooking, so every load path takes the
        // same guard.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadBooking();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts when scrollView is scrolled to its top; otherwise a downward
                // drag scrolls the content.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header);
            }
        });
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The presenter must exist before initData runs loadBooking, which calls it.
        presenter = new BookingPresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        bookingNumber = getIntent().getStringExtra(EXTRA_BOOKING_NUMBER);
        loadBooking();
    }

    /**
     * An empty or null booking number never reaches the presenter: a toast is shown and the
     * activity closes.
     */
    final void loadBooking() {
        if (!TextUtils.isEmpty(bookingNumber)) {
            presenter.loadDetail(bookingNumber);
        } else {
            ToastUtils.show(this, getString(R.string.invalid_params));
            finish();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comment: {
                Intent intent = new Intent(this, CommentHomeActivity.class);
                intent.putExtra("commentType", "booking_designer");
                intent.putExtra("bookingNumber", bookingNumber);
                // Only status -3 adds the onlyTextComment flag; any other status sends no flag.
                if (bookingStatus == -3) {
                    intent.putExtra("onlyTextComment", true);
                }
                startActivityForResult(intent, REQUEST_COMMENT);
            }
            break;

            case R.id.iv_contact_designer: {
                // Chat starts only after a load has filled designerOpenId.
                if (!TextUtils.isEmpty(designerOpenId)) {
                    BrokerChatLauncher chatLauncher = new BrokerChatLauncher(this);
                    chatLauncher.startChat(designerOpenId, "3",null);
                } else {
                    ToastUtils.show(this, getString(R.string.no_designer_info));
                }
            }
            break;

            case R.id.btn_complete_info_now: {
                Intent intent = new Intent(this, PersonalDingzhiActivity.class);
                // The result comes back under REQUEST_COMPLETE_INFO and triggers a reload when it
                // is RESULT_OK.
                intent.putExtra("bookNumber", bookingNumber);
                startActivityForResult(intent, REQUEST_COMPLETE_INFO);
            }
            break;

            case R.id.btn_change_time: {
                showChangeTimeDialog();
            }
            break;
            case R.id.btn_contact_service: {
                // ACTION_DIAL opens the dialer with the hot-line number filled in; it does not
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResString(R.string.tips_hot_line)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            break;

            case R.id.btn_cancel_booking: {
                // Only the positive button sends the cancel request; the negative button has no
                // listener and just dismisses the dialog.
                new AlertDialogBuilder(this).setTitle("取消预约")
                        .setMessage("确认取消预约？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.cancelBooking(bookingNumber);
                            }
                        }).setNegativeButton("取消", null)
                        .show();
            }
            break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK leaves the screen as it is, and unknown request codes are
        // ignored.
        switch (requestCode) {
            case REQUEST_COMPLETE_INFO:
                if (resultCode == RESULT_OK) {
                    presenter.loadDetail(bookingNumber);
                }
                break;
            case REQUEST_COMMENT:
                if (resultCode == RESULT_OK) {
                    presenter.loadDetail(bookingNumber);
                }
                break;
            default:

        }
    }

    private void showChangeTimeDialog() {
        DateChangeDialog changeDialog = new DateChangeDialog(this);
        // Not cancelable, so the back key and outside touches do not dismiss it.
        changeDialog.setCancelable(false);
        changeDialog.show(new DateChangeDialog.CallbackToConfirm() {
            @Override
            public void callback(@NonNull String changedDate) {
                // The outcome arrives in onChangeTimeSuccess or onChangeTimeFail.
                presenter.changeTime(bookingNumber,changedDate);
            }
        });
    }


    @Override
    public void onDetailSuccess(DesignerBDetailBean bookingDetailBean) {
        // A null bean counts as "no booking" and goes to the else branch.
        if (bookingDetailBean != null) {
            // Ends the refresh indicator on every successful load, whether or not it came from a
            // pull.
            refreshLayout.refreshComplete();
            // Removes the error or empty view left by an earlier failed load.
            if (statusContainer != null) {
                statusContainer.removeAllViews();
                statusContainer.setVisibility(View.GONE);
            }

            String designerImage = bookingDetailBean.getDesignerImagUrl();
            this.designerOpenId = bookingDetailBean.getDesignerOpenId();
            designerAvatar.setImageURI(ImageUrlUtils.getImageUrl(designerImage,ImageUrlUtils.AVATAR_SIZE, 1.0f));
            designerNameText.setText(bookingDetailBean.getDesignerName());
            String budget = bookingDetailBean.getDesignerBudget();
            // An empty budget leaves the cost text as it was, so a reload keeps the earlier value.
            if (!TextUtils.isEmpty(budget)) {
                designCostText.setText(String.format("设计费: %1$s", budget));
            }

            arriveTimeText.setText(DateUtils.format(bookingDetailBean.getArriveAtTime(), "yyyy-MM-dd hh:mma"));
            bookingNumberText.setText(bookingNumber);
            createTimeText.setText(DateUtils.format(bookingDetailBean.getCreateTime(), "yyyy-MM-dd hh:mma"));
            userNameText.setText(bookingDetailBean.getUserRealname());
            userMobileText.setText(bookingDetailBean.getUserMobile());

            // true while no step is in progress or failed
            boolean hasNotEndStep = true;

            bookingStatus = bookingDetailBean.getBookingStatus();
            List<DesignerBDetailBean.ProgressesBean> statusSteps = bookingDetailBean.getProgresses();
            // If progresses is null or empty, this whole block is skipped. The step view, the
            // complete layout and the comment button keep their earlier visibility, and
            // hasNotEndStep stays true.
            if (statusSteps != null && statusSteps.size() > 0) {
                ArrayList<String> stepNames = new ArrayList<>();

                // Each step with status 1 (blue) or -2 (fail icon, gray) moves the current
                // position, so the last such step wins. For statuses [1, 1, 0] the position ends
                // at 1 in blue; for [1, -2] it ends at 1 with the fail icon.
                for (int i = 0; i < statusSteps.size(); i++) {

                    DesignerBDetailBean.ProgressesBean step = statusSteps.get(i);
                    stepNames.add(step.getTitle());
                    if (step.getStatus() == 1) {
                        stepView.setCurrentPosition(i);
                        stepView.setCurrentColor(getResources().getColor(R.color.main_blue));
                        hasNotEndStep = false;
                    } else if (step.getStatus() == -2) {
                        stepView.setCurrentPosition(i);
                        stepView.setCurrentIcon(getResources().getDrawable(R.mipmap.icon_booking_fail));
                        stepView.setCurrentColor(getResources().getColor(R.color.gray_444444));
                        hasNotEndStep = false;
                    }
                }
                stepView.setSteps(stepNames);
                stepView.setVisibility(View.VISIBLE);
                splitLine.setVisibility(View.VISIBLE);

                // With no step at status 1 or -2, the position is set one past the last index; for
                // example, 4 steps give position 4.
                if (hasNotEndStep) {
                    stepView.setCurrentPosition(statusSteps.size());
                }

                // The complete-info entry shows only when answered is 0, at least one step has
                // status 1 or -2, and the status is not -1, -2 or -3. For example, answered 0 with
                // a step at status 1 and status 0 shows it; the same data with status -2 hides it.
                if (bookingDetailBean.getAnswered() == 0 && !hasNotEndStep
                        && bookingStatus != -2
                        && bookingStatus != -1
                        && bookingStatus != -3) {
                    completeLayout.setVisibility(View.VISIBLE);
                } else {
                    completeLayout.setVisibility(View.GONE);
                }

                if (hasNotEndStep && bookingStatus == 1 && !bookingDetailBean.isComment()) {
                    //如果订单已经完成，处于系统结单状态，显示评论入口
                    commentButton.setVisibility(View.VISIBLE);
                } else {
                    commentButton.setVisibility(View.GONE);
                }
            }

            // Clears any DateStatusView added by an earlier load, so reloads do not stack them.
            // This runs for every status.
            this.changeDateLayout.removeAllViews();
            // Status 0 gives an active cancel button, -2 a disabled "canceled" one, and any other
            // status hides it.
            if (bookingStatus == 0) {
                cancelButton.setText(getString(R.string.cancel_booking));
                cancelButton.setEnabled(true);
                cancelButton.setVisibility(View.VISIBLE);
            } else if (bookingStatus == -2) {
                cancelButton.setText(getString(R.string.canceled));
                cancelButton.setEnabled(false);
                cancelButton.setVisibility(View.VISIBLE);
            } else {
                cancelButton.setVisibility(View.GONE);
            }

            // Only status 1 touches the change-time button and adds date views; for other statuses
            // the button keeps its earlier visibility.
            if (bookingStatus == 1) {
                Date arriveAtTimeDesigner = bookingDetailBean.getArriveAtTimeDesigner();
                int arriveAtTimeDesignerStatus = bookingDetailBean.getArriveAtTimeDesignerStatus();
                Date arriveAtTimeUser = bookingDetailBean.getArriveAtTimeUser();
                int arriveAtTimeUserStatus = bookingDetailBean.getArriveAtTimeUserStatus();
                if (hasNotEndStep) {
                    changeTimeButton.setVisibility(View.GONE);
                } else if (arriveAtTimeDesignerStatus == 2 && arriveAtTimeDesigner != null) {
                    changeTimeButton.setVisibility(View.GONE);
                    DateStatusView statusView = new DateStatusView(this);
                    statusView.setDisgnerStatus(arriveAtTimeDesignerStatus);
                    statusView.setDate(DateUtils.format(arriveAtTimeDesigner, "yyyy-MM-dd hh:mma"))
                            .setConfirmCallback(new DateStatusView.ConfirmCallback() {
                                @Override
                                public void callBack(String confirmDate) {
                                    // confirmDate is not used; only the booking number is sent,
                                    // and onConfirmSuccess reloads the detail.
                                    presenter.confirmTime(bookingNumber);
                                }
                            }).setRejectCallback(new DateStatusView.RejectCallback() {
                        @Override
                        public void callBack(String rejectDate) {
                            // If the user dismisses this dialog with the negative button, the
                            // booking stays as it is.
                            new AlertDialogBuilder(DesignerAppointActivity.this).setTitle("取消预约")
                                    .setMessage("对方已拒绝您原本的时间，是否取消本次预约？")
                                    .setPositiveButton("取消预约", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            presenter.cancelBooking(bookingNumber);
                                        }
                                    }).setNegativeButton("如重选时间", null)
                                    .show();
                        }
                    });
                    changeDateLayout.addView(statusView);
                } else if (arriveAtTimeUserStatus == 0) {
                    changeTimeButton.setVisibility(View.VISIBLE);
                } else if (arriveAtTimeUserStatus == 2) {
                    changeTimeButton.setVisibility(View.GONE);
                    DateStatusView statusView = new DateStatusView(this);
                    statusView.setUserStatus(arriveAtTimeUserStatus);
                    statusView.setDate(DateUtils.format(arriveAtTimeUser, "yyyy-MM-dd hh:mma"));
                    changeDateLayout.addView(statusView);
                } else {
                    changeTimeButton.setVisibility(View.GONE);
                }
            }

        } else {
            // Outside a pull, a null bean shows the empty view. During a pull it only ends the
            // refresh and keeps what is on screen.
            if (!refreshLayout.isRefreshing()) {
                showEmptyView();
            } else {
                refreshLayout.refreshComplete();
            }
        }
    }

    @Override
    public void onDetailFail(String errorCode, String errorMsg) {
        // The message is always shown; the full-screen error view replaces the content only when
        // no pull is running.
        ToastUtils.show(this, errorMsg);
        if (!refreshLayout.isRefreshing()) {
            showLoadError();
        } else {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public void onChangeTimeSuccess(String errorCode, String errorMsg) {
        // Hidden before the reload; the reload shows it again if the user status is still 0.
        changeTimeButton.setVisibility(View.GONE);
        presenter.loadDetail(bookingNumber);
    }

    @Override
    public void onChangeTimeFail(String errorCode, String errorMsg) {
        // The detail is not reloaded on failure, so the screen keeps its current state.
        changeTimeButton.setClickable(true);
        ToastUtils.show(this, errorMsg);
    }

    @Override
    public void onConfirmSuccess() {
        presenter.loadDetail(bookingNumber);
    }

    @Override
    public void onConfirmFail(String errorCode, String errorMsg) {
        ToastUtils.show(this, errorMsg);
    }

    @Override
    public void onCancelSuccess() {
        // Updated right away so the button reads "canceled" while the reload runs; if the reload
        // brings a status other than 0 or -2, the button is hidden.
        cancelButton.setText(getString(R.string.canceled));
        cancelButton.setEnabled(false);
        presenter.loadDetail(bookingNumber);
    }

    @Override
    public void onCancelFail(String errorCode, String errorMsg) {
        ToastUtils.show(this, errorMsg);
    }

    /**
     * The error view is built once and reused. prepareStatusContainer empties the container first,
     * since adding a view that still has a parent throws IllegalStateException. Its retry calls
     * loadBooking.
     */
    private void showLoadError() {
        prepareStatusContainer();
        if (errorStatusView == null) {
            errorStatusView = new StatusView(this, true);
            errorStatusView.setImageStatusResource(R.mipmap.not_content);
            errorStatusView.setStatusDecText(getString(R.string.loading_fail));
            errorStatusView.setStatusClickText(getString(R.string.refersh));
            errorStatusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick() {
                    loadBooking();
                }
            });
        }
        statusContainer.addView(errorStatusView);
    }

    /**
     * Built once and reused like the error view, but with no click action, so only a pull can
     * reload.
     */
    private void showEmptyView() {
        prepareStatusContainer();

        if (emptyStatusView == null) {
            emptyStatusView = new StatusView(this);
            emptyStatusView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyStatusView.setStatusDecText(getString(R.string.empty_view_dec_text));
        }
        statusContainer.addView(emptyStatusView);
    }

    /**
     * A ViewStub can be inflated once, and after that it is no longer in the hierarchy, so the
     * inflated container is cached in statusContainer. The layout root must be a LinearLayout for
     * the cast to hold.
     */
    private void prepareStatusContainer() {
        if (statusContainer == null) {
            statusContainer = (LinearLayout) ((ViewStub) findViewById(R.id.empty_viewgroup)).inflate();
        }
        statusContainer.removeAllViews();
        statusContainer.setVisibility(View.VISIBLE);
    }
}
