/*
 * Shows the screen titled as the user's dedicated shopping guide. It creates one
 * FurnishingFragment with fragment index 0 and places it into the layout's container through the
 * base class addFragment helper.
 */
package com.calvonor.mainapp.business.main.consult;

import android.os.Bundle;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BaseActivity2;

public class MyHouseFurnishingActivity extends BaseActivity2 {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_house_furnishing_layout;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("专属导购员");
        FurnishingFragment furnishingFragment = new FurnishingFragment();
        furnishingFragment.setFragmentIndex(0);
        addFragment(R.id.fragment_my_furnishing, furnishingFragment, true, false);
    }
}
