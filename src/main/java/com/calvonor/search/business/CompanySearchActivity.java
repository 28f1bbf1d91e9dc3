/*
 * Turns the shared search screen into a picker for decoration companies: it fixes the search type
 * to "designer" and hides the type selector. When a keyword is entered, it hands the keyword back
 * to the calling screen and closes, instead of showing results. The history list is refreshed on
 * each return to the screen after the first.
 */
package com.calvonor.search.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.middlelib.frame.utils.ToastUtils;

/**
 * 搜索装修公司
 */
@NBSInstrumented
public class CompanySearchActivity extends SearchHomeActivity implements TraceFieldInterface {

    public boolean firstResume = true;

    /**
     * Replaces the parent's in-page search. A non-empty keyword is echoed into the box, returned
     * under the "data" extra with RESULT_OK, and the activity finishes. A null or empty keyword
     * only shows a toast.
     */
    @Override
    public void search(String searchKey) {
        if (searchKey != null && !searchKey.equals("")) {
            searchEdit.setText(searchKey);
            searchEdit.setSelection(searchKey.length());
            setResult(RESULT_OK, new Intent().putExtra("data", searchKey));
            finish();
        } else {
            ToastUtils.show(this, "请输入关键字");
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        searchEdit.setHint("请输入装修公司");
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        //返回
        backView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setResult(RESULT_CANCELED);
                    close();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initValue(Bundle bundle) {
        // Runs after the parent has read the intent extras, so these values always override
        // whatever the caller passed. When switchSearchType later sees "designer" with
        // hideSearchType set, it hides the type row.
        super.initValue(bundle);
        searchType = "designer";//搜索装修公司
        hideSearchType = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the first resume, which follows creation. Every later resume, such as returning
        // from another screen, reloads the designer history.
        if (!firstResume && historyFragment != null) {
            historyFragment.refresh("designer");
        }
        firstResume = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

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
