/*
 * Loads the paged dynamic feed for a user's profile, for the owner or for a visitor. The openId
 * given at construction limits the feed request, and DynamicListMapper is told whether that id
 * matches the logged-in user. Each response's records are mapped at the current list position.
 */
package com.calvonor.content.handler.presenter.mine;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.ListPresenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.StringUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.handler.mapper.DynamicListMapper;
import com.calvonor.content.handler.vm.mine.ItemDynamicVM;
import com.calvonor.content.repository.bean.DynamicListBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.Map;

/**
 *  个人主页-《动态》
 *  包含个人主页—其他人访问的口径
 */
public class DynamicListPresenter extends ListPresenter<ItemDynamicVM> {

    /** 用户的openId，为空时不传 */
    public String openId;

    /**
     * Stored from the constructor but not read in this class.
     */
    public int pageType;

    /**
     * Fetched from Repository in the constructor.
     */
    public ContentInteraction contentInteraction;

    public DynamicListMapper mapper;

    public DynamicListPresenter(String openId,int pageType) {
        this.openId = openId;
        this.pageType=pageType;
        contentInteraction = Repository.get(ContentInteraction.class);
        // Owner status is worked out once, here. If the login changes later, this mapper keeps the
        // old answer. A null openId against a logged-in user gives false, assuming
        // StringUtil.isEqual treats null as unequal.
        mapper=new DynamicListMapper(StringUtil.isEqual(this.openId,LoginBlock.getOpenId()));
    }

    @Override
    public void requestData(Object loading, @NonNull Map<String, String> params) {
        // An empty or null openId leaves the key out, so the server's default scope applies.
        if (!TextUtils.isEmpty(openId)) {
            params.put("openId", openId);
        }
        contentInteraction.getLessFeedList(loading, params, DynamicListBean.class, new DefaultCallback<DynamicListBean>(this) {
            // Replaces the inherited onBegin with an empty body, so super.onBegin is not run for
            // this request.
            @Override
            public void onBegin(Object object) {
            }

            @Override
            public void onSuccess(DynamicListBean model) {
                super.onSuccess(model);
                // A null model skips mapping but still refreshes the UI.
                if (model != null) {
                    mapper.mapperList(getViewModel(), model.getRecords(), getViewModel().getPosition(), model.isHasNextPage());
                }

                refreshUI();
            }
        });
    }
}
