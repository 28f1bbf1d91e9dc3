/*
 * Loads pages of an atlas detail for one id and passes them to a NormalView. The page number is
 * kept in pageNo, and the page size is fixed at 10. refresh clears the params and restarts at page
 * 1, while loadNextPage advances the page and loads it. A reply that parses to null or has no
 * dataMap is reported as empty.
 */
package com.calvonor.mainapp.frame.presenters;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.jz.soul.SoulPhotoDetailBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

public class JzPhotoPresenter extends Presenter<NormalView> {
    public int id;
    public int pageNo = 1;

    public JzPhotoPresenter(Context context, int id, NormalView view) {
        super(context, view);
        this.id = id;
    }

    private void putPageParams() {
        put("pageNo", pageNo);
        put("pageSize", 10);
    }

    /**
     * pageNo is incremented before loading, so after a refresh at page 1 the next two calls
     * request pages 2 and 3. The method returns true every time, without waiting for the load.
     */
    public boolean loadNextPage() {
        pageNo++;
        putPageParams();
        loadPage();
        return true;
    }

    public void refresh() {
        getmParams().clear();
        pageNo = 1;
        putPageParams();
        loadPage();
    }

    /**
     * The id is appended directly to the URL, so id 7 gives atlasDetailUrl + "7". The paging
     * params come only from the last refresh or loadNextPage.
     */
    public void loadPage() {
        new HttpJsonRequest(mContext)
                .setUrl(HttpConstants.atlasDetailUrl + id)
                .useGet()
                .setParams(getmParams())
                .setRefresh(true)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.onError(responseData.message);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        SoulPhotoDetailBean bean = JsonUtil.fromJson((String) responseData.data, SoulPhotoDetailBean.class);
                        if (bean == null || bean.dataMap == null) {
                            mvpView.onEmpty();
                        } else {
                            mvpView.onSuccess(bean);
                        }

                    }
                }).execute();
    }
}
