package com.calvonor.mainapp.frame.block.scanblock;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.calvonor.mainapp.business.publicbusiness.scan.ScanActivity;
import com.calvonor.mainapp.business.publicbusiness.scan.ScanResultActivity;
import com.calvonor.mainapp.business.webview.HtmlActivity;

/**
 * Acts on the text a scan returned (under {@link ScanActivity#RESULT}): a web address opens in
 * the web page screen, any other text is shown on the scan result screen.
 */
public class ScanResultHandler {

    public static void handle(Activity activity, Intent data) {
        if (activity == null || data == null) {
            return;
        }
        String result = data.getStringExtra(ScanActivity.RESULT);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        String text = result.trim();
        String lower = text.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            HtmlActivity.start(activity, text);
        } else {
            Intent intent = new Intent(activity, ScanResultActivity.class);
            intent.putExtra(ScanActivity.RESULT, result);
            activity.startActivity(intent);
        }
    }
}
