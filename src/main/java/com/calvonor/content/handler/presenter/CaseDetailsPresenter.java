/*
 * Loads a case detail screen from three requests: case info, the first comments page and paged
 * recommendations. Their responses can arrive in any order. The case-info callback maps the case
 * into the view model and creates the comment view model. It then applies any comments or
 * first-page recommendations that were parked in fields while loaded was false. The comment and
 * recommendation callbacks apply their data directly once loaded is true, and otherwise park it
 * for the case-info callback. pageNo holds the next recommendation page to ask for.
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
import com.calvonor.content.handler.mapper.CaseDetailsMapper;
import com.calvonor.content.handler.vm.content.CaseDetailsViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsCommentViewModel;
import com.calvonor.content.repository.bean.CaseInfoBean;
import com.calvonor.content.repository.bean.CurrencyCommentBean;
import com.calvonor.content.repository.bean.home.HomeRecommendBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class CaseDetailsPresenter extends AbsListPresenter<CaseDetailsViewModel, XItemViewModel> {
    /**
     * Created by the mapper in the case-info callback and null before that, so the comment
     * callback checks it together with loaded.
     */
    public ItemCaseDetailsCommentViewModel commentViewModel;
    // Comments that arrived before the case info was bound
    public CurrencyCommentBean currencyCommentBean;

    // First page of recommendations that arrived before the case info was bound
    public List<HomeRecommendBean> recommendList;

    // Set once the case info has been mapped into the view model
    public AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Reset to 1 on refresh and incremented only after a non-empty page, so an empty page is
     * requested again on the next load.
     */
    public AtomicInteger pageNo = new AtomicInteger(1);

    public ContentInteraction interaction = Repository.get(ContentInteraction.class);
    public CaseDetailsMapper mapper = new CaseDetailsMapper();

    @Override
    public void requestData(Object tag, @NonNull Map<String, String> param) {
        // A refresh clears loaded and refetches case info and comments, so responses that arrive
        // in the meantime are parked rather than applied. Otherwise only the next recommendation
        // page is fetched.
        if (getViewModel().isRefresh()) {
            loaded.set(false);

            // With no case id the method returns here, so no request of any kind is sent, not even
            // recommendations.
            if (TextUtils.isEmpty(getViewModel().mCaseId)) {
                ToastUtil.showToast("案例不存在");
                if (getView() != null) {
                    getView().hideLoading();
                }
                return;
            }

            param.put("caseId", getViewModel().mCaseId);
            interaction.getCaseInfo(tag, param, CaseInfoBean.class, new DefaultCallback(this) {
                @Override
                public void onSuccess(Object data) {
                    handleCaseInfo((CaseInfoBean) data);
                }

                public void handleCaseInfo(CaseInfoBean caseInfo) {
                    // The default callback handling runs before any mapping.
                    super.onSuccess(caseInfo);

                    mapper.bindCaseDetails(getViewModel(), caseInfo);
                    commentViewModel = mapper.createCommentViewModel(getViewModel());
                    if (currencyCommentBean != null) {
                        commentViewModel.setCurrencyCommentBean(currencyCommentBean);
                    }

                    if (CollectionUtils.isNotEmpty(recommendList)) {
                        mapper.addRecommendItems(getViewModel(), recommendList, true);
                        // Cleared so a later case-info response does not add the same parked page
                        // a second time.
                        recommendList = null;
                    }

                    // Set only after the case is mapped and parked data applied, so callbacks that
                    // arrive later write straight into the view model.
                    loaded.set(true);

                    hideLoading();

                    getViewModel().notifyChanged();
                }
            });

            loadComments(tag);
        }

        // Runs on both refresh and load-more.
        loadRecommendList(tag);
    }

    private void loadRecommendList(Object tag) {
        if (getViewModel().isRefresh()) {
            pageNo.set(1);
        }

        Map<String, String> param = new HashMap<>();
        param.put("caseId", getViewModel().mCaseId);
        param.put("pageNo", String.valueOf(pageNo.get()));
        param.put("pageSize", String.valueOf(getViewModel().getPageSize()));
        interaction.recommendByCase(tag, param, HomeRecommendBean.class, new DefaultCallback(this) {
            // An empty override, so the default callback's begin handling does not run for this
            // request.
            @Override
            public void onBegin(Object o) {
            }

            @Override
            public void onSuccess(Object data) {
                // The cast to the raw List type selects the typed overload below at compile time.
                onSuccess((List) data);
            }

            public void onSuccess(List<HomeRecommendBean> data) {
                super.onSuccess(data);

                // Page 1 is parked in recommendList until the case info is bound, so the first
                // recommendations are always added after the case details. Later pages are added
                // with false instead of true.
                if (pageNo.get() == 1) {
                    if (loaded.get()) {
                        mapper.addRecommendItems(getViewModel(), data, true);
                        getViewModel().notifyChanged();
                    } else {
                        recommendList = data;
                    }
                } else {
                    mapper.addRecommendItems(getViewModel(), data, false);
                }

                hideLoading();

                // For example, page 1 returning 10 items moves pageNo to 2, while an empty result
                // leaves it at 1.
                if (CollectionUtils.isNotEmpty(data)) {
                    pageNo.incrementAndGet();
                }
            }
        });
    }

    public void loadComments(Object tag) {
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "1");
        // Always asks for the first 6 comments of this case, whatever the recommendation page is.
        param.put("pageSize", "6");
        param.put("objType", "1");
        param.put("objId", getViewModel().mCaseId);
        interaction.getCommentList(tag, param, CurrencyCommentBean.class, new DefaultCallback(this) {
            @Override
            public void onBegin(Object o) {
            }

            @Override
            public void onSuccess(Object data) {
                handleCurrencyComment((CurrencyCommentBean) data);
            }

            public void handleCurrencyComment(CurrencyCommentBean data) {
                super.onSuccess(data);

                // When the case info is not yet bound, the bean is parked in currencyCommentBean
                // and applied without the comment count by the case-info callback.
                if (loaded.get() && commentViewModel != null) {
                    commentViewModel.setCurrencyCommentBean(data);
                    getViewModel().mCommentFunctionBean.commentNum.setValue(data.getCommentCnt());
                    getViewModel().notifyChanged();

                    // Posted after notifyChanged, so handlers of the event see the updated view
                    // model.
                    getViewModel().postRequestEvent(CaseDetailsViewModel.REQUEST_EVENT_COMMENT_LIST);
                } else {
                    currencyCommentBean = data;
                }
            }
        });
    }
}
