/*
 * Shows the user's wish list as a vertical list of typed rows and, when there are no wishes, swaps
 * in an empty-state layout filled with recommended goods and recommended images. WishListLoader
 * drives the main content: showData wraps the whole wish list in a single view-type-3 row, paging
 * appends into that same list, and errors or empty results fall through to showEmptyState. The
 * empty state reuses one cached BeanWrapper per view type, created before the two recommendation
 * loaders start, because their callbacks look up their rows by type and fill them in place. The
 * fragment receives WishChangedEvent between initWidget and onDestroy, relays loading dialogs and
 * button state to a parent WishFragment when it has one, and defers reloads requested while it is
 * not visible.
 */
package com.calvonor.mainapp.business.wish;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.decorationcontent.CaseListCallback;
import com.calvonor.mainapp.business.design.decorationcontent.loader.ImageListLoader;
import com.calvonor.mainapp.business.wish.adapter.WishContentAdapter;
import com.calvonor.mainapp.business.wish.adapter.holder.WishListHolder;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.ImageListBean;
import com.calvonor.mainapp.frame.bean.product.ShopGoodsBean;
import com.calvonor.mainapp.frame.bean.wish.WishListBean;
import com.calvonor.mainapp.frame.loader.wish.RecommendGoodsLoader;
import com.calvonor.mainapp.frame.presenter.wish.WishListLoader;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishChangedEvent;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishListCallback;
import com.calvonor.mainapp.frame.utils.TrackUtils;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 心愿单界面
 */
