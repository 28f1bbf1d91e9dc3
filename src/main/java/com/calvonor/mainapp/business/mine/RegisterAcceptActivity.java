/*
 * Shows the user service agreement by loading an HTML page bundled in the app's assets into a
 * WebView.
 */
package com.calvonor.mainapp.business.mine;

import android.os.Bundle;
import android.webkit.WebView;

import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.mainapp.R;

public class RegisterAcceptActivity extends HxBaseActivity {


    public String registerAcceptUrl = "file:///android_asset/registeraccept/registerAccept.htm";

    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("用户服务协议");
        // findViewById here needs the register_accept layout to already be set when initValue
        // runs, otherwise the cast result is null.
        WebView daijinquanwebV = (WebView) findViewById(R.id.pdf_webV);
        daijinquanwebV.loadUrl(registerAcceptUrl);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.register_accept;
    }
}
