package com.calvonor.mainapp.business.cart.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.adapter.AttachmentAdapter;
import com.calvonor.mainapp.business.cart.util.OrderEvent;
import com.calvonor.mainapp.business.cart.util.RefundReasonPicker;
import com.calvonor.mainapp.frame.bean.cart.OrderDataBean;
import com.calvonor.mainapp.frame.bean.cart.order.CustomerDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;
import com.calvonor.mainapp.frame.presenter.aftersale.submit.RefundSubmitter;
import com.calvonor.mainapp.frame.presenter.aftersale.callback.SubmitCallback;
import com.calvonor.mainapp.frame.presenter.aftersale.callback.UploadCallback;
import com.calvonor.mainapp.frame.presenter.aftersale.PhotoSelector;
import com.calvonor.mainapp.frame.task.UploadTask;
import com.calvonor.mainapp.frame.view.EmojiFilter;
import com.calvonor.middlelib.frame.base.BasePhotoActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.bean.ImageBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.keyboard.KeyboardUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述： 申请售后界面
 */
@NBSInstrumented
public class AfterSalesActivity extends BasePhotoActivity implements TraceFieldInterface{

    /**
     * Intent extra holding the mode. initData accepts only REQUEST_FROM_ITEM or
     * REQUEST_FROM_DETAIL; any other value, including the -1 used when the extra is absent, shows
     * a toast and finishes.
     */
    public static final String REQUEST_CODE_KEY = "request_code";

    protected String className = "com.calvonor.mainapp.business.cart.sale.AfterSalesActivity";
    public static final int REQUEST_FROM_ITEM = 1;
    public static final int REQUEST_FROM_DETAIL = 2;
    /**
     * Read in initData. The submit paths and callbacks branch on it: 1 submits selectedItem, any
     * other value submits customerDetail.
     */
    public int requestCode;

    EditText remarkEdit, numberEdit, amountEdit;
    RelativeLayout serviceLayout, reasonLayout;
    TextView submitButton, serviceText, reasonText, remarkCountText;
    RecyclerView photoRecyclerView;
    PhotoSelector uploadPresenter;
    RefundSubmitter submitPresenter;
    AttachmentAdapter photoAdapter;
    RefundReasonPicker typePicker, reasonPicker;
    /**
     * Photo limit handed to the picker and checked by takePictureResult; being static and
     * non-final, a change here affects every instance.
     */
    public static int maxPhotos = 5;

    String defaultRefundType = "退货退款";
    /**
     * Set first to the service-type label in initData or fillFromDetail. The submit listener
     * overwrites it with the reason text, so the reason label is the value actually sent.
     */
    String refundType = "";
    CustomerDetailBean customerDetail;
    List<BeanWrapper> photoItems = new ArrayList<>();
    List<String> uploadedUrls = new ArrayList<>();
    OrderItemInfoVo selectedItem;
    /**
     * Whether the item is a service item. Decides the reason type the picker is built with on its
     * first tap.
     */
    boolean service;
    private final int defaultType = 1;
    boolean submitted = false;
    List<OrderItemInfoVo> selectedItems = new ArrayList<>();
    /**
     * Local photo files waiting for upload. The submit listener clears it and rebuilds it from the
     * adapter tiles.
     */
    List<String> localPaths = new ArrayList<>();

