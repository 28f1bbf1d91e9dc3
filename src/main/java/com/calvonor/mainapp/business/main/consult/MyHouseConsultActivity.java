/*
 * Shows the screen titled as the user's dedicated house consultant. It creates one ConsultFragment
 * with fragment index 0 and places it into the layout's container through the base class
 * addFragment helper.
 */
package com.calvonor.mainapp.business.main.consult;

import android.os.Bundle;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BaseActivity2;

public class MyHouseConsultActivity extends BaseActivity2 {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_house_consult_layout;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("专属房产顾问");
        ConsultFragment consultFragment = new ConsultFragment();
        consultFragment.setFragmentIndex(0);
        addFragment(R.id.fragment_my_house_consult, consultFragment, true, false);
    }
}
