/*
 * About page that sets its title and shows the app's version name in the version_number view of
 * the activity_about layout.
 */
package com.calvonor.mainapp.business.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.mainapp.R;

public class AboutActivity extends HxBaseActivity {

    public TextView versionText;

    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("关于我们");
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        versionText = getTextView(R.id.version_number);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads versionText, which initWidget assigns, so this relies on initWidget having run
        // before initData; a null field here would throw.
        versionText.setText("版本号V" + DeviceUtil.getVersionName(this));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_about;
    }
}