    @Override
    protected String getClassName() {
        return className;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_settle_after_sales;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("申请售后");
        photoRecyclerView = (RecyclerView) findViewById(R.id.photorecyclerview);
        submitButton = (TextView) findViewById(R.id.position_3);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setText("提交");
        submitButton.setTextSize(14);
        submitButton.setTextColor(getResources().getColor(R.color.yellow_FEA82F));
        // Tiles are BeanWrapper entries whose data is a path or URL string; the submit loop casts
        // data to String.
        photoAdapter = new AttachmentAdapter(mContext, photoItems);
        photoRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        remarkEdit = getEditText(R.id.ed_remark);
        numberEdit = (EditText) findViewById(R.id.ed_number);
        amountEdit = (EditText) findViewById(R.id.ed_amount);
        serviceLayout = (RelativeLayout) findViewById(R.id.rl_sqfw);
        reasonLayout = (RelativeLayout) findViewById(R.id.rl_sqyy);
        serviceText = (TextView) findViewById(R.id.tv_sqfw);
        reasonText = (TextView) findViewById(R.id.tv_sqyy);
        photoRecyclerView.setAdapter(photoAdapter);
        remarkCountText = (TextView) findViewById(R.id.tv_text_number);
        // Only the remark field filters emoji; the number and amount fields take no filter.
        InputFilter[] filter = {new EmojiFilter()};
        remarkEdit.setFilters(filter);

        photoRecyclerView.setNestedScrollingEnabled(false);

        refundType = reasonText.getText().toString();

        // Every submit outcome ends by dismissing the dialog shown by the submit listener, so each
        // new path through here must do the same.
        submitPresenter = new RefundSubmitter(mContext, new SubmitCallback() {
            @Override
            public void onSubmitSuccess() {
                dismissDialog();
                // Detail mode returns result code 101 to the caller. Item mode returns RESULT_OK
                // and opens the after-sale detail screen for the same item.
                if (requestCode == REQUEST_FROM_DETAIL) {
                    submitted = true;
                    setResult(101);
                    finish();
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                    // finish() does not end this method, so the detail screen is still started and
                    // the event below is still posted.
                    Intent intent = new Intent(mContext, AfterSaleDetailActivity.class);
                    intent.putExtra("id", selectedItem);
                    startActivity(intent);
                }
                // Posted in both modes after the result is set, so any subscriber reloads its
                // order list.
                EventBus.getDefault().post(OrderEvent.REFRESH_ORDER);

            }

            @Override
            public void onSubmitFail() {
                dismissDialog();
            }
        });

        uploadPresenter = new PhotoSelector(mContext, new UploadCallback() {
            @Override
            public void onUploadSuccess(List<String> imageUrls) {
                // The freshly uploaded URLs come first and the URLs that were already online
                // follow. The callback's own list is extended in place.
                imageUrls.addAll(uploadedUrls);
                // The text was checked in the submit listener, but it is parsed again here,
                // outside the try block.
                BigDecimal quantity = new BigDecimal(numberEdit.getText().toString());
                // A failure thrown by either submit call closes the dialog and shows the exception
                // message instead of leaving the dialog up.
                try {
                    if (requestCode == REQUEST_FROM_ITEM) {
                        submitPresenter.submitForItem(selectedItem, quantity, refundType, remarkEdit.getText().toString(), imageUrls);
                    } else {
                        submitPresenter.submitForDetail(customerDetail, quantity, refundType, remarkEdit.getText().toString(), imageUrls);
                    }
                } catch (Exception e) {
                    dismissDialog();
                    ToastUtils.show(mContext, e.getMessage());
                }
            }

            @Override
            public void onUploadFail() {
                dismissDialog();
                ToastUtils.show(mContext, "上传图片失败，请稍后再试~");
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Defaults to -1 when the extra is missing, which falls into the final else branch.
        requestCode = this.getIntent().getIntExtra(REQUEST_CODE_KEY, -1);
        if (requestCode == REQUEST_FROM_ITEM) {
            selectedItem = (OrderItemInfoVo) this.getIntent().getSerializableExtra("id");
            selectedItems.add(selectedItem);
            // Service items always refund a quantity of 1, so the field is locked at "1". Goods
            // keep the quantity editable.
            if (selectedItem.isService) {
                refundType = "服务费退款";
                numberEdit.setEnabled(false);
                numberEdit.setText("1");
            } else {
                refundType = "退货退款";
                numberEdit.setEnabled(true);
            }
            service = selectedItem.isService;
            serviceText.setText(refundType);
        } else if (requestCode == REQUEST_FROM_DETAIL) {
            // The same "id" extra carries a CustomerDetailBean here and an OrderItemInfoVo in item
            // mode.
            customerDetail = (CustomerDetailBean) this.getIntent().getSerializableExtra("id");
            fillFromDetail(customerDetail);
        } else {
            ToastUtils.show(mContext, "请求异常");
            finish();
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        serviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        reasonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap builds the picker and fixes its reason type (1 for service
                // items, 2 otherwise). show() runs on every tap. The type is read once, so
                // service must already be set by initData.
                if (reasonPicker == null) {
                    reasonPicker = new RefundReasonPicker((Activity) mContext);
                    reasonPicker.setOnReasonPickedListener(new RefundReasonPicker.OnReasonPickedListener() {
                        @Override
                        public void onReasonPicked(OrderDataBean item) {
                            reasonText.setText(item.getValue());
                        }
                    });
                    if (service) {
                        reasonPicker.setReasonType(1);
                    } else {
                        reasonPicker.setReasonType(2);
                    }
                }
                reasonPicker.show();
                hideInputs();
            }
        });
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the current field length, so pasted or deleted text updates the counter.
                updateRemarkCount(remarkEdit.length());
            }
        });
        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 数量最多保留两位小数
                String temp = numberEdit.getText().toString();
                int posDot = temp.indexOf(".");
                // A missing dot (-1) or a leading dot (0) leaves the text untouched. The deletion
                // below fires this watcher again, so one character is trimmed per pass.
                if (posDot <= 0) {
                    return;
                } else {
                    // Example: "1.234" has the dot at 1, and 5-1-1=3 digits follow it, so
                    // delete(4,5) leaves "1.23". Pasting "1.2345" gives "1.235" on the first pass
                    // and "1.23" on the re-entry.
                    if (temp.length() - posDot - 1 > 2) {
                        numberEdit.getText().delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = numberEdit.getText().toString();
                String amount = amountEdit.getText().toString();
                // A quantity is rejected with the same toast when it is empty, not a number, zero,
                // or below 0.01. For example, "0.005" and "-1" both fail the last check.
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.show(mContext, "请填写正确的数量");
                    return;
                } else {
                    BigDecimal quantity;
                    try {
                        quantity = new BigDecimal(number);
                    } catch (NumberFormatException e) {
                        ToastUtils.show(mContext, "请填写正确的数量");
                        return;
                    }
                    if (quantity.compareTo(new BigDecimal(0)) == 0) {
                        ToastUtils.show(mContext, "请填写正确的数量");
                        return;
                    }
                    if (quantity.compareTo(new BigDecimal("0.01")) == -1) {
                        ToastUtils.show(mContext, "请填写正确的数量");
                        return;
                    }
                }

                // The reason label replaces the service-type label from initData and becomes the
                // refund type that is submitted.
                refundType = reasonText.getText().toString();

                // The picker's placeholder text means no reason was chosen. The remark must be
                // non-empty and at most 200 characters.
                if (refundType.equals("请选择申请原因")) {
                    ToastUtils.show(mContext, "请选择售后原因");
                } else if (TextUtils.isEmpty(remarkEdit.getText().toString())) {
                    ToastUtils.show(mContext, "请填写具体原因");
                } else if (remarkEdit.length() > 200) {
                    ToastUtils.show(mContext, "请输入200个字");
                } else {
                    // Both lists are rebuilt from the tiles on every tap, so tiles deleted since
                    // the last attempt are dropped.
                    localPaths.clear();
                    uploadedUrls.clear();
                    // 网络图片直接提交，本地图片需先上传
                    for (int i = 0; i < photoAdapter.getList().size(); i++) {
                        String url = (String) photoAdapter.getList().get(i).data;
                        if (!url.startsWith("http://")) {
                            localPaths.add(url);
                        } else {
                            uploadedUrls.add(url);
                        }
                    }
                    showDialog();
                    // Any local file sends the flow through UploadTask (data type 1, handled in
                    // refreshUI). With no local files, the remote URLs are submitted at once.
                    if (localPaths != null && localPaths.size() > 0) {
                        execTask(new UploadTask(1, localPaths));
                    } else {
                        // Safe to parse here because the same text passed the BigDecimal check
                        // above.
                        BigDecimal quantity = new BigDecimal(numberEdit.getText().toString());
                        if (requestCode == REQUEST_FROM_ITEM) {
                            submitPresenter.submitForItem(selectedItem, quantity, refundType, remarkEdit.getText().toString(), uploadedUrls);
                        } else {
                            submitPresenter.submitForDetail(customerDetail, quantity, refundType, remarkEdit.getText().toString(), uploadedUrls);
                        }
                    }
                }
            }
        });

        // A delete removes the tile by position and redraws the list. The add tile opens the
        // picker, capped at maxPhotos.
        photoAdapter.setImageAdapterListener(new AttachmentAdapter.ImageAdapterListener() {
            @Override
            public void onDeleteImage(int position) {
                photoAdapter.getList().remove(position);
                photoAdapter.refresh();
            }

            @Override
            public void onAddImage() {
                choosePhoto();
            }
        });
    }

    private void choosePhoto() {
        this.actionPhoto(maxPhotos);
    }

    @Override
    public void refreshUI(int dataType, MSG msg) {
        super.refreshUI(dataType, msg);
        // Only data type 1, the upload task started on submit, is handled; other types go only to
        // the superclass.
        switch (dataType) {
            case 1:
                // On success the task's URL list goes to the photo selector, whose callback
                // submits the request. On failure the dialog is closed here.
                if (msg.getIsSuccess()) {
                    List<String> urls = (List<String>) msg.getObj();
                    uploadPresenter.uploadImages(urls);
                } else {
                    dismissDialog();
                    ToastUtils.show(this, "上传图片失败");
                }
                break;
        }
    }

    /**
     * Each field is hidden in turn. An exception is printed and stops the rest, but never reaches
     * the click that called it.
     */
    public void hideInputs() {
        try {
            KeyboardUtil.hideSoftInput(amountEdit);
            KeyboardUtil.hideSoftInput(numberEdit);
            KeyboardUtil.hideSoftInput(remarkEdit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fillFromDetail(CustomerDetailBean detailBean) {
        if (detailBean != null) {
            reasonText.setText(detailBean.refundReason);
            remarkEdit.setText(detailBean.refundReasonDetail);
            // Assumes refundReasonDetail is non-null. The counter is set directly because the
            // remark watcher is not yet registered during initData.
            updateRemarkCount(detailBean.refundReasonDetail.length());
            // Only the first refund item decides whether the field is locked and what the service
            // type is; further items are not read.
            if (detailBean.refundItemVos.get(0).isService) {
                numberEdit.setEnabled(false);
                refundType = "服务费退款";
            } else {
                numberEdit.setEnabled(true);
                refundType = "退货退款";
            }
            serviceText.setText(refundType);
            service = detailBean.refundItemVos.get(0).isService;
            // The quantity is turned into text by string concatenation, so the field shows its
            // default string form.
            numberEdit.setText("" + detailBean.refundItemVos.get(0).quantity);
            photoAdapter.getList().clear();
            uploadedUrls.clear();
            for (int i = 0; i < detailBean.attachmentUrlList.size(); i++) {
                BeanWrapper wrapper = new BeanWrapper();
                wrapper.viewType = 1;
                wrapper.data = detailBean.attachmentUrlList.get(i);
                photoAdapter.getList().add(wrapper);
                uploadedUrls.add(detailBean.attachmentUrlList.get(i));
            }

            photoAdapter.refresh();
        }
    }

    @Override
    protected void multipleResult(List<ImageBean> path) {
        if (path != null && path.size() > 0) {
            List<String> localPaths = new ArrayList<>();
            for (ImageBean imageBean : path) {
                localPaths.add(imageBean.path);
                // Tiles are added only while fewer than 5 exist. For example, with 3 tiles and 4
                // picked images, 2 are added and the rest are dropped.
                if (photoAdapter.getList().size() < 5) {
                    BeanWrapper wrapper = new BeanWrapper();
                    wrapper.viewType = 1;
                    wrapper.data = imageBean.path;
                    photoAdapter.getList().add(wrapper);
                }
            }
            photoAdapter.refresh();
        }
    }

    @Override
    protected void takePictureResult(String path) {
        // An empty path is ignored. A taken picture is added only while the adapter holds fewer
        // than maxPhotos tiles.
        if (!TextUtils.isEmpty(path) && photoAdapter.getList().size() < maxPhotos) {
            // The submit listener clears and rebuilds this list from the tiles, so the tile added
            // below is what decides whether the file is uploaded.
            localPaths.add(path);
            BeanWrapper wrapper = new BeanWrapper();
            wrapper.viewType = 1;
            wrapper.data = path;
            photoAdapter.getList().add(wrapper);
            photoAdapter.refresh();
        }
    }

    /**
     * Example: a count of 37 shows "37/200字". The 200 matches the limit checked on submit.
     */
    public void updateRemarkCount(int count) {
        String textCount = count + "/200字";
        remarkCountText.setText(textCount);
    }

    /**
     * Tracing starts only after super.onCreate has run, so it covers what comes after the base
     * class setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    /**
     * The post-create, post-resume, start and stop overrides each report this class name to the
     * tracing library before calling the superclass.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
