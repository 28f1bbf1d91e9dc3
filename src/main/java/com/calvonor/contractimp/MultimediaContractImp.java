/*
 * Implements MultimediaControlContract as a thin layer over the MultiMediaManager singleton,
 * passing each call straight through: recording starts, permission results, draft lookup, saving
 * and clearing, upload state and resource URLs. The only local state is uploadListeners.
 * addUploadListener and removeUploadListener change that list, and a forwarder installed on the
 * manager's upload manager reads it. The forwarder turns upload-manager callbacks into contract
 * Listener calls. Every method first gives PatchProxy the chance to handle the call and returns
 * its result when it does.
 */
package com.calvonor.contractimp;

import android.app.Activity;
import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.communication_core.contract.MultimediaControlContract;
import com.calvonor.multimediacore.MultiMediaManager;
import com.calvonor.multimediacore.TopicPublishingUploadManager;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import java.util.ArrayList;

/**
 * 说明：多媒体被调用相关多媒体操作
 */
public class MultimediaContractImp implements MultimediaControlContract {

    /**
     * Implements the multimedia contract by delegating to the MultiMediaManager singleton and
     * fanning upload events out to the listeners in uploadListeners.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * ArrayList keeps duplicates, so a listener added twice is called twice for each event; the
     * list is iterated by index in registration order.
     */
    public ArrayList<Listener> uploadListeners = new ArrayList<>();

