/*
 * Displays the scan text handed over in the Intent extra under ScanActivity.RESULT_KEY, after a
 * fixed label, in the tv_scan_result TextView.
 */
package com.calvonor.mainapp.business.scan;

import android.os.Bundle;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.mainapp.R;

/**
 * 扫描二维码结果页
 */
public class ScanResultActivity extends HxBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextView resultView;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11848, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(savedInstanceState);
        // If the extra is missing, getStringExtra returns null and the concatenation shows the
        // label followed by "null".
        String result = getIntent().getStringExtra(ScanActivity.RESULT_KEY);
        resultView = getTextView(R.id.tv_scan_result);
        resultView.setText("扫描结果:" + result);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_scan_result;
    }

}
