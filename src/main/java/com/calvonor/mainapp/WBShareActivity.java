/*
 * Subclasses the SDK's WebActivity unchanged, giving it a class in this app's package.
 */
package com.calvonor.mainapp;

import com.sina.weibo.sdk.web.WebActivity;

public class WBShareActivity extends WebActivity {
}
