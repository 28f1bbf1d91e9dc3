package com.mmall.jz.handler.framework;

import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;

/**
 * The usual interaction callback of a presenter: shows the loading state while the request runs,
 * hides it when an answer arrives, and shows the server's message (or the error text) on failure.
 * Override only the outcomes that need more.
 */
public abstract class DefaultCallback<T> implements ICallback<T> {
    public final Presenter presenter;

    public DefaultCallback(Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Text resource shown while loading; 0 shows the plain loading view.
     */
    public int loadingMsg() {
        return 0;
    }

    public void showLoading() {
        if (presenter != null && presenter.isViewAttached() && presenter.getView() != null) {
            presenter.getView().showLoading(loadingMsg() != 0 ? ResourceUtil.getString(loadingMsg()) : null);
        }
    }

    public void hideLoading() {
        if (presenter != null && presenter.isViewAttached() && presenter.getView() != null) {
            presenter.getView().hideLoading();
        }
    }

    @Override
    public void onBegin(Object tag) {
        showLoading();
    }

    @Override
    public void onSuccess(T bean) {
        hideLoading();
    }

    @Override
    public void onFailure(SimpleBean bean) {
        hideLoading();
        if (presenter != null && presenter.isViewAttached()) {
            ToastUtil.showBeanToast(bean);
        }
    }

    @Override
    public void onError(SimpleBean simpleBean) {
        hideLoading();
        if (presenter != null && presenter.isViewAttached()) {
            ToastUtil.showBeanToast(simpleBean);
        }
    }

    @Override
    public void onProgress(int totalSize, int total) {
        if (presenter != null && presenter.isViewAttached() && presenter.getView() != null) {
            presenter.getView().onProgress(totalSize, total);
        }
    }
}
