/*
 * Loads a paged list of picture categories, or, when search gets a tags string, a paged list of
 * photos, and reports each result to a NormalView as onSuccess, onEmpty or onError. Every request
 * sends one shared parameter set: putDefaultParams writes tag, pageNo and pageSize into it, and
 * search adds tags. requestType records which endpoint ran last, so loadMore asks that same
 * endpoint for the next page, while refresh goes back to page 1 of the categories.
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
import com.calvonor.mainapp.frame.bean.jz.soul.PhotoFilterBean;
import com.calvonor.mainapp.frame.bean.jz.soul.SoulPhotoBean;
import com.calvonor.mainapp.frame.bean.jz.soul.SoulPrettyPhotoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

/**
 * @describe 美照类型分类
 */
public class JiaPrettyPictureCategoryPresenter extends Presenter<NormalView> {
    /**
     * Each method of this class first passes this to PatchProxy.proxy; when the call reports
     * isSupported, the method returns at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Values of requestType. They tell loadMore which request to repeat for the next page.
     */
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_PHOTO = 1;

    public String tag;
    /**
     * Sent as pageSize with every request, so each page asks for 10 items.
     */
    public final int pageSize = 10;
    /**
     * One-based page number. Only loadMore raises it, a failed category load-more lowers it again,
     * and refresh and search reset it to 1.
     */
    public int pageNo = 1;
    public boolean isLoadingMore = false;//true:加载更多中，分类请求失败时回退 pageNo
    /**
     * Starts at 0, which is TYPE_CATEGORY, so a loadMore before any request fetches categories.
     */
    public int requestType;

    /**
     * This constructor never sets tag, so putDefaultParams sends a null tag here.
     */
    public JiaPrettyPictureCategoryPresenter(Context mContext, NormalView mvpView) {
        super(mContext, mvpView);
        putDefaultParams();
    }

    public JiaPrettyPictureCategoryPresenter(Context mContext, String tag, NormalView mvpView) {
        super(mContext, mvpView);
        // tag must be assigned before putDefaultParams, because that method reads the field.
        this.tag = tag;
        putDefaultParams();
    }

    /**
     * pageNo is passed by value, so changing the field later does not change the parameters. Each
     * change to pageNo must be followed by this call.
     */
    private void putDefaultParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14868, new Class[0], void.class)
                .isSupported) {
            return;
        }
        put("tag", tag);
        put("pageNo", pageNo);
        put("pageSize", pageSize);
    }

    public void clearTags() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14871, new Class[0], void.class)
                .isSupported) {
            return;
        }
        // The tags key is added only by search. This is the only place in the class that takes it
        // out again.
        mParams.remove("tags");
    }

    /**
     * 上拉加载更多
     */
    public boolean loadMore() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14869,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The flag is set before the request so that onFailure knows this was a load-more and can
        // undo the page step.
        isLoadingMore = true;
        // For example, pageNo 2 becomes 3 and is written into the parameters on the next line.
        pageNo += 1;
        putDefaultParams();
        // Any tags from the last search are still in the parameters, so a TYPE_PHOTO load-more
        // fetches the next page of that same search.
        switch (requestType) {
            case TYPE_CATEGORY:
                requestCategories();
                break;
            case TYPE_PHOTO:
                requestPhotos();
                break;
        }
        // When no patch takes over, the method returns true without waiting for the request to
        // finish.
        return true;
    }

    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14870, new Class[0], void.class)
                .isSupported) {
            return;
        }
        // The flag is cleared so that a failed first-page load does not push pageNo down to 0.
        isLoadingMore = false;
        pageNo = 1;
        putDefaultParams();
        requestCategories();
    }

    public void requestCategories() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14872, new Class[0], void.class)
                .isSupported) {
            return;
        }
        // The type is recorded before the request is sent, so loadMore follows the most recent
        // request even while it is still running.
        requestType = TYPE_CATEGORY;
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.atlasPageListUrl)
                .usePost()
                .setParams(getmParams())
                .setShowLoading(true)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14876,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        // This restores the page the user already has. For example, a load-more
                        // moves pageNo from 2 to 3, the request fails, and pageNo goes back to 2.
                        // The next loadMore then asks for page 3 again.
                        if (isLoadingMore) {
                            pageNo -= 1;
                        }
                        mvpView.onError(responseData.message);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14875,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        SoulPrettyPhotoBean bean = JsonUtil.fromJson((String) responseData.data, SoulPrettyPhotoBean.class);
                        // A null parse, a missing dataMap and an empty page list all count as
                        // empty, so a page past the end also reaches onEmpty.
                        if (bean == null || bean.getDataMap() == null || bean.getDataMap().getPageList().size() == 0) {
                            mvpView.onEmpty();
                        } else {
                            mvpView.onSuccess(bean);
                        }
                    }
                })
                .execute();
    }

    public void search(String jSONString) {
        if (PatchProxy.proxy(new Object[]{jSONString}, this, changeQuickRedirect, false, 14873,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // A new search always starts from page 1 as a fresh load, not a load-more.
        isLoadingMore = false;
        pageNo = 1;
        // A null or empty string means no filter, so the unfiltered category list is loaded
        // instead.
        if (TextUtils.isEmpty(jSONString)) {
            putDefaultParams();
            requestCategories();
        } else {
            putDefaultParams();
            // tags is put after putDefaultParams so that it joins the freshly written page
            // parameters.
            put("tags", jSONString);
            requestPhotos();
        }
    }

    private void requestPhotos() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14874, new Class[0], void.class)
                .isSupported) {
            return;
        }
        // bizId stays in the shared parameters after this call, and no code in this class removes
        // it.
        put("bizId", 2503);
        requestType = TYPE_PHOTO;
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.bizQueryUrl)
                .usePost()
                .setShowLoading(true)
                .setParams(getmParams())
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14878,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        mvpView.onError(responseData.message);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14877,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        SoulPhotoBean soul = new SoulPhotoBean();
                        PhotoFilterBean photos = JsonUtil.fromJson((String) responseData.data, PhotoFilterBean.class);
                        // Only the first entry of dataMap is used. Every step is checked, so a
                        // missing or empty list at any level leads to onEmpty.
                        if (photos != null && photos.dataMap != null && photos.dataMap.size() != 0 && photos.dataMap.get(0).data != null && photos.dataMap.get(0).data.size() != 0) {
                            // The inner data list is wrapped in a new SoulPhotoBean, so the view
                            // gets it as one bean.
                            soul.dataMap = photos.dataMap.get(0).data;
                            mvpView.onSuccess(soul);
                        } else {
                            mvpView.onEmpty();
                        }
                    }
                })
                .execute();
    }
}
