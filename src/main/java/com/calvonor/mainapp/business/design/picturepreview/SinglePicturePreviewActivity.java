/*
 * Shows a full-screen, swipeable preview of a list of design images, with a blurred backdrop, a
 * collect (wish list) toggle, sharing, and a one-time usage guide. The image list and starting
 * index come from intent extras in initValue, initWidget hands them to a PreviewPagerAdapter
 * inside a PhotoViewPager, and initListener wires the back, collect and share buttons to the
 * current pager item. The collected flag and wishId are shared by checkCollectState, toggleCollect
 * and the wish helper callbacks, which keep the collect icon in step with the server. Leaving
 * through back() returns the current page index to the caller, and the lifecycle overrides report
 * to the tracing agent.
 */
package com.calvonor.mainapp.business.design.picturepreview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.PreviewPagerAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.tagview.util.BitmapBlurUtils;
import com.calvonor.mainapp.business.design.decorationcontent.tagview.util.ImageViewHelper;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.business.wish.util.WishStatistics;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.ImageListBean;
import com.calvonor.mainapp.frame.bean.wish.WishObjBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenters.wish.WishAddHelper;
import com.calvonor.mainapp.frame.presenters.wish.WishCheckHelper;
import com.calvonor.mainapp.frame.presenters.wish.WishRemoveHelper;
import com.calvonor.mainapp.frame.presenters.wish.callback.WishActionCallback;
import com.calvonor.mainapp.frame.presenters.wish.callback.WishCollectCallback;
import com.calvonor.mainapp.frame.utils.ImagePipelineUtil;
import com.calvonor.mainapp.frame.utils.PriceFormatter;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.mainapp.frame.view.PhotoViewPager;
import com.calvonor.middlelib.frame.application.AppPreferences;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.constants.GlobalConstants;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class SinglePicturePreviewActivity extends BaseActivity implements TraceFieldInterface {
    /**
     * Extra keys: the first two carry the serialized image list and the start position, and the
     * third names the preference flag that records whether the guide was shown.
     */
    public static final String IMAGE_LIST_BEAN_KEY = "image_list_bean";
    public static final String IMAGE_INDEX_KEY = "image_index";
    public static final String GUIDE_SHOWED_KEY = "guide.showed";
    private PhotoViewPager viewPager;
    private PreviewPagerAdapter adapter;
    /**
     * Starting page taken from the intent; it is not updated on swipes, so onStatResume reports
     * the image the preview opened on, not the one on screen.
     */
    private int index;
    private List<ImageListBean.RecordsBean> images;
    private ImageView blurView;
    private View backView;
    private ImageView collectView;
    private ImageView shareView;

    /**
     * Updated before a collect or remove request finishes so the icon flips at once, and set back
     * by the helper's onError if the request fails.
     */
    private boolean collected = false;
    /**
     * Wish record id from the check or add callbacks; a check result of "0" means the image is not
     * collected, and removal parses this value as a long.
     */
    private String wishId;
    /**
     * Created lazily on the first collect or remove tap and reused for later taps.
     */
    private WishAddHelper wishAddHelper;
    private WishRemoveHelper wishRemoveHelper;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_preview_single_picture;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Unchecked cast of the serialized list; it is null when the extra is absent.
        images = (List<ImageListBean.RecordsBean>) getIntent().getSerializableExtra(IMAGE_LIST_BEAN_KEY);
        // Falls back to the first image when no index is passed.
        index = getIntent().getIntExtra(IMAGE_INDEX_KEY, 0);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        viewPager = (PhotoViewPager) findViewById(R.id.photo_viewpager);
        adapter = new PreviewPagerAdapter(this, viewPager, mContext, index);
        adapter.setData(images);
        viewPager.setAdapter(adapter);
        adapter.init();
        viewPager.setCurrentItem(index);
        // Setting the current item to 0 does not move a ViewPager that is already at 0, so the
        // adapter is told its position directly, posted so it runs after the pager has been laid
        // out.
        if (index == 0) {
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setPosition(0);
                }
            });
        }
        blurView = (ImageView) findViewById(R.id.soft_blur_view);
        backView = findViewById(R.id.back);
        collectView = (ImageView) findViewById(R.id.collect);
        shareView = (ImageView) findViewById(R.id.share);
        // Posted so the guide appears only after the views have been attached and laid out.
        collectView.post(new Runnable() {
            @Override
            public void run() {
                showGuideIfNeeded();
            }
        });
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void onStatResume(HashMap<String, Object> mInMap, HashMap<String, Object> mOutMap) {
        super.onStatResume(mInMap, mOutMap);
        // Bounds check so a missing, empty or out-of-range list adds no object id to the stat map
        // instead of throwing.
        if (null != images && images.size() != 0 && index < images.size() && index >= 0) {
            ImageListBean.RecordsBean recordsBean = images.get(index);
            if (null != recordsBean) {
                mOutMap.put(StatConstants.StatKeys.OBJECT_ID, recordsBean.getId());
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                back();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        collectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                toggleCollect();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Shares the page currently shown, with the image description used both as title
                // and as text.
                ImageListBean.RecordsBean recordsBean = images.get(viewPager.getCurrentItem());
                new SharePop(SinglePicturePreviewActivity.this, recordsBean.getImageDesc(), recordsBean.getImageDesc(), recordsBean.getImageUrl());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so a share flow that opened another app can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity so it is not kept after destruction.
        UMShareAPI.get(this).release();
    }

    /**
     * Returns the page the user ended on under the "index" extra with RESULT_OK, so the caller can
     * scroll to the same image.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("index", viewPager.getCurrentItem());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean back;
        // The back key goes through back() so the result index is set; returning true marks the
        // key as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            back = true;
        } else {
            back = super.onKeyDown(keyCode, event);
        }
        return back;
    }

    @Override
    public void finish() {
        super.finish();
        // Clears full-screen mode in a posted task after finishing, which lets the outgoing window
        // give up full screen.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }
        });
    }

    /**
     * Downloads a 50x50 thumbnail of the image into the images directory, named by its
     * description, then decodes it and sets a blur of radius 15 as the backdrop; a failed download
     * or a null decode leaves the backdrop unchanged.
     */
    public void loadBlurBackground(ImageListBean.RecordsBean image) {
        ImagePipelineUtil.downloadImage(ImageUrlUtils.getThumbnailUrl(image.getImageUrl(), 50, 50, false), this, image.getImageDesc(), GlobalConstants.IMAGES_DIR, new ImagePipelineUtil.IDownloadImage() {
            @Override
            public void onSuccess(String filePath) {
                Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(filePath);
                if (null != bitmap) {
                    ImageViewHelper.setBlurImage(blurView, BitmapBlurUtils.blur(blurView.getContext(), bitmap, 15));
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Asks the server whether this image (object type 2, the same type used when adding) is in the
     * wish list and sets the icon to match; on error the icon and flags are left as they were.
     */
    public void checkCollectState(ImageListBean.RecordsBean image) {
        new WishCheckHelper(this, new WishCollectCallback() {
            @Override
            public void onSuccess(String id) {
                wishId = id;
                collected = !"0".equals(wishId);
                if (collected) {
                    collectView.setImageResource(R.mipmap.icon_wish_collect2);
                } else {
                    collectView.setImageResource(R.mipmap.icon_wish_uncollect);
                }
            }

            @Override
            public void onError(String msg, String msgDetail) {
            }
        }).check(String.valueOf(image.getId()), 2);
    }

    /**
     * Logged-out users are sent to the login screen and nothing else changes. Otherwise the tap
     * adds or removes the current page's image, updating the icon before the request and restoring
     * it in onError.
     */
    private void toggleCollect() {
        if (UserManager.getUserInfo() != null) {
            ImageListBean.RecordsBean image = images.get(viewPager.getCurrentItem());
            if (!collected) {
                collected = true;
                collectView.setImageResource(R.mipmap.icon_wish_collect2);
                if (null == wishAddHelper) {
                    // The callback reads the current fields at call time, so a single helper
                    // instance serves every later add on any page.
                    wishAddHelper = new WishAddHelper(this, new WishCollectCallback() {
                        @Override
                        public void onSuccess(String id) {
                            wishId = id;
                            collected = true;
                            collectView.setImageResource(R.mipmap.icon_wish_collect2);
                            ToastUtils.show(SinglePicturePreviewActivity.this, R.string.add_wish);
                            WishStatistics.report();
                        }

                        @Override
                        public void onError(String msg, String msgDetail) {
                            collected = false;
                            collectView.setImageResource(R.mipmap.icon_wish_uncollect);
                            ToastUtils.show(SinglePicturePreviewActivity.this.mContext, SinglePicturePreviewActivity.this.mContext.getResources().getString(R.string.attention_error));
                        }
                    });
                }

                WishObjBean wishObjBean = new WishObjBean();
                wishObjBean.setObjKey(String.valueOf(image.getId()));
                // Joins style and space with a comma, skipping empty parts: style "Modern" with
                // space "Kitchen" gives "Modern,Kitchen", and only space "Kitchen" gives
                // "Kitchen".
                String objTitle = "";
                if (!TextUtils.isEmpty(image.getStyle())) {
                    objTitle += image.getStyle();
                }
                if (!TextUtils.isEmpty(image.getSpace())) {
                    objTitle += (objTitle.isEmpty() ? "" : ",") + image.getSpace();
                }
                wishObjBean.setObjTitle(objTitle);
                wishObjBean.setObjPic(image.getImageUrl());
                try {
                    // Width over height, e.g. 1200/800 gives 1.5; a zero height gives 0. The value
                    // goes through PriceFormatter and is parsed back, and any exception on that
                    // path stores 0 instead.
                    float ratio = image.getHeight() != 0 ? ((float) image.getWidth()) / image.getHeight() : 0;
                    wishObjBean.setObjRatio(Float.parseFloat(PriceFormatter.format(new BigDecimal(ratio))));
                } catch (Exception e) {
                    wishObjBean.setObjRatio(0);
                }
                wishObjBean.setObjType(2);
                wishAddHelper.add(wishObjBean);
            } else {
                // Without an id from the check or add callbacks the wish record cannot be
                // addressed, so the tap is ignored and the icon stays collected.
                if (TextUtils.isEmpty(wishId)) {
                    return;
                }
                collected = false;
                collectView.setImageResource(R.mipmap.icon_wish_uncollect);
                if (null == wishRemoveHelper) {
                    // Like the add helper, this one is built once and reused; onError flips the
                    // flag and icon back to collected.
                    wishRemoveHelper = new WishRemoveHelper(this, new WishActionCallback() {
                        @Override
                        public void onSuccess() {
                            collected = false;
                            collectView.setImageResource(R.mipmap.icon_wish_uncollect);
                            ToastUtils.show(SinglePicturePreviewActivity.this, R.string.cancel_wish);
                            WishStatistics.report();
                        }

                        @Override
                        public void onError(String msg, String msgDetail) {
                            collected = true;
                            collectView.setImageResource(R.mipmap.icon_wish_collect2);
                            ToastUtils.show(SinglePicturePreviewActivity.this.mContext, SinglePicturePreviewActivity.this.mContext.getResources().getString(R.string.attention_error));
                        }
                    });
                }
                wishRemoveHelper.remove(Long.parseLong(wishId));
            }
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * Shows the guide overlay only on the first preview ever, because the preference is set to
     * true before the overlay appears.
     */
    private void showGuideIfNeeded() {
        //true的情况下意味着该引导页已经显示过了
        //false则意味着没有显示过。false的时候将该值设置为true
        if (!AppPreferences.getBoolean(this, GUIDE_SHOWED_KEY)) {
            AppPreferences.putBoolean(this, GUIDE_SHOWED_KEY, true);
            final View layout = findViewById(R.id.guideView);
            layout.setVisibility(View.VISIBLE);
            // Fade from fully opaque to transparent over 1.5 seconds, started just as the overlay
            // is set GONE.
            final AlphaAnimation animation = new AlphaAnimation(1f, 0f);
            animation.setDuration(1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The visibility check stops the timed dismissal from running again after a
                    // tap has already hidden the overlay.
                    if (layout.getVisibility() == View.VISIBLE) {
                        layout.startAnimation(animation);
                        layout.setVisibility(View.GONE);
                    }
                }
            }, 5000);
            // Tapping the overlay hides it at once with the same fade instead of waiting the 5
            // seconds.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    layout.startAnimation(animation);
                    layout.setVisibility(View.GONE);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing for this activity starts after the base onCreate has run, which builds the
        // screen through the init methods above.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The post-create and post-resume events are sent to the tracing agent before the base
        // class handles them.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {

        // Start and stop are reported to the agent's app-state monitor before the base class runs,
        // letting it tell foreground from background.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {

        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }


}
