/*
 * Collects a return-shipment voucher (courier name, tracking number, a description of up to 200
 * characters and up to MAX_PHOTO_COUNT photos) for an after-sale request passed in as a
 * CustomerDetailBean under the "id" extra. initWidget builds the views and the two callback
 * objects, and initData then shows the passed detail. showCustomerDetail closes the screen with
 * result 101 when the detail has no return info. Otherwise it fills the ids that submission needs
 * and starts a countdown whose end reloads the detail from the server. Submitting either uploads
 * the photos first (the URLs come back through refreshUI to photoSelector) or submits directly
 * through refundSubmitter. On success the screen closes and opens AfterSaleVoucherDetailActivity
 * in refresh mode.
 */
package com.calvonor.mainapp.business.cart.customer;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetra.countdownview.CountdownView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.cache.CacheUtils;
import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.adapter.AttachmentAdapter;
import com.calvonor.mainapp.business.cart.util.CartConstants;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.frame.bean.cart.order.CustomerDetailBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.presenter.customer.PhotoSelector;
import com.calvonor.mainapp.frame.presenter.customer.impl.AfterSaleDetailPresenter;
import com.calvonor.mainapp.frame.presenter.customer.impl.RefundSubmitter;
import com.calvonor.mainapp.frame.presenter.customer.view.AfterSaleDetailCallback;
import com.calvonor.mainapp.frame.presenter.customer.view.SubmitCallback;
import com.calvonor.mainapp.frame.presenter.customer.view.UploadCallback;
import com.calvonor.mainapp.frame.task.UploadTask;
import com.calvonor.middlelib.frame.base.BasePhotoActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.bean.ImageBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  商品上傳退貨憑證
 */
@NBSInstrumented
public class AfterSaleVoucherActivity extends BasePhotoActivity implements TraceFieldInterface {

    private TextView saleStatusText;
    private EditText nameEdit;
    private EditText numberEdit;
    private EditText descEdit;
    private LoadMoreRecyclerView imageRecyclerView;
    private RelativeLayout bottomBar;
    private TextView consultView;
    private CountdownView countdownView;
    private TextView submitView;
    private LinearLayout countdownLayout;
    private TextView textCount;
    private PhotoSelector photoSelector;

    /**
     * Created in initWidget and shared by both submit paths: the direct no-photo branch of the
     * click handler and photoSelector's success callback.
     */
    private RefundSubmitter refundSubmitter;

    /**
     * Holds the same "request_key" string as AfterSaleVoucherDetailActivity.REQUEST_KEY, so the
     * detail screen can read the mode this screen sends.
     */
    public static final String REQUEST_KEY_EXTRA = "request_key";
    /**
     * Task id given to UploadTask; refreshUI matches on it to receive the uploaded URLs.
     */
    public static final int REQUEST_UPLOAD_PHOTO = 1;
    /**
     * Sent to the detail screen after a successful submit. The value 2 equals
     * AfterSaleVoucherDetailActivity.TYPE_REFRESH, which makes that screen reload from the server
     * instead of showing the passed bean.
     */
    public static final int TYPE_REFRESH = 2;

    private int requestType;
    /**
     * View type stamped on every BeanWrapper this screen adds to the adapter. The detail screen
     * uses the same literal 1 for its image entries.
     */
    private final int imageViewType = 1;
    List<BeanWrapper> imageItems = new ArrayList<>();
    /**
     * Local file paths of the chosen photos, kept index-aligned with the adapter's data so that
     * onRemove can drop the same position from both.
     */
    List<String> imagePaths = new ArrayList<>();
    AttachmentAdapter imageAdapter;
    CustomerDetailBean customerDetail;
    String tipMessage = "您已同意退款金额！请提交上传退货凭证，待商家确认收货后，将退款至您的支付账户内，";
    /**
     * Caps both the multi-picker and the camera paths. For example, with 3 photos already chosen
     * and 4 more picked, only the first 2 of the new ones are added.
     */
    private static final int MAX_PHOTO_COUNT = 5;


    /**
     * returnInfoId and detailId stay 0 until showCustomerDetail fills them. They are sent as
     * decimal strings on submit.
     */
    int returnInfoId;
    int detailId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_after_sale_voucher;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("申请售后");
        saleStatusText = (TextView) findViewById(R.id.tv_sale_status);
        nameEdit = (EditText) findViewById(R.id.ed_name);
        numberEdit = (EditText) findViewById(R.id.ed_number);
        descEdit = (EditText) findViewById(R.id.ed_desc);
        imageRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        bottomBar = (RelativeLayout) findViewById(R.id.bottombar);
        consultView = (TextView) findViewById(R.id.tv_consult);
        countdownView = (CountdownView) findViewById(R.id.cv_countdownView);
        // The submit button is the bottom bar's third slot, so it is made visible and relabelled
        // here.
        submitView = (TextView) findViewById(R.id.position_3);
        submitView.setVisibility(View.VISIBLE);
        submitView.setText("提交");

