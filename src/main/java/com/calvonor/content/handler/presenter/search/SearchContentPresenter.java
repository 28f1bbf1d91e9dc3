/*
 * Runs a keyword content search and feeds the results into a paged list of ItemRecommendViewModel
 * entries. requestData builds a JSON request from the stored keyword, a fixed set of content types
 * and the paging values, then sends it through ContentInteraction.searchContentV2. On success,
 * HomeRecommendFlowMapper writes the beans into the list's view model and refreshUI redraws it.
 */
package com.calvonor.content.handler.presenter.search;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.ListPresenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.mapper.HomeRecommendFlowMapper;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.repository.bean.home.HomeRecommendBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.List;
import java.util.Map;

public class SearchContentPresenter extends ListPresenter<ItemRecommendViewModel> {
    public ContentInteraction interaction;
    /**
     * Read each time a request body is built, so setKeyword affects only the next requestData
     * call.
     */
    public String keyword;

    public SearchContentPresenter(String keyword) {
        this.keyword = keyword;
        interaction = Repository.getInteraction(ContentInteraction.class);
    }

    @Override
    public void requestData(Object tag, @NonNull Map<String, String> params) {
        // The caller's tag is not forwarded; 0 is passed as the request tag instead.
        loadContents(0, params);
    }

    /**
     * 加载内容列表
     */
    private void loadContents(Object tag, Map<String, String> params) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("keyword", keyword);
        JsonArray jsonArr = new JsonArray();
        jsonArr.add(0);
        jsonArr.add(1);
        jsonArr.add(2);
        jsonArr.add(5);
        jsonArr.add(6);
        // The same five content-type codes are sent with every search, whatever the keyword.
        jsonObject.add("contentTypes",jsonArr);

        // Page number and size are copied as strings from the list framework's params map rather
        // than tracked here.
        jsonObject.addProperty("pageNo", params.get("pageNo"));
        jsonObject.addProperty("pageSize", params.get("pageSize"));

        interaction.searchContentV2(tag, jsonObject, HomeRecommendBean.class, new DefaultCallback<List<HomeRecommendBean>>(this) {
            @Override
            public void onBegin(Object tag) {
            }

            @Override
            public void onSuccess(List<HomeRecommendBean> beans) {
                super.onSuccess(beans);
                // The last mapperList argument is true only when 20 or more beans came back: 20
                // gives true, 19, an empty list or null gives false.
                new HomeRecommendFlowMapper().mapperList(getViewModel(), beans, getViewModel().getPosition(), beans != null && beans.size() >= 20);
                refreshUI();
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                super.onFailure(simpleBean);
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                super.onError(simpleBean);
            }
        });
    }

    /**
     * Changes only the stored keyword; nothing is reloaded until requestData runs again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
