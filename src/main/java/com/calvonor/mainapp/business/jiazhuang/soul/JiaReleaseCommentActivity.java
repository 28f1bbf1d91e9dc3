/*
 * Edits a comment draft that outlives the screen: initValue reads the saved draft from
 * IMSharePreferenceUtil under COMMENT_KEY, initWidget puts it into the text field, and onDestroy
 * writes the trimmed field text back. Cancel closes the screen, while release clears the stored
 * draft but leaves the field and screen open. The lifecycle overrides and onClick report each
 * event to the performance tracing engine.
 */
package com.calvonor.mainapp.business.jiazhuang.soul;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralbetra.chat.util.IMSharePreferenceUtil;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseActivity;

@NBSInstrumented
public class JiaReleaseCommentActivity extends BaseActivity implements View.OnClickListener, TraceFieldInterface {

    public static final String COMMENT_KEY = "comment";
    private EditText commentEdit;
    private TextView releaseView;
    private TextView cancelView;

    private IMSharePreferenceUtil preferences;
    private String savedComment;

    @Override
    protected int getContentLayoutId() {
        return R.layout.comment_activity;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        preferences = IMSharePreferenceUtil.getInstance(this);
        // Defaults to an empty string, so a first visit shows an empty field.
        savedComment = preferences.getValue(COMMENT_KEY, "");
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        releaseView = (TextView) findViewById(R.id.tv_release);
        commentEdit = (EditText) findViewById(R.id.et_comment);

        // Only a non-empty draft is set; otherwise the field keeps its layout default.
        if (!TextUtils.isEmpty(savedComment)) {
            commentEdit.setText(savedComment);
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        cancelView.setOnClickListener(this);
        releaseView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // The enter and exit calls bracket the whole switch, so each click is traced whichever
        // button it hit.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_release:

                // Only the stored value is cleared; the field keeps its text, so onDestroy stores
                // that text again when the screen closes.
                preferences.setValue(COMMENT_KEY, "");
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // keeps the unsent draft for the next visit
        preferences.setValue(COMMENT_KEY, commentEdit.getText().toString().trim());
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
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
        // Reports the start before the superclass runs; onStop reports the stop the same way.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
