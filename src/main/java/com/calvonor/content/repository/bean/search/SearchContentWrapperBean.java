/*
 * Wraps one search result for display together with optional side data: a RecordsBean, a
 * collection content list, related strings and labels, plus a type int and first and last flags.
 * The fields are independent, and setting one payload does not clear the others, so a reader picks
 * what to read by type or by null checks.
 */
package com.calvonor.content.repository.bean.search;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.content.repository.bean.SearchBriefDetailBean;

import java.util.List;

public class SearchContentWrapperBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    public SearchContent.RecordsBean recordsBean;
    /**
     * Stored only; this class never reads type to decide which payload is set.
     */
    public int type;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String categoryName;

    public List<SearchBriefDetailBean.CollectionDataListBean.ContentListBean> getCollectionListBeans() {
        return collectionListBeans;
    }

    public void setCollectionListBeans(List<SearchBriefDetailBean.CollectionDataListBean.ContentListBean> collectionListBeans) {
        this.collectionListBeans = collectionListBeans;
    }

    public List<SearchBriefDetailBean.CollectionDataListBean.ContentListBean> collectionListBeans;

    public boolean isFirst;

    /**
     * isLast names both a field and this getter. Java keeps fields and methods in separate
     * namespaces, so both compile, and setLast writes the field directly because its parameter is
     * called last.
     */
    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public boolean isLast;

    public List<String> getRelevanceList() {
        return relevanceList;
    }

    public void setRelevanceList(List<String> relevanceList) {
        this.relevanceList = relevanceList;
    }

    public List<String> relevanceList;

    public List<SearchBriefDetailBean.LabelListBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<SearchBriefDetailBean.LabelListBean> labelList) {
        this.labelList = labelList;
    }

    public List<SearchBriefDetailBean.LabelListBean> labelList;

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public SearchContent.RecordsBean getRecordsBean() {
        return recordsBean;
    }

    public void setRecordsBean(SearchContent.RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }



    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
