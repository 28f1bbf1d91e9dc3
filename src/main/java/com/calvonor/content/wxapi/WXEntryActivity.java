/*
 * Activity that inherits all behavior from WXCallbackActivity unchanged.
 */
package com.calvonor.content.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
