package com.calvonor.content.app.business.block;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.multimediacore.handler.bean.MediaConfigBean;
import com.mmall.jz.repository.framework.Repository;

/**
 * The current user's role and portrait frame, stored locally and offered as LiveData, and the
 * app config saved at start-up.
 */
public class UserBlock {

    public static final String KEY_USER_ROLE = "current_user_role";
    public static final String KEY_PORTRAIT_FRAME = "user_portrait_frame";
    public static final String KEY_APP_CONFIG = "app_config";
    public static final String KEY_MEDIA_CONFIG = "media_transcode_configs";

    private static final MutableLiveData<Integer> currentRole = new MutableLiveData<>();
    private static final MutableLiveData<String> portraitFrame = new MutableLiveData<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Saves the config, and the media settings it carries where the recorder and editor read them.
     */
    public static void saveAppConfig(AppConfigBean appConfig) {
        if (appConfig == null) {
            return;
        }
        Repository.put(KEY_APP_CONFIG, appConfig);
        Repository.put(KEY_MEDIA_CONFIG, new MediaConfigBean(appConfig.getMaxDpi(), appConfig.getVideoQuality(),
                appConfig.getTranscodeTemplateConfigs(), appConfig.getMaxPhotoWidthDpi(),
                appConfig.getMaxPhotoWidthAndHeightScale()));
    }

    public static int getUserRole() {
        return Repository.getInt(KEY_USER_ROLE, 0);
    }

    /**
     * Stores the role; observers hear of it only when it changed.
     */
    public static void setUserRole(int userRole) {
        boolean changed = getUserRole() != userRole;
        Repository.putInt(KEY_USER_ROLE, userRole);
        if (changed) {
            post(currentRole, userRole);
        }
    }

    public static void observeCurrentRole(LifecycleOwner owner, Observer<Integer> observer) {
        currentRole.observe(owner, observer);
    }

    /**
     * The picture of the portrait frame the user wears (null for none).
     */
    public static String getUserId() {
        return Repository.getString(KEY_PORTRAIT_FRAME);
    }

    public static void setUserId(String userId) {
        boolean changed = !TextUtils.equals(getUserId(), userId);
        Repository.putString(KEY_PORTRAIT_FRAME, userId);
        if (changed) {
            post(portraitFrame, userId);
        }
    }

    public static void observePortraitFrame(LifecycleOwner owner, Observer<String> observer) {
        portraitFrame.observe(owner, observer);
    }

    private static <T> void post(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            mainHandler.post(() -> data.setValue(value));
        }
    }
}
