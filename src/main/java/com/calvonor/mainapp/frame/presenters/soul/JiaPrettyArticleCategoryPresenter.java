/*
 * Loads paged article lists for a tag, either as a plain list or, once search text is given, as a
 * tagged query against a second endpoint. Both request kinds share the inherited parameter map.
 * fillParams() rewrites tag, page number, page size and source, while the search text under "tags"
 * and the bizId stay in the map until removed. requestMode records which kind ran last so
 * loadMore() can fetch the next page of the same kind, and refresh() picks the kind by whether
 * "tags" is present. Results reach a NormalView as success, empty or error, and each method first
 * yields to an installed Robust patch.
 */
package com.calvonor.mainapp.frame.presenters.soul;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.jz.soul.LivingTypeBean;
import com.calvonor.mainapp.frame.bean.jz.soul.LivingTypeFilterBean;
import com.calvonor.mainapp.frame.bean.jz.soul.PrettyArticleListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

public class JiaPrettyArticleCategoryPresenter extends Presenter<NormalView> {

    // Robust hot-patch redirect
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Request kinds stored in requestMode; the field reads as MODE_LIST before any request, since
     * an int defaults to 0.
     */
    public static final int MODE_LIST = 0;
    public static final int MODE_TAGGED = 1;
    public int requestMode;
    /**
     * Sent as the tag parameter; null when the two-argument constructor is used.
     */
    public String tag;

    /**
     * One-based page number sent as pageNum; lowered again when a request beyond page 1 fails.
     */
    public int pageNum = 1;

    public JiaPrettyArticleCategoryPresenter(Context context, NormalView mvpView) {
        super(context, mvpView);
        fillParams();
    }

    public JiaPrettyArticleCategoryPresenter(Context context, String tag, NormalView mvpView) {
        super(context, mvpView);
        this.tag = tag;
        fillParams();
    }

    private void fillParams() {
        // If a Robust patch supports this method, the patched code has already run and the
        // original body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14846, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Page size is 10 here; "tags" and "bizId" are not touched, so they survive each refill.
        put("tag", tag);
        put("pageNum", pageNum);
        put("pageSize", 10);
        put("source", 2);
    }

    public boolean loadMore() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14847, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Advancing before fillParams() makes the new number the one that is sent; the tags entry
        // is still in the map, so a tagged search pages with the same text.
        pageNum += 1;
        fillParams();
        // Repeats whichever request kind ran last.
        switch (requestMode) {
            case MODE_LIST:
                requestList();
                break;
            case MODE_TAGGED:
                requestTagged();
                break;
        }
        return true;
    }

    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        pageNum = 1;
        fillParams();
        // Calling clearTags() first makes a refresh go back to the plain list.
        if (mParams.containsKey("tags")) {
            requestTagged();
        } else {
            requestList();
        }
    }

    public void clearTags() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14849, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removes the search text so refresh() falls back to requestList().
        mParams.remove("tags");
    }

//==================================请求列表

    public void requestList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14850, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Recorded before sending, so loadMore() repeats this kind even if the request later
        // fails.
        requestMode = MODE_LIST;

        new HttpJsonRequest<PrettyArticleListBean>(mContext)
                .setUrl(HttpConstants.articlePageListUrl)
                .usePost()
                .setParams(getmParams())
                .setShowLoading(true)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14854, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Undo a load-more advance; page 1 is never lowered. Example: if page 3
                        // fails, pageNum returns to 2 and the next loadMore() asks for 3 again.
                        if (pageNum > 1) {
                            pageNum -= 1;
                        }
                        mvpView.onError(data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14853, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        PrettyArticleListBean bean = JsonUtil.fromJson((String) data.data, PrettyArticleListBean.class);
                        // A null bean, a null dataMap or an empty dataMap all become onEmpty().
                        if (bean != null && bean.dataMap != null && bean.dataMap.size() != 0) {
                            mvpView.onSuccess(bean);
                        } else {
                            mvpView.onEmpty();
                        }
                    }
                })
                .execute();
    }

    public void search(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 14851, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A new search always starts from page 1.
        pageNum = 1;
        // TextUtils.isEmpty treats null and "" alike. This branch adds no tags but leaves any
        // earlier tags entry in the map, so a later refresh() still takes the tagged path unless
        // clearTags() ran.
        if (TextUtils.isEmpty(text)) {
            fillParams();
            requestList();
        } else {
            fillParams();
            // Put after fillParams() so the search text sits in the map for this request and for
            // later loadMore() and refresh() calls.
            put("tags", text);
            requestTagged();
        }
    }

    private void requestTagged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // bizId is written into the shared map and stays there for any later request built from
        // it, including requestList().
        put("bizId", 2502);
        requestMode = MODE_TAGGED;
        new HttpJsonRequest<LivingTypeBean>(mContext)
                .setUrl(HttpConstants.bizQueryUrl)
                .usePost()
                .setShowLoading(true)
                .setParams(getmParams())
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14856, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Same rollback as the list request: a failed page 2 or higher returns
                        // pageNum to the previous page.
                        if (pageNum > 1) {
                            pageNum -= 1;
                        }
                        mvpView.onError(data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14855, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Only the first group of the filter response is used; its data list
                        // becomes the dataMap of a fresh LivingTypeBean, which is what the view
                        // receives.
                        LivingTypeBean bean = new LivingTypeBean();
                        LivingTypeFilterBean livingTypeFilterBean = JsonUtil.fromJson((String) data.data, LivingTypeFilterBean.class);
                        // Empty at either level, with no groups or a first group with no data,
                        // shows the empty state.
                        if (livingTypeFilterBean != null && livingTypeFilterBean.dataMap != null && livingTypeFilterBean.dataMap.size() != 0) {
                            if (livingTypeFilterBean.dataMap.get(0).data != null && livingTypeFilterBean.dataMap.get(0).data.size() != 0) {
                                bean.dataMap = livingTypeFilterBean.dataMap.get(0).data;
                                mvpView.onSuccess(bean);
                            } else {
                                mvpView.onEmpty();
                            }
                        } else {
                            mvpView.onEmpty();
                        }
                    }
                })
                .execute();
    }
}
