/*
 * Scans a barcode with the camera and returns its text to the calling activity. onResume either
 * opens the camera at once, when the preview surface still exists, or waits for surfaceCreated.
 * Both paths go through initCameraWithPermission, which checks permissions before initCamera opens
 * the CameraManager driver and creates the CaptureActivityHandler. hasSurface and surfaceHolder
 * are the state these callbacks share, and onPause stops the handler and closes the driver so the
 * next onResume starts them again. On a decode, handleDecode beeps and vibrates as set up in
 * onResume, then finishes with the text as the result.
 */
package com.calvonor.mainapp.business.scan;

import android.Manifest;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.easypermissions.AfterPermissionGranted;
import com.calvonor.library.frame.utils.easypermissions.EasyPermissions;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.scan.scanblock.zxing.camera.CameraManager;
import com.calvonor.mainapp.business.scan.scanblock.zxing.decoding.CaptureActivityHandler;
import com.calvonor.mainapp.business.scan.scanblock.zxing.decoding.InactivityTimer;
import com.calvonor.mainapp.business.scan.scanblock.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

public class ScanActivity extends HxBaseActivity implements SurfaceHolder.Callback {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final int permissionRequestCode = 88;
  public String[] requiredPermissions = new String[]{
      Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  public static final String RESULT_KEY = "result";
  /**
   * Scale given to MediaPlayer.setVolume for both channels, on its 0 to 1 range.
   */
  public static final float BEEP_VOLUME = 0.10f;
  /**
   * Milliseconds passed to Vibrator.vibrate.
   */
  public static final long VIBRATE_DURATION = 200L;

  /**
   * True between surfaceCreated and surfaceDestroyed; tells onResume whether it can open the
   * camera itself or must wait for the callback.
   */
  public boolean hasSurface;
  public InactivityTimer inactivityTimer;
  public MediaPlayer mediaPlayer;
  public boolean playBeep;
  public boolean vibrate;
  /**
   * Null until initCamera succeeds and again after onPause; getHandler returns it as it is, null
   * included.
   */
  public CaptureActivityHandler captureHandler;
  public ViewfinderView viewfinderView;
  public SurfaceHolder surfaceHolder;
  /**
   * Reset to null on every resume and passed unchanged, together with decodeFormats, to the
   * CaptureActivityHandler constructor.
   */
  public String characterSet;
  public Vector<BarcodeFormat> decodeFormats;

  @Override
  public Handler getHandler() {
    return captureHandler;
  }

  @Override
  public void initValue(Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11835, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
        return;
    }
    super.initValue(savedInstanceState);
    // Must run before any CameraManager.get() call, which happens in initCamera and onPause.
    CameraManager.init(getApplication());
    hasSurface = false;
    inactivityTimer = new InactivityTimer(this);
  }

