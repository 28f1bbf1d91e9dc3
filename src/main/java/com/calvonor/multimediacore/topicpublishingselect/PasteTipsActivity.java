/*
 * Shows a static help page on how to add product links; AddProductsActivity opens it from its
 * paste-mode header icon. It uses the framework's default presenter and header view model, and
 * sets only the layout, a left close icon and the title.
 */
package com.calvonor.multimediacore.topicpublishingselect;

import android.os.Bundle;
import android.view.View;

import com.mmall.jz.app.framework.activity.WithHeaderActivity;
import com.mmall.jz.handler.framework.presenter.DefaultWithHeaderPresenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.databinding.ActivityPasteTipsBinding;

public class PasteTipsActivity extends WithHeaderActivity<DefaultWithHeaderPresenter,
        WithHeaderViewModel, ActivityPasteTipsBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_paste_tips;
    }

    @Override
    public WithHeaderViewModel createViewModel(Bundle bundle) {
        return new WithHeaderViewModel();
    }

    @Override
    public DefaultWithHeaderPresenter createPresenter() {
        return new DefaultWithHeaderPresenter();
    }

    @Override
    public void onClick(View v) {
        // Clicks are left entirely to the base activity, which handles the header's left close
        // button.
        super.onClick(v);
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel headerViewModel) {
        headerViewModel.setLeft(true);
        headerViewModel.setLeftResId(com.mmall.jz.xf.R.drawable.xf_ic_close_black);
        headerViewModel.setTitle("如何添加商品链接");
    }
}
