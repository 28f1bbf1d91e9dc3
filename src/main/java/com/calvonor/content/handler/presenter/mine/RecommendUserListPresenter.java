/*
 * Supplies the recommended-user list for a list screen with a header. The base presenter calls
 * requestData, which ignores the params it is given and delegates to loadRecommendUsers. That
 * method fetches active users and, when the list is non-empty, maps them into the view model
 * through RecommendUserListMapper before refreshing the UI.
 */
package com.calvonor.content.handler.presenter.mine;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.ListWithHeaderBasePresenter;
import com.mmall.jz.repository.framework.Repository;
import com.calvonor.content.handler.mapper.RecommendUserListMapper;
import com.calvonor.content.handler.vm.mine.RecommendUserListViewModel;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.List;
import java.util.Map;

public class RecommendUserListPresenter extends ListWithHeaderBasePresenter<RecommendUserListViewModel, ItemSearchUserViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public RecommendUserListMapper mapper;
    public ContentInteraction interaction;


    public RecommendUserListPresenter() {
        mapper = new RecommendUserListMapper();
        interaction = Repository.get(ContentInteraction.class);
    }

    @Override
    public void requestData(Object lifeObject, @NonNull Map<String, String> params) {
        // When the patch hook reports the call as supported, the patched code has run instead and
        // this body returns at once.
        if (PatchProxy.proxy(new Object[]{lifeObject, params}, this, changeQuickRedirect, false, 7405, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // The params map is not forwarded, because the active-user request here takes no
        // parameters.
        loadRecommendUsers(lifeObject);
    }

    private void loadRecommendUsers(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 7406, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        interaction.getActiveUsers(object, UserInfoBean.class, new DefaultCallback<List<UserInfoBean>>(this) {

            @Override
            public void onSuccess(List<UserInfoBean> list) {
                super.onSuccess(list);
                // Null or empty responses skip mapping, so the view model keeps the items it
                // already had, while refreshUI still runs.
                if (list != null && list.size() > 0) {
                    // Position 0 is passed on every load, whatever was loaded before.
                    mapper.mapperList(getViewModel(), list, 0, false);
                }
                refreshUI();
            }

            @Override
            public void onBegin(Object data) {
            }
        });
    }
}