  @Override
  public void initWidget(Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11836, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
        return;
    }
    super.initWidget(savedInstanceState);
    setTitle(R.string.scan_title_text);
    viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11839, new Class[0], Void.TYPE).isSupported) {
        return;
    }
    if (inactivityTimer != null) {
      inactivityTimer.shutdown();
    }
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11838, new Class[0], Void.TYPE).isSupported) {
        return;
    }
    super.onPause();
    // Quits the decode handler before the driver is closed, and nulls it so initCamera builds a
    // new one after the next resume.
    if (captureHandler != null) {
      captureHandler.quitSynchronously();
      captureHandler = null;
    }
    CameraManager.get().closeDriver();
  }

  @Override
  public void onResume() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11837, new Class[0], Void.TYPE).isSupported) {
        return;
    }
    super.onResume();

    surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
    if (hasSurface) {
      // The activity was paused but not stopped, so the surface still exists. Therefore
      // surfaceCreated() won't be called, so init the camera here.
      initCameraWithPermission();
    } else {
      // Install the callback and wait for surfaceCreated() to init the camera.
      surfaceHolder.addCallback(this);
      surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }
    decodeFormats = null;
    characterSet = null;
    playBeep = true;
    // Beeps only in normal ringer mode; in silent or vibrate mode playBeep stays false and
    // initBeepSound creates no player.
    AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
    if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
      playBeep = false;
    }
    initBeepSound();
    // Vibration is enabled again on every resume, whatever the ringer mode.
    vibrate = true;
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 11842, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
        return;
    }
    // Ignores a repeated callback while a surface is already recorded.
    if (!hasSurface) {
      hasSurface = true;
      surfaceHolder = holder;
      initCameraWithPermission();
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    // Cleared so the next onResume registers the callback and waits for a new surface instead of
    // opening the camera on this one.
    hasSurface = false;
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  public void handleDecode(Result rawResult, Bitmap barcode) {
    if (PatchProxy.proxy(new Object[]{rawResult, barcode}, this, changeQuickRedirect, false, 11840, new Class[]{Result.class, Bitmap.class}, Void.TYPE).isSupported) {
        return;
    }

    inactivityTimer.onActivity();
    playBeepAndVibrate();
    String resultString = rawResult.getText();
    // An empty text shows a toast and finishes without setResult, so the caller gets the default
    // canceled result; any other text goes back under RESULT_KEY with RESULT_OK.
    if (resultString.equals("")) {
      Toast.makeText(ScanActivity.this, "Scan failed!", Toast.LENGTH_SHORT).show();
      finish();
    } else {
      Intent intent = new Intent();
      intent.putExtra(RESULT_KEY, resultString);
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  private void initCamera(SurfaceHolder surfaceHolder) {
    if (PatchProxy.proxy(new Object[]{surfaceHolder}, this, changeQuickRedirect, false, 11841, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
        return;
    }
    // If the driver fails to open with an IOException or RuntimeException, the method returns
    // without a handler, so nothing is decoded until a later resume succeeds.
    try {
      CameraManager.get().openDriver(surfaceHolder);
    } catch (IOException ioe) {
      return;
    } catch (RuntimeException e) {
      return;
    }
    // Keeps an existing handler; a new one is made only once onPause has cleared it.
    if (captureHandler == null) {
      captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
    }
  }

  public void drawViewfinder() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11843, new Class[0], Void.TYPE).isSupported) {
        return;
    }
    viewfinderView.clearResultBitmap();
  }

  public ViewfinderView getViewfinderView() {
    return viewfinderView;
  }

  private void initBeepSound() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11844, new Class[0], Void.TYPE).isSupported) {
        return;
    }
    // Creates the player only when the beep is wanted and none exists yet; it is kept until
    // onDestroy releases it, so later resumes reuse it.
    if (playBeep && mediaPlayer == null) {
      setVolumeControlStream(AudioManager.STREAM_MUSIC);
      mediaPlayer = new MediaPlayer();
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.setOnCompletionListener(beepListener);

      // The start offset and length are passed on because the descriptor points into the package
      // file rather than at a file holding only the sound.
      AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
      try {
        mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
        file.close();
        mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
        mediaPlayer.prepare();
      } catch (IOException e) {
        // Dropping the player on IOException makes playBeepAndVibrate skip the sound while still
        // vibrating.
        mediaPlayer = null;
      }
    }
  }

  private void playBeepAndVibrate() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11845, new Class[0], Void.TYPE).isSupported) {
        return;
    }
    if (playBeep && mediaPlayer != null) {
      mediaPlayer.start();
    }
    if (vibrate) {
      Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
      vibrator.vibrate(VIBRATE_DURATION);
    }
  }

  /**
   * When the beep has finished playing, rewind to queue up another one.
   */
  public final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
      if (PatchProxy.proxy(new Object[]{mediaPlayer}, this, changeQuickRedirect, false, 11847, new Class[]{MediaPlayer.class}, Void.TYPE).isSupported) {
          return;
      }
      mediaPlayer.seekTo(0);
    }
  };

    @AfterPermissionGranted(88)
    private void initCameraWithPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11846, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With all three permissions held it opens the camera on the known holder; otherwise it
        // asks for them under request code 88, the code that the annotation links back to this
        // method.
        if (EasyPermissions.hasPermissions(this, requiredPermissions)) {
            if (surfaceHolder != null) {
                initCamera(surfaceHolder);
            }
        } else {
            EasyPermissions.requestPermissions(mContext, mContext.getString(R.string.permission_remind), R.string.open_permission, R.string.cancel, permissionRequestCode, requiredPermissions);
        }
    }

  @Override
  public int getContentLayoutId() {
    return R.layout.scan_activity_layout;
  }

}
