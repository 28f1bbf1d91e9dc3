/*
 * Maps case list records onto list row view models for a paged list. The generic overrides cast
 * their arguments and delegate: creating binds a fresh model, and binding fills an existing one.
 * Binding joins design style and house type into one tag line and parses the like count from text.
 */
package com.calvonor.content.handler.mapper;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseViewModel;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseListObjBean;

public class CaseListMapper extends ModelMapper {

    @Override
    public IViewModel mapper(IViewModel iViewModel, Object o) {
        return bindItemCaseViewModel((ItemCaseViewModel) iViewModel, (CaseListObjBean.RecordsBean) o);
    }

    @Override
    public IViewModel mapper(Object o, int position) {
        return createItemCaseViewModel((CaseListObjBean.RecordsBean) o, position);
    }

    public ItemCaseViewModel createItemCaseViewModel(CaseListObjBean.RecordsBean bean, int position) {
        // position is ignored, so each new row depends only on its record.
        return bindItemCaseViewModel(new ItemCaseViewModel(), bean);
    }

    public ItemCaseViewModel bindItemCaseViewModel(ItemCaseViewModel model, CaseListObjBean.RecordsBean caseListBean) {
        // A null record returns the model untouched, which is a blank row when it comes from
        // createItemCaseViewModel.
        if (caseListBean == null) {
            return model;
        }
        model.setDesigerId(caseListBean.getDesignerId());
        model.setDesignerName(caseListBean.getDesignerName());
        model.setDesignerAvatar(caseListBean.getDesignerImage());

        model.setCaseId(String.valueOf(caseListBean.getCaseId()));
        model.setCaseCover(caseListBean.getImageUrl());
        model.setCaseTitle(caseListBean.getTitle());
        // The tag is style and house type joined with " | ": "Modern" and "3BR" give "Modern |
        // 3BR", "3BR" alone gives "3BR", and neither gives "".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(caseListBean.getDesignStyleStr())) {
            builder.append(caseListBean.getDesignStyleStr());
        }
        if (!TextUtils.isEmpty(caseListBean.getHouseType())) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append(" | ");
            }
            builder.append(caseListBean.getHouseType());
        }
        model.setCaseTag(builder.toString());
        model.setFeedType(2);
        model.isLike.set(caseListBean.getIsLiked() == 1);
        // A null or non-numeric count throws NumberFormatException; the stack trace is printed and
        // likeCount keeps its previous value.
        try {
            model.likeCount.set(Integer.parseInt(caseListBean.getLikeCnt()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }
}
