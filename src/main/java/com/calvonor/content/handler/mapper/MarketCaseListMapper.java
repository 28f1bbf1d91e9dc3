/*
 * Maps a recommended case bean into an ItemCaseViewModel with designer id, name, avatar, case id,
 * cover and title. Every view model it fills gets the width passed to the constructor. Both mapper
 * overrides go through fillCaseItem, one with a new view model and one with an existing one.
 */
package com.calvonor.content.handler.mapper;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseViewModel;
import com.calvonor.content.repository.bean.MarketRecommendBean;

public class MarketCaseListMapper extends ModelMapper {
    /**
     * Copied onto each view model at fill time, so changing it affects only items filled
     * afterwards.
     */
    public int recommendWidth;

    public MarketCaseListMapper(int recommendWidth) {
        this.recommendWidth = recommendWidth;
    }

    public ItemCaseViewModel buildCaseItem(MarketRecommendBean.CaseListVosBean info, int position) {
        return fillCaseItem(new ItemCaseViewModel(), info);
    }

    @Override
    public IViewModel mapper(IViewModel viewModel, Object data) {
        return fillCaseItem((ItemCaseViewModel) viewModel, (MarketRecommendBean.CaseListVosBean) data);
    }

    @Override
    public IViewModel mapper(Object data, int position) {
        return buildCaseItem((MarketRecommendBean.CaseListVosBean) data, position);
    }

    /**
     * There is no null check, so a null item throws at the first getter. The numeric case id is
     * turned into text with String.valueOf.
     */
    public ItemCaseViewModel fillCaseItem(ItemCaseViewModel viewModel, MarketRecommendBean.CaseListVosBean item) {
        viewModel.setDesigerId(item.getDesignerId());
        viewModel.setDesignerName(item.getDesignerName());
        viewModel.setDesignerAvatar(item.getDesignerImage());
        viewModel.setCaseId(String.valueOf(item.getCaseId()));
        viewModel.setCaseCover(item.getImageUrl());
        viewModel.setCaseTitle(item.getTitle());
        viewModel.recommendWidth = recommendWidth;
        return viewModel;
    }
}
