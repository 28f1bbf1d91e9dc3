/*
 * Binds one design-studio reservation record into a list row: the studio logo and name, the order
 * status (coloured by whether the order is cancelled), the order number, contact details and
 * address, and an optional demand line. Tapping the body opens order details, and tapping the
 * header opens the studio's web page. A footer shows either a cancel action or a progress action,
 * chosen by the record's button status. Cancelling asks for confirmation, then calls a presenter
 * that is created lazily for each binding. On success the record is changed to a cancelled state
 * in place and the shared adapter is told to refresh, so the row rebinds with the new status and
 * no footer.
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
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

import java.util.List;

public class JzBookingDesignStudioItemViewHolder extends BaseViewHold<ReservationRecordBean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView demandText, orderNumberText, userNameText, phoneText, addressText;
    public TextView nameText, statusText;
    public TextView cancelOrderText, checkProgressText;
    public LinearLayout itemLayout, stateContainer, topLayout;
    public SimpleDraweeView avatar;
    /**
     * The adapter that owns this holder; after a successful cancellation it is refreshed so the
     * changed record is bound again.
     */
    public RecyclerView.Adapter adapter;
    /**
     * Created on the first cancel tap after each bind and reused for later taps on the same
     * binding; onBindViewHolder sets it back to null.
     */
    public DesignerOrderDetailsPresenter presenter;
    /**
     * Built on the first cancel tap of a binding and then reshown, so its positive button acts on
     * the record captured at that bind.
     */
    public AlertDialogUtil alertDialog;


    /**
     * Looks up every child view once; binding then only fills these views and never searches the
     * layout again.
     */
    public JzBookingDesignStudioItemViewHolder(RecyclerView.Adapter adapter, View itemRootView) {
        super(itemRootView);
        this.adapter = adapter;

        topLayout = itemRootView.findViewById(R.id.ll_item_top_layout);
        avatar = itemRootView.findViewById(R.id.iv_avatar);
        nameText = itemRootView.findViewById(R.id.tv_name);
        statusText = itemRootView.findViewById(R.id.tv_status);

        itemLayout = itemRootView.findViewById(R.id.ll_item_layout);
        orderNumberText = itemRootView.findViewById(R.id.tv_order_number);
        userNameText = itemRootView.findViewById(R.id.tv_user_name);
        phoneText = itemRootView.findViewById(R.id.tv_phone_number);
        addressText = itemRootView.findViewById(R.id.tv_house_address);
        stateContainer = itemRootView.findViewById(R.id.ll_state_container);
        cancelOrderText = itemRootView.findViewById(R.id.tv_cancel_order);
        checkProgressText = itemRootView.findViewById(R.id.tv_check_progress);
        demandText = itemRootView.findViewById(R.id.tv_demand);
    }


    @Override
    public void onBindViewHolder(int position, List<ReservationRecordBean> list) {
        // When PatchProxy reports the call as supported, the rest of the binding is skipped; each
        // listener below starts with the same guard.
        if (PatchProxy.proxy(new Object[]{new Integer(position), list}, this, changeQuickRedirect, false, 10359, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A position of -1, a null list or a position past the end leaves the row showing whatever
        // the previous binding put there.
        if (position == -1 || list == null || position >= list.size()) {
            return;
        }

        ReservationRecordBean bean = list.get(position);
        //复用时重建，避免操作到之前绑定的订单
        presenter = null;
        // The dialog is cleared for the same reason as the presenter, because its positive-button
        // listener holds the previously bound record.
        alertDialog = null;
        // Requests the logo at 30 by 30 through ImageUtil before handing the URI to the drawee
        // view.
        avatar.setImageURI(ImageUtil.getDPUri(bean.getDesignStudioLogo(), 30, 30, false));
        nameText.setText(bean.getDesignStudioName() == null ? "" : bean.getDesignStudioName());
        statusText.setText(bean.getOrderStatusStr() == null ? "" : bean.getOrderStatusStr());
        // Only a value of 1 counts as cancelled and gets grey text; 0 or any other value uses the
        // dfaf7d colour.
        if (bean.getHasCancelled() == 1) {
            statusText.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        } else {
            statusText.setTextColor(mContext.getResources().getColor(R.color.dfaf7d));
        }
        orderNumberText.setText(bean.getOrderNumber() == null ? "" : bean.getOrderNumber());
        userNameText.setText(bean.getUserName() == null ? "" : bean.getUserName());
        phoneText.setText(bean.getUserTel() == null ? "" : bean.getUserTel());
        // City/district and street are joined with no separator, for example "DistrictA" + "Road
        // 5" gives "DistrictARoad 5"; if either part is null the whole line is blank.
        addressText.setText(bean.getCtAndDistName() == null || bean.getAddress() == null ? "" : bean.getCtAndDistName() + bean.getAddress());

        // isEmpty is true for both null and "", so the demand row is hidden in either case;
        // otherwise the text is shown after the label prefix.
        if (TextUtils.isEmpty(bean.getUserDemand())) {
            demandText.setVisibility(View.GONE);
        } else {
            demandText.setVisibility(View.VISIBLE);
            demandText.setText(String.format("需求描述：%s", bean.getUserDemand()));
        }
        //跳转订单详情
        itemLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10360, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Sends only the order id, the activity user id and role type 4 to the details
                // screen, as a Parcelable extra under "data".
                DesignerBookingResponseBean orderBean = new DesignerBookingResponseBean();
                orderBean.orderId = bean.getOrderId();
                orderBean.activityUserId = bean.getActivityUserId();
                orderBean.roleType = 4;
                mContext.startActivity(new Intent(mContext, DesignerOrderDetailsActivity.class).putExtra("data", (Parcelable) orderBean));
            }
        });
        //设计工作室页面
        topLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10361, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("title", "no_title");
                // The studio id is appended directly to the detail URL base, and "no_title" is
                // passed as the title extra.
                intent.putExtra("url", HttpConstants.designStudioDetailUrl + bean.getDesignStudioId());
                mContext.startActivity(intent);
            }
        });

        //展示底部view
        if (bean.getButtonStatus() > 0) {
            stateContainer.setVisibility(View.VISIBLE);
            if (bean.getButtonStatus() == 1) {
                //取消预约
                cancelOrderText.setVisibility(View.VISIBLE);
                // The listener is replaced on every bind with status 1, so a tap acts on the bean
                // bound this time, not on an earlier one.
                cancelOrderText.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10362, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The presenter has to exist before the dialog's positive button can call
                        // operateOrder, so it is built first in the same click.
                        if (presenter == null) {
                            presenter = new DesignerOrderDetailsPresenter(mContext, new IDesignerBookingDetailsView() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                // Every callback in this view closes the progress dialog shown
                                // before operateOrder. Only showDetailsError also shows a toast,
                                // and only onDetailsLoaded changes the record.
                                @Override
                                public void showDetails(BaseBean bean) {
                                    if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 10364, new Class[]{BaseBean.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ((HxBaseActivity) mContext).dismissDialog();
                                }

                                @Override
                                public void showDetailsError(String message) {
                                    if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 10365, new Class[]{String.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ((HxBaseActivity) mContext).dismissDialog();
                                    ToastUtil.makeToast(mContext, message);
                                }

                                @Override
                                public void showDetailsEmpty() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10366, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ((HxBaseActivity) mContext).dismissDialog();
                                }

                                @Override
                                public void showCancelMessage(String message) {
                                    if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 10367, new Class[]{String.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ((HxBaseActivity) mContext).dismissDialog();
                                }

                                // All these callbacks cast mContext to HxBaseActivity, so the list
                                // must be hosted by such an activity.
                                @Override
                                public void onDetailsLoaded() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10363, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ((HxBaseActivity) mContext).dismissDialog();
                                    // The row's data is marked as user-cancelled: demand status 5,
                                    // the status text, the cancelled flag 1 and button status 0.
                                    // After the refresh the status is grey and the footer is
                                    // hidden.
                                    bean.setOrderDemandStatus(5);
                                    bean.setOrderStatusStr("用户取消");
                                    bean.setHasCancelled(1);
                                    bean.setButtonStatus(0);
                                    // Refreshes the whole adapter rather than one item, because
                                    // this holder does not track its own adapter position.
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                        //弹窗确认取消
                        if (alertDialog == null) {
                            // The negative button has no listener, so it just closes the dialog.
                            // The positive button shows a progress dialog and then asks the
                            // presenter to cancel this order id.
                            alertDialog = new AlertDialogUtil(((HxBaseActivity) mContext))
                                    .setTitle("确认取消预约？")
                                    .setMessage("取消后，设计工作室将不再联系您")
                                    .setNegativeButton("不要取消", null)
                                    .setPositiveButton(" 仍然取消", new AlertDialogUtil.OnClickListener() {
                                        public static ChangeQuickRedirect changeQuickRedirect;

                                        @Override
                                        public void onClick(DialogInterface dialog) {
                                            if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 10368, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
                                                return;
                                            }
                                            ((HxBaseActivity) mContext).showDialog();
                                            presenter.operateOrder(bean.getOrderId());
                                        }
                                    });
                            // Both branches show the dialog; only the first tap after a bind pays
                            // the cost of building it.
                            alertDialog.show();
                        } else {
                            alertDialog.show();
                        }

                    }
                });
            } else {
                // The button is hidden explicitly because a recycled row could otherwise keep a
                // cancel button that was made visible for an earlier record.
                cancelOrderText.setVisibility(View.GONE);
            }
            if (bean.getButtonStatus() == 2) {
                //查看进度
                checkProgressText.setVisibility(View.VISIBLE);
                checkProgressText.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10369, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Intent intent = new Intent(mContext, ReservationProgressActivity.class);
                        // The reservation id passed to the progress screen is the same order id
                        // used for cancellation.
                        intent.putExtra("RESERVATION_ID", bean.getOrderId());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                // Hidden explicitly for the same recycling reason as the cancel button.
                checkProgressText.setVisibility(View.GONE);
            }
        } else {
            // Without this, a recycled row would keep a footer shown for a previous record that
            // had actions.
            stateContainer.setVisibility(View.GONE);
        }
    }


}
