/*
 * Shows the followed-content feed as a pull-to-refresh list, backed by AttentionViewModel for data
 * and AttentionPresenter for server calls. Each row's type picks one of three layouts: a
 * horizontal strip of followed users (type 1), a horizontal strip of talents with a follow button
 * (type 2), or a feed card (any other type) with paged images, a like/share/comment bar and
 * expandable text. Row clicks go through onItemClick, which opens user pages, the comment popup or
 * a topic, removes a feed through the presenter, or calls openFeedDetail to open a detail screen
 * chosen by feed type. Two LiveEventBus subscriptions registered in onViewCreated keep the list in
 * step with follow changes and with refresh requests from elsewhere. Most interactions also send a
 * statistics event through BuryingPointUtils.
 */
package com.calvonor.content.app.business.home;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.adapter.OnItemClickListener;
import com.mmall.jz.app.framework.fragment.AbsListFragment;
import com.mmall.jz.handler.framework.presenter.OnCallBackListener;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.widget.Refreshable;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.commentmodule.BottomPopuCommentActivity;
import com.calvonor.content.app.business.content.CaseDetailsActivity;
import com.calvonor.content.app.business.content.ContentTool;
import com.calvonor.content.app.business.content.GraphicDetailsActivity;
import com.calvonor.content.app.business.mine.MyFollowedUserActivity;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.app.business.video.VideoListActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.home.AttentionPresenter;
import com.calvonor.content.handler.vm.home.AttentionViewModel;
import com.calvonor.content.handler.vm.home.ItemAttentionViewModel;
import com.calvonor.content.handler.vm.home.ItemTalentViewModel;
import com.calvonor.content.handler.vm.home.ItemUserViewModel;
import com.calvonor.content.handler.vm.home.UserOperationViewModel;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.content.widget.textview.attext.OnGlobalLayoutListenerByEllipsize;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.FragmentAttentionBinding;
import com.calvonor.mainapp.databinding.ItemAttentionLayoutBinding;
import com.calvonor.mainapp.databinding.ItemAttentionListBinding;
import com.calvonor.mainapp.databinding.ItemTalentListBinding;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;

import java.util.ArrayList;

/**
 * Works as a Refreshable, so callers can scroll it to the top and reload through refresh().
 */
