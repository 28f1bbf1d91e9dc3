/*
 * Shows one soft-decoration case named by the integer "id" intent extra, loading its detail,
 * comment count and the user's like and collect state through separate asynchronous requests and
 * binding each result into views as it arrives. The hooks initValue, initWidget, initListener and
 * initData depend on running in that order: softId is read first, view references are found next,
 * listeners are attached to those views, and only then do requests start whose callbacks write
 * into them. A single click handler routes taps to sharing, comments, designer pages, the
 * floor-plan viewer, like, collect and appointment. Like and collect change the button at once,
 * then confirm or roll back from the server's reply.
 */
package com.calvonor.mainapp.business.design.decorationcontent;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.DecorationTracker;
import com.calvonor.mainapp.business.design.adapter.DesignerTagAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.SoftDecorationPartAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.loader.SoftDecorationDetailLoader;
import com.calvonor.mainapp.business.main.appointment.designer.DesignerAppointEnterActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.ArticleCommentActivity;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.SoftDecorationDetailBean;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.presenter.CollectStatusRequest;
import com.calvonor.mainapp.frame.presenter.LikeCountRequest;
import com.calvonor.mainapp.frame.presenter.callback.CollectStatusCallback;
import com.calvonor.mainapp.frame.presenter.callback.LikeCountListener;
import com.calvonor.mainapp.frame.presenter.interaction.collect.CollectRequest;
import com.calvonor.mainapp.frame.presenter.interaction.collect.UncollectRequest;
import com.calvonor.mainapp.frame.presenter.interaction.collect.listener.CollectCallback;
import com.calvonor.mainapp.frame.presenter.interaction.collect.listener.UncollectCallback;
import com.calvonor.mainapp.frame.presenter.interaction.comment.CommentPresenter;
import com.calvonor.mainapp.frame.presenter.interaction.comment.LikeRequest;
import com.calvonor.mainapp.frame.presenter.interaction.comment.listener.CommentView;
import com.calvonor.mainapp.frame.presenter.interaction.comment.listener.LikeCallback;
import com.calvonor.mainapp.frame.utils.HomeConfigUtil;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.library.frame.view.taglayout.TagFlowLayout;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for every tappable view itself; the lifecycle overrides at the end of
 * the class mainly report to the performance-monitoring engine around their calls to super.
 */
