package com.mmall.jz.app.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mmall.jz.handler.framework.IDataBinding;
import com.mmall.jz.handler.framework.IView;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.xf.BR;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * An MVVM screen: onCreate binds the layout (getLayoutId), then makes the view model
 * (createViewModel, which may use the binding) and the presenter (createPresenter), gives the
 * binding the view model as variable 1 and this activity as click listener (variable 2), and
 * attaches view and view model to the presenter.
 * The presenter is detached and its requests cancelled in onDestroy.
 */
@SuppressWarnings("unchecked")
public abstract class BaseBindingActivity<P extends Presenter, VM extends IViewModel, B extends ViewDataBinding> extends BaseActivity
        implements IView, IDataBinding<P, VM, B>, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    public P presenter;
    public VM mViewModel;
    public B binding;
    /**
     * Tag of the requests this screen makes.
     */
    public String requestTag = getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this));
    /**
     * Name of the page for statistics.
     */
    public String pageTag = getClass().getSimpleName();
    public boolean resumed;
    public boolean enableBackLayout = true;

    public abstract int getLayoutId();

    /**
     * The presenter of this screen (of type P).
     */
    public abstract Presenter createPresenter();

    /**
     * The view model of this screen (of type VM).
     */
    public abstract IViewModel createViewModel(Bundle savedInstanceState);

    //region optional factory hooks, not called by the base
    public Presenter initPresenter() {
        return null;
    }

    public Presenter newPresenter() {
        return null;
    }

    public IViewModel initViewModel(Bundle savedInstanceState) {
        return null;
    }

    public IViewModel newViewModel(Bundle savedInstanceState) {
        return null;
    }

    public IViewModel buildViewModel(Bundle savedInstanceState) {
        return null;
    }
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        onReceiveParams(intent != null ? intent.getExtras() : null);
        if (useCustomLayout()) {
            setContentView(getLayoutId());
        } else {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        mViewModel = (VM) createViewModel(savedInstanceState);
        presenter = (P) createPresenter();
        if (binding != null) {
            binding.setVariable(BR.viewModel, mViewModel);
            binding.setVariable(BR.onClickListener, this);
        }
        if (presenter != null) {
            presenter.attachView(requestTag, this, mViewModel);
        }
        onViewBound();
        initView();
    }

    /**
     * Called once the layout is bound and the presenter attached; does nothing here.
     */
    public void onViewBound() {
    }

    /**
     * true to set the layout without data binding.
     */
    public boolean useCustomLayout() {
        return false;
    }

    public boolean isSupportSwipeBack() {
        return enableBackLayout;
    }

    public void setEnableBackLayout(boolean enable) {
        enableBackLayout = enable;
    }

    /**
     * Receives the intent extras (first argument, may be null) before the view model is made.
     */
    public void onReceiveParams(Object... params) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.cancel(requestTag);
            presenter.detachView(requestTag);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    //region accessors
    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public VM getViewModel() {
        return mViewModel;
    }

    @Override
    public B getBinding() {
        return binding;
    }

    public B getDataBinding() {
        return binding;
    }

    public B obtainBinding() {
        return binding;
    }

    public P obtainPresenter() {
        return presenter;
    }

    public VM obtainViewModel() {
        return mViewModel;
    }

    @Override
    public boolean isBound() {
        return binding != null && mViewModel != null;
    }

    public boolean hasBinding() {
        return binding != null;
    }

    public boolean isBindingReady() {
        return binding != null;
    }

    public boolean isViewModelReady() {
        return mViewModel != null;
    }

    public boolean isViewModelAvailable() {
        return mViewModel != null;
    }

    /**
     * Not finishing or destroyed.
     */
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public boolean isPageAlive() {
        return isAlive();
    }

    public boolean isViewAlive() {
        return isAlive() && binding != null;
    }

    public boolean isActive() {
        return isAlive();
    }

    public boolean isValid() {
        return isAlive() && mViewModel != null;
    }

    public boolean isReady() {
        return isAlive() && binding != null && mViewModel != null;
    }

    public boolean isViewReady() {
        return isReady();
    }

    public boolean isMainPageLayoutReady() {
        return isReady();
    }

    /**
     * Resumed and alive.
     */
    public boolean isPageVisible() {
        return resumed && isAlive();
    }

    public boolean isDebugEnabled() {
        return (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Whether a map app can show a location (an activity handles geo: links).
     */
    public boolean isMapAvailable() {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("geo:0,0"));
        return intent.resolveActivity(getPackageManager()) != null;
    }

    /**
     * Cancels the requests of this screen.
     */
    public void cancel() {
        if (presenter != null) {
            presenter.cancel(requestTag);
        }
    }

    /**
     * Binds the view model's current values to the views now.
     */
    public void refreshView() {
        if (binding != null) {
            binding.invalidateAll();
            binding.executePendingBindings();
        }
    }
    //endregion

    //region IView and result hooks
    @Override
    public void showData(SimpleBean response) {
        onLoadSuccess(response);
    }

    @Override
    public void updateUI(Object... args) {
        updateView(args);
    }

    public void updateView(Object... args) {
        refreshView();
        onDataChanged(args);
        onRefresh(args);
    }

    public void onDataChanged(Object... args) {
    }

    @Override
    public void showError(SimpleBean response) {
        onLoadFailure(response);
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void onProgress(int progress, int max) {
    }

    public void onLoadSuccess(SimpleBean data) {
    }

    public void onLoadFailure(SimpleBean simpleBean) {
        ToastUtil.showBeanToast(simpleBean);
    }

    public void onSuccess(Object... objects) {
    }

    public void onRefresh(Object... params) {
    }
    //endregion

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
