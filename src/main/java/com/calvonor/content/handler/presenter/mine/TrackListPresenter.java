/*
 * Pages through the user's footprint history for a list with a header. requestData resets pageNo
 * to 1 on a refresh and sends it as the "pageNo" parameter. On success it advances pageNo and has
 * TrackListMapper map the records at the view model's current position, passing whether the server
 * reports a next page.
 */
package com.calvonor.content.handler.presenter.mine;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.ListWithHeaderPresenter;
import com.mmall.jz.repository.framework.Repository;
import com.calvonor.content.handler.mapper.TrackListMapper;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.repository.bean.TrackListBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.Map;

/**
 * 我的足迹Presenter
 */

public class TrackListPresenter extends ListWithHeaderPresenter<ItemRecommendViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The next page to request: it starts at 1, is reset on refresh and goes up after each
     * successful response. For example, a refresh asks for page 1, success moves it to 2, and the
     * next load-more asks for 2.
     */
    public int pageNo =1;
    public ContentInteraction interaction;
    public TrackListMapper mapper ;

    public TrackListPresenter(){
        interaction = Repository.get(ContentInteraction.class);
        mapper = new TrackListMapper();
    }
    @Override
    public void requestData(Object lifeObject, @NonNull Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{lifeObject, params}, this, changeQuickRedirect, false, 7413, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // A refresh restarts from the first page, while a load-more keeps the counter from the
        // last success.
        if (getViewModel().isRefresh()){
            pageNo=1;
        }

        params.put("pageNo",String.valueOf(pageNo));
        interaction.getFootprintPage(lifeObject, params, TrackListBean.class, new DefaultCallback<TrackListBean>(this) {

            @Override
            public void onSuccess(TrackListBean data) {
                super.onSuccess(data);
                // The counter goes up before the null check, so even a null response moves it on
                // to the next page number.
                pageNo++;
                if (data != null){
                    // The position comes from the view model and the next-page flag from this same
                    // response.
                    mapper.mapperList(getViewModel(), data.getRecords(), getViewModel().getPosition(), data.isHasNextPage());
                }
                refreshUI();
            }

            @Override
            public void onBegin(Object data) {
            }
        });
    }



}
