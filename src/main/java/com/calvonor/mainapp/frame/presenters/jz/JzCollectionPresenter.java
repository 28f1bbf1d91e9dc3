/*
 * Lists the designers of one designer collection by filling in the hooks of ListPagePresenter: the
 * URL, the id parameter, the row class and what to do with each result. requestCollection and
 * requestMoreCollection store the collection id before they start a refresh or a further page, so
 * addParams sends the id of the latest call. Every page goes into section 2 of the view.
 */
package com.calvonor.mainapp.frame.presenters.jz;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.jz.designer.RecommendDesignerBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ListPagePresenter;
import com.calvonor.mainapp.frame.presenters.jz.view.JzCollectionView;

import java.util.List;
import java.util.Map;

/**
 * Pages through the designers of one designer collection into section 2 of the page.
 */
public class JzCollectionPresenter extends ListPagePresenter<RecommendDesignerBean.DesignerListHxAppVosBean> {
    /**
     * Index of the designers section in the view; section 1 holds the collection itself.
     */
    private static final int SECTION_DESIGNERS = 2;
    private final JzCollectionView view;
    /**
     * Set by both request methods just before paging starts; addParams reads it.
     */
    private String collectionId;

    public JzCollectionPresenter(Context context, JzCollectionView view) {
        super(context);
        this.view = view;
    }

    public void requestCollection(String collectionId) {
        this.collectionId = collectionId;
        refresh();
    }

    public void requestMoreCollection(String collectionId) {
        this.collectionId = collectionId;
        loadMore();
    }

    @Override
    protected String url() {
        return HttpConstants.designerCollectionDetailUrl;
    }

    @Override
    protected void addParams(Map<String, Object> params) {
        params.put("id", collectionId);
    }

    @Override
    protected Class<RecommendDesignerBean.DesignerListHxAppVosBean> itemClass() {
        return RecommendDesignerBean.DesignerListHxAppVosBean.class;
    }

    @Override
    protected void onFirstPage(List<RecommendDesignerBean.DesignerListHxAppVosBean> list) {
        // Per the view's contract, appendItems takes the first page and setItems later ones; an
        // empty first page also shows the empty state.
        view.appendItems(SECTION_DESIGNERS, list);
        if (list.isEmpty()) view.showEmptyState();
    }

    @Override
    protected void onMorePage(List<RecommendDesignerBean.DesignerListHxAppVosBean> list) {
        view.setItems(SECTION_DESIGNERS, list);
    }

    @Override
    protected void onHasMore(boolean hasMore) {
        view.setHasMoreData(hasMore);
    }

    @Override
    protected void onFinished(boolean firstPage) {
        if (firstPage) {
            view.finishRefresh();
        } else {
            view.finishLoadMore();
        }
    }

    @Override
    protected void onFailed(boolean firstPage, String code, String message) {
        // After a failed refresh, rows already shown stay; the empty state appears only if the
        // section is null or empty. A failed later page changes nothing here.
        if (firstPage && (view.getItems(SECTION_DESIGNERS) == null || view.getItems(SECTION_DESIGNERS).isEmpty())) {
            view.showEmptyState();
        }
    }
}
