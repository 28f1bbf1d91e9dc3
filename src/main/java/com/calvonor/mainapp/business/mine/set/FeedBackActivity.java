/*
 * Collects a user's feedback text, a feedback type and a phone number or email address, and sends
 * them through FeedbackPresenter. The header's right-hand area acts as the submit button. It
 * checks each field in turn, shows a toast for the first problem it finds and only calls the
 * presenter when all checks pass. The six radio buttons and feedbackType are kept in step by
 * selectType, and the drop image shows or hides the tag area. The presenter reports back through
 * the FeedbackView callbacks, and each of them dismisses the progress dialog that was shown on
 * submit.
 */
package com.calvonor.mainapp.business.mine.set;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.NormalUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.presenters.mine.FeedbackPresenter;
import com.calvonor.mainapp.frame.presenters.mine.view.FeedbackView;

public class FeedBackActivity extends HxBaseActivity implements View.OnClickListener, FeedbackView {
    public RelativeLayout headerRightLayout;

    public RadioButton radioButton1;
    public RadioButton radioButton2;
    public RadioButton radioButton3;
    public RadioButton radioButton5;
    public RadioButton radioButton6;
    public RadioButton radioButton7;

    public ImageView dropImage;
    public LinearLayout tagRootLayout;

    public EditText contentEdit;
    public EditText phoneMailEdit;
    public TextView countText;

    /**
     * Character count of the content box, updated on every edit to drive the counter text.
     */
    public int textLength;

    public FeedbackPresenter presenter;
    /**
     * Type code sent with the feedback; it keeps the value 1 until a radio button is tapped.
     */
    public int feedbackType = 1;

    @Override
    public int getContentLayoutId() {
        return R.layout.feedback_activity;
    }

    @Override
    public void initValue(Bundle bundle) {
        super.initValue(bundle);
        setTitle("意见反馈");
        headerRightLayout = getHeaderRightLayout();
        headerRightLayout.setVisibility(View.VISIBLE);
        // Takes the fourth child of the header's right layout as the submit label; the cast fails
        // if that child is not a TextView.
        TextView rightText = (TextView) headerRightLayout.getChildAt(3);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("提交");
        rightText.setTextColor(getResources().getColor(R.color.gray_333333));
        // The activity is passed twice, once for each of the presenter's two constructor
        // parameters.
        presenter = new FeedbackPresenter(this, this);
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        radioButton1 = findViewById(R.id.radio1);
        radioButton2 = findViewById(R.id.radio2);
        radioButton3 = findViewById(R.id.radio3);
        radioButton5 = findViewById(R.id.radio5);
        radioButton6 = findViewById(R.id.radio6);
        radioButton7 = findViewById(R.id.radio7);

        dropImage = findViewById(R.id.img_drop);
        tagRootLayout = findViewById(R.id.ll_tag_root);
        contentEdit = findViewById(R.id.et_content);
        countText = findViewById(R.id.tv_count);
        phoneMailEdit = findViewById(R.id.et_phone_mail);
        NormalUtil.textFilterFeedback(contentEdit);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override
    public void initListener(Bundle bundle) {
        // Uses headerRightLayout from initValue and the views from initWidget, so both must
        // already have run or these calls hit null fields.
        super.initListener(bundle);
        headerRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means text made only of spaces counts as empty and is rejected.
                String content = contentEdit.getText().toString().trim();
                //联系方式
                String phoneMail = phoneMailEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.makeToast(FeedBackActivity.this, "请输入反馈内容");
                } else {
                    //联系方式必填
                    if (TextUtils.isEmpty(phoneMail)) {
                        ToastUtil.makeToast(FeedBackActivity.this, "请填写联系方式");
                    } else {
                        // The contact value passes if either the phone check or the mail check
                        // accepts it.
                        if (NormalUtil.phoneCheck(phoneMail) || NormalUtil.mailCheck(phoneMail)) {
                            presenter.submitFeedback(content, feedbackType, phoneMail);
                            // The progress dialog opened here is closed by whichever presenter
                            // callback arrives next.
                            showDialog();
                        } else {
                            ToastUtil.makeToast(FeedBackActivity.this, "联系方式格式错误，请重新输入！");
                        }

                    }
                }
            }
        });

        radioButton1.setOnClickListener(this);
        radioButton2.setOnClickListener(this);
        radioButton3.setOnClickListener(this);
        radioButton5.setOnClickListener(this);
        radioButton6.setOnClickListener(this);
        radioButton7.setOnClickListener(this);

        dropImage.setOnClickListener(this);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts UTF-16 chars of the whole text, untrimmed, so spaces and line breaks
                // count too.
                textLength = editable.toString().length();
                // The "/100" part is fixed text; no limit is enforced here.
                countText.setText(textLength + "/100");
            }
        });
    }

    @Override
    public void onClick(View view) {

        // The same handler serves every radio button and the drop image, so it dispatches on the
        // view id; there is no radio4 id.
        int id = view.getId();
        if (id == R.id.radio1) {
            selectType(1);
        } else if (id == R.id.radio2) {
            selectType(2);
        } else if (id == R.id.radio3) {
            selectType(3);
        } else if (id == R.id.radio5) {
            selectType(5);
        } else if (id == R.id.radio6) {
            selectType(6);
        } else if (id == R.id.radio7) {
            selectType(7);
        } else if (id == R.id.img_drop) {
            // isShown is false when the tag layout or any of its ancestors is hidden, and in that
            // case the tap shows it.
            if (tagRootLayout.isShown()) {
                tagRootLayout.setVisibility(View.GONE);
                dropImage.setImageResource(R.mipmap.drop_down_white);
            } else {
                tagRootLayout.setVisibility(View.VISIBLE);
                dropImage.setImageResource(R.mipmap.drop_up_white);
            }
        }
    }

    /**
     * Unchecks all six buttons and then checks only the one matching type, so exactly one stays
     * selected. For example, selectType(5) stores 5 in feedbackType and checks radioButton5. A
     * code outside 1, 2, 3, 5, 6 and 7 is still stored, but leaves every button unchecked.
     */
    public void selectType(int type) {
        radioButton1.setChecked(false);
        radioButton2.setChecked(false);
        radioButton3.setChecked(false);
        radioButton5.setChecked(false);
        radioButton6.setChecked(false);
        radioButton7.setChecked(false);
        feedbackType = type;
        switch (type) {
            case 1:
                radioButton1.setChecked(true);
                break;
            case 2:
                radioButton2.setChecked(true);
                break;
            case 3:
                radioButton3.setChecked(true);
                break;
            case 5:
                radioButton5.setChecked(true);
                break;
            case 6:
                radioButton6.setChecked(true);
                break;
            case 7:
                radioButton7.setChecked(true);
                break;
        }
    }

    @Override
    public void showSubmitResult(String errorCode, String errorMsg) {
        dismissDialog();
        // An empty message shows no toast, and the screen stays open either way.
        if(!TextUtils.isEmpty(errorMsg)){
            ToastUtil.makeToast(this, errorMsg);
        }
    }

    @Override
    public void showError(String errorMsg) {
        dismissDialog();
        // A toast appears only when the device is offline; other errors just close the dialog
        // silently.
        if(!NetUtil.isNetworkConnected(this)){
            ToastUtil.makeToast(this, getResString(R.string.network_error_hint));
        }
    }

    @Override
    public void showFeedbackResult(String errorCode, String errorMsg) {
        dismissDialog();
        // Unlike the other callbacks, this one always shows the message and then closes the
        // screen.
        ToastUtil.makeToast(this, errorMsg);
        finish();

    }
}
