/*
 * 扫一扫 screen: shows the camera preview and returns the decoded text to the caller as the RESULT
 * extra. On resume it takes the preview SurfaceHolder; it either starts the camera at once or
 * waits for surfaceCreated. In both cases checkPermissionAndStartCamera checks the permissions,
 * then initCamera opens the shared CameraManager driver and builds a CaptureActivityHandler.
 * handleDecode beeps, vibrates and finishes with the text. onPause must stop the handler before
 * closing the driver, and onDestroy frees the timer and beep player. Each lifecycle callback also
 * reports the class name to the NBS tracing agent.
 */
package com.calvonor.mainapp.business.publicbusiness.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.scan.scanblock.zxing.camera.CameraManager;
import com.calvonor.mainapp.business.scan.scanblock.zxing.decoding.CaptureActivityHandler;
import com.calvonor.mainapp.business.scan.scanblock.zxing.decoding.InactivityTimer;
import com.calvonor.mainapp.business.scan.scanblock.zxing.view.ViewfinderView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.permission.PermissionRequest;
import com.calvonor.middlelib.frame.utils.permission.PermissionUtils;

import java.io.IOException;
import java.util.Vector;

/**
 * 扫一扫功能页面
 */
@NBSInstrumented
public class ScanActivity extends BaseActivity implements SurfaceHolder.Callback, TraceFieldInterface {
    /**
     * Extra key for the decoded text in the result Intent; ScanResultActivity reads its extra by
     * this same key.
     */
    public static final String RESULT="result";
    private CaptureActivityHandler captureHandler;
    private ViewfinderView viewfinderView;
    /**
     * True while the preview surface exists. surfaceCreated sets it and surfaceDestroyed clears
     * it, so onResume knows whether to start the camera now or wait for the callback.
     */
    private boolean hasSurface;
    /**
     * Reset to null on every onResume and passed as-is to each new CaptureActivityHandler,
     * together with characterSet.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer beepPlayer;
    /**
     * Recomputed on every onResume; it stays true only when the ringer mode is RINGER_MODE_NORMAL.
     */
    private boolean playBeep;
    /**
     * Applied to both left and right channels of beepPlayer.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private boolean vibrate;
    private static final long VIBRATE_MILLIS = 200L;
    private SurfaceHolder surfaceHolder;
    private final int permissionRequestCode = 88;

    @Override
    protected int getContentLayoutId() {
        return R.layout.scan_activity_layout;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Must run before any CameraManager.get() call, as made in initCamera and onPause.
        CameraManager.init(getApplication());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle(R.string.scan_title_text);
        viewfinderView=(ViewfinderView)findViewById(R.id.viewfinder_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();
        // A surface that outlived the pause gets no new surfaceCreated call, so the camera is
        // started directly here.
        if (hasSurface) {
            checkPermissionAndStartCamera();
        } else {
            // With no surface yet, surfaceCreated will start the camera once the surface is ready.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // In silent or vibrate mode the beep is off, but vibration is still enabled below.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // Creates the player only when beeping is on and none exists yet, so one player is reused
        // across resumes.
        initBeepSound();
        vibrate = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the decode handler before the driver closes. Nulling it makes initCamera build a
        // fresh handler on the next start.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * 处理扫描结果
     *
     * @param result  条形码格式，以及其它一些有用信息
     * @param barcode 图像
     */
    public void handleDecode(Result result, Bitmap barcode) {
        // Reports scan activity to the inactivity timer before the result is handled.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        String resultString = result.getText();
        // An empty decode shows a toast and finishes without setResult, so the caller gets no
        // RESULT extra.
        if (resultString.equals("")) {
            Toast.makeText(ScanActivity.this, "Scan failed!", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(RESULT, resultString);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }

    }

    /**
     * Opens the camera driver on the given surface. If opening throws an IOException or
     * RuntimeException, it returns without a handler, so no decoding starts.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // Keeps an existing handler, so a repeated call after a successful start creates no second
        // one.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Starts the camera only on the first creation in each surface lifetime.
        if (!hasSurface) {
            hasSurface = true;
            this.surfaceHolder = holder;
            checkPermissionAndStartCamera();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Null until initCamera succeeds, and null again after onPause.
     */
    @Override
    public Handler getHandler() {
        return captureHandler;
    }

    /**
     * Clears the result bitmap held by the viewfinder view.
     */
    public void drawViewfinder() {
        viewfinderView.clearResultBitmap();
    }

    private void initBeepSound() {
        if (playBeep && beepPlayer == null) {
            // Makes the volume keys adjust the music stream, the same stream the beep plays on.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // The descriptor is closed once setDataSource has taken its offset and length.
                file.close();
                beepPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                beepPlayer.prepare();
            } catch (IOException e) {
                // A failed setup leaves beepPlayer null, so playBeepSoundAndVibrate skips the beep
                // but can still vibrate.
                beepPlayer = null;
            }
        }
    }

    /**
     * Rewinds the prepared player after each play so the next start() plays the beep from the
     * beginning.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    private void playBeepSoundAndVibrate() {
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Vibrates for VIBRATE_MILLIS, 200 ms.
            vibrator.vibrate(VIBRATE_MILLIS);
        }
    }

    /**
     * Camera plus external storage read and write; all three must be granted before the camera
     * opens.
     */
    private String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @PermissionRequest(requestCode = 88)
    private void checkPermissionAndStartCamera() {
        if (PermissionUtils.hasPermissions(this, requiredPermissions)) {
            // The holder is null only if onResume has not yet run, so there is no surface to open
            // the camera on.
            if (surfaceHolder != null) {
                initCamera(surfaceHolder);
            }
        } else {
            // Without all permissions, asks for them with the reminder text, open and cancel
            // buttons, and request code 88.
            PermissionUtils.requestPermissions(mContext,
                    mContext.getString(R.string.permission_remind),
                    R.string.open_permission,
                    R.string.cancel, permissionRequestCode,
                    requiredPermissions);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts an NBS trace named after this class once the base onCreate has run.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Tracing events are reported before the superclass callback runs.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Tells the NBS state monitor that this activity started; onStop reports the matching
        // stop.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
