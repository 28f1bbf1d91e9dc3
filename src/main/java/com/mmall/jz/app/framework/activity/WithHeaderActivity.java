/*
 * Base for screens with a header bar. A tap on the header's left button closes the activity. After
 * the base onCreate, the header view model is passed to the subclass's bindHeaderViewModel.
 */
package com.mmall.jz.app.framework.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IWithHeaderViewModel;
import com.mmall.jz.xf.R;

/**
 * <pre>
 *     desc   : 带标题栏的Activity
 * </pre>
 */
public abstract class WithHeaderActivity<P extends Presenter<VM>, VM extends IWithHeaderViewModel, B extends ViewDataBinding> extends BaseBindingActivity<P, VM, B> {

    @Override
    public void onClick(View v) {
        // Subclasses that override onClick must call super to keep this back behaviour, as
        // TabWithHeaderActivity does.
        if(v.getId() == R.id.headerLeftBtn){
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindHeaderViewModel(getViewModel().getHeaderViewModel());
    }

    /**
     * 将头部viewModel和头部视图绑定
     */
    public abstract void bindHeaderViewModel(HeaderViewModel headerViewModel);

}
