package com.calvonor.mainapp.business.jiazhuang;

import android.content.Intent;
import android.view.View;

import com.calvonor.mainapp.business.jiazhuang.home.designer.JzDesignerListActivity;

/**
 * The round button in the middle of the tab bar opens the designer list.
 */
class CenterButtonClickListener implements View.OnClickListener {

    private final JiaZhuangMainActivity activity;

    CenterButtonClickListener(JiaZhuangMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, JzDesignerListActivity.class));
    }
}
