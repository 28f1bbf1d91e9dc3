/*
 * Builds the list for a user's dynamics page by chaining requests. requestData fetches the feed
 * records for openId, and any outcome moves on to loadDynamicList. On a refresh, loadDynamicList
 * first reads local drafts and then requests compilation folders, and every outcome of that
 * request ends in buildList. buildList merges the results into one list of wrapper beans and maps
 * it onto the view model. The results cross the callbacks in the fields dynamicList,
 * multimediaParams and compilations, so each one is stored before the next step reads it.
 * loadNeedpicEntrance stands apart from this chain and only sets a shared image URL.
 */
package com.calvonor.content.handler.presenter.mine;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.ListPresenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.handler.mapper.DynamicListWrapperMapper;
import com.calvonor.content.handler.vm.mine.ItemDynamicVM;
import com.calvonor.content.handler.vm.mine.MineViewModel;
import com.calvonor.content.repository.bean.BaseWrapperBean;
import com.calvonor.content.repository.bean.DynamicListBean;
import com.calvonor.content.repository.bean.MaterialBean;
import com.calvonor.content.repository.bean.ResourceBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.multimediacore.MultiMediaManager;
import com.calvonor.multimediacore.handler.bean.CompilationBean;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineDynamicListPresenter extends ListPresenter<ItemDynamicVM> {

    /**
     * Built with true. In buildList it turns the merged wrapper list into item view models at the
     * view model's current position.
     */
    public DynamicListWrapperMapper wrapperMapper;
    /**
     * The profile owner whose list is shown. requestData sends it only when it is non-empty, but
     * the compilation request always sends it.
     */
    public String openId;
    /**
     * 我的动态的动态列表回调
     */
    public DynamicListBean dynamicList;

    /**
     * 我的编辑列表的数据
     */
    public ArrayList<DynamicMultimediaOutputParamBean> multimediaParams;

    /**
     * 我的合集列表的数据
     */
    public List<CompilationBean> compilations;

    public ContentInteraction interaction;

    public int mListType;

    /**
     * Stores the owner and the list type, then takes the shared ContentInteraction from
     * Repository.
     */
    public MineDynamicListPresenter(String openId, int type) {
        this.openId = openId;
        this.mListType = type;
        interaction = Repository.get(ContentInteraction.class);
        wrapperMapper = new DynamicListWrapperMapper(true);
    }

    @Override
    public void requestData(Object tag, @NonNull Map<String, String> params) {
        // When openId is empty the feed request goes out without it, using only the paging params
        // the caller passed in.
        if (!TextUtils.isEmpty(openId)) {
            params.put("openId", openId);
        }
        // Failure and error both clear dynamicList and still continue. The page then shows
        // compilations and drafts with no records, and buildList reports no next page.
        interaction.getLessFeedList(tag, params, DynamicListBean.class,
                new DefaultCallback<DynamicListBean>(MineDynamicListPresenter.this) {
                    @Override
                    public void onSuccess(DynamicListBean result) {
                        super.onSuccess(result);
                        // Must be set before loadDynamicList, because buildList reads this field
                        // to add the records and the next-page flag.
                        dynamicList = result;
                        loadDynamicList(tag);
                    }

                    @Override
                    public void onFailure(SimpleBean errBean) {
                        super.onFailure(errBean);
                        dynamicList = null;
                        loadDynamicList(tag);
                    }

                    @Override
                    public void onError(SimpleBean serverBean) {
                        super.onError(serverBean);
                        dynamicList = null;
                        loadDynamicList(tag);
                    }

                    @Override
                    public void onBegin(Object object) {
                        //请求开始时不做处理
                    }
                });
    }

    private void loadDynamicList(Object tag) {
        // Drafts and compilations are only fetched on a refresh. Later pages skip straight to
        // buildList, which then adds records only.
        if (getViewModel().isRefresh()) {
            // Drafts are stored locally per logged-in user, so they are listed only on the user's
            // own profile. For any other profile the field is cleared so old drafts do not carry
            // over.
            if (TextUtils.equals(LoginBlock.getOpenId(), openId)) {
                multimediaParams = MultiMediaManager.getInstance().listDrafts(LoginBlock.getOpenId());
            } else {
                multimediaParams = null;
            }
            // A fresh map is used so the paging params from requestData are not sent to the
            // compilation request.
            Map<String, String> params = new HashMap<>();
            params.put("openId", openId);
            // Each outcome sets compilations and then calls buildList, so one refresh calls
            // buildList exactly once. Failure leaves compilations null, and that block is then
            // left out.
            interaction.getMyCompilationFolderList(tag, params, CompilationBean.class,
                    new DefaultCallback<List<CompilationBean>>(MineDynamicListPresenter.this) {
                        @Override
                        public void onSuccess(List<CompilationBean> result) {
                            super.onSuccess(result);
                            compilations = result;
                            buildList();
                        }

                        @Override
                        public void onFailure(SimpleBean errBean) {
                            super.onFailure(errBean);
                            compilations = null;
                            buildList();
                        }

                        @Override
                        public void onError(SimpleBean serverBean) {
                            super.onError(serverBean);
                            compilations = null;
                            buildList();
                        }

                        @Override
                        public void onBegin(Object object) {
                            //请求开始时不做处理
                        }
                    });
        } else {
            buildList();
        }
    }

    /**
     * Requests the resources for one module code and writes the first material's image URL into
     * the static MineViewModel.mBookingImgUrl, which is shared by every MineViewModel.
     */
    public void loadNeedpicEntrance(Object object) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("moduleCodes", "content_app_NeedpicEntrance");
        interaction.getIndexResources(object, requestMap, ResourceBean.class,
                new DefaultCallback<List<ResourceBean>>(MineDynamicListPresenter.this) {
                    @Override
                    public void onSuccess(List<ResourceBean> result) {
                        super.onSuccess(result);
                        // A null or empty list, a missing element or a failed cast is caught and
                        // logged, and the URL keeps its old value.
                        try {
                            MineViewModel.mBookingImgUrl.set(((MaterialBean) result.get(0).getRescList().get(0)).getImgUrl());
                        } catch (Exception e) {
                            LogUtil.logError(e.getMessage());
                        }
                    }

                    @Override
                    public void onBegin(Object tag) {
                        //请求开始时不做处理
                    }
                });
    }


    /**
     * 合集、草稿与动态记录组装成列表数据
     */
    private void buildList() {
        // Order on a refresh: the compilation block first, then the draft block, then one wrapper
        // per record.
        List<BaseWrapperBean> list = new ArrayList<>();
        // This is false whenever the feed request failed, so no further page is offered.
        boolean isHasNextPage = dynamicList != null && dynamicList.isHasNextPage();
        // Example refresh with 2 compilations, no drafts and 10 records: the list gets one type-4
        // wrapper holding both compilations, then 10 type-1 wrappers, 11 entries in all.
        if (getViewModel().isRefresh()) {
            if (compilations != null && compilations.size() > 0) {
                list.add(new BaseWrapperBean(4, compilations));
            }
            if (multimediaParams != null && multimediaParams.size() > 0) {
                list.add(new BaseWrapperBean(3, multimediaParams));
            }
        }
        if (dynamicList != null) {
            for (DynamicListBean.RecordsBean entry : dynamicList.getRecords()) {
                list.add(new BaseWrapperBean(1, entry));
            }
        }
        // The mapper gets the position from the view model together with the next-page flag, and
        // refreshUI follows once mapping is done.
        wrapperMapper.mapperList(getViewModel(), list, getViewModel().getPosition(), isHasNextPage);
        refreshUI();
    }

}
