package com.calvonor.mainapp.business.design.ask.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * Base of the paged list adapters of the design screens: the data rows, plus an empty or error row
 * while the list is empty; a tap on that row asks the listener to load again.
 */
public abstract class BaseAskAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * Asked to load the list again (tap on the error or empty row). Each screen overrides the
     * names it uses.
     */
    public interface ArticleRefreshListener {
        default void onRefresh() {
        }

        default void onLoadMore() {
        }

        default void onReload() {
        }
    }

    protected final RecyclerView recyclerView;
    private ArticleRefreshListener refreshListener;

    public BaseAskAdapter(Context context, RecyclerView recyclerView, List<T> list) {
        super(context, list);
        this.recyclerView = recyclerView;
    }

    public void setRefreshListener(ArticleRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setReloadListener(ArticleRefreshListener listener) {
        this.refreshListener = listener;
    }

    public List<T> getData() {
        return getDataList();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void updateData() {
        notifyDataSetChanged();
    }

    public void showEmpty() {
        showEmptyView();
    }

    public void showLoadError() {
        showErrorView();
    }

    public void showLoadFailed() {
        showErrorView();
    }

    public void showError() {
        showErrorView();
    }

    public void showNetworkError() {
        showErrorView();
    }

    /**
     * The row holder of a data view type.
     */
    protected abstract BaseViewHolder createItemHolder(ViewGroup parent, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = createHolder(parent, viewType);
        if (holder == null) {
            return createItemHolder(parent, viewType);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                    refreshListener.onReload();
                }
            }
        });
        return holder;
    }
}
