/*
 * Lets the user choose whether an order needs an invoice, pick personal or company, and enter a
 * title and tax number, then hands the choice back to the launching screen. The InvoiceBean read
 * from the launching Intent seeds the form in initData. onClick, enableInvoice and disableInvoice
 * keep the yes/no tabs and the two type checkboxes exclusive of each other. On confirm the form is
 * validated, written back into the same bean and returned with result code 2002. A text watcher
 * trims the title to maxTitleLength as the user types, and the lifecycle overrides report to a
 * tracing agent.
 */
package com.calvonor.mainapp.business.cart.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.frame.bean.cart.InvoiceBean;
import com.calvonor.mainapp.frame.view.EmojiFilter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;

/**
 * 开发票能
 */
@NBSInstrumented
public class InvoiceActivity extends BaseActivity implements View.OnClickListener, TraceFieldInterface {

    /**
     * Intent extra key used both to receive the initial InvoiceBean and to return the edited one.
     */
    public static final String EXTRA_INVOICE = "data_invoice";
    public static final String KEY_INVOICE_NEED = "key_invoice_need";
    public static final String KEY_INVOICE_TYPE = "key_invoice_type";
    public static final String KEY_INVOICE_CONTENT = "key_invoice_content";
    public static final String KEY_INVOICE_SHOPCODE = "key_invoice_shopcode";
    public static final String KEY_INVOICE_NUMBER = "key_invoice_number";
    public static final String KEY_INVOICE_ADDRESS = "key_invoice_address";
    /**
     * Read in initData, then changed and returned in onClick on confirm; the launching Intent must
     * carry it before initData runs.
     */
    InvoiceBean invoiceBean;

    private CheckedTextView invoiceYesTab;

    private CheckedTextView invoiceNoTab;

    private CheckBox personalCheckBox;

    private CheckBox companyCheckBox;

    private EditText invoiceTitleEdit;

    private EditText taxNumberEdit;

    private Button confirmButton;

    /**
     * Holds the type, title and tax fields; it is hidden as a whole when no invoice is wanted.
     */
    private LinearLayout invoiceInfoLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("确认订单");
        invoiceYesTab = findViewById(R.id.tv_invoice1);
        invoiceNoTab = findViewById(R.id.tv_invoice2);

        taxNumberEdit = findViewById(R.id.ed_number);

        personalCheckBox = findViewById(R.id.ck_personal);
        companyCheckBox = findViewById(R.id.ck_company);

        invoiceTitleEdit = findViewById(R.id.ed_invoice);

        confirmButton = findViewById(R.id.bt_confirm);

        invoiceInfoLayout = findViewById(R.id.lin_invoice_info);

        // Emoji filtering applies to the title only; the tax number field gets no filter.
        InputFilter[] filters = {new EmojiFilter()};
        invoiceTitleEdit.setFilters(filters);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        invoiceYesTab.setOnClickListener(this);

        invoiceNoTab.setOnClickListener(this);

        companyCheckBox.setOnClickListener(this);

        personalCheckBox.setOnClickListener(this);

        confirmButton.setOnClickListener(this);

        invoiceTitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Trims the title to maxTitleLength while keeping the cursor in range. For example,
            // pasting until the text is 23 characters with the cursor at 23 leaves 20 characters
            // and the cursor clamped to 20. The setText call re-enters this watcher, but the new
            // length is at the limit, so it stops after one nested call.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int number = invoiceTitleEdit.getText().length();
                Editable editable = invoiceTitleEdit.getText();
                if (number > maxTitleLength) {
                    ToastUtils.showToast(mContext, "发票抬头不可超过30个字");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String text = editable.toString();
                    //截取新字符串
                    String newStr = text.substring(0, maxTitleLength);
                    // setText replaces the Editable, so the reference is fetched again before the
                    // selection is placed.
                    invoiceTitleEdit.setText(newStr);
                    editable = invoiceTitleEdit.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        invoiceBean = (InvoiceBean) getIntent().getSerializableExtra(EXTRA_INVOICE);
        // Puts the cursor at the end of the restored title.
        if (!TextUtils.isEmpty(invoiceBean.invoiceContent)) {
            invoiceTitleEdit.setText(invoiceBean.invoiceContent);
            invoiceTitleEdit.setSelection(invoiceBean.invoiceContent.length());
        }
        taxNumberEdit.setText(invoiceBean.invoiceNumber);
        if (invoiceBean.isNeed) {//是否需要发票
            // invoiceType 1 checks the company box; any other value, including 2, checks the
            // personal box.
            if (invoiceBean.invoiceType == 1) {//个人 企业
                companyCheckBox.setChecked(true);
            } else {
                personalCheckBox.setChecked(true);
            }
            // Runs after the checkbox is restored, so enableInvoice sees the restored type and
            // falls back to personal only when company is unchecked.
            enableInvoice();
        } else {
            disableInvoice();
        }
    }

