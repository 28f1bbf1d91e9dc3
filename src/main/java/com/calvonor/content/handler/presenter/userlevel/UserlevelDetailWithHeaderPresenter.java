/*
 * Loads the user's level page and copies it into the view model and the detail activity. This
 * covers the rank icon, star peas, total experience, the bean-detail link, level progress text,
 * the surpass percentage, the function list, the task list and an optional two-image banner. Data
 * goes from the repository callback straight into view model fields and into methods of the
 * activity cast from getView(), so this presenter only works when its view is a
 * UserLevelDetailActivity. Both lists are cleared and refilled on each successful load.
 */
package com.calvonor.content.handler.presenter.userlevel;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.userlevel.UserLevelDetailActivity;
import com.calvonor.content.handler.vm.userlevel.ItemUserlevelLevelFunctionViewModel;
import com.calvonor.content.handler.vm.userlevel.ItemUserlevelLevelTaskViewModel;
import com.calvonor.content.handler.vm.userlevel.UserlevelDeatilWithHeaderViewModel;
import com.calvonor.content.repository.bean.MaterialBean;
import com.calvonor.content.repository.bean.ResourceBean;
import com.calvonor.content.repository.bean.UserLevelPageBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.mainapp.databinding.ActivityUserlevelDetailViewBinding;

import java.util.Locale;

public class UserlevelDetailWithHeaderPresenter extends Presenter<UserlevelDeatilWithHeaderViewModel> {

    public ContentInteraction contentInteraction;

    public UserlevelDetailWithHeaderPresenter() {
        contentInteraction = Repository.get(ContentInteraction.class);
    }

