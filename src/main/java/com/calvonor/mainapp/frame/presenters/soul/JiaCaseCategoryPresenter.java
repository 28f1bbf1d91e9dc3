/*
 * Pages through a case list filtered by a label, posting the label and current page to the server
 * and passing the parsed result to a NormalView. Request parameters live in the inherited map
 * filled by put(). fillParams() must run before each request so that the page sent matches pageNo.
 * refresh() starts over at page 1, loadMore() advances one page, and a failed load-more rolls the
 * page back. Each method first lets an installed Robust patch replace its body.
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
import com.calvonor.mainapp.frame.bean.jz.soul.JzCateCategoryListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

/**
 * 装修案例列表
 */
public class JiaCaseCategoryPresenter extends Presenter<NormalView> {

    // Robust hot-patch redirect
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int MODE_LIST = 0;
    public static final int MODE_TAGGED = 1;
    /**
     * Last request kind started; an int defaults to 0, so it reads as MODE_LIST before any
     * request, and loadMore() only acts on MODE_LIST.
     */
    public int requestMode;
    /**
     * Sent as the label parameter; stays null when the two-argument constructor is used.
     */
    public String id;

    /**
     * One-based page number; raised by loadMore(), reset by refresh(), and lowered again when a
     * load-more request fails.
     */
    public int pageNo = 1;

    /**
     * In this class it is set only by loadMore() and cleared only by refresh(), so the failure
     * callback can tell whether pageNo was advanced.
     */
    public boolean loadingMore = false;

    public JiaCaseCategoryPresenter(Context context, NormalView mvpView) {
        super(context, mvpView);
        fillParams();
    }

    public JiaCaseCategoryPresenter(Context context, String id, NormalView mvpView) {
        super(context, mvpView);
        this.id = id;
        fillParams();
    }

    private void fillParams() {
        // If a Robust patch supports this method, the patched code has already run, so the
        // original body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14839, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Re-run before each request so the map carries the current pageNo; the page size is fixed
        // at 20.
        put("label", id);
        put("pageNo", pageNo);
        put("pageSize", 20);
    }

    public boolean loadMore() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14840, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        loadingMore = true;
        // Example: after page 1 this sets pageNo to 2, and fillParams() copies 2 into the params
        // before the request goes out.
        pageNo += 1;
        fillParams();
        // Only MODE_LIST issues a request; the method returns true whatever the mode.
        switch (requestMode) {
            case MODE_LIST:
                requestList();
                break;
        }
        return true;
    }

    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14841, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing the flag keeps a failed first page from lowering pageNo below 1.
        loadingMore = false;
        pageNo = 1;
        fillParams();
        requestList();
    }

    public void clearTags() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14842, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Drops the tags entry from the shared params so later requests go out without it.
        mParams.remove("tags");
    }

//==================================请求列表

    public void requestList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14843, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        requestMode = MODE_LIST;

        new HttpJsonRequest<JzCateCategoryListBean>(mContext)
                .setUrl(HttpConstants.caseListByLabelUrl)
                .usePost()
                .setParams(getmParams())
                .setShowLoading(true)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14845, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Undo the advance from loadMore() so the next attempt asks for the same
                        // page again: if page 2 fails, pageNo drops back to 1 and the next
                        // loadMore() requests 2.
                        if (loadingMore) {
                            pageNo -= 1;
                        }
                        mvpView.onError(data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14844, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The cast requires data.data to hold the JSON text as a String; any other
                        // type throws ClassCastException.
                        JzCateCategoryListBean bean = JsonUtil.fromJson((String) data.data, JzCateCategoryListBean.class);
                        // A null bean, a missing dataMap or zero records are all shown as the
                        // empty state.
                        if (bean != null && bean.dataMap != null && bean.dataMap.records.size() != 0) {
                            mvpView.onSuccess(bean);
                        } else {
                            mvpView.onEmpty();
                        }
                    }
                })
                .execute();
    }

}
