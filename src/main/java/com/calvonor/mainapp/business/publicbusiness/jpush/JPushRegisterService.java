/*
 * Registers a user's openId for push in two parallel requests and then stops itself. The first is
 * an upload through PushPresenter and the second sets the JPush alias. Each start intent carrying
 * a new, non-empty openId queues both requests on the Handler and adds one to requestCount. The
 * alias callback and the presenter, through RequestCallback, each call onRequestFinished, and the
 * service stops once finishedCount reaches twice requestCount. Alias code 6002 and
 * onRetryRequested both re-queue their request after one minute without counting it as finished.
 */
package com.calvonor.mainapp.business.publicbusiness.jpush;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.calvonor.mainapp.frame.presenter.callback.RequestCallback;
import com.calvonor.mainapp.frame.presenter.push.PushPresenter;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ValidateUtils;

import java.util.Set;

/**
 * 上传 openId 并把它设置为极光别名，两个请求都完成后结束服务
 */
public class JPushRegisterService extends Service implements RequestCallback{

    /**
     * The intent extra key under which callers pass the openId.
     */
    public static String EXTRA_OPEN_ID = "openId";

    private PushPresenter pushPresenter;

    private String currentOpenId;
    private String aliasName;//openid转换 - -> _

    private int requestCount;//请求次数,判断是否销毁

    private int finishedCount;//已完成的请求次数

    private Handler handler;

    private final int MSG_SET_ALIAS = 1001;

    private final int MSG_UPLOAD_ID = 1002;

    private final int ALIAS_RETRY_DELAY_MS = 1000 * 60;

    private final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            LogUtils.debugFormat("code----->" + code + "    alias-------->" + alias);
            switch (code) {
                case 6002:
                    // 有网络时延时一分钟重试
                    if (NetworkUtils.isNetworkAvailable(JPushRegisterService.this) && handler != null) {
                        handler.sendEmptyMessageDelayed(MSG_SET_ALIAS,ALIAS_RETRY_DELAY_MS);
                    } else {
                        onRequestFinished();
                    }
                    break;
                case 0:
                default:
                    onRequestFinished();
                    break;
            }

        }
    };

    @Override
    public void onCreate() {
        super.onCreate();


        pushPresenter = new PushPresenter(this,this);

        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case MSG_SET_ALIAS:
                        JPushInterface.setAlias(getApplicationContext(),aliasName,aliasCallback);
                        break;

                    case MSG_UPLOAD_ID:
                        pushPresenter.registerOpenId(currentOpenId);
                        break;

                }
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent != null){
            String openId = intent.getStringExtra(EXTRA_OPEN_ID);
            // Repeating the openId already being applied is ignored, so no extra requests are
            // counted. A null openId on the first start reaches applyOpenId and stops the service.
            if(currentOpenId == null || !TextUtils.equals(currentOpenId,openId)){
                applyOpenId(openId);
            }
        }

        // Service's default return value requests a sticky restart, which delivers a null intent,
        // and the null check above handles that case.
        return super.onStartCommand(intent, flags, startId);
    }

    private void applyOpenId(String openId){
        if(!TextUtils.isEmpty(openId)){
            currentOpenId = openId;
            // For example, "ab-12-cd" becomes "ab_12_cd".
            aliasName = openId.replaceAll("-", "_");
            // An invalid alias stops the service before anything is uploaded.
            if(ValidateUtils.isValidAlias(aliasName)){
                startAliasSetting();
            }else{
                stopSelf();
            }
        }else{
            stopSelf();
        }

    }

    private void startAliasSetting(){
        // One increment per openId stands for two completions. For example, two different openIds
        // give requestCount 2, and the service stops after the 4th onRequestFinished call.
        requestCount ++;
        handler.sendEmptyMessage(MSG_UPLOAD_ID);
        handler.sendEmptyMessage(MSG_SET_ALIAS);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(pushPresenter != null){
            pushPresenter.release();
            pushPresenter = null;
        }

        if(handler != null){
            // Drops queued uploads, alias calls and delayed retries so none run after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    @Override
    public synchronized void onRequestFinished() {
        finishedCount ++;
        if(finishedCount >= requestCount * 2){//每次设置包含上传和设置别名两个请求，全部完成后结束
            stopSelf();
        }
    }

    @Override
    public void onRetryRequested() {
        if(handler != null){
            handler.sendEmptyMessageDelayed(MSG_UPLOAD_ID,ALIAS_RETRY_DELAY_MS);
        }

    }
}
