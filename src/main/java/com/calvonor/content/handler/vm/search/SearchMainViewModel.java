/*
 * Backs the search screen. The keyword field feeds a suggestion request through
 * ContentInteraction, and a successful reply is mapped into suggestList, where each entry holds a
 * suggested word as its key and its link URL as its value. loadSuggestions reads keyword at call
 * time, so keyword must be set before the call. postEvent signals observers through eventBus with
 * a fixed code, while query and showSuggestions are plain fields with no observers. Most methods
 * first defer to a Robust patch when one is installed.
 */
package com.calvonor.content.handler.vm.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.SimpleViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.framework.BaseViewModel;
import com.calvonor.content.livedata.SingleLiveDataBus;
import com.calvonor.content.repository.bean.search.SearchSuggestBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMainViewModel extends BaseViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Passed as the request tag on every suggestSearch call.
     */
    public final String tag = SearchMainViewModel.class.getSimpleName();

    public String query;
    public boolean showSuggestions;
    /**
     * Starts as an empty string, so loadSuggestions sends an empty keyword if nothing has been
     * set.
     */
    public ObservableField<String> keyword = new ObservableField<>("");

    /**
     * The only value postEvent ever places on eventBus.
     */
    public static final int SEARCH_EVENT_CODE = 0x6f;

    public final SingleLiveDataBus<Integer> eventBus = new SingleLiveDataBus<>();

    public final ListViewModel<SimpleViewModel> suggestList = new ListViewModel<>();

    public ContentInteraction contentInteraction;

    public SearchMainViewModel(@NonNull Application application) {
        super(application);
        // Looked up once here; every suggestion request goes through this instance.
        contentInteraction = Repository.getInteraction(ContentInteraction.class);
    }

    public String getQuery() {
        return query;
    }

    public void loadSuggestions() {
        // When a patch is registered it replaces the whole request, and nothing below runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7922, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword.get());
        // Results come back through the callback below, typed as a list of SearchSuggestBean.
        contentInteraction.suggestSearch(tag, params, SearchSuggestBean.class, new ICallback<List<SearchSuggestBean>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBegin(Object o) {
            }

            @Override
            public void onProgress(int totalSize, int total) {

            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7924, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }

                // A failure reply goes to showData, while onError below goes to showError instead.
                showData(simpleBean);
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7925, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }

                showError(simpleBean);
            }

            @Override
            public void onSuccess(List<SearchSuggestBean> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 7923, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Called before mapping, so the end-info flag is false for every set of results.
                suggestList.setHasEndInfo(false);
                // A fresh MapperKeys turns each bean into a SimpleViewModel holding the word and
                // the link URL.
                new MapperKeys().mapperList(suggestList, list, 0, false);
                // updateUI runs only for a non-empty list; a null or empty reply still passes
                // through the mapping above but gets no updateUI call.
                if (list != null && list.size() > 0) {
                    updateUI(new Object[0]);
                }
            }
        });
    }

    public boolean isShowSuggestions() {
        return showSuggestions;
    }

    public void postEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7921, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The code never varies, so the event carries nothing beyond the fact that it arrived.
        eventBus.setValue(SEARCH_EVENT_CODE);
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setShowSuggestions(boolean showSuggestions) {
        this.showSuggestions = showSuggestions;
    }

    /**
     * An inner class bound to this view model; the private constructor keeps creation inside
     * SearchMainViewModel.
     */
    public class MapperKeys extends ModelMapper {
        public static ChangeQuickRedirect changeQuickRedirect;

        private MapperKeys() {
        }

        /**
         * The type argument is unused; a new SimpleViewModel is created and filled on each call.
         */
        public SimpleViewModel mapSuggest(SearchSuggestBean searchSuggestBean, int type) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{searchSuggestBean, new Integer(type)}, this, changeQuickRedirect, false, 7927, new Class[]{SearchSuggestBean.class, Integer.TYPE}, SimpleViewModel.class);
            if (result.isSupported) {
                return (SimpleViewModel) result.result;
            }

            SimpleViewModel model = new SimpleViewModel();
            return fillSuggest(model, searchSuggestBean);
        }

        public SimpleViewModel fillSuggest(SimpleViewModel model, SearchSuggestBean searchSuggestBean) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{model, searchSuggestBean}, this, changeQuickRedirect, false, 7928, new Class[]{SimpleViewModel.class, SearchSuggestBean.class}, SimpleViewModel.class);
            if (result.isSupported) {
                return (SimpleViewModel) result.result;
            }

            // If either argument is null, nothing is copied and model is returned as given, which
            // may itself be null.
            if (model != null && searchSuggestBean != null) {
                model.setKey(searchSuggestBean.getWord());
                model.setValue(searchSuggestBean.getLinkUrl());
            }
            return model;
        }


        @Override
        public IViewModel mapper(IViewModel iViewModel, Object o) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{iViewModel, o}, this, changeQuickRedirect, false, 7929, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }

            // Casts without checks, so a non-null model that is not a SimpleViewModel, or a source
            // that is not a SearchSuggestBean, throws ClassCastException.
            return fillSuggest((SimpleViewModel) iViewModel, (SearchSuggestBean) o);
        }

        @Override
        public IViewModel mapper(Object o, int type) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{o, new Integer(type)}, this, changeQuickRedirect, false, 7930, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }

            // The same cast rule applies, but this overload builds a new model rather than filling
            // one it was given.
            return mapSuggest((SearchSuggestBean) o, type);
        }
    }
}
