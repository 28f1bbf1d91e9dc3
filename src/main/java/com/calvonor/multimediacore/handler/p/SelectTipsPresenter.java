/*
 * Backs an older version of the tip-picking screen. getTags requests the full tag list without
 * parameters and turns each TagBean into a titled row. Rows that compare equal to an entry already
 * in the selected list are skipped, the rest are appended in one addAll, and the list type is set
 * to 1001. search sets the list type to 1000, then runs a MapperHelper-driven search the same way
 * as SelectTipsNewPresenter. Its resFinish sends both notice codes whenever a search request ends.
 */
package com.calvonor.multimediacore.handler.p;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.V2ObservableArrayList;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.widget.util.pulltorefreshutil.MapperHelper;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;
import com.calvonor.multimediacore.handler.bean.SelectTipsListBean;
import com.calvonor.multimediacore.handler.bean.TagBean;
import com.calvonor.multimediacore.handler.interaction.MultimediaContentInteraction;
import com.calvonor.multimediacore.handler.vm.SelectTipsViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTipsViewModel;

import java.util.List;
import java.util.Map;

public class SelectTipsPresenter extends Presenter<SelectTipsViewModel> {
    public MultimediaContentInteraction contentInteraction;

    /**
     * First of the two codes resFinish sends at the end of each search request.
     */
    public static final int SELECT_TIPS_NOTICE_CODE = 1;
    /**
     * Second code, sent right after SELECT_TIPS_NOTICE_CODE by the same resFinish call.
     */
    public static final int INIT_TIPS_NOTICE_CODE = 2;

    public SelectTipsPresenter() {
        contentInteraction = Repository.getInteraction(MultimediaContentInteraction.class);
    }

    public void getTags(final Object tag) {
        contentInteraction.tagsList(tag, TagBean.class, new DefaultCallback<List<TagBean>>(this) {
            @Override
            public void onBegin(Object sender) {

            }

            @Override
            public void onSuccess(List<TagBean> dataBean) {
                super.onSuccess(dataBean);
                // A null or empty tag list adds nothing and leaves the list type unchanged, but
                // hideLoading still runs.
                if (dataBean != null && dataBean.size() > 0) {
                    // Rows are gathered in a temporary list so they can be added to the selected
                    // list in a single addAll.
                    V2ObservableArrayList list = new ListViewModel<>();
                    for (final TagBean bean : dataBean) {
                        ItemSelectTipsViewModel itemSelectTipsViewModel = new ItemSelectTipsViewModel();
                        itemSelectTipsViewModel.setTitle(bean.getLabelName());
                        // The contains check uses ItemSelectTipsViewModel's equality against a new
                        // object that holds only the title.
                        if (!getViewModel().getItemSelectedTipsViewModels().contains(itemSelectTipsViewModel)) {
                            list.add(itemSelectTipsViewModel, false);
                        }

                    }
                    getViewModel().getItemSelectedTipsViewModels().addAll(list, false);
                    // The list type becomes 1001 only when at least one tag came back.
                    getViewModel().setListType(1001);
                }
                // Runs after every successful response, whether or not tags were added.
                hideLoading();
            }
        });
    }

    private void resFinish() {
        // Both notices are sent, in this order, on success, failure and error of a search.
        BasePullLoadMoreRecyclerViewBlock.sendNotice(this, SELECT_TIPS_NOTICE_CODE);
        BasePullLoadMoreRecyclerViewBlock.sendNotice(this, INIT_TIPS_NOTICE_CODE);
    }

    /**
     * 搜索
     *
     * @param keyword
     */
    public void search(final Object tag, final String keyword) {
        // The list type is set to 1000 before the request is sent, so it changes even if the
        // search later fails.
        getViewModel().setListType(1000);
        MapperHelper helper = new MapperHelper();
        helper.refresh(new MapperHelper.Mapper<List<SelectTipsListBean>, ItemSelectTipsViewModel>() {
            @Override
            public ListViewModel<ItemSelectTipsViewModel> getListViewModel() {
                return getViewModel() == null ? null : getViewModel().getCurrentViewModels();
            }

            @Override
            public ItemSelectTipsViewModel mapper(final int index, List<SelectTipsListBean> selectTipsListBeans) {
                ItemSelectTipsViewModel itemSelectTipsViewModel = new ItemSelectTipsViewModel();
                // Only the label name is copied into the search row.
                itemSelectTipsViewModel.setTitle(selectTipsListBeans.get(index).getLabelName());
                return itemSelectTipsViewModel;
            }

            @Override
            public void method(Map<String, String> params, final boolean isRefresh) {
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

                        // A null result skips methoded, but resFinish below still runs.
                        if (selectTipsListBeans != null) {
                            methoded(selectTipsListBeans, isRefresh, false);
                        }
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
}
