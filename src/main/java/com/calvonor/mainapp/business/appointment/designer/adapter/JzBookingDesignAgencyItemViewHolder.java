/*
 * Binds one designer-agency reservation record to a recycled list row. It fills the row's text
 * views, colours the status, and sets click targets that open the order details, the agency's web
 * page or the progress screen. A cancel button asks for confirmation and then calls a presenter.
 * On success the presenter's callback edits the record in place and asks the adapter to redraw.
 * The presenter and dialog fields are cleared on each bind of a cancellable row and built on the
 * first tap, and every cast of mContext assumes it is an HxBaseActivity.
 */
package com.calvonor.mainapp.business.appointment.designer.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.appointment.designer.DesignerOrderDetailsActivity;
import com.calvonor.mainapp.business.reservation.ReservationProgressActivity;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingResponseBean;
import com.calvonor.mainapp.frame.bean.appointment.ReservationRecordBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.presenters.appointment.designer.DesignerOrderDetailsPresenter;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IDesignerBookingDetailsView;

import java.util.List;

public class JzBookingDesignAgencyItemViewHolder extends BaseViewHold<ReservationRecordBean> {

    /**
     * Kept so a successful cancel can call notifyDataSetChanged and redraw the row from the edited
     * record.
     */
    public RecyclerView.Adapter adapter;

    public LinearLayout topLayout;
    public TextView nameView;
    public TextView statusView;
    public LinearLayout itemLayout;
    public TextView orderNumberView;
    public TextView userNameView;
    public TextView phoneView;
    public TextView addressView;
    public LinearLayout stateContainer;
    public TextView cancelOrderView;
    public TextView checkProgressView;
    public TextView demandView;

    /**
     * Holds the confirmation dialog for the record most recently bound as cancellable, so repeated
     * taps reuse one dialog.
     */
    public AlertDialogUtil dialogUtil;

    /**
     * Child views are looked up once here, and each bind only updates them.
     */
    public JzBookingDesignAgencyItemViewHolder(RecyclerView.Adapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        topLayout = itemView.findViewById(R.id.ll_item_top_layout);
        nameView = itemView.findViewById(R.id.tv_name);
        statusView = itemView.findViewById(R.id.tv_status);
        itemLayout = itemView.findViewById(R.id.ll_item_layout);
        orderNumberView = itemView.findViewById(R.id.tv_order_number);
        userNameView = itemView.findViewById(R.id.tv_user_name);
        phoneView = itemView.findViewById(R.id.tv_phone_number);
        addressView = itemView.findViewById(R.id.tv_house_address);
        stateContainer = itemView.findViewById(R.id.ll_state_container);
        cancelOrderView = itemView.findViewById(R.id.tv_cancel_order);
        checkProgressView = itemView.findViewById(R.id.tv_check_progress);

        demandView = itemView.findViewById(R.id.tv_demand);
    }

