/*
 * Adapts JzStarStewardPresenter to the older DataCallback. It passes the presenter a NormalView
 * that forwards onError, onSuccess and onEmpty unchanged to the callback, and load only starts the
 * presenter's head-info request.
 */
package com.calvonor.mainapp.frame.loader.steward;

import android.content.Context;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenters.jiazhuang.JzStarStewardPresenter;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

/**
 * 星管家头部信息：{@link JzStarStewardPresenter} 的请求，结果交给旧页面的 {@link DataCallback}
 * （onSuccess 得到 dataMap，没有数据 onEmpty，失败 onError）。
 */
public class StewardHeadInfoLoader extends JzStarStewardPresenter {

    public StewardHeadInfoLoader(Context context, final DataCallback callback) {
        // The anonymous view captures callback, so callback must be non-null by the time any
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
     * 请求工程 constructionId 的头部信息；"" 表示当前用户的默认工程
     */
    public void load(String constructionId) {
        loadHeadInfo(constructionId);
    }
}
