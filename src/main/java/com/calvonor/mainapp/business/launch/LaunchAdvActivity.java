/*
 * Shows a run of full-screen launch ads, passed in as a serialized list under ADV_LIST_KEY, then
 * moves on to either the tag-choosing guide or the main screen. initValue reads the list and
 * builds a handler whose message 1 is a one-second tick. initData then loads the first image and
 * fires the first tick, so initValue must run before initData. Each tick lowers the shared
 * countdown, and when it reaches a multiple of three, startAdvAnimation crossfades to the next ad
 * and schedules the following tick itself. Tapping the layout skips ahead, tapping an ad opens its
 * link, and the back key is swallowed.
 */
package com.calvonor.mainapp.business.launch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.launch.GuideChooseTagActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.library.frame.base.HxV2BaseActivity;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.LaunchAdBean;

import java.util.List;

public class LaunchAdvActivity extends HxV2BaseActivity implements View.OnClickListener {

    public static final String ADV_LIST_KEY = "advList";

    public RelativeLayout launchLayout;

    public TextView jumpText;

    public SimpleDraweeView firstAdvView;

    public SimpleDraweeView secondAdvView;
    /**
     * 广告列表
     */
    public List<LaunchAdBean.IndexStartResourceBean> advList;

    /**
     * The ad that taps report and open. initData sets it to the first ad, and it is replaced when
     * each crossfade starts.
     */
    public LaunchAdBean.IndexStartResourceBean currentAd;

    public Handler handler;

    public final int pageStage = 1;

    /**
     * Remaining seconds shown on the skip label. initData sets it to three per ad.
     */
    public long countdown = 3;

    /**
     * Start and end times of the current crossfade, used only to report how long it took.
     */
    public long startTime = 0L;

