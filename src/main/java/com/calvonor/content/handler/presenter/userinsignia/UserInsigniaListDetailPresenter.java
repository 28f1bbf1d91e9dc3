/*
 * Fetches the user's badge detail and flattens it into one list of rows for the badge screen. Each
 * theme that has at least one badge becomes a header row, followed by one row per badge. The owned
 * and total counts and the wear-button flag are also written to the view model. loadBadgeDetail
 * starts the request, and its success callback hands the bean to showBadgeDetail, which rebuilds
 * the view model lists from scratch on each result.
 */
package com.calvonor.content.handler.presenter.userinsignia;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.V2ObservableArrayList;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.DateUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.vm.userinsignia.ItemInsigniaListViewModel;
import com.calvonor.content.handler.vm.userinsignia.UserInsigniaListDetailViewModel;
import com.calvonor.content.repository.bean.UserBadgeDetailBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

public class UserInsigniaListDetailPresenter extends Presenter<UserInsigniaListDetailViewModel> {

    public ContentInteraction contentInteraction;

    public UserInsigniaListDetailPresenter() {
        // Obtained once from the repository registry at construction and reused for every request
        // this presenter makes.
        contentInteraction = Repository.get(ContentInteraction.class);
    }

    public void loadBadgeDetail(Object tag) {
        // Loading is hidden on success, failure and error alike; only a successful result touches
        // the view model.
        contentInteraction.getOwnerBadgeDetail(tag, UserBadgeDetailBean.class, new ICallback<UserBadgeDetailBean>() {
            @Override
            public void onBegin(Object tag) {

            }

            @Override
            public void onProgress(int total, int current) {

            }

            @Override
            public void onSuccess(UserBadgeDetailBean result) {
                hideLoading();
                showBadgeDetail(result);
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                hideLoading();
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                hideLoading();
            }
        });
    }

    private void showBadgeDetail(UserBadgeDetailBean bean) {
        // A null result or a detached view model leaves the current screen unchanged.
        if (bean == null || getViewModel() == null) {
            return;
        }
        // These raw entries are kept separately from the display rows and later decide whether the
        // wear button shows.
        getViewModel().getVoListBeans().clear();
        getViewModel().getVoListBeans().addAll(bean.getVoList());

        getViewModel().getItemInsigniaListViewModels().clear(false);

        getViewModel().setInsigniaNumber(bean.getOwnedCnt(), bean.getTotalCnt());

        V2ObservableArrayList<ItemInsigniaListViewModel> listViewModels = getViewModel().getItemInsigniaListViewModels();
        for (int i = 0; i < bean.getThemeBagdes().size(); i++) {
            UserBadgeDetailBean.ThemeBagdesBean themeBagdesBean = bean.getThemeBagdes().get(i);
            // Themes with a null or empty badge list are skipped, so no header appears without
            // rows under it.
            if (themeBagdesBean == null || themeBagdesBean.getVoList() == null || themeBagdesBean.getVoList().size() <= 0) {
                continue;
            }
            ItemInsigniaListViewModel headerViewModel = new ItemInsigniaListViewModel();
            // 1: theme header item
            headerViewModel.setItemType(1);
            headerViewModel.setHeaderThemeName(themeBagdesBean.getBadgeTypeName());
            listViewModels.add(headerViewModel, false);

            for (int j = 0; j < themeBagdesBean.getVoList().size(); j++) {
                ItemInsigniaListViewModel itemViewModel = new ItemInsigniaListViewModel();
                // 2: badge item
                itemViewModel.setItemType(2);
                UserBadgeDetailBean.ThemeBagdesBean.VoListBean voListBean = bean.getThemeBagdes().get(i).getVoList().get(j);
                itemViewModel.setName(voListBean.getBadgeName());
                itemViewModel.setDescription(voListBean.getDescription());
                // A badge counts as obtained only if its date is non-empty and also formats to a
                // non-empty string. Otherwise it gets the unobtained logo, the 未获取 label and the
                // visible flag set to true. For an obtained badge, the formatted day D becomes the
                // label D followed by 获得, and the row uses the obtained logo.
                if (TextUtils.isEmpty(voListBean.getGotDate())) {
                    itemViewModel.setLogoUrl(voListBean.getLogoNo());
                    itemViewModel.setDate("未获取");
                    itemViewModel.setVisible(true);
                } else {
                    String time = DateUtil.formatDate(voListBean.getGotDate(), "yyyy-MM-dd");
                    if (TextUtils.isEmpty(time)) {
                        itemViewModel.setLogoUrl(voListBean.getLogoNo());
                        itemViewModel.setDate("未获取");
                        itemViewModel.setVisible(true);
                    } else {
                        itemViewModel.setLogoUrl(voListBean.getLogoYes());
                        itemViewModel.setDate(time + "获得");
                        itemViewModel.setVisible(false);
                    }
                }
                // Rows are added with the false flag and announced together by the single
                // notifyChanged after both loops.
                listViewModels.add(itemViewModel, false);
            }
        }
        listViewModels.notifyChanged();
        if (getViewModel().getVoListBeans().size() > 0) {
            // 有勋章显示佩戴按钮
            getViewModel().getIsWearBtnShow().set(true);
        } else {
            getViewModel().getIsWearBtnShow().set(false);
        }
    }

}
