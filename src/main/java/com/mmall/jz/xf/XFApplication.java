package com.mmall.jz.xf;

import androidx.multidex.MultiDexApplication;

import com.getkeepsafe.relinker.ReLinker;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.http.ILoginStatusListener;
import com.mmall.jz.xf.widget.swipebacklayout.BGASwipeBackHelper;
import com.tencent.mmkv.MMKV;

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

                ReLinker.a(XFApplication.this.getApplicationContext(), libName);
            }
        });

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
