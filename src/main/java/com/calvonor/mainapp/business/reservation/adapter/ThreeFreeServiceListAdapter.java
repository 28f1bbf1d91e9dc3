/*
 * Turns a list of DesignOrderListBean items into list rows, choosing for each row's order status
 * and order type which of the detail, confirm and cancel buttons show, what they say and what a
 * click does. Each bind first resets the buttons to defaults and then lets one status branch
 * override them, because view holders are reused. Click handlers go to the adapter-level methods,
 * which send a BuryingPointUtils tracking event and then open an activity, a dialog or a presenter
 * request. The cancel and confirm flows post DesignOrderEvent.REFRESH on EventBus after success so
 * the list can reload. Several flows cast mContext to HxBaseActivity or Activity, so the adapter
 * has to be built with an activity context.
 */
package com.calvonor.mainapp.business.reservation.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.SeeNetLargePhotoActivity;
import com.calvonor.mainapp.business.reservation.DesignOrderEvent;
import com.calvonor.mainapp.business.reservation.DesignOrderUtil;
import com.calvonor.mainapp.business.reservation.ThreeFreeOrderDetailActivity;
import com.calvonor.mainapp.business.reservation.ThreeFreeServicesRecordActivity;
import com.calvonor.mainapp.business.reservation.dialog.OrderConfirmDialog;
import com.calvonor.mainapp.business.reservation.dialog.OrderPayDialog;
import com.calvonor.mainapp.business.reservation.dialog.OrderSignDialog;
import com.calvonor.mainapp.business.reservation.dialog.OrderSubmitDialog;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.design.order.ConstructBean;
import com.calvonor.mainapp.frame.bean.design.order.DesignOrderListBean;
import com.calvonor.mainapp.frame.bean.mine.FreeOrderDetailBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.appointment.designer.DesignerOrderDetailsPresenter;
import com.calvonor.mainapp.frame.presenters.mine.ThreeFreeOrderDetailPresenter;
import com.calvonor.mainapp.frame.presenters.mine.view.FreeOrderCallback;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IDesignerBookingDetailsView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 3个免费服务adapter
 * </p>
 */
public class ThreeFreeServiceListAdapter extends BaseRecyclerAdapter {

