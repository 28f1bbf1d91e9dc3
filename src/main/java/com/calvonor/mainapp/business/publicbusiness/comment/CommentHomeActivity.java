/*
 * Collects a star rating, optional tags and text for a booking, and submits them. initData reads
 * the intent extras and decides whether to hide the stars, load tags or do neither. The rating,
 * text and tag listeners keep starScore, contentText and selectedTagCodes current, and the publish
 * button is enabled only when both a score and text are present. While the soft keyboard is
 * visible, the publish button is hidden; it comes back 100 ms after the keyboard closes. A
 * successful submission returns RESULT_OK and closes the screen.
 */
package com.calvonor.mainapp.business.publicbusiness.comment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.adapter.TagAdapter;
import com.calvonor.mainapp.frame.bean.appointment.CommentBean;
import com.calvonor.mainapp.frame.mvp.booking.CommentSubmitPresenter;
import com.calvonor.mainapp.frame.mvp.view.comment.CommentSubmitView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.CustomRatingbar;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.keyboard.KeyboardUtil;
import com.calvonor.library.frame.view.taglayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 评论首页
 */
@NBSInstrumented
public class CommentHomeActivity extends BaseActivity implements View.OnClickListener, CommentSubmitView,
        TraceFieldInterface {

    /**
     * Made focusable in initListener so that touching it can take focus away from the text field.
     */
    private ScrollView scrollView;

    /**
     * 评论等级
     */
    private CustomRatingbar ratingBar;

    /**
     * 评分星级布局
     */
    private LinearLayout starLayout;

    /**
     * 评论标签列表
     */
    private TagFlowLayout tagFlowLayout;

    /**
     * 标签布局
     */
    private LinearLayout tagLayout;

    /**
     * 评论内容
     */
    private EditText contentEdit;

    /**
     * 文本数量
     */
    private TextView textNumber;

    /**
     * 发布按钮
     */
    private Button publishButton;

    /**
     * 评论类型
     */
    private String commentType;

    /**
     * 预约编号
     */
    private String bookingNumber;

    /**
     * 评论标签集合
     */
    private List<CommentBean> commentBeans;

    /**
     * 选中标签集合
     */
    private ArrayList<String> selectedTagCodes;

    /**
     * 评论提交逻辑层
     */
    private CommentSubmitPresenter commentPresenter;

    /**
     * 评价总分
     */
    private double starScore;

    /**
     * 评价内容
     */
    private String contentText;

    /**
     * 仅有文本评论功能
     */
    private boolean onlyTextComment;

    /**
     * 判断是否是订单时的设计师评论
     */
    private boolean designerComment;

    /**
     * Kept so onDestroy can remove the same keyboard listener that initListener added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Created on the first keyboard hide and reused to show the publish button after a delay.
     */
    private Handler delayHandler;

    public static final String EXTRA_COMMENT_TYPE = "commentType";

    public static final String EXTRA_DESIGNER_COMMENT_TYPE = "DesignerCommentType";

    public static final String EXTRA_BOOKING_NUMBER = "bookingNumber";

    public static final String EXTRA_ONLY_TEXT_COMMENT = "onlyTextComment";


    @Override
    protected int getContentLayoutId() {
        return R.layout.comment_home_activity;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("撰写评论");
        commentPresenter = new CommentSubmitPresenter(this, this);
        // Must exist before the tag listener in initListener runs, since that listener clears and
        // refills this list.
        selectedTagCodes = new ArrayList<>();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        ratingBar = (CustomRatingbar) findViewById(R.id.ratingbar);
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.tag_flowlayout);
        tagLayout = (LinearLayout) findViewById(R.id.tag_layout);
        contentEdit = getEditText(R.id.et_content);
        textNumber = getTextView(R.id.tv_text_number);
        publishButton = getButton(R.id.btn_publish_comment);
        starLayout = getLinearLayout(R.id.star_layout);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        publishButton.setOnClickListener(this);

        // Letting the ScrollView take focus before its children, and requesting focus on every
        // touch, moves focus off the EditText when the user touches elsewhere.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.requestFocusFromTouch();
                // Returning false leaves the touch unconsumed, so scrolling still works.
                return false;
            }
        });

        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnTagSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The list is rebuilt from the full selection set on each change, so deselected
                // tags disappear and no code is added twice.
                selectedTagCodes.clear();

                for (int position : selectPosSet) {
                    // Positions are mapped to codes through commentBeans, which is set in
                    // onCommentTagsLoaded before the adapter that makes tags selectable.
                    selectedTagCodes.add(commentBeans.get(position).getCode());
                }
            }
        });

        ratingBar.setOnRatingBarChangeListener(new CustomRatingbar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(int RatingCount) {
                starScore = RatingCount;
                updateSubmitState();
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    contentText = s.toString();
                    int number = contentText.length();
                    // Shows the current character count; for example, typing "hello" passes 5 to
                    // the format string.
                    textNumber.setText(String.format(getString(R.string.comment_comment_limit), number));
                }
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        layoutListener = KeyboardUtil.addKeyboardListener(this, new KeyboardUtil.KeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean show) {
                if (show) {
                    publishButton.setVisibility(View.GONE);
                } else {
                    scheduleShowButton();
                }
            }
        });
    }

    private void updateSubmitState() {
        // Both a positive star score and non-empty text are required. Text made only of spaces
        // still enables the button, although it is trimmed when submitted.
        if (starScore > 0 && !TextUtils.isEmpty(contentText)) {
            publishButton.setEnabled(true);
        } else {
            publishButton.setEnabled(false);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //评论类型
        Intent intent = getIntent();
        if (intent != null) {
            commentType = intent.getStringExtra(EXTRA_COMMENT_TYPE);
            designerComment = intent.getBooleanExtra(EXTRA_DESIGNER_COMMENT_TYPE, false);
            bookingNumber = intent.getStringExtra(EXTRA_BOOKING_NUMBER);
            onlyTextComment = intent.getBooleanExtra(EXTRA_ONLY_TEXT_COMMENT, false);

            // For booking_agent and booking_designer types, setup stops here: no tags are loaded,
            // the stars stay visible, and onlyTextComment is not applied.
            if ("booking_agent".equals(commentType)
                    || "booking_designer".equals(commentType)) {
                return;
            }
            if (onlyTextComment) {
                starLayout.setVisibility(View.GONE);
                // A fixed score of 5 satisfies the rating condition in updateSubmitState once the
                // stars are hidden, so text alone enables publishing.
                starScore = 5;
            } else if (!TextUtils.isEmpty(commentType)) {
                commentPresenter.loadCommentTags(commentType);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (layoutListener != null) {
            KeyboardUtil.removeKeyboardListener(CommentHomeActivity.this, layoutListener);
        }
    }

    private void scheduleShowButton() {
        if (delayHandler == null) {
            delayHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    publishButton.setVisibility(View.VISIBLE);
                }
            };
        }
        // Each keyboard close queues its own message. The button is shown 100 ms later, unless it
        // is hidden again first by the keyboard reopening.
        delayHandler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    public void onCommentTagsLoaded(List<CommentBean> commentBeans) {
        // A null list or any exception while building the tag adapter hides the tag section, so
        // the rest of the form still works.
        try {
            if (commentBeans != null) {
                this.commentBeans = commentBeans;
                TagAdapter adapter = new TagAdapter(CommentHomeActivity.this, this.commentBeans);
                tagFlowLayout.setAdapter(adapter);
                tagLayout.setVisibility(View.VISIBLE);
            } else {
                hideTagLayout();
            }
        } catch (Exception e) {
            ToastUtils.show(CommentHomeActivity.this, "数据解析异常");
            hideTagLayout();
        }
    }

    private void hideTagLayout() {
        tagLayout.setVisibility(View.GONE);
    }

    /**
     * On a tag-load failure, only a toast is shown; the tag layout's visibility is left as it was.
     */
    @Override
    public void onLoadTagsError(String messageCode, String message) {
        ToastUtils.show(CommentHomeActivity.this, message);
    }

    @Override
    public void onCommentSuccess() {
        ToastUtils.show(CommentHomeActivity.this, "评价成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRequestError(String messageCode, String message) {
        ToastUtils.show(CommentHomeActivity.this, message);
    }

    @Override
    public void onSubmitFailed(String messageCode, String message) {
        ToastUtils.show(CommentHomeActivity.this, message);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btn_publish_comment:
                // A missing booking number stops the submission; the trace exit is called before
                // returning so that each enter is paired with an exit.
                if (TextUtils.isEmpty(bookingNumber)) {
                    //预约单号为空直接返回
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                //提交设计师评论
                if ("booking_designer".equals(commentType) && designerComment) {
                    commentPresenter.submitDesignerComment(bookingNumber, ratingBar.getStarRating(), contentEdit.getText()
                            .toString().trim(), selectedTagCodes);
                } else if (onlyTextComment) {
                    commentPresenter.submitComment(bookingNumber, starScore, contentEdit.getText().toString()
                            .trim(), selectedTagCodes);
                } else {
                    commentPresenter.submitComment(bookingNumber, ratingBar.getStarRating(), contentEdit.getText()
                            .toString().trim(), selectedTagCodes);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The onCreate, onPostCreate, onPostResume, onStart and onStop overrides report lifecycle
        // events to the tracing agent.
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
