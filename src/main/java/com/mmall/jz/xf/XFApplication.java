package com.mmall.jz.xf;

import androidx.multidex.MultiDexApplication;

import com.getkeepsafe.relinker.ReLinker;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.local.BaseLocalKey;
import com.mmall.jz.xf.common.LoginBroadcastReceiver;
import com.mmall.jz.xf.utils.http.ILoginStatusListener;
import com.mmall.jz.xf.widget.swipebacklayout.BGASwipeBackHelper;
import com.tencent.mmkv.MMKV;

import java.util.Map;

/**
 * Abstract: the concrete application supplies the ILoginStatusListener callbacks.
 */
public abstract class XFApplication extends MultiDexApplication implements ILoginStatusListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 704, new Class[0], Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // XFoundation.getInstance() throws until install has run, so install comes right after
        // super.onCreate() and before the remaining setup.
        super.onCreate();
        XFoundation.install(this);

        BGASwipeBackHelper.init(this,null);


        //初始化mmkv
        MMKV.initialize(this.getFilesDir().getAbsolutePath() + "/mmkv", new MMKV.LibLoader() {
            @Override
            public void loadLibrary(String libName) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{libName}, this, changeQuickRedirect, false, 706, new Class[]{String.class}, Void.TYPE);
                if (patchProxyResult.isSupported) {
                    return;
                }

                ReLinker.loadLibrary(XFApplication.this.getApplicationContext(), libName);
            }
        });

    }

    /**
     * Starts a login: the concrete application opens its login screen in onLogin().
     */
    public void login() {
        onLogin();
    }

    /**
     * Stores the headers of a successful login (they go out with every later request), tells the
     * concrete application, and wakes the requests waiting for the login.
     */
    public void saveHeaders(Map<String, String> headers) {
        Repository.putMap(BaseLocalKey.X_TOKEN, headers);
        onLogin(headers);
        LoginBroadcastReceiver.sendLoginSuccess(this);
    }

    /**
     * Ends the session locally: the concrete application clears its headers and user data.
     */
    public void logout() {
        clearHeader();
        onLogout();
    }

    /**
     * Android calls onTerminate only in emulated processes. On real devices the uninstall below
     * cannot be relied on to run.
     */
    @Override public void onTerminate() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 705, new Class[0], Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        super.onTerminate();
        XFoundation.uninstall();
    }



}
