/*
 * Binds one designer reservation record into a list row: the top area shows the designer's avatar,
 * name and status, the middle shows order number, user name, phone, address and an optional demand
 * line, and the bottom bar shows a cancel or a check-progress button chosen by buttonStatus.
 * Tapping the middle opens the order detail screen, and tapping the top opens a web page for the
 * designer. Cancelling goes through a confirm dialog and a presenter that are each built once per
 * holder. On success the presenter marks the stored record as cancelled and refreshes the whole
 * adapter. mContext is cast to HxBaseActivity in the cancel path, so that path requires the
 * hosting context to be one.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.ImageUtil;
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
import com.calvonor.mainapp.frame.utils.StringUtils;

import java.util.List;

/**
 * 预约设计师记录列表条目ViewHolder
 */
public class JzBookingDesignerItemViewHolder extends BaseViewHold<ReservationRecordBean> {
    // 列表条目上部区域头像
    public SimpleDraweeView avatarView;
    // 列表条目上部区域设计师名称
    public TextView nameText;
    // 列表条目上部区域订单状态
    public TextView statusText;
    // 列表条目上部区域
    public LinearLayout topLayout;
    // 列表条目中部区域容器
    public LinearLayout itemLayout;
    // 列表条目中部订单编号
    public TextView orderNumberText;
    // 列表条目中部区域用户姓名
    public TextView userNameText;
    // 列表条目中部区域用户手机号
    public TextView phoneText;
    // 列表条目中部区域房屋地址
    public TextView addressText;
    //需求描述
    public TextView demandText;
    // 列表条目底部区域容器
    public LinearLayout stateContainer;
    // 列表条目底部区域取消按钮
    public TextView cancelOrderText;
    // 列表条目底部区域查看进度按钮
    public TextView checkProgressText;
    // 取消订单确认弹框
    public AlertDialogUtil cancelDialog;
    // 预约相关操作处理类
    public DesignerOrderDetailsPresenter detailsPresenter;
    // 当前点击取消的条目数据
    private ReservationRecordBean cancelBean;
    // 列表adapter
    public RecyclerView.Adapter adapter;

