/*
 * Hosts a HomeDecorationFragment with no header layout and a fully transparent status bar, placing
 * it in R.id.root with fragment index 0.
 */
package com.calvonor.mainapp.business.decoration;

import android.os.Bundle;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 * 找装修单独发现页面
 */
@NBSInstrumented
public class FindDecorationActivity extends BaseActivity {

    @Override
    protected int getHeaderLayoutId() {
        // Returns -1 in place of a header layout id.
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_find_decoration;
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // The transparent status bar pairs with the fragment padding its own header below the
        // status bar.
        StatusBarUtils.setStatusBarAlpha(this, 0f);
        HomeDecorationFragment fragment = new HomeDecorationFragment();
        //设置标记
        fragment.setFragmentIndex(0);
        replaceFragment(R.id.root, fragment, false);
    }
}
