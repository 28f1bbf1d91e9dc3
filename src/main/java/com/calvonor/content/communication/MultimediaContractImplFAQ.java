/*
 * An Activity that drives the multimedia control obtained from the MultimediaContract singleton:
 * each public method forwards one call, such as starting the main or topic flow, checking for an
 * update, or reading, clearing or moving the local cache. The activity lifecycle owns the upload
 * listener, registering it in onCreate and removing it in onDestroy so each registration is paired
 * with a removal. Permission results are passed on to the control along with this activity. Every
 * method is guarded by the Robust patch hook.
 */
package com.calvonor.content.communication;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.communication_core.MultimediaContract;
import com.calvonor.communication_core.contract.MultimediaControlContract;

public class MultimediaContractImplFAQ extends Activity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Request codes passed to mainStart and topicStart; both start at 0, so the two flows cannot
     * be told apart by request code unless one is changed before starting.
     */
    public int mainRequestCode = 0;
    public int topicRequestCode = 0;
    /**
     * Every callback body is empty, so upload start, progress, success and error events reach this
     * activity without effect.
     */
    public MultimediaControlContract.Listener uploadListener = new MultimediaControlContract.Listener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onStart(String topicId) {
        }

        @Override
        public void onFirstStart() {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(String msg, int errorcode) {
        }
    };

    public void getLocCache2() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6720, new Class[0], Void.TYPE).isSupported) {
            // The cache is looked up with the fixed literal "openid", not a value taken from the
            // login state.
            MultimediaContract.getInstance().getControl().getLocCache("openid");
        }
    }

    public void resetUpload2() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6721, new Class[0], Void.TYPE).isSupported) {
            MultimediaContract.getInstance().getControl().resetUpload(new Object());
        }
    }

    public void deleteLocCache2() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6724, new Class[0], Void.TYPE).isSupported) {
            MultimediaContract.getInstance().getControl().deleteLocCache();
        }
    }

    public void deleteLocCacheWithAboutFile2() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6723, new Class[0], Void.TYPE).isSupported) {
            MultimediaContract.getInstance().getControl().deleteLocCacheWithAboutFile();
        }
    }

    public void checkUpdate() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6722, new Class[0], Void.TYPE).isSupported) {
            MultimediaContract.getInstance().getControl().isUpdate();
        }
    }

    public void startMain() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6718, new Class[0], Void.TYPE).isSupported) {
            MultimediaContract.getInstance().getControl().mainStart(this, this.mainRequestCode);
        }
    }

    public void startTopic() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6719, new Class[0], Void.TYPE).isSupported) {
            // Topic content and topic id are fixed literal strings here.
            MultimediaContract.getInstance().getControl().topicStart(this, this.topicRequestCode, "话题内容", "话题id");
        }
    }

    public void moveLocCacheToDraft() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6725, new Class[0], Void.TYPE).isSupported) {
            MultimediaContract.getInstance().getControl().locCahceIntoDraft(null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // If a patch claims onCreate, its whole body is replaced, including the super call and the
        // listener registration.
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 6727, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(bundle);
            MultimediaContract.getInstance().getControl().addUploadListener(this.uploadListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (!PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 6726, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // The control receives this activity and the untouched request code, permission and
            // grant arrays.
            MultimediaContract.getInstance().getControl().onStartRecorderRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6728, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            // Removing the same listener instance registered in onCreate keeps registrations
            // balanced across the activity's lifetime.
            MultimediaContract.getInstance().getControl().removeUploadListener(this.uploadListener);
        }
    }
}