    /**
     * Selects and highlights the yes tab, shows the info block and makes sure one type box is
     * checked, defaulting to personal. It only hides the tax field for personal and never makes it
     * visible; showing it for company depends on the ck_company click.
     */
    public void enableInvoice() {
        invoiceYesTab.setChecked(true);
        invoiceNoTab.setChecked(false);
        if (!companyCheckBox.isChecked()) {
            personalCheckBox.setChecked(true);
        }
        invoiceYesTab.setTextColor(getResources().getColor(R.color.yellow_FEA82F));
        invoiceNoTab.setTextColor(getResources().getColor(R.color.gray_444444));
        invoiceInfoLayout.setVisibility(View.VISIBLE);
        if (personalCheckBox.isChecked()) {
            taxNumberEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the info block but leaves the checkboxes and field contents as they are, so switching
     * back shows the earlier entries.
     */
    public void disableInvoice() {
        invoiceYesTab.setChecked(false);
        invoiceNoTab.setChecked(true);
        invoiceYesTab.setTextColor(getResources().getColor(R.color.gray_444444));
        invoiceNoTab.setTextColor(getResources().getColor(R.color.yellow_FEA82F));
        invoiceInfoLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Each way out of this method must call onClickEventExit to pair with this enter call,
        // which is why every validation branch calls it before returning.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_invoice1:
                enableInvoice();
                break;
            case R.id.tv_invoice2:
                disableInvoice();
                break;
            // The checkboxes act as a radio pair: checking one unchecks the other. Clicking a box
            // that is already checked unchecks it and leaves neither checked, which the confirm
            // validation catches.
            case R.id.ck_personal:
                companyCheckBox.setChecked(false);
                taxNumberEdit.setVisibility(View.GONE);
                break;
            case R.id.ck_company:
                personalCheckBox.setChecked(false);
                taxNumberEdit.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_confirm:
                if (invoiceNoTab.isChecked()) {
                    // Declining keeps the earlier type, title and number in the bean; only isNeed
                    // changes, and nothing is saved through OrderUtil.
                    invoiceBean.isNeed = false;
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_INVOICE, invoiceBean);
                    setResult(2002, intent);
                    finish();

                } else if (invoiceYesTab.isChecked()) {
                    // Worked out before the neither-checked test; when neither box is checked it
                    // is 2, but the next check returns first.
                    int invoiceType = companyCheckBox.isChecked() ? 1 : 2;//企业为1，个人为2
                    if (!personalCheckBox.isChecked() && !companyCheckBox.isChecked()) {
                        ToastUtils.showToast(mContext, "请选择发票类型");
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                    // Title and tax number are required only for company; a personal invoice may
                    // have an empty title.
                    if (invoiceType == 1 && TextUtils.isEmpty(invoiceTitleEdit.getText().toString().trim())) {
                        ToastUtils.showToast(mContext, "请输入发票抬头");
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }

                    if (invoiceType == 1 && TextUtils.isEmpty(taxNumberEdit.getText().toString().trim())) {
                        ToastUtils.showToast(mContext, "请输入纳税人识别号");
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }

                    // Last length guard; the watcher normally keeps the title within the limit
                    // already.
                    if (invoiceTitleEdit.getText().toString().length() > maxTitleLength) {
                        ToastUtils.showToast(mContext, "发票抬头不可超过30个字");
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }

                    invoiceBean.isNeed = true;
                    invoiceBean.invoiceType = invoiceType;
                    // Stored untrimmed, although the emptiness check above used the trimmed text.
                    invoiceBean.invoiceContent = invoiceTitleEdit.getText().toString();
                    invoiceBean.invoiceNumber = taxNumberEdit.getText().toString();

                    // The bean is passed to OrderUtil.saveInvoice and then returned with the same
                    // 2002 code used for declining, so the caller tells the two cases apart by
                    // isNeed.
                    OrderUtil.saveInvoice(mContext, invoiceBean);
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_INVOICE, invoiceBean);
                    setResult(2002, intent);
                    finish();
                }
                break;

            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts only after super.onCreate; the other lifecycle hooks below report to the
        // tracer before calling super.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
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

    /**
     * Title length limit shared by the text watcher and the confirm check: 20 characters are
     * accepted, and a 21st is cut off by the watcher.
     */
    int maxTitleLength = 20;
}
