/*
 * Base presenter holding the view, the view model and notice listeners keyed by queue type.
 * Attachment is tracked only by the detached flag, which starts false. So attachView, listener
 * registration, notify and refreshUI all take effect until detachView sets the flag and drops
 * every reference. After that, attachView does nothing, so a presenter cannot be reattached.
 */
package com.mmall.jz.handler.framework.presenter;

import android.util.SparseArray;

import com.mmall.jz.handler.framework.INotice;
import com.mmall.jz.handler.framework.IView;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.xf.utils.HttpUtil;

public class Presenter<VM extends IViewModel> implements IPresenter<VM> {
    public SparseArray<INotice> mINotice = new SparseArray<>();
    public boolean isDetached = false;
    public VM mViewModelRef;
    public IView mViewRef;

    /**
     * Notice
     */
    public void addINotice(int queueType, INotice iNotice) {
        // Registering again under the same queue type replaces the earlier listener.
        if (isViewAttached()) mINotice.put(queueType, iNotice);
    }

    @Override
    public void attachView(Object tag, IView view, VM viewModel) {
        if (isViewAttached()) {
            mViewRef = view;
            mViewModelRef = viewModel;
        }
    }

    @Override
    public void cancel(Object tag) {
        // Cancels by tag through HttpUtil whether or not the view is attached.
        HttpUtil.cancel(tag);
    }

    @Override
    public void detachView(Object tag) {
        this.isDetached = true;
        mINotice.clear();
        this.mViewRef = null;
        this.mViewModelRef = null;
    }

    @Override
    public IView getView() {
        return mViewRef;
    }

    @Override
    public VM getViewModel() {
        return mViewModelRef;
    }

    public void hideLoading() {
        if (isViewAttached())
            getView().hideLoading();
    }

    @Override
    public boolean isViewAttached() {
        return !isDetached;
    }

    /**
     * Notice
     */
    public void notify(int queueType, Object o) {
        // A queue type with no registered listener is ignored.
        if (isViewAttached() && mINotice.get(queueType) != null) mINotice.get(queueType).onNotice(o);
    }

    @Override
    public void refreshUI(Object... bundles) {
        if (isViewAttached() && mViewRef != null) mViewRef.updateUI(bundles);
    }

    public void removeINotice(int queueType) {
        if (isViewAttached()) mINotice.remove(queueType);
    }
}
