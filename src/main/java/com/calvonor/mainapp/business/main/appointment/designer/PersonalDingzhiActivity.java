/*
 * Shows a list of questionnaire options for personal customization, collects the answers the user
 * picks, and submits them. initData builds a DingzhiPresenter and requests questions with the
 * value 1. onQuestionsLoaded installs the adapter, passing it the booking number from the Intent,
 * adds a header and starts an empty selection set. The View2 callbacks onAnswerSelected and
 * onAnswerRemoved keep that set and the confirm button's clickability in step. Confirm sends the
 * set in string form, and a successful submit returns RESULT_OK and closes the screen.
 */
package com.calvonor.mainapp.business.main.appointment.designer;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.appointment.designer.adapter.DesignerAnswerContract;
import com.calvonor.mainapp.business.main.appointment.designer.adapter.DesignerQuestionAdapter;
import com.calvonor.mainapp.frame.bean.appointment.BookingAnswerUser;
import com.calvonor.mainapp.frame.bean.appointment.DesignerQuestionBean;
import com.calvonor.mainapp.frame.controller.appointment.booking.DingzhiPresenter;
import com.calvonor.mainapp.frame.controller.callback.appointment.booking.BookingQuestionCallback;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.HashSet;
import java.util.List;

@NBSInstrumented
public class PersonalDingzhiActivity extends BaseActivity implements View.OnClickListener, DesignerAnswerContract.View2, BookingQuestionCallback, TraceFieldInterface {

    /**
     * Intent extra key for the booking number that is passed to DesignerQuestionAdapter.
     */
    public static final String EXTRA_BOOK_NUMBER = "bookNumber";

    private LoadMoreRecyclerView questionList;
    private DesignerQuestionAdapter questionAdapter;

    private View headerView;

    private DingzhiPresenter dingzhiPresenter;
    private Button confirmButton;

    /**
     * A set, so an answer reported twice counts once under BookingAnswerUser equality; it stays
     * null until questions load.
     */
    private HashSet<BookingAnswerUser> selectedAnswers;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_personal_dingzhi;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("个性化定制");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        questionList = findViewById(R.id.loadMoreRecyclerView);
        // The header is inflated without a parent and attached in onQuestionsLoaded, after the
        // adapter is set.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_designer_header_iv, null);
        confirmButton = getButton(R.id.confirm);
        questionList.setLayoutManager(new LinearLayoutManager(this));
        questionList.setHasLoadMore(false);//设置是否有加载更多
        questionList.setHasFixedSize(true);//列表高度是否固定
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        confirmButton.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        dingzhiPresenter = new DingzhiPresenter(this, this);
        // The result arrives in onQuestionsLoaded or onQuestionsFailed.
        dingzhiPresenter.loadQuestions(1);
    }

    @Override
    public void onQuestionsLoaded(List<DesignerQuestionBean.OptionListBean> list) {
        questionAdapter = new DesignerQuestionAdapter(this, list, getIntent().getStringExtra(EXTRA_BOOK_NUMBER));
        questionList.setAdapter(questionAdapter);
        questionList.addHeaderView(headerView);
        // Each load starts a new empty selection; before the first load the set is null, which is
        // why onClick checks it.
        selectedAnswers = new HashSet<>();
    }

    @Override
    public void onQuestionsFailed(String errorCode, String errorMessage) {
        ToastUtils.show(this, errorMessage);

    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.show(this, "已提交");
        // RESULT_OK tells the launching screen that answers were submitted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSubmitFailed(String errorCode, String errorMessage) {
        ToastUtils.show(this, errorMessage);
    }

    @Override
    public void onAnswerSelected(BookingAnswerUser bean) {
        // A null bean adds nothing, but clickability is still refreshed from the current set size.
        if (bean != null) {
            selectedAnswers.add(bean);
        }
        // Clickability is re-evaluated on selection and on removal.
        if (selectedAnswers.size() > 0) {
            confirmButton.setClickable(true);
        } else {
            confirmButton.setClickable(false);
        }
    }

    @Override
    public void onAnswerRemoved(BookingAnswerUser bean) {
        if (bean != null) {
            selectedAnswers.remove(bean);
        }
        // Same rule as selection in one expression: removing the only chosen answer leaves size 0,
        // so confirm becomes unclickable.
        confirmButton.setClickable(selectedAnswers.size() > 0);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.confirm:// 确认提交
                // Confirm does nothing when questions have not loaded yet.
                if (selectedAnswers != null) {
                    // The payload is HashSet's toString form: bracketed, comma-separated
                    // BookingAnswerUser strings in hash order, not in the order they were picked.
                    dingzhiPresenter.submitAnswers(selectedAnswers.toString());
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after the base class has run its onCreate.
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
        // The monitor is told before the base class handles start; onStop follows the same order.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
