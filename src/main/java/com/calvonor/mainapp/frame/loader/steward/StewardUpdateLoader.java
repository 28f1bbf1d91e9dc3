/*
 * Wraps JzStarStewardUpdatePresenter for pages that use DataCallback: a NormalView forwards
 * onError, onSuccess and onEmpty to the callback, while refresh and loadMore simply call the
 * presenter's reload and loadNextPage.
 */
package com.calvonor.mainapp.frame.loader.steward;

import android.content.Context;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenters.jiazhuang.JzStarStewardUpdatePresenter;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

/**
 * 星管家工地动态的分页加载：{@link JzStarStewardUpdatePresenter} 的请求，结果交给旧页面的
 * {@link DataCallback}（onSuccess 得到一页的 dataMap，没有记录 onEmpty，失败 onError）。
 */
public class StewardUpdateLoader extends JzStarStewardUpdatePresenter {

    public StewardUpdateLoader(Context context, final DataCallback callback) {
        // The anonymous view captures callback, so callback must be non-null by the time any page
        // result arrives.
        super(context, new NormalView() {
            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onEmpty() {
                callback.onEmpty();
            }
        });
    }

    /**
     * 从第一页重新加载
     */
    public void refresh(String constructionId) {
        reload(constructionId);
    }

    /**
     * 加载下一页；返回是否还可以继续加载
     */
    public boolean loadMore(String constructionId) {
        // The value from loadNextPage is passed through unchanged; the page data itself still
        // arrives through the callback, not through this return.
        return loadNextPage(constructionId);
    }
}
