/*
 * Shows one badge's logo, name, date and description, all read from intent extras that the static
 * start method puts in under fixed keys. The header has no divider line and an empty title, and
 * the obtain button opens the main screen on tab index 1.
 */
package com.calvonor.content.app.business.userinsignia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calvonor.mainapp.databinding.ActivityUserinsgniaPreviewViewBinding;

import com.mmall.jz.app.framework.activity.WithHeaderActivity;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.handler.presenter.userinsignia.UserInsigniaPreviewPresenter;
import com.calvonor.content.handler.vm.userinsignia.UserInsigniaPreviewViewModel;
import com.calvonor.mainapp.R;

public class UserInsigniaPreviewAcitivity extends WithHeaderActivity<UserInsigniaPreviewPresenter, UserInsigniaPreviewViewModel, ActivityUserinsgniaPreviewViewBinding> {

    /**
     * 页面用户标签展示
     */
    public static void start(Activity activity,String logoUrl,String name,String date, String description) {
        // The extra keys here must match the ones onCreate reads back, or the fields arrive as
        // null. Each argument is put in as given, null included.
        Intent intent = new Intent(activity, UserInsigniaPreviewAcitivity.class);
        intent.putExtra("logoUrl",logoUrl);
        intent.putExtra("name",name);
        intent.putExtra("date",date);
        intent.putExtra("description",description);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_userinsgnia_preview_view;
    }

    @Override
    public UserInsigniaPreviewPresenter createPresenter() {
        return new UserInsigniaPreviewPresenter();
    }

    @Override
    public UserInsigniaPreviewViewModel createViewModel(Bundle bundle) {
        return new UserInsigniaPreviewViewModel();
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel headerViewModel) {
        headerViewModel.setLineVisible(false);
        headerViewModel.setLeft(true);
        headerViewModel.setTitle("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String logoUrl = intent.getStringExtra("logoUrl");
        String name = intent.getStringExtra("name");
        String date = intent.getStringExtra("date");
        String description = intent.getStringExtra("description");
        getViewModel().setName(name);
        getViewModel().setLogoUrl(logoUrl);
        // The date is skipped only when it equals the placeholder literal, which leaves the view
        // model's date at whatever value it already had. A null date does not equal the literal,
        // so setDate(null) is still called in that case.
        if(!"未获取".equals(date)){
            getViewModel().setDate(date);
        }
        getViewModel().setDescription(description);
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first. tvObtain then opens the main screen with the
        // tab_home key and index 1, and this screen is not finished.
        super.onClick(view);
        if(view.getId() == R.id.tvObtain){
            MainActivity.startWithTabIndex("tab_home", 1);
        }
    }
}
