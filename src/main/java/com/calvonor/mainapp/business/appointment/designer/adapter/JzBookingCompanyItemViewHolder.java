/*
 * Binds one reservation record into a row of the decoration-company booking list and wires its
 * taps. A tap on the body opens the order details screen, and a tap on the header opens the
 * company page in HtmlActivity. The record's button status decides which action buttons show.
 * Cancelling runs in this order: a confirm dialog appears, a loading dialog shows, and the
 * presenter's operateOrder is called. Its success callback then rewrites the record in place and
 * tells the shared adapter to rebind, so the row redraws as cancelled.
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
import com.calvonor.mainapp.frame.presenters.appointment.designer.DesignerOrderDetailsPresenter;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IDesignerBookingDetailsView;

import java.util.List;

/**
 * 装修公司预约记录列表项
 */

public class JzBookingCompanyItemViewHolder extends BaseViewHold<ReservationRecordBean> {
    public LinearLayout topLayout;
    public TextView nameView;
    public TextView statusView;
    public LinearLayout itemLayout;
    public TextView orderNumberView;
    public TextView userNameView;
    public TextView phoneView;
    public TextView addressView;
    public LinearLayout stateContainer;
    public TextView cancelButton;
    public TextView progressButton;
    public TextView demandView;

    /**
     * This is the adapter that owns the list. It is refreshed after a successful cancel so the
     * changed record is drawn again.
     */
    public RecyclerView.Adapter adapter;
    /**
     * This is tied to the record bound last, because its callbacks capture that record.
     * onBindViewHolder clears it whenever a cancellable record is bound.
     */
    public DesignerOrderDetailsPresenter presenter;
    /**
     * This confirm dialog is cached on the same terms as the presenter, and its positive button
     * captures the bound record.
     */
    public AlertDialogUtil dialog;

    public JzBookingCompanyItemViewHolder(RecyclerView.Adapter adapter, View itemView) {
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
        cancelButton = itemView.findViewById(R.id.tv_cancel_order);
        progressButton = itemView.findViewById(R.id.tv_check_progress);
        demandView = itemView.findViewById(R.id.tv_demand);
    }

