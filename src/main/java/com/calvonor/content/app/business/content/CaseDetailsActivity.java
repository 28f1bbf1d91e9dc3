/*
 * Shows the details of one case: a collapsing app bar with a cover image sits above a two-column
 * staggered list, where descriptive rows span both columns and recommend cards sit side by side.
 * The view model is built from a DetailParamsBean serialized into the intent by launch, and it
 * supplies both the list items and the case fields that clicks, sharing, stat reports and stay
 * timing read. Comments reload after a successful activity result, on an event-bus flag, or when
 * the view model reports finished requests. App bar offsets decide which header is shown, tracked
 * through headerVisible and scrollRange.
 */
package com.calvonor.content.app.business.content;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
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
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.app.business.adapter.MultiTypeAdapter;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.commentmodule.BottomCommentActivity;
import com.calvonor.content.app.business.commentmodule.BottomPopuCommentActivity;
import com.calvonor.content.app.business.content.itembinder.ItemCaseDetailsCommentBinder;
import com.calvonor.content.app.business.content.itembinder.ItemCaseDetailsDescribeBinder;
import com.calvonor.content.app.business.content.itembinder.ItemCaseDetailsRecommendBinder;
import com.calvonor.content.app.business.content.itembinder.ItemCaseDetailsSpaceImageBinder;
import com.calvonor.content.app.business.content.itembinder.ItemCaseDetailsSpaceProductBinder;
import com.calvonor.content.app.business.content.itembinder.ItemCaseDetailsTagBinder;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.app.business.picture.PicturePreviewActivity;
import com.calvonor.content.app.business.userlevel.StayTrigger;
import com.calvonor.content.app.statistics.ContentStat;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.content.handler.presenter.CaseDetailsPresenter;
import com.calvonor.content.handler.vm.content.CaseDetailsViewModel;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.content.utils.UiMessageUtils;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ActivityCaseDetailsBinding;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;
import com.calvonor.multimediacore.handler.bean.ShareInfoBean;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class CaseDetailsActivity extends AbsListActivity
        implements OnBannerClickListener, IStatDynamic {

    /**
     * Key under which launch stores the DetailParamsBean and createViewModel reads it back, so
     * both sides must use this same key.
     */
    public static final String EXTRA_PARAMS = "key_params";
    /**
     * Passed when opening the comment page; an OK result carrying this code makes onActivityResult
     * reload the comments.
     */
    public static final int LOGIN_REQUEST_CODE = 1001;

    /**
     * Remembers whether headerView is currently visible, so the offset listener calls
     * setVisibility only when the state flips instead of on every scroll frame.
     */
    public AtomicBoolean headerVisible = new AtomicBoolean(false);
    /**
     * Total scroll range of the app bar, cached by the offset listener the first time it reads a
     * nonzero value; 0 means not yet known.
     */
    public int scrollRange;

    /**
     * Registered in onCreate and removed in onDestroy; a message with id 1 reloads the whole
     * screen through onRefresh, and every other id is ignored.
     */
    public UiMessageUtils.UiMessageCallback uiMessageCallback = message -> {
        if (message.getId() == 1) {
            onRefresh();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_details;
    }

    @Override
    public int getEmptyLayoutId() {
        return com.calvonor.library.R.layout.xf_empty_view;
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        return ((ActivityCaseDetailsBinding) getBinding()).recyclerView;
    }

    @Override
    public BaseRecycleViewAdapter<XItemViewModel> createAdapter() {
        // Subclassed only to mark the full-width rows after the base class has created each
        // holder.
        MultiTypeAdapter adapter = new MultiTypeAdapter((ListViewModel) getViewModel()) {

            @NonNull
            @Override
            public BaseRecycleViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
                BaseRecycleViewAdapter.ViewHolder viewHolder = super.onCreateViewHolder(parent, itemType);
                // every type except the recommend items spans the full width of the grid
                if (itemType == CaseDetailsViewModel.ITEM_TYPE_DESCRIBE
                        || itemType == CaseDetailsViewModel.ITEM_TYPE_SPACE_IMAGE
                        || itemType == CaseDetailsViewModel.ITEM_TYPE_SPACE_PRODUCT
                        || itemType == CaseDetailsViewModel.ITEM_TYPE_DECLARATION
                        || itemType == CaseDetailsViewModel.ITEM_TYPE_TAGS
                        || itemType == CaseDetailsViewModel.ITEM_TYPE_COMMENT
                        || itemType == CaseDetailsViewModel.ITEM_TYPE_RECOMMEND_TITLE) {
                    ((StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams()).setFullSpan(true);
                }
                return viewHolder;
            }
        };

        // Each item type the view model produces is mapped to a binder; declaration and
        // recommend-title rows need only a plain layout, and recommend cards are handled by the
        // default binder registered last.
        adapter.registerBinder(CaseDetailsViewModel.ITEM_TYPE_DESCRIBE, new ItemCaseDetailsDescribeBinder());
        adapter.registerBinder(CaseDetailsViewModel.ITEM_TYPE_SPACE_IMAGE, new ItemCaseDetailsSpaceImageBinder());
        adapter.registerBinder(CaseDetailsViewModel.ITEM_TYPE_SPACE_PRODUCT, new ItemCaseDetailsSpaceProductBinder());
        adapter.registerBinder(CaseDetailsViewModel.ITEM_TYPE_TAGS, new ItemCaseDetailsTagBinder());
        adapter.registerLayoutBinder(CaseDetailsViewModel.ITEM_TYPE_DECLARATION, R.layout.item_case_declaration);
        adapter.registerBinder(CaseDetailsViewModel.ITEM_TYPE_COMMENT, new ItemCaseDetailsCommentBinder());
        adapter.registerLayoutBinder(CaseDetailsViewModel.ITEM_TYPE_RECOMMEND_TITLE, R.layout.item_case_recommend_title);
        adapter.registerDefaultBinder(new ItemCaseDetailsRecommendBinder());

        return adapter;
    }

    @Override
    public void initRecyclerView() {
        // Base list setup runs first and is then adjusted: no pull-to-refresh, two columns,
        // GAP_HANDLING_NONE so the grid does not shuffle items between columns to close gaps, and
        // a fixed own size so item changes skip a parent relayout.
        super.initRecyclerView();
        ((ActivityCaseDetailsBinding) getBinding()).recyclerView.setRefreshEnable(false);
        ((ActivityCaseDetailsBinding) getBinding()).recyclerView.setStaggeredGridLayout(2);
        ((StaggeredGridLayoutManager) ((ActivityCaseDetailsBinding) getBinding()).recyclerView.getRecyclerView().getLayoutManager()).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        ((ActivityCaseDetailsBinding) getBinding()).recyclerView.getRecyclerView().setHasFixedSize(true);
        ((ActivityCaseDetailsBinding) getBinding()).recyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only items whose type is 8 receive spacing; every other row keeps zero offsets.
                int position = parent.getChildAdapterPosition(view);
                // Views being removed or not yet bound report NO_POSITION; returning early avoids
                // looking up the view model at -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                XItemViewModel itemViewModel = ((CaseDetailsViewModel) getViewModel()).get(position);
                if (itemViewModel.getItemType() == 8) {
                    if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                        // Span index 0 is the left column: 6dp on the outer edge and 2.5dp on the
                        // inner edge, so two neighbouring cards are 5dp apart and 6dp from the
                        // screen edges, with 6dp below each card to separate rows.
                        if (((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0) {
                            outRect.set(DeviceUtil.dpToPx(6.0f), 0, DeviceUtil.dpToPx(2.5f), DeviceUtil.dpToPx(6.0f));
                        } else {
                            outRect.set(DeviceUtil.dpToPx(2.5f), 0, DeviceUtil.dpToPx(6.0f), DeviceUtil.dpToPx(6.0f));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results count, and both request codes lead to the same comment reload,
        // which is skipped until the view model is ready.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOGIN_REQUEST_CODE || requestCode == 9231) {
                if (isViewModelReady()) {
                    ((CaseDetailsPresenter) getPresenter()).loadComments(requestTag);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by the clicked view's id.
        switch (v.getId()) {
            case com.calvonor.library.R.id.headerLeftBtn:
                finish();
                break;
            // Portrait and name in both the collapsed header and the list item open the designer's
            // profile and report a stat with the designer id; nothing happens while there is no
            // designer view model.
            case R.id.includeCaseDesignerIvPortrait:
            case R.id.includeCaseDesignerTvName:
            case R.id.itemCaseDesignerIvPortrait:
            case R.id.itemCaseDesignerTvName:
                if (((CaseDetailsViewModel) getViewModel()).getDesignerViewModel() != null) {
                    UserDetailActivity.startWithRole(((CaseDetailsViewModel) getViewModel()).getDesignerViewModel().designerOpenId, 1);
                    BuryingPointUtils.create(CaseDetailsActivity.class, 9074).putId(((CaseDetailsViewModel) getViewModel()).getDesignerViewModel().designerId).report();
                }
                break;
            // Scrolling the list alone would leave the app bar collapsed, so it is expanded as
            // well to bring the cover image back.
            case R.id.ivBackTop:
                scrollToTopWithoutAnimation();
                ((ActivityCaseDetailsBinding) getBinding()).appBarLayout.setExpanded(true);
                break;
            case R.id.ivShare:
                // All share fields are read from the view model at click time, including the
                // current value of the observable cover image url.
                CommonJumpUtil.shareContentWithPop(2,
                        ((CaseDetailsViewModel) getViewModel()).mCaseId,
                        ((CaseDetailsViewModel) getViewModel()).mAuthorName,
                        ((CaseDetailsViewModel) getViewModel()).mTitle,
                        ((CaseDetailsViewModel) getViewModel()).mCaseImageUrl.get(),
                        ((CaseDetailsViewModel) getViewModel()).getCollectNumber(),
                        ((CaseDetailsViewModel) getViewModel()).isYourself(), new ShareInfoBean(null, true, null, 2),
                        ShareStateName.ShareState_14);
                BuryingPointUtils.create(CaseDetailsActivity.class, 9072).putId(((CaseDetailsViewModel) getViewModel()).mCaseId).report();
                break;
            case R.id.ivTopImageView:
                // The preview opens at index 0 and only when the preview model holds at least one
                // image.
                if (((CaseDetailsViewModel) getViewModel()).mPicturePreviewModel != null
                        && CollectionUtils.isNotEmpty(((CaseDetailsViewModel) getViewModel()).mPicturePreviewModel.getImageViewModels())) {
                    PicturePreviewActivity.start(0, ((CaseDetailsViewModel) getViewModel()).mPicturePreviewModel);
                    BuryingPointUtils.create(CaseDetailsActivity.class, 9073).putId(((CaseDetailsViewModel) getViewModel()).mCaseImgId).report();
                }
                break;
            case R.id.sbFollow:
                ((CaseDetailsViewModel) getViewModel()).toggleFollow();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // After the base setup, the cover height is set to screen width × 105 / 187.5, a ratio of
        // 0.56 (1080 px wide gives 604 px), and the designer title starts fully transparent until
        // the app bar is almost collapsed.
        super.onCreate(savedInstanceState);
        initAppBarListener();

        // appbar bind with the header view
        ((ActivityCaseDetailsBinding) getBinding()).toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (((ActivityCaseDetailsBinding) getBinding()).toolbar.getHeight() != 0) {
                    ((ActivityCaseDetailsBinding) getBinding()).toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ((ActivityCaseDetailsBinding) getBinding()).contentLayout.setPadding(0, ((ActivityCaseDetailsBinding) getBinding()).toolbar.getHeight(), 0, 0);
                }
            }
        });
        ((ActivityCaseDetailsBinding) getBinding()).caseImage.getLayoutParams().height = (int) (DeviceUtil.getScreenWidthPx() * 105.0f / 187.5f);
        ((ActivityCaseDetailsBinding) getBinding()).titleDesigner.getRoot().setAlpha(0);


        ((ActivityCaseDetailsBinding) getBinding()).commentView.setCommentFunctionViewState(new CommentFunctionView.CommentFunctionViewState() {
            // Each comment-bar action only reports a stat event keyed by the case id here; the
            // action itself is handled by the view.
            @Override
            public void onCommentButtonClick() {
                BuryingPointUtils.create(CaseDetailsActivity.class, 9078).putId(((CaseDetailsViewModel) getViewModel()).mCaseId).report();
            }

            @Override
            public void onCommentTextClick() {
                BuryingPointUtils.create(CaseDetailsActivity.class, 9079).putId(((CaseDetailsViewModel) getViewModel()).mCaseId).report();
            }

            @Override
            public void onCollectClick() {
                BuryingPointUtils.create(CaseDetailsActivity.class, 9080).putId(((CaseDetailsViewModel) getViewModel()).mCaseId).report();
            }

            @Override
            public void onPraiseClick() {
                BuryingPointUtils.create(CaseDetailsActivity.class, 9081).putId(((CaseDetailsViewModel) getViewModel()).mCaseId).report();
            }
        });

        // Paired with removeListener in onDestroy.
        UiMessageUtils.getInstance().addListener(uiMessageCallback);

        // After 15 × 1000 ms, 15 seconds on the screen, a stay is reported for the case; nothing
        // is reported if the view model is not ready or the case id or title is empty.
        new Handler().postDelayed(() -> {
            if (isViewModelReady()) {
                StayTrigger.StayExpParams params = new StayTrigger.StayExpParams();
                params.viewObjType = 1;
                params.viewObjId = ((CaseDetailsViewModel) getViewModel()).mCaseId;
                params.viewObjTitle = ((CaseDetailsViewModel) getViewModel()).mTitle;
                if (!TextUtils.isEmpty(params.viewObjId) && !TextUtils.isEmpty(params.viewObjTitle))
                    new StayTrigger().reportStay(params);
            }
        }, 15 * 1000);

        // Observed with this activity as the lifecycle owner; true reloads the comments, false is
        // ignored.
        LiveEventBus.get("event_refresh_comemnt_list", Boolean.class).observe(this, refresh -> {
            if (refresh) {
                ((CaseDetailsPresenter) getPresenter()).loadComments(requestTag);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        UiMessageUtils.getInstance().removeListener(uiMessageCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isViewModelReady()) {
            // Paired with recordEntry in onResume, so each visible stretch of the screen is timed
            // under "caseDetailStay" for this case id.
            ContentStat.finishStay("caseDetailStay", ((CaseDetailsViewModel) getViewModel()).mCaseId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isViewModelReady()) {
            // Starts a stay period that onPause closes.
            ContentStat.recordEntry("caseDetailStay", ((CaseDetailsViewModel) getViewModel()).mCaseId);
        }
    }

    @Override
    public void onStatResume(HashMap<String, String> params, HashMap<String, String> pathParams) {
        if (isViewModelReady()) {
            // Adds the case id to the path parameters of the page-resume stat; it is left out
            // while the view model is not ready.
            pathParams.put(StatKey.Parameter.CONTENT_ID, ((CaseDetailsViewModel) getViewModel()).mCaseId);
        }
    }

    @Override
    public CaseDetailsPresenter createPresenter() {
        return new CaseDetailsPresenter();
    }


    @Override
    public CaseDetailsViewModel createViewModel(Bundle savedInstanceState) {
        // Without an intent the view model is built with no parameters.
        CaseDetailsViewModel viewModel = new CaseDetailsViewModel();
        if (getIntent() != null) {
            viewModel.setDataFromIntent((DetailParamsBean) getIntent().getSerializableExtra(EXTRA_PARAMS));
        }
        // After the detail or comment list request finishes, commentView gets the current comment
        // function bean so its counts match the loaded data.
        viewModel.mRequestEvent.observe(this, integer -> {
            if (integer == CaseDetailsViewModel.REQUEST_EVENT_DYNAMIC_DETAIL || integer == CaseDetailsViewModel.REQUEST_EVENT_COMMENT_LIST) {
                if (isViewModelReady()) {
                    ((ActivityCaseDetailsBinding) getBinding()).commentView.setCommentBean(((CaseDetailsViewModel) getViewModel()).mCommentFunctionBean);
                }
            }
        });

        // The pair carries the follow flag first and the user's openId second; it is applied only
        // when it matches the designer shown here, keeping the follow button in step with follows
        // done on other screens.
        LiveEventBus.get("event_refresh_home_attention_user_list", Pair.class).observe(this, event -> {
            String openId = String.valueOf(event.second);
            boolean isFollowed = (boolean) event.first;
            if (((CaseDetailsViewModel) getViewModel()).getDesignerViewModel() != null && TextUtils.equals(openId, ((CaseDetailsViewModel) getViewModel()).getDesignerViewModel().designerOpenId)) {
                ((CaseDetailsViewModel) getViewModel()).getDesignerViewModel().mFollowed.set(isFollowed);
            }
        });
        return viewModel;
    }


    /**
     * Starts the screen with only feedId set on the parameters.
     */
    public static void launchByFeedId(String feedId) {
        DetailParamsBean bean = new DetailParamsBean();
        bean.feedId = feedId;
        launch(bean);
    }

    /**
     * The bean is serialized into the bundle under EXTRA_PARAMS, which createViewModel reads back.
     */
    public static void launch(DetailParamsBean params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PARAMS, params);
        ActivityUtil.startActivity(CaseDetailsActivity.class, bundle);
    }

    /**
     * Banner clicks take no action on this screen.
     */
    @Override
    public void onBannerItemClick(View view, int position, BannerViewModel bannerVM) {
    }

    @Override
    public void onItemClick(RecyclerView list, View v, int position, long clickId) {
        // clickId carries the id of the clicked child view inside the list item.
        switch ((int) clickId) {
            case R.id.sbComment: {
                // Logged-out users are sent to login instead; the comment page gets
                // LOGIN_REQUEST_CODE, the code onActivityResult reloads comments for.
                if (LoginBlock.isLoggedIn()) {
                    BottomCommentActivity.launchCommentPage("1", ((CaseDetailsViewModel) getViewModel()).mCaseId, LOGIN_REQUEST_CODE);
                } else {
                    LoginBlock.startLoginActivity();
                }
                break;
            }
            case R.id.tvSpreadComment: {
                // Opens the full comment list for the case with the author id; unlike writing a
                // comment, this needs no login.
                BottomPopuCommentActivity.start(this, "1", ((CaseDetailsViewModel) getViewModel()).mCaseId, ((CaseDetailsViewModel) getViewModel()).mAuthorId);
                break;
            }
        }
    }

    /**
     * Drives the header switching and the designer title fade from the app bar's vertical offset.
     */
    private void initAppBarListener() {
        ((ActivityCaseDetailsBinding) getBinding()).appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is 0 before the app bar is laid out, so it is read lazily and then
                // kept.
                if (scrollRange == 0) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange == 0) {//防止显示完全的时候除以0的现象
                    return;
                }

                // verticalOffset runs from 0 when expanded to -scrollRange when collapsed, so
                // alpha runs from 0 to 1; with a range of 400, an offset of -300 gives 0.75 and
                // shows headerView, while -397 gives 0.9925 and also shows the designer title.
                float alpha = (float) Math.abs(verticalOffset) / scrollRange;

                if (isViewModelReady()) {
                    if (alpha > 0.65) {
                        if (!headerVisible.get()) {
                            ((ActivityCaseDetailsBinding) getBinding()).headerView.setVisibility(View.VISIBLE);
                            headerVisible.set(true);
                        }
                    } else {
                        if (headerVisible.get()) {
                            ((ActivityCaseDetailsBinding) getBinding()).headerView.setVisibility(View.GONE);
                            headerVisible.set(false);
                        }
                    }

                    // The designer title is shown only in the last 1 % of collapse, in place of
                    // the expanded title bar; below that it stays transparent and the expanded bar
                    // is visible.
                    if (alpha > 0.99) {
                        ((ActivityCaseDetailsBinding) getBinding()).titleDesigner.getRoot().setAlpha(alpha);
                        ((ActivityCaseDetailsBinding) getBinding()).expandedTitleBar.setVisibility(View.INVISIBLE);
                    } else {
                        ((ActivityCaseDetailsBinding) getBinding()).titleDesigner.getRoot().setAlpha(0);
                        ((ActivityCaseDetailsBinding) getBinding()).expandedTitleBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

}
