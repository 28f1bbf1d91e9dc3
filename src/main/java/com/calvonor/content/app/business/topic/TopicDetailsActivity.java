/*
 * Shows a topic's detail page: a collapsing header over two tabbed fragments, with follow, share,
 * join-discussion and upload-retry actions. Static launch methods either open a web page or pack a
 * DetailParamsBean into the intent, which createDetailsViewModel reads back into the view model.
 * The presenter then loads details under REFRESH_FLAG, and onRefresh pushes the loaded id and
 * title into each fragment. A shared upload listener is added in onCreate and removed in
 * onDestroy, and it drives the view model's status, message and progress fields. Scrolling the app
 * bar swaps the icons and the status bar text mode, while resume, pause and a 15-second timer
 * report viewing statistics.
 */
package com.calvonor.content.app.business.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.app.framework.adapter.ChildTabPageFragmentAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.repository.framework.statistics.IStatDynamic;
import com.mmall.jz.repository.framework.statistics.StatKey;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.communication_core.MultimediaContract;
import com.calvonor.communication_core.contract.MultimediaControlContract;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.userlevel.StayTrigger;
import com.calvonor.content.app.statistics.ContentStat;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.app.util.ThreadUtils;
import com.calvonor.content.handler.presenter.TopicDetailsPresenter;
import com.calvonor.content.handler.vm.topic.TopicDetailsViewModel;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.databinding.ActivityTopicDetailsBinding;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * description 话题详情界面
 */
public class TopicDetailsActivity extends BaseBindingActivity implements IStatDynamic {
    //传递的参数key
    public static final String KEY_PARAMS = "key_params";
    //参与讨论的请求码
    public static final int REQUEST_CODE_TOPIC_START = 1000;
    /**
     * Request tag of the topic detail load from onCreate; onRefresh recognises that load by it.
     */
    public static final String REFRESH_FLAG = "topic_details_refresh";

    /**
     * App bar scroll range in pixels. It is read lazily on the first offset callback that reports
     * a nonzero value and stays 0 until then.
     */
    public int totalScrollRange;
    /**
     * True while the collapsed-state black icons and dark status bar text are shown. It starts
     * true to match initSystemBar, which enables light status bar mode. The offset listener flips
     * it so each swap runs only once per crossing.
     */
    public boolean blackIcons = true;

    public static void launchByFeedId(String feedId) {
        launchByFeedId(feedId, false);
    }

    /**
     * Wraps only the feed id in a fresh DetailParamsBean, so the bean's other fields keep their
     * defaults.
     */
    public static void launchByFeedId(String feedId, boolean useHtml) {
        DetailParamsBean detailParamsBean = new DetailParamsBean();
        detailParamsBean.feedId = feedId;
        launch(detailParamsBean, useHtml);
    }

    public static void launch(DetailParamsBean detailParamsBean) {
        launch(detailParamsBean, false);
    }



