/*
 * Collects a refund request for one order passed in by intent: it shows the order's items, loads
 * the refundable amount, lets the user pick a refund type and reason from dictionary lists fetched
 * on first tap, attach up to three photos, and type a description. Submitting checks that both
 * codes are set, then either submits at once or first compresses the photos in a background task
 * and uploads them, and submits with the returned URLs. Popup listeners, the amount presenter, the
 * goods-edit screen and the upload callback write shared fields (refund codes, afterSaleInfo,
 * orderItems, photoPaths, photoUrls) that submitRefund reads at the end. On success an
 * order-refresh event is posted, the success screen opens, and this screen finishes.
 */
package com.calvonor.mainapp.business.cart.order.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.base.BaseImagePickerActivity;
import com.calvonor.library.frame.base.bean.ImageBean;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.NumberUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.StatusView;
import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.sale.adapter.AfterSaleGoodsActivity;
import com.calvonor.mainapp.business.cart.order.sale.adapter.AfterSalePhotoAdapter;
import com.calvonor.mainapp.business.cart.order.sale.adapter.AfterSaleSelectGoodsAdapter;
import com.calvonor.mainapp.business.cart.util.AfterSalePop;
import com.calvonor.mainapp.business.cart.util.OrderEvent;
import com.calvonor.mainapp.frame.bean.cart.OrderDataBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.cart.sale.AfterSaleInfoBean;
import com.calvonor.mainapp.frame.bean.cart.sale.RefundBean;
import com.calvonor.mainapp.frame.presenters.order.OrderUpLoadPhotoPresenter;
import com.calvonor.mainapp.frame.presenters.order.sale.AfterSaleCreatePresenter;
import com.calvonor.mainapp.frame.presenters.order.sale.OrderAfterSaleAmountPresenter;
import com.calvonor.mainapp.frame.presenters.order.sale.RefundTypePresenter;
import com.calvonor.mainapp.frame.presenters.order.sale.view.IAfterSaleCreateView;
import com.calvonor.mainapp.frame.presenters.order.sale.view.IAfterSaleDictView;
import com.calvonor.mainapp.frame.presenters.order.sale.view.IOrderAfterInfoView;
import com.calvonor.mainapp.frame.presenters.order.view.IAddCommntPhotoView;
import com.calvonor.mainapp.frame.task.CompressImageTask;
import com.calvonor.mainapp.frame.view.EmojiFilter;
import com.yalantis.ucrop.imagepicker.ImagePicker;
import com.yalantis.ucrop.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 售后（退款）页面
 */
