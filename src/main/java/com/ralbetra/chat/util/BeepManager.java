package com.ralbetra.chat.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

/**
 * Sound and vibration for a new chat message, each following the ringer mode: no sound when the
 * phone is silent or vibrating, no vibration when it is silent.
 */
public class BeepManager {
    private static final long VIBRATE_MS = 200L;
    private final Context context;
    private boolean playBeep;
    private boolean vibrate;

    public BeepManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Reads the ringer mode again.
     */
    public void updatePrefs() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int mode = audio == null ? AudioManager.RINGER_MODE_NORMAL : audio.getRingerMode();
        playBeep = mode == AudioManager.RINGER_MODE_NORMAL;
        vibrate = mode != AudioManager.RINGER_MODE_SILENT;
    }

    public void playBeepSoundAndVibrate() {
        if (playBeep) {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = uri == null ? null : RingtoneManager.getRingtone(context, uri);
            if (ringtone != null) {
                ringtone.play();
            }
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_MS);
            }
        }
    }
}
