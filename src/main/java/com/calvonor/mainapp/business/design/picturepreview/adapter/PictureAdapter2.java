/*
 * Builds the same cells as PictureAdapter, and adds public wrappers to redraw all cells or to
 * switch to the base adapter's empty or error view.
 */
package com.calvonor.mainapp.business.design.picturepreview.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.ImageListBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * Case pictures of the picture browsing grid, with empty and error cells while the list is empty.
 */
public class PictureAdapter2 extends BaseRecyclerAdapter<ImageListBean.RecordsBean> {

    public PictureAdapter2(Context context, List<ImageListBean.RecordsBean> list) {
        super(context, list);
    }

    public List<ImageListBean.RecordsBean> getData() {
        return getDataList();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * Named showNoData here, but it calls the same showEmptyView that GuideArticleAdapter's
     * showEmpty calls.
     */
    public void showNoData() {
        showEmptyView();
    }

    public void showLoadError() {
        showErrorView();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // createHolder is tried first; a null result falls back to a PictureHolder on
        // item_picture.
        BaseViewHolder holder = createHolder(parent, viewType);
        return holder != null ? holder : new PictureHolder(inflateView(R.layout.item_picture, parent));
    }
}
