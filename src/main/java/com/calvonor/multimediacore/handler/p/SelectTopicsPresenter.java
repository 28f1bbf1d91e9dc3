/*
 * Backs a topic-search list: search starts a first page through MapperHelper.refresh and loadmore
 * asks for further pages through MapperHelper.loadMore. Both build the request map with "keyword"
 * and, once setSelectViewModel has stored a topic, "excludeIds" with that topic's mid, then call
 * contentInteraction.searchTopics. A non-empty record list is mapped to item view models and
 * handed to methoded with the response's next-page flag. Success, failure and error each end in
 * resfinish, while onBegin and onProgress do nothing. lastSearchContent is only written by a
 * search that returns records, so loadmore has nothing to page until then.
 */
package com.calvonor.multimediacore.handler.p;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.V2ObservableArrayList;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.widget.util.pulltorefreshutil.MapperHelper;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;
import com.calvonor.multimediacore.handler.bean.SelectTopicListBean;
import com.calvonor.multimediacore.handler.interaction.MultimediaContentInteraction;
import com.calvonor.multimediacore.handler.vm.SelectTopicsViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTopicsViewModel;

import java.util.List;
import java.util.Map;

public class SelectTopicsPresenter extends Presenter<SelectTopicsViewModel> {

    /**
     * Code carried by the notice resfinish sends, so a receiver that checks this value must use
     * the same number.
     */
    public static final int SELECT_TOPICS_NOTICE_CODE = 1;

    /**
     * Topic stored by setSelectViewModel; while non-null its mid is excluded from every request,
     * and an empty-keyword search puts it back into the list at index 1.
     */
    public ItemSelectTopicsViewModel lastItem;
    /**
     * Keyword of the latest search that returned at least one record; a search with no records
     * leaves the older keyword here, so loadmore keeps paging that one.
     */
    public String lastSearchContent;
    public MultimediaContentInteraction contentInteraction;

    public SelectTopicsPresenter() {
        // Fetched once at construction and shared by search and loadmore.
        contentInteraction = Repository.getInteraction(MultimediaContentInteraction.class);
    }

    private void resfinish() {
        // Reached on the success, failure and error paths alike, so each completed request sends
        // exactly one notice.
        BasePullLoadMoreRecyclerViewBlock.sendNotice(this, SELECT_TOPICS_NOTICE_CODE);
    }

    /**
     * Returns false without a request when no keyword is stored; true only means a request was
     * started, not that it succeeded.
     */
    public boolean loadmore(Object tag) {
        if (TextUtils.isEmpty(lastSearchContent)) {
            return false;
        }
        new MapperHelper<List<SelectTopicListBean.RecordsBean>, ItemSelectTopicsViewModel>().loadMore(new MapperHelper.Mapper<List<SelectTopicListBean.RecordsBean>, ItemSelectTopicsViewModel>() {
            @Override
            public ListViewModel<ItemSelectTopicsViewModel> getListViewModel() {
                // Returns null while no view model is attached.
                return getViewModel() == null ? null : getViewModel().getItemSelectTopicsViewModels();
            }

            @Override
            public ItemSelectTopicsViewModel mapper(int i, List<SelectTopicListBean.RecordsBean> list) {
                ItemSelectTopicsViewModel itemSelectTopicsViewModel = new ItemSelectTopicsViewModel();
                itemSelectTopicsViewModel.setContent(list.get(i).getTitle());
                // Concatenating with "" turns the numeric id into text, e.g. id 42 becomes "42",
                // the form later sent as excludeIds.
                itemSelectTopicsViewModel.setMid("" + list.get(i).getId());
                return itemSelectTopicsViewModel;
            }

            @Override
            public void method(Map map, boolean refresh) {
                // Uses the stored keyword rather than a parameter, so paging follows the last
                // search that returned results.
                map.put("keyword", lastSearchContent);
                if (lastItem != null) {
                    map.put("excludeIds", lastItem.getMid());
                }
                contentInteraction.searchTopics(tag, map, SelectTopicListBean.class, new ICallback<SelectTopicListBean>() {
                    @Override
                    public void onSuccess(SelectTopicListBean selectSearchListBean) {
                        // An empty or missing page skips methoded, leaving the list unchanged, but
                        // the notice below is still sent.
                        if (selectSearchListBean != null && selectSearchListBean.getRecords() != null && selectSearchListBean.getRecords().size() > 0) {
                            methoded(selectSearchListBean.getRecords(), refresh, selectSearchListBean.isHasNextPage());
                        }
                        resfinish();
                    }

                    @Override
                    public void onFailure(SimpleBean errBean) {
                        resfinish();
                    }

                    @Override
                    public void onError(SimpleBean errBean) {
                        resfinish();
                    }

                    @Override
                    public void onBegin(Object tag) {

                    }

                    @Override
                    public void onProgress(int current, int count) {

                    }
                });
            }
        });
        return true;
    }

