/*
 * Stand-in for the Umeng share SDK's WeChat part (not served here): the activity WeChat calls back
 * into. No WeChat is here, so it only closes itself.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