    /**
     * The adapter is kept so a successful cancel can refresh the list. Each child view is looked
     * up once here, so every bind only updates content.
     */
    public JzBookingDesignerItemViewHolder(RecyclerView.Adapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        topLayout = (LinearLayout) view.findViewById(R.id.ll_item_top_layout);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.iv_avatar);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        statusText = (TextView) view.findViewById(R.id.tv_status);
        itemLayout = (LinearLayout) view.findViewById(R.id.ll_item_layout);
        orderNumberText = (TextView) view.findViewById(R.id.tv_order_number);
        userNameText = (TextView) view.findViewById(R.id.tv_user_name);
        phoneText = (TextView) view.findViewById(R.id.tv_phone_number);
        addressText = (TextView) view.findViewById(R.id.tv_house_address);
        stateContainer = (LinearLayout) view.findViewById(R.id.ll_state_container);
        cancelOrderText = (TextView) view.findViewById(R.id.tv_cancel_order);
        checkProgressText = (TextView) view.findViewById(R.id.tv_check_progress);
        demandText = (TextView) view.findViewById(R.id.tv_demand);
    }

    @Override
    public void onBindViewHolder(int position, List<ReservationRecordBean> list) {
        // RecyclerView.NO_POSITION is -1. For that position, a null list or an index past the end,
        // the method returns without binding, and the row keeps whatever it last showed.
        if (position == -1 || list == null || position >= list.size()) {
            return;
        }
        ReservationRecordBean bean = list.get(position);
        avatarView.setImageURI(ImageUtil.getDPUri(bean.getDesignerImage(), 30, 30, false));
        nameText.setText(bean.getDesignerName() == null ? "" : bean.getDesignerName());
        statusText.setText(bean.getOrderStatusStr() == null ? "" : bean.getOrderStatusStr());
        // The color is set in both branches because holders are recycled. A hasCancelled value of
        // 1 gives gray, and any other value gives the dfaf7d color. Without the else branch, a
        // reused row could keep the gray of a cancelled record.
        if (bean.getHasCancelled() == 1) {
            statusText.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        } else {
            statusText.setTextColor(mContext.getResources().getColor(R.color.dfaf7d));
        }
        // Empty or null values become "" so a recycled row never keeps the previous record's text.
        orderNumberText.setText(TextUtils.isEmpty(bean.getOrderNumber()) ? "" : bean.getOrderNumber());
        userNameText.setText(TextUtils.isEmpty(bean.getUserName()) ? "" : bean.getUserName());
        phoneText.setText(TextUtils.isEmpty(bean.getUserTel()) ? "" : bean.getUserTel());
        // The address joins the city and district name and the street address with no separator,
        // each part passed through StringUtils.nullToEmpty. For example, "A区" and "B路1号" give
        // "A区B路1号". When both are empty the text is "".
        addressText.setText(TextUtils.isEmpty(bean.getCtAndDistName()) && TextUtils.isEmpty(bean.getAddress()) ? ""
                : StringUtils.nullToEmpty(bean.getCtAndDistName()) + StringUtils.nullToEmpty(bean.getAddress()));
        // The demand line is hidden when there is no demand. Otherwise it is shown with the
        // "需求描述：" prefix, and both branches set visibility so recycled rows stay correct.
        if (TextUtils.isEmpty(bean.getUserDemand())) {
            demandText.setVisibility(View.GONE);
        } else {
            demandText.setVisibility(View.VISIBLE);
            demandText.setText(String.format("需求描述：%s", bean.getUserDemand()));
        }
        // Listeners are reassigned on every bind because each one captures this bind's bean.
        // Reusing an old listener would open the previous record of a recycled row.
        itemLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives orderId, activityUserId and roleType 1 under "data".
                // The Parcelable cast picks the putExtra(String, Parcelable) overload and throws
                // ClassCastException at run time if the bean does not implement Parcelable.
                DesignerBookingResponseBean requestBean = new DesignerBookingResponseBean();
                requestBean.orderId = bean.getOrderId();
                requestBean.activityUserId = bean.getActivityUserId();
                requestBean.roleType = 1;
                mContext.startActivity(new Intent(mContext, DesignerOrderDetailsActivity.class)
                        .putExtra("data", (Parcelable) requestBean));
            }
        });
        topLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web page gets the title extra "no_title" and a url formed by appending
                // designerId directly to HttpConstants.designerDetailUrl.
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("title", "no_title");
                String url = HttpConstants.designerDetailUrl + bean.getDesignerId();
                intent.putExtra("url", url);
                mContext.startActivity(intent);
            }
        });

        // A buttonStatus of 1 shows only the cancel button, and 2 shows only check progress. Any
        // other positive value shows the bar with both buttons hidden, and 0 or below hides the
        // whole bar.
        if (bean.getButtonStatus() > 0) {
            stateContainer.setVisibility(View.VISIBLE);
            // 可取消
            if (bean.getButtonStatus() == 1) {
                cancelOrderText.setVisibility(View.VISIBLE);
                cancelOrderText.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The presenter and dialog below are created on the first tap and then
                        // reused, so their callbacks would otherwise keep the bean captured at
                        // that first tap. They read cancelBean instead, which this line points at
                        // the row tapped most recently.
                        cancelBean = bean;
                        if (detailsPresenter == null) {
                            // The presenter is built lazily. Each callback dismisses the loading
                            // dialog that the confirm button shows, so no result path leaves it on
                            // screen.
                            detailsPresenter = new DesignerOrderDetailsPresenter(mContext, new IDesignerBookingDetailsView() {
                                @Override
                                public void showCancelMessage(String message) {
                                    ((HxBaseActivity) mContext).dismissDialog();
                                }

                                @Override
                                public void showDetails(BaseBean bean) {
                                    ((HxBaseActivity) mContext).dismissDialog();
                                }

                                @Override
                                public void showDetailsError(String message) {
                                    ((HxBaseActivity) mContext).dismissDialog();
                                    // Only the error callback tells the user something, by showing
                                    // the presenter's message as a toast.
                                    ToastUtil.makeToast(mContext, message);
                                }

                                @Override
                                public void onDetailsLoaded() {
                                    ((HxBaseActivity) mContext).dismissDialog();
                                    // onDetailsLoaded is handled as a successful cancel and edits
                                    // the record in place. The rebind from notifyDataSetChanged
                                    // then turns the status gray, because hasCancelled is 1, and
                                    // hides the bottom bar, because buttonStatus is 0.
                                    cancelBean.setOrderDemandStatus(5);
                                    cancelBean.setOrderStatusStr("用户取消");
                                    cancelBean.setHasCancelled(1);
                                    cancelBean.setButtonStatus(0);
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void showDetailsEmpty() {
                                    ((HxBaseActivity) mContext).dismissDialog();
                                }
                            });
                        }
                        // The dialog is built once and shown again on later taps. The negative
                        // button has no listener. The positive button shows the loading dialog and
                        // asks the presenter to operate on cancelBean's order id.
                        if (cancelDialog == null) {
                            cancelDialog = new AlertDialogUtil((HxBaseActivity) mContext)
                                    .setTitle("确认取消预约？")
                                    .setMessage("取消后，设计师将不再联系您")
                                    .setNegativeButton("不要取消", null)
                                    .setPositiveButton(" 仍然取消", new AlertDialogUtil.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog) {
                                            ((HxBaseActivity) mContext).showDialog();
                                            detailsPresenter.operateOrder(cancelBean.getOrderId());
                                        }
                                    });
                            cancelDialog.show();
                        } else {
                            cancelDialog.show();
                        }
                    }
                });
            } else {
                // Hiding the button here matters because a recycled row may have shown it for a
                // cancellable record.
                cancelOrderText.setVisibility(View.GONE);
            }
            // 可查看详情进度
            if (bean.getButtonStatus() == 2) {
                checkProgressText.setVisibility(View.VISIBLE);
                checkProgressText.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ReservationProgressActivity.class);
                        // The progress screen gets the order id under the "RESERVATION_ID" extra.
                        intent.putExtra("RESERVATION_ID", bean.getOrderId());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                checkProgressText.setVisibility(View.GONE);
            }
        } else {
            // A buttonStatus of 0 or below, including after a successful cancel, hides the whole
            // bottom bar.
            stateContainer.setVisibility(View.GONE);
        }
    }
}