    /**
     * The list is expected to hold DesignOrderListBean items, because onBindViewHolder casts each
     * element without checking its type.
     */
    public ThreeFreeServiceListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout, so one holder class handles every order
        // state.
        return new DesignOrderItemVH(inflate(R.layout.item_three_freeservice, parent));
    }
    /**
     * Besides the row views, each holder keeps a presenter and a cancel dialog. Both are created
     * on first use and then reused across every order this holder is later bound to.
     */
    public class DesignOrderItemVH extends BaseViewHold {
        public SimpleDraweeView coverImage;
        public TextView titleView;
        public TextView statusView;
        public TextView typeView;
        public TextView detailView;//查看进度
        public TextView confirmView;//完工/立即评价按钮
        public TextView cancelView;
        /**
         * Stays null until the first cancelBooking call on this holder, then serves every later
         * cancel.
         */
        public DesignerOrderDetailsPresenter detailsPresenter;
        /**
         * Built once in cancelBooking; its confirm action reads cancelTarget, so it works for
         * whichever order is bound at that time.
         */
        public AlertDialogUtil cancelDialog;
        //取消弹窗确认时要取消的订单（ViewHolder复用后会绑定新的订单）
        private DesignOrderListBean cancelTarget;
        public DesignOrderItemVH(View view) {
            super(view);
            coverImage = (SimpleDraweeView) view.findViewById(R.id.sdv);
            titleView = (TextView) view.findViewById(R.id.title);
            statusView = (TextView) view.findViewById(R.id.order_status);
            typeView = (TextView) view.findViewById(R.id.order_type);
            detailView = (TextView) view.findViewById(R.id.order_detail);
            confirmView = (TextView) view.findViewById(R.id.confirm_order);
            cancelView = (TextView) view.findViewById(R.id.order_cancel);

        }

        @Override
        public void onBindViewHolder(int position, List items) {
            // The cast fails if the list holds anything other than DesignOrderListBean.
            final DesignOrderListBean bean = (DesignOrderListBean) items.get(position);
            int orderType = bean.getOrderType();
            int orderStatus = bean.getOrderStatus();
            //默认查看进度
            detailView.setVisibility(View.VISIBLE);
            detailView.setText("查看进度");
            //默认都不显示
            cancelView.setVisibility(View.GONE);
            confirmView.setVisibility(View.GONE);
            //默认跳转到订单详情
            detailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewProgress(bean);
                }
            });
            // Only types 6 and 7 get a cancel button in status 1. Other types show just the
            // default progress button.
            if (orderStatus == 1) {//显示：取消预约
                if (orderType == 6 || orderType == 7) {
                    cancelView.setText("取消预约");
                    cancelView.setVisibility(View.VISIBLE);
                    cancelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelBooking(bean);
                        }
                    });
                }
            } else if (orderStatus == 2) {//显示：查看进度
                // Repeats the default, so a status 2 row looks exactly like the reset state.
                detailView.setText("查看进度");
            } else if (orderStatus == 3) {//显示：立即确认 查看报告
                // A null or empty image list means there is no report, and this check is used the
                // same way in every branch. Here the detail button is hidden entirely in that
                // case.
                if (bean.getImgUrls() == null || bean.getImgUrls().isEmpty()) {
                    detailView.setVisibility(View.GONE);
                } else {
                    detailView.setText("查看报告");
                    detailView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewReport(bean);
                        }
                    });
                }
                confirmView.setVisibility(View.VISIBLE);
                confirmView.setText("立即确认");
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmService(bean);
                    }
                });
            } else if (orderStatus == 4) {//显示：查看进度 立即评价 | 我要签约/查看报告
                // In status 4 the confirm button always becomes the evaluate action. The detail
                // button depends on isQyStatus and the signing state below.
                confirmView.setVisibility(View.VISIBLE);
                confirmView.setText("立即评价");
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DesignOrderUtil.openThreeFreeComment(mContext, bean);
                    }
                });
                // With isQyStatus 1 and no images, the detail button keeps the default progress
                // label and listener rather than being hidden.
                if (bean.getIsQyStatus() == 1) {
                    if (bean.getImgUrls() == null || bean.getImgUrls().isEmpty()) {
                        //没有报告不支持查询
                    } else {
                        detailView.setText("查看报告");
                        detailView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewReport(bean);
                            }
                        });
                    }
                } else {
                    // Type 5 never gets a sign button. Other types swap progress for sign only
                    // when isSign is not 1; signed orders keep the progress button.
                    if (orderType != 5) {
                        if (bean.getIsSign() != 1) {//是否已签约 1：已签约 0：未签约
                            detailView.setText("我要签约");
                            detailView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    signContract(bean);
                                }
                            });
                        }
                    }
                }
            } else if (orderStatus == 5) {//显示：查看进度/查看报告 重新预约
                // Status 5 handles the report the same way as status 3 and hides the detail button
                // when no images exist.
                if (bean.getImgUrls() == null || bean.getImgUrls().isEmpty()) {
                    detailView.setVisibility(View.GONE);
                } else {
                    detailView.setText("查看报告");
                    detailView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewReport(bean);
                        }
                    });
                }
                if (orderType == 3 || orderType == 4 || orderType == 5) {
                    confirmView.setVisibility(View.VISIBLE);
                    confirmView.setText("重新预约");
                    confirmView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rebook(bean);
                        }
                    });
                } else {
                    detailView.setVisibility(View.VISIBLE);
                }
            } else if (orderStatus == 6) {
                // In status 6 the detail button is never hidden; it shows the report when images
                // exist and the progress page otherwise.
                if (bean.getImgUrls() != null && bean.getImgUrls().size() > 0) {
                    detailView.setText("查看报告");
                    detailView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewReport(bean);
                        }
                    });
                } else {
                    detailView.setText("查看进度");
                    detailView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewProgress(bean);
                        }
                    });
                }
                //状态按钮
                ConstructBean constructVo = bean.getConstructVo();
                // The state button appears only when isQyStatus is 1, signingType is not 4, and
                // constructVo carries a non-empty button name. The button text comes straight from
                // that name.
                if (bean.getIsQyStatus() == 1) {
                    if (bean.getSigningType() != 4 && constructVo != null && !TextUtils.isEmpty(constructVo.getStatusBtnName())) {
                        confirmView.setVisibility(View.VISIBLE);
                        confirmView.setText(constructVo.getStatusBtnName());
                        confirmView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only construct status 0 (pay) and 2 (confirm) react to a click.
                                // For any other status the button shows but does nothing, not even
                                // tracking.
                                if (constructVo.getStatus() == 0) {//0：待支付
                                    new OrderPayDialog(mContext, constructVo).show();
                                    BuryingPointUtils.create(ThreeFreeServicesRecordActivity.class, 6859).withOrderId(bean.getOrderId()).send();
                                } else if (constructVo.getStatus() == 2) {//2：待确认
                                    new OrderConfirmDialog(mContext, constructVo).show();
                                    BuryingPointUtils.create(ThreeFreeServicesRecordActivity.class, 6858).withButtonName(constructVo.getStatusBtnName()).withOrderId(bean.getOrderId()).send();
                                }
                            }
                        });
                    }
                }
            } else if (orderStatus == 7) {//显示：查看进度/查看报告 我要签约
                if (bean.getIsQyStatus() == 1) {
                    if (bean.getImgUrls() == null || bean.getImgUrls().isEmpty()) {
                        //没有报告不支持查询
                    } else {
                        detailView.setText("查看报告");
                        detailView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewReport(bean);
                            }
                        });
                    }
                } else {
                    if (orderType != 5) {
                        // Four cases come from these flags. Report and signed → detail shows the
                        // report. Unsigned without report → detail becomes sign. Unsigned with
                        // report → detail is sign and confirm shows the report. Signed without
                        // report → the default progress button stays.
                        boolean checkReport = bean.getImgUrls() == null || bean.getImgUrls().isEmpty() ? false : true;
                        boolean checkSign = bean.getIsSign() == 1 ? false : true;
                        if (checkReport && !checkSign) {
                            detailView.setText("查看报告");
                            detailView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewReport(bean);
                                }
                            });
                        } else if (checkSign && !checkReport) {
                            detailView.setText("我要签约");
                            detailView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    signContract(bean);
                                }
                            });
                        } else if (checkReport && checkSign) {
                            detailView.setText("我要签约");
                            detailView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    signContract(bean);
                                }
                            });
                            confirmView.setVisibility(View.VISIBLE);
                            confirmView.setText("查看报告");
                            confirmView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewReport(bean);
                                }
                            });
                        }
                    }
                }
            }
            // These shared fields are filled after the status branches. bindOrderHeader runs last
            // and receives the title and type views, so anything it writes to them replaces the
            // text set here.
            titleView.setText(bean.getActivityTitle());
            statusView.setText(bean.getOrderStatusName());
            typeView.setText(bean.getServiceContent());
            setStatusColor(statusView, orderStatus);
            DesignOrderUtil.bindOrderHeader(bean, titleView, typeView, coverImage);
            // Tapping the row outside the buttons always opens progress, whatever the status.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewProgress(bean);
                }
            });
        }

        /**
         * 取消预约
         */
        public void cancelBooking(final DesignOrderListBean bean) {
            // The order is stored in cancelTarget before the dialog is shown because both the
            // presenter and the dialog may already exist from an earlier bind.
            BuryingPointUtils.create(ThreeFreeServicesRecordActivity.class, 6542).withId(Integer.valueOf(bean.getOrderId())).withOrderNo(bean.getOrderNo()).send();
            cancelTarget = bean;
            // Every presenter callback dismisses the loading dialog shown when cancel is
            // confirmed. Only onDetailsLoaded is treated as success: it toasts and posts REFRESH.
            // showDetailsError shows the message it receives.
            if (detailsPresenter == null) {
                detailsPresenter = new DesignerOrderDetailsPresenter(mContext, new IDesignerBookingDetailsView() {
                    @Override
                    public void showDetailsError(String message) {
                        ((HxBaseActivity) mContext).dismissDialog();
                        ToastUtil.makeToast(mContext, message);
                    }

                    @Override
                    public void showDetails(BaseBean bean) {
                        ((HxBaseActivity) mContext).dismissDialog();
                    }

                    @Override
                    public void showCancelMessage(String msg) {
                        ((HxBaseActivity) mContext).dismissDialog();
                    }

                    @Override
                    public void showDetailsEmpty() {
                        ((HxBaseActivity) mContext).dismissDialog();
                    }

                    @Override
                    public void onDetailsLoaded() {
                        ToastUtil.makeToast(mContext, "取消预约成功");
                        ((HxBaseActivity) mContext).dismissDialog();
                        EventBus.getDefault().post(DesignOrderEvent.REFRESH);
                    }
                });
            }
            // The positive button reads cancelTarget when clicked instead of capturing a bean.
            // That way it always cancels the order from the most recent cancelBooking call on this
            // holder.
            if (cancelDialog == null) {
                cancelDialog = new AlertDialogUtil((HxBaseActivity) mContext).setTitle("确认取消预约？").setMessage("取消后，设计师将不再联系您").setNegativeButton("不要取消", null).setPositiveButton(" 仍然取消", new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg) {
                        ((HxBaseActivity) mContext).showDialog();
                        // The loading dialog is shown just before the request; the presenter
                        // callbacks above are the only place it is dismissed.
                        detailsPresenter.operateOrder(cancelTarget.getOrderId());
                    }
                });
                cancelDialog.show();
            } else {
                cancelDialog.show();
            }

        }
    }


    /**
     * 查看报告
     */
    public void viewReport(DesignOrderListBean bean) {
        // Sends tracking, then opens the photo viewer with the order's image URLs, starting at
        // index 0, the first image.
        BuryingPointUtils.create(ThreeFreeServicesRecordActivity.class, 6541).withId(Integer.valueOf(bean.getOrderId())).withOrderNo(bean.getOrderNo()).send();
        Intent intent = new Intent(mContext, SeeNetLargePhotoActivity.class);
        // The image list is cast to ArrayList because the intent extra API only accepts that type.
        intent.putStringArrayListExtra("pics", (ArrayList<String>) bean.getImgUrls());
        intent.putExtra("position", 0);
        mContext.startActivity(intent);
    }

    /**
     * 重新预约
     */
    public void rebook(DesignOrderListBean bean) {
        // Types 3 and 4 open the web page at getSanMIanUrl, and type 5 opens the one at
        // getWeiBaoUrl. For any other type only the tracking event is sent and nothing opens.
        BuryingPointUtils.create(ThreeFreeServicesRecordActivity.class, 6540).withId(Integer.valueOf(bean.getOrderId())).withOrderNo(bean.getOrderNo()).send();
        if (bean.getOrderType() == 3 || bean.getOrderType() == 4) {
            Intent intent = new Intent(mContext, HtmlActivity.class);
            // The same "no_title" title extra is passed on every HtmlActivity launch in this
            // adapter.
            intent.putExtra("title", "no_title");
            intent.putExtra("url", bean.getSanMIanUrl());
            mContext.startActivity(intent);
        } else if (bean.getOrderType() == 5) {
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("title", "no_title");
            intent.putExtra("url", bean.getWeiBaoUrl());
            mContext.startActivity(intent);
        }
    }

    /**
     * 3个免费服务确认完工
     */
    public void confirmService(final DesignOrderListBean bean) {
        // Types 3 and 4 hand off entirely to OrderSubmitDialog. Every other type gets a
        // confirmation alert whose positive button sends cancelFreeOrder with the order id as a
        // string.
        BuryingPointUtils.create(ThreeFreeServicesRecordActivity.class, 6049).withId(Integer.valueOf(bean.getOrderId())).withOrderNo(bean.getOrderNo()).send();
        if (bean.getOrderType() == 3 || bean.getOrderType() == 4) {
            new OrderSubmitDialog(mContext, bean).show();
        } else {
            AlertDialogUtil alertDialogUtil = new AlertDialogUtil((Activity) mContext);
            alertDialogUtil.setTitle("请确认已完成上门服务");
            alertDialogUtil.setPositiveButton("确定", new AlertDialogUtil.OnClickListener() {
                @Override
                public void onClick(DialogInterface di) {
                    new ThreeFreeOrderDetailPresenter(mContext, new FreeOrderCallback() {
                        @Override
                        public void showError2(String code, String errorMsg) {
                            // The result arrives only through showError2, and only the code "200"
                            // counts as success. Calling equals on the literal also sends a null
                            // code to the failure branch without throwing. On success the comment
                            // page opens and the list is told to refresh.
                            if ("200".equals(code)) {
                                ToastUtil.makeToast(mContext, "确认成功");
                                DesignOrderUtil.openThreeFreeComment(mContext, bean);
                                EventBus.getDefault().post(DesignOrderEvent.REFRESH);
                            } else {
                                ToastUtil.makeToast(mContext, "确认失败");
                            }
                        }

                        // The remaining callbacks have empty bodies, so any result delivered
                        // through them shows nothing to the user.
                        @Override
                        public void showFreeOrderDetail(FreeOrderDetailBean bean) {
                        }

                        @Override
                        public void showError(String code, String msg) {

                        }
                    }).cancelFreeOrder(bean.getOrderId() + "");
                }
            });
            alertDialogUtil.setNegativeButton("取消", new AlertDialogUtil.OnClickListener() {
                @Override
                public void onClick(DialogInterface di) {
                    // Declining only records a tracking event; the alert itself makes no request.
                    BuryingPointUtils.create(ThreeFreeServicesRecordActivity.class, 6053).withButtonName("取消确认").withId(Integer.valueOf(bean.getOrderId())).withOrderNo(bean.getOrderNo()).send();
                }
            });

            alertDialogUtil.show();
        }
    }

    /**
     * 我要签约
     */
    private void signContract(DesignOrderListBean bean) {
        // Sends tracking, then leaves the whole signing flow to OrderSignDialog.
        BuryingPointUtils.create(ThreeFreeServicesRecordActivity.class, 6537).withId(Integer.valueOf(bean.getOrderId())).withOrderNo(bean.getOrderNo()).send();
        new OrderSignDialog(mContext, bean).show();
    }

    /**
     * 查看进度
     */
    public void viewProgress(DesignOrderListBean bean) {
        // Defaults to 0 unless the host is a ThreeFreeServicesRecordActivity that is not
        // finishing. In that case the host's current index is passed on to the detail screen.
        int currentItemIndex = 0;
        if (mContext instanceof ThreeFreeServicesRecordActivity) {
            ThreeFreeServicesRecordActivity orderRecordActivity = ((ThreeFreeServicesRecordActivity) mContext);
            if (!orderRecordActivity.isFinishing()) {
                currentItemIndex = orderRecordActivity.getCurrentItemIndex();
            }
        }
        //查看进度
        if ((bean.getOrderStatus() == 6 || bean.getOrderStatus() == 4 || bean.getOrderStatus() == 7) && bean.getSigningType() > 0) {//4/6/7的情况查看进度访问合同
            if (bean.getSigningType() == 4) {
                ThreeFreeOrderDetailActivity.start(mContext, bean.getType(), bean.getOrderId() + "", currentItemIndex);
            } else if (bean.getIsQyStatus() == 1) {
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("title", "no_title");
                intent.putExtra("url", String.format(HttpConstants.serviceOrderDetailUrl, bean.getOrderId()));
                mContext.startActivity(intent);
            } else {//订单详情
                ThreeFreeOrderDetailActivity.start(mContext, bean.getType(), bean.getOrderId() + "", currentItemIndex);
            }
        } else {
            ThreeFreeOrderDetailActivity.start(mContext, bean.getType(), bean.getOrderId() + "", currentItemIndex);
        }
    }

    /**
     * 设置不同订单状态下订单状态名称颜色
     */
    private void setStatusColor(TextView statusView, int status) {
        // Statuses 5, 6 and 7 get the lighter gray 999999 and every other status gets 666666. The
        // color is set on every bind, so a recycled row never keeps the previous order's color.
        if (status == 5 || status == 6 || status == 7) {
            statusView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999999));
        } else {
            statusView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_666666));
        }
    }
}
