/*
 * Shows a review screen for an appointment order, where the user gives a star rating and text, and
 * loads any review already left for that order. initValue reads the order number, comment type,
 * designer id, name and image from the launching Intent. initWidget picks a round or square avatar
 * based on the comment type. initData creates the manager only when both the order number and the
 * type are present, then asks for the existing comment. Loading and publishing both report through
 * that one callback, and the publish button is enabled only while a score above zero and non-empty
 * text are both set.
 */
package com.calvonor.mainapp.business.main.appointment.comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.seneschal.JzAppointmentCommentBean;
import com.calvonor.mainapp.frame.controller.callback.ArticleDataCallback;
import com.calvonor.mainapp.frame.controller.comment.AppointmentCommentManager;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.CustomRatingbar;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.library.frame.view.taglayout.TagFlowLayout;

import java.util.List;

/**
 * 预约评论
 *
 */
@NBSInstrumented
public class AppointmentCommentActivity extends BaseActivity implements View.OnClickListener, TraceFieldInterface {

    /**
     * Values expected in the "commentType" extra; the two designer types get a circular avatar in
     * initWidget, and every other value gets a square one.
     */
    public static final String TYPE_JZ_CONSTRUCTION_DECORATION = "jz_construction_decoration";

    public static final String TYPE_JZ_BOOKING_DECORATION = "jz_booking_decoration";

    public static final String TYPE_JZ_CONSTRUCTION_DESIGNER = "jz_construction_designer";

    public static final String TYPE_BOOKING_DESIGNER = "booking_designer";

    private CustomRatingbar ratingBar;
    private LinearLayout starLayout;
    private TagFlowLayout tagFlowLayout;
    private View splitLine;
    private LinearLayout tagLayout;
    private EditText contentEdit;
    private TextView numberText;
    private Button publishButton;
    /**
     * Star count from the rating bar or from a loaded review; it stays 0 until either sets it, and
     * 0 keeps publishing disabled.
     */
    private int score;// 本次评分

    private SimpleDraweeView avatarView;
    private TextView nameView;
    private LinearLayout designerContainer;

    private AppointmentCommentManager commentManager;
    /**
     * Latest text from the edit box or from a loaded review; it is null until either one sets it.
     */
    private String content;

    private String commentType;// 类型

    private String orderNo;// 订单号

    /**
     * Stays -1 when the Intent has no "designerId" extra; the value is passed unchanged to
     * publishComment.
     */
    private int designerId;// 设计师Id

    private String designerName;

    private String designerImageUrl;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_appiontment_comment;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("评价");
        Intent intent = getIntent();
        commentType = intent.getStringExtra("commentType");
        orderNo = intent.getStringExtra("orderNo");
        designerId = intent.getIntExtra("designerId", -1);
        // Missing name or image extras become empty strings, so fillViews gets text rather than
        // null unless a loaded review replaces them.
        designerName = intent.getStringExtra("name") == null ? "" : intent.getStringExtra("name");
        designerImageUrl = intent.getStringExtra("image") == null ? "" : intent.getStringExtra("image");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        avatarView = findViewById(R.id.simpleDraweeView);
        nameView = findViewById(R.id.tv_name);
        designerContainer = findViewById(R.id.ll_designer_container);
        ratingBar = findViewById(R.id.ratingbar);
        starLayout = findViewById(R.id.star_layout);
        tagFlowLayout = findViewById(R.id.tag_flowlayout);
        splitLine = findViewById(R.id.split_line);
        tagLayout = findViewById(R.id.tag_layout);
        contentEdit = findViewById(R.id.et_content);
        numberText = findViewById(R.id.tv_text_number);
        publishButton = findViewById(R.id.btn_publish_comment);

        RoundingParams roundingParams = new RoundingParams();
        // commentType must be non-null here, because a switch on a null String throws
        // NullPointerException.
        switch (commentType) {
            case TYPE_BOOKING_DESIGNER:
            case TYPE_JZ_CONSTRUCTION_DESIGNER:
                roundingParams.setRoundAsCircle(true);
                break;
            default:
                roundingParams.setRoundAsCircle(false);
                break;
        }
        avatarView.getHierarchy().setRoundingParams(roundingParams);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        publishButton.setOnClickListener(this);
        ratingBar.setOnRatingBarChangeListener(new CustomRatingbar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(int currentStar) {
                // The score is stored before updatePublishState so the check sees the new star
                // count.
                score = currentStar;
                updatePublishState();
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is stored before updatePublishState; the counter shows the full length,
                // so "abc" displays 3.
                content = editable.toString();
                numberText.setTextColor(editable.length() == 0 ? 0xFF999999 : 0xFF444444);
                numberText.setText("" + editable.length());
                updatePublishState();
            }
        });
    }

    /**
     * Both conditions are required: score 3 with empty text, or text with score 0, leaves the
     * button disabled.
     */
    private void updatePublishState() {
        if (score > 0 && !TextUtils.isEmpty(content)) {
            publishButton.setEnabled(true);
        } else {
            publishButton.setEnabled(false);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // If either extra is missing, commentManager stays null and no request is made.
        if (orderNo != null && commentType != null) {
            commentManager = new AppointmentCommentManager(this, new ArticleDataCallback() {
                @Override
                public void onSuccess(Object data) {
                    dismissDialog();
                    if (data != null) {// 有评论
                        // Non-null data is read as a List whose first element is the existing
                        // review; its head URL, title, score and text replace the values taken
                        // from the Intent.
                        JzAppointmentCommentBean result = (JzAppointmentCommentBean) ((List) data).get(0);
                        designerImageUrl = result.beCommenttedHeadUrl;
                        designerName = result.beCommenttedTitle;
                        score = result.score;
                        content = result.content;
                        fillViews();
                    } else {// 没有评论 则提交
                        // Null data is treated as the reply to publishComment, since both requests
                        // report through this callback; the screen closes and the success toast is
                        // shown.
                        finish();
                        ToastUtils.show(AppointmentCommentActivity.this, R.string.comment_success);
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    dismissDialog();
                    ToastUtils.show(mContext, errorMessage);
                }

                @Override
                public void onServerError() {
                    ToastUtils.show(AppointmentCommentActivity.this, "服务器异常");
                    dismissDialog();

                }
            });
            // Runs only after commentManager is set, because loadComment uses it straight away.
            loadComment();
        }
    }

    private void loadComment() {
        // Each of the three callback methods dismisses the dialog shown here, whatever the
        // outcome.
        commentManager.requestComment(orderNo, commentType);
        showDialog();
    }

    private void fillViews() {
        // Requests an 80 by 80 thumbnail of the reviewed person's image.
        avatarView.setImageURI(ImageUrlUtils.getThumbnailUrl(designerImageUrl, 80, 80, false));
        nameView.setText(designerName);

        ratingBar.setStarRating(score);
        // setText fires the TextWatcher from initListener, which refreshes content, the character
        // counter and the publish button state.
        contentEdit.setText(content);
    }

    @Override
    public void onClick(View view) {
        // The trace enter and exit calls bracket the click dispatch, so they run even for ids that
        // have no case.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.btn_publish_comment:
                submitComment();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void submitComment() {
        showDialog();
        // The score is sent as a decimal string, so 4 becomes "4"; the outcome arrives through the
        // callback created in initData.
        commentManager.publishComment(orderNo, content, score + "", commentType, designerId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after the base class has finished its own onCreate.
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
        // The monitor is told before the base class handles the lifecycle change; onStop follows
        // the same order.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
