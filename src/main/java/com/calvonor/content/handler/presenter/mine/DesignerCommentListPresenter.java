/*
 * Fills the designer comment list without a network call. Every requestData call ignores the
 * loading object and the paging params, builds ten identical ItemDesignerCommentVM entries, and
 * refreshes the list.
 */
package com.calvonor.content.handler.presenter.mine;

import androidx.annotation.NonNull;

import com.mmall.jz.handler.framework.presenter.ListPresenter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.calvonor.content.handler.vm.mine.ItemDesignerCommentVM;

import java.util.Map;

/**
 * 设计师点评列表
 */
public class DesignerCommentListPresenter extends ListPresenter<ItemDesignerCommentVM> {
    @Override
    public void requestData(Object loading, @NonNull Map<String, String> params) {
        // Both arguments are ignored, so refresh and load-more requests give the same fixed
        // result.
        fillMockData();
    }

    private void fillMockData() {
        // Ten items per call, each added with add. The method never clears the list, so any
        // clearing has to happen elsewhere.
        for (int index = 0; index < 10; index++) {
            ItemDesignerCommentVM model = new ItemDesignerCommentVM();
            model.setAvatar("http://img.example/g2/M00/00/6F/CgsZj11NDzOADW_JAAv4pv2_Ijs955.jpg");
            model.setName("sample-user");
            model.setStarMark(4.0F);
            model.setShowComment("年初就开始念叨装修的事情，期间一段时间特别纠结，终于在假期前下定决心开始着手准备起来。经过几轮比较，最后还是选择了同事推荐的示例设计师，在11月签下了设计合同。");
            model.setLikeCount("100次赞");
            model.setPublishDate("11-11");
            ListViewModel<ItemDesignerCommentVM.ItemPicViewModel> picList = new ListViewModel<>();
            // Each item gets nine picture entries with the same URL, held in their own
            // ListViewModel.
            for (int i = 0; i < 9; i++) {
                ItemDesignerCommentVM.ItemPicViewModel picVM = new ItemDesignerCommentVM.ItemPicViewModel();
                picVM.setUrl("http://img.example/g2/M00/00/6F/CgsZj11NDzOADW_JAAv4pv2_Ijs955.jpg");
                picList.add(picVM);
            }
            model.setPicList(picList);
            getViewModel().add(model);
        }

        refreshUI();
    }
}
