/*
 * Builds the search landing list: one header item holding hot search words and saved search
 * history, followed by one item per hot compilation. requestData starts the hot-words request only
 * on a refresh and the hot-compilations request every time. The two run independently, and each
 * callback stores its result in a field and calls rebuildItems. So the list is rebuilt once per
 * response from whatever both fields hold at that moment. SearchMapper then turns the
 * SearchWrapperBean list into ItemSearchViewModel entries, using a nested mapper for the hot
 * words, before refreshUI redraws.
 */
package com.calvonor.content.handler.presenter.search;

import androidx.annotation.NonNull;

import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.presenter.ListPresenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.vm.search.ItemHotWordsViewModel;
import com.calvonor.content.handler.vm.search.ItemSearchViewModel;
import com.calvonor.content.repository.bean.search.SearchHotWords;
import com.calvonor.content.repository.bean.search.SearchImages;
import com.calvonor.content.repository.bean.search.SearchWrapperBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.multimediacore.handler.bean.HotCompilationBeanItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchPresenter extends ListPresenter<ItemSearchViewModel> {
    /**
     * Replaced only by a successful hot-words response, so a failed or skipped request leaves the
     * previous list in place for the next rebuild.
     */
    public List<SearchHotWords> hotWords;
    public SearchImages images;
    public ContentInteraction interaction;
    public SearchMapper mapper;

    /**
     * Replaced by every successful compilations response, including null or empty, and left
     * unchanged on failure.
     */
    public List<HotCompilationBeanItem> hotCompilations;
    public boolean hasNextPage = true;

    public SearchPresenter() {
        interaction = Repository.getInteraction(ContentInteraction.class);
        mapper = new SearchMapper();
    }

    @Override
    public void requestData(Object tag, @NonNull Map<String, String> params) {
        // Hot words appear only in the header, and the header is built only on refresh, so
        // load-more skips this request.
        if (getViewModel().isRefresh()) {
            loadHotWords(tag, params);
        }
        loadHotCompilations(tag, params);

    }

    /**
     * 加载图片列表
     */
    private void loadImages(Object tag, Map<String, String> params) {
        interaction.searchFeedImages(tag, params, SearchImages.class, new DefaultCallback<SearchImages>(this) {
            @Override
            public void onBegin(Object tag) {

            }

            @Override
            public void onSuccess(SearchImages bean) {
                super.onSuccess(bean);
                images = bean;
                if (images != null) {
                    hasNextPage = images.isHasNextPage();
                } else {
                    hasNextPage = false;
                }
                rebuildItems(true);
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                super.onFailure(simpleBean);
                rebuildItems(false);
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                super.onError(simpleBean);
                rebuildItems(false);
            }
        });
    }

    /**
     * 加载热门集合
     */
    private void loadHotCompilations(Object tag, Map<String, String> params) {
        interaction.getHotCompilations(tag, HotCompilationBeanItem.class, new DefaultCallback<List<HotCompilationBeanItem>>(this) {
            @Override
            public void onBegin(Object tag) {

            }

            @Override
            public void onSuccess(List<HotCompilationBeanItem> beans) {
                super.onSuccess(beans);
                hotCompilations = beans;
                rebuildItems(true);
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                super.onFailure(simpleBean);
                rebuildItems(false);
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                super.onError(simpleBean);
                rebuildItems(false);
            }
        });
    }


    /**
     * 加载热搜
     */
    private void loadHotWords(Object tag, Map<String, String> params) {
        // Writes the limit into the caller's own map, so the entry stays there after this call
        // returns.
        params.put("limit", "12");
        interaction.getSearchHotWords(tag, params, SearchHotWords.class, new DefaultCallback<List<SearchHotWords>>(this) {
            @Override
            public void onBegin(Object tag) {

            }

            @Override
            public void onSuccess(List<SearchHotWords> bean) {
                super.onSuccess(bean);
                hotWords = bean;
                // Called with no flag, so the load-more early return in rebuildItems never applies
                // to hot-word results.
                rebuildItems();
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                super.onFailure(simpleBean);
                rebuildItems();
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                super.onError(simpleBean);
                rebuildItems();
            }
        });
    }


    /**
     * 重新生成列表
     */
    private void rebuildItems(boolean... success) {
        // The list is rebuilt from scratch on every call; success is empty when called from the
        // hot-words path and holds one value when called from the compilations path.
        List<SearchWrapperBean> list = new ArrayList<>();
        if (getViewModel().isRefresh()) {
            SearchWrapperBean wrapperBean = new SearchWrapperBean();
            wrapperBean.setType(1);
            // True only when at least one hot compilation is held; null or an empty list gives
            // false.
            wrapperBean.setFeed(hotCompilations != null && hotCompilations.size() > 0);
            // History is read again on every rebuild, so searches saved since the last one appear
            // now.
            List<String> historyList = Repository.getList("key_history");
            // Both lists are set when either one has entries, so an empty or null partner is
            // passed along too; when both are empty the header carries neither.
            if ((hotWords != null && hotWords.size() > 0) || (historyList != null && historyList.size() > 0)) {
                wrapperBean.setHotWords(hotWords);
                wrapperBean.setHistoryList(historyList);
            }
            list.add(wrapperBean);
        }

        // Each held compilation becomes its own type 0 item after the header, in the received
        // order.
        if (hotCompilations != null && hotCompilations.size() > 0) {
            List<HotCompilationBeanItem> temp = hotCompilations;
            for (int i = 0; i < temp.size(); i++) {
                SearchWrapperBean wrapperBean = new SearchWrapperBean();
                wrapperBean.setType(0);
                wrapperBean.setHotCompilationBeanItem(temp.get(i));
                list.add(wrapperBean);
            }
        }

        // 加载更多失败时保留当前列表
        if (!getViewModel().isRefresh() && success != null && success.length > 0 && !success[0]) {
            // For example, a page-2 compilations failure calls rebuildItems(false) and stops here,
            // while a failed refresh still falls through and redraws from the stored fields.
            return;
        }
        // Mapping starts at the view model's current position, and the last argument is always
        // false here.
        mapper.mapperList(getViewModel(), list, getViewModel().getPosition(), false);
        refreshUI();
    }

    /**
     * Its private constructor means only SearchPresenter creates it. Both mapper overloads route
     * through mapWrapper, one filling an existing view model and the other a new one.
     */
    public class SearchMapper extends ModelMapper {
        private SearchMapper() {
        }

        public ItemSearchViewModel createViewModel(SearchWrapperBean searchWrapperBean, int position) {
            return mapWrapper(new ItemSearchViewModel(), searchWrapperBean);
        }

        @Override
        public IViewModel mapper(IViewModel viewModel, Object data) {
            return mapWrapper((ItemSearchViewModel) viewModel, (SearchWrapperBean) data);
        }

        @Override
        public IViewModel mapper(Object data, int position) {
            return createViewModel((SearchWrapperBean) data, position);
        }

        public ItemSearchViewModel mapWrapper(ItemSearchViewModel viewModel, SearchWrapperBean bean) {
            if (viewModel != null && bean != null) {
                int type = bean.getType();
                viewModel.setItemType(type);
                // Type 1 is the header built on refresh; every other type is handled as a hot
                // compilation.
                if (type == 1) {
                    viewModel.setFeed(bean.isFeed());
                    List<String> historyList = bean.getHistoryList();
                    // History is copied only when non-empty, so a missing or empty history leaves
                    // whatever the reused view model already held.
                    if (historyList != null && historyList.size() > 0) {
                        viewModel.historyList.clear();
                        viewModel.historyList.addAll(historyList);
                    }
                    List<SearchHotWords> hotWords = bean.getHotWords();
                    // The anonymous mapper fills viewModel.hotList from position 0 using the same
                    // create-or-fill pattern as SearchMapper.
                    new ModelMapper() {
                        public ItemHotWordsViewModel createHotWordsViewModel(SearchHotWords searchHotWords, int position) {

                            return mapHotWords(new ItemHotWordsViewModel(), searchHotWords);
                        }

                        @Override
                        public IViewModel mapper(IViewModel viewModel, Object data) {
                            return mapHotWords((ItemHotWordsViewModel) viewModel, (SearchHotWords) data);
                        }

                        @Override
                        public IViewModel mapper(Object data, int position) {
                            return createHotWordsViewModel((SearchHotWords) data, position);
                        }

                        // Copies the fields one to one, storing the bean's id as hotId.
                        public ItemHotWordsViewModel mapHotWords(ItemHotWordsViewModel viewModel, SearchHotWords bean) {
                            if (viewModel != null && bean != null) {
                                viewModel.setHotId(bean.getId());
                                viewModel.setCount(bean.getCount());
                                viewModel.setTitle(bean.getTitle());
                                viewModel.setType(bean.getType());
                                viewModel.setLinkUrl(bean.getLinkUrl());
                                viewModel.setIconUrl(bean.getIconUrl());
                            }
                            return viewModel;
                        }
                    }.mapperList(viewModel.hotList, hotWords, 0, false);
                } else {
                    // The compilation's image URL is stored as the item's first image URL.
                    HotCompilationBeanItem data = bean.getHotCompilationBeanItem();
                    viewModel.setType(data.getType());
                    viewModel.setTitle(data.getTitle());
                    viewModel.setFirstImgUrl(data.getImgUrl());
                    viewModel.setLinkUrl(data.getLinkUrl());
                    viewModel.setPv(data.getPv());
                }
            }
            return viewModel;
        }
    }
}
