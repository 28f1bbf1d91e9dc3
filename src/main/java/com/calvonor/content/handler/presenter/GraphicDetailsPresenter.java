/*
 * Loads a content detail page identified by the view model's mFeedId. loadDetails requests the
 * dynamic detail and immediately starts loadComments, so both requests run without waiting on each
 * other and may finish in either order. requestData is the list paging entry point and loads
 * recommended items through loadRecommend. Detail results go through GraphicDetailsMapper, and
 * recommendations go through HomeRecommendFlowMapper, into the shared view model. The detail and
 * recommend paths stop early on an empty mFeedId, while loadComments relies on its caller to check
 * it.
 */
package com.calvonor.content.handler.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.AbsListPresenter;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.mapper.GraphicDetailsMapper;
import com.calvonor.content.handler.mapper.HomeRecommendFlowMapper;
import com.calvonor.content.handler.vm.content.GraphicDetailsViewModel;
import com.calvonor.content.repository.bean.CurrencyCommentBean;
import com.calvonor.content.repository.bean.DynamicDetailBean;
import com.calvonor.content.repository.bean.home.HomeRecommendBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GraphicDetailsPresenter extends AbsListPresenter<GraphicDetailsViewModel, XItemViewModel> {
    /**
     * Looked up once when the presenter is constructed and reused by every request below.
     */
    public ContentInteraction interaction = Repository.getInteraction(ContentInteraction.class);
    public GraphicDetailsMapper detailsMapper = new GraphicDetailsMapper();
    public HomeRecommendFlowMapper flowMapper = new HomeRecommendFlowMapper();

    public void loadDetails(Object extra) {
        // With no feed id this returns before loadComments as well, so neither request is sent.
        if (TextUtils.isEmpty(getViewModel().mFeedId)) {
            ToastUtil.showToast("内容不存在");
            return;
        }
        interaction.getDynamicDetails(extra, getViewModel().mFeedId, DynamicDetailBean.class, new DefaultCallback<DynamicDetailBean>(this) {

            @Override
            public void onSuccess(DynamicDetailBean detailBean) {
                super.onSuccess(detailBean);
                if (detailBean != null) {
                    // The model is filled before notifyChanged and the request event, so observers
                    // read the mapped detail.
                    detailsMapper.convertDynamicDetail(getViewModel(), detailBean);
                    getViewModel().notifyChanged();
                    getViewModel().postRequestEvent(GraphicDetailsViewModel.REQUEST_EVENT_DYNAMIC_DETAIL);
                }
                // Loading is hidden even when the bean is null.
                hideLoading();
            }

            @Override
            public void onBegin(Object extra) {
            }
        });
        // Called right after the detail request is issued, not from its callback, so comments load
        // in parallel.
        loadComments(extra);
    }

    /**
     * Always asks for page 1 with six comments and objType "0", and does no mFeedId check of its
     * own.
     */
    public void loadComments(Object extra) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "6");
        params.put("objType", "0");
        params.put("objId", getViewModel().mFeedId);
        interaction.getCommentList(extra, params, CurrencyCommentBean.class, new DefaultCallback<CurrencyCommentBean>(this) {
            @Override
            public void onSuccess(CurrencyCommentBean bean) {
                super.onSuccess(bean);
                if (bean != null) {
                    getViewModel().setCurrencyCommentBean(bean);
                    // The same bean goes to both the page view model and its item content view
                    // model.
                    getViewModel().getItemContentViewModel().setCurrencyCommentBean(bean);
                }
            }

            @Override
            public void onBegin(Object extra) {

            }
        });
    }

    @Override
    public void requestData(Object extra, @NonNull Map<String, String> params) {
        loadRecommend(extra, params);
    }

    private void loadRecommend(Object extra, @NonNull Map<String, String> params) {
        // With no feed id, the view's loading state is hidden if a view is attached, and no
        // request is made.
        if (TextUtils.isEmpty(getViewModel().mFeedId)) {
            if (getView() != null) {
                getView().hideLoading();
            }
            return;
        }
        // These keys are written into the caller's map, overwriting any existing feedId, pageNo or
        // pageSize.
        params.put("feedId", getViewModel().mFeedId);
        params.put("pageNo", String.valueOf(getViewModel().getPageNO()));
        params.put("pageSize", String.valueOf(getViewModel().getPageSize()));
        interaction.recommendByArticle(extra, params, HomeRecommendBean.class, new DefaultCallback<List<HomeRecommendBean>>(this) {

            @Override
            public void onBegin(Object extra) {
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                super.onError(simpleBean);
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                super.onFailure(simpleBean);
            }

            @Override
            public void onSuccess(List<HomeRecommendBean> data) {
                super.onSuccess(data);
                boolean hasData = CollectionUtils.isNotEmpty(data);
                // The position argument is clamped to at least 1, so position 0 is passed as 1 and
                // position 4 stays 4.
                flowMapper.mapperList(getViewModel(), data, Math.max(getViewModel().getPosition(), 1), hasData);
                // The page number advances even when this page returned no items.
                getViewModel().pageNoPlus();
                // Recommendations count as present only when the list holds more than one entry,
                // so a size of 1 gives false.
                getViewModel().getItemContentViewModel().setHasRecommendData(getViewModel().size() > 1);
                hideLoading();
            }
        });
    }
}
