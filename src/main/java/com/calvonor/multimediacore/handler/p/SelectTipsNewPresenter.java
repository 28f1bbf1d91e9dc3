/*
 * Loads selectable tags for a tip-picking screen and runs a keyword search for more. getTags asks
 * for categories with labelUse=1. On success it first adds every preselected bean from the view
 * model's selectBeans to the selected-chip list. It then puts a recent-history group built from
 * stored JSON entries in front of the server's categories. Finally it maps the whole list into
 * recList through ClassifyMapper and its nested ClassifySubMapper, then refreshes the UI. search
 * hands a MapperHelper a Mapper that builds the request parameters, calls searchTips and sends
 * SELECT_TIPS_NOTICE_CODE when the request ends. Both mappers are inner classes that read the
 * presenter's view model, so they must run while one is attached.
 */
package com.calvonor.multimediacore.handler.p;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.JsonUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.widget.util.pulltorefreshutil.MapperHelper;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;
import com.calvonor.multimediacore.handler.bean.ClassifyListBean;
import com.calvonor.multimediacore.handler.bean.SelectTipsListBean;
import com.calvonor.multimediacore.handler.bean.TopicPublishingDataBean;
import com.calvonor.multimediacore.handler.interaction.MultimediaContentInteraction;
import com.calvonor.multimediacore.handler.vm.SelectTipsNewViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTipsViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemTipsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectTipsNewPresenter extends Presenter<SelectTipsNewViewModel> {
    /**
     * Obtained from Repository in the constructor; getTags and search both send their requests
     * through it.
     */
    public MultimediaContentInteraction contentInteraction;

    /**
     * Passed to BasePullLoadMoreRecyclerViewBlock.sendNotice by resFinish each time a search
     * request ends, on success, failure or error alike.
     */
    public static final int SELECT_TIPS_NOTICE_CODE = 1;

    public SelectTipsNewPresenter() {
        contentInteraction = Repository.getInteraction(MultimediaContentInteraction.class);
    }

    /**
     * tag is handed unchanged to getInfoClassify; the request always carries labelUse=1.
     */
    public void getTags(final Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("labelUse", "1");
        contentInteraction.getInfoClassify(tag, params, ClassifyListBean.class, new DefaultCallback<List<ClassifyListBean>>(this) {
            @Override
            public void onBegin(Object sender) {

            }

            @Override
            public void onSuccess(List<ClassifyListBean> list) {
                super.onSuccess(list);
                // Each preselected bean becomes a chip that is checked and shows a close control.
                // The chips are appended to the existing selected list, which is not cleared
                // first.
                if (getViewModel().selectBeans != null && getViewModel().selectBeans.size() > 0) {
                    for (TopicPublishingDataBean bean : getViewModel().selectBeans) {
                        ItemSelectTipsViewModel itemSelectTipsViewModel = new ItemSelectTipsViewModel();
                        itemSelectTipsViewModel.setTitle(bean.getContent());
                        itemSelectTipsViewModel.setShowClose(true);
                        itemSelectTipsViewModel.setChecked(true);
                        getViewModel().getItemSelectedTipsViewModels().add(itemSelectTipsViewModel);
                    }
                }
                //加入搜索历史
                List<String> historyList = Repository.getStringList("home_classify_search_history_new");
                // The history group is added only when at least one stored entry passes the
                // labelUse filter.
                if (historyList != null && historyList.size() > 0) {
                    ClassifyListBean classifyListBean = new ClassifyListBean();
                    classifyListBean.setCategoryName("最近浏览");
                    List<ClassifyListBean> sonCategoryListList = new ArrayList<>();
                    for (String history : historyList) {
                        ItemSelectTipsViewModel itemSelectTipsViewModel = JsonUtil.fromJsonString(history, ItemSelectTipsViewModel.class);
                        // Only entries whose labelUse equals 1 are kept, which is the same value
                        // the request sends. For example, history entries with labelUse 1, 2 and 1
                        // produce a group of two children.
                        if (itemSelectTipsViewModel.getLabelUse() == 1) {
                            ClassifyListBean bean = new ClassifyListBean();
                            bean.setCategoryName(itemSelectTipsViewModel.getTitle());
                            bean.setRelColCnt(itemSelectTipsViewModel.getRelColCnt());
                            bean.setLinkUrl(itemSelectTipsViewModel.getLinkUrl());
                            bean.setLabelUse(itemSelectTipsViewModel.getLabelUse());
                            sonCategoryListList.add(bean);
                        }
                    }
                    classifyListBean.setSonCategoryList(sonCategoryListList);
                    if (!sonCategoryListList.isEmpty()) {
                        // Inserting at index 0 puts the history group ahead of every server
                        // category. The server's own list is changed in place before it is mapped.
                        list.add(0, classifyListBean);
                    }
                }

                // ClassifyMapper turns each category into an ItemTipsViewModel, and its sub-mapper
                // fills that item's subList. refreshUI must come after this so the view sees the
                // mapped rows.
                new ClassifyMapper().mapperList(getViewModel().recList, list, 0, false);
                SelectTipsNewPresenter.this.refreshUI();
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                super.onError(simpleBean);
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                super.onFailure(simpleBean);
            }
        });
    }

    /**
     * Notifies the pull-to-refresh block under SELECT_TIPS_NOTICE_CODE that the current search
     * request has finished.
     */
    private void resFinish() {
        BasePullLoadMoreRecyclerViewBlock.sendNotice(this, SELECT_TIPS_NOTICE_CODE);
    }

    /**
     * 搜索
     *
     * @param keyword
     */
    public void search(final Object tag, final String keyword) {
        MapperHelper helper = new MapperHelper();
        // The Mapper supplies three things to MapperHelper.refresh: the target list
        // (getListViewModel), the request (method) and the per-row conversion (mapper). method
        // passes a non-null result to methoded together with the isRefresh flag it received.
        helper.refresh(new MapperHelper.Mapper<List<SelectTipsListBean>, ItemSelectTipsViewModel>() {
            @Override
            public ListViewModel<ItemSelectTipsViewModel> getListViewModel() {
                // Returns null instead of failing when no view model is attached; otherwise search
                // rows go into getCurrentViewModels.
                return getViewModel() == null ? null : getViewModel().getCurrentViewModels();
            }

            @Override
            public ItemSelectTipsViewModel mapper(final int index, List<SelectTipsListBean> selectTipsListBeans) {
                ItemSelectTipsViewModel itemSelectTipsViewModel = new ItemSelectTipsViewModel();
                // A search row carries only the label name. Link, count, labelUse and checked
                // state stay at their defaults.
                itemSelectTipsViewModel.setTitle(selectTipsListBeans.get(index).getLabelName());
                return itemSelectTipsViewModel;
            }

            @Override
            public void method(Map<String, String> params, final boolean isRefresh) {
                // TextUtils.isEmpty is true for both null and "", so a blank keyword leaves the
                // parameter out.
                if (!TextUtils.isEmpty(keyword)) {
                    params.put("keyword", keyword);
                }
                //过滤已经添加的,不显示
                String excludeNames = getViewModel().getExcludeNames();
                if (!TextUtils.isEmpty(excludeNames)) {
                    params.put("excludeNames", excludeNames);
                }
                contentInteraction.searchTips(tag, params, SelectTipsListBean.class, new ICallback<List<SelectTipsListBean>>() {
                    @Override
                    public void onBegin(Object sender) {

                    }

                    @Override
                    public void onProgress(int current, int total) {

                    }

                    @Override
                    public void onSuccess(List<SelectTipsListBean> selectTipsListBeans) {

                        // A null result skips mapping, but the notice is still sent below.
                        if (selectTipsListBeans != null) {
                            methoded(selectTipsListBeans, isRefresh, false);
                        }
                        // resFinish is called on success, failure and error, so the end-of-request
                        // notice goes out on every outcome.
                        resFinish();
                    }

                    @Override
                    public void onFailure(SimpleBean simpleBean) {
                        resFinish();
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        resFinish();
                    }
                });
            }
        });
    }

    /**
     * 一级分类映射
     */
    public class ClassifyMapper extends ModelMapper<ItemTipsViewModel, ClassifyListBean> {

        /**
         * Private, so only SelectTipsNewPresenter creates instances.
         */
        private ClassifyMapper() {
        }

        @Override
        public ItemTipsViewModel mapper(ClassifyListBean classifyListBean, final int index) {
            // Delegates to the two-argument mapper with a new ItemTipsViewModel.
            return mapper(new ItemTipsViewModel(), classifyListBean);
        }

        @Override
        public ItemTipsViewModel mapper(ItemTipsViewModel viewModel, ClassifyListBean classifyListBean) {
            // If either argument is null, the view model is returned as received and no fields are
            // set.
            if (null != viewModel && null != classifyListBean) {
                viewModel.setTitle(classifyListBean.getCategoryName());
                // Maps this category's children into the item's subList through ClassifySubMapper,
                // which is where the checked state is decided.
                new ClassifySubMapper().mapperList(viewModel.subList, classifyListBean.getSonCategoryList(), 0, false);
            }
            return viewModel;
        }
    }

    /**
     * 二级分类映射
     */
    public class ClassifySubMapper extends ModelMapper<ItemSelectTipsViewModel, ClassifyListBean> {

        /**
         * Private, and inner rather than static, because mapping reads the enclosing presenter's
         * view model to find selected entries.
         */
        private ClassifySubMapper() {
        }

        @Override
        public ItemSelectTipsViewModel mapper(ClassifyListBean classifyListBean, final int index) {
            return mapper(new ItemSelectTipsViewModel(), classifyListBean);
        }

        @Override
        public ItemSelectTipsViewModel mapper(ItemSelectTipsViewModel viewModel, ClassifyListBean classifyListBean) {
            if (null != viewModel && null != classifyListBean) {
                viewModel.setTitle(classifyListBean.getCategoryName());
                viewModel.setLinkUrl(classifyListBean.getLinkUrl());
                viewModel.setRelColCnt(classifyListBean.getRelColCnt());
                viewModel.setLabelUse(classifyListBean.getLabelUse());
                //是否已选中
                if (getViewModel().selectBeans != null && getViewModel().selectBeans.size() > 0) {
                    for (final TopicPublishingDataBean selectData : getViewModel().selectBeans) {
                        if (selectData.getContent().equals(viewModel.getTitle())) {
                            viewModel.setChecked(true);
                            break;
                        }
                    }
                }
            }
            return viewModel;
        }
    }
}
