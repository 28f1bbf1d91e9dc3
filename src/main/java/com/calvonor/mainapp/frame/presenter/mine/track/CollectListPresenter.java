/*
 * Keeps a page counter and loads one page of rows per call, choosing the attentions endpoint or
 * the collections endpoint by whether a source type is given. refresh resets to page 1 and
 * loadMore advances first. Each request remembers the page it asked for and reports it back to the
 * view, and on any failure back undoes the advance so the same page is asked for again. Success
 * and server failure each reach the view under three names, called in a fixed order, while a
 * network failure goes to onNetworkError alone.
 */
package com.calvonor.mainapp.frame.presenter.mine.track;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.track.AttentionCollectBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.track.view.CollectListView;

import java.util.List;

/**
 * Pages (20 rows) through the user's collections of one source type ("comm" goods, "shop" malls,
 * "deco" decoration, "context" articles), or through the user's attentions when the type is empty.
 */
public class CollectListPresenter extends Presenter<CollectListView> {
    /**
     * Next page to ask for; loadMore moves it before the reply arrives, and back moves it down
     * again when that page fails.
     */
    public int currentPage = 1;
    public int pageSize = 20;

    public CollectListPresenter(Context context, CollectListView view) {
        super(context, view);
    }

    public void refresh(String sourceType) {
        currentPage = 1;
        request(sourceType, currentPage);
    }

    public void loadMore(String sourceType) {
        currentPage++;
        request(sourceType, currentPage);
    }

    /**
     * requested is captured by the callback, so a reply is matched to the page it answers even if
     * currentPage has moved since.
     */
    private void request(String sourceType, final int requested) {
        // Params are shared presenter state, so clearing them keeps an earlier sourceType out of
        // an attentions request.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("pageNo", requested);
        put("pageSize", pageSize);
        String url;
        if (TextUtils.isEmpty(sourceType)) {
            url = HttpConstants.findAttentionUrl;
        } else {
            url = HttpConstants.findCollectionUrl;
            put("sourceType", sourceType);
        }
        new HttpJsonRequest<AttentionCollectBean>(mContext)
                .setUrl(url)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(AttentionCollectBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (isSuccess(data)) {
                            // The three calls carry the same list and page so each screen gets it
                            // under the name it listens for.
                            List<AttentionCollectBean> list = ResponseReader.list(data.data, AttentionCollectBean.class);
                            mvpView.onCollectListLoaded(list, requested);
                            mvpView.onDataLoaded(list, requested);
                            mvpView.onCollectListSuccess(list, requested);
                        } else {
                            back(requested);
                            String code = data != null ? data.code : null;
                            String message = data != null ? data.message : null;
                            mvpView.onLoadFailed(code, message, requested);
                            mvpView.onLoadError(code, message, requested);
                            mvpView.onCollectListFailure(code, message, requested);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        back(requested);
                        mvpView.onNetworkError(requested);
                    }
                }).execute();
    }

    /**
     * A failed page is asked for again next time.
     */
    private void back(int requested) {
        // Example: loadMore moves 2 to 3, page 3 fails, and currentPage returns to 2, so the next
        // loadMore asks for 3 again. If a refresh set it to 1 meanwhile, 1 != 3 leaves it alone;
        // page 1 is never rolled back.
        if (requested > 1 && currentPage == requested) currentPage = requested - 1;
    }
}