    @Override
    public void onBindViewHolder(int position, List<ReservationRecordBean> dataList) {
        // The guard returns without touching the views when the position is -1, the list is null
        // or the position is past the end, so the row keeps its previous content.
        if (position == -1 || dataList == null || position >= dataList.size()) {
            return;
        }
        final ReservationRecordBean record = dataList.get(position);
        nameView.setText(record.getCompanyName() == null ? "" : record.getCompanyName());
        statusView.setText(record.getOrderStatusStr() == null ? "" : record.getOrderStatusStr());

        // 用户取消时改变状态字体颜色
        if (record.getHasCancelled() == 1) {
            statusView.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        } else {
            statusView.setTextColor(mContext.getResources().getColor(R.color.dfaf7d));
        }
        orderNumberView.setText(record.getOrderNumber() == null ? "" : record.getOrderNumber());
        userNameView.setText(record.getUserName() == null ? "" : record.getUserName());
        phoneView.setText(record.getUserTel() == null ? "" : record.getUserTel());
        // The address is shown only when both parts are non-null, and they are joined with no
        // separator. If either part is null, the whole field is blank.
        addressView.setText(record.getCtAndDistName() == null || record.getAddress() == null ? "" :
                record.getCtAndDistName() + record.getAddress());

        if (TextUtils.isEmpty(record.getUserDemand())) {
            demandView.setVisibility(View.GONE);
        } else {
            demandView.setVisibility(View.VISIBLE);
            demandView.setText(String.format("需求描述：%s", record.getUserDemand()));
        }
        // 详情页
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen gets a new bean that carries only the order id, the activity
                // user id and a fixed role type of 2. It is passed under the "data" extra, and the
                // cast requires the bean to be Parcelable.
                DesignerBookingResponseBean data = new DesignerBookingResponseBean();
                data.orderId = record.getOrderId();
                data.activityUserId = record.getActivityUserId();
                data.roleType = 2;
                mContext.startActivity(new Intent(mContext, DesignerOrderDetailsActivity.class).putExtra("data", (Parcelable) data));

            }
        });

        // 公司详情
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HtmlActivity.class);
                // The company id is appended directly to HttpConstants.decoCorpDetailUrl, and "no_title" is
                // passed as the title.
                intent.putExtra("url", HttpConstants.decoCorpDetailUrl + record.getCompanyId());
                intent.putExtra("title", "no_title");
                mContext.startActivity(intent);

            }
        });

        // A value of 1 shows only the cancel button and 2 shows only the progress button. Any
        // other positive value shows the container with both buttons hidden, and zero or a
        // negative value hides the container.
        if (record.getButtonStatus() > 0) {
            stateContainer.setVisibility(View.VISIBLE);
            if (record.getButtonStatus() == 1) {
                cancelButton.setVisibility(View.VISIBLE);
                // Holders are recycled, so a dialog or presenter left from the previous record
                // would cancel that record's order. Clearing them forces both to be rebuilt for
                // the record bound now.
                dialog = null;
                presenter = null;
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The presenter is built on the first tap and kept for later taps until the
                        // next bind. Every callback casts mContext to HxBaseActivity, so the host
                        // must be one.
                        if (presenter == null) {
                            presenter = new DesignerOrderDetailsPresenter(mContext, new IDesignerBookingDetailsView() {
                                @Override
                                public void showDetails(BaseBean data) {
                                    ((HxBaseActivity) mContext).dismissDialog();
                                }

                                @Override
                                public void showDetailsError(String message) {
                                    ((HxBaseActivity) mContext).dismissDialog();
                                    ToastUtil.makeToast(mContext, message);
                                }

                                @Override
                                public void showDetailsEmpty() {
                                    ((HxBaseActivity) mContext).dismissDialog();
                                }

                                @Override
                                public void showCancelMessage(String message) {
                                    ((HxBaseActivity) mContext).dismissDialog();
                                }

                                // Once the cancel succeeds, the local record is set to a cancelled
                                // state: demand status 5, a fixed status label, hasCancelled 1 and
                                // buttonStatus 0. notifyDataSetChanged then rebinds, which greys
                                // the status text and hides the button container.
                                @Override
                                public void onDetailsLoaded() {
                                    ((HxBaseActivity) mContext).dismissDialog();
                                    record.setOrderDemandStatus(5);
                                    record.setOrderStatusStr("用户取消");
                                    record.setHasCancelled(1);
                                    record.setButtonStatus(0);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }

                        // The confirm dialog is built once per bound record and shown again on
                        // later taps.
                        if (dialog == null) {
                            // The negative button has no listener and only closes the dialog. The
                            // positive one starts the cancel, and the presenter is never null here
                            // because it was built earlier in the same click.
                            dialog = new AlertDialogUtil((HxBaseActivity) mContext).setTitle("确认取消预约？").setMessage("取消后，装修公司将不再联系您").setNegativeButton("不要取消", null).setPositiveButton(" 仍然取消", new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog) {
                                    ((HxBaseActivity) mContext).showDialog();
                                    presenter.operateOrder(record.getOrderId());

                                }
                            });
                            dialog.show();
                        } else {
                            dialog.show();
                        }
                    }
                });
            } else {
                // Hiding the button is enough for records that cannot be cancelled. The dialog and
                // presenter fields are left as they are, because no tap can reach them.
                cancelButton.setVisibility(View.GONE);
            }

            if (record.getButtonStatus() == 2) {
                progressButton.setVisibility(View.VISIBLE);
                progressButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ReservationProgressActivity.class);
                        // The progress screen receives the order id under the "RESERVATION_ID"
                        // key.
                        intent.putExtra("RESERVATION_ID", record.getOrderId());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                progressButton.setVisibility(View.GONE);
            }
        } else {
            // With the container gone, neither action button can be tapped, whatever listeners an
            // earlier bind left on them.
            stateContainer.setVisibility(View.GONE);
        }
    }
}
