/*
 * Lets the user pick a cover frame for a composed video. It plays the file at outputPath in a
 * SurfaceView and shows a horizontal strip of thumbnails sampled evenly across the video. Touches
 * on touchView go to dragView, which calls seekTo with a fraction; seekTo turns it into
 * currentPosition in milliseconds. Handler message 0 replays a seekStepMs window from
 * currentPosition again and again, and a touch halts that loop until release. Pressing tvOk grabs
 * the frame at currentPosition, writes it as a JPEG and returns the updated VideoParamBean under
 * "MULTIMEDIA".
 */
package com.calvonor.multimediacore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.UrlSource;
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.thumbnail.AliyunIThumbnailFetcher;
import com.aliyun.svideo.sdk.external.thumbnail.AliyunThumbnailFetcherFactory;
import com.mmall.jz.app.framework.activity.BaseActivity;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.calvonor.aliyun.demo.editor.view.DragView;
import com.calvonor.multimediacore.handler.bean.AlivcEditInputParam;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * 封面页面
 */
public class EditorCoverActivity extends BaseActivity implements DragView.SeekToListener, View.OnClickListener {
    /**
     * Intent extra key for the AlivcEditInputParam; the VideoParamBean travels under the literal
     * key "MULTIMEDIA", which is also the key used for the result.
     */
    public static final String INPUT_PARAM = "INPUT_PARAM";
    public final String tag = EditorCoverActivity.class.getSimpleName();
    /**
     * Length in ms of the looped preview window; seekTo also subtracts it from the duration so a
     * window starting at the far end of the drag still fits inside the video.
     */
    public final int seekStepMs = 2000;
    public View touchView;
    public DragView dragView;
    public ThumbViewAdapter thumbAdapter;
    public AlivcEditInputParam inputParam;
    public DynamicMultimediaOutputParamBean.VideoParamBean videoParamBean;
    public AliyunVideoParam videoParam;
    public ImageView backButton;
    public TextView okButton;
    public RecyclerView recyclerView;
    /** 合成后的路径 */
    public String outputPath;
    public AliyunIThumbnailFetcher thumbnailFetcher;
    /** 缩略图的数量 */
    public int thumbCount = 7;
    /** 每个缩略图的时间间隔 */
    public long interval;
    /** 当前预览的视频 */
    public AliPlayer player;
    /** 播放 */
    public SurfaceView surfaceView;
    /**
     * Position in ms picked by dragging; startPlayback restarts from it and tvOk grabs the cover
     * frame at it.
     */
    public long currentPosition = 0;
    /**
     * Set while a finger is down or moving, so startPlayback does nothing and the loop cannot jump
     * playback away from the dragged position.
     */
    public boolean touching = false;
    /**
     * Created on the thread that builds the activity; message 0 calls startPlayback, which posts
     * message 0 again, forming the replay loop that touches, onPause and onDestroy cancel by
     * removing all messages.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                startPlayback();
            }
        }
    };

    /**
     * The caller receives RESULT_OK with the updated bean under "MULTIMEDIA" only when a cover
     * file was written; every other exit returns no result data.
     */
    public static void start(Activity context, int requestCode, AlivcEditInputParam inputParam, DynamicMultimediaOutputParamBean.VideoParamBean videoParamBean) {
        Intent intent = new Intent(context, EditorCoverActivity.class);
        intent.putExtra(INPUT_PARAM, inputParam);
        intent.putExtra("MULTIMEDIA", videoParamBean);
        context.startActivityForResult(intent, requestCode);
    }

