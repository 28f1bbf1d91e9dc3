/*
 * On every broadcast it receives, recomputes the log ceiling from DensityUtils.getMaxLogLevel()
 * and stores it in the static GlobalConstants.MAX_LOG_LEVEL, which all readers of that global
 * share.
 */
package com.calvonor.mainapp.business.publicbusiness.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calvonor.middlelib.frame.constants.GlobalConstants;
import com.calvonor.middlelib.frame.utils.DensityUtils;

/**
 * <p>
 * Descrip:监听网络变化
 * <p>
 */
public class NetworkChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GlobalConstants.MAX_LOG_LEVEL = DensityUtils.getMaxLogLevel();
    }
}
