/*
 * Drives a filterable case list. loadCaseTypes fetches two filter categories and builds the style
 * and house-type option lists, each headed by a "no limit" entry. It marks as selected the option
 * matching the id already held in the view model. requestData adds the selected style, house type
 * and city to the search parameters, then maps the returned records at the view model's current
 * position. Selection state lives in the view model: ids are read from it, and display names are
 * written back when a stored id matches an option. Both callbacks end with refreshUI, including
 * when the response is null.
 */
package com.calvonor.content.handler.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.ListWithHeaderBasePresenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.StringUtil;
import com.calvonor.content.handler.mapper.CaseClassifyListMapper;
import com.calvonor.content.handler.mapper.CaseListMapper;
import com.calvonor.content.handler.vm.content.CaseListViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseViewModel;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseDataBean;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseListObjBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseListPresenter extends ListWithHeaderBasePresenter<CaseListViewModel, ItemCaseViewModel> {
    public ContentInteraction interaction = Repository.get(ContentInteraction.class);

    public CaseListMapper mapper = new CaseListMapper();
    public CaseClassifyListMapper classifyMapper = new CaseClassifyListMapper();

    public void loadCaseTypes(Object tag) {
        Map<String, String> param = new HashMap<>();
        // The callback handles only these two type ids; any other category returned is skipped.
        param.put("typeIds", "13,137");
        interaction.getCaseDataList(tag, param, CaseDataBean.class, new DefaultCallback(this) {
            @Override
            public void onBegin(Object o) {
            }

            @Override
            public void onSuccess(Object data) {
                onSuccess((List) data);
            }

            public void onSuccess(List<CaseDataBean> data) {
                super.onSuccess(data);

                if (data != null) {
                    for (CaseDataBean caseDataBean : data) {
                        List<CaseDataBean.TypeDataBean> typeDataBeanList = caseDataBean.getTypeData();
                        // "No limit" entry prepended to each filter list
                        CaseDataBean.TypeDataBean typeDataBean = new CaseDataBean.TypeDataBean();

                        // Style options. No limit is preselected only when no style id is stored.
                        // For example, an empty id selects no limit and skips the loop, while a
                        // stored "5" selects the option whose objectId is 5 and shows its name.
                        if (caseDataBean.getTypeId() == 13) {
                            typeDataBean.setObjectId(0);
                            typeDataBean.setObjectVal("不限");
                            typeDataBean.setTypeId(13);
                            typeDataBean.setSelect(TextUtils.isEmpty(getViewModel().getDesignStyleId().get()));
                            // Inserted at index 0 so it heads the options passed to the classify
                            // mapper.
                            typeDataBeanList.add(0, typeDataBean);

                            if (!typeDataBean.isSelect()) {
                                // Matching compares the stored string id with each objectId
                                // converted to a string, and it also scans the inserted entry.
                                for (CaseDataBean.TypeDataBean item : typeDataBeanList) {
                                    if (StringUtil.isEqual(getViewModel().getDesignStyleId().get(), String.valueOf(item.getObjectId()))) {
                                        item.setSelect(true);
                                        getViewModel().getStyleName().set(item.getObjectVal());
                                    }
                                }
                            }
                            classifyMapper.mapperList(getViewModel().getStyleList(), typeDataBeanList, 0, false);
                        } else if (caseDataBean.getTypeId() == 137) {
                            typeDataBean.setObjectId(0);
                            typeDataBean.setObjectVal("不限");
                            typeDataBean.setTypeId(137);
                            typeDataBean.setSelect(TextUtils.isEmpty(getViewModel().getHouseTypeId().get()));
                            typeDataBeanList.add(0, typeDataBean);

                            if (!typeDataBean.isSelect()) {
                                for (CaseDataBean.TypeDataBean item : typeDataBeanList) {
                                    if (StringUtil.isEqual(getViewModel().getHouseTypeId().get(), String.valueOf(item.getObjectId()))) {
                                        item.setSelect(true);
                                        getViewModel().getHouseTypeName().set(item.getObjectVal());
                                    }
                                }
                            }
                            classifyMapper.mapperList(getViewModel().getHouseTypeList(), typeDataBeanList, 0, false);
                        }
                    }
                }

                refreshUI();
            }
        });
    }

    /**
     * Only non-empty ids and city codes are added, so a "no limit" selection leaves that parameter
     * out of the request entirely.
     */
    private void addFilters(Map<String, String> param) {
        if (getViewModel() != null && !TextUtils.isEmpty(getViewModel().getHouseTypeId().get())) {
            param.put("houseTypeId", getViewModel().getHouseTypeId().get());
        }
        if (getViewModel() != null && !TextUtils.isEmpty(getViewModel().getDesignStyleId().get())) {
            param.put("designStyleId", getViewModel().getDesignStyleId().get());
        }
        if (!TextUtils.isEmpty(getViewModel().getCityCode())) {
            param.put("cityCode", getViewModel().getCityCode());
        }
    }

    @Override
    public void requestData(Object tag, @NonNull Map<String, String> param) {
        // Filters are written into the map the caller passed in, so they are sent along with
        // whatever it already holds.
        addFilters(param);

        interaction.searchCases(tag, param, CaseListObjBean.class, new DefaultCallback(this) {
            @Override
            public void onBegin(Object o) {
                // Unlike the filter-type request, this one keeps the default begin handling.
                super.onBegin(o);
            }

            @Override
            public void onSuccess(Object data) {
                handleCaseListObj((CaseListObjBean) data);
            }

            public void handleCaseListObj(CaseListObjBean data) {
                super.onSuccess(data);

                if (data != null) {
                    // The records are handed to the mapper with the list position and the server's
                    // hasNextPage flag; a null response maps nothing.
                    mapper.mapperList(getViewModel(), data.getRecords(), getViewModel().getPosition(), data.isHasNextPage());
                }

                refreshUI();
            }
        });
    }
}