    public void loadUserLevel(Object tag) {
        contentInteraction.getUserLevel(tag, UserLevelPageBean.class,
                new ICallback<UserLevelPageBean>() {
                    @Override
                    public void onBegin(Object tag) {

                    }

                    @Override
                    public void onProgress(int total, int current) {

                    }

                    // bind data to view
                    @Override
                    public void onSuccess(UserLevelPageBean pageBean) {
                        // A null page or a detached view skips all binding.
                        if (pageBean != null && isViewAttached()) {
                            // Both lists are emptied first so a repeated load replaces rows
                            // instead of appending to them. The false flag pairs with the
                            // notifyChanged calls made after each list is filled.
                            getViewModel().getFunctions().clear(false);
                            getViewModel().getTasks().clear(false);

                            // The whole bean is also stored on the view model, in addition to the
                            // individual fields set below.
                            getViewModel().setBean(pageBean);

                            getViewModel().getRankIcon().set(pageBean.getRankIcon());
                            getViewModel().getBeans().set("" + pageBean.getStarPeas());
                            getViewModel().getExp().set(String.valueOf(pageBean.getTotalExp()));

                            UserLevelDetailActivity view = (UserLevelDetailActivity) getView();

                            // set bean detail link url
                            if (!TextUtils.isEmpty(pageBean.getLinkUrl())) {
                                // The flag is set in both branches, so a link from an earlier load
                                // does not stay flagged when the new page has none. The old link
                                // string itself is not cleared.
                                getViewModel().setHasBeanDetailLink(true);
                                getViewModel().setBeanDetailLink(pageBean.getLinkUrl());
                            } else {
                                getViewModel().setHasBeanDetailLink(false);
                            }

                            // 7级及以上显示最高等级文案
                            if (pageBean.getRankLevel() >= 7) {
                                ((ActivityUserlevelDetailViewBinding) view.getBinding()).expText.setText("已经达到最高等级了");
                            } else {
                                // set exp and level progress
                                view.showNeedExpTip("" + pageBean.getNeedExp(), "LV" + pageBean.getNextRankLevel());
                                view.setLevelProgress(pageBean.getUserLevelPer());
                            }

                            // 超越了x%的用户
                            view.showSurpassText(pageBean.getSurpassUserPer());

                            // rank level and percent
                            getViewModel().getMyLevel().set("LV" + pageBean.getRankLevel());
                            // With rankLevel 3 and userLevelPer 45, the labels read "LV3" and
                            // "45%".
                            getViewModel().getMyPa().set(pageBean.getUserLevelPer() + "%");
                            // functions
                            for (int i = 0; i < pageBean.getPowerVoList().size(); i++) {
                                ItemUserlevelLevelFunctionViewModel viewModel = new ItemUserlevelLevelFunctionViewModel();
                                viewModel.setFunctionId(pageBean.getPowerVoList().get(i).getId());
                                viewModel.setIconUrl(pageBean.getPowerVoList().get(i).getPowerIcon());
                                viewModel.setName(pageBean.getPowerVoList().get(i).getPowerName());
                                // Each function row shows its unlock level as text, e.g. rank 5
                                // gives "LV5开启", and also keeps the raw number through
                                // setLevelInt.
                                viewModel.setLevelStr("LV" + pageBean.getPowerVoList().get(i).getRankLevel() + "开启");
                                viewModel.setLevelInt(pageBean.getPowerVoList().get(i).getRankLevel());
                                viewModel.setLinkUrl(pageBean.getPowerVoList().get(i).getLinkUrl());
                                getViewModel().getFunctions().add(viewModel, false);
                            }
                            getViewModel().getFunctions().notifyChanged();
                            // tasks

                            for (int i = 0; i < pageBean.getTaskVos().size(); i++) {
                                // Each task becomes one row carrying its id, action type, icon,
                                // name, button text, operation text, finish state and link. The
                                // rows are announced by the notifyChanged after the banner block.
                                UserLevelPageBean.TaskVosBean vo = pageBean.getTaskVos().get(i);
                                ItemUserlevelLevelTaskViewModel vm = new ItemUserlevelLevelTaskViewModel();
                                vm.setTaskId(vo.getId());
                                vm.setActionType(vo.getActionType());
                                vm.setIconUrl(vo.getTaskIcon());
                                vm.setName(vo.getTaskName());
                                int exp = vo.getRewardExp();
                                vm.setExp(String.format(Locale.getDefault(), "+%d经验值  +%d红豆", exp, exp));
                                vm.setBtnStr(vo.getDesc());
                                vm.setOperationDesc(vo.getOperationDesc());
                                vm.setFinish(vo.getIsFinish());
                                vm.setLink(vo.getLinkUrl());
                                getViewModel().getTasks().add(vm, false);
                            }
                            // banner
                            getViewModel().getShowBanner().set(false);
                            if (pageBean.getBlockVos() != null && pageBean.getBlockVos().size() > 0) {
                                ResourceBean bannerBlock = pageBean.getBlockVos().get(0);
                                // More than one entry is required because both index 0 and index 1
                                // are read. Entries past the second are ignored, and blocks after
                                // the first are never looked at.
                                if (bannerBlock.getRescList() != null && bannerBlock.getRescList().size() > 1) {
                                    getViewModel().getShowBanner().set(true);
                                    MaterialBean bannerBean = bannerBlock.getRescList().get(0);
                                    getViewModel().getBannerOne().set(bannerBean.getImgUrl());
                                    getViewModel().setBannerOneLink(bannerBean.getLinkUrl());
                                    getViewModel().setBannerOneId(bannerBean.getMaterialId());
                                    MaterialBean secondBannerBean = bannerBlock.getRescList().get(1);
                                    getViewModel().getBannerTwo().set(secondBannerBean.getImgUrl());
                                    getViewModel().setBannerTwoLink(secondBannerBean.getLinkUrl());
                                    getViewModel().setBannerTwoId(secondBannerBean.getMaterialId());
                                }
                            }
                            getViewModel().getTasks().notifyChanged();
                        }

                        // Runs after every success, including one where binding was skipped;
                        // loading is hidden after the refresh.
                        refreshUI();

                        hideLoading();
                    }

                    @Override
                    public void onFailure(SimpleBean simpleBean) {
                        // Failure and error only hide loading, so the screen keeps the data from
                        // any earlier load.
                        hideLoading();
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        hideLoading();
                    }
                });
    }
}
