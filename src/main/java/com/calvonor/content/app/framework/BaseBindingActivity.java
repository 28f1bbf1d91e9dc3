/*
 * Base for activities that inflate a data-binding layout and pair it with an activity-scoped
 * ViewModel. Subclasses supply the layout id and the ViewModel class, and onCreate sets the
 * content, obtains the ViewModel, wires both into the binding, then calls initView.
 */
package com.calvonor.content.app.framework;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.mmall.jz.app.framework.activity.BaseActivity;
import com.calvonor.content.handler.framework.BaseViewModel;

public abstract class BaseBindingActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseActivity implements View.OnClickListener {
    public B binding;
    public VM viewModel;

    /**
     * ViewModelProviders scopes the instance to the given activity, so the same ViewModel is
     * returned across configuration changes.
     */
    public <T extends ViewModel> T obtainViewModel(FragmentActivity activity, Class<T> viewModelClass) {
        return ViewModelProviders.of(activity).get(viewModelClass);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = obtainViewModel(this, getViewModelClass());
        // If no binding is produced, the layout is set as plain content and no variables are
        // bound.
        if (binding != null) {
            // Setting the lifecycle owner lets LiveData used in the layout update the views.
            binding.setLifecycleOwner(this);
            // 数据绑定变量 id：2 绑定当前页面，1 绑定 ViewModel
            binding.setVariable(2, this);
            binding.setVariable(1, viewModel);
        } else {
            setContentView(getLayoutId());
        }
        // initView runs last so subclasses can rely on binding and viewModel already being set.
        initView();
    }

    @NonNull
    public abstract Class<VM> getViewModelClass();

    @LayoutRes
    public abstract int getLayoutId();

}