public class WishContentFragment extends BaseFragment {
    private PullToRefreshWithHorFrameLayout refreshLayout;
    private LoadMoreWithHorRecycleView wishRecyclerView;
    private WishContentAdapter contentAdapter;
    private WishListLoader wishPageLoader;
    private ImageListLoader recommendLoader;
    private RecommendGoodsLoader goodsLoader;
    /**
     * Caches one BeanWrapper per view type so the empty-state rows are created once and later only
     * have their data replaced; the recommendation callbacks read types 1 and 2 from here.
     */
    private SparseArray<BeanWrapper> wrappersByType;
    /**
     * Set when a reload is requested while the fragment is hidden, and consumed the next time it
     * becomes visible.
     */
    private boolean pendingReload;
    /**
     * Rows assembled by showData before they are copied into the adapter's list.
     */
    private List<BeanWrapper> contentItems = new ArrayList<>();
    /**
     * The current wish list; after showData it is the loader's list itself, which is also the data
     * of the type-3 row, so appends and removals here change what that row displays.
     */
    private List<WishListBean> wishes = new ArrayList<>();
    /**
     * Empty-state rows, filled on the first showEmptyState call and reused afterwards.
     */
    List cachedItems = new ArrayList();
    //竖直滚动距离
    private int scrollOffset = 0;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_wish_content;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshLayout);
        wishRecyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        contentAdapter = new WishContentAdapter(mContext, contentItems);
        wishRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        wishRecyclerView.setAdapter(contentAdapter);
        wrappersByType = new SparseArray<>();
        // Registered here and unregistered in onDestroy, so onWishEvent can be delivered for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        showDialog();

        wishPageLoader = new WishListLoader(mContext, new WishListCallback() {
            @Override
            public void onWishContentChanged(boolean hasWishContent) {
                // Lets the parent update its message icon from whether any wish content exists.
                WishFragment wishFragment = (WishFragment) getParentFragment();
                if (wishFragment != null) {
                    wishFragment.refreshMessageIcon(hasWishContent);
                }
            }

            @Override
            public void showData(List<WishListBean> datas) {
                contentItems.clear();
                // Keeps the loader's list object, not a copy, so later appendData and remove calls
                // act on the list the row shows.
                wishes = datas;

                BaseFragment parentFragment = (BaseFragment) getParentFragment();
                if (parentFragment != null && parentFragment instanceof WishFragment) {
                    WishFragment fragment = (WishFragment) parentFragment;
                    if (wishes != null && wishes.size() > 0) {
                        fragment.setAddButtonVisible(true);
                    } else {
                        fragment.setAddButtonVisible(false);
                    }
                }

                // All wishes go into one row of view type 3; a null or empty list switches to the
                // empty state instead.
                if (wishes != null && wishes.size() > 0) {
                    BeanWrapper wrapper = new BeanWrapper();
                    wrapper.viewType = 3;
                    wrapper.data = wishes;
                    contentItems.add(wrapper);
                    contentAdapter.getData().clear();
                    contentAdapter.getData().addAll(contentItems);
                    contentAdapter.notifyDataSetChanged();

                    TrackUtils.trackPage(mContext.getClass().getName(), mContext.getClass().getName(), "2286");
                } else {
                    showEmptyState();
                }
            }

            @Override
            public void appendData(List<WishListBean> datas) {
                if (datas != null) {
                    // Adds into the shared list held by the type-3 row, so a notify is enough to
                    // show the new page; a null page changes nothing.
                    wishes.addAll(datas);
                    contentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onLoadFinished() {
                dismissDialog();
            }

            @Override
            public void setHasMore(boolean enable) {
                wishRecyclerView.setHasLoadMore(enable);
            }

            @Override
            public void onLoadMoreFinished() {
                wishRecyclerView.loadMoreComplete();
            }

            @Override
            public void onLoadError() {
                showEmptyState();
            }
        });
        // The fixed argument 0L is used for the first load, for refreshes and for paging alike.
        wishPageLoader.load(0L);

        goodsLoader = new RecommendGoodsLoader(mContext, new LoadMoreView<ShopGoodsBean>() {
            @Override
            public void showData(List<ShopGoodsBean> datas) {
                // The type-1 row is created by showEmptyState before this loader starts, so the
                // lookup finds it; an empty result sets its data to null.
                BeanWrapper wrapper = wrappersByType.get(1);
                if (datas != null && datas.size() > 0) {
                    wrapper.data = datas;
                } else {
                    wrapper.data = null;
                }
                contentAdapter.notifyDataSetChanged();
            }

            @Override
            public void appendData(List<ShopGoodsBean> datas) {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void setHasMore(boolean enable) {

            }

            @Override
            public void onLoadMoreFinished() {

            }

            @Override
            public void onLoadError() {

            }
        });

        recommendLoader = new ImageListLoader(mContext, new CaseListCallback<ImageListBean.RecordsBean>() {
            @Override
            public void onListLoaded(List<ImageListBean.RecordsBean> datas) {
                List<WishListBean> wishs = null;
                if (datas != null && datas.size() > 0) {
                    wishs = new ArrayList<>();
                    // At most four images are shown, e.g. 7 records give 4 wishes and 3 records
                    // give 3.
                    int size = (datas.size() >= 4) ? 4 : datas.size();

                    for (int i = 0; i < size; i++) {
                        ImageListBean.RecordsBean image = datas.get(i);

                        WishListBean wish = new WishListBean();
                        // Each image is converted into a WishListBean with objType 2 so the same
                        // wish row can render it.
                        wish.objKey = image.getId() + "";
                        wish.objType = 2;
                        wish.objTitle = image.getImageDesc();
                        wish.objPic = image.getImageUrl();
                        // Height plus half, divided by width, e.g. height 600 and width 400 give
                        // 600.5 / 400 = 1.50125.
                        wish.objRatio = (image.getHeight() + 0.5f) / image.getWidth();

                        // Space and style are joined with a comma and replace the description as
                        // the title, e.g. "Bedroom" and "Modern" give "Bedroom,Modern"; with
                        // neither present the image description stays.
                        List<String> spaceStyles = new ArrayList<>();
                        if (!TextUtils.isEmpty(image.getSpace())) {
                            spaceStyles.add(image.getSpace());
                        }
                        if (!TextUtils.isEmpty(image.getStyle())) {
                            spaceStyles.add(image.getStyle());
                        }

                        if (spaceStyles.size() > 0) {
                            StringBuffer buf = new StringBuffer();
                            for (int index = 0; index < spaceStyles.size(); index++) {
                                buf.append(spaceStyles.get(index));
                                if (index != spaceStyles.size() - 1) {
                                    buf.append(",");
                                }
                            }
                            wish.objTitle = buf.toString();
                        }
                        wishs.add(wish);
                    }
                }

                // When no images arrive, wishs stays null, which clears the type-2 row's data.
                BeanWrapper wrapper = wrappersByType.get(2);
                wrapper.data = wishs;
                contentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onMoreListLoaded(List<ImageListBean.RecordsBean> datas) {
            }

            @Override
            public void onHasMore(boolean enable) {
            }

            @Override
            public void onLoadStart() {
            }

            @Override
            public void onLoadEnd() {
            }

            @Override
            public void onLoadMoreEnd() {
            }

            @Override
            public void onLoadFailed() {

            }

            @Override
            public void onNoData() {

            }
        });
    }

    /**
     * 展示空数据提示界面
     */
    private void showEmptyState() {
        TrackUtils.trackPage(mContext.getClass().getName(), mContext.getClass().getName(), "2283");
        contentAdapter.getData().clear();
        // Wrappers for types 0 to 2 are created only on the first call; later calls re-add the
        // same three objects after clearing, with type 0 keeping "empty" and types 1 and 2 keeping
        // their last recommendation data until the loaders replace it.
        if (cachedItems.size() == 0) {
            cachedItems.add(obtainWrapper(0, "empty"));
            cachedItems.add(obtainWrapper(1, null));
            cachedItems.add(obtainWrapper(2, null));
        }
        contentAdapter.getData().addAll(cachedItems);
        contentAdapter.notifyDataSetChanged();

        // Both recommendation loads start after the wrappers exist, because their callbacks fetch
        // rows 1 and 2 from wrappersByType without a null check.
        recommendLoader.load((SparseArray) null);

        goodsLoader.load();

        BaseFragment parentFragment = (BaseFragment) getParentFragment();
        if (parentFragment != null && parentFragment instanceof WishFragment) {
            ((WishFragment) parentFragment).setAddButtonVisible(false);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh reloads from the start; the refresh indicator is closed right
                // after the load is started, not when it finishes.
                wishPageLoader.load(0L);
                refreshLayout.refreshComplete();
            }
        });
        wishRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops while an item menu is open, the static menu held by
                // WishListHolder is hidden and cleared, so an open menu does not stay visible
                // after the list moves.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && !WishListHolder.menuHidden
                        && WishListHolder.menuView != null) {
                    WishListHolder.menuView.setVisibility(View.GONE);
                    WishListHolder.menuView = null;

                    scrollOffset = 0;
                    WishListHolder.menuHidden = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Holds only the latest scroll delta, and is reset to 0 when a menu is closed.
                scrollOffset = dy;
            }
        });
        wishRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                wishPageLoader.loadMore(0L);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishEvent(WishChangedEvent event) {
        // Only type 3 events are handled; event.target is removed from the shared wish list, and
        // if that empties it the parent's button and icon are cleared and the empty state is
        // shown.
        if (event.type == 3) {
            if (wishes != null) {
                wishes.remove(event.target);
            }
            contentAdapter.notifyDataSetChanged();

            BaseFragment parentFragment = (BaseFragment) getParentFragment();
            // The empty state here is shown only when the parent is a WishFragment.
            if (parentFragment != null && parentFragment instanceof WishFragment) {
                WishFragment fragment = (WishFragment) parentFragment;
                if (wishes != null && wishes.size() > 0) {
                    fragment.setAddButtonVisible(true);
                } else {
                    fragment.setAddButtonVisible(false);
                    fragment.refreshMessageIcon(false);
                    showEmptyState();
                }
            }
        }
    }

    /**
     * Returns the cached wrapper for the type with its data overwritten, or creates, caches and
     * returns a new one, so each type has exactly one wrapper object.
     */
    private BeanWrapper obtainWrapper(int type, Object data) {
        BeanWrapper wrapper = null;
        if (wrappersByType.get(type) != null) {
            wrapper = wrappersByType.get(type);
            wrapper.data = data;
        } else {
            wrapper = new BeanWrapper();
            wrapper.viewType = type;
            wrapper.data = data;
            wrappersByType.put(type, wrapper);
        }
        return wrapper;
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        // When hidden, the reload is postponed by setting pendingReload instead of loading now.
        if (getUserVisibleHint()) {
            showDialog();
            wishPageLoader.load(0L);
        } else {
            pendingReload = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Runs the postponed reload once and clears the flag so later visibility changes do not
        // reload again.
        if (isVisibleToUser && pendingReload) {
            showDialog();
            wishPageLoader.load(0L);
            pendingReload = false;
        }
    }

    @Override
    public void showDialog() {
        // Delegates to the parent WishFragment so one dialog covers parent and child; otherwise
        // the base dialog is used.
        if (getParentFragment() != null && getParentFragment() instanceof WishFragment) {
            ((WishFragment) getParentFragment()).showDialog();
        } else {
            super.showDialog();
        }
    }

    @Override
    public void dismissDialog() {
        if (getParentFragment() != null && getParentFragment() instanceof WishFragment) {
            ((WishFragment) getParentFragment()).dismissDialog();
        } else {
            super.dismissDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