    @Override
    public void init(Application context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 8657, new Class[]{Application.class}, Void.TYPE).isSupported) {
            return;
        }

        // Hands the Application to the manager singleton that every other method here reaches
        // through getInstance.
        MultiMediaManager.getInstance().init(context);
    }

    @Override
    public void mainStart(Activity activity, int code) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(code)}, this, changeQuickRedirect, false, 8658, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        MultiMediaManager.getInstance().startRecord(activity, code);
    }

    @Override
    public void topicStart(Activity activity, int code, String topicId, String topicName) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(code), topicId, topicName}, this, changeQuickRedirect, false, 8659, new Class[]{Activity.class, Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Same as mainStart, but the topic id and name are also passed to the manager unchanged.
        MultiMediaManager.getInstance().startRecordWithTopic(activity,code,topicId,topicName);
    }

    @Override
    public void onStartRecorderRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 8660, new Class[]{Activity.class, Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }

        // Passes the activity's permission callback arguments to the manager unchanged.
        MultiMediaManager.getInstance().handlePermissionResult(activity, requestCode, permissions, grantResults);
    }

    @Override
    public void addUploadListener(Listener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 8661, new Class[]{Listener.class}, Void.TYPE).isSupported) {
            return;
        }

        // The listener is stored before the new forwarder is installed, so it is already in the
        // list when the first event arrives.
        uploadListeners.add(listener);
        // Each add installs a new forwarder on the upload manager. Every forwarder reads the
        // shared uploadListeners list, so the current one reaches all registered listeners.
        MultiMediaManager.getInstance().getUploadManager().setUploadListener(new TopicPublishingUploadManager.OnUploadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFirstStart() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8673, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                for (int i = 0; i < uploadListeners.size(); i++) {
                    uploadListeners.get(i).onFirstStart();
                }
            }

            @Override
            public void onStart(String dynamicRandomTopic) {
                if (PatchProxy.proxy(new Object[]{dynamicRandomTopic}, this, changeQuickRedirect, false, 8674, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }

                for (int i = 0; i < uploadListeners.size(); i++) {
                    uploadListeners.get(i).onStart(dynamicRandomTopic);
                }
            }

            @Override
            public void onProgress(int progress) {
                if (PatchProxy.proxy(new Object[]{new Integer(progress)}, this, changeQuickRedirect, false, 8675, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                for (int i = 0; i < uploadListeners.size(); i++) {
                    uploadListeners.get(i).onProgress(progress);
                }
            }

            @Override
            public void onError(DynamicMultimediaOutputParamBean dynamicMultimediaOutputParamBean, int errorCode) {
                if (PatchProxy.proxy(new Object[]{dynamicMultimediaOutputParamBean, new Integer(errorCode)}, this, changeQuickRedirect, false, 8676, new Class[]{DynamicMultimediaOutputParamBean.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                for (int i = 0; i < uploadListeners.size(); i++) {
                    // The bean is reduced to its creation time as text, so a createTime of 42 is
                    // delivered as "42", matching the createTime string that getLocCache accepts;
                    // a null bean is delivered as null.
                    uploadListeners.get(i).onError(dynamicMultimediaOutputParamBean == null ? null : "" + dynamicMultimediaOutputParamBean.getCreateTime(), errorCode);
                }
            }

            @Override
            public void onPublishBegin() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8677, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                for (int i = 0; i < uploadListeners.size(); i++) {
                    // The upload manager's publish-begin event is reported to contract listeners
                    // as onSuccess.
                    uploadListeners.get(i).onSuccess();
                }
            }
        });
    }

    @Override
    public void removeUploadListener(Listener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 8662, new Class[]{Listener.class}, Void.TYPE).isSupported) {
            return;
        }

        // Removes only the first equal entry; the installed forwarder stays on the upload manager
        // and simply finds fewer listeners.
        uploadListeners.remove(listener);
    }

    @Override
    public boolean resetUpload(Object dataContent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataContent}, this, changeQuickRedirect, false, 8664, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Hands the caller's object to the manager to upload again and returns the manager's
        // boolean result.
        return MultiMediaManager.getInstance().uploadBean(dataContent);
    }

    @Override
    public Object getLocCache(String createTime) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{createTime}, this, changeQuickRedirect, false, 8663, new Class[]{String.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }

        // Looks up a local draft by its creation-time string; the bean is returned as a plain
        // Object.
        return MultiMediaManager.getInstance().getLocalDraft(createTime);
    }

    // bean as dynamicMultimediaOutputParamBean
    @Override
    public boolean locCahceIntoDraft(Object draft) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{draft}, this, changeQuickRedirect, false, 8668, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        try {
            // Any exception, including a ClassCastException when draft is not a
            // DynamicMultimediaOutputParamBean or a failure while saving, yields false instead of
            // propagating; a null draft passes the cast and reaches the manager.
            DynamicMultimediaOutputParamBean dynamicMultimediaOutputParamBean = (DynamicMultimediaOutputParamBean) draft;
            return MultiMediaManager.getInstance().saveDraftAndRefresh(dynamicMultimediaOutputParamBean);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void deleteLocCache() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8667, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Calls clearLocalDrafts, whereas deleteLocCacheWithAboutFile below calls clearUserDrafts
        // instead.
        MultiMediaManager.getInstance().clearLocalDrafts();
    }

    @Override
    public void deleteLocCacheWithAboutFile() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8666, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        MultiMediaManager.getInstance().clearUserDrafts();
    }

    @Override
    public boolean isUpdate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8665, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // isUpdate reports the manager's uploading state.
        return MultiMediaManager.getInstance().isUploading();
    }

    @Override
    public void setMinePlayPathUrlPath(String mPlayPathUrl) {
        if (PatchProxy.proxy(new Object[]{mPlayPathUrl}, this, changeQuickRedirect, false, 8671, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // This setter and the two below each pass their URL to the manager singleton unchanged.
        MultiMediaManager.getInstance().setPlayPathUrl(mPlayPathUrl);
    }

    @Override
    public void setMineRecommendMusicUrlPath(String mMusicUrl) {
        if (PatchProxy.proxy(new Object[]{mMusicUrl}, this, changeQuickRedirect, false, 8670, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }


        MultiMediaManager.getInstance().setMusicUrl(mMusicUrl);
    }

    @Override
    public void setMineFrontPasterListUrlPath(String mPasterListUrl) {
        if (PatchProxy.proxy(new Object[]{mPasterListUrl}, this, changeQuickRedirect, false, 8669, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        MultiMediaManager.getInstance().setPasterListUrl(mPasterListUrl);
    }

    @Override
    public Object getDraft(String userId, String topicTag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{userId, topicTag}, this, changeQuickRedirect, false, 8672, new Class[]{String.class, String.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }

        // Finds a draft by user id and topic tag and returns the manager's result as an Object.
        return MultiMediaManager.getInstance().findDraft(userId, topicTag);
    }
}
