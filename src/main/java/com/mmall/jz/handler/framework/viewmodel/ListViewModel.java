package com.mmall.jz.handler.framework.viewmodel;

import androidx.databinding.ObservableBoolean;

/**
 * An observable list of item view models with its paging state. The adapters and bindings watch
 * the list through its list-changed callbacks, and the validity flag (flipped by changeValid after
 * each change) for views bound to the list as a whole, such as an empty view.
 */
public class ListViewModel<ItemViewModel> extends V2ObservableArrayList<ItemViewModel> implements IListViewModel<ItemViewModel> {
    public static final long serialVersionUID = 1L;
    public static final int DEFAULT_PAGE_SIZE = 10;

    public Object mId;
    public final ObservableBoolean mViewModelValid = new ObservableBoolean(true);
    public boolean isRefresh = true;
    public boolean hasMore = true;
    /**
     * When true, every row is wrapped in the layout that shows the end note after the last item.
     */
    public boolean hasEndInfo = true;
    public int pageSize = DEFAULT_PAGE_SIZE;

    public ListViewModel() {
        super();
    }

    @Override
    public Object getId() {
        if (mId == null) {
            mId = new Object();
        }
        return mId;
    }

    @Override
    public void setId(Object id) {
        mId = id;
    }

    @Override
    public ObservableBoolean isValid() {
        return mViewModelValid;
    }

    /**
     * Tells the bindings that watch the validity flag that the list changed.
     */
    public void changeValid() {
        mViewModelValid.notifyChange();
    }

    @Override
    public boolean isRefresh() {
        return isRefresh;
    }

    @Override
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    /**
     * 1 while refreshing, else the page after the full pages already held.
     */
    @Override
    public int getPageNO() {
        return isRefresh ? 1 : size() / getPageSize() + 1;
    }

    @Override
    public int getPageSize() {
        return pageSize > 0 ? pageSize : DEFAULT_PAGE_SIZE;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Where the next page's items start: 0 while refreshing, else after the items held.
     */
    public int getPosition() {
        return isRefresh ? 0 : size();
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean getHasEndInfo() {
        return hasEndInfo;
    }

    public void setHasEndInfo(boolean hasEndInfo) {
        this.hasEndInfo = hasEndInfo;
    }
}