    public long endTime = 0L;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_launch_adv;
    }

    @Override
    public int getHeaderLayoutId() {
        return -1;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        launchLayout = getRelativeLayout(R.id.launch_rl);
        jumpText = getTextView(R.id.tv_jump);
        firstAdvView = (SimpleDraweeView) findViewById(R.id.dv_first_adv);
        secondAdvView = (SimpleDraweeView) findViewById(R.id.dv_second_adv);
        setEnableBackLayout(false);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        launchLayout.setOnClickListener(this);
        firstAdvView.setOnClickListener(this);
        secondAdvView.setOnClickListener(this);
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // May be null or hold null entries. initData checks this before any tick is sent.
        advList = (List<LaunchAdBean.IndexStartResourceBean>) getIntent().getSerializableExtra(ADV_LIST_KEY);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Clears any queued tick first, so at most one tick stays pending whether this
                // message came from initData, the repost below or startAdvAnimation.
                handler.removeCallbacksAndMessages(null);
                if (msg.what == 1) {
                    // At zero the label is not updated, so it keeps showing 1 while the next page
                    // opens.
                    if (countdown > 0) {
                        jumpText.setText("跳过" + countdown);
                    }
                    // Maps the countdown to an ad slot, e.g. two ads start at 6: 6 gives index 0
                    // and 3 gives index 1. Values that are not multiples of 3 only decrement.
                    int index = advList.size() - (int) (countdown / 3);
                    // 有3s广告间隔
                    if (countdown % 3 == 0 && countdown >= 3 && advList != null
                            && advList.size() > index && advList.get(index) != null) {
                        // Decrementing here means the next tick, which startAdvAnimation sends,
                        // sees a value that is not a multiple of three and only counts down.
                        countdown--;
                        Uri uri = ImageUtil.getAdaptUri(advList.get(index).imgUrl, DeviceInfo.WIDTHPIXELS, DeviceInfo.HEIGHTPIXELS);
                        startAdvAnimation(uri, advList.get(index));
                    } else {
                        if (countdown > 0 && handler != null) {
                            countdown--;
                            handler.sendEmptyMessageDelayed(1, 1000);
                        } else {
                            // Reached once countdown is 0. With one ad the ticks run 3
                            // (crossfade), 2, 1, 0, so this fires about three seconds after the
                            // first tick.
                            goToNextPage();
                        }
                    }
                }
            }
        };
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With nothing to show, the activity leaves at once and no tick is ever sent.
        if (advList == null || advList.isEmpty() || advList.get(0) == null) {
            goToNextPage();
            return;
        }
        // Three seconds per ad; for example, three ads give 9, which the handler counts down to 0.
        countdown = 3 * advList.size();
        currentAd = advList.get(0);
        Uri uri = ImageUtil.getAdaptUri(advList.get(0).imgUrl, DeviceInfo.WIDTHPIXELS, DeviceInfo.HEIGHTPIXELS);
        // Only the first view is loaded here. The first tick then crossfades index 0 onto the
        // second view as well, and every later ad is loaded into secondAdvView.
        loadAdvImage(firstAdvView, uri);
        // Sent without delay so the skip label and the first crossfade appear immediately.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.launch_rl:
                // Reports event 5050 and cancels pending ticks, since a queued tick could
                // otherwise reach goToNextPage again after this call.
                BuryingPointUtils.create(LaunchAdvActivity.class, 5050).report();
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                goToNextPage();
                break;
            case R.id.dv_first_adv:
            case R.id.dv_second_adv:
                if (currentAd != null) {
                    // Reports event 5049 with the ad's material id and link, even when openAdLink
                    // then does nothing.
                    BuryingPointUtils.create(LaunchAdvActivity.class, 5049).materialId(currentAd.materialId).linkUrl(currentAd.linkUrl).report();
                }
                openAdLink();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the handler ends the tick chain after destruction; the repost in handleMessage
        // checks for null before using it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back keeps the user from leaving until the countdown ends or a tap picks the
        // next page.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void openAdLink() {
        // With an empty link nothing happens and the countdown keeps running. Otherwise the link
        // opens and this activity finishes without going through goToNextPage.
        if (currentAd != null && !TextUtils.isEmpty(currentAd.linkUrl)) {
            CommonJumpUtil.openLink(currentAd.linkUrl, false, false);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            finish();
        }
    }

    private void goToNextPage() {
        // The flag is stored before the guide is launched, so once it is set, later runs go
        // straight to MainActivity.
        boolean isShowedGuideTag = Repository.getBoolean("is_showed_guide_tag");
        if (!isShowedGuideTag) {
            Repository.putBoolean("is_showed_guide_tag", true);
            GuideChooseTagActivity.launch(false);
        } else {
            Intent mainIntent = new Intent(this, MainActivity.class);
            startActivity(mainIntent);
        }
        finish();
    }

    private void startAdvAnimation(final Uri uri, final LaunchAdBean.IndexStartResourceBean indexStartResourceBean) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Fades the first view out while the second fades in over 800 ms. After the first
        // crossfade the first view is gone, so later crossfades only swap the second view's image
        // and fade it up from transparent.
        animatorSet.play(ObjectAnimator.ofFloat(firstAdvView, "alpha", 1.0f, 0.0f)).with(ObjectAnimator.ofFloat(secondAdvView, "alpha", 0.0f, 1.0f));
        animatorSet.setDuration(800);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                LogUtil.e(TAG, "onAnimationCancel");
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                loadAdvImage(secondAdvView, uri);
                secondAdvView.setVisibility(View.VISIBLE);
                // Switching currentAd when the fade starts means a tap during the fade already
                // opens the incoming ad.
                currentAd = indexStartResourceBean;
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                firstAdvView.setVisibility(View.GONE);
                endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                // Reports event 9929 with how long this ad's crossfade actually took.
                BuryingPointUtils.create(LaunchAdvActivity.class, 9929).materialId(indexStartResourceBean.materialId).linkUrl(indexStartResourceBean.linkUrl).reportDuration(duration);
            }
        });
        animatorSet.start();
        // The next tick is scheduled here because handleMessage does not repost on the branch that
        // starts an animation.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    private void loadAdvImage(SimpleDraweeView simpleDraweeView, Uri uri) {
        // Auto-play lets animated images run as soon as they load.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build();
        simpleDraweeView.setController(controller);
    }
}
