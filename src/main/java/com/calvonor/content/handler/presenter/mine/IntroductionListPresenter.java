/*
 * Loads the data behind a profile-and-cases list screen for either a designer or a company, chosen
 * by userRole. A refresh first fetches the profile and then chains into the case-list request; a
 * later page fetches only cases. The profile request continues to the case list whether it
 * succeeds or fails. The result is stored in designerInfo or companyInfo, and applyCaseList reads
 * those fields. applyCaseList wraps everything in type-tagged BaseWrapperBean items, hands them to
 * IntroductionMapper for the view model's position, and refreshes the UI.
 */
package com.calvonor.content.handler.presenter.mine;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.ListPresenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.mapper.IntroductionMapper;
import com.calvonor.content.handler.vm.mine.ItemIntroductionVM;
import com.calvonor.content.repository.bean.BaseWrapperBean;
import com.calvonor.content.repository.bean.CaseListBean;
import com.calvonor.content.repository.bean.CompanyInfoBean;
import com.calvonor.content.repository.bean.DesignerInfoBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List presenter whose item view model is ItemIntroductionVM; the list holds a profile header
 * followed by case records.
 */
public class IntroductionListPresenter extends ListPresenter<ItemIntroductionVM> {

    private ContentInteraction contentInteraction;
    private int targetId;  // 设计师Id/公司Id
    /**
     * Only the value 1 selects the designer endpoints and "designerId" keys; every other value,
     * including 0, goes down the company path.
     */
    private int userRole;  // 用户角色：1-设计师，其他-公司
    private IntroductionMapper mapper;
    /**
     * Assigned only when a profile request succeeds, so each holds the last successful response
     * until it is replaced.
     */
    private CompanyInfoBean companyInfo;
    private DesignerInfoBean designerInfo;

    public IntroductionListPresenter(int targetId,int userRole) {
        this.targetId = targetId;
        this.userRole = userRole;
        contentInteraction = Repository.getInteraction(ContentInteraction.class);
        mapper = new IntroductionMapper();
    }

    @Override
    public void requestData(Object tag, @NonNull Map<String, String> data) {
        LogUtil.logDebug("IntroductionListPresenter :", "start");
        // The view model's refresh flag selects the mode: a refresh rebuilds the header from a new
        // profile, while a next page appends only case records.
        if (getViewModel().isRefresh()) {
            loadProfile(tag, data);
        } else {
            loadCases(tag, data);
        }
    }

    private void loadProfile(Object tag, @NonNull Map<String, String> data) {
        final Map<String, String> param = new HashMap<>();
        // A designer profile is requested with "designerId" and a company profile with
        // "companyId", both set from targetId.
        if (1 == userRole) {
            param.put("designerId", String.valueOf(targetId));
            contentInteraction.getDesignerInfo(tag, param, DesignerInfoBean.class, new DefaultCallback<DesignerInfoBean>(this) {
                @Override
                public void onSuccess(DesignerInfoBean designerInfoBean) {
                    super.onSuccess(designerInfoBean);
                    designerInfo = designerInfoBean;
                    // The case list is requested only after the profile answer arrives, so
                    // designerInfo is already set when applyCaseList builds the header.
                    loadCases(tag, data);
                }

                @Override
                public void onFailure(SimpleBean simpleBean) {
                    super.onFailure(null);
                    // A failed profile still leads on to the case list, so the cases can show
                    // without a profile header.
                    loadCases(tag, data);
                }
            });
        } else {
            param.put("companyId", String.valueOf(targetId));
            contentInteraction.getCompanyInfo(tag, param, CompanyInfoBean.class, new DefaultCallback<CompanyInfoBean>(this) {
                @Override
                public void onSuccess(CompanyInfoBean bean) {
                    super.onSuccess(bean);
                    companyInfo = bean;

                    // 通知预约
                    LiveEventBus.get("event_refresh_appoint").post(bean != null ? bean.getDesignerCounts() : 0);
                    // The appointment event is posted before the cases load; it carries the
                    // company's designer count, or 0 when the bean is null.
                    loadCases(tag, data);
                }

                @Override
                public void onFailure(SimpleBean simpleBean) {
                    super.onFailure(null);
                    loadCases(tag, data);
                }
            });
        }
    }

    /**
     * Adds the owner id to the caller's map, so the same map carries the paging parameters
     * together with designerId or companyId.
     */
    private void loadCases(Object tag, @NonNull Map<String, String> data) {
        if (1 == userRole) {
            data.put("designerId", String.valueOf(targetId));
        } else {
            data.put("companyId", String.valueOf(targetId));
        }
        contentInteraction.getCaseList(tag, data, CaseListBean.class, new DefaultCallback<CaseListBean>(this) {
            @Override
            public void onSuccess(CaseListBean bean) {
                super.onSuccess(bean);
                applyCaseList(bean);
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                super.onFailure(simpleBean);
                // On failure the list is still built with null: a refresh shows only the profile
                // header, a next page adds nothing, and hasNext ends up false.
                applyCaseList(null);
            }
        });
    }

    /**
     * Wraps items with type codes: 0 for the designer profile, 1 for the company profile, 2 for a
     * section marker with a null payload, and 3 for each case record. For example, a refresh with
     * a designer profile and two records gives [0, 2, 3, 3].
     */
    private void applyCaseList(CaseListBean caseListBean) {
        List<BaseWrapperBean> data = new ArrayList<>();

        boolean hasNext = false;
        if (caseListBean != null && caseListBean.isHasNextPage()) {
            hasNext = true;
        }
        if (getViewModel().isRefresh()) {
            if (designerInfo != null) {
                data.add(new BaseWrapperBean<DesignerInfoBean>(0, designerInfo));
            }
            if (companyInfo != null) {
                data.add(new BaseWrapperBean<CompanyInfoBean>(1, companyInfo));
            }
            if (caseListBean != null && caseListBean.getRecords() != null && caseListBean.getRecords().size() > 0) {
                // The marker is added only when at least one record exists, so an empty case list
                // shows no section heading.
                data.add(new BaseWrapperBean<CaseListBean.RecordsBean>(2, null));
                for (CaseListBean.RecordsBean recordBean : caseListBean.getRecords()) {
                    data.add(new BaseWrapperBean<CaseListBean.RecordsBean>(3, recordBean));
                }
            }

            mapper.mapperList(getViewModel(), data, getViewModel().getPosition(), hasNext);
        } else {
            // A next page adds only type-3 records, so the mapper appends them after the rows
            // already there.
            if (caseListBean != null && caseListBean.getRecords() != null && caseListBean.getRecords().size() > 0) {
                for (CaseListBean.RecordsBean recordBean : caseListBean.getRecords()) {
                    data.add(new BaseWrapperBean<CaseListBean.RecordsBean>(3, recordBean));
                }
            }

            mapper.mapperList(getViewModel(), data, getViewModel().getPosition(), hasNext);
        }

        LogUtil.logDebug("IntroductionListPresenter :", "end");
        refreshUI();
    }
}
