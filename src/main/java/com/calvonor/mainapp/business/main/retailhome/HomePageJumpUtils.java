/*
 * Opens the city picker when LoginBlock has no city name and the main screen otherwise, using the
 * given context to start the activity.
 */
package com.calvonor.mainapp.business.main.retailhome;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.mainapp.business.jiazhuang.home.designer.JzLocationChoiceActivity;

public class HomePageJumpUtils {
    /**
     * 未选择城市时进入城市选择页，否则进入首页
     */
    public static void startHomePage(Context context) {
        Intent intent = new Intent();
        // TextUtils.isEmpty treats a null city name the same as an empty one, so both lead to the
        // city picker.
        if (TextUtils.isEmpty(LoginBlock.getCityName())) {
            intent.setClass(context, JzLocationChoiceActivity.class);
        } else {
            intent.setClass(context, MainActivity.class);
        }
        context.startActivity(intent);
    }
}