public class NewAfterSaleActivity extends BaseImagePickerActivity implements View.OnClickListener,
        IOrderAfterInfoView, IAfterSaleCreateView {

    /**
     * View references bound by findViewById in initWidget; initData and initListener dereference
     * them, so they must be bound first.
     */
    public TextView editView;
    public RecyclerView goodsRecyclerView;
    public LinearLayout refundTypeLayout;
    public TextView refundTypeView;
    public LinearLayout refundReasonLayout;
    public TextView refundReasonView;
    public EditText refundDescEdit;
    public RecyclerView voucherRecyclerView;
    public LinearLayout bottomLayout;
    public TextView returnAmountView;
    public TextView submitView;

    /**
     * Local file paths of picked photos that exist on disk, kept in the same order as the photo
     * adapter's data. Removal is matched by path string, not by index.
     */
    public List<String> photoPaths = new ArrayList<>();
    public static final String EXTRA_ORDER_DATA = "order_data";
    /**
     * Request code for the goods-edit screen; its result is handled in onActivityResult.
     */
    public static final int REQUEST_EDIT_GOODS = 11;

    /**
     * Read from the intent extra and may be null; its orderItems list is replaced when the edit
     * screen returns edited items.
     */
    public OrderDetailBean orderDetail;
    /**
     * Set by showAfterSaleInfo or by the edit screen result; both editing goods and submitting
     * require it to be non-null.
     */
    public AfterSaleInfoBean afterSaleInfo;

    public AfterSaleSelectGoodsAdapter selectGoodsAdapter;
    public AfterSalePhotoAdapter photoAdapter;

    public OrderUpLoadPhotoPresenter uploadPhotoPresenter;
    public RefundTypePresenter refundTypePresenter;
    /**
     * A second instance of the same presenter class, used only for the reason list and given its
     * own callback, so each list gets its own popup.
     */
    public RefundTypePresenter refundReasonPresenter;
    public AfterSaleCreatePresenter createPresenter;
    public OrderAfterSaleAmountPresenter amountPresenter;

    /**
     * Created only after a successful non-null dictionary load and reused on later taps while it
     * still has items.
     */
    public AfterSalePop typePop;
    public AfterSalePop reasonPop;
    /**
     * Keys of the chosen dictionary entries, written by the popup listeners; submit stops while
     * either is empty or null.
     */
    public String refundTypeCode;
    public String refundReasonCode;

    /**
     * Identifies the compression task's result when it arrives in refreshUI.
     */
    public final int uploadRequestCode = 111;
    /**
     * Replaced with the uploaded URL list, or set to null when no photos are attached.
     */
    public List<String> photoUrls = new ArrayList<>();

    /**
     * Created once in showLoadError and reused on later failures.
     */
    public StatusView statusView;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_new_after_sale;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        setTitle("退款申请");

        editView = (TextView) findViewById(R.id.tv_edit);
        goodsRecyclerView = (RecyclerView) findViewById(R.id.goods_recyclerview);
        refundTypeLayout = (LinearLayout) findViewById(R.id.lin_refundType);
        refundTypeView = (TextView) findViewById(R.id.tv_refundType);
        refundReasonLayout = (LinearLayout) findViewById(R.id.lin_refundReason);
        refundReasonView = (TextView) findViewById(R.id.tv_refundReason);
        refundDescEdit = (EditText) findViewById(R.id.et_refundDesc);
        voucherRecyclerView = (RecyclerView) findViewById(R.id.voucher_recyclerview);
        bottomLayout = (LinearLayout) findViewById(R.id.lin_bottom);
        submitView = (TextView) findViewById(R.id.tv_submit);
        returnAmountView = (TextView) findViewById(R.id.tv_returnAmount);

        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        selectGoodsAdapter = new AfterSaleSelectGoodsAdapter(mContext, null);
        goodsRecyclerView.setAdapter(selectGoodsAdapter);

        voucherRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        photoAdapter = new AfterSalePhotoAdapter(mContext, null);
        voucherRecyclerView.setAdapter(photoAdapter);
        // Filters what can be typed into the description field through EmojiFilter.
        refundDescEdit.setFilters(new InputFilter[]{new EmojiFilter()});
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // If the extra is missing, the goods list stays empty, but the amount load below still
        // runs with the null value.
        orderDetail = (OrderDetailBean) getIntent().getSerializableExtra(EXTRA_ORDER_DATA);

        if (null != orderDetail) {
            // Clear then addAll replaces the adapter's items rather than appending to them.
            selectGoodsAdapter.getData().clear();
            selectGoodsAdapter.getData().addAll(orderDetail.orderItems);
            selectGoodsAdapter.notifyDataSetChanged();
        }
        // The amount result arrives in showAfterSaleInfo, or in onInfoFailed on error.
        amountPresenter = new OrderAfterSaleAmountPresenter(mContext, this);
        amountPresenter.loadAfterSaleAmount(orderDetail);


        createPresenter = new AfterSaleCreatePresenter(mContext, this);
        // Callback for the refund type list. On success it builds the popup, passes 3 to
        // updateTitle (the reason popup passes 4), and shows it at once.
        refundTypePresenter = new RefundTypePresenter(mContext, new IAfterSaleDictView() {
            @Override
            public void showDictList(List<OrderDataBean> items) {
                dismissDialog();
                // With null items typePop stays unset, so the next tap on the type row requests
                // the list again.
                if (items != null) {
                    typePop = new AfterSalePop((Activity) mContext);
                    typePop.updateTitle(3);
                    typePop.setItems(items);
                    // A selection updates both the visible text and the key that is sent on
                    // submit.
                    typePop.setOnCheckedListener(new AfterSalePop.OnCheckedListener() {
                        @Override
                        public void onChecked(OrderDataBean orderDataBean) {
                            refundTypeView.setText(orderDataBean.getValue());
                            refundTypeCode = orderDataBean.getKey();
                        }
                    });
                    showTypePop();
                }
            }

            @Override
            public void onDictFailed() {
                dismissDialog();
            }
        });

        refundReasonPresenter = new RefundTypePresenter(mContext, new IAfterSaleDictView() {
            @Override
            public void showDictList(List<OrderDataBean> items) {
                dismissDialog();
                if (items != null) {
                    reasonPop = new AfterSalePop((Activity) mContext);
                    reasonPop.updateTitle(4);
                    reasonPop.setItems(items);
                    reasonPop.setOnCheckedListener(new AfterSalePop.OnCheckedListener() {
                        @Override
                        public void onChecked(OrderDataBean orderDataBean) {
                            refundReasonView.setText(orderDataBean.getValue());
                            refundReasonCode = orderDataBean.getKey();
                        }
                    });
                    showReasonPop();
                }
            }

            @Override
            public void onDictFailed() {
                dismissDialog();
            }
        });

        // Upload callback: a non-empty URL list continues straight into submitRefund; an empty
        // list, a null list or a failure ends with the dialog dismissed and a toast.
        uploadPhotoPresenter = new OrderUpLoadPhotoPresenter(mContext, new IAddCommntPhotoView() {
            @Override
            public void showPhotos(List<String> photos) {
                if (photos != null && photos.size() > 0) {
                    photoUrls = photos;
                    submitRefund();
                } else {
                    dismissDialog();
                    ToastUtil.makeToast(mContext, "上传图片失败！");
                }
            }

            @Override
            public void onPhotoFailed() {
                dismissDialog();
                ToastUtil.makeToast(mContext, "上传图片失败！");
            }
        });
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        editView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        refundTypeLayout.setOnClickListener(this);
        refundReasonLayout.setOnClickListener(this);

        // Removing at position 1 of [a, b, c] drops b from the adapter by index, then removes the
        // equal string b from photoPaths.
        photoAdapter.setEditCallback(new AfterSalePhotoAdapter.EditCallback() {
            @Override
            public void onRemovePhotoClick(int position) {
                String path = photoAdapter.getData().get(position);
                photoAdapter.getData().remove(position);
                photoAdapter.notifyDataSetChanged();
                photoPaths.remove(path);
            }

            @Override
            public void onAddPhotoClick() {
                // The cap is three photos: with one shown, max = 3 - 1 = 2; with three shown, max
                // = 0 and the limit falls back to 1.
                int max = 3 - photoAdapter.getData().size();
                ImagePicker.getInstance().setSelectLimit(max > 0 ? max : 1);
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                startActivityForResult(intent, 291);
            }
        });
    }

    @Override
    public void multipleResult(List<ImageBean> imageBeanList) {
        // Only paths whose file exists are appended. Duplicates are not filtered, so picking the
        // same image twice adds it twice.
        for (int i = 0; i < imageBeanList.size(); i++) {
            String path = imageBeanList.get(i).path;
            File file = new File(path);
            if (file.exists()){
                this.photoPaths.add(path);
            }
        }
        // Rebuilds the adapter list from photoPaths so the two stay in the same order.
        photoAdapter.getData().clear();
        photoAdapter.getData().addAll(photoPaths);
        photoAdapter.notifyDataSetChanged();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen may return either extra alone; each one is applied independently when it
        // is non-null.
        if (requestCode == REQUEST_EDIT_GOODS && data != null) {
            AfterSaleInfoBean info = (AfterSaleInfoBean) data.getSerializableExtra("after_sale_data");
            if (info != null) {
                afterSaleInfo = info;
                // Shows the refundable total formatted by NumberUtil.getPdtPrice, prefixed with a
                // yen sign.
                returnAmountView.setText("¥" + NumberUtil.getPdtPrice(info.totalCanRefundAmount));
            }

            List items = (List) data.getSerializableExtra("after_data");
            if (items != null) {
                selectGoodsAdapter.getData().clear();
                selectGoodsAdapter.getData().addAll(items);
                selectGoodsAdapter.notifyDataSetChanged();
                // Replacing orderItems makes the later submission use the edited items instead of
                // the original ones.
                orderDetail.orderItems = items;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One Intent is created per click; only the edit branch uses it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_edit:
                // Editing needs both the order and the amount info. The amount arrives
                // asynchronously, so a tap before it loads only shows a toast.
                if (orderDetail != null && afterSaleInfo != null) {
                    intent.putExtra(EXTRA_ORDER_DATA, orderDetail);
                    intent.putExtra("after_sale_data", afterSaleInfo);
                    intent.setClass(mContext, AfterSaleGoodsActivity.class);
                    startActivityForResult(intent, REQUEST_EDIT_GOODS);
                } else {
                    ToastUtil.makeToast(mContext, "数据异常，请退出重试！");
                }
                break;
            case R.id.tv_submit:
                // The type is checked before the reason; the first missing one shows its toast and
                // stops the submit.
                if (TextUtils.isEmpty(refundTypeCode)) {
                    ToastUtil.makeToast(mContext, "请选择退货类型！");
                    return;
                }
                if (TextUtils.isEmpty(refundReasonCode)) {
                    ToastUtil.makeToast(mContext, "请选择退货原因！");
                    return;
                }

                // The dialog is shown before either branch; submitRefund shows it again and
                // dismisses it on its own error path.
                showDialog();
                // With photos, the chain is: CompressImageTask, then refreshUI, then the upload
                // presenter, then showPhotos, then submitRefund.
                if (photoPaths.size() > 0) {
                    execTask(new CompressImageTask(uploadRequestCode, photoPaths));
                } else {
                    // A null photoUrls tells the create presenter that no images are attached.
                    photoUrls = null;
                    submitRefund();
                }
                break;
            case R.id.lin_refundType:
                // Reuses the cached popup when it has items; otherwise shows the dialog and
                // fetches the list, and the callback dismisses the dialog.
                if (typePop != null && typePop.getItems().size() > 0) {
                    showTypePop();
                } else {
                    showDialog();
                    refundTypePresenter.requestRefundType();
                }
                break;
            case R.id.lin_refundReason:
                if (reasonPop != null && reasonPop.getItems().size() > 0) {
                    showReasonPop();
                } else {
                    showDialog();
                    refundReasonPresenter.requestRefundReason();
                }
                break;
        }
    }

    @Override
    public void refreshUI(int requestCode, MSG msg) {
        super.refreshUI(requestCode, msg);
        // Only the compression task's result is handled here; every request code is passed to
        // super first.
        if (requestCode == uploadRequestCode) {
            if (msg.getIsSuccess()) {
                // This local list holds the task's output and hides the field of the same name.
                // The photoPaths field keeps the originally picked paths.
                List<String> photoPaths = (List<String>) msg.getObj();
                uploadPhotoPresenter.submitPhotos(photoPaths);
            } else {
                dismissDialog();
                ToastUtil.makeToast(this, "上传图片失败");
            }
        }
    }

    /**
     * A failed amount load shows a status view whose retry reloads the amount.
     */
    @Override
    public void onInfoFailed() {
        dismissDialog();
        showLoadError();
    }

    @Override
    public void showAfterSaleInfo(AfterSaleInfoBean afterSaleInfo) {
        // The value is stored even when null; in that case the amount text is left as it was.
        this.afterSaleInfo = afterSaleInfo;
        dismissDialog();
        // Clears any status view left by an earlier showLoadError.
        hideNoDataNoti();
        if (afterSaleInfo != null) {
            returnAmountView.setText("¥" + NumberUtil.getPdtPrice(afterSaleInfo.totalCanRefundAmount));
        }
    }

    /**
     * If orderDetail or afterSaleInfo is not loaded, the dialog is dismissed and nothing is sent.
     * The dialog may already be showing from the submit click; photoUrls is either the
     * uploaded list or null.
     */
    public void submitRefund() {
        if (orderDetail == null || afterSaleInfo == null) {
            dismissDialog();
            ToastUtil.makeToast(mContext, "数据异常，请退出重试！");
            return;
        }
        showDialog();
        // Sends the description exactly as typed, the current orderItems (the edited ones if the
        // edit screen returned any), and the refundable total from afterSaleInfo.
        createPresenter.submitAfterSale(photoUrls, refundTypeCode, refundReasonCode,
                refundDescEdit.getText().toString(), orderDetail, orderDetail.orderItems, afterSaleInfo.totalCanRefundAmount);
    }

    @Override
    public void onCreateFailed() {
        dismissDialog();
    }

    @Override
    public void onRefundCreated(RefundBean refundBean) {
        // A null bean only dismisses the dialog and leaves the screen open.
        dismissDialog();
        if (refundBean != null) {
            // Posts the refresh event so subscribers can reload orders, then opens the success
            // screen with the bean and finishes this screen.
            EventBus.getDefault().post(OrderEvent.REFRESH_ORDER);
            Intent intent = new Intent(mContext, AfterSaleSuccessActivity.class);
            intent.putExtra("refund_data", refundBean);
            mContext.startActivity(intent);
            ToastUtil.makeToast(mContext, "提交成功");
            finish();
        }
    }

    public void showLoadError() {
        // Built only on the first failure. Its retry first checks the network, then reloads the
        // amount with the same orderDetail.
        if (statusView == null) {
            statusView = new StatusView(mContext, true);
            statusView.setImageStatusResource(R.mipmap.not_content);
            statusView.setStatusDecText(getString(R.string.loading_fail));
            statusView.setStatusClickText(getString(R.string.refersh));

            statusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NetUtil.isNetworkConnected(mContext)) {
                        ToastUtil.makeToast(mContext, getResources().getString(R.string.network_error));
                        return;
                    }
                    showDialog();
                    amountPresenter.loadAfterSaleAmount(orderDetail);
                }
            });

        }
        // Displays the status view over this screen's content view.
        showNoDataNoti(getContentView(), statusView);
    }

    public void showTypePop() {
        // The popup is shown only while the activity is not finishing, since dictionary callbacks
        // arrive asynchronously and may come after the screen starts closing.
        if (!((Activity) mContext).isFinishing()) {
            typePop.showPop();
        }
    }

    /**
     * Both callers ensure reasonPop is non-null: the dictionary callback has just created it, and
     * onClick checks it first.
     */
    public void showReasonPop() {
        if (!((Activity) mContext).isFinishing()) {
            reasonPop.showPop();
        }
    }

    /**
     * Left empty: a single camera picture result changes nothing on this screen.
     */
    @Override
    public void takePictureResult(String path) {}
}
