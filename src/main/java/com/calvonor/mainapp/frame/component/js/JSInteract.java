package com.calvonor.mainapp.frame.component.js;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.calvonor.mainapp.frame.bean.html.CompResBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 网页与原生组件之间的分发：网页按组件名调用，JSInteract 找到注册的组件执行，
 * 把结果以 _app_callback(回调名, 结果 JSON) 的形式交还网页。
 */
public class JSInteract {

    private static final String CALLBACK_FORMAT = "javascript:_app_callback('%s','%s');";

    private final WebView webView;
    private final Map<String, JSComponent> components = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JSInteract(WebView webView) {
        this.webView = webView;
    }

    public void register(JSComponent component) {
        components.put(component.getName(), component);
    }

    public boolean hasComponent(String name) {
        return name != null && components.containsKey(name);
    }

    /**
     * 执行组件；没有该组件时回给网页"方法不存在"。
     */
    public void invokeComponent(String name, final String parameter, String version, final String cbMethodName) {
        final JSComponent component = name == null ? null : components.get(name);
        RequireCallback callback = new RequireCallback() {
            @Override
            public void onResult(CompResBean result) {
                callbackToWeb(cbMethodName, result);
            }
        };
        if (component == null) {
            callback.onResult(CompResBean.defaultError());
            return;
        }
        // a page calls on the WebView's bridge thread; components show views, so they run on the main thread
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                component.require(parameter, callback);
            }
        });
    }

    private void callbackToWeb(String cbMethodName, CompResBean result) {
        if (TextUtils.isEmpty(cbMethodName) || webView == null) {
            return;
        }
        final String json = result == null ? "" : String.valueOf(result.toJson())
                .replace("\\", "\\\\").replace("'", "\\'").replace("%", "%25");
        final String js = String.format(CALLBACK_FORMAT, cbMethodName, json);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(js);
            }
        });
    }
}
