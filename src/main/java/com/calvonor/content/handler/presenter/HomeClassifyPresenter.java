/*
 * Fetches the classification list and rebuilds two parallel lists from it: category tabs and
 * category contents, each with its child items. A successful non-empty response clears both lists
 * and refills them category by category. If a locally stored search history exists, the code then
 * inserts a recently viewed tab and content at the front and selects that tab. The two lists are
 * notified once at the end. Every outcome — success, failure or error — ends with
 * onRequestFinished, which sends a first-page notice through BasePullLoadMoreRecyclerViewBlock.
 */
package com.calvonor.content.handler.presenter;

import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.JsonUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.vm.HomeClassifyViewModel;
import com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentChildItemViewModel;
import com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentViewModel;
import com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyTabViewModel;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;
import com.calvonor.multimediacore.handler.bean.ClassifyListBean;

import java.util.HashMap;
import java.util.List;

public class HomeClassifyPresenter extends Presenter<HomeClassifyViewModel> {
    /**
     * The page number sent with the refresh notice after each request outcome.
     */
    public static final int firstPage = 1;

    public ContentInteraction contentInteraction = Repository.get(ContentInteraction.class);

    public HomeClassifyPresenter() {
    }

    public void loadClassify(Object tag) {
        // The request always goes out with an empty parameter map.
        contentInteraction.getInfoClassify(tag, new HashMap<String, String>(), ClassifyListBean.class, new ICallback<List<ClassifyListBean>>() {
            @Override
            public void onBegin(Object tag) {

            }

            @Override
            public void onProgress(int progress, int total) {

            }

            // Failure and error leave the view model unchanged but still send the first-page
            // notice, as success does.
            @Override
            public void onFailure(SimpleBean bean) {
                onRequestFinished(HomeClassifyPresenter.this);
            }

            @Override
            public void onError(SimpleBean bean) {
                onRequestFinished(HomeClassifyPresenter.this);
            }

            @Override
            public void onSuccess(List<ClassifyListBean> data) {
                // A null or empty list leaves the current tabs and contents in place; only the
                // notice is sent.
                if (data != null) {
                    if (data.size() > 0) {
                        List<String> listSearchHistory = Repository.getStringList("home_classify_search_history");

                        // Both lists are cleared and refilled in the same order, and history is
                        // later inserted at index 0 in both, so tab i and content i always
                        // describe the same category.
                        getViewModel().getTabViewModels().clear(false);
                        getViewModel().getContentViewModels().clear(false);

                        for (int index = 0; index < data.size(); index++) {
                            ItemHomeClassifyTabViewModel itemHomeClassifyTabViewModel = new ItemHomeClassifyTabViewModel(data.get(index).getCategoryName(), data.get(index).getCategoryName());
                            // Exactly one tab starts selected. With no history, that is the first
                            // category. Otherwise it is the history tab added below, and every
                            // category tab is left unselected.
                            if (index == 0 && CollectionUtils.isEmpty(listSearchHistory)) {
                                itemHomeClassifyTabViewModel.isClikc().set(true);
                            } else {
                                itemHomeClassifyTabViewModel.isClikc().set(false);
                            }

                            getViewModel().getTabViewModels().add(itemHomeClassifyTabViewModel, false);

                            ItemHomeClassifyContentViewModel itemHomeClassifyContentViewModel = new ItemHomeClassifyContentViewModel(data.get(index).getCategoryName(), data.get(index).getCategoryName());
                            // A category with a null or empty child list gets no child list set
                            // here, so its content keeps whatever it was constructed with.
                            if (data.get(index).getSonCategoryList() != null && data.get(index).getSonCategoryList().size() > 0) {
                                ListViewModel<ItemHomeClassifyContentChildItemViewModel> listViewModel = new ListViewModel<>();
                                for (int position = 0; position < data.get(index).getSonCategoryList().size(); position++) {
                                    ItemHomeClassifyContentChildItemViewModel itemHomeClassifyContentChildItemViewModel = new ItemHomeClassifyContentChildItemViewModel();
                                    // Server children use item type 0, and history children below
                                    // use type 1.
                                    itemHomeClassifyContentChildItemViewModel.setItemType(0);
                                    itemHomeClassifyContentChildItemViewModel.setImgUrl(data.get(index).getSonCategoryList().get(position).getImgUrl());
                                    itemHomeClassifyContentChildItemViewModel.setName(data.get(index).getSonCategoryList().get(position).getCategoryName());
                                    itemHomeClassifyContentChildItemViewModel.setRelColCnt(data.get(index).getSonCategoryList().get(position).getRelColCnt());
                                    listViewModel.add(itemHomeClassifyContentChildItemViewModel, false);
                                }
                                itemHomeClassifyContentViewModel.setChildItemViewModels(listViewModel);
                            }

                            // The size of data less 1 equals index only on the last category.
                            // For example, with 3 categories, index 2
                            // sees size 3 and clears isWarp. The history content item never sets
                            // isWarp.
                            if (index == data.size() - 1) {
                                itemHomeClassifyContentViewModel.getIsWarp().set(false);
                            } else {
                                itemHomeClassifyContentViewModel.getIsWarp().set(true);
                            }

                            getViewModel().getContentViewModels().add(itemHomeClassifyContentViewModel, false);
                        }

                        // History is added after the loop through index 0 inserts, so it becomes
                        // the first tab and the first content. With 3 categories plus history, the
                        // tabs are history (selected), c0, c1 and c2, and the contents line up the
                        // same way.
                        if (CollectionUtils.isNotEmpty(listSearchHistory)) {
                            ItemHomeClassifyTabViewModel itemHomeClassifyTabViewModel = new ItemHomeClassifyTabViewModel("最近浏览", "最近浏览");
                            itemHomeClassifyTabViewModel.isClikc().set(true);
                            getViewModel().getTabViewModels().add(0, itemHomeClassifyTabViewModel, false);

                            ItemHomeClassifyContentViewModel itemHomeClassifyContentViewModel = new ItemHomeClassifyContentViewModel("最近浏览", "最近浏览");

                            ListViewModel<ItemHomeClassifyContentChildItemViewModel> listViewModel = new ListViewModel<>();
                            for (String item : listSearchHistory) {
                                // Each stored string is parsed straight into a child view model
                                // and only its item type is set afterwards, so its display fields
                                // come solely from the stored JSON.
                                ItemHomeClassifyContentChildItemViewModel itemHomeClassifyContentChildItemViewModel = JsonUtil.fromJsonString(item, ItemHomeClassifyContentChildItemViewModel.class);
                                itemHomeClassifyContentChildItemViewModel.setItemType(1);
                                listViewModel.add(itemHomeClassifyContentChildItemViewModel, false);
                            }
                            itemHomeClassifyContentViewModel.setChildItemViewModels(listViewModel);

                            getViewModel().getContentViewModels().add(0, itemHomeClassifyContentViewModel, false);
                        }

                        // Every clear and add above passed false, and each list is notified once
                        // here after the whole rebuild.
                        getViewModel().getTabViewModels().notifyChanged();
                        getViewModel().getContentViewModels().notifyChanged();
                    }
                }
                onRequestFinished(HomeClassifyPresenter.this);
            }
        });
    }

    /**
     * Shared exit for all three callback outcomes; it forwards to the private refreshFirstPage.
     */
    public static void onRequestFinished(HomeClassifyPresenter presenter) {
        presenter.refreshFirstPage();
    }

    private void refreshFirstPage() {
        // Sends the notice with this presenter and page 1.
        BasePullLoadMoreRecyclerViewBlock.sendNotice(this, firstPage);
    }
}
