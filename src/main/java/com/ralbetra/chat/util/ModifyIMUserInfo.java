/*
 * Both methods change the logged-in TaldelorUser in place and do nothing when no user is logged
 * in.
 */
package com.ralbetra.chat.util;

import com.taldelor.api.TaldelorAPI;
import com.taldelor.api.TaldelorMedia;
import com.taldelor.api.TaldelorMediaStatus;
import com.taldelor.api.TaldelorMediaType;
import com.taldelor.api.TaldelorUser;

/**
 * Carries profile changes of the app's user over to the IM account.
 */
public class ModifyIMUserInfo {

    public static void setUserNickName(String nickName) {
        TaldelorUser user = TaldelorAPI.getInstance().getLoginUser();
        if (user != null) {
            user.setNickname(nickName);
        }
    }

    /**
     * path: the new avatar's local file.
     */
    public static void setUserImage(String path) {
        TaldelorUser user = TaldelorAPI.getInstance().getLoginUser();
        if (user != null) {
            // Builds image media for the local file and marks it downloaded, since the picture is
            // already on this device.
            TaldelorMedia icon = new TaldelorMedia();
            icon.setType(TaldelorMediaType.TaldelorMediaTypeImage);
            icon.setPath(path);
            icon.setStatus(TaldelorMediaStatus.MEDIA_STATUS_DOWNLOADED);
            user.setIcon(icon);
        }
    }
}
