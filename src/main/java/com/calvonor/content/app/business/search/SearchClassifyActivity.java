/*
 * A plain screen that shows activity_search_classify under a light-mode status bar with color 0
 * and alpha 0, using a default view model and presenter, and it handles no clicks.
 * startSearchClassify puts the query in the extras under EXTRA_KEY, but nothing in this class
 * reads it back.
 */
package com.calvonor.content.app.business.search;

import android.os.Bundle;
import android.view.View;

import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.calvonor.content.handler.presenter.DefaultPresenter;
import com.calvonor.content.handler.vm.DefaultViewModel;
import com.calvonor.mainapp.R;

/**
 * Description: 搜索加载页 <br>
 */
public class SearchClassifyActivity extends BaseBindingActivity {

    public static final String EXTRA_KEY = "key";

    public static void startSearchClassify(String query) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY, query);
        ActivityUtil.startActivity(SearchClassifyActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_classify;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void setupSystemBar() {
        SystemBarUtil.setStatusBarLightMode(this, true);
        SystemBarUtil.setStatusBarColor(this, 0);
        SystemBarUtil.setStatusBarAlpha(this, 0f);
    }

    @Override
    public DefaultViewModel createViewModel(Bundle bundle) {
        return new DefaultViewModel();
    }

    @Override
    public DefaultPresenter createPresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View view) {
    }
}
