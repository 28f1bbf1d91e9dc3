/*
 * Shows a two-column staggered feed of market content whose first row is a full-width header,
 * added when the view model is created, holding a banner, a shop list and horizontal case and
 * dynamic lists. MarketPresenterNew fills the shared MarketViewModelNew. The outer adapter reads
 * each item's type from that view model to pick a layout, and binds the header through
 * bindMarketTop and setupTopBinding. Every nested adapter turns clicks into tracking events and
 * screen jumps. A location-success event reloads the market list, refresh scrolls to the top and
 * starts a pull refresh, and updateUI re-notifies the header banner once data is ready. Most
 * methods first call PatchProxy.proxy and, when it reports isSupported, return its result instead
 * of running their own body.
 */
package com.calvonor.content.app.business.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralbetra.im.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.AbsListFragment;
import com.mmall.jz.app.framework.widget.banner.BannerRecyclerAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.widget.Refreshable;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.content.CaseDetailsActivity;
import com.calvonor.content.app.business.content.CaseListActivity;
import com.calvonor.content.app.business.content.ContentTool;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.home.MarketPresenterNew;
import com.calvonor.content.handler.vm.content.ItemCaseViewModel;
import com.calvonor.content.handler.vm.home.ItemMarketNewViewModel;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.handler.vm.home.ItemSubMarketViewModel;
import com.calvonor.content.handler.vm.home.MarketViewModelNew;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.databinding.FragmentMarketNewBinding;
import com.calvonor.mainapp.databinding.ItemMarketTopBinding;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.utils.UserDataUtils;

public class MarketFragmentNew extends AbsListFragment implements Refreshable {
    /**
     * Static redirect passed to every PatchProxy.proxy call in this class, including the calls
     * inside the anonymous adapters and lambdas.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Makes sure the location observer is registered only once per fragment instance. onCreateView
     * runs again each time the view is recreated, and the observer is tied to the fragment's
     * lifecycle rather than the view's, so registering it again would stack observers and reload
     * the list several times per event.
     */
    private boolean locationObserved;