    private void setupPlayer() {
        UrlSource urlSource = new UrlSource();
        // Both the cache path and the URI are the local output file, so the preview plays the
        // composed video directly.
        urlSource.setCacheFilePath(outputPath);
        urlSource.setUri(Uri.parse(outputPath).toString());
        player.setDataSource(urlSource);
        //准备成功之后可以调用start方法开始播放
        player.prepare();
        // The display is attached only while the surface exists and detached when it is destroyed,
        // so the player never draws into a released surface.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                player.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                player.setDisplay(null);
            }
        });
        // First run of the loop, starting at currentPosition 0.
        startPlayback();
    }

    @Override
    public void seekTo(float per) {
        if (player != null) {
            // Clamped at zero for videos shorter than seekStepMs.
            long duration = Math.max(0, player.getDuration() - seekStepMs);
            currentPosition = (long) (duration * per);
            LogUtil.logError(tag, "duration = " + duration + ", curPlayIndex = " + currentPosition + ", per = " + per);
            int position = (int) ((currentPosition - interval / 2) / interval + 1);
            LogUtil.logError(tag, "position = " + position);
            if (thumbAdapter != null) {
                // Positions past the current list size leave dragView's image unchanged.
                if (thumbAdapter.getBitmaps().size() >= position) {
                    dragView.setImageBitmap(thumbAdapter.getBitmaps().get(position - 1).get());
                }
            }
            player.seekTo(currentPosition);
        }
    }

    /**
     * 开始播放
     */
    private void startPlayback() {
        // handler is null after onDestroy, so late calls do nothing.
        if (player != null && handler != null && !touching) {
            player.seekTo(currentPosition);
            player.start();
            handler.sendEmptyMessageDelayed(0, seekStepMs);
        }
    }

    private void initData() {
        inputParam = (AlivcEditInputParam) getIntent().getSerializableExtra(INPUT_PARAM);
        videoParamBean = (DynamicMultimediaOutputParamBean.VideoParamBean) getIntent().getSerializableExtra("MULTIMEDIA");
        // outputPath must be set before initView and setupPlayer, which both read it.
        outputPath = videoParamBean.getOutPutPath();
    }

    private void initListener() {
        // Every event is forwarded to dragView, whose return value decides whether the rest of the
        // gesture arrives. DOWN and MOVE stop the loop; UP restarts it from the new
        // currentPosition; CANCEL only clears touching, so playback keeps running but the loop
        // stays stopped until a later UP or onResume.
        touchView.setOnTouchListener((view, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (handler != null && handler.hasMessages(0)) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    touching = true;
                    return dragView.onTouchEvent(event);

                case MotionEvent.ACTION_CANCEL:
                    touching = false;
                    return dragView.onTouchEvent(event);

                case MotionEvent.ACTION_UP:
                    touching = false;
                    startPlayback();
                    return dragView.onTouchEvent(event);

            }
            return dragView.onTouchEvent(event);
        });
    }

    public void initView() {
        touchView = findViewById(R.id.view);
        dragView = findViewById(R.id.dragView);
        dragView.setListener(this);
        surfaceView = findViewById(R.id.video);
        // Created here so it exists before setupPlayer sets its data source.
        player = AliPlayerFactory.createAliPlayer(this);
        backButton = findViewById(R.id.back_btn);
        okButton = findViewById(R.id.tvOk);
        backButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Runs after recyclerView is found because the thumbnail callbacks set its adapter.
        initThumbnails();
    }

    private void setupSystemBars() {
        // 状态栏初始为透明
        SystemBarUtil.setStatusBarAlpha(this, 0.0F);
        // 标题处留出状态栏的空间
        SystemBarUtil.setStatusBarPadding(this, findViewById(R.id.title));
    }

    private void initThumbnails() {
        // Slot count is the screen width minus 20dp divided by the 53dp item width; the division
        // is on ints. Example: 1080 px at density 3 gives 1020 / 159 = 6 slots.
        int itemWidth = DeviceUtil.dpToPx(this, 53.0F);
        int screenWidth = (int) (DeviceUtil.getScreenWidthPx() - DeviceUtil.dpToPx(this, 20.0F));
        int itemHeight = DeviceUtil.dpToPx(this, 60.0F);
        thumbCount = (int) Math.ceil(screenWidth / itemWidth);

        // 初始化缩略图的控件
        thumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
        // The fetcher covers the whole video, from 0 to the largest int.
        thumbnailFetcher.addVideoSource(outputPath, 0, Integer.MAX_VALUE, 0);
        // Thumbnails are square, using the 60dp item height for both sides.
        thumbnailFetcher.setParameters(itemHeight, itemHeight, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, thumbCount);

        // Example: a 12000 ms video and 6 slots give an interval of 2000 ms.
        interval = thumbnailFetcher.getTotalDuration() / thumbCount;
        // Slots are numbered from 1; requests run in parallel and callbacks may return in any
        // order.
        for (int i = 1; i <= thumbCount; i++) {
            requestThumbnail(interval, i, thumbCount);

        }
    }

    private void requestThumbnail(long interval, int position, int size) {
        // Samples the middle of the slot: position 3 with interval 2000 gives 2 * 2000 + 1000 =
        // 5000 ms.
        long[] times = {(position - 1) * interval + interval / 2};
        Log.d(tag, "requestThumbnailImage() times :" + times[0] + " ,position = " + position + " ,interval = " + interval);
        thumbnailFetcher.requestThumbnailImage(times, new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
            @Override
            public void onThumbnailReady(final Bitmap bitmap, long l) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    Log.i(tag, "onThumbnailReady  put: " + position + " ,l = " + l / 1000);

                    SoftReference<Bitmap> bitmapRef = new SoftReference<>(bitmap);
                    // The first frame to arrive fills every slot with the same reference, so the
                    // strip is complete at once. Later frames replace their slot through
                    // updateBitmap, and any slot whose frame never arrives keeps that first frame.
                    if (position == 1) {
                        // The first slot's frame also becomes dragView's starting image.
                        dragView.setImageBitmap(bitmap);
                    }
                    // The adapter is built by whichever callback arrives first, not necessarily
                    // slot 1.
                    if (thumbAdapter == null) {
                        //第一次添加缩略图， 创建adapter
                        ArrayList<SoftReference<Bitmap>> bitmapList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            bitmapList.add(bitmapRef);
                        }
                        thumbAdapter = new ThumbViewAdapter(EditorCoverActivity.this, bitmapList);
                        recyclerView.setAdapter(thumbAdapter);
                    } else {
                        //更新缩略图位置
                        thumbAdapter.updateBitmap(bitmapRef, position - 1);
                    }

                } else {
                    // A missing or recycled bitmap triggers a request for the next slot inside the
                    // strip; the last slot is not retried.
                    int newPosition = position + 1;
                    Log.i(tag, "requestThumbnailImage  failure: thisPosition = " + position + "newPosition = " + newPosition);
                    if (newPosition >= 1 && newPosition <= size) {
                        requestThumbnail(interval, newPosition, size);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                // Errors are only logged, with no retry of the next slot.
                Log.w(tag, "requestThumbnailImage error msg: " + errorCode);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        } else if (v.getId() == R.id.tvOk) {
            showLoading("");
            // A separate one-frame fetcher sized to the bean's requested thumbnail dimensions,
            // using FILL; it is released on every callback path.
            AliyunIThumbnailFetcher thumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
            thumbnailFetcher.addVideoSource(outputPath);
            thumbnailFetcher.setParameters(videoParamBean.getThumbnailW(), videoParamBean.getThumbnailH(), AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.FILL, 1);
            thumbnailFetcher.requestThumbnailImage(new long[]{currentPosition}, new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
                @Override
                public void onThumbnailReady(Bitmap bitmap, long positionMs) {
                    // With no frame the page stays open and no result is set.
                    if (bitmap == null) {
                        thumbnailFetcher.release();
                        hideLoading();
                        return;
                    }
                    FileOutputStream outputStream = null;
                    try {
                        // Overwrites any file already at the bean's thumbnail path.
                        outputStream = new FileOutputStream(new File(videoParamBean.getThumbnailPath()));
                        //以100%的质量压缩图片并写入缩略图路径
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        hideLoading();
                        // Records the frame's real dimensions, which replace the requested ones.
                        videoParamBean.setThumbnailW(bitmap.getWidth());
                        videoParamBean.setThumbnailH(bitmap.getHeight());
                        // Start time is stored in seconds: 5000 ms becomes 5.0.
                        videoParamBean.setDynamicImgStart(currentPosition * 1f / 1000);
                        Intent intent = new Intent();
                        intent.putExtra("MULTIMEDIA", videoParamBean);
                        setResult(RESULT_OK, intent);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // After a write failure no result is set, yet the finally block still
                        // finishes the activity, so the caller sees RESULT_CANCELED.
                        hideLoading();
                    } finally {
                        try {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        thumbnailFetcher.release();
                        finish();
                    }

                }

                @Override
                public void onError(int errorCode) {
                    // On error the page stays open so the user can try again.
                    thumbnailFetcher.release();
                    hideLoading();
                }
            });

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_editor_cover);
        // Runs after setContentView because it looks up the title view.
        setupSystemBars();
        initData();
        initView();
        initListener();
        setupPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling handler makes startPlayback refuse any later call; the player is stopped and
        // released in the same branch.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        }
        if (thumbnailFetcher != null) {
            // Releases the strip fetcher; the tvOk fetcher releases itself.
            thumbnailFetcher.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Pausing also cancels the pending loop message so playback does not restart in the
            // background.
            player.pause();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            // Skips restarting when message 0 is already pending, as on the first resume after
            // setupPlayer posted it, so two loops never run at once.
            if (!handler.hasMessages(0)) {
                startPlayback();
            }
        }
    }

    /**
     * Holds one soft reference per slot; the garbage collector may clear any of them, and
     * bindBitmap then leaves the view's previous image in place.
     */
    public class ThumbViewAdapter extends RecyclerView.Adapter {
        public Context context;
        public ArrayList<SoftReference<Bitmap>> bitmaps;

        public ThumbViewAdapter(Context context, ArrayList<SoftReference<Bitmap>> bitmaps) {
            this.context = context;
            this.bitmaps = bitmaps;
        }

        @Override
        public int getItemCount() {
            return bitmaps.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindBitmap((ViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public void bindBitmap(@NonNull ViewHolder viewHolder, int position) {
            // A cleared reference returns null, so nothing is set.
            Bitmap bitmap = bitmaps.get(position).get();
            if (bitmap != null) {
                viewHolder.imageView.setImageBitmap(bitmap);
            }
        }

        public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_drag_view, parent, false);
            return new ViewHolder(itemView);
        }


        public ArrayList<SoftReference<Bitmap>> getBitmaps() {
            return bitmaps;
        }

        /**
         * Appends at the end whatever position is given, then announces an insert at that
         * position.
         */
        public void addBitmap(SoftReference<Bitmap> bitmap, int position) {
            if (bitmaps == null) {
                bitmaps = new ArrayList<>();
            }
            bitmaps.add(bitmap);
            notifyItemInserted(position);
        }

        /**
         * Replaces the slot only when it exists; onBindViewHolder ignores the payload and rebinds
         * the whole item.
         */
        public void updateBitmap(SoftReference<Bitmap> bitmap, int position) {
            if (bitmaps != null && bitmaps.size() > position) {
                bitmaps.set(position, bitmap);
            }
            notifyItemChanged(position, bitmap);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;

            public ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
            }
        }
    }
}
