/*
 * Builds one page of a user's wish list as a mixed list of wrapper rows. requestData fetches the
 * wish list page and stores it in wishListBean, and every outcome goes on to loadCompilations. On
 * a refresh, loadCompilations also fetches the collect folder list into compilations; on later
 * pages it skips that call. buildList then merges whatever both fields hold and passes the rows to
 * the mapper. The calls must run in that order, because buildList only reads the two fields set by
 * the earlier callbacks.
 */
package com.calvonor.content.handler.presenter.mine;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.ListPresenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.repository.bean.BaseWrapperBean;
import com.calvonor.content.repository.bean.WishListBean;
import com.calvonor.content.repository.bean.home.HomeRecommendBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.multimediacore.handler.bean.CompilationBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WishListPresenter extends ListPresenter<ItemRecommendViewModel> {

    public ContentInteraction contentInteraction;

    public WishListMapper wishListMapper;

    /**
     * Both fields carry results from the network callbacks to buildList, and null means that
     * request failed.
     */
    public WishListBean wishListBean;
    public List<CompilationBean> compilations;

    public String openId;

    public WishListPresenter(String openId) {
        this.openId = openId;
        contentInteraction = Repository.getInteraction(ContentInteraction.class);
        wishListMapper = new WishListMapper();
    }

    @Override
    public void requestData(Object tag, @NonNull Map<String, String> parameters) {
        // userOpenId is added only when openId is non-empty; otherwise the request goes out with
        // just the caller's parameters.
        if (!TextUtils.isEmpty(this.openId)){
            parameters.put("userOpenId",this.openId);
        }
        contentInteraction.getWishList(tag, parameters, WishListBean.class, new DefaultCallback<WishListBean>(this) {
            @Override
            public void onBegin(Object callTag) {

            }

            @Override
            public void onSuccess(WishListBean data) {
                super.onSuccess(data);
                wishListBean = data;
                // The success, error and failure callbacks all continue to loadCompilations, so
                // the list is still built when the wish list request fails.
                loadCompilations(tag);
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                super.onError(simpleBean);
                // The field is cleared so that buildList does not show records from an earlier
                // page.
                wishListBean = null;
                loadCompilations(tag);
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                super.onFailure(simpleBean);
                wishListBean = null;
                loadCompilations(tag);
            }
        });
    }

    public void loadCompilations(Object tag) {
        // Folders belong only on the first page, so a load-more request goes straight to buildList
        // without a second network call.
        if (getViewModel().isRefresh()) {
            Map<String, String> parameters = new HashMap<>();
            parameters.put("openId",openId);
            contentInteraction.getCollectFolderList(tag, parameters, CompilationBean.class, new DefaultCallback<List<CompilationBean>>(this) {
                @Override
                public void onBegin(Object callTag) {

                }

                @Override
                public void onSuccess(List<CompilationBean> data) {
                    super.onSuccess(data);
                    compilations = data;
                    buildList();

                }

                @Override
                public void onError(SimpleBean simpleBean) {
                    super.onError(simpleBean);
                    // With compilations null, buildList adds no folder header row.
                    compilations = null;
                    buildList();
                }

                @Override
                public void onFailure(SimpleBean simpleBean) {
                    super.onFailure(simpleBean);
                    compilations = null;
                    buildList();
                }
            });
        } else {
            buildList();
        }

    }

    private void buildList() {
        List<BaseWrapperBean> originList = new ArrayList<>();
        boolean hasNextPage = false;
        // hasNextPage stays false when the wish list request failed, so paging stops instead of
        // asking for a page that did not load.
        if (wishListBean != null && wishListBean.isHasNextPage()) {
            hasNextPage = true;
        }

        //先增加专辑
        if (getViewModel().isRefresh()) {
            // A stale compilations value from an older refresh cannot appear on a later page,
            // because this check only runs on a refresh.
            if (compilations != null && compilations.size() > 0) {
                // view type 23: compilation list header
                originList.add(new BaseWrapperBean(23, compilations));
            }
        }

        if (wishListBean != null) {
            List<HomeRecommendBean> recordsBeans = wishListBean.getRecords();

            for (HomeRecommendBean recommendBean : recordsBeans) {
                // view type 0: recommend item
                originList.add(new BaseWrapperBean(0, recommendBean));
            }
        }

        // The mapper receives the current position, so a refresh with 2 folders and 10 records
        // passes 11 rows: the folder header first, then the 10 items.
        wishListMapper.mapperList(getViewModel(), originList, getViewModel().getPosition(), hasNextPage);

        refreshUI();
    }
}