        imageAdapter = new AttachmentAdapter(mContext, imageItems);
        imageRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageRecyclerView.setAdapter(imageAdapter);
        countdownLayout = (LinearLayout) findViewById(R.id.lin_countdowntime);
        // Hidden until showCustomerDetail finds return info for the request.
        countdownLayout.setVisibility(View.GONE);
        textCount = (TextView) findViewById(R.id.tv_text_number);

        // The callback reads refundSubmitter only when it runs, so it is fine that the field is
        // assigned a few lines later. Uploaded URLs replace the local paths in the submit call.
        photoSelector = new PhotoSelector(mContext, new UploadCallback() {
            @Override
            public void onSuccess(List<String> urls) {
                refundSubmitter.submit(urls, nameEdit.getText().toString(), descEdit.getText().toString(), numberEdit.getText().toString(), returnInfoId + "", detailId + "");
            }

            @Override
            public void onFailure() {

            }
        });

        // On success the dialog is closed, result 101 is set and this screen finishes. The detail
        // screen is then started with the same bean and TYPE_REFRESH, so it fetches the updated
        // status itself.
        refundSubmitter = new RefundSubmitter(mContext, new SubmitCallback() {
            @Override
            public void onSuccess() {
                dismissDialog();
                setResult(101);
                finish();
                Intent intent = new Intent(mContext, AfterSaleVoucherDetailActivity.class);
                intent.putExtra("id", customerDetail);
                intent.putExtra(REQUEST_KEY_EXTRA, TYPE_REFRESH);
                startActivity(intent);
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The bean passed under "id" may be null. showCustomerDetail then finishes the screen.
        customerDetail = (CustomerDetailBean) getIntent().getSerializableExtra("id");
        requestType = getIntent().getIntExtra(REQUEST_KEY_EXTRA, -1);
        showCustomerDetail(customerDetail);
    }

    private void openPhotoPicker() {
        actionPhoto(MAX_PHOTO_COUNT);
    }

    /**
     * Dispatches finished background tasks by the id they were created with. Only the photo upload
     * is handled here.
     */
    @Override
    public void refreshUI(int action, MSG msg) {
        super.refreshUI(action, msg);
        switch (action) {
            case REQUEST_UPLOAD_PHOTO:
                if (msg.getIsSuccess()) {
                    // UploadTask's result object is cast unchecked to the list of uploaded URLs.
                    List<String> urls = (List<String>) msg.getObj();
                    photoSelector.onUploaded(urls);
                } else {
                    // The dialog shown by the click handler is dismissed here, because no submit
                    // follows a failed upload.
                    dismissDialog();
                    ToastUtils.show(this, "上传图片失败");
                }
                break;
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // Validation runs in order: an empty description is rejected first, then anything over 200
        // characters (a 201-character text shows the "too many characters" toast). Only after both
        // checks pass does submission start.
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (TextUtils.isEmpty(descEdit.getText().toString())) {
                    ToastUtils.show(mContext, "请填写快递凭证说明");
                    NBSEventTraceEngine.onClickEventExit();
                } else if (descEdit.length() > 200) {
                    ToastUtils.show(mContext, "您输入的字太多了");
                    NBSEventTraceEngine.onClickEventExit();
                } else {

                    // The dialog stays up across the upload and the submit. The refundSubmitter
                    // callbacks or the upload-failure branch in refreshUI dismiss it.
                    showDialog();

                    // Upload the pictures first; the voucher is submitted once their URLs come back
                    if (imagePaths != null && imagePaths.size() > 0) {
                        // Asynchronous. The result arrives in refreshUI under
                        // REQUEST_UPLOAD_PHOTO, and submission continues from there.
                        execTask(new UploadTask(REQUEST_UPLOAD_PHOTO, imagePaths));
                    } else {
                        showDialog();
                        // With no photos, the empty path list is submitted as the image list.
                        refundSubmitter.submit(imagePaths, nameEdit.getText().toString(), descEdit.getText().toString(),
                                numberEdit.getText().toString(), returnInfoId + "", detailId + "");
                    }
                    // Every branch calls the exit hook, so each click's enter/exit tracing pair is
                    // balanced.
                    NBSEventTraceEngine.onClickEventExit();
                }
            }
        });

        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updates the counter after every edit, including deletions and pastes.
                updateTextCount(descEdit.length());
            }
        });

        imageAdapter.setOnImageActionListener(new AttachmentAdapter.ImageAdapterListener() {
            @Override
            public void onRemove(int position) {
                // The same index is removed from both lists so they stay aligned. The adapter is
                // redrawn afterwards.
                imagePaths.remove(position);
                imageAdapter.getData().remove(position);
                imageAdapter.refresh();
            }

            @Override
            public void onAdd() {
                openPhotoPicker();
            }
        });
    }

    AfterSaleDetailPresenter detailLoader;

    /**
     * Runs when the countdown ends. It reloads the request using its orderId and the first
     * refundItemVos entry's orderItemId, so that list must be non-empty. A null result keeps the
     * current display.
     */
    private void loadRefundDetail() {
        showDialog();
        detailLoader = new AfterSaleDetailPresenter(mContext, new AfterSaleDetailCallback() {
            @Override
            public void onSuccess(CustomerDetailBean detail) {
                if (detail != null) {
                    showCustomerDetail(detail);
                }
                dismissDialog();
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }
        });
        detailLoader.loadDetail(customerDetail.orderId + "", customerDetail.refundItemVos.get(0).orderItemId + "");
    }

    /**
     * The field is overwritten even with null before the checks. Only the first reTurnInfoList
     * entry supplies returnInfoId. customerServiceStatus must be non-null, because equals is
     * called on it.
     */
    public void showCustomerDetail(CustomerDetailBean detailBean) {
        customerDetail = detailBean;
        if (customerDetail != null && customerDetail.reTurnInfoList != null && customerDetail.reTurnInfoList.size() > 0) {
            countdownLayout.setVisibility(View.VISIBLE);
            returnInfoId = customerDetail.reTurnInfoList.get(0).id;
            detailId = customerDetail.id;
            if (customerDetail.customerServiceStatus.equals("UNRETURNED")) {
                saleStatusText.setText(tipMessage);
            } else {
                saleStatusText.setText(customerDetail.customerServiceStatusDesc);
            }

            // Listeners are replaced on each call, so a reload does not stack duplicate handlers.
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    loadRefundDetail();
                }
            });
            consultView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Opens a chat for the order cached under ORDER_INFO_KEY. The click does
                    // nothing when that cache entry is empty.
                    OrderListBean orderListBean = CacheUtils.get(CartConstants.ORDER_INFO_KEY, OrderListBean.class);
                    if (orderListBean != null) {
                        OrderUtil.startImChat(mContext, orderListBean);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            // The countdown length is deadlineTime minus currentTime. For example, a deadline of
            // 1,000,000 and a current time of 400,000 start a countdown of 600,000.
            countdownView.start(customerDetail.deadlineTime - customerDetail.currentTime);
        } else {
            // Without return info there is nothing to attach the voucher to, so the screen
            // finishes with result 101 and shows a toast.
            setResult(101);
            finish();
            ToastUtils.show(mContext, "缺少物流信息");
        }
    }

    @Override
    protected void multipleResult(List<ImageBean> paths) {
        if (paths != null && paths.size() > 0) {
            List<String> imgPaths = new ArrayList<>();
            for (ImageBean img : paths) {
                imgPaths.add(img.path);
                if (imagePaths.size() < MAX_PHOTO_COUNT) {
                    BeanWrapper wrapper = new BeanWrapper();
                    wrapper.viewType = imageViewType;
                    wrapper.data = img.path;
                    imageAdapter.getData().add(wrapper);
                    imagePaths.add(img.path);
                }
            }
            imageAdapter.refresh();
        }
    }

    @Override
    protected void takePictureResult(String path) {
        // An empty path, or a list that is already full, leaves everything unchanged.
        if (!TextUtils.isEmpty(path) && imagePaths.size() < MAX_PHOTO_COUNT) {
            imagePaths.add(path);
            BeanWrapper wrapper = new BeanWrapper();
            wrapper.viewType = imageViewType;
            wrapper.data = path;
            imageAdapter.getData().add(wrapper);
            imageAdapter.refresh();
        }
    }

    /**
     * Formats the counter as the length followed by "/200字", e.g. 37 gives "37/200字".
     */
    public void updateTextCount(int size) {
        String count = size + "/200字";
        textCount.setText(count);
    }

    /**
     * Tracing hooks: tracing starts after super.onCreate, and the remaining lifecycle hooks report
     * their event before calling super.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