public class AttentionFragment extends AbsListFragment implements Refreshable {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.content_empty_view;
    }

    @Override
    public Presenter createPresenter() {
        // Delegates to createAttentionPresenter. Every later getPresenter() cast in this class
        // assumes the result is an AttentionPresenter.
        return createAttentionPresenter();
    }

    public AttentionPresenter createAttentionPresenter() {
        return new AttentionPresenter();
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        // The cast holds only while getLayoutId returns fragment_attention, whose generated
        // binding is FragmentAttentionBinding.
        return ((FragmentAttentionBinding) getBinding()).recyclerView;
    }

    @Override
    public BaseRecycleViewAdapter<ItemAttentionViewModel> createAdapter() {
        // The adapter reads its rows straight from the AttentionViewModel, which acts as the list.
        // getItemViewType, onBindViewHolder and onItemClick all index into it by adapter position.
        final BaseRecycleViewAdapter<ItemAttentionViewModel> adapter = new BaseRecycleViewAdapter<ItemAttentionViewModel>((AttentionViewModel) getViewModel()) {
            @Override
            public int getItemLayoutId(int viewType) {
                // View type 1 maps to the followed-user strip and 2 to the talent strip. Type 0
                // and any other value fall through to the feed card layout.
                if (viewType == 1) {
                    return R.layout.item_attention_list;
                } else if (viewType == 2) {
                    return R.layout.item_talent_list;
                }
                return R.layout.item_attention_layout;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The row model is looked up again by position, so the bound data always comes
                // from the current list contents and not from what the holder last showed.
                ItemAttentionViewModel model = ((AttentionViewModel) AttentionFragment.this.getViewModel()).get(position);
                ViewDataBinding binding = holder.getItemBinding();
                if (binding instanceof ItemAttentionListBinding) {
                    final ItemAttentionListBinding itemAttentionListBinding = (ItemAttentionListBinding) binding;
                    // A layout manager and a fresh child adapter are created on every bind. A
                    // recycled strip therefore always shows the mUserViewModels of the row now
                    // being bound, and the click lambda captures that same list.
                    itemAttentionListBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(AttentionFragment.this.getContext(), RecyclerView.HORIZONTAL, false));
                    itemAttentionListBinding.mRecyclerView.setHasFixedSize(true);
                    final ListViewModel mUserViewModels = model.mUserViewModels;
                    BaseRecycleViewAdapter<ItemUserViewModel> baseRecycleViewAdapter = new BaseRecycleViewAdapter<ItemUserViewModel>(mUserViewModels) {
                        @Override
                        public int getItemLayoutId(int viewType) {
                            return R.layout.item_sub_attention;
                        }

                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                        }
                    };
                    //关注人列表子项点击事件
                    baseRecycleViewAdapter.setOnItemClickListener((recyclerView, itemView, itemPosition, id) -> {
                        // itemPosition indexes this row's own user list, not the outer feed list.
                        ItemUserViewModel itemUserViewModel = (ItemUserViewModel) mUserViewModels.get(itemPosition);
                        String openId = itemUserViewModel.getOpenId();
                        CommonJumpUtil.jumpToUserDetail(openId, itemUserViewModel.getRelRoleType());
                        // Opening a user clears that user's new-content marker, so the marker
                        // disappears once the user's page has been visited.
                        if (itemUserViewModel.hasNew.get()) {
                            itemUserViewModel.hasNew.set(false);
                        }
                        // Which statistics id is sent depends on the view model's isAttention
                        // flag: 8963 when it is true, 9005 otherwise.
                        if (((AttentionViewModel) AttentionFragment.this.getViewModel()).isAttention()) {
                            BuryingPointUtils.create(AttentionFragment.class, 8963)
                                    .setOpenId(openId)
                                    .send();
                        } else {
                            BuryingPointUtils.create(AttentionFragment.class, 9005)
                                    .setOpenId(openId)
                                    .send();
                        }
                    });
                    itemAttentionListBinding.mRecyclerView.setAdapter(baseRecycleViewAdapter);
                } else if (binding instanceof ItemAttentionLayoutBinding) {
                    final ItemAttentionLayoutBinding itemAttentionBinding = (ItemAttentionLayoutBinding) binding;
                    //关注item图片列表
                    final ItemAttentionViewModel attentionModel = model;
                    final ListViewModel imageViewModels = model.mImageViewModels;
                    // A tap on any image opens the whole feed detail. It uses the outer row
                    // position, not imagePosition, so every image in a card leads to the same
                    // screen.
                    AttentionImagesAdapter adapter = new AttentionImagesAdapter(AttentionFragment.this.getContext(), imageViewModels);
                    adapter.setOnItemImageClickListener((imagePosition) -> {
                        openFeedDetail(attentionModel, position);
                    });
                    itemAttentionBinding.pager.setAdapter(adapter);
                    // The pager is reused across binds, so old page listeners are cleared first.
                    // Otherwise listeners from earlier binds would keep writing the indicator text
                    // of rows no longer shown. The indicator is bound after the clear so that its
                    // own binding is not wiped out.
                    itemAttentionBinding.pager.clearOnPageChangeListeners();
                    itemAttentionBinding.imagesIndicator.bindViewPager(itemAttentionBinding.pager);
                    //注册ViewPager的页码改变监听事件
                    itemAttentionBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Turns the zero-based page into one-based text. For example,
                            // selecting page index 1 of 3 images gives "2/3". The text changes
                            // only on page selection, not at bind time.
                            attentionModel.mIndicator.set((position + 1) + "/" + imageViewModels.size());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    //显示用户及精选商品
                    if (model.isHasDesigner()) {
                        // The user-and-goods block is filled only for items that report a
                        // designer.
                        itemAttentionBinding.userAndGoodsView.setData(model.getAssociatedViewModel());
                    }
                    //用户点赞评论分享控件
                    UserOperationViewModel mUserOperationViewModel = model.mUserOperationViewModel;
                    // The share state name is set before setImages, so the operation view receives
                    // the view model with this field already in place.
                    mUserOperationViewModel.shareStateName = ShareStateName.ShareState_10;
                    itemAttentionBinding.operationView.setImages(mUserOperationViewModel);
                    itemAttentionBinding.operationView.setOperationAction(new CustomUserOperationView.ICustomOperationAction() {
                        @Override
                        public void onLike() {
                            // The state sent is the negation of isLike as read here. For example,
                            // if isLike is false when the callback runs, state 1 is sent.
                            boolean isLike = !mUserOperationViewModel.isLike.get();
                            String typeNmae = ContentTool.getTypeName(mUserOperationViewModel.getTargetType());
                            // The three operation events use the host context's class as their
                            // source, while the other events in this file use
                            // AttentionFragment.class.
                            BuryingPointUtils.create(AttentionFragment.this.getContext().getClass(), 8985)
                                    .setState(isLike ? 1 : 0)
                                    .setTypeName(typeNmae)
                                    .setTargetId(mUserOperationViewModel.getTargetId())
                                    .send();
                        }

                        @Override
                        public void onShare() {
                            String typeNmae = ContentTool.getTypeName(mUserOperationViewModel.getTargetType());
                            BuryingPointUtils.create(AttentionFragment.this.getContext().getClass(), 8986)
                                    .setTypeName(typeNmae)
                                    .setTargetId(mUserOperationViewModel.getTargetId())
                                    .send();
                        }

                        @Override
                        public void onComment() {
                            String typeNmae = ContentTool.getTypeName(mUserOperationViewModel.getTargetType());
                            BuryingPointUtils.create(AttentionFragment.this.getContext().getClass(), 8984)
                                    .setTypeName(typeNmae)
                                    .setTargetId(mUserOperationViewModel.getTargetId())
                                    .send();
                        }
                    });
                    // Shows the description with the related users marked as mentions. Tapping a
                    // mention calls UserDetailActivity.startByOpenId. The global-layout listener
                    // added next receives the text view's current max lines for its expand and
                    // collapse handling.
                    itemAttentionBinding.atTextView.setAtText(model.getDescription(), model.getRelUserList(), UserDetailActivity::startByOpenId);

                    //处理文本的展开和收缩事件
                    itemAttentionBinding.atTextView.getViewTreeObserver().addOnGlobalLayoutListener(
                            new OnGlobalLayoutListenerByEllipsize(itemAttentionBinding.atTextView, itemAttentionBinding.atTextView.getMaxLines()));
                } else if (binding instanceof ItemTalentListBinding) {
                    ItemTalentListBinding itemTalentListBinding = (ItemTalentListBinding) binding;
                    itemTalentListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(AttentionFragment.this.getContext(), RecyclerView.HORIZONTAL, false));
                    itemTalentListBinding.recyclerView.setHasFixedSize(true);
                    final ListViewModel mTalentViewModels = model.mTalentViewModels;
                    // End info is turned off on the talent list before it is handed to the
                    // adapter.
                    mTalentViewModels.setHasEndInfo(false);
                    // As with the user strip, a new child adapter is built on every bind, so the
                    // click listener always reads the current row's mTalentViewModels.
                    BaseRecycleViewAdapter<ItemTalentViewModel> baseRecycleViewAdapter = new BaseRecycleViewAdapter<ItemTalentViewModel>(mTalentViewModels) {
                        @Override
                        public int getItemLayoutId(int viewType) {
                            return R.layout.item_talent;
                        }

                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                        }
                    };
                    baseRecycleViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerView recyclerView, View itemView, int position, long id) {
                            ItemTalentViewModel itemTalentViewModel = (ItemTalentViewModel) mTalentViewModels.get(position);
                            // The id argument is compared against view ids. A click on ivAdd takes
                            // the follow path and returns; any other id falls through to opening
                            // the user page.
                            int viewId = (int) id;
                            if (viewId == R.id.ivAdd) {
                                // Following needs a logged-in user. Otherwise the login screen
                                // opens and the follow state stays untouched.
                                if (!LoginBlock.isLoggedIn()) {
                                    LoginBlock.startLoginActivity();
                                    return;
                                }
                                // The follow state flips in the UI before the request is sent, and
                                // doneState is taken from the new value. For example, unfollowed
                                // becomes concerned, so doneState is "1"; concerned becomes
                                // unconcerned, so doneState is "-1". targetType is always "1".
                                itemTalentViewModel.isConcerned.set(!itemTalentViewModel.isConcerned.get());
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("targetType", "1");
                                String openId = itemTalentViewModel.getOpenId();
                                jsonObject.addProperty("targetId", openId);
                                jsonObject.addProperty("doneState", !itemTalentViewModel.isConcerned.get() ? "-1" : "1");
                                ((AttentionPresenter) AttentionFragment.this.getPresenter()).postCallback(AttentionFragment.this.requestTag, jsonObject, new OnCallBackListener<Boolean>() {
                                    @Override
                                    public void onCallback(Boolean aBoolean) {
                                        super.onCallback(aBoolean);
                                        // The statistics state is inverted against the callback
                                        // result: 1 when aBoolean is false and 0 when it is true.
                                        int isAttention = !aBoolean ? 1 : 0;
                                        BuryingPointUtils.create(AttentionFragment.class, 9000)
                                                .setState(isAttention)
                                                .setOpenId(openId)
                                                .send();
                                        // When the request reports failure, the earlier flip is
                                        // undone, so the button returns to the state it had before
                                        // the tap.
                                        if (!aBoolean) {
                                            //关注失败
                                            itemTalentViewModel.isConcerned.set(!itemTalentViewModel.isConcerned.get());
                                            return;
                                        }
                                    }
                                });
                                return;
                            }
                            ItemTalentViewModel itemUserViewModel = (ItemTalentViewModel) mTalentViewModels.get(position);
                            String openId = itemUserViewModel.getOpenId();
                            CommonJumpUtil.jumpToUserDetail(openId, itemUserViewModel.getRelRoleType());
                            BuryingPointUtils.create(AttentionFragment.class, 8997)
                                    .setOpenId(openId)
                                    .send();
                        }
                    });
                    itemTalentListBinding.recyclerView.setAdapter(baseRecycleViewAdapter);
                }
                //动态条目埋点
                if (holder.getItemViewType() == 0) {
                    BuryingPointUtils.create(AttentionFragment.class, 8970)
                            .setTypeName(ContentTool.getTypeName(model.getFeedType()))
                            .setPosition(position)
                            .setTargetId(model.getFeedId())
                            .bindView(holder.itemView);
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The row model's item type serves directly as the RecyclerView view type, so
                // getItemLayoutId and onCreateViewHolder branch on the same values.
                return ((AttentionViewModel) AttentionFragment.this.getViewModel()).get(position).getItemType();
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Item decorations are added here, once per created holder, and not in
                // onBindViewHolder. Rebinding a recycled holder therefore does not stack more
                // decorations onto its inner list.
                ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
                if (viewType == 1) {
                    ItemAttentionListBinding binding = (ItemAttentionListBinding) viewHolder.getItemBinding();
                    binding.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                        public Context context;

                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            context = view.getContext();
                            // Outer edges get 16dp and inner sides get 6dp, so neighbours sit 12dp
                            // apart. The first item gets left 16 and right 6, the middle items 6
                            // and 6, and the last item 6 and 16. A list with one item matches
                            // position 0 first, so its right side stays at 6.
                            int more = DeviceUtil.dpToPx(context, 16.0F);
                            int offset = DeviceUtil.dpToPx(context, 6.0F);
                            int position = parent.getChildAdapterPosition(view);
                            if (position == 0) {
                                outRect.set(more, 0, offset, 0);
                            } else if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
                                outRect.set(offset, 0, more, 0);
                            } else {
                                outRect.set(offset, 0, offset, 0);
                            }
                        }
                    });
                } else if (viewType == 2) {
                    RecyclerView recyclerView = ((ItemTalentListBinding) viewHolder.getItemBinding()).recyclerView;
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            Context context = view.getContext();
                            int more = DeviceUtil.dpToPx(context, 16.0F);
                            // Same edge rule as the user strip, but with 5dp inner sides, which
                            // gives 10dp between talents.
                            int offset = DeviceUtil.dpToPx(context, 5.0F);
                            int position = parent.getChildAdapterPosition(view);
                            if (position == 0) {
                                outRect.set(more, 0, offset, 0);
                            } else if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
                                outRect.set(offset, 0, more, 0);
                            } else {
                                outRect.set(offset, 0, offset, 0);
                            }
                        }
                    });
                }
                return viewHolder;
            }
        };
        return adapter;
    }

    @Override
    public IViewModel createViewModel(Bundle data) {
        return createAttentionViewModel(data);
    }

    public AttentionViewModel createAttentionViewModel(Bundle data) {
        AttentionViewModel vm = new AttentionViewModel();
        // The feed view model is created with end info turned off.
        vm.setHasEndInfo(false);
        return vm;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position, long id) {
        // The row model is fetched before the switch, so every branch, including the tvMore one
        // that ignores it, needs a valid position.
        ItemAttentionViewModel attentionViewModel = ((AttentionViewModel) getViewModel()).get(position);
        // The id carries the clicked child view's id, so each case below is a tap on a specific
        // part of a row.
        switch ((int) id) {
            case R.id.tvMore:
                // tvMore opens the followed-user list screen with false as its argument and sends
                // a statistics event without extra fields.
                MyFollowedUserActivity.start(false);
                BuryingPointUtils.create(AttentionFragment.class, 8961)
                        .send();
                break;
            // The avatar, tag, name and time views all open the feed author's page and report the
            // author's open id.
            case R.id.avatar:
            case R.id.ivTag:
            case R.id.tvName:
            case R.id.tvTime:
                String openId = attentionViewModel.getOpenId();
                CommonJumpUtil.jumpToUserDetail(openId, attentionViewModel.getRelRoleType());
                BuryingPointUtils.create(AttentionFragment.class, 8966).setOpenId(openId).send();
                break;
            case R.id.ivClose:
                // Removing a feed posts its feedId and feedType through the presenter. The success
                // callback sends the statistics event and only then removes the row from the view
                // model. Exceptions thrown while building or posting the request are only printed,
                // so the row stays in place.
                try {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("feedId", attentionViewModel.getFeedId());
                    jsonObject.addProperty("feedType", attentionViewModel.getFeedType());
                    ((AttentionPresenter) getPresenter()).postAction(requestTag, jsonObject, () -> {
                        BuryingPointUtils.create(AttentionFragment.class, 9014)
                                .setOpenId(attentionViewModel.getOpenId())
                                .send();
                        ((AttentionViewModel) getViewModel()).remove(attentionViewModel);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvCommonCount:
            case R.id.tvCommonOne:
            case R.id.tvCommonTwo:
                // The comment count and the two comment previews all open the bottom comment
                // popup. Its biz type is the feed type converted by CommonJumpUtil.feedTypeToCode.
                String typeNmae = ContentTool.getTypeName(attentionViewModel.getFeedType());
                String bizType = CommonJumpUtil.feedTypeToCode(attentionViewModel.getFeedType());
                BottomPopuCommentActivity.start(getActivity(), bizType, attentionViewModel.getFeedId(), attentionViewModel.getOpenId());
                BuryingPointUtils.create(AttentionFragment.class, 8987)
                        .setTypeName(typeNmae)
                        .setTargetId(attentionViewModel.getFeedId())
                        .send();
                break;

            case R.id.tvIssueTag:
                // The issue tag opens the topic page for the item's issue id, passing whether it
                // is an activity.
                TopicDetailsActivity.launchByFeedId(attentionViewModel.getIssueID(), attentionViewModel.isAct());
                String issueTag = ContentTool.getTypeName(attentionViewModel.getFeedType());
                //投稿标签点击埋点
                BuryingPointUtils.create(AttentionFragment.class, 8992)
                        .setTypeName(issueTag)
                        .setTargetId(attentionViewModel.getFeedId())
                        .send();
                break;

            default:
                // Any other id, including a tap on the row itself, opens the detail screen.
                // openFeedDetail returns without effect for rows whose item type is not 0.
                openFeedDetail(attentionViewModel, position);
                break;
        }
    }

    @Override
    public void refresh() {
        // The refresh runs only once the view exists. The list jumps to the top first, so the
        // pull-refresh header that autoRefresh shows is visible.
        if (isViewCreated()) {
            scrollToTopWithoutAnimation();
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both subscriptions use this fragment as their lifecycle owner, so LiveEventBus delivers
        // events only while the fragment's lifecycle is active.
        super.onViewCreated(view, savedInstanceState);
        //订阅关注状态改变
        LiveEventBus.get("event_refresh_home_attention_user_list", Pair.class)
                .observe(this, pair -> {
                    //刷新关注人列表
                    ((AttentionPresenter) getPresenter()).loadAttentionUser(requestTag, true);
                    //取出变换的关注状态
                    String concernOpenId = String.valueOf(pair.second);
                    // The pair carries the new follow state in first and the affected open id in
                    // second. The followed-user strip is reloaded before the guard below, so it
                    // reloads even when the feed is empty.
                    boolean result = (Boolean) pair.first;
                    // Nothing more is done without an open id, a view model or at least one row.
                    if (TextUtils.isEmpty(concernOpenId) || getViewModel() == null || ((AttentionViewModel) getViewModel()).size() <= 0) {
                        return;
                    }

                    //更新关注模块数据信息
                    for (int i = 0; i < ((AttentionViewModel) getViewModel()).size(); i++) {
                        ItemAttentionViewModel itemViewModel = ((AttentionViewModel) getViewModel()).get(i);
                        // The search stops at the first type-2 row whether or not it matched, so
                        // only the first talent strip in the list is updated.
                        if (itemViewModel.getItemType() == 2) {
                            if (itemViewModel.mTalentViewModels.size() > 0) {
                                for (int j = 0; j < itemViewModel.mTalentViewModels.size(); j++) {
                                    ItemTalentViewModel itemTalentViewModel = itemViewModel.mTalentViewModels.get(j);
                                    // Every talent in that strip whose open id matches gets the
                                    // new state. Their isConcerned observables update the follow
                                    // buttons without a list refresh.
                                    if (TextUtils.equals(itemTalentViewModel.getOpenId(), concernOpenId)) {
                                        itemTalentViewModel.isConcerned.set(result);
                                    }
                                }
                            }
                            break;
                        }
                    }
                });
        // The second subscription is registered after the follow-state one and also ends with the
        // fragment's lifecycle.
        observeMineDynamicRefresh();
    }


    /**
     * 订阅我的页面动态关注刷新
     */
    private void observeMineDynamicRefresh() {
        // The String payload is ignored; any event only triggers refresh(), which repeats the
        // view-created check itself.
        LiveEventBus.get("event_refresh_mine_dynamic", String.class)
                .observe(this, (s) -> {
                    if (isViewCreated()) {
                        refresh();
                    }
                });
    }


    /**
     * 进入feed详情
     */
    private void openFeedDetail(ItemAttentionViewModel model, int index) {
        // Only feed-card rows (item type 0) can open a detail screen; strip rows return here.
        if (model.getItemType() != 0) {
            return;
        }
        BuryingPointUtils utils = BuryingPointUtils.create(AttentionFragment.class, 8969);
        // The statistics state is 0 for a followed item and 1 for a recommended one, as read from
        // the row's isAttention flag.
        if (model.isAttention.get()) {
            utils.setState(0);//关注
        } else {
            utils.setState(1);//推荐
        }
        utils.setTargetId(model.getFeedId());
        utils.setPosition(index);
        // The detail parameters are filled from the row model for every feed type, so the detail
        // screen can show the header and text before loading anything.
        DetailParamsBean params = new DetailParamsBean();
        params.feedId = model.getFeedId();
        params.avatar = model.getAvatar();
        params.name = model.getName();
        params.title = model.getTitle();
        params.desc = model.getDescription();
        params.isChoice = model.isChoice();
        params.isAct = model.isAct();
        // Feed type 0 opens the graphic detail, 1 the video screens and 2 the case detail. Any
        // other feed type opens nothing and sends no event, because utils.send() is reached only
        // inside the cases.
        switch (model.getFeedType()) {
            case 0: {
                ArrayList mImageViewModels = model.mImageViewModels;
                // The first image supplies the cover URL, width and height. With no images these
                // params are left at their defaults.
                if (mImageViewModels != null && mImageViewModels.size() > 0) {
                    BannerViewModel banner = model.mImageViewModels.get(0);
                    params.imageUrl = banner.getImgUrl();
                    params.imageWidth = banner.getImgW();
                    params.imageHeight = banner.getImgH();
                }
                GraphicDetailsActivity.launchWithParams(params);
                utils.setTypeName("图文");
                utils.send();
                break;
            }
            case 1: {
                ArrayList mImageViewModels = model.mImageViewModels;
                if (mImageViewModels != null && mImageViewModels.size() > 0) {
                    BannerViewModel banner = model.mImageViewModels.get(0);
                    params.imageUrl = banner.getImgUrl();
                    params.imageWidth = banner.getImgW();
                    params.imageHeight = banner.getImgH();
                }
                // An item whose operation view model reports isAudit opens the video list with
                // only feedId and openId, so the params built above are unused on that path. Other
                // items open the single-video detail with the full params.
                if (model.mUserOperationViewModel.isAudit()) {
                    VideoListActivity.startVideoListDefault(model.getFeedId(), model.getOpenId());
                } else {
                    VideoListActivity.startVideoDetailDefault(params);
                }
                utils.setTypeName("视频");
                utils.send();
                break;
            }
            case 2: {
                ArrayList mImageViewModels = model.mImageViewModels;
                if (mImageViewModels != null && mImageViewModels.size() > 0) {
                    BannerViewModel banner = model.mImageViewModels.get(0);
                    params.imageUrl = banner.getImgUrl();
                    params.imageWidth = banner.getImgW();
                    params.imageHeight = banner.getImgH();
                }
                CaseDetailsActivity.launch(params);
                utils.setTypeName("案例");
                utils.send();
                break;
            }
        }
    }
}