    @Override
    public void onBindViewHolder(int position, List<ReservationRecordBean> list) {
        // An invalid position or a missing list returns before any view is touched, so the row
        // keeps whatever it showed before.
        if (position == -1 || list == null || position >= list.size()) {
            return;
        }

        ReservationRecordBean recordBean = list.get(position);
        // Null fields become empty strings so a recycled row never keeps text from an earlier
        // record.
        nameView.setText(recordBean.getCompanyName() == null ? "" : recordBean.getCompanyName());
        statusView.setText(recordBean.getOrderStatusStr() == null ? "" : recordBean.getOrderStatusStr());
        // Both branches set a colour because the view is reused. A hasCancelled of 1 greys the
        // status, and any other value uses the accent colour.
        if (recordBean.getHasCancelled() == 1) {
            statusView.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        } else {
            statusView.setTextColor(mContext.getResources().getColor(R.color.dfaf7d));
        }

        orderNumberView.setText(recordBean.getOrderNumber() == null ? "" : recordBean.getOrderNumber());
        userNameView.setText(recordBean.getUserName() == null ? "" : recordBean.getUserName());
        phoneView.setText(recordBean.getUserTel() == null ? "" : recordBean.getUserTel());
        // The address shows only when both parts are non-null. If either is null the view is blank
        // rather than half-filled.
        addressView.setText(recordBean.getCtAndDistName() == null || recordBean.getAddress() == null ? "" : recordBean.getCtAndDistName() + recordBean.getAddress());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the demand line.
        if (TextUtils.isEmpty(recordBean.getUserDemand())) {
            demandView.setVisibility(View.GONE);
        } else {
            demandView.setVisibility(View.VISIBLE);
            demandView.setText(String.format("需求描述：%s", recordBean.getUserDemand()));
        }
        // Listeners are set again on every bind so each one captures the record now shown, not one
        // from an earlier use of this holder.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DesignerBookingResponseBean bean = new DesignerBookingResponseBean();
                bean.orderId = recordBean.getOrderId();
                bean.activityUserId =recordBean.getActivityUserId();
                // The details screen receives the order id, the activity user id and a role type
                // of 3. The cast picks the Parcelable overload of putExtra.
                bean.roleType = 3;
                mContext.startActivity(new Intent(mContext, DesignerOrderDetailsActivity.class)
                        .putExtra("data", (Parcelable) bean));
            }
        });
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HtmlActivity.class);
                // The page URL is the agency base address followed by the record's company id.
                intent.putExtra("url", UrlConstants.URL_DESIGN_ORGANIZATION + recordBean.getCompanyId());
                intent.putExtra("title", "no_title");
                mContext.startActivity(intent);
            }
        });


        // A buttonStatus of 1 shows cancel and 2 shows progress. Any other positive value, such as
        // 3, shows the container with both buttons hidden, and zero or below hides the container.
        if (recordBean.getButtonStatus() > 0) {
            stateContainer.setVisibility(View.VISIBLE);

            if (recordBean.getButtonStatus() == 1) {
                cancelOrderView.setVisibility(View.VISIBLE);
                // Cleared so taps on this recycled row don't reuse a dialog or presenter whose
                // callbacks still refer to the previous record.
                dialogUtil = null;
                presenter = null;

                cancelOrderView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The presenter is created on the first tap and then kept in the field for
                        // later taps until the next bind.
                        if (presenter == null) {
                            presenter = new DesignerOrderDetailsPresenter(mContext, new IDesignerBookingDetailsView() {
                                @Override
                                public void onDetailsLoaded() {
                                    ((HxBaseActivity) mContext).dismissDialog();

                                    // On success the record is marked cancelled locally.
                                    // hasCancelled 1 greys the status, and buttonStatus 0 hides
                                    // the buttons once notifyDataSetChanged rebinds the row.
                                    recordBean.setOrderDemandStatus(5);
                                    recordBean.setOrderStatusStr("用户取消");
                                    recordBean.setHasCancelled(1);
                                    recordBean.setButtonStatus(0);
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void showDetails(BaseBean object) {
                                    ((HxBaseActivity) mContext).dismissDialog();
                                }

                                @Override
                                public void showDetailsEmpty() {
                                    ((HxBaseActivity) mContext).dismissDialog();
                                }

                                @Override
                                public void showDetailsError(String msg) {
                                    ((HxBaseActivity) mContext).dismissDialog();
                                    // Only the error callback shows the message. The other
                                    // callbacks just close the progress dialog opened before the
                                    // request.
                                    ToastUtil.makeToast(mContext, msg);
                                }

                                @Override
                                public void showCancelMessage(String msg) {
                                    ((HxBaseActivity) mContext).dismissDialog();
                                }
                            });
                        }
                        // 取消按钮
                        if (dialogUtil == null) {
                            // The dialog is built on the first tap after a bind and reused until the next bind. "不要取消"
                            // passes a null listener, so it only closes the dialog.
                            dialogUtil = new AlertDialogUtil((HxBaseActivity) mContext)
                                    .setTitle("确认取消预约？")
                                    .setMessage("取消后，设计机构将不再联系您")
                                    .setNegativeButton("不要取消", null)
                                    .setPositiveButton(" 仍然取消", new AlertDialogUtil.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog) {
                                            ((HxBaseActivity) mContext).showDialog();

                                            // presenter is non-null here because the same click
                                            // handler assigns it before the dialog can be built or
                                            // shown.
                                            presenter.operateOrder(recordBean.getOrderId());
                                        }
                                    });
                            dialogUtil.show();
                        } else {
                            dialogUtil.show();
                        }
                    }
                });
            } else {
                cancelOrderView.setVisibility(View.GONE);
            }
            // Checked apart from the cancel branch, so a status of 1 hides progress and a status
            // of 2 hides cancel.
            if (recordBean.getButtonStatus() == 2) {
                checkProgressView.setVisibility(View.VISIBLE);

                checkProgressView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ReservationProgressActivity.class);
                        // The progress screen gets the order id under the key RESERVATION_ID.
                        intent.putExtra("RESERVATION_ID", recordBean.getOrderId());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                checkProgressView.setVisibility(View.GONE);
            }
        } else {
            // Zero or a negative buttonStatus hides both buttons together with their container.
            stateContainer.setVisibility(View.GONE);
        }
    }

    /**
     * This is created lazily in the cancel click handler and kept until the next bind of a cancellable row.
     */
    public DesignerOrderDetailsPresenter presenter;
}
