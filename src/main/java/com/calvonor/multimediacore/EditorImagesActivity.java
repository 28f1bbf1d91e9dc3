/*
 * Shows a list of images one page each, lets the user apply a colour filter to any page, and
 * returns the updated image list to the caller. start or startAgain pass the list and a first page
 * index; onCreate calls setupWindow and initView, and initView builds one ShadowBean per image to
 * hold its filter state. loadThumbnails decodes only the first image to get a shared aspect ratio,
 * and only then does setupPages build the ViewPager, so viewPager stays null until that load
 * succeeds. Each filter render uses an offscreen AlivcEditView to capture one frame; the filtering
 * flag allows one render at a time, and pendingFilters holds the page indices that must wait. On
 * Next, every image must already have an output path; filtered bitmaps are then written on a
 * background thread and the list is returned with RESULT_OK.
 */
package com.calvonor.multimediacore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.qupai.import_core.AliyunIImport;
import com.aliyun.qupai.import_core.AliyunImportCreator;
import com.aliyun.svideo.sdk.external.struct.common.AliyunImageClip;
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoClip;
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.databinding.XfItemStyleBinding;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.ImageUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.aliyun.demo.editor.effects.control.EffectInfo;
import com.calvonor.aliyun.demo.editor.msg.body.SelectColorFilter;
import com.calvonor.aliyun.demo.editor.view.AlivcEditView;
import com.calvonor.aliyun.demo.recorder.info.MediaInfo;
import com.calvonor.multimediacore.handler.bean.AlivcEditInputParam;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.tools.EditImageTool;
import com.calvonor.multimediacore.util.NotchScreenUtil;
import com.calvonor.multimediacore.util.StatusBarUtil;
import com.calvonor.multimediacore.util.ThreadUtils;
import com.calvonor.multimediacore.widget.FilterAddView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditorImagesActivity extends AppCompatActivity implements View.OnClickListener,
        FilterAddView.OnFilterItemClickListener {
    /**
     * Passed to the PatchProxy.proxy call at the top of most methods. When that call reports
     * isSupported, the method returns early, or returns the proxy's result, and its own body does
     * not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Key for the ArrayList of ImagesParamBean, both in the launching Intent and in the result
     * Intent this activity sends back.
     */
    public static final String EXTRA_MULTIMEDIA = "MULTIMEDIA";
    /**
     * Set to true only by startAgain.
     */
    public static final String EXTRA_AGAIN = "again";
    /**
     * Page to select first. setupViewPager reads it with a default of 0.
     */
    public static final String EXTRA_INDEX = "index";
    /**
     * onActivityResult forwards a result to handleResult only when it has this request code and
     * RESULT_OK.
     */
    public static final int REQUEST_CODE = 1001;
    public static final String TAG = EditorImagesActivity.class.getSimpleName();
    /**
     * Holds one fragment per image, in the same order as imageParams and shadowBeans, so index i
     * means the same image in all three lists. It is filled only in setupViewPager, so it is empty
     * until the first image has loaded.
     */
    public List<EditorImagesFragment> fragments = new ArrayList<>();
    /**
     * Read from the Intent in initView. The code edits its elements in place (thumbnail size,
     * ratio, output path, filter index) and sends the same list back as the result.
     */
    public ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> imageParams;
    public ArrayList<ShadowBean> shadowBeans;
    public TextView indexText;
    public ViewPager viewPager;
    public FilterAddView filterView;
    public FrameLayout effectViewGroup;
    /**
     * True while an AlivcEditView render is running. applyFilter refuses to start a second render,
     * and onTakeOneFrame clears the flag.
     */
    public boolean filtering = false;
    /**
     * Created on the first showLoading call and reused after that. It serves both filter renders
     * and the final export.
     */
    public Dialog loadingDialog;
    /**
     * Page indices whose re-render had to wait because another render was running. onTakeOneFrame
     * takes them off one at a time, first in, first out.
     */
    private final List<Integer> pendingFilters = new ArrayList<>();

    /**
     * Holds the filter state of one image during this session. A non-null bitmap means the image
     * was rendered with a filter and must be written out by exportImages. A null effectInfo means
     * applyFilterAt just reloads the plain image.
     */
    public class ShadowBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        public EffectInfo effectInfo;
        public Bitmap bitmap;
        public int filterIndex;

        /**
         * Static helpers that return the same fields as the getters below.
         */
        public static EffectInfo effectInfoOf(ShadowBean bean) {
            return bean.effectInfo;
        }

        public static int filterIndexOf(ShadowBean bean) {
            return bean.filterIndex;
        }

        public int getFilterIndex() {
            return filterIndex;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public EffectInfo getEffectInfo() {
            return effectInfo;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void setFilterIndex(int filterIndex) {
            this.filterIndex = filterIndex;
        }

        public void setEffectInfo(EffectInfo effectInfo) {
            this.effectInfo = effectInfo;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. requestWindowFeature must run before setContentView, or the
        // framework throws. setupWindow runs after setContentView because it looks up compat_view
        // in that layout. initView needs the views as well.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 16955, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_editor_images_view);
        setupWindow();
        initView();
    }

    /**
     * Launches the editor for a result. The caller receives the edited list under EXTRA_MULTIMEDIA
     * in onActivityResult, with the request code it passed here.
     */
    public static void start(Activity context, int request, ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> params, int index) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(request), params, new Integer(index)}, null, changeQuickRedirect, true, 16956, new Class[]{Activity.class, Integer.TYPE, ArrayList.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        Intent starter = new Intent(context, EditorImagesActivity.class);
        starter.putExtra(EXTRA_INDEX, index);
        starter.putExtra(EXTRA_MULTIMEDIA, params);
        context.startActivityForResult(starter, request);
    }

    /**
     * Same as start, but also puts EXTRA_AGAIN set to true into the Intent.
     */
    public static void startAgain(Activity context, int request, ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> params, int index) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(request), params, new Integer(index)}, null, changeQuickRedirect, true, 16957, new Class[]{Activity.class, Integer.TYPE, ArrayList.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        Intent starter = new Intent(context, EditorImagesActivity.class);
        starter.putExtra(EXTRA_INDEX, index);
        starter.putExtra(EXTRA_MULTIMEDIA, params);
        starter.putExtra(EXTRA_AGAIN, true);
        context.startActivityForResult(starter, request);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16959, new Class[]{}, Void.TYPE).isSupported)
            return;
        effectViewGroup = (FrameLayout) findViewById(R.id.alivc_edit_view_group);
        filterView = findViewById(R.id.main_filter_view);
        filterView.setOnFilterItemClickListener(this);
        indexText = findViewById(R.id.index);
        // The button group is hidden when the filter panel opens in onClick; this listener shows
        // it again when the panel closes.
        filterView.setOnDismissListener(dialog -> {
            if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 16979, new Class[]{DialogInterface.class}, Void.TYPE).isSupported)
                return;
            findViewById(R.id.main_btn_group).setVisibility(View.VISIBLE);
        });
        // Callers must supply this extra, because the loop below calls size() on it without a null
        // check.
        imageParams = (ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean>) getIntent().getSerializableExtra(EXTRA_MULTIMEDIA);
        shadowBeans = new ArrayList<>();
        // Each bean starts with the filter index stored on its image, and with no effect and no
        // bitmap. Until a filter is picked here, applyFilterAt only reloads the plain image.
        for (int i = 0; i < imageParams.size(); i++) {
            ShadowBean shadowBean = new ShadowBean();
            shadowBean.setFilterIndex(imageParams.get(i).getFilterIndex());
            shadowBeans.add(shadowBean);
        }
        // Loading is asynchronous, and the pager is built in its callback. Until then viewPager is
        // null, which onClick, onFilterSelected and applyFilter check for.
        loadThumbnails(imageParams);
        // Shows the counter as 1 of N before the pager exists; with 3 images the text is "1/3".
        // onPageSelected keeps it up to date after that.
        if (imageParams != null && imageParams.size() > 0)
            indexText.setText(String.format("%s/%s", 1, imageParams.size()));
    }

    /**
     * On screens without a notch, the compat_view spacer is set to the status bar height and the
     * status bar is made translucent, so content drawn under the bar is pushed down by the spacer.
     * Screens with a notch keep the layout as it is. Either way the screen is kept on.
     */
    private void setupWindow() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16958, new Class[]{}, Void.TYPE).isSupported)
            return;
        Window window = getWindow();
        boolean notched = NotchScreenUtil.isNotchScreen(this);
        if (!notched) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtil.getStatusBarHeight());
            findViewById(R.id.compat_view).setLayoutParams(params);
            StatusBarUtil.setTranslucent(this);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16966, new Class[]{}, Void.TYPE).isSupported)
            return;
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 16965, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported)
            return;
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    handleResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    /**
     * 计算缩略图尺寸，并按首张图片的比例初始化页面
     */
    private void loadThumbnails(final ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 16961, new Class[]{ArrayList.class}, Void.TYPE).isSupported)
            return;
        // Replaces each thumbnail width and height in place with the size computeScaledSize
        // derives from width, height and byte size. applyFilter later uses these values as the
        // render output size.
        for (DynamicMultimediaOutputParamBean.ImagesParamBean param : data) {
            int[] size = EditImageTool.computeScaledSize(param.getThumbnailW(), param.getThumbnailH(), param.getByteSize());
            param.setThumbnailW(size[0]);
            param.setThumbnailH(size[1]);
        }
        // Only the first image is decoded. It is fitted inside the screen width with centerInside
        // and kept in neither the memory cache nor the disk cache. Its ratio is then used for
        // every page.
        Glide.with(this).asBitmap().load(data.get(0).getOriginPath()).centerInside().override((int) DeviceUtil.getScreenWidthPx()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(new CustomTarget() {
            // The ratio is width divided by height; a 1080x1440 bitmap gives 0.75. That value goes
            // through normalizeRatio, is written to every param, and then the pages are built. A
            // null bitmap reports error code 0 and no pages are built.
            public void onBitmapReady(@NonNull Bitmap bitmap, @Nullable Transition transition) {
                if (PatchProxy.proxy(new Object[]{bitmap, transition}, this, changeQuickRedirect, false, 16986, new Class[]{Bitmap.class, Transition.class}, Void.TYPE).isSupported)
                    return;
                if (null != bitmap) {
                    float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                    ratio = EditImageTool.normalizeRatio(ratio);
                    for (int i = 0; i < data.size(); i++) {
                        DynamicMultimediaOutputParamBean.ImagesParamBean param = data.get(i);
                        param.setImageViewRatio(ratio);
                    }
                    setupPages(EditorImagesActivity.this, data);
                } else {
                    reportParseError(EditorImagesActivity.this, 0);
                }
            }

            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                if (PatchProxy.proxy(new Object[]{resource, transition}, this, changeQuickRedirect, false, 16987, new Class[]{Object.class, Transition.class}, Void.TYPE).isSupported)
                    return;
                onBitmapReady((Bitmap) resource, transition);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                reportParseError(EditorImagesActivity.this, 0);
            }
        });
    }

    private void setupViewPager(ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 16960, new Class[]{ArrayList.class}, Void.TYPE).isSupported)
            return;
        // Runs once, from the first-image callback, and gives each fragment its own param bean.
        for (int i = 0; i < params.size(); i++) {
            EditorImagesFragment fragment = new EditorImagesFragment();
            fragment.setImagesParam(params.get(i));
            fragments.add(fragment);
        }
        viewPager = findViewById(R.id.main_viewpager);
        // The limit equals the page count, so every fragment stays retained. That lets
        // applyFilterAt call loadImage or showBitmap on pages that are not on screen.
        viewPager.setOffscreenPageLimit(params.size());
        // The adapter hands out the fragments already built above instead of creating new ones.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 16983, new Class[]{Integer.TYPE}, Fragment.class);
                if (result.isSupported)
                    return (Fragment) result.result;
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16984, new Class[]{}, Integer.TYPE);
                if (result.isSupported)
                    return ((Integer) result.result).intValue();
                return fragments.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager treat every page as changed whenever its data set
                // changes, so it rebuilds the pages.
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 16985, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
                    return;
                // Turns the 0-based position into a 1-based count; position 2 of 5 images shows
                // "3/5".
                indexText.setText(String.format("%s/%s", position + 1, params.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Selects the start page only after the adapter is set. With no extra it falls back to 0.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0));
    }

    /**
     * Handles a MediaInfo result for the current page. A result without data or without MediaInfo
     * is ignored.
     */
    private void handleResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 16967, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported)
            return;
        if (data == null)
            return;
        MediaInfo info = (MediaInfo) data.getSerializableExtra("MediaInfo");
        if (info == null)
            return;
        // isRatioChanged compares against the stored ratio before the fragment receives the
        // result.
        int index = viewPager.getCurrentItem();
        boolean ratioChanged = isRatioChanged(info, index);
        fragments.get(index).onActivityResult(requestCode, resultCode, data);
        float ratio = info.ratio;
        // The normalized ratio is applied only when the ratio changed.
        ratio = EditImageTool.normalizeRatio(ratio);
        if (ratioChanged) {
            // Example: the first page is re-cut from ratio 1.0 to 0.75. Every page gets the new
            // ratio and is re-rendered. Pages with a filter run one after another through
            // pendingFilters, because only one render runs at a time.
            for (int i = 0; i < fragments.size(); i++) {
                DynamicMultimediaOutputParamBean.ImagesParamBean imageParams = getImageParams(this).get(i);
                imageParams.setImageViewRatio(ratio);
                applyFilterAt(i);
            }
        } else
            applyFilterAt(index);
    }

    /**
     * Re-renders a page with the effect chosen in this session, or queues the index if a render is
     * already running. A page without an effect reloads its plain image through its fragment.
     */
    private void applyFilterAt(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 16968, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        EffectInfo effectInfo = shadowBeans.get(index).getEffectInfo();
        if (effectInfo != null) {
            if (filtering) {
                pendingFilters.add(index);
                return;
            }
            applyFilter(effectInfo, shadowBeans.get(index).getFilterIndex(), index);
        } else {
            fragments.get(index).loadImage();
        }
    }

    /**
     * Only the first page can change the shared ratio, so a result for any other index always
     * returns false. The float comparison is exact; a stored 1.0 against a new 0.75 returns true.
     */
    private boolean isRatioChanged(MediaInfo info, int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{info, new Integer(index)}, this, changeQuickRedirect, false, 16969, new Class[]{MediaInfo.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported)
            return ((Boolean) result.result).booleanValue();
        // 是否有尺寸修改
        if (index == 0) {
            if (getImageParams(this).get(0).getRatio() != info.ratio)
                return true;
        }
        return false;
    }

    /**
     * Shows the code in a toast and finishes. No result is set, so the caller gets
     * RESULT_CANCELED.
     */
    private void showParseError(int errorCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 16962, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        ToastUtil.showToast("解析图片错误" + errorCode);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16964, new Class[]{}, Void.TYPE).isSupported)
            return;
        super.onBackPressed();
        BuryingPointUtils.create(EditorImagesActivity.class, 9420).send();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16963, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        int id = v.getId();
        if (id == R.id.btnNext) {
            BuryingPointUtils.create(EditorImagesActivity.class, 9419).send();
            checkOutputAndFinish();
        } else if (id == R.id.btnCancel) {
            onBackPressed();
        } else if (id == R.id.main_tab_filter) {
            // The filter tab does nothing until the pager exists and every image has a crop path.
            // The filter render uses getCropPath as its source.
            if (viewPager == null)
                return;
            for (int i = 0; i < imageParams.size(); i++) {
                if (TextUtils.isEmpty(imageParams.get(i).getCropPath())) {
                    return;
                }
            }
            int index = viewPager.getCurrentItem();
            findViewById(R.id.main_btn_group).setVisibility(View.INVISIBLE);
            // Opens the panel with the current page's filter index highlighted. The dismiss
            // listener set in initView shows the button group again.
            filterView.show(shadowBeans.get(index).getFilterIndex());
        }
    }

    /**
     * Applies the picked filter to the page on screen only. If the pager is not built yet, the
     * pick is ignored.
     */
    private void onFilterSelected(EffectInfo info, int filterIndex) {
        if (PatchProxy.proxy(new Object[]{info, new Integer(filterIndex)}, this, changeQuickRedirect, false, 16974, new Class[]{EffectInfo.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        if (viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            applyFilter(info, filterIndex, currentItem);
        }
    }

    /**
     * Renders one image through the filter and shows the result on its page. It builds a one-clip
     * project from the crop path, adds a full-size AlivcEditView under effectViewGroup, selects
     * the colour filter, then resumes the view and asks it for one frame.
     */
    private void applyFilter(EffectInfo effectInfo, int filterIndex, int index) {
        if (PatchProxy.proxy(new Object[]{effectInfo, new Integer(filterIndex), new Integer(index)}, this, changeQuickRedirect, false, 16975, new Class[]{EffectInfo.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // A call made while a render is running is dropped here. Only applyFilterAt queues its
        // index for later.
        if (filtering)
            return;
        if (viewPager == null)
            return;
        ShadowBean shadowBean = shadowBeans.get(index);
        DynamicMultimediaOutputParamBean.ImagesParamBean imageParamBean = imageParams.get(index);
        showLoading();
        BuryingPointUtils.create(EditorImagesActivity.class, 9421).send();
        filtering = true;
        AlivcEditInputParam aliyunInputParam = new AlivcEditInputParam.Builder().build();
        MediaInfo mediaInfo = new MediaInfo();
        // The crop image becomes a single image clip of 400 ms; id -1 and the title are fixed
        // values.
        mediaInfo.addTime = System.currentTimeMillis();
        mediaInfo.mimeType = "image";
        mediaInfo.duration = 400L;
        mediaInfo.filePath = imageParamBean.getCropPath();
        mediaInfo.id = -1;
        mediaInfo.thumbnailPath = imageParamBean.getCropPath();
        mediaInfo.title = "filter";
        mediaInfo.type = 1;
        ArrayList<MediaInfo> mediaInfos = new ArrayList<>();
        mediaInfos.add(mediaInfo);
        aliyunInputParam.setMediaInfos(mediaInfos);
        // The output size is the scaled thumbnail size set in loadThumbnails, so the captured
        // bitmap has those dimensions.
        AliyunVideoParam videoParam = aliyunInputParam.generateVideoParam();
        videoParam.setOutputWidth(imageParamBean.getThumbnailW());
        videoParam.setOutputHeight(imageParamBean.getThumbnailH());
        String projectFile = generateProjectFile(this, videoParam, mediaInfos);
        AlivcEditView editView = new AlivcEditView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The edit view is added to the view tree only for this render; it is removed once its
        // frame arrives.
        effectViewGroup.addView(editView, params);
        editView.setReplaceMusic(false);
        editView.setHasRecordMusic(false);
        editView.setIsMixRecord(false);
        editView.setParam(videoParam, projectFile, "", "", false, aliyunInputParam.isHasWaterMark());
        editView.onEventColorFilterSelected(new SelectColorFilter.Builder()
                .effectInfo(effectInfo)
                .index(filterIndex)
                .build());
        // Two posts in a row: onResume runs once the newly added view is handled in a later
        // message. The listener is then set and takeOneFrame called in the message after that, so
        // the filter is selected before resume, and the listener is in place before the frame is
        // requested.
        editView.post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16990, new Class[]{}, Void.TYPE).isSupported)
                    return;
                editView.onResume();
                editView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16991, new Class[]{}, Void.TYPE).isSupported)
                            return;
                        editView.setOnFinishListener(new AlivcEditView.OnFinishListener() {
                            @Override
                            public void onTakeOneFrame(Bitmap bitmap) {
                                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 16992, new Class[]{Bitmap.class}, Void.TYPE).isSupported)
                                    return;
                                dismissLoadingFromTask(EditorImagesActivity.this);
                                editView.onDestroy();
                                getEffectViewGroup(EditorImagesActivity.this).removeAllViews();
                                EditorImagesFragment fragment = (EditorImagesFragment) EditorImagesActivity.getFragments(EditorImagesActivity.this).get(index);
                                fragment.showBitmap(bitmap);
                                shadowBean.setFilterIndex(filterIndex);
                                shadowBean.setBitmap(bitmap);
                                shadowBean.setEffectInfo(effectInfo);
                                filtering = false;
                                // Takes the oldest waiting page; with [1, 2] queued, page 1
                                // renders now and page 2 after its frame arrives.
                                if (!pendingFilters.isEmpty())
                                    applyFilterAt(pendingFilters.remove(0));
                            }

                            @Override
                            public void onComplete(int width, int height) {

                            }
                        });
                        editView.takeOneFrame();
                    }
                });
            }
        });
    }

    /**
     * Feeds every media item into the Aliyun import SDK with the given video settings. A video
     * becomes a clip from startTime to startTime plus duration, and an image becomes a clip
     * lasting its duration. Other mime types are skipped. The importer is released once the
     * project configuration path has been generated.
     */
    private String generateProjectFile(Context context, AliyunVideoParam videoParam, List<MediaInfo> mediaInfoList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, videoParam, mediaInfoList}, this, changeQuickRedirect, false, 16976, new Class[]{Context.class, AliyunVideoParam.class, List.class}, String.class);
        if (result.isSupported)
            return (String) result.result;
        AliyunIImport importor = AliyunImportCreator.getImportInstance(context);
        importor.setVideoParam(videoParam);
        int count = mediaInfoList.size();
        for (int i = 0; i < count; i++) {
            MediaInfo item = mediaInfoList.get(i);

            if (item.mimeType.startsWith("video")) {
                AliyunVideoClip clip = new AliyunVideoClip.Builder()
                        .source(item.filePath)
                        .startTime(item.startTime)
                        .endTime(item.startTime + item.duration)
                        .build();
                importor.addMediaClip(clip);
            } else if (item.mimeType.startsWith("image")) {
                AliyunImageClip clip = new AliyunImageClip.Builder()
                        .source(item.filePath)
                        .duration(item.duration)
                        .build();
                importor.addMediaClip(clip);
            }
        }
        String projectJsonPath = importor.generateProjectConfigure();
        importor.release();
        return projectJsonPath;
    }

    /**
     * The dialog cannot be cancelled by the back key or by a touch outside it, so it stays up
     * until dismissLoading runs.
     */
    private void showLoading() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16977, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (null == loadingDialog) {
            XfItemStyleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.xf_item_style, null, false);
            loadingDialog = new Dialog(this, R.style.xf_AlertLoadingStyle);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(binding.getRoot());
        }
        loadingDialog.show();
    }

    /**
     * Static bridge so the inner callback and Runnable classes can close the dialog.
     */
    public static void dismissLoadingFromTask(EditorImagesActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 16982, new Class[]{EditorImagesActivity.class}, Void.TYPE).isSupported)
            return;
        activity.dismissLoading();
    }

    /**
     * Next does nothing while any image lacks an output path, or while the list is null. An empty
     * list goes straight on to saveAndFinish.
     */
    private void checkOutputAndFinish() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16970, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (imageParams == null)
            return;
        for (int i = 0; i < imageParams.size(); i++) {
            if (TextUtils.isEmpty(imageParams.get(i).getOutputPath()))
                return;
        }
        saveAndFinish();
    }

    private void dismissLoading() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16978, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * If no image was rendered with a filter, the list goes back unchanged. Otherwise the filtered
     * bitmaps are written out first.
     */
    private void saveAndFinish() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16971, new Class[]{}, Void.TYPE).isSupported)
            return;
        boolean outputRequired = false;
        for (ShadowBean bean : shadowBeans) {
            if (bean.getBitmap() != null) {
                outputRequired = true;
                break;
            }
        }
        if (!outputRequired) {
            Intent data = new Intent();
            data.putExtra(EXTRA_MULTIMEDIA, imageParams);
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        exportImages();
    }

    /**
     * The loop runs on a worker thread, and the result is sent from the UI thread. Only images
     * with a rendered bitmap are written. Each one gets a new output path and filter index. If
     * writing one image throws, the error is printed and that image keeps its earlier output path
     * and filter index.
     */
    private void exportImages() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16972, new Class[]{}, Void.TYPE).isSupported)
            return;
        showLoading();
        ThreadUtils.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16988, new Class[]{}, Void.TYPE).isSupported)
                    return;
                for (int i = 0; i < shadowBeans.size(); i++) {
                    if (shadowBeans.get(i).getBitmap() != null) {
                        try {
                            // The file name comes from the original image path; "/a/b/IMG_1.jpg"
                            // gives "IMG_1.jpg", which getFilePath combines with the param's
                            // parent path.
                            String imagePath = ImageUtil.saveBitmapToFile(shadowBeans.get(i).getBitmap(), new File(SDCardConstants.getFilePath(imageParams.get(i).getParentPath(), new File(imageParams.get(i).getOriginPath()).getName())));
                            imageParams.get(i).setOutputPath(imagePath);
                            imageParams.get(i).setFilterIndex(shadowBeans.get(i).getFilterIndex());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16989, new Class[]{}, Void.TYPE).isSupported)
                            return;
                        dismissLoadingFromTask(EditorImagesActivity.this);
                        Intent data = new Intent();
                        data.putExtra(EXTRA_MULTIMEDIA, imageParams);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onFilterItemClick(EffectInfo effectInfo, int index) {
        if (PatchProxy.proxy(new Object[]{effectInfo, new Integer(index)}, this, changeQuickRedirect, false, 16973, new Class[]{EffectInfo.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        onFilterSelected(effectInfo, index);
    }

    /**
     * Static accessors used by the inner classes. handleResult and isRatioChanged read the list
     * through getImageParams.
     */
    public static ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> getImageParams(EditorImagesActivity activity) {
        return activity.imageParams;
    }

    public static ArrayList getShadowBeans(EditorImagesActivity activity) {
        return activity.shadowBeans;
    }

    public static List getFragments(EditorImagesActivity activity) {
        return activity.fragments;
    }

    /**
     * Sets the flag and returns the value it was given.
     */
    public static boolean setFiltering(EditorImagesActivity activity, boolean filtering) {
        activity.filtering = filtering;
        return filtering;
    }

    public static FrameLayout getEffectViewGroup(EditorImagesActivity activity) {
        return activity.effectViewGroup;
    }

    public static TextView getIndexText(EditorImagesActivity activity) {
        return activity.indexText;
    }

    /**
     * Static bridge from the Glide callback to setupViewPager.
     */
    public static void setupPages(EditorImagesActivity activity, ArrayList arrayList) {
        if (PatchProxy.proxy(new Object[]{activity, arrayList}, null, changeQuickRedirect, true, 16980, new Class[]{EditorImagesActivity.class, ArrayList.class}, Void.TYPE).isSupported)
            return;
        activity.setupViewPager(arrayList);
    }

    /**
     * Static bridge from the Glide callbacks to showParseError.
     */
    public static void reportParseError(EditorImagesActivity activity, int i) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(i)}, null, changeQuickRedirect, true, 16981, new Class[]{EditorImagesActivity.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        activity.showParseError(i);
    }
}