    public void search(Object tag, final String searchStr) {
        // Same mapping and request as loadmore, but started through refresh with the caller's
        // keyword instead of the stored one.
        new MapperHelper<List<SelectTopicListBean.RecordsBean>, ItemSelectTopicsViewModel>().refresh(new MapperHelper.Mapper<List<SelectTopicListBean.RecordsBean>, ItemSelectTopicsViewModel>() {
            @Override
            public ListViewModel<ItemSelectTopicsViewModel> getListViewModel() {
                return getViewModel() == null ? null : getViewModel().getItemSelectTopicsViewModels();
            }

            @Override
            public ItemSelectTopicsViewModel mapper(int i, List<SelectTopicListBean.RecordsBean> list) {
                ItemSelectTopicsViewModel itemSelectTopicsViewModel = new ItemSelectTopicsViewModel();
                itemSelectTopicsViewModel.setContent(list.get(i).getTitle());
                itemSelectTopicsViewModel.setMid("" + list.get(i).getId());
                return itemSelectTopicsViewModel;
            }

            @Override
            public void method(Map map, boolean refresh) {
                // A null or empty searchStr is sent as "".
                map.put("keyword", TextUtils.isEmpty(searchStr) ? "" : searchStr);
                if (lastItem != null) {
                    map.put("excludeIds", lastItem.getMid());
                }
                contentInteraction.searchTopics(tag, map, SelectTopicListBean.class, new ICallback<SelectTopicListBean>() {
                    @Override
                    public void onSuccess(SelectTopicListBean selectSearchListBean) {
                        if (selectSearchListBean != null && selectSearchListBean.getRecords() != null && selectSearchListBean.getRecords().size() > 0) {
                            // Stored only when records came back; a successful search with ""
                            // stores "", after which loadmore returns false.
                            lastSearchContent = searchStr;
                            methoded(selectSearchListBean.getRecords(), refresh, selectSearchListBean.isHasNextPage());
                        }
                        // With an empty keyword, put a header item and the last selected topic at the top
                        if (TextUtils.isEmpty(searchStr) && getListViewModel() != null && lastItem != null) {
                            // Runs after methoded and even when no records came back; item type 1
                            // marks the header row.
                            ItemSelectTopicsViewModel itemSelectTopicsViewModel = new ItemSelectTopicsViewModel();
                            itemSelectTopicsViewModel.setItemType(1);
                            ((V2ObservableArrayList) getListViewModel()).add(0, itemSelectTopicsViewModel);
                            getListViewModel().add(1, lastItem);
                            // Called once after both inserts so observers see the header and
                            // lastItem together.
                            getListViewModel().notifyChanged();
                        }
                        resfinish();
                    }

                    @Override
                    public void onFailure(SimpleBean errBean) {
                        resfinish();
                    }

                    @Override
                    public void onError(SimpleBean errBean) {
                        resfinish();
                    }

                    @Override
                    public void onBegin(Object tag) {

                    }

                    @Override
                    public void onProgress(int current, int count) {

                    }
                });
            }
        });
    }

    /**
     * 设置上次选中viewmodel
     * @param itemSelectTopicsViewModel
     */
    public void setSelectViewModel(ItemSelectTopicsViewModel itemSelectTopicsViewModel) {
        // Must be called before search or loadmore for its mid to be excluded; passing null drops
        // the exclusion and the header insertion.
        lastItem = itemSelectTopicsViewModel;
    }
}
