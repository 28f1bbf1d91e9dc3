/*
 * Base Service that stores itself as mContext in onCreate and returns null from onBind, so it is
 * not bindable unless a subclass overrides onBind.
 */
package com.calvonor.library.frame.base;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class HxBaseService extends Service {
    public Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
