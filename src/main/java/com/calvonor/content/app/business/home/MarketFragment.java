/*
 * Shows a two-column staggered feed whose full-width top item holds a banner carousel and a
 * scrolling marquee of city info rows. The presenter reloads data when a location-success event
 * arrives or on a pull to refresh, and the adapter picks a layout per item type. Scrolling adds up
 * the vertical distance, and the deepest point reached is reported each time the fragment stops.
 * Banner, feed and marquee items send exposure and click analytics events, and marquee rows the
 * user closes are saved under "market_info_list" so later builds leave them out.
 */
package com.calvonor.content.app.business.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralbetra.im.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.AbsListFragment;
import com.mmall.jz.app.framework.widget.banner.BannerRecyclerAdapter;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.widget.Refreshable;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.app.business.content.ContentTool;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.home.MarketPresenter;
import com.calvonor.content.handler.vm.home.ItemMarketViewModel;
import com.calvonor.content.handler.vm.home.MarketViewModel;
import com.calvonor.mainapp.databinding.FragmentMarketBinding;
import com.calvonor.mainapp.databinding.ItemMarketMarqueeBinding;
import com.calvonor.mainapp.databinding.ItemMarketTopPilotBinding;
import com.calvonor.mainapp.frame.view.marqueen.MarqueeFactory;
import com.calvonor.mainapp.frame.view.marqueen.MarqueeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MarketFragment extends AbsListFragment implements Refreshable {

    /**
     * scrollY is the running sum of vertical scroll deltas and maxScrollY the largest value it has
     * reached, so scrolling down 300 and back up 100 leaves 200 and 300. Nothing in this class
     * resets either value.
     */
    public int scrollY, maxScrollY;

    @Override
    public MarketPresenter createPresenter() {
        return new MarketPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The observer is tied to this fragment's lifecycle and is registered again on each
        // onCreateView call. It reloads only when the payload is true, using the request tag
        // inherited from the parent class.
        LiveEventBus.get("event_location_success", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                ((MarketPresenter) getPresenter()).refresh(requestTag);
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public int getLayoutId() {
        return com.calvonor.mainapp.R.layout.fragment_market;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends the deepest scroll offset reached so far each time the fragment stops.
        BuryingPointUtils.create(MarketFragment.class, 10589).trackScrollDistance(maxScrollY);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Setup runs only while the inherited field is still null, so a later onViewCreated call
        // does not add the scroll listener, empty view or adapter a second time.
        if (pullLoadMoreRecyclerView == null) {
            // 父类属性初始化
            pullLoadMoreRecyclerView = getPullLoadMoreRecyclerView();
            pullLoadMoreRecyclerView.setRefreshEnable(true);
            pullLoadMoreRecyclerView.setLoadMoreEnable(true);
            pullLoadMoreRecyclerView.setFooterViewBackgroundColor(com.ralbetra.im.R.color.white);
            pullLoadMoreRecyclerView.getRecyclerView().setBackgroundResource(R.color.gray_f9f9f9);
            pullLoadMoreRecyclerView.getRecyclerView().setHasFixedSize(true);

            pullLoadMoreRecyclerView.setStaggeredGridLayout(2);
            final StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) pullLoadMoreRecyclerView.getLayoutManager();
            // With GAP_HANDLING_NONE the manager no longer moves items between columns to close
            // gaps by itself. The scroll listener below does that by hand when scrolling stops.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            pullLoadMoreRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // findFirstCompletelyVisibleItemPositions fills one slot per span, so the
                    // array length must be at least the span count of 2 set above.
                    int[] first = new int[2];
                    layoutManager.findFirstCompletelyVisibleItemPositions(first);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // When scrolling stops and item 1 is the first fully visible item in
                        // either column, the column assignments are dropped so the next layout
                        // rebuilds them.
                        if (first[0] == 1 || first[1] == 1) {
                            layoutManager.invalidateSpanAssignments();
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull
                        RecyclerView recyclerView, int dx, int dy) {
                   super.onScrolled(recyclerView, dx, dy);
                    // dy is positive when scrolling toward later items and negative when scrolling
                    // back.
                    scrollY += dy;
                    maxScrollY = Math.max(maxScrollY, scrollY);
                }
            });
            pullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
            // The empty view is inflated with no parent and handed to the list widget, which hosts
            // it.
            pullLoadMoreRecyclerView.setEmptyView(LayoutInflater.from(getActivity()).inflate(getEmptyLayoutId(), null));
            pullLoadMoreRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public int getEmptyLayoutId() {
        return com.calvonor.mainapp.R.layout.content_empty_view;
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        // When a context exists, adds 5dp left and right margins to the inner RecyclerView and
        // turns off clipping on its parent, which must be a LinearLayout for the cast. The
        // binding's list widget is returned even without a context.
        if (getContext() != null) {
            int margin = DeviceUtil.dpToPx(getContext(), 5f);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((FragmentMarketBinding) getBinding()).recyclerView.getRecyclerView().getLayoutParams();
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            ((LinearLayout) ((FragmentMarketBinding) getBinding()).recyclerView.getRecyclerView().getParent()).setClipChildren(false);
        }
        return ((FragmentMarketBinding) getBinding()).recyclerView;
    }

    @Override
    public BaseRecycleViewAdapter<ItemMarketViewModel> createAdapter() {
        return new BaseRecycleViewAdapter<ItemMarketViewModel>((ListViewModel) getViewModel()) {
            @Override
            public int getItemViewType(int position) {
                // The view type is the item's own type, and getItemLayoutId below turns that same
                // value into a layout.
                return ((MarketViewModel) MarketFragment.this.getViewModel()).get(position).getItemType();
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Holders are created per view type, so full span is set both ways: on for the top
                // pilot binding so it covers both columns, off for every other binding.
                if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    if (holder.getItemBinding() instanceof ItemMarketTopPilotBinding) {
                        layoutParams.setFullSpan(true);
                    } else {
                        layoutParams.setFullSpan(false);
                    }
                }
                return holder;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ItemMarketViewModel item = ((MarketViewModel) MarketFragment.this.getViewModel()).get(position);

                if (holder.getItemBinding() instanceof ItemMarketTopPilotBinding) {
                    ItemMarketTopPilotBinding binding = (ItemMarketTopPilotBinding) holder.getItemBinding();
                    // The banner list is captured once and used by both the carousel adapter and
                    // the click listener, which index into it.
                    final ListViewModel<BannerViewModel> banners = item.banner;
                    binding.banner.setBannerRecyclerAdapter(new BannerRecyclerAdapter(com.calvonor.mainapp.R.layout.banner_layout, banners) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            // Exposure is tracked only while a banner click listener is set.
                            // getPosition converts the holder position into the index used to read
                            // banners.
                            if (mOnBannerClickListener != null) {
                                int index = getPosition(position);
                                BuryingPointUtils.create(MarketFragment.class, 10591)
                                        .position(index)
                                        .resourceId(banners.get(index).getMaterialId())
                                        .linkUrl(banners.get(index).getLinkUrl())
                                        .trackExposure(holder.itemView);
                            }
                        }
                    });

                    // p indexes banners. The click event is sent before the link scheme is opened.
                    binding.banner.setOnBannerClickListener((view, p, bannerModel) -> {
                        BuryingPointUtils.create(MarketFragment.class, 10590)
                                .resourceId(banners.get(p).getMaterialId())
                                .linkUrl(banners.get(p).getLinkUrl())
                                .send();
                        CommonJumpUtil.openScheme(banners.get(p).getLinkUrl());
                    });

                    // The marquee is rebuilt each time the top item is bound.
                    attachMarquee(item, binding.frame);
                } else {
                    BuryingPointUtils utils = BuryingPointUtils.create(MarketFragment.class, 10595);
                    // For feed type 20 the event carries the ad resource id and link. Every other
                    // feed type carries the feed id instead.
                    if (item.getFeedType() == 20) {
                        utils.resourceId(item.getAdResourceId());
                        utils.linkUrl(item.getLinkUrl());
                    } else {
                        utils.feedId(item.getFeedId());
                    }
                    utils.contentType(ContentTool.getContentType(item.getFeedType()));
                    utils.position(position);
                    utils.trackExposure(holder.itemView);
                }
            }

            @Override
            public int getItemLayoutId(int viewType) {
                // Type 1 maps to the video layout, 20 to the ad layout and TYPE_TOP to the top
                // pilot layout. Any other value falls through to the image layout.
                if (viewType == 1) {
                    return com.calvonor.mainapp.R.layout.item_flow_video;
                }
                if (viewType == 20) {
                    return com.calvonor.mainapp.R.layout.item_flow_ad;
                }
                if (viewType == MarketViewModel.TYPE_TOP) {
                    return com.calvonor.mainapp.R.layout.item_market_top_pilot;
                }
                return com.calvonor.mainapp.R.layout.item_flow_image;
            }
        };
    }

    /**
     * 回到顶部并刷新
     */
    @Override
    public void refresh() {
        // Does nothing before the view exists, because pullLoadMoreRecyclerView is still unset
        // then.
        if (isViewCreated()) {
            scrollToTopWithoutAnimation();
            pullLoadMoreRecyclerView.autoRefresh();
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        // Positions at or beyond the model size are ignored, and clicks on the top item are
        // ignored as well.
        if (position < ((MarketViewModel) getViewModel()).size()) {
            ItemMarketViewModel item = ((MarketViewModel) getViewModel()).get(position);
            if (item.getItemType() == MarketViewModel.TYPE_TOP) {
                return;
            }

            // The id argument carries the resource id of the clicked child view. Avatar and name
            // open the user page, the topic label opens the topic, and anything else counts as a
            // click on the card.
            switch ((int) id) {
                case com.calvonor.mainapp.R.id.ivAvatar:
                case com.calvonor.mainapp.R.id.tvName: {
                    CommonJumpUtil.jumpToUserDetail(item.getOpenId(), item.getRelRoleType());
                    break;
                }
                case com.calvonor.mainapp.R.id.tvTopics: {
                    TopicDetailsActivity.launchByFeedId(item.getIssueId(), item.isAct());
                    break;
                }
                default: {
                    BuryingPointUtils utils = BuryingPointUtils.create(MarketFragment.class, 10594);
                    utils.contentType(ContentTool.getContentType(item.getFeedType()))
                            .position(position);
                    // This branch tests the item type against 20, while the exposure code above
                    // tests the feed type.
                    if (item.getItemType() == 20) {
                        utils.resourceId(item.getAdResourceId());
                    } else {
                        utils.feedId(item.getFeedId());
                    }
                    utils.send();

                    CommonJumpUtil.jumpToDetail(item);
                    break;
                }
            }
        }
    }

    @Override
    public MarketViewModel createViewModel(Bundle savedInstanceState) {
        final MarketViewModel viewModel = new MarketViewModel();
        viewModel.setHasEndInfo(false);
        return viewModel;
    }

    /**
     * 展示轮播文字
     *
     * @param item  模型
     * @param frame 挂载
     */
    private void attachMarquee(ItemMarketViewModel item, FrameLayout frame) {
        // The frame is cleared only when a marquee was built, so a null result leaves the old
        // children in place.
        MarqueeView marquee = buildMarquee(item, frame);
        if (marquee != null) {
            frame.removeAllViews();
            frame.addView(marquee);
        }
    }

    /**
     * 构建轮播文字
     * 没有数据的时候返回 null
     * 用户关闭过的信息会被隐藏
     *
     * @param viewModel 模型
     */
    private MarqueeView buildMarquee(ItemMarketViewModel viewModel, FrameLayout frame) {
        // A marquee is returned whenever cityInfo was non-empty before filtering, even if every
        // entry is then hidden and the data list ends up empty. Hidden entries are removed from
        // viewModel.cityInfo itself, so the model shrinks for every later reader.
        MarqueeView marquee = null;
        final List<String> hideList = Repository.getList("market_info_list");
        if (CollectionUtils.isNotEmpty(viewModel.cityInfo)) {
            List<View> list = new ArrayList<>();
            // Rows are inflated ahead of time, so the factory hands each view back unchanged and
            // maps each position to itself.
            final MarqueeFactory<View> factory = new MarqueeFactory<View>(MarketFragment.this.getContext()) {
                @Override
                public View generateItemView(int position, View data) {
                    return data;
                }

                @Override
                public int mapIndex(int position) {
                    return position;
                }
            };
            marquee = new MarqueeView(MarketFragment.this.getContext(), null);
            marquee.setMarqueeFactory(factory);
            // Removing through the iterator avoids the ConcurrentModificationException that
            // calling cityInfo.remove inside a for-each loop would raise.
            Iterator<BannerViewModel> iterator = viewModel.cityInfo.iterator();
            while (iterator.hasNext()) {
                if (hideList.contains(String.valueOf(iterator.next().getMaterialId()))) {
                    iterator.remove();
                }
            }
            // count is taken after filtering, so index i in cityInfo matches row i in list and the
            // position passed to the item click listener below.
            int count = viewModel.cityInfo.size();
            for (int i = 0; i < count; i++) {
                final BannerViewModel banner = viewModel.cityInfo.get(i);
                // Each row is inflated straight into the marquee with attachToParent true and is
                // also collected into list, which becomes the factory's data.
                final ItemMarketMarqueeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(MarketFragment.this.getContext()), com.calvonor.mainapp.R.layout.item_market_marquee, marquee, true);
                binding.setVariable(1, banner);
                // Posting delays the work until the subtitle has been laid out, so getLayout
                // returns a layout. The work reads the ellipsis count on the last line.
                binding.subtitle.post(new Runnable() {
                    @Override
                    public void run() {
                        Layout layout = binding.subtitle.getLayout();
                        int index = layout.getLineCount();
                        index -= 1;
                        int lineEnd = layout.getEllipsisCount(index);
                        if (lineEnd > 0) {
                            // If the text has 50 characters and 10 are ellipsized, endIndex is 40.
                            // The kept part is 36 characters plus "…" (37), and appending "[详情]"
                            // gives 41. The color span then covers positions 37 to 41, the four
                            // characters of the suffix. subSequence needs endIndex to be at least
                            // 4.
                            int endIndex = binding.subtitle.getText().length() - lineEnd;
                            String begin = binding.subtitle.getText().subSequence(0, endIndex - 4) + "…";
                            String url = begin + "[详情]";
                            SpannableString spannableString = new SpannableString(url);
                            ForegroundColorSpan solidColorSpan = new ForegroundColorSpan(Color.parseColor("#2763A6"));
                            spannableString.setSpan(solidColorSpan, begin.length(), begin.length() + 4, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                            binding.subtitle.setText(spannableString);
                        }
                    }
                });

                final MarqueeView finalMarquee = marquee;
                // Closing a row saves its material id to the hide list and drops its view from
                // list. If no rows remain, the marquee stops and showMsg is cleared. Otherwise the
                // frame is rebuilt, and the new build filters cityInfo again with the updated hide
                // list.
                binding.setVariable(2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == com.calvonor.mainapp.R.id.close) {
                            hideList.add(String.valueOf(banner.getMaterialId()));
                            list.remove(binding.getRoot());
                            Repository.save("market_info_list", hideList);
                            if (CollectionUtils.isEmpty(list)) {
                                finalMarquee.stop();
                                viewModel.showMsg.set(false);
                            } else {
                                viewModel.showMsg.set(true);
                                frame.removeAllViews();
                                MarqueeView sMarquee = buildMarquee(viewModel, frame);
                                if (sMarquee != null) {
                                    frame.addView(sMarquee);
                                }
                            }
                        }
                    }
                });
                // Rows are added in cityInfo order, which keeps list positions aligned with model
                // indices.
                list.add(binding.getRoot());
            }
            factory.setData(list);
            marquee.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // cityInfo can shrink after a row is closed, so the position is checked before
                    // indexing.
                    if (position < viewModel.cityInfo.size()) {
                        BuryingPointUtils.create(MarketFragment.class, 10592)
                                .resourceId(viewModel.cityInfo.get(position).getMaterialId())
                                .linkUrl(viewModel.cityInfo.get(position).getLinkUrl())
                                .send();
                        CommonJumpUtil.openScheme(viewModel.cityInfo.get(position).getLinkUrl());
                    }
                }
            });
        }
        return marquee;
    }
}
