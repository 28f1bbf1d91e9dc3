/*
 * Builds the draft list from drafts saved on the device. Each requestData call reads
 * MultiMediaManager's drafts for the logged-in openId and maps them into the view model at its
 * current position as a single page.
 */
package com.calvonor.content.handler.presenter.mine;

import androidx.annotation.NonNull;

import com.mmall.jz.handler.framework.presenter.ListWithHeaderPresenter;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.mine.ItemDraft;
import com.calvonor.content.handler.mapper.DraftsListMapper;
import com.calvonor.multimediacore.MultiMediaManager;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import java.util.ArrayList;
import java.util.Map;

/**
 * 草稿列表
 */
public class DraftListPresenter extends ListWithHeaderPresenter<ItemDraft> {

    public DraftsListMapper mapper = new DraftsListMapper();

    @Override
    public void requestData(Object loading, @NonNull Map<String, String> params) {
        // The loading object and params are not used, because the read is local and synchronous.
        loadDrafts();
    }

    private void loadDrafts() {
        ArrayList<DynamicMultimediaOutputParamBean> drafts = MultiMediaManager.getInstance().listDrafts(LoginBlock.getOpenId());
        // hasNextPage is passed as false, so the list never asks for another page of drafts.
        mapper.mapperList(getViewModel(), drafts, getViewModel().getPosition(), false);
        refreshUI();
    }
}
