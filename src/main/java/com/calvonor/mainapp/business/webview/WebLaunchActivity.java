/*
 * Entry screen for incoming links. If the launch intent has data, it routes the link at once.
 * Without data, it sets up the MagicWindow SDK, registers MLink callbacks and calls checkYYB, and
 * each route ends in startNewPage. startNewPage passes URIs that carry an HXTargetPage query
 * parameter to LinkRouter, otherwise starts LaunchActivity when this is the task root, then
 * finishes with no animation.
 */
package com.calvonor.mainapp.business.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.magicwindow.MLinkAPIFactory;
import cn.magicwindow.MWConfiguration;
import cn.magicwindow.MagicWindowSDK;
import cn.magicwindow.mlink.MLinkCallback;
import cn.magicwindow.mlink.YYBCallback;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.LaunchActivity;
import com.calvonor.mainapp.frame.block.LinkRouter;
import com.calvonor.middlelib.frame.base.BaseActivity;

import java.util.Map;

@NBSInstrumented
public class WebLaunchActivity extends BaseActivity implements TraceFieldInterface {

    /**
     * Set to true after initMW returns on the no-data path, and passed to LinkRouter.route.
     */
    private boolean isFromWechat = false;//从微信跳转过来

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_launch;
    }


    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);

        Uri uri = getIntent().getData();
        // With no data, routing is left to the MLink callbacks or the checkYYB fallback that
        // initMW sets up.
        if (uri == null) {
            initMW();
            isFromWechat = true;
        } else {
            startNewPage(uri);
        }
    }

    private void initMW() {
        //初始化MW
        MWConfiguration config = new MWConfiguration(this);
        config.setLogEnable(false)
                .setSharePlatform(2);
        MagicWindowSDK.initSDK(config);

        //注册MW回调
        registerMW(this);

        if (getIntent().getData() != null) {
            startNewPage(getIntent().getData());
        } else {
            // onFailed falls back to startNewPage(null), which opens LaunchActivity only when this
            // is the task root. onSuccess does nothing in this class.
            MLinkAPIFactory.createAPI(this).checkYYB(this, new YYBCallback() {
                @Override
                public void onFailed(Context context) {
                    startNewPage(null);
                }

                @Override
                public void onSuccess() {
                }
            });
        }
    }


    /**
     * 注册 MLink 回调，收到路由后的数据时打开对应页面
     *
     * @param context 上下文
     */
    private void registerMW(final Context context) {

        // The default callback and the "h5toNative" key both send the universal URI to
        // startNewPage; params is not used.
        MLinkAPIFactory.createAPI(context).registerDefault(new MLinkCallback() {
            @Override
            public void execute(Map<String, String> params, Uri universalUri, Context context) {
                startNewPage(universalUri);
            }
        });

        MLinkAPIFactory.createAPI(context).register("h5toNative", new
                MLinkCallback() {
                    @Override
                    public void execute(Map<String, String> params,
                                        Uri universalUri, Context context) {
                        startNewPage(universalUri);
                    }
                });
    }

    private void startNewPage(Uri universalUri) {
        // A null URI, or one without HXTargetPage, takes the fallback branch.
        if (universalUri != null && universalUri.getQueryParameter("HXTargetPage") != null) {
            LinkRouter linkRouter = new LinkRouter(this);
            linkRouter.route(universalUri, isFromWechat);
        } else {
            // LaunchActivity starts only when this activity is the root of its task. When it sits
            // above other activities, the screen just closes.
            if (isTaskRoot()) {
                startActivity(new Intent(this, LaunchActivity.class));
            }
        }
        // Runs on every path. The zero animations make the hand-off show no exit transition.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the user cannot leave before a
        // route runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;//屏蔽返回键
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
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
