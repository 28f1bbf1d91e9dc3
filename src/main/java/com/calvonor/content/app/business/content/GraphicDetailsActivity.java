/*
 * Shows the detail screen for an image-and-text post as a two-column list that holds the post body
 * and recommended posts, with a comment function view alongside. The launch helpers pack a
 * DetailParamsBean into the intent, and createViewModel unpacks it. createViewModel also observes
 * view-model events that refresh the comment view, while the presenter, keyed by requestTag, loads
 * the details and comments. Taps on the author, follow, share and list items navigate or change
 * state. Most interactions, the stay time between resume and pause, and the deepest scroll reach
 * are sent as statistics events.
 */
package com.calvonor.content.app.business.content;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbetra.im.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.app.framework.activity.AbsListActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.widget.banner.OnBannerClickListener;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.repository.framework.statistics.IStatDynamic;
import com.mmall.jz.repository.framework.statistics.StatKey;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.app.business.adapter.MultiTypeAdapter;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.content.itembinder.ItemGraphDetailsContentBinder;
import com.calvonor.content.app.business.content.itembinder.ItemGraphDetailsRecommendBinder;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.app.business.userlevel.StayTrigger;
import com.calvonor.content.app.statistics.ContentStat;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.content.handler.presenter.GraphicDetailsPresenter;
import com.calvonor.content.handler.vm.content.GraphicDetailsViewModel;
import com.calvonor.content.handler.vm.content.ItemGraphicDetailsContentViewModel;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.repository.bean.CurrencyCommentBean;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.content.utils.UiMessageUtils;
import com.calvonor.mainapp.databinding.ActivityGraphicDetailsBinding;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;
import com.calvonor.multimediacore.handler.bean.ShareInfoBean;

import java.util.HashMap;

/**
 * 描述：图文详情页面
 */
public class GraphicDetailsActivity extends AbsListActivity implements OnBannerClickListener, IStatDynamic {

    /**
     * Intent extra key: launchWithParams stores the serialized DetailParamsBean under it, and
     * createViewModel reads it back.
     */
    public static final String KEY_PARAMS = "key_params";
    //计算滑动距离
    public int scrollDistance;
    /**
     * Height of the RecyclerView as read on the latest scroll callback; it stays zero until the
     * first scroll.
     */
    public int viewportHeight;
    /**
     * Largest value of scrollDistance plus viewport height seen so far, meaning how far down the
     * list's bottom edge has ever reached. Example: with a height of 1000, scrolling down 300
     * gives 1300, and scrolling back up 100 leaves it at 1300.
     */
    public int maxScrollDistance;
    //详情类型
    public static final int ITEM_TYPE_CONTENT = 1000;
    /**
     * Request code for the login screen; a RESULT_OK result for it reruns initData.
     */
    public static final int REQUEST_CODE_LOGIN = 1001;

    /**
     * Opens the page with only a feed id, so the source id passed on is null.
     */
    public static void launchByFeedId(String feedId) {
        launch(feedId, null);
    }

    /**
     * sourceId is stored in the bean as folderId.
     */
    public static void launch(String feedId, String sourceId) {
        DetailParamsBean params = new DetailParamsBean();
        params.feedId = feedId;
        params.folderId = sourceId;
        launchWithParams(params);
    }

