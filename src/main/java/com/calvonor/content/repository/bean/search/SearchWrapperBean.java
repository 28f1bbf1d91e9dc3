/*
 * Holds one item for a search screen: history strings, hot words, a SearchImages record or a hot
 * compilation item, with a type int and an isFeed flag. Each value is set independently, and none
 * clears another.
 */
package com.calvonor.content.repository.bean.search;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.multimediacore.handler.bean.HotCompilationBeanItem;

import java.util.List;

public class SearchWrapperBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<String> historyList;

    public boolean isFeed() {
        return isFeed;
    }

    public void setFeed(boolean feed) {
        isFeed = feed;
    }

    public boolean isFeed;
    public List<SearchHotWords> mHotWords;

    public SearchImages.RecordsBean mRecordsBean;

    public HotCompilationBeanItem hotCompilationBeanItem;

    public HotCompilationBeanItem getHotCompilationBeanItem() {
        return hotCompilationBeanItem;
    }

    public void setHotCompilationBeanItem(HotCompilationBeanItem hotCompilationBeanItem) {
        this.hotCompilationBeanItem = hotCompilationBeanItem;
    }

    public SearchImages.RecordsBean getRecordsBean() {
        return mRecordsBean;
    }

    public void setRecordsBean(SearchImages.RecordsBean recordsBean) {
        mRecordsBean = recordsBean;
    }

    public int type;

    public List<SearchHotWords> getHotWords() {
        return mHotWords;
    }

    /**
     * The parameter shares the field's name mHotWords, so this. is needed here. setRecordsBean's
     * parameter recordsBean differs from mRecordsBean and can assign directly. Both accessor names
     * drop the m prefix.
     */
    public void setHotWords(List<SearchHotWords> mHotWords) {
        this.mHotWords = mHotWords;
    }

    public List<String> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<String> historyList) {
        this.historyList = historyList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
