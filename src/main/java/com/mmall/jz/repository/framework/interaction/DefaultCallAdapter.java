/*
 * Runs each kind of network interaction (simple, original, bean, list bean, single and multiple
 * file upload) by handing the interactionMethod field's URL, parameters and body to HttpUtil and
 * relaying every HttpUtil callback to the interaction's ICallback. Every request first reports
 * onBegin, then sends a shared parameter map built by buildParams from the stored token map,
 * location code and client details. On failure the callback is told first, and then a "-401" code
 * starts a login. A successful login re-runs the request whose kind matches the failed
 * interaction, so the caller's callback can see onFailure followed by a second onBegin and result.
 */
package com.mmall.jz.repository.framework.interaction;

import android.text.TextUtils;

import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.StatConstData;
import com.mmall.jz.repository.framework.statistics.StatKey;
import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.common.LoginBroadcastReceiver;
import com.mmall.jz.xf.utils.HttpUtil;
import com.mmall.jz.xf.utils.LocationUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * func:默认适配器
 */

public class DefaultCallAdapter extends CallAdapter {

    /**
     * The code check is on a string, so a bean whose code is null or any value other than "-401"
     * is ignored, as is a null bean.
     */
    private void handleLoginExpired(final InteractionMethod method, SimpleBean bean) {
        // -401 is login expired,auto login
        if (bean != null && "-401".equals(bean.getCode())) {
            XFoundation.getApplication().login();

            // A new listener is registered on every expired response, so several failures before
            // login completes each queue their own retry.
            LoginBroadcastReceiver.register(new LoginBroadcastReceiver.LoginListener() {
                @Override
                public void onSuccess() {

                    // The type comes from the passed method, but the request methods read the
                    // interactionMethod field, so the retry uses whatever that field holds when
                    // login succeeds. An unlisted type does nothing.
                    switch (method.getInteractionType()) {

                        case SIMPLE:
                            requestSimple();
                            break;
                        case ORIGINAL:
                            requestOriginal();
                            break;
                        case BEAN:
                            requestBean();
                            break;
                        case LIST_BEAN:
                            requestListBean();
                            break;
                        case UPLOAD_BEAN:
                            requestUploadBean();
                            break;
                        case UPLOAD_LIST_BEAN:
                            requestUploadListBean();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void requestSimple() {
        // With no callback nothing is sent at all, because every HttpUtil callback below forwards
        // to it without a null check.
        if (interactionMethod.getCallback() == null) {
            return;
        }
        interactionMethod.getCallback().onBegin(interactionMethod.getTag());
        // Built on each call, so a token or city code stored after the last request is picked up.
        Map<String, String> params = buildParams();
        // The HTTP method goes over as its enum ordinal, so reordering that enum changes which
        // verb HttpUtil receives. The URL is plain concatenation of base URL and path, with no
        // separator added.
        HttpUtil.requestSimple(interactionMethod.getTag(), interactionMethod.getHttpMethod().ordinal(), interactionMethod.getBaseUrl() + interactionMethod.getPath(),
                params, interactionMethod.getParams(), interactionMethod.getBody(), interactionMethod.getConfig(), new HttpUtil.Callback() {
                    @Override
                    public void onSuccess(Object o) {
                        interactionMethod.getCallback().onSuccess(o);
                    }

                    @Override
                    public void onFailure(SimpleBean o) {
                        interactionMethod.getCallback().onFailure(o);

                        // Runs after the caller's onFailure, so the caller reacts to the failure
                        // before any automatic login starts.
                        handleLoginExpired(interactionMethod, o);
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onError(simpleBean);
                    }

                    @Override
                    public void onProgress(int totalSize, int total) {
                        interactionMethod.getCallback().onProgress(totalSize, total);
                    }
                });
    }

    @Override
    public void requestBean() {
        if (interactionMethod.getCallback() == null) {
            return;
        }
        interactionMethod.getCallback().onBegin(interactionMethod.getTag());
        Map<String, String> params = buildParams();
        // Same flow as requestSimple, but the bean type is also passed so HttpUtil can produce an
        // object of that type for onSuccess.
        HttpUtil.requestBean(interactionMethod.getTag(), interactionMethod.getHttpMethod().ordinal(), interactionMethod.getBaseUrl() + interactionMethod.getPath(),
                params, interactionMethod.getParams(), interactionMethod.getBody(), interactionMethod.getBeanType(), interactionMethod.getConfig(), new HttpUtil.Callback() {
                    @Override
                    public void onSuccess(Object o) {
                        interactionMethod.getCallback().onSuccess(o);
                    }

                    @Override
                    public void onFailure(SimpleBean bean) {
                        interactionMethod.getCallback().onFailure(bean);

                        handleLoginExpired(interactionMethod, bean);
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onError(simpleBean);
                    }

                    @Override
                    public void onProgress(int totalSize, int total) {
                        interactionMethod.getCallback().onProgress(totalSize, total);
                    }
                });
    }

    @Override
    public void requestListBean() {
        if (interactionMethod.getCallback() == null) {
            return;
        }
        interactionMethod.getCallback().onBegin(interactionMethod.getTag());
        Map<String, String> params = buildParams();
        // Same flow as requestBean; the bean type is passed as the element type for a list result.
        HttpUtil.requestListBean(interactionMethod.getTag(), interactionMethod.getHttpMethod().ordinal(), interactionMethod.getBaseUrl() + interactionMethod.getPath(),
                params, interactionMethod.getParams(), interactionMethod.getBody(), interactionMethod.getBeanType(), interactionMethod.getConfig(), new HttpUtil.Callback() {
                    @Override
                    public void onSuccess(Object o) {
                        interactionMethod.getCallback().onSuccess(o);
                    }

                    @Override
                    public void onFailure(SimpleBean o) {
                        interactionMethod.getCallback().onFailure(o);

                        handleLoginExpired(interactionMethod, o);
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onError(simpleBean);
                    }

                    @Override
                    public void onProgress(int totalSize, int total) {
                        interactionMethod.getCallback().onProgress(totalSize, total);
                    }
                });
    }

    @Override
    public void requestOriginal() {
        if (interactionMethod.getCallback() == null) {
            return;
        }
        interactionMethod.getCallback().onBegin(interactionMethod.getTag());
        Map<String, String> params = buildParams();
        // Same flow as requestBean, going through HttpUtil.requestOriginal with the same
        // arguments.
        HttpUtil.requestOriginal(interactionMethod.getTag(), interactionMethod.getHttpMethod().ordinal(), interactionMethod.getBaseUrl() + interactionMethod.getPath(),
                params, interactionMethod.getParams(), interactionMethod.getBody(), interactionMethod.getBeanType(), interactionMethod.getConfig(), new HttpUtil.Callback() {
                    @Override
                    public void onSuccess(Object o) {
                        interactionMethod.getCallback().onSuccess(o);
                    }

                    @Override
                    public void onFailure(SimpleBean o) {
                        interactionMethod.getCallback().onFailure(o);

                        handleLoginExpired(interactionMethod, o);
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onError(simpleBean);
                    }

                    @Override
                    public void onProgress(int totalSize, int total) {
                        interactionMethod.getCallback().onProgress(totalSize, total);
                    }
                });
    }

    @Override
    public void requestUploadBean() {
        if (interactionMethod.getCallback() == null) {
            return;
        }
        // onBegin runs before the path check, so an empty path leaves the callback begun with no
        // later success, failure or error call.
        interactionMethod.getCallback().onBegin(interactionMethod.getTag());
        String path = interactionMethod.getFilePath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Map<String, String> params = buildParams();
        // Uploads send no HTTP method, body or config; only the fixed string "file", the local
        // path, both parameter maps and the bean type go to HttpUtil.
        HttpUtil.uploadFile(interactionMethod.getTag(), interactionMethod.getBaseUrl() + interactionMethod.getPath(), "file", path,
                params, interactionMethod.getParams(), interactionMethod.getBeanType(), new HttpUtil.Callback() {
                    @Override
                    public void onSuccess(Object o) {
                        interactionMethod.getCallback().onSuccess(o);
                    }

                    @Override
                    public void onFailure(SimpleBean o) {
                        interactionMethod.getCallback().onFailure(o);

                        handleLoginExpired(interactionMethod, o);
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onError(simpleBean);
                    }

                    @Override
                    public void onProgress(int totalSize, int total) {
                        interactionMethod.getCallback().onProgress(totalSize, total);
                    }
                });
    }

    @Override
    public void requestUploadListBean() {
        if (interactionMethod.getCallback() == null) {
            return;
        }
        interactionMethod.getCallback().onBegin(interactionMethod.getTag());
        List<String> paths = interactionMethod.getFilePaths();
        // Only null is rejected here; an empty list still goes to uploadFiles.
        if (paths == null) {
            return;
        }
        Map<String, String> params = buildParams();
        // Same as requestUploadBean, with the whole path list passed in one call.
        HttpUtil.uploadFiles(interactionMethod.getTag(), interactionMethod.getBaseUrl() + interactionMethod.getPath(), "file", paths,
                params, interactionMethod.getParams(), interactionMethod.getBeanType(), new HttpUtil.Callback() {
                    @Override
                    public void onSuccess(Object o) {
                        interactionMethod.getCallback().onSuccess(o);
                    }

                    @Override
                    public void onFailure(SimpleBean o) {
                        interactionMethod.getCallback().onFailure(o);
                        // Like the other requests, a "-401" failure here leads, after login, to
                        // requestUploadListBean running again.
                        handleLoginExpired(interactionMethod, o);
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onError(simpleBean);
                    }

                    @Override
                    public void onProgress(int totalSize, int total) {
                        interactionMethod.getCallback().onProgress(totalSize, total);
                    }
                });
    }

    /**
     * Returns the common request parameters that every request method above sends alongside the
     * interaction's own parameters.
     */
    private Map<String, String> buildParams() {
        // Stored token entries are the starting point, and the puts below replace any stored entry
        // that uses the same key.
        Map<String, String> params = Repository.getMap("R_x_token");
        if (params == null) {
            params = new HashMap<>();
        }

        String code = Repository.getString("cityCode");
        // The stored city code wins. The located city code is used only when the stored one is
        // empty and a location with a non-empty code exists, for example stored "" and located "X"
        // gives "X". Otherwise the stored value is sent even if it is null or empty.
        params.put("locationCode",
                (TextUtils.isEmpty(code) && LocationUtil.getLocation() != null && !TextUtils.isEmpty(LocationUtil.getLocation().getCityCode())) ? LocationUtil.getLocation().getCityCode() : code);
        // The fixed client fields are added last, so they override any token entry with the same
        // key.
        params.put(StatKey.Parameter.SDK_TYPE, "Android");
        params.put(StatKey.Parameter.APP_VERSION, StatConstData.APP_VERSION);
        params.put(StatKey.Parameter.CLIENT_PLATFORM, "app");
        params.put("deviceId", UserDataManage.getDeviceId());
        return params;
    }

}