    /**
     * A null bean does nothing. With useHtml, the feed id is appended to a web page address opened
     * in HtmlActivity, and this activity is not started. Otherwise the bean is stored serialized
     * under KEY_PARAMS for createDetailsViewModel to read.
     */
    public static void launch(DetailParamsBean detailParamsBean, boolean useHtml) {
        if (detailParamsBean != null) {
            if (useHtml) {
                HtmlActivity.openUrl("https://h5.content.example//addTopic.html?id=" + detailParamsBean.feedId);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable(KEY_PARAMS, detailParamsBean);
                ActivityUtil.startActivity(TopicDetailsActivity.class, bundle);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        return createDetailsViewModel(savedInstanceState);
    }

    /**
     * Reads the bean stored by launch. When the extra is absent, the cast value is null and is
     * still passed to the view model. savedInstanceState is not used.
     */
    public TopicDetailsViewModel createDetailsViewModel(Bundle savedInstanceState) {
        TopicDetailsViewModel viewModel = new TopicDetailsViewModel();
        if (getIntent() != null) {
            viewModel.setDataFromIntent((DetailParamsBean) getIntent().getSerializableExtra(KEY_PARAMS));
        }
        return viewModel;
    }

    /**
     * Tab fragments in tab order, filled by createFragments and walked by onRefresh to push topic
     * data.
     */
    public List<Fragment> fragments;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.sbJoinDiscuss:
                // Joining needs a login. The view model's title and topic id are handed to the
                // multimedia control, started with REQUEST_CODE_TOPIC_START as the request code,
                // and the topic id is then sent with the statistics event.
                if (LoginBlock.isLoggedIn()) {
                    MultimediaContract.getInstance().getControl().topicStart(this, REQUEST_CODE_TOPIC_START,
                            ((TopicDetailsViewModel) getViewModel()).title,
                            ((TopicDetailsViewModel) getViewModel()).mTopicId);

                    BuryingPointUtils.create(TopicDetailsActivity.class, 10259)
                            .contentId(((TopicDetailsViewModel) getViewModel()).mTopicId)
                            .send();
                } else {
                    LoginBlock.startLoginActivity();
                }
                break;
            case R.id.ivRetry:
                // Looks up a pending local upload for the current user's open id. When one exists
                // it is uploaded again; otherwise a failure toast is shown and status drops back
                // to 0.
                Object localFileHandle = MultimediaContract.getInstance().getControl()
                        .getLocCache(LoginBlock.getUserInfo().getOpenId());
                if (localFileHandle != null) {
                    MultimediaContract.getInstance().getControl().resetUpload(localFileHandle);
                } else {
                    ToastUtil.showToast("重发失败");
                    ((TopicDetailsViewModel) getViewModel()).status.set(0);
                }
                break;
            case R.id.ivClose:
                // Discarding the pending upload deletes its cached files and resets status to 0.
                MultimediaContract.getInstance().getControl().deleteLocCacheWithAboutFile();
                ((TopicDetailsViewModel) getViewModel()).status.set(0);
                break;
            case R.id.sbFollow:
                if (LoginBlock.isLoggedIn()) {
                    ((TopicDetailsViewModel) getViewModel()).toggleFollow();
                    // The follow flag is toggled locally before the request, so the button color
                    // and the statistics state below reflect the new value. For example, following
                    // turns the button background gray and sends state 1. Recoloring happens only
                    // while the page is visible.
                    if (isPageVisible()) {
                        if (((TopicDetailsViewModel) getViewModel()).mFollowed.get()) {
                            ((ActivityTopicDetailsBinding) getBinding()).shapeButton1
                                    .setBackgroundColor(ResourceUtil.getColor(com.ralbetra.im.R.color.gray_f9f9f9));
                        } else {
                            ((ActivityTopicDetailsBinding) getBinding()).shapeButton1
                                    .setBackgroundColor(ResourceUtil.getColor(com.ralbetra.im.R.color.white));
                        }
                    }
                    ((TopicDetailsPresenter) getPresenter()).followTopic();

                    BuryingPointUtils.create(TopicDetailsActivity.class, 9062)
                            .state(((TopicDetailsViewModel) getViewModel()).mFollowed.get() ? "1" : "0")
                            .send();
                } else {
                    LoginBlock.startLoginActivity();
                }
                break;
            case R.id.ivShare:
                // Shares the topic with its id, title, cover and answer count; the leading 3 and
                // the empty string are passed to the share helper as given.
                CommonJumpUtil.shareContent(3, ((TopicDetailsViewModel) getViewModel()).mTopicId,
                        "", ((TopicDetailsViewModel) getViewModel()).title,
                        ((TopicDetailsViewModel) getViewModel()).cover.get(),
                        ((TopicDetailsViewModel) getViewModel()).mAnswerNumber, ShareStateName.ShareState_8);
                BuryingPointUtils.create(TopicDetailsActivity.class, 9061)
                        .contentId(((TopicDetailsViewModel) getViewModel()).mTopicId)
                        .send();

                break;
            default:
                break;
        }
    }