    /**
     * Static bridge called from the outer adapter's onBindViewHolder with MarketFragmentNew.this.
     * It forwards to the instance method setupTopBinding, which wires the header's case and
     * dynamic lists.
     */
    public static void bindMarketTop(MarketFragmentNew fragment, ItemMarketTopBinding binding, ItemMarketNewViewModel itemModel) {
        if (PatchProxy.proxy(new Object[]{fragment, binding, itemModel}, null, changeQuickRedirect, true, 5320, new Class[]{MarketFragmentNew.class, ItemMarketTopBinding.class, ItemMarketNewViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.setupTopBinding(binding, itemModel);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Opens the dialer with the number filled in rather than placing the call, so ACTION_DIAL
     * needs no call permission. A null or empty number does nothing.
     */
    public void dialPhone(String telPhone) {
        if (PatchProxy.proxy(new Object[]{telPhone}, this, changeQuickRedirect, false, 5309, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(telPhone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telPhone));
        // NEW_TASK lets the dial intent start even if the context's task does not fit.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Skips the call when the fragment is detached or no app can handle the dial intent, so
        // startActivity never gets an intent with no target.
        if (getActivity() != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Goes through createMarketPresenter, so getPresenter() can later be cast to
     * MarketPresenterNew, as the location observer does.
     */
    @Override
    public Presenter createPresenter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5315, new Class[0], Presenter.class);
        return proxyResult.isSupported ? (Presenter) proxyResult.result : createMarketPresenter();
    }

    @Override
    public int getLayoutId() {
        // Inflated layout whose FragmentMarketNewBinding exposes the recyclerView used by
        // createListView and getPullLoadMoreRecyclerView.
        return com.calvonor.mainapp.R.layout.fragment_market_new;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5303, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // The flag is set before observe is called, so a second onCreateView on the same instance
        // skips registration.
        if (!locationObserved) {
            locationObserved = true;
            // Observer scoped to the fragment as lifecycle owner, so it stops delivering once the
            // fragment is destroyed.
            LiveEventBus.get("event_location_success", Boolean.class).observe(this, aBoolean -> {
                if (PatchProxy.proxy(new Object[]{aBoolean}, this, changeQuickRedirect, false, 5319, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only a true event reloads. It calls loadMarketList with the fragment's
                // requestTag and an empty parameter map.
                if (aBoolean) {
                    ((MarketPresenterNew) getPresenter()).loadMarketList(requestTag, new java.util.HashMap<>());
                }
            });
        }
        // The base class inflates getLayoutId() and creates the binding, which the other methods
        // read through getBinding().
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The list is built only the first time (listView == null). A recreated view reuses the
        // existing listView and adapter.
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5306, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // 初始化ListView
        if (listView == null) {
            // Returns the binding's recyclerView after applying 5dp side margins.
            listView = createListView();
            listView.setRefreshEnable(true);
            listView.setLoadMoreEnable(true);
            listView.setFooterViewBackgroundColor(R.color.white);
            listView.getRecyclerView().setBackgroundResource(R.color.gray_f9f9f9);
            listView.getRecyclerView().setHasFixedSize(true);
            // Two columns. The array at firstVisibleItems and the full-span header rule both
            // depend on this count.
            listView.setStaggeredGridLayout(2);

            // This cast is valid only because setStaggeredGridLayout has just installed a
            // StaggeredGridLayoutManager.
            final StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) listView.getLayoutManager();
            // GAP_HANDLING_NONE turns off the manager's automatic gap repair, so column gaps left
            // beside the full-span header are fixed by hand in the scroll listener below.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            // 滚动停止且第二项完整可见时重新分配跨度
            listView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 5321, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                    // Has one slot per span. It must grow if the span count set above changes.
                    int[] firstVisibleItems = new int[2];
                    layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                    // Position 0 is the full-span header, so position 1 is the first feed cell.
                    // For example, after scrolling back up with results {1, 2}, the list is idle
                    // and column 0 starts fully at item 1, so the spans are re-laid out and both
                    // columns line up under the header again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1)) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            });
            // The fragment receives both pull-to-refresh and load-more callbacks.
            listView.setOnPullLoadMoreListener(this);
            // The empty view is inflated without a parent, so the list view sets its own layout
            // params.
            listView.setEmptyView(LayoutInflater.from(getActivity()).inflate(getEmptyLayoutId(), null));
            // Attaches the base class's adapter field to the list, which draws from the same view
            // model that createMarketViewModel seeds.
            listView.setAdapter(adapter);
        }
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        // Returns the same view that createListView returns, so the base class and this fragment
        // share one list instance.
        return ((FragmentMarketNewBinding) getBinding()).recyclerView;
    }

    @Override
    public PullLoadMoreRecyclerView createListView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5311, new Class[0], PullLoadMoreRecyclerView.class);
        if (proxyResult.isSupported) {
            return (PullLoadMoreRecyclerView) proxyResult.result;
        }
        // Without a context the margins and clipping are skipped, but the list view is still
        // returned.
        if (getContext() != null) {
            // 5dp of margin on each side of the inner RecyclerView. The parent LinearLayout's
            // clipChildren is then turned off, so children can draw outside their bounds.
            int padding = DeviceUtil.dpToPx(getContext(), 5);
            // Assumes the inner RecyclerView's layout params are MarginLayoutParams. Otherwise
            // this cast throws.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((FragmentMarketNewBinding) getBinding()).recyclerView.getRecyclerView().getLayoutParams();
            params.leftMargin = padding;
            params.rightMargin = padding;
            ((LinearLayout) (((FragmentMarketNewBinding) getBinding()).recyclerView.getRecyclerView().getParent())).setClipChildren(false);
        }
        return ((FragmentMarketNewBinding) getBinding()).recyclerView;
    }

    @Override
    public BaseRecycleViewAdapter<ItemMarketNewViewModel> createAdapter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5308, new Class[0], BaseRecycleViewAdapter.class);
        if (proxyResult.isSupported) {
            return (BaseRecycleViewAdapter<ItemMarketNewViewModel>) proxyResult.result;
        }
        // Adapter over the fragment's own view model list. Position indexes here match
        // ((MarketViewModelNew) getViewModel()).get(position).
        return new BaseRecycleViewAdapter<ItemMarketNewViewModel>((ListViewModel) getViewModel()) {
            @Override
            public int getItemLayoutId(int viewType) {
                // Maps item type to layout: 3 is topic, 1 is video, 4 is the market header, and
                // any other value falls back to the image card.
                if (viewType != 3) {
                    if (viewType == 1) {
                        return com.calvonor.mainapp.R.layout.item_flow_video;
                    }
                    if (viewType == 4) {
                        return com.calvonor.mainapp.R.layout.item_market_top;
                    }
                    return com.calvonor.mainapp.R.layout.item_flow_image;
                } else {
                    return com.calvonor.mainapp.R.layout.item_flow_topic;
                }
            }

            @Override
            public int getItemViewType(int position) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 5322, new Class[]{int.class}, Integer.TYPE);
                // The view type comes from each item's getItemType(), which is how the header
                // seeded with type 4 gets the item_market_top layout.
                return proxyResult.isSupported ? (int) proxyResult.result : ((MarketViewModelNew) MarketFragmentNew.this.getViewModel()).get(position).getItemType();
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 5323, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
                if (proxyResult.isSupported) {
                    return (ViewHolder) proxyResult.result;
                }
                // The base class inflates and binds the layout. Span setup is done only when the
                // holder is placed in a staggered grid.
                ViewHolder holder = super.onCreateViewHolder(parent, viewType);
                if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    // Only the header holder spans both columns. Its shop list gets a vertical
                    // LinearLayoutManager once here, so rebinding does not replace it.
                    if (holder.getItemBinding() instanceof ItemMarketTopBinding) {
                        layoutParams.setFullSpan(true);
                        ((ItemMarketTopBinding) holder.getItemBinding()).shopList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    } else {
                        // Every non-header cell is set explicitly to a single column.
                        layoutParams.setFullSpan(false);
                    }
                }
                return holder;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 5324, new Class[]{ViewHolder.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The base class binds the item's data first, and the extra wiring below is
                // layered on top.
                super.onBindViewHolder(holder, position);
                // Reads the same item from the view model that the base bind used, by the same
                // position.
                ItemMarketNewViewModel itemModel = ((MarketViewModelNew) MarketFragmentNew.this.getViewModel()).get(position);
                if (holder.getItemBinding() instanceof ItemMarketTopBinding) {
                    final ItemMarketTopBinding binding = ((ItemMarketTopBinding) holder.getItemBinding());
                    // Captured by both the banner adapter and the click listener, so both index
                    // the same list.
                    ListViewModel<BannerViewModel> bannerList = itemModel.banner;
                    // A new banner adapter is built on every header bind and replaces the previous
                    // one.
                    binding.banner.setBannerRecyclerAdapter(new BannerRecyclerAdapter(com.calvonor.mainapp.R.layout.banner_layout, bannerList) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position1) {
                            if (PatchProxy.proxy(new Object[]{holder, position1}, this, changeQuickRedirect, false, 5329, new Class[]{ViewHolder.class, int.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            super.onBindViewHolder(holder, position1);
                            // Exposure tracking is attached only once a banner click listener has
                            // been set.
                            if (mOnBannerClickListener != null) {
                                // getPosition turns the banner's adapter position into the index
                                // used for bannerList, and that index feeds the tracking event.
                                int truePosition = getPosition(position1);
                                BuryingPointUtils.create(MarketFragmentNew.class,9926)
                                        .index(truePosition)
                                        .materialId(bannerList.get(truePosition).getMaterialId())
                                        .linkUrl(bannerList.get(truePosition).getLinkUrl())
                                        .bindView(holder.itemView);
                            }
                        }
                    });
                    // Banner tap: sends a tracking event with the material id and link, then opens
                    // the banner's link through CommonJumpUtil.openScheme.
                    binding.banner.setOnBannerClickListener((view, position1, model) -> {
                        if (PatchProxy.proxy(new Object[]{bannerList, position, view, position1, model}, null, changeQuickRedirect, true, 5328, new Class[]{ListViewModel.class, int.class, View.class, int.class, BannerViewModel.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        BuryingPointUtils.create(MarketFragmentNew.class,9545)
                                .materialId(bannerList.get(position1).getMaterialId())
                                .linkUrl(bannerList.get(position1).getLinkUrl())
                                .send();
                        CommonJumpUtil.openScheme(bannerList.get(position1).getLinkUrl());
                    });

                    // Binds the header's title, case list and dynamic list through the static
                    // bridge.
                    bindMarketTop(MarketFragmentNew.this, (ItemMarketTopBinding) holder.getItemBinding(), (ItemMarketNewViewModel) itemModel);
                    ListViewModel<ItemSubMarketViewModel> shopList = itemModel.shopList;
                    // No end-of-list footer inside the nested shop list.
                    shopList.setHasEndInfo(false);
                    // Rebuilt on each header bind over itemModel.shopList, so onItemClick's expand
                    // and collapse changes to that list show up here.
                    BaseRecycleViewAdapter<ItemSubMarketViewModel> shopListAdapter = new BaseRecycleViewAdapter<ItemSubMarketViewModel>(shopList) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 5331, new Class[]{ViewHolder.class, int.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            super.onBindViewHolder(holder, position);
                        }

                        @Override
                        public int getItemLayoutId(int viewType) {
                            return com.calvonor.mainapp.R.layout.item_market;
                        }
                    };
                    binding.shopList.setAdapter(shopListAdapter);
                    // id is the view id of the clicked child, so the switch routes coupon,
                    // parking, phone and card taps.
                    shopListAdapter.setOnItemClickListener((recyclerView, itemView, position1, id) -> {
                        if (PatchProxy.proxy(new Object[]{shopList, recyclerView, itemView, position1, id}, this, changeQuickRedirect, false, 5327, new Class[]{ListViewModel.class, RecyclerView.class, View.class, int.class, long.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Reads the tapped shop from the same shopList the adapter shows, by the
                        // nested adapter position.
                        ItemSubMarketViewModel viewModel = shopList.get(position1);
                        switch ((int) id) {
                            case com.calvonor.mainapp.R.id.tv_coupon_center:
                                BuryingPointUtils.create(MarketFragmentNew.class, 10320).send();
                                // 免费领优惠券
                                LocationBean cityInfo = LoginBlock.getCityInfo();
                                // Falls back to the default location so cityCode always has a
                                // source when no city is stored at login.
                                if (cityInfo == null) {
                                    cityInfo = UserDataUtils.getDefaultLocation();
                                }

                                // The query is appended directly, so couponCenterUrl must already
                                // end with its separator. For example, cityCode "310100", market
                                // number "M1" and out id "O9" give the suffix
                                // "cityId=310100&mallId=M1&marketCode=O9".
                                String url =  HttpConstants.couponCenterUrl + String.format("cityId=%1$s&mallId=%2$s&marketCode=%3$s",
                                        cityInfo.cityCode,
                                        viewModel.getMarketNumber(),
                                        viewModel.getOutMarketId());
                                // Opens the built coupon URL in HtmlActivity with title, url and
                                // tag extras.
                                Intent intent = new Intent(MarketFragmentNew.this.getActivity(), HtmlActivity.class);
                                intent.putExtra("title", "no_title");
                                intent.putExtra("url", url);
                                intent.putExtra("tag", "");
                                MarketFragmentNew.this.startActivity(intent);
                                break;
                            // Parking tap: sends its tracking event, then opens mallCodeIndexUrl
                            // with the shop's market number appended.
                            case com.calvonor.mainapp.R.id.tv_stop:
                                BuryingPointUtils.create(MarketFragmentNew.class, 10319).send();
                                // 停车位
                                HtmlActivity.startWithUrl(HttpConstants.mallCodeIndexUrl + viewModel.getMarketNumber());
                                break;
                            // Phone tap: sends its tracking event, then dialPhone quietly does
                            // nothing when the shop has no number.
                            case com.calvonor.mainapp.R.id.tvTel:
                                BuryingPointUtils.create(MarketFragmentNew.class, 10318).send();
                                //拨打电话
                                dialPhone(viewModel.getMarketTel());
                                break;
                            // Any other id, including the card itself, sends its tracking event
                            // and opens the shop's detail page with its id, name, address and
                            // distance.
                            default:
                                BuryingPointUtils.create(MarketFragmentNew.class, 10317).send();
                                // 点击商铺卡片
                                //跳转至商铺详情
                                MarketDetailActivity.start(viewModel.getOutMarketId(), viewModel.getMallName(), viewModel.getMallAddress(), viewModel.getDistance());
                                break;
                        }
                    });
                } else {
                    // Feed cells get exposure tracking bound to their view. The index counts the
                    // header, so the first feed item reports 1.
                    BuryingPointUtils.create(MarketFragmentNew.class, 9933)
                            .index(position)
                            .contentId(itemModel.getFeedId())
                            .bindView(holder.itemView);
                }
            }
        };
    }

    @Override
    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5307, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Ignored until data has loaded. Otherwise it jumps to the top without animation and
        // starts the pull-refresh animation and load.
        if (isDataReady()) {
            scrollToTopWithoutAnimation();
            listView.autoRefresh();
        }
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5314, new Class[]{Bundle.class}, IViewModel.class);
        // Goes through createMarketViewModel, so getViewModel() can be cast to MarketViewModelNew
        // everywhere in this class.
        return proxyResult.isSupported ? (IViewModel) proxyResult.result : createMarketViewModel(savedInstanceState);
    }

    public MarketPresenterNew createMarketPresenter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5304, new Class[0], MarketPresenterNew.class);
        return proxyResult.isSupported ? (MarketPresenterNew) proxyResult.result : new MarketPresenterNew();
    }

    public MarketViewModelNew createMarketViewModel(Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5305, new Class[]{Bundle.class}, MarketViewModelNew.class);
        if (proxyResult.isSupported) {
            return (MarketViewModelNew) proxyResult.result;
        }
        // The view model starts with the header already in it, before any server data.
        MarketViewModelNew viewModel = new MarketViewModelNew();
        // The outer list shows no end-of-list footer.
        viewModel.setHasEndInfo(false);
        ItemMarketNewViewModel itemViewModel = new ItemMarketNewViewModel();
        // Type 4 selects the item_market_top layout and full span, and makes onItemClick ignore
        // plain taps on this item.
        itemViewModel.setItemType(4);
        // The header sits at index 0, which updateUI's get(0) and the span fix at position 1 rely
        // on.
        viewModel.add(itemViewModel);
        return viewModel;
    }

    private void setupTopBinding(ItemMarketTopBinding binding, final ItemMarketNewViewModel itemModel) {
        if (PatchProxy.proxy(new Object[]{binding, itemModel}, this, changeQuickRedirect, false, 5310, new Class[]{ItemMarketTopBinding.class, ItemMarketNewViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Title tap sends a tracking event and opens the case list for the logged-in city code,
        // with the other two arguments null.
        binding.titleText.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, null, changeQuickRedirect, true, 5318, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            BuryingPointUtils.create(MarketFragmentNew.class, 10314).send();
            // 跳转至案例列表
            CaseListActivity.start4(LoginBlock.getCityCode(), null, null);
        });
        // Recommended cases scroll horizontally inside the header.
        binding.caseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Adapter over itemModel.recommendCases. Both the bind and the click read from that list
        // by position.
        BaseRecycleViewAdapter<ItemCaseViewModel> caseListAdapter = new BaseRecycleViewAdapter<ItemCaseViewModel>(itemModel.recommendCases) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 5333, new Class[]{ViewHolder.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onBindViewHolder(holder, position);
                ItemCaseViewModel viewModel = itemModel.recommendCases.get(position);
                // Exposure tracking per case cell, with its index in the horizontal list and its
                // case id.
                BuryingPointUtils.create(MarketFragmentNew.class, 10313)
                        .index(position)
                        .contentId(viewModel.getCaseId())
                        .bindView(holder.itemView);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return com.calvonor.mainapp.R.layout.item_market_case;
            }
        };
        caseListAdapter.setOnItemClickListener((recyclerView, itemView, position, id) -> {
            if (PatchProxy.proxy(new Object[]{itemModel, recyclerView, itemView, position, id}, null, changeQuickRedirect, true, 5317, new Class[]{ItemMarketNewViewModel.class, RecyclerView.class, View.class, int.class, long.class}, Void.TYPE).isSupported) {
                return;
            }
            ItemCaseViewModel viewModel = itemModel.recommendCases.get(position);
            // Avatar or name opens the designer's profile without a tracking event. Any other part
            // of the cell tracks the case id, then opens case details by that id.
            if (id == com.calvonor.mainapp.R.id.ivAvatar || id == com.calvonor.mainapp.R.id.tvName) {
                UserDetailActivity.startByOpenId(viewModel.getDesigerId());
            } else {
                BuryingPointUtils.create(MarketFragmentNew.class, 10312)
                        .contentId(viewModel.getCaseId())
                        .send();
                // 打开案例详情
                CaseDetailsActivity.launchByFeedId(viewModel.getCaseId());
            }
        });
        binding.caseList.setAdapter(caseListAdapter);
        // Recommended dynamics also scroll horizontally, set up the same way as the case list.
        binding.dynamicList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseRecycleViewAdapter<ItemRecommendViewModel> dynamicListAdapter = new BaseRecycleViewAdapter<ItemRecommendViewModel>(itemModel.recommendDynamics) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 5335, new Class[]{ViewHolder.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onBindViewHolder(holder, position);
                ItemRecommendViewModel viewModel = itemModel.recommendDynamics.get(position);
                // Exposure tracking per dynamic cell, with its index and feed id.
                BuryingPointUtils.create(MarketFragmentNew.class, 10316)
                        .index(position)
                        .contentId(viewModel.getFeedId())
                        .bindView(holder.itemView);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return com.calvonor.mainapp.R.layout.item_market_dynamic;
            }
        };
        dynamicListAdapter.setOnItemClickListener((recyclerView, itemView, position, id) -> {
            if (PatchProxy.proxy(new Object[]{itemModel, recyclerView, itemView, position, id}, null, changeQuickRedirect, true, 5316, new Class[]{ItemMarketNewViewModel.class, RecyclerView.class, View.class, int.class, long.class}, Void.TYPE).isSupported) {
                return;
            }
            ItemRecommendViewModel viewModel = itemModel.recommendDynamics.get(position);
            // Avatar or name opens the poster's profile by openId. Other taps track the feed id,
            // then hand the item to CommonJumpUtil.jumpToDetail.
            if (id == com.calvonor.mainapp.R.id.ivAvatar || id == com.calvonor.mainapp.R.id.tvName) {
                UserDetailActivity.startByOpenId(viewModel.getOpenId());
            } else {
                BuryingPointUtils.create(MarketFragmentNew.class, 10315)
                        .contentId(viewModel.getFeedId())
                        .send();
                CommonJumpUtil.jumpToDetail(viewModel);
            }
        });
        binding.dynamicList.setAdapter(dynamicListAdapter);
    }