@NBSInstrumented
public class SoftDecorationDetailActivity extends BaseActivity implements View.OnClickListener,
        TraceFieldInterface {

    /**
     * Created in initData only when a valid id is present and left null otherwise, which is why
     * onResume checks it before reloading the comment count.
     */
    private CommentPresenter commentPresenter;
    /**
     * Case id from the "id" extra; -1 means none was supplied and makes initData close the screen.
     * The same id is the target of likes, collects, comments, the share URL and the big-image
     * screen.
     */
    private int softId = -1;
    // header views
    private ImageView backButton;
    private ImageView shareButton;
    /**
     * Its text is read back as the share title and as the collect title, so once bound it also
     * serves as state.
     */
    private TextView titleView;
    private TextView descriptionView;

    private TextView designerNameView;
    private SimpleDraweeView designerImageView;
    private ImageView designerLevelImage;
    private SimpleDraweeView houseTypeImageView;

    private TextView budgetView;
    private TextView caseDescView;
    private RecyclerView partsRecyclerView;

    // bottom bar views
    private FrameLayout commentButton;
    private TextView commentCountView;
    private TextView praiseButton;
    private TextView collectButton;
    private TextView appointButton;

    // designer card views
    private LinearLayout designerCardLayout;
    private TextView cardDesignerNameView;
    private SimpleDraweeView cardDesignerImageView;
    private TextView cardOneWordView;
    private TagFlowLayout designerTagLayout;
    /**
     * Stays -1 until the detail binds; while it is -1 the appoint button does nothing.
     */
    private int designerId = -1;

    /**
     * Null until the loader succeeds; the designer click cases check it for that reason.
     */
    private SoftDecorationDetailBean detailBean;
    /**
     * Set from the detail. The share case appends a thumbnail suffix to this field in place, so
     * any later collect request sends the suffixed value too.
     */
    private String coverImage;

    /**
     * Local mirrors of the server's like and collect state, seeded by loadUserState and flipped
     * before each request so the next tap chooses the opposite action.
     */
    private boolean isPraised = false;
    private boolean isCollected = false;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_soft_decoration_detail;
    }

    @Override
    protected int getHeaderLayoutId() {
        // Returns -1 instead of a header layout id; the back and share buttons come from the
        // content layout.
        return -1;
    }

    @Override
    protected void initValue(Bundle mSavedInstanceState) {
        super.initValue(mSavedInstanceState);
        // A missing extra yields -1, which initData treats as "nothing to show".
        softId = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected void onStatResume(HashMap<String, Object> stayPage, HashMap<String, Object> eventPage) {
        super.onStatResume(stayPage, eventPage);
        // The event map may be null, hence the check; when present, page events are tagged with
        // the case id.
        if (eventPage != null) {
            eventPage.put(StatConstants.StatKeys.TARGET_ID, softId);
        }
    }

    @Override
    protected void initWidget(Bundle mSavedInstanceState) {
        super.initWidget(mSavedInstanceState);
        // header
        backButton = (ImageView) findViewById(R.id.btn_back);
        shareButton = (ImageView) findViewById(R.id.btn_share);
        titleView = (TextView) findViewById(R.id.soft_title);
        descriptionView = (TextView) findViewById(R.id.soft_description);
        designerImageView = (SimpleDraweeView) findViewById(R.id.soft_designer_image);
        houseTypeImageView = (SimpleDraweeView) findViewById(R.id.soft_house_type_image);
        designerNameView = (TextView) findViewById(R.id.soft_designer_name);
        budgetView = (TextView) findViewById(R.id.soft_decoration_budget);
        caseDescView = (TextView) findViewById(R.id.soft_decoration_description);
        partsRecyclerView = (RecyclerView) findViewById(R.id.soft_decoration_parts);
        designerCardLayout = (LinearLayout) findViewById(R.id.card_soft_designer);
        // Nested scrolling is turned off so the parts list does not take nested scroll events
        // itself and moves with its scrolling parent instead.
        partsRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        partsRecyclerView.setNestedScrollingEnabled(false);
        // bottom designer card
        cardDesignerNameView = (TextView) findViewById(R.id.card_soft_designer_name);
        cardDesignerImageView = (SimpleDraweeView) findViewById(R.id.card_soft_designer_image);
        designerTagLayout = (TagFlowLayout) findViewById(R.id.card_soft_designer_tags);
        cardOneWordView = (TextView) findViewById(R.id.card_soft_designer_one_word);
        designerLevelImage = (ImageView) findViewById(R.id.card_soft_designer_level);
        // bottom bar
        commentButton = (FrameLayout) findViewById(R.id.btn_comment);
        commentCountView = (TextView) findViewById(R.id.comment_count);
        praiseButton = (TextView) findViewById(R.id.btn_praise);
        collectButton = (TextView) findViewById(R.id.btn_collect);
        appointButton = (TextView) findViewById(R.id.btn_appoint);
    }

    @Override
    protected void initListener(Bundle mSavedInstanceState) {
        super.initListener(mSavedInstanceState);
        // Every listener is this activity; onClick dispatches on the view id.
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        designerImageView.setOnClickListener(this);
        designerNameView.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        praiseButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        appointButton.setOnClickListener(this);
        designerCardLayout.setOnClickListener(this);
        houseTypeImageView.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the comment count each time the screen returns, so a count changed in the
        // comment screen shows up here; the presenter is still null if initData never created it.
        if (commentPresenter != null) {
            commentPresenter.loadComments("" + softId, "review_soft_decoration");
        }
    }

    @Override
    protected void initData(Bundle mSavedInstanceState) {
        super.initData(mSavedInstanceState);
        // The progress dialog opens before the id check, and with no id the screen finishes at
        // once.
        showDialog();
        if (softId == -1) {
            finish();
        } else {
            // load user state
            loadUserState();
            // load detail
            new SoftDecorationDetailLoader(this, softId, new AtlasDataCallback() {
                // The result is cast to the detail bean and bound before the dialog is dismissed;
                // bindDetail may itself finish the activity when the designer object is missing.
                @Override
                public void onSuccess(BaseBean result) {
                    detailBean = (SoftDecorationDetailBean) result;
                    bindDetail();
                    dismissDialog();
                }

                // A failed load closes the screen without a message, while onError below shows the
                // error text first.
                @Override
                public void onFailure(String msg) {
                    dismissDialog();
                    finish();
                }

                @Override
                public void onError(String errorMeg) {
                    dismissDialog();
                    ToastUtils.show(SoftDecorationDetailActivity.this, errorMeg);
                    finish();
                }
            }).load();
            // load comment count
            commentCountView.setVisibility(View.INVISIBLE);
            // The count badge was hidden just before this and becomes visible only once a count of
            // at least one arrives.
            commentPresenter = new CommentPresenter(this, new CommentView() {
                @Override
                public void onCommentsLoaded(CommentListWrapperBean commentList) {
                    // Counts map to the badge as 0 → hidden, 42 → "42", 150 → "99+". Visibility is
                    // set to VISIBLE before the range check, so a badge hidden after an earlier
                    // zero reappears when the count grows.
                    if (commentList != null) {
                        int commentCount = commentList.totalElements;
                        commentCountView.setVisibility(View.VISIBLE);
                        if (commentCount < 1) {
                            commentCountView.setVisibility(View.INVISIBLE);
                        } else if (commentCount > 99) {
                            commentCountView.setText("99+");
                        } else {
                            commentCountView.setText(commentCount + "");
                        }
                    }
                }

                // Failure and error leave the badge as it was, which on first load means hidden.
                @Override
                public void onCommentsFailed(String msg, String code) {

                }

                @Override
                public void onCommentsError(String msg, String code) {

                }
            });
            // First load of the count; onResume repeats this same call on later returns.
            commentPresenter.loadComments("" + softId, "review_soft_decoration");
        }
    }

    /**
     * Fills every detail view from detailBean, which must already be non-null. When the designer
     * object is missing it shows a toast and finishes, after only the title and summary line have
     * been set.
     */
    private void bindDetail() {
        designerId = detailBean.getDesignerId();
        coverImage = detailBean.getCoverImage();
        titleView.setText(detailBean.getTitle());
        // Builds the summary by joining the non-null parts. For style "A", house "B" and area 90
        // it gives "A/B/90" followed by the area unit. With the area null it would first be
        // "A/B/", and the trailing slash is trimmed to give "A/B".
        String desc = "";
        if (detailBean.getCaseStyle() != null) {
            desc += detailBean.getCaseStyle() + "/";
        }
        if (detailBean.getHouseStyle() != null) {
            desc += detailBean.getHouseStyle() + "/";
        }
        if (detailBean.getHouseArea() != null) {
            desc += detailBean.getHouseArea() + "平方";
        }
        if (desc.endsWith("/")) {
            desc = desc.substring(0, desc.length() - 1);
        }
        descriptionView.setText(desc);
        if (detailBean.getDesignerHxAppVo() == null) {
            ToastUtils.show(this, "此设计师已下线！");
            finish();
        } else {
            designerNameView.setText(detailBean.getDesignerHxAppVo().getDesignerName());
            cardDesignerNameView.setText(detailBean.getDesignerHxAppVo().getDesignerName());
            cardOneWordView.setText(detailBean.getDesignerHxAppVo().getPersonalBrightSpot());
            // Both avatars request the same image resized to 30dp square. The floor-plan image is
            // requested at full screen width and 249dp tall, and only it passes true as the last
            // flag.
            designerImageView.setImageURI(ImageUrlUtils.getResizedUrl(detailBean.getDesignerHxAppVo().getDesignerImg(),
                    DensityUtils.dp2px(mContext, 30.0F), DensityUtils.dp2px(mContext, 30.0F), false));
            cardDesignerImageView.setImageURI(ImageUrlUtils.getResizedUrl(detailBean.getDesignerHxAppVo().getDesignerImg(),
                    DensityUtils.dp2px(mContext, 30.0F), DensityUtils.dp2px(mContext, 30.0F), false));
            houseTypeImageView.setImageURI(ImageUrlUtils.getResizedUrl(detailBean.getHouseImage(),
                    DensityUtils.getScreenWidth(), DensityUtils.dp2px(mContext, 249.0F), true));
            // The budget number is shown as-is with a unit suffix appended, without formatting.
            budgetView.setText(detailBean.getBudget() + "万");
            caseDescView.setText(detailBean.getCaseDesc());
            // The tag list gets at most three entries, in this order: working hours, budget,
            // service city. Each is added only when non-null, so with all three null the adapter
            // receives an empty list.
            List<String> capacityList = new ArrayList<>();
            if (detailBean.getDesignerHxAppVo().getWorkingHours() != null) {
                capacityList.add(detailBean.getDesignerHxAppVo().getWorkingHours());
            }
            if (detailBean.getDesignerHxAppVo().getBudget() != null) {
                capacityList.add(detailBean.getDesignerHxAppVo().getBudget());
            }
            if (detailBean.getDesignerHxAppVo().getServiceCity() != null) {
                capacityList.add(detailBean.getDesignerHxAppVo().getServiceCity());
            }
            designerTagLayout.setAdapter(new DesignerTagAdapter(mContext, capacityList));
            // Only levels 4, 6 and 7 have a badge image. Any other level hides the badge with
            // INVISIBLE, which still keeps its layout space.
            int designerLevel = detailBean.getDesignerHxAppVo().getDesignerLevel();
            designerLevelImage.setVisibility(View.VISIBLE);
            if (designerLevel == 4) {
                designerLevelImage.setImageResource(R.mipmap.iv_designer_jinyin);
            } else if (designerLevel == 6) {
                designerLevelImage.setImageResource(R.mipmap.iv_designer_shouxi);
            } else if (designerLevel == 7) {
                designerLevelImage.setImageResource(R.mipmap.iv_designer_dashi);
            } else {
                designerLevelImage.setVisibility(View.INVISIBLE);
            }
            // The parts list receives the space list together with the case id.
            partsRecyclerView.setAdapter(new SoftDecorationPartAdapter(this, detailBean.getSpaceHxAppVoList(),
                    detailBean.getCaseId()));
        }
    }

    /**
     * The handler is wrapped in the monitoring engine's enter and exit calls. Every case ends with
     * break rather than return, so the exit call always runs, even after finish().
     */
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.btn_comment:
                openComments();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                // thumbnail suffix is appended only once
                if (!TextUtils.isEmpty(coverImage) && !coverImage.endsWith(".100x100.jpg")) {
                    // Example: "a.jpg" becomes "a.jpg.100x100.jpg" on the first share tap and
                    // stays that way on later taps.
                    coverImage = coverImage + ".100x100.jpg";
                }
                // If the detail has not loaded, the title is empty, so a fixed fallback is written
                // into the view. That fallback then also becomes the title sent by a later
                // collect.
                if (TextUtils.isEmpty(titleView.getText().toString())) {
                    titleView.setText("蓝山家居");
                }
                // Shares the title, a fixed tagline, the cover thumbnail, and the share base URL
                // with the case id appended. Only a completed share records a tracking event;
                // start, error and cancel are ignored.
                new SharePop(SoftDecorationDetailActivity.this, titleView.getText().toString(),
                        "立即查看详情，悦享蓝山家居高端品质服务-为中国设计而生", coverImage,
                        UrlConstants.SOFT_DECORATION_SHARE_URL + softId)
                        .setShareListener(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                                DecorationTracker.track(SoftDecorationDetailActivity.class, 1412);
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable t) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {

                            }
                        });
                break;
            case R.id.soft_designer_image:
            case R.id.soft_designer_name:
            case R.id.card_soft_designer:
                // Before the detail loads there is no designer to open, so the tap is ignored.
                if (detailBean == null) {
                    break;
                }
                DecorationTracker.track(SoftDecorationDetailActivity.class, 1354);
                // The level defaults to 0 when the designer object is missing and is passed along
                // with designerId to open the designer's page.
                int designerLevel = 0;
                if (detailBean.getDesignerHxAppVo() != null) {
                    designerLevel = detailBean.getDesignerHxAppVo().getDesignerLevel();
                }
                HomeConfigUtil.openHtmlPageById(mContext, designerId, designerLevel);
                break;
            case R.id.soft_house_type_image:
                DecorationTracker.track(SoftDecorationDetailActivity.class, 1352);
                // The big-image screen receives the same "id" extra and loads its own data from
                // it.
                Intent intent = new Intent(mContext, SoftDecorationBigImageDetailActivity.class);
                intent.putExtra("id", softId);
                startActivity(intent);
                break;
            case R.id.btn_praise:
                togglePraise();
                break;
            case R.id.btn_collect:
                toggleCollect();
                break;
            case R.id.btn_appoint:
                // Ignored until the detail has supplied a designer id. The id is passed as a
                // string along with fixed origin and role extras.
                if (designerId != -1) {
                    Intent intent1 = new Intent(mContext, DesignerAppointEnterActivity.class);
                    intent1.putExtra("appointId", designerId + "");
                    intent1.putExtra("page_from", "app-rzzh-10001");
                    intent1.putExtra("mRoleType", 1);
                    startActivity(intent1);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Packs tag, target id and review type into a string map, serialises it to JSON and passes it
     * as the "id" extra. For example, softId 12 gives targetID "12". The type string is the same
     * one used for loadComments, so the count badge and the comment screen refer to the same
     * thread.
     */
    private void openComments() {
        Intent intent = new Intent(mContext, ArticleCommentActivity.class);
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("tag", 30 + "");
        jsonMap.put("targetID", softId + "");
        jsonMap.put("type", "review_soft_decoration");
        String json = JsonParser.toJson(jsonMap);
        intent.putExtra("id", json);
        startActivity(intent);
    }

    /**
     * Picks add or cancel from the local isPraised flag, not from a fresh server query. Unlike
     * toggleCollect, there is no login check here.
     */
    private void togglePraise() {
        if (!isPraised) {
            // The flag and icon flip before the request so the button reacts immediately. The
            // label changes only when the server confirms.
            isPraised = true;
            Drawable likeDr = ContextCompat.getDrawable(this, R.mipmap.icon_likeorange);
            praiseButton.setCompoundDrawablesWithIntrinsicBounds(null, likeDr, null, null);
            new LikeRequest(mContext, new LikeCallback() {
                @Override
                public void onLikeSuccess(String msg) {
                    isPraised = true;
                    Drawable likeDr = ContextCompat.getDrawable(SoftDecorationDetailActivity.this, R.mipmap.icon_likeorange);
                    praiseButton.setCompoundDrawablesWithIntrinsicBounds(null, likeDr, null, null);
                    praiseButton.setText("已点赞");
                    ToastUtils.show(SoftDecorationDetailActivity.this, R.string.like_success);
                }

                @Override
                public void onLikeCount(String count, int status) {

                }

                @Override
                public void onLikeError(String msg, String errorMsg) {
                    // Rolls back to the unliked flag, icon and label, then shows the shared error
                    // toast.
                    isPraised = false;
                    Drawable likeDr = ContextCompat.getDrawable(SoftDecorationDetailActivity.this, R.drawable.icon_praise_black);
                    praiseButton.setCompoundDrawablesWithIntrinsicBounds(null, likeDr, null, null);
                    praiseButton.setText("点赞");
                    ToastUtils.show(SoftDecorationDetailActivity.this.mContext,
                            SoftDecorationDetailActivity.this.mContext.getResources().getString(R.string.attention_error));

                }
            }).sendLike("Add", softId, "liked_soft_decoration");
        } else {
            // The cancel branch mirrors the add branch: flip now, confirm on success, restore the
            // liked state on error.
            isPraised = false;
            Drawable likeDr = ContextCompat.getDrawable(this, R.drawable.icon_praise_black);
            praiseButton.setCompoundDrawablesWithIntrinsicBounds(null, likeDr, null, null);
            new LikeRequest(mContext, new LikeCallback() {
                @Override
                public void onLikeSuccess(String msg) {
                    isPraised = false;
                    Drawable likeDr = ContextCompat.getDrawable(SoftDecorationDetailActivity.this, R.drawable.icon_praise_black);
                    praiseButton.setCompoundDrawablesWithIntrinsicBounds(null, likeDr, null, null);
                    praiseButton.setText("点赞");
                }

                @Override
                public void onLikeCount(String count, int status) {

                }

                @Override
                public void onLikeError(String msg, String errorMsg) {
                    // Restores the liked flag, icon and label because the cancel did not go
                    // through.
                    isPraised = true;
                    Drawable likeDr = ContextCompat.getDrawable(SoftDecorationDetailActivity.this, R.mipmap.icon_likeorange);
                    praiseButton.setCompoundDrawablesWithIntrinsicBounds(null, likeDr, null, null);
                    praiseButton.setText("已点赞");
                    ToastUtils.show(SoftDecorationDetailActivity.this.mContext,
                            SoftDecorationDetailActivity.this.mContext.getResources().getString(R.string.attention_error));
                }
            }).sendLike("Cancel", softId, "liked_soft_decoration");
        }
    }

    /**
     * Requires a logged-in user; otherwise it opens login and leaves the flag and button
     * untouched. It uses the same flip-then-confirm-or-restore pattern as togglePraise. Adding
     * sends type 29 as an int with the current title and cover image, and cancelling sends "29" as
     * a string.
     */
    private void toggleCollect() {
        if (UserManager.getCurrentUser() != null) {
            if (!isCollected) {
                isCollected = true;
                Drawable collectDr = ContextCompat.getDrawable(this, R.mipmap.icon_collectorange);
                collectButton.setCompoundDrawablesWithIntrinsicBounds(null, collectDr, null, null);
                new CollectRequest(mContext, new CollectCallback() {
                    @Override
                    public void onCollectSuccess(String msg) {
                        isCollected = true;
                        Drawable collectDr = ContextCompat.getDrawable(SoftDecorationDetailActivity.this, R.mipmap.icon_collectorange);
                        collectButton.setCompoundDrawablesWithIntrinsicBounds(null, collectDr, null, null);
                        collectButton.setText("已收藏");
                        ToastUtils.show(SoftDecorationDetailActivity.this, R.string.collect_success);
                    }

                    @Override
                    public void onCollectError(String msg, String errorMsg) {
                        // Restores the uncollected flag, label and icon, then shows the error
                        // toast.
                        isCollected = false;
                        collectButton.setText("收藏");
                        Drawable collectDr = ContextCompat.getDrawable(SoftDecorationDetailActivity.this, R.drawable.icon_collection_black);
                        collectButton.setCompoundDrawablesWithIntrinsicBounds(null, collectDr, null, null);
                        ToastUtils.show(SoftDecorationDetailActivity.this.mContext,
                                SoftDecorationDetailActivity.this.mContext.getResources().getString(R.string.attention_error));
                    }
                }).addCollect(29, softId + "", titleView.getText().toString(), coverImage);
            } else {
                isCollected = false;
                Drawable collectDr = ContextCompat.getDrawable(this, R.drawable.icon_collection_black);
                collectButton.setCompoundDrawablesWithIntrinsicBounds(null, collectDr, null, null);
                new UncollectRequest(mContext, new UncollectCallback() {
                    @Override
                    public void onUncollectSuccess(String msg) {
                        isCollected = false;
                        Drawable collectDr = ContextCompat.getDrawable(SoftDecorationDetailActivity.this, R.drawable.icon_collection_black);
                        collectButton.setCompoundDrawablesWithIntrinsicBounds(null, collectDr, null, null);
                        collectButton.setText("收藏");
                        ToastUtils.show(SoftDecorationDetailActivity.this, R.string.uncollect_success);
                    }

                    @Override
                    public void onUncollectError(String msg, String errorMsg) {
                        // Restores the collected flag, label and icon because the cancel did not
                        // go through.
                        isCollected = true;
                        collectButton.setText("已收藏");
                        Drawable collectDr = ContextCompat.getDrawable(SoftDecorationDetailActivity.this, R.mipmap.icon_collectorange);
                        collectButton.setCompoundDrawablesWithIntrinsicBounds(null, collectDr, null, null);
                        ToastUtils.show(SoftDecorationDetailActivity.this.mContext,
                                SoftDecorationDetailActivity.this.mContext.getResources().getString(R.string.attention_error));
                    }
                }).cancelCollect(softId + "", "29");
            }
        } else {
            // open login activity
            Intent i = new Intent(mContext, LoginActivity.class);
            startActivity(i);
        }
    }

    /**
     * load user collect status and like status
     */
    public void loadUserState() {
        // load collected status
        new CollectStatusRequest(mContext, new CollectStatusCallback() {
            // Writes the server value into the flag and sets both icon and label in each branch,
            // so the button is fully defined whichever state comes back.
            @Override
            public void onStatusLoaded(Boolean collected) {
                isCollected = collected;
                if (collected) {
                    Drawable collectDr = ContextCompat.getDrawable(SoftDecorationDetailActivity.this, R.mipmap.icon_collectorange);
                    collectButton.setCompoundDrawablesWithIntrinsicBounds(null, collectDr, null, null);
                    collectButton.setText("已收藏");
                } else {
                    collectButton.setText("收藏");
                    Drawable collectDr = ContextCompat.getDrawable(SoftDecorationDetailActivity.this, R.drawable.icon_collection_black);
                    collectButton.setCompoundDrawablesWithIntrinsicBounds(null, collectDr, null, null);
                }
            }

            // On error the flag keeps its current value (false initially), and the button keeps
            // whatever it showed.
            @Override
            public void onStatusError() {
            }
        }).loadStatus(softId + "", "29");
        // load praised status
        new LikeCountRequest(mContext, new LikeCountListener() {
            @Override
            public void onLikeStatusLoaded(Boolean praised, int count, Object object) {
                // Same approach as the collect status: the flag, icon and label all follow the
                // server's answer.
                isPraised = praised;
                if (praised) {
                    Drawable likeDr = ContextCompat.getDrawable(SoftDecorationDetailActivity.this, R.mipmap.icon_likeorange);
                    praiseButton.setCompoundDrawablesWithIntrinsicBounds(null, likeDr, null, null);
                    praiseButton.setText("已点赞");
                } else {
                    isPraised = false;
                    Drawable likeDr = ContextCompat.getDrawable(SoftDecorationDetailActivity.this, R.drawable.icon_praise_black);
                    praiseButton.setCompoundDrawablesWithIntrinsicBounds(null, likeDr, null, null);
                    praiseButton.setText("点赞");
                }
            }

            // Only the initial status is used here; change and empty callbacks leave the flag and
            // button untouched.
            @Override
            public void onLikeStatusChanged(Boolean praised, int count) {

            }

            @Override
            public void onLikeStatusEmpty(Object object) {

            }
        }).loadLikeStatus(softId + "", "liked_soft_decoration", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK, which needs it to finish share flows
        // that return from another app and to deliver callbacks such as onResult above.
        UMShareAPI.get(this.getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts only after super.onCreate has run.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The monitoring engine is told before super runs.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        // Reported to the monitoring engine before delegating to super.
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // The application-state monitor records the start before super runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        // The application-state monitor records the stop before super runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
