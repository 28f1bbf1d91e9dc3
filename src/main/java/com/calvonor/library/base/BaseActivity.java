package com.calvonor.library.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calvonor.library.task.ITask;
import com.calvonor.library.task.MSG;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the library's screens. onCreate builds the page from two layouts, a header
 * (getHeaderLayoutId(), optional) above the content (getContentLayoutId()), then calls, in order,
 * initValue, initWidget, initListener and initData. Background work goes through execTask; its
 * result comes back on the main thread in refreshUI.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final ExecutorService TASKS = Executors.newCachedThreadPool();

    private View mHeaderView;
    private FrameLayout mContentView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The content layout; 0 for none.
     */
    protected abstract int getContentLayoutId();

    /**
     * The header (title bar) layout; 0 or -1 for a page without one.
     */
    protected int getHeaderLayoutId() {
        return 0;
    }

    /**
     * Runs before the Activity itself is created.
     */
    protected void beforeOnCreate(Bundle savedInstanceState) {
    }

    protected void initValue(Bundle savedInstanceState) {
    }

    protected void initWidget(Bundle savedInstanceState) {
    }

    protected void initListener(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        beforeOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(this);
        int headerLayoutId = getHeaderLayoutId();
        if (headerLayoutId > 0) {
            mHeaderView = inflater.inflate(headerLayoutId, root, false);
            root.addView(mHeaderView);
        }
        mContentView = new FrameLayout(this);
        root.addView(mContentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        int contentLayoutId = getContentLayoutId();
        if (contentLayoutId != 0) {
            inflater.inflate(contentLayoutId, mContentView, true);
        }
        setContentView(root);
        initValue(savedInstanceState);
        initWidget(savedInstanceState);
        initListener(savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * The header view, or null when the page has none.
     */
    public View getHeaderView() {
        return mHeaderView;
    }

    public void hideHeaderView() {
        if (mHeaderView != null) {
            mHeaderView.setVisibility(View.GONE);
        }
    }

    /**
     * The container holding the content layout.
     */
    public ViewGroup getContentView() {
        return mContentView;
    }

    /**
     * Leaves the page.
     */
    public void close() {
        finish();
    }

    /**
     * Runs the task in the background; refreshUI(taskId, result) follows on the main thread unless
     * the page has gone by then.
     */
    public void execTask(final ITask task) {
        task.context = getApplicationContext();
        TASKS.execute(new Runnable() {
            @Override
            public void run() {
                final MSG msg = task.doTask();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && !isDestroyed()) {
                            refreshUI(task.taskId, msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * The result of a task started with execTask.
     */
    public void refreshUI(int taskId, MSG msg) {
    }
}
