/*
 * Drives the wish box page, which has a paged case list, a set of per-type summary items loaded on
 * each first-page load, and a separately loaded folder list. loadFirstPage requests page 1 and
 * then chains loadLabels, which fetches the object types present, and loadOtherData, which fetches
 * summaries for those types and keeps the matching non-empty ones. Only that last step calls
 * finishRefreshLoadMore(true). loadNextPage requests the page given by the inherited getLoadPage
 * and ends with finishRefreshLoadMore(false). loadFolders runs on its own and reports through
 * onFoldersLoaded, and every request here clears the presenter's parameters before filling them.
 */
package com.calvonor.mainapp.frame.presenters.wish;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.presenters.PagePresenter;
import com.calvonor.library.frame.presenters.icall.IPListCallBack;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseListObjBean;
import com.calvonor.mainapp.frame.bean.wish.NewWishOtherDataBean;
import com.calvonor.mainapp.frame.bean.wish.WishFolderBean;
import com.calvonor.mainapp.frame.bean.wish.WishFolderParentBean;
import com.calvonor.mainapp.frame.bean.wish.vo.WishLabelBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:心愿单盒子页-列表
 *
 */

public class NewWishListPresenter extends PagePresenter<CaseListObjBean.RecordsBean,NewWishListPresenter.OnNewWishListCallback> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Summary items shown ahead of the case records; rebuilt by each successful loadOtherData
     * response.
     */
    public List<NewWishOtherDataBean.Bean> otherDataList = new ArrayList<NewWishOtherDataBean.Bean>();
    /**
     * Folders from the last successful loadFolders; cleared and then refilled on each success.
     */
    public List<WishFolderBean> folders = new ArrayList<WishFolderBean>();

    /**
     * Instantiates a new Presenter.
     *
     * @param context Context
     * @param view    View
     */
    public NewWishListPresenter(Context context, OnNewWishListCallback view) {
        super(context, view);
    }


    /**
     * A raw list that mixes two item types, with every otherDataList entry placed before the paged
     * records, so whatever displays it must tell them apart by type. Each call builds a new list,
     * so a list already returned does not reflect later loads.
     */
    public List getCombinedList(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14912, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List list = new ArrayList();
        list.addAll(otherDataList);
        list.addAll(getDatas());
        return list;
    }

    public List<WishFolderBean> getFolders() {
        return folders;
    }

    public List<NewWishOtherDataBean.Bean> getOtherData() {
        return otherDataList;
    }
    /**
     * 加载第一页
     */
    public void loadFirstPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadPage(1,true);
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14906, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The page number comes from the inherited getLoadPage; refresh false makes the callbacks
        // end with finishRefreshLoadMore(false) instead of chaining loadLabels.
        loadPage(getLoadPage(),false);
    }


    private void loadPage(int pageIndex, boolean refresh){
        if (PatchProxy.proxy(new Object[]{pageIndex, (byte) (refresh ? 1 : 0)}, this, changeQuickRedirect, false, 14907, new Class[]{int.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared first because the other requests here put their own keys, such as tagId or
        // objTypeList, into the presenter's parameters, and those keys would otherwise be sent
        // with this GET.
        getmParams().clear();
        put("pageNo", pageIndex);
        put("pageSize", getPageSize());
        put("orderBy", 5);
        put("sourceId", 2);
        new HttpJsonRequest<CaseListObjBean>(mContext)
                .setParams(mParams)
                .setUrl(HttpConstants.caseToListUrl)
                .useGet()
                .setResponseClass(CaseListObjBean.class)
                .setCallback(new UserCallback<CaseListObjBean>() {
                    @Override
                    public void onFailure(ResponseData<CaseListObjBean> data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14919, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed first page still continues the refresh chain, so labels and
                        // summaries are reloaded and the last step of the chain ends the refresh;
                        // a failed later page ends loading at once.
                        if (refresh) {
                            loadLabels();
                        }else {
                            mvpView.finishRefreshLoadMore(refresh);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseData<CaseListObjBean> data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14918, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        CaseListObjBean result = data.data;
                        // mapper is only called when both the result and its record list are
                        // non-null; otherwise the loaded records stay as they were, and the chain
                        // still continues.
                        if (result != null && result.getRecords() != null) {
                            mapper(refresh, result.getRecords(), result.getCount());
                        }
                        if (refresh) {
                            loadLabels();
                        }else {
                            mvpView.finishRefreshLoadMore(refresh);
                        }
                    }
                })
                .execute();
    }



    /**
     * Rebuilds otherDataList from the response in onSuccess. onFailure leaves the list as it was.
     * An empty type list makes filterOtherData add nothing.
     */
    private void loadOtherData(List<Integer> lists){
        if (PatchProxy.proxy(new Object[]{lists}, this, changeQuickRedirect, false, 14909, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        getmParams().clear();
        // The type list goes into the JSON body as objTypeList; it is empty when the label request
        // failed.
        put("objTypeList", lists);
        new HttpJsonRequest<NewWishOtherDataBean>(mContext)
                .setJsonBody(true)
                .setParams(mParams)
                .setUrl(HttpConstants.listWillingObjTotal2Url)
                .usePost()
                .setResponseClass(NewWishOtherDataBean.class)
                .setCallback(new UserCallback<NewWishOtherDataBean>() {
                    @Override
                    public void onFailure(ResponseData<NewWishOtherDataBean> data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14923, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failure keeps the previous summaries but still ends the refresh,
                        // because this is the last request in the refresh chain.
                        mvpView.finishRefreshLoadMore(true);
                    }

                    @Override
                    public void onSuccess(ResponseData<NewWishOtherDataBean> data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14922, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Cleared before the null check, so a successful response with no data
                        // leaves no summaries.
                        otherDataList.clear();
                        if (data != null && data.data != null) {
                            NewWishOtherDataBean result = data.data;
                            filterOtherData(result, lists);
                        }
                        mvpView.finishRefreshLoadMore(true);
                    }
                })
                .execute();
    }

    /**
     * 过滤其他无效数据
     */
    private void filterOtherData(NewWishOtherDataBean otherDataBean, List<Integer> lists) {
        if (PatchProxy.proxy(new Object[]{otherDataBean, lists}, this, changeQuickRedirect,
                false, 14911, new Class[]{NewWishOtherDataBean.class, List.class}, Void.TYPE).isSupported) {
            return;
        }

        // The outer loop runs over the requested types, so otherDataList follows their order. For
        // types [2, 1], with designer of type 2 and content of type 1, designer is added before
        // content. A type listed twice adds its bean twice, and a bean whose list is null or empty
        // is never added.
        for (int i = 0; i < lists.size(); i++) {
            //内容
            NewWishOtherDataBean.Bean designerBean = otherDataBean.getContent();
            int objType = lists.get(i);
            // Within one type, the four beans are checked in the order content, designer, goods,
            // pic.
            if (designerBean != null && (designerBean.getList() !=null && designerBean.getList().size() > 0)&& objType == designerBean.getObjType().intValue()){
                otherDataList.add(designerBean);
            }
            //设计师
            designerBean = otherDataBean.getDesigner();
            if (designerBean != null && (designerBean.getList() !=null && designerBean.getList().size() > 0)&& objType == designerBean.getObjType().intValue()){
                otherDataList.add(designerBean);
            }
            //商品
            designerBean = otherDataBean.getGoods();
            if (designerBean != null && (designerBean.getList() !=null && designerBean.getList().size() > 0)&& objType == designerBean.getObjType().intValue()){
                otherDataList.add(designerBean);
            }

            //图片
            designerBean = otherDataBean.getPic();
            if (designerBean != null && (designerBean.getList() !=null && designerBean.getList().size() > 0)&& objType == designerBean.getObjType().intValue()){
                otherDataList.add(designerBean);
            }
        }
    }

    public void loadFolders(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14910, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Always loads the first 30 folders with the fixed values tagId 0 and isInTag 1; no
        // further folder pages are requested.
        getmParams().clear();
        put("pageNo", 1);
        put("pageSize", 30);
        put("tagId", 0);
        put("isInTag", 1);
        new HttpJsonRequest<WishFolderParentBean>(mContext)
                .setJsonBody(true)
                .setResponseClass(WishFolderParentBean.class)
                .usePost()
                .setUrl(HttpConstants.listWillingTagUrl)
                .setParams(mParams)
                .setCallback(new UserCallback<WishFolderParentBean>() {
                    @Override
                    public void onFailure(ResponseData<WishFolderParentBean> data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14925, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // onFoldersLoaded is also called on failure, leaving folders as they were,
                        // so the view is told in either case.
                        mvpView.onFoldersLoaded();
                    }

                    @Override
                    public void onSuccess(ResponseData<WishFolderParentBean> data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14924, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Cleared even when the response has no list, so an empty result shows no
                        // folders.
                        folders.clear();
                        if (data != null && data.data != null) {
                            WishFolderParentBean result = data.data;
                            if(result.getList() != null && result.getList().size() > 0){
                                folders.addAll(result.getList());
                            }
                        }
                        mvpView.onFoldersLoaded();
                    }
                })
                .execute();
    }

    /**
     * Empties the summaries, folders and paged records in place. Requests already sent are not
     * cancelled, and their callbacks still add to these lists.
     */
    public void reset(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14913, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        otherDataList.clear();
        folders.clear();
        getDatas().clear();
    }
    /**
     * 加载标签
     */
    private void loadLabels() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14908, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Leaves the parameters empty, since this GET sets none of its own.
        getmParams().clear();
        new HttpJsonRequest<WishLabelBean>(mContext)
                .setUrl(HttpConstants.uwoCountUrl)
                .useGet()
                .setResponseClass(WishLabelBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14921, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Without labels, the chain continues with an empty type list, so
                        // loadOtherData still runs, clears the summaries on success and ends the
                        // refresh.
                        loadOtherData(new ArrayList<Integer>());
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14920, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        List<Integer> labels = new ArrayList<Integer>();
                        if (data != null && data.data != null) {
                            // Each label adds its objType in response order; these become the
                            // types that filterOtherData keeps.
                            List<WishLabelBean> labelBeans = (List<WishLabelBean>) data.data;
                            for (int i = 0; i < labelBeans.size(); i++) {
                                labels.add(labelBeans.get(i).getObjType());
                            }
                        }
                        loadOtherData(labels);
                    }
                })
                .execute();
    }

    /**
     * loadFolders calls onFoldersLoaded after both success and failure; the list callbacks come
     * from IPListCallBack.
     */
    public interface OnNewWishListCallback extends IPListCallBack<CaseListObjBean.RecordsBean> {
        void onFoldersLoaded();
    }
}
