/*
 * Loads a paged picture list from the atlas page-list endpoint and reports each page to a
 * NormalView. The constructor fixes an optional tag, and putPageParams rewrites pageNo and
 * pageSize before each request. refresh restarts at page 1. loadMore moves to the next page and,
 * when the last request was a picture request, asks for it, undoing the step if that request
 * fails.
 */
package com.calvonor.mainapp.frame.presenters.soul;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.jz.soul.SoulPrettyPhotoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

/**
 * @describe 美照分页列表
 */
public class JiaPrettyPicturePresenter extends Presenter<NormalView> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int TYPE_PICTURE = 0;
    public static final int TYPE_PICTURE_FILTER = 1;

    /**
     * Each request asks for 20 items per page.
     */
    public final int pageSize = 20;
    public int pageNo = 1;
    /**
     * onFailure reads this flag to tell whether a load-more step must be undone.
     */
    public boolean isLoadingMore = false;//true:加载更多中，请求失败时回退 pageNo
    public int requestType;

    /**
     * The tag is put only once, here. The page calls rewrite only pageNo and pageSize, so the tag
     * stays for every later request.
     */
    public JiaPrettyPicturePresenter(Context mContext, String tag, NormalView mvpView) {
        super(mContext, mvpView);
        put("tag", tag);
        putPageParams();
    }

    public JiaPrettyPicturePresenter(Context mContext, NormalView mvpView) {
        super(mContext, mvpView);
        putPageParams();
    }

    /**
     * pageNo is passed by value, so this must run after each change to pageNo for the request to
     * carry the new page.
     */
    private void putPageParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14879, new Class[0], void.class).isSupported) {
            return;
        }
        put("pageNo", pageNo);
        put("pageSize", pageSize);
    }

    /**
     * 上拉加载更多
     */
    public boolean loadMore() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14880,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        isLoadingMore = true;
        pageNo += 1;
        putPageParams();
        // Only TYPE_PICTURE sends a request. For any other requestType, pageNo still advances but
        // nothing is fetched.
        switch (requestType) {
            case TYPE_PICTURE:
                requestPictures();
                break;
        }
        return true;
    }

    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14881, new Class[0], void.class).isSupported) {
            return;
        }
        // The flag is cleared and paging reset, so a failed refresh leaves pageNo at 1.
        isLoadingMore = false;
        pageNo = 1;
        putPageParams();
        requestPictures();
    }

    public void requestPictures() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14882, new Class[0], void.class).isSupported) {
            return;
        }
        // The type is recorded so that the next loadMore repeats this request.
        requestType = TYPE_PICTURE;
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.atlasPageListUrl)
                .usePost()
                .setParams(getmParams())
                .setShowLoading(true)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14884,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        // This keeps pageNo on the last page that loaded. For example, a load-more
                        // moves it from 4 to 5, the request fails, and pageNo returns to 4.
                        if (isLoadingMore) {
                            pageNo -= 1;
                        }
                        mvpView.onError(responseData.message);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14883,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        SoulPrettyPhotoBean bean = JsonUtil.fromJson((String) responseData.data, SoulPrettyPhotoBean.class);
                        // A null parse, a missing dataMap or an empty page list all go to onEmpty,
                        // including a page past the end.
                        if (bean == null || bean.getDataMap() == null || bean.getDataMap().getPageList().size() == 0) {
                            mvpView.onEmpty();
                        } else {
                            mvpView.onSuccess(bean);
                        }
                    }
                })
                .execute();
    }
}