    /**
     * Registered with the multimedia control from onCreate to onDestroy, and each callback writes
     * view model observables. onStart sets status 100 and stores the image url, and onProgress
     * copies the progress. onError sets status 500, and onSuccess resets status to 0 and shows a
     * toast.
     */
    public MultimediaControlContract.Listener uploadListener = new MultimediaControlContract.Listener() {
        @Override
        public void onFirstStart() {

        }

        @Override
        public void onStart(String imageUrl) {
            ((TopicDetailsViewModel) getViewModel()).status.set(100);
            ((TopicDetailsViewModel) getViewModel()).message.set("正在发布");
            ((TopicDetailsViewModel) getViewModel()).imageUrl.set(imageUrl);
        }

        @Override
        public void onProgress(int progress) {
            ((TopicDetailsViewModel) getViewModel()).progress.set(progress);
        }

        @Override
        public void onError(String code, int code1) {
            ((TopicDetailsViewModel) getViewModel()).message.set("发布失败");
            ((TopicDetailsViewModel) getViewModel()).status.set(500);
        }

        @Override
        public void onSuccess() {
            ((TopicDetailsViewModel) getViewModel()).status.set(0);
            ToastUtil.showToast("发布成功");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tab titles from the string array pair by position with the two fragments built by
        // createFragments.
        ChildTabPageFragmentAdapter adapter = new ChildTabPageFragmentAdapter(getSupportFragmentManager(), Arrays.asList(ResourceUtil.getStringArray(R.array.topic_details_tab)),
                createFragments());
        ((ActivityTopicDetailsBinding) getBinding()).viewPager.setAdapter(adapter);
        ((ActivityTopicDetailsBinding) getBinding()).tabLayout.setViewPager(((ActivityTopicDetailsBinding) getBinding()).viewPager);
        ((ActivityTopicDetailsBinding) getBinding()).tabLayout.setOnTabClickListener( index->{
            BuryingPointUtils.create(TopicDetailsActivity.class, 9063).send();
        });

        ((ActivityTopicDetailsBinding) getBinding()).appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The range is cached on its first nonzero read. While it still reads 0, the callback
            // returns before dividing by it.
            if (totalScrollRange == 0) {
                totalScrollRange = appBarLayout.getTotalScrollRange();
            }
            if (totalScrollRange == 0) {
                return;
            }
            // alpha is the share of the header still expanded. With a range of 300 and an offset
            // of -150 it is 0.5. At -300 it reaches 0, which takes the else branch and shows the
            // black icons.
            float alpha = (float) (totalScrollRange - Math.abs(verticalOffset)) / (float) totalScrollRange;
            LogUtil.logDebug("verticalOffset", String.valueOf(verticalOffset));
            LogUtil.logDebug("maxOffset", String.valueOf(totalScrollRange));
            LogUtil.logDebug("alpha", String.valueOf(alpha));
            //头部完全折叠后切换为黑色图标和深色状态栏文字
            if (alpha > 0) {
                // While any part of the header shows, white back and share icons are used,
                // textView2 is hidden and status bar text turns light. The blackIcons check stops
                // this from repeating on every scroll step.
                if (blackIcons) {
                    ((ActivityTopicDetailsBinding) getBinding()).imageView2.setImageResource(com.ralbetra.im.R.drawable.svg_back_white);
                    ((ActivityTopicDetailsBinding) getBinding()).imageView5.setImageResource(R.drawable.svg_share_white);
                    ((ActivityTopicDetailsBinding) getBinding()).textView2.setVisibility(View.GONE);
                    SystemBarUtil.setStatusBarLightMode(this, false);
                    blackIcons = false;
                }
            } else {
                if (!blackIcons) {
                    ((ActivityTopicDetailsBinding) getBinding()).imageView2.setImageResource(com.ralbetra.im.R.drawable.svg_back_black);
                    ((ActivityTopicDetailsBinding) getBinding()).imageView5.setImageResource(R.drawable.svg_share);
                    ((ActivityTopicDetailsBinding) getBinding()).textView2.setVisibility(View.VISIBLE);
                    SystemBarUtil.setStatusBarLightMode(this, true);
                    blackIcons = true;
                }
            }
        });
        ((ActivityTopicDetailsBinding) getBinding()).tabLayout.setSelectTextBold(true);
        ((TopicDetailsPresenter) getPresenter()).loadDetails(REFRESH_FLAG);
        // The listener stays registered until onDestroy removes it.
        MultimediaContract.getInstance().getControl().addUploadListener(uploadListener);
        // The Handler is bound to the calling thread's looper, so the check runs on the UI thread
        // 15 seconds later. The stay is reported only if the page is still visible and the loaded
        // topic has both an id and a title.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (isPageVisible()) {
                    StayTrigger.StayExpParams params = new StayTrigger.StayExpParams();
                    params.viewObjType = 2;
                    params.viewObjId = ((TopicDetailsViewModel) getViewModel()).mTopicId;
                    params.viewObjTitle = ((TopicDetailsViewModel) getViewModel()).title;
                    if (!TextUtils.isEmpty(params.viewObjId) && !TextUtils.isEmpty(params.viewObjTitle)) {
                        StayTrigger trigger = new StayTrigger();
                        trigger.reportStay(params);
                    }
                }
            }
        }, 15000);
    }

    /**
     * Reuses the same list object held in the fragments field. Clearing it first keeps exactly two
     * fragments, for indexes 0 and 1, even if this is called again.
     */
    private List<Fragment> createFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        fragments.add(TopicDetailsDefaultFragment.newInstance(0));
        fragments.add(TopicDetailsDefaultFragment.newInstance(1));
        return fragments;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the listener registration in onCreate.
        MultimediaContract.getInstance().getControl().removeUploadListener(uploadListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isPageVisible()) {
            // Closes the stay record opened in onResume, using the same key and topic id.
            ContentStat.finishStay("topicDetailStay", ((TopicDetailsViewModel) getViewModel()).mTopicId);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are also forwarded to the multimedia control's recorder handling.
        MultimediaContract.getInstance().getControl().onStartRecorderRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPageVisible()) {
            // Opens a stay record keyed by topic id; onPause closes it with the same key.
            ContentStat.recordEntry("topicDetailStay", ((TopicDetailsViewModel) getViewModel()).mTopicId);
        }
    }

    @Override
    public void onStatResume(HashMap<String, String> pageParams, HashMap<String, String> pageExParams) {
        if (isPageVisible()) {
            // Adds the topic id to the extra page parameters only while the page is visible.
            pageExParams.put(StatKey.Parameter.TOPIC_ID, ((TopicDetailsViewModel) getViewModel()).mTopicId);
        }
    }

    @Override
    public void onRefresh(Object... formId) {
        super.onRefresh(formId);
        // Fragments get the topic id and title only for the refresh tagged with REFRESH_FLAG, the
        // tag onCreate passes to loadDetails. The check compares references, so the same constant
        // object must come back.
        if (formId != null && formId.length > 0 && formId[0] == REFRESH_FLAG
                && CollectionUtils.isNotEmpty(fragments)) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof TopicDetailsDefaultFragment) {
                    ((TopicDetailsDefaultFragment) fragment).updateTopic(((TopicDetailsViewModel) getViewModel()).mTopicId,
                            ((TopicDetailsViewModel) getViewModel()).title);
                }
            }
        }
        ((ActivityTopicDetailsBinding) getBinding()).emptyHideTextView2.setText("   ");
        // Title, description and answer count are plain fields of the view model: bind them again.
        getBinding().invalidateAll();
    }

    @Override
    public void initSystemBar() {
        // Sets the starting bar look: immersive mode when supported, and a transparent status bar
        // with dark text. The toolbar gets top padding so its content clears the status bar. This
        // matches blackIcons starting true.
        if (SystemBarUtil.isImmersiveSupported()) {
            SystemBarUtil.setImmersive(this, true);
        }
        SystemBarUtil.setStatusBarLightMode(this, true);
        SystemBarUtil.setStatusBarColor(this, 0);
        SystemBarUtil.setStatusBarAlpha(this, 0f);
        SystemBarUtil.setStatusBarPadding((Context) this, (View) ((ActivityTopicDetailsBinding) getBinding()).toolbar);
    }

    @Override
    public Presenter createPresenter() {
        return createPresenterInstance();
    }

    public TopicDetailsPresenter createPresenterInstance() {
        return new TopicDetailsPresenter();
    }

    @Override
    public void onLoadSuccess(SimpleBean data) {
        super.onLoadSuccess(data);
        // After the base handling, the activity closes half a second later through a delayed post.
        ThreadUtils.postDelayed(this::finish, 500);
    }

    @Override
    public void onLoadFailure(SimpleBean simpleBean) {
        super.onLoadFailure(simpleBean);
        // A failure also closes the page after the same 500 ms delay.
        ThreadUtils.postDelayed(this::finish, 500);
    }

}
