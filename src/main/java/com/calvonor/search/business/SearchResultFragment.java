/*
 * search saves the keyword to history, rebuilds the sections for the search type and starts one
 * SearchPresenter for each section with a nonzero code. Each presenter's first page sets that
 * section's totalCount and redraws the list. The goods section (code 0) is not searched here and
 * never shows a count. Tapping a row opens the matching list screen with the latest keyword.
 */
package com.calvonor.search.business;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.search.R;
import com.calvonor.search.frame.presenter.HistoryManager;
import com.calvonor.search.frame.presenter.SearchPresenter;
import com.ralbetra.publicdata.search.bean.SearchHistroyBean;
import com.ralbetra.publicdata.search.bean.SearchWrapperBean;
import com.ralbetra.publicdata.search.mvp.view.SearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * What a keyword finds, one row per kind of content with the number of results; a tap opens the
 * full list of that kind (SearchMoreActivity, or SearchMoreGoodsActivity for goods). The word is
 * remembered in the history of the kind of search.
 */
public class SearchResultFragment extends BaseFragment {

    /**
     * One kind of content: its type (as SearchMoreActivity knows it), name and search code.
     */
    private static class Section {
        final String type;
        final String title;
        final int code;
        /**
         * -1 means the count has not arrived; toString then shows the title alone.
         */
        int totalCount = -1;

        Section(String type, String title, int code) {
            this.type = type;
            this.title = title;
            this.code = code;
        }

        @Override
        public String toString() {
            // Goods rows never show a count; otherwise code 2001 with totalCount 12 shows
            // "设计师（12）", and with -1 just "设计师".
            if (code == 0) {
                return title;
            }
            return title + (totalCount < 0 ? "" : "（" + totalCount + "）");
        }
    }

    private final List<Section> sections = new ArrayList<>();
    private ArrayAdapter<Section> adapter;
    private ListView resultList;
    private String keyword;

    @Override
    protected int getContentLayoutId() {
        return R.layout.search_fragment_result;
    }

    @Override
    protected void initWidget() {
        resultList = (ListView) findViewById(R.id.lv_search_result);
        adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, sections);
        resultList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Section section = sections.get(position);
                Intent intent;
                // Goods open their own screen without a type extra; other kinds pass their type so
                // SearchMoreActivity knows what to list.
                if (section.code == 0) {
                    intent = new Intent(mContext, SearchMoreGoodsActivity.class);
                } else {
                    intent = new Intent(mContext, SearchMoreActivity.class);
                    intent.putExtra("type", section.type);
                }
                intent.putExtra("key", keyword);
                startActivity(intent);
            }
        });
    }

    /**
     * Searches keyword among the kinds of content of a search type ("furnishing" or "designer").
     */
    public void search(String searchType, String keyword) {
        this.keyword = keyword;
        SearchHistroyBean history = new SearchHistroyBean();
        history.setKey(keyword);
        history.setType(searchType);
        // The word is saved before any result arrives, so it stays in history even if every search
        // fails.
        new HistoryManager().save(history);

        // Each call makes new Section objects; callbacks of an earlier search still write to the
        // old ones, which are no longer in the list.
        sections.clear();
        // Any type other than "designer", null included, gets the furnishing sections.
        if ("designer".equals(searchType)) {
            sections.add(new Section("jz_sjs", "设计师", 2001));
            sections.add(new Section("jz_case", "案例", 2009));
            sections.add(new Section("jz_company", "装修公司", 2010));
            sections.add(new Section("encyclopedia", "百科", 2007));
        } else {
            sections.add(new Section("goods", "商品", 0));
            sections.add(new Section("cms_atlas", "美图", 2006));
            sections.add(new Section("cms_article_home", "美文", 2005));
        }
        // search may run before initWidget made the adapter; the sections then appear when the
        // adapter is created over this same list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        for (final Section section : sections) {
            if (section.code == 0) {
                continue;
            }
            // One presenter per section, so counts arrive independently and in any order, each
            // callback writing only to its own section.
            new SearchPresenter(mContext, new SearchView() {
                @Override
                public void onFirstPageLoaded(List<SearchWrapperBean> wrapperBeans) {
                    // Only the first group's total is used; a null or empty answer counts as 0,
                    // shown e.g. as "案例（0）".
                    section.totalCount = wrapperBeans != null && !wrapperBeans.isEmpty() ? wrapperBeans.get(0).getTotalCount() : 0;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onSearchResult(List<SearchWrapperBean> wrapperBeans) {
                }

                @Override
                public void onComplete() {
                }

                // On error the section keeps -1 and shows its title without a count.
                @Override
                public void onError(String code, String message) {
                }
            }).search(section.code, keyword);
        }
    }
}