    @Override
    public void updateUI(Object... params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 5312, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // The base class updates the list first. Then the header banner is notified so its adapter
        // sees the newly loaded banner items.
        super.updateUI(params);
        // Reads index 0 as the header item, which createMarketViewModel put there.
        if (isDataReady()) {
            ((ItemMarketNewViewModel) ((MarketViewModelNew) getViewModel()).get(0)).banner.notifyChanged();
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, View itemView, int position, long id) {
        if (PatchProxy.proxy(new Object[]{parent, itemView, position, id}, this, changeQuickRedirect, false, 5313, new Class[]{RecyclerView.class, View.class, int.class, long.class}, Void.TYPE).isSupported) {
            return;
        }

        // position is the outer list position, so 0 is the header and later values are feed items.
        final ItemMarketNewViewModel itemModel = ((MarketViewModelNew) getViewModel()).get(position);
        switch ((int) id) {
            case com.calvonor.mainapp.R.id.flMore:
                // 展开/收起
                if (itemModel.isExpanded().get()) {
                    // Collapse: removes entries from index 1 to the end and keeps only the first
                    // shop. For example, 5 shops become 1.
                    int length = itemModel.shopList.size();
                    itemModel.shopList.removeRange(1, length, true);
                    itemModel.setExpanded(false);
                } else {
                    // Expand: appends shopInsertList from index 1 on, which assumes shopList holds
                    // only that first entry at this point. For example, 4 insert entries add 3
                    // after the one shown.
                    int length = itemModel.shopInsertList.size();
                    itemModel.shopList.addAll(itemModel.shopInsertList.subList(1, length), true);
                    itemModel.setExpanded(true);
                }
                break;
            case com.calvonor.mainapp.R.id.ivAvatar:
            case com.calvonor.mainapp.R.id.tvName:
                // Opens the author's profile, passing both the openId and the relation role type.
                CommonJumpUtil.jumpToUserDetail(itemModel.getOpenId(), itemModel.getRelRoleType());
                break;
            case com.calvonor.mainapp.R.id.tvTopics:
                // Opens the topic by issue id, passing whether it is an activity.
                TopicDetailsActivity.launchByFeedId(itemModel.getIssueId(), itemModel.isAct());
                break;
            default:
                // 跳转至详情
                if (itemModel.getItemType() == 4) {
                    return;
                }
                // Opens the feed item's detail, then sends a click event with its content type and
                // list position.
                CommonJumpUtil.jumpToDetail(itemModel);
                BuryingPointUtils.create(MarketFragmentNew.class, 9932)
                        .contentType(ContentTool.getContentType(itemModel.getFeedType()))
                        .index(position)
                        .send();
                break;
        }
    }

    @Override
    public int getEmptyLayoutId() {
        // Inflated once in onViewCreated and handed to the list as its empty view.
        return com.calvonor.mainapp.R.layout.content_empty_view;
    }
}
