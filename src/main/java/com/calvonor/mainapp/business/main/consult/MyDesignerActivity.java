/*
 * Shows the screen titled as the user's dedicated designer. It creates one DesignerFragment with
 * fragment index 0 and places it into the layout's container through the base class addFragment
 * helper.
 */
package com.calvonor.mainapp.business.main.consult;

import android.os.Bundle;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BaseActivity2;

public class MyDesignerActivity extends BaseActivity2 {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_designer_layout;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("专属设计师");
        DesignerFragment designerFragment = new DesignerFragment();
        designerFragment.setFragmentIndex(0);
        addFragment(R.id.fragment_my_designer, designerFragment, true, false);
    }
}
