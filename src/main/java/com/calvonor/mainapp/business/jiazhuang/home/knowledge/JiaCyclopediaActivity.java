/*
 * Screen titled "进阶攻略" that holds a single JiaCyclopediaFragment in the fl_container view, added
 * when the widgets are set up.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge;

import android.os.Bundle;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseActivity;

@NBSInstrumented
public class JiaCyclopediaActivity extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cyclopedia_layout;

    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("进阶攻略");

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        JiaCyclopediaFragment fragment = new JiaCyclopediaFragment();
        // Both indices are set to 0 before the transaction commits, so they are in place by the
        // time the fragment is attached.
        fragment.setSelectIndex(0);
        fragment.setFragmentIndex(0);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
    }
}