    /**
     * Wraps the params in a Bundle under KEY_PARAMS and starts this activity through ActivityUtil.
     */
    public static void launchWithParams(DetailParamsBean params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PARAMS, params);
        ActivityUtil.startActivity(GraphicDetailsActivity.class, bundle);
    }

    @Override
    public GraphicDetailsViewModel createViewModel(Bundle bundle) {
        GraphicDetailsViewModel viewModel = new GraphicDetailsViewModel();
        // If the extra is absent, getSerializableExtra returns null and setDataFromIntent receives
        // that null.
        if (getIntent() != null) {
            DetailParamsBean detailParamsBean = (DetailParamsBean) getIntent().getSerializableExtra(KEY_PARAMS);
            viewModel.setDataFromIntent(detailParamsBean);
        }

        // Both observers are bound to this activity's lifecycle, so they stop delivering once it
        // is destroyed.
        viewModel.mRequestEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer requestCode) {
                // Only code 1000 pushes the comment bean into the comment view and ends the
                // loading state for requestTag. Other codes are ignored.
                if (requestCode == GraphicDetailsViewModel.REQUEST_EVENT_DYNAMIC_DETAIL) {
                    ((ActivityGraphicDetailsBinding) getBinding()).commentView.setCommentBean(((GraphicDetailsViewModel) getViewModel()).mCommentFunctionBean);
                    onLoadComplete();
                }
            }
        });
        // The emitted bean only acts as a non-null signal; the comment view is given the view
        // model's mCommentFunctionBean, not the emitted value.
        viewModel.getCurrencyCommentBean().observe(this, new Observer<CurrencyCommentBean>() {
            @Override
            public void onChanged(CurrencyCommentBean currencyCommentBean) {
                if (currencyCommentBean == null) {
                    return;
                }
                ((ActivityGraphicDetailsBinding) getBinding()).commentView.setCommentBean(((GraphicDetailsViewModel) getViewModel()).mCommentFunctionBean);
            }
        });
        return viewModel;
    }

    @Override
    public GraphicDetailsPresenter createPresenter() {
        return new GraphicDetailsPresenter();
    }

    /**
     * Sends the detail request before the superclass setup runs, then schedules a one-off stay
     * report and registers the refresh listeners; a successful login runs all of this again.
     */
    @Override
    public void initData() {
        ((GraphicDetailsPresenter) getPresenter()).loadDetails(requestTag);
        super.initData();

        // After 15 seconds, reports a stay for this feed only if the view model is ready and both
        // the feed id and the content title are non-empty; otherwise nothing is reported.
        new Handler().postDelayed(() -> {
            if (isViewModelReady()) {
                StayTrigger.StayExpParams params = new StayTrigger.StayExpParams();
                params.viewObjType = 0;
                params.viewObjId = ((GraphicDetailsViewModel) getViewModel()).mFeedId;
                params.viewObjTitle = ((GraphicDetailsViewModel) getViewModel()).getItemContentViewModel().mTitle;
                if (!TextUtils.isEmpty(params.viewObjId) && !TextUtils.isEmpty(params.viewObjTitle)) {
                    StayTrigger stayTrigger = new StayTrigger();
                    stayTrigger.reportStay(params);
                }
            }
        }, 15000L);

        // Paired with removeListener in onDestroy; the callback reloads the list when message id 1
        // arrives.
        UiMessageUtils.getInstance().addListener(uiMessageCallback);

        // A true value on this bus reloads only the comments; false is ignored.
        LiveEventBus.get("event_refresh_comemnt_list", Boolean.class).observe(this, refresh -> {
            if (refresh) {
                ((GraphicDetailsPresenter) getPresenter()).loadComments(requestTag);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        ((ActivityGraphicDetailsBinding) getBinding()).moreRecyclerView.setStaggeredGridLayout(2);
        ((ActivityGraphicDetailsBinding) getBinding()).moreRecyclerView.setRefreshEnable(false);
        ((ActivityGraphicDetailsBinding) getBinding()).moreRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is signed, so scrolling back up lowers scrollDistance; it tracks the current
                // offset from the top, not the total distance travelled.
                scrollDistance += dy;
                viewportHeight = recyclerView.getHeight();
                //记录最大滑动距离
                maxScrollDistance = Math.max(maxScrollDistance, scrollDistance + viewportHeight);
            }
        });
        initCommentFunctionView();
        // The empty view is customised only when its container exists: it gets the empty-content
        // image, and its root's background is cleared.
        if (((ActivityGraphicDetailsBinding) getBinding()).moreRecyclerView.getEmptyViewContainer() != null) {
            ((ImageView) ((ActivityGraphicDetailsBinding) getBinding()).moreRecyclerView.getEmptyViewContainer().findViewById(R.id.imageView)).setImageResource(R.drawable.empty_content);
            ((ActivityGraphicDetailsBinding) getBinding()).moreRecyclerView.getEmptyViewContainer().findViewById(com.mmall.jz.xf.R.id.rootView).setBackground(null);
        }

    }

    /**
     * These callbacks only send statistics; each of the four uses its own event id tagged with the
     * current feed id.
     */
    private void initCommentFunctionView() {
        ((ActivityGraphicDetailsBinding) getBinding()).commentView.setCommentFunctionViewState(new CommentFunctionView.CommentFunctionViewState() {
            @Override
            public void onCommentButtonClick() {
                BuryingPointUtils.create(GraphicDetailsActivity.class, 9104)
                        .feedId(((GraphicDetailsViewModel) getViewModel()).mFeedId).send();
            }

            @Override
            public void onCollectClick() {
                BuryingPointUtils.create(GraphicDetailsActivity.class, 9106)
                        .feedId(((GraphicDetailsViewModel) getViewModel()).mFeedId).send();
            }

            @Override
            public void onPraiseClick() {
                BuryingPointUtils.create(GraphicDetailsActivity.class, 9107)
                        .feedId(((GraphicDetailsViewModel) getViewModel()).mFeedId).send();
            }

            @Override
            public void onCommentTextClick() {
                BuryingPointUtils.create(GraphicDetailsActivity.class, 9105)
                        .feedId(((GraphicDetailsViewModel) getViewModel()).mFeedId).send();
            }
        });
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        return ((ActivityGraphicDetailsBinding) getBinding()).moreRecyclerView;
    }

    @Override
    public BaseRecycleViewAdapter<XItemViewModel> createAdapter() {
        // The adapter reads items from the same view model the activity holds, so its positions
        // match the ones onItemClick looks up.
        MultiTypeAdapter adapter = new MultiTypeAdapter((ListViewModel) getViewModel()) {
            @Override
            public int getItemViewType(int position) {
                // Every type other than ITEM_TYPE_CONTENT is folded into ITEM_TYPE_RECOMMEND. This
                // way the two registered binders cover every position.
                int type = ((GraphicDetailsViewModel) GraphicDetailsActivity.this.getViewModel()).get(position).getItemType();
                if (type == ITEM_TYPE_CONTENT) {
                    return ITEM_TYPE_CONTENT;
                }
                return GraphicDetailsViewModel.ITEM_TYPE_RECOMMEND;
            }
        };
        // Content rows get a binder built with this activity; every other row uses the recommend
        // binder.
        adapter.registerBinder(ITEM_TYPE_CONTENT, new ItemGraphDetailsContentBinder(this));
        adapter.registerBinder(GraphicDetailsViewModel.ITEM_TYPE_RECOMMEND, new ItemGraphDetailsRecommendBinder());
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return com.calvonor.mainapp.R.layout.activity_graphic_details;
    }

    @Override
    public int getEmptyLayoutId() {
        return com.calvonor.library.R.layout.xf_empty_view;
    }

    @Override
    public void onBannerItemClick(View view, int position, BannerViewModel bannerViewModel) {

    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        // Only recommended-post rows react. The id argument is compared with view ids to tell
        // which child was tapped.
        if (((GraphicDetailsViewModel) getViewModel()).get(position) instanceof ItemRecommendViewModel) {
            ItemRecommendViewModel model = (ItemRecommendViewModel) ((GraphicDetailsViewModel) getViewModel()).get(position);
            switch ((int) id) {
                case com.calvonor.mainapp.R.id.ivAvatar:
                case com.calvonor.mainapp.R.id.tvName:
                    CommonJumpUtil.jumpToUserDetail(model.getOpenId(), model.getRelRoleType());
                    break;
                case com.calvonor.mainapp.R.id.tvTopics:
                    TopicDetailsActivity.launchByFeedId(model.getIssueId(), model.isAct());
                    break;
                default: //跳去往详情页
                    CommonJumpUtil.jumpToDetail(model);
                    // This event carries the tapped recommended post's feed id, not the current
                    // page's.
                    BuryingPointUtils.create(GraphicDetailsActivity.class, 9102)
                            .feedId(model.getFeedId()).send();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.calvonor.library.R.id.headerLeftBtn:
                finish();
                break;
            case com.calvonor.mainapp.R.id.ivAuthorPortrait:
            case com.calvonor.mainapp.R.id.tvAuthorName: //头像或用户名字
                // Opens the author's profile with their role type, then logs the tap with the
                // author id.
                UserDetailActivity.startWithRole(((GraphicDetailsViewModel) getViewModel()).mAuthorId, ((GraphicDetailsViewModel) getViewModel()).mAuthorRoleType);
                BuryingPointUtils.create(GraphicDetailsActivity.class, 9097)
                        .userId(((GraphicDetailsViewModel) getViewModel()).mAuthorId).send();
                break;

            case com.calvonor.mainapp.R.id.sbFollow: //关注
                // Guests are sent to login with REQUEST_CODE_LOGIN; the follow state is toggled
                // only for a logged-in user.
                if (LoginBlock.isLoggedIn()) {
                    ((GraphicDetailsViewModel) getViewModel()).toggleFollow();
                    // mFollowed is read after toggleFollow, so the status sent is 1 when the
                    // author is now unfollowed and 0 when now followed.
                    BuryingPointUtils.create(GraphicDetailsActivity.class, 9096)
                            .status(!((GraphicDetailsViewModel) getViewModel()).mFollowed.get() ? 1 : 0).send();
                } else {
                    LoginBlock.startLoginActivityForResult(REQUEST_CODE_LOGIN);
                }
                break;

            case com.calvonor.mainapp.R.id.ivShare: //分享
                ItemGraphicDetailsContentViewModel contentVm = ((GraphicDetailsViewModel) getViewModel()).getItemContentViewModel();
                boolean yourself = ((GraphicDetailsViewModel) getViewModel()).isYourself();
                // The multimedia output params go into the share info only when the viewer is the
                // author; for anyone else that slot is null.
                ShareInfoBean shareInfoBean = new ShareInfoBean(yourself
                        ? ((GraphicDetailsViewModel) getViewModel()).getMultimediaOutputParamBean() : null,
                        ((GraphicDetailsViewModel) getViewModel()).mIsOnline,
                        ((GraphicDetailsViewModel) getViewModel()).shareFailMsg,
                        ((GraphicDetailsViewModel) getViewModel()).checkStatus);
                CommonJumpUtil.shareContentWithPop(0,
                        ((GraphicDetailsViewModel) getViewModel()).mFeedId,
                        ((GraphicDetailsViewModel) getViewModel()).mAuthorName,
                        contentVm.mTitle,
                        contentVm.getShareCover(),
                        ((GraphicDetailsViewModel) getViewModel()).getCollectNumber(),
                        yourself,
                        shareInfoBean,
                        ShareStateName.ShareState_11);
                BuryingPointUtils.create(GraphicDetailsActivity.class, 9095)
                        .feedId(((GraphicDetailsViewModel) getViewModel()).mFeedId).send();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts stay timing under the articleDetailStay key for this feed; onPause closes it with
        // the same key and id, so each visible period is measured separately.
        if (isViewModelReady()) {
            //开始统计详情页停留
            ContentStat.recordEntry("articleDetailStay", ((GraphicDetailsViewModel) getViewModel()).mFeedId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isViewModelReady()) {
            ContentStat.finishStay("articleDetailStay", ((GraphicDetailsViewModel) getViewModel()).mFeedId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored. Code 0 reloads the whole detail, codes 9231 and 1000 reload
        // only the comments, and a successful login reruns initData.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (isViewModelReady()) {
                        ((GraphicDetailsPresenter) getPresenter()).loadDetails(requestTag);
                    }
                    break;
                case 9231:
                case 1000: //刷新评论
                    if (isViewModelReady()) {
                        ((GraphicDetailsPresenter) getPresenter()).loadComments(requestTag);
                    }
                    break;
                case REQUEST_CODE_LOGIN: //登录后重新加载
                    // Repeats initData, which reloads the details, schedules another delayed stay
                    // report, and registers the message and bus listeners again.
                    initData();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(uiMessageCallback);
    }

    /**
     * Message id 1 triggers a full onRefresh; any other id is ignored.
     */
    public UiMessageUtils.UiMessageCallback uiMessageCallback = message -> {
        switch (message.getId()) {
            case 1:
                onRefresh();
                break;
        }
    };

    @Override
    public void onStatResume(HashMap<String, String> apd_areas, HashMap<String, String> apd_action_params) {
        // Adds this feed id to the page's statistics action parameters, but only once the view
        // model exists.
        if (isViewModelReady()) {
            apd_action_params.put(StatKey.Parameter.FEED_ID, ((GraphicDetailsViewModel) getViewModel()).mFeedId);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Reports the deepest scroll reach every time the page stops. The value is never reset, so
        // later stops report the running maximum.
        BuryingPointUtils.create(GraphicDetailsActivity.class, 9094)
                .sendScrollDistance(maxScrollDistance);
    }
}
