/*
 * Sends each kind of request described by the inherited interactionMethod through HttpUtil and
 * relays the outcome to that method's callback. Each request method checks for a callback, fires
 * onBegin, builds a header map from stored values, login state, device and location data, and
 * passes HttpUtil a Callback that forwards every result unchanged. When a failure carries code
 * -401, the adapter starts a login and, once a login broadcast reports success, re-runs the
 * request method that matches the interaction type. All six request methods share buildHeaders and
 * retryAfterLogin, so a header change applies to every call.
 */
package com.calvonor.content;

import android.text.TextUtils;

import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.CallAdapter;
import com.mmall.jz.repository.framework.interaction.InteractionMethod;
import com.mmall.jz.repository.framework.statistics.StatConstData;
import com.mmall.jz.repository.framework.statistics.StatKey;
import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.common.LoginBroadcastReceiver;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.HttpUtil;
import com.mmall.jz.xf.utils.NetworkUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义 CallAdapter 的实现
 */
public class CustomCallAdapter extends CallAdapter {

    @Override
    public void requestSimple() {
        // Without a callback there is nothing to report to, so no request is sent and onBegin is
        // not called.
        if (interactionMethod.getCallback() == null) {
            return;
        }
        // onBegin fires before the headers are built and before HttpUtil is called.
        interactionMethod.getCallback().onBegin(interactionMethod.getTag());
        Map<String, String> headers = buildHeaders();
        // The HTTP method is passed by its enum ordinal, and the address is the base address and
        // path joined with no separator added, so any slash between them must come from one of the
        // two parts.
        HttpUtil.requestSimple(interactionMethod.getTag(), interactionMethod.getHttpMethod().ordinal(),
                interactionMethod.getBaseUrl() + interactionMethod.getPath(), headers, interactionMethod.getParams(),
                interactionMethod.getBody(), interactionMethod.getConfig(),
                new HttpUtil.Callback() {
                    @Override
                    public void onSuccess(Object simpleBean) {
                        interactionMethod.getCallback().onSuccess(simpleBean);
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onError(simpleBean);
                    }

                    @Override
                    public void onFailure(SimpleBean simpleBean) {
                        // The callback hears of the failure first, and only then does
                        // retryAfterLogin check for an expired login, so a -401 reaches the caller
                        // as a failure and may later be followed by a fresh onBegin from the
                        // retry.
                        interactionMethod.getCallback().onFailure(simpleBean);
                        // 如果登录过期,需要重新登录,并重新请求接口
                        retryAfterLogin(interactionMethod, simpleBean);
                    }

                    @Override
                    public void onProgress(int bytesWritten, int totalSize) {
                        interactionMethod.getCallback().onProgress(bytesWritten, totalSize);
                    }
                });
    }

    @Override
    public void requestOriginal() {
        if (interactionMethod.getCallback() == null) {
            return;
        }
        interactionMethod.getCallback().onBegin(interactionMethod.getTag());
        Map<String, String> headers = buildHeaders();
        // Same flow as requestSimple; only the HttpUtil entry point differs, and it is also given
        // the expected bean type.
        HttpUtil.requestOriginal(interactionMethod.getTag(), interactionMethod.getHttpMethod().ordinal(),
                interactionMethod.getBaseUrl() + interactionMethod.getPath(), headers, interactionMethod.getParams(),
                interactionMethod.getBody(), interactionMethod.getBeanType(), interactionMethod.getConfig(),
                new HttpUtil.Callback() {
                    @Override
                    public void onSuccess(Object simpleBean) {
                        interactionMethod.getCallback().onSuccess(simpleBean);
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onError(simpleBean);
                    }

                    @Override
                    public void onFailure(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onFailure(simpleBean);
                        // 如果登录过期,需要重新登录,并重新请求接口
                        retryAfterLogin(interactionMethod, simpleBean);
                    }

                    @Override
                    public void onProgress(int bytesWritten, int totalSize) {
                        interactionMethod.getCallback().onProgress(bytesWritten, totalSize);
                    }
                });
    }

    @Override
    public void requestBean() {
        if (interactionMethod.getCallback() == null) {
            return;
        }
        interactionMethod.getCallback().onBegin(interactionMethod.getTag());
        Map<String, String> headers = buildHeaders();
        // Same flow as requestOriginal, using HttpUtil's bean entry point with the same arguments.
        HttpUtil.requestBean(interactionMethod.getTag(), interactionMethod.getHttpMethod().ordinal(),
                interactionMethod.getBaseUrl() + interactionMethod.getPath(), headers, interactionMethod.getParams(),
                interactionMethod.getBody(), interactionMethod.getBeanType(), interactionMethod.getConfig(),
                new HttpUtil.Callback() {
                    @Override
                    public void onSuccess(Object simpleBean) {
                        interactionMethod.getCallback().onSuccess(simpleBean);
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onError(simpleBean);
                    }

                    @Override
                    public void onFailure(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onFailure(simpleBean);
                        // 如果登录过期,需要重新登录,并重新请求接口
                        retryAfterLogin(interactionMethod, simpleBean);
                    }

                    @Override
                    public void onProgress(int bytesWritten, int totalSize) {
                        interactionMethod.getCallback().onProgress(bytesWritten, totalSize);
                    }
                });
    }

    @Override
    public void requestListBean() {
        if (interactionMethod.getCallback() == null) {
            return;
        }
        interactionMethod.getCallback().onBegin(interactionMethod.getTag());
        Map<String, String> headers = buildHeaders();
        // Same flow as requestBean, using HttpUtil's list-of-beans entry point.
        HttpUtil.requestListBean(interactionMethod.getTag(), interactionMethod.getHttpMethod().ordinal(),
                interactionMethod.getBaseUrl() + interactionMethod.getPath(), headers, interactionMethod.getParams(),
                interactionMethod.getBody(), interactionMethod.getBeanType(), interactionMethod.getConfig(),
                new HttpUtil.Callback() {
                    @Override
                    public void onSuccess(Object simpleBean) {
                        interactionMethod.getCallback().onSuccess(simpleBean);
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onError(simpleBean);
                    }

                    @Override
                    public void onFailure(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onFailure(simpleBean);
                        // 如果登录过期,需要重新登录,并重新请求接口
                        retryAfterLogin(interactionMethod, simpleBean);
                    }

                    @Override
                    public void onProgress(int bytesWritten, int totalSize) {
                        interactionMethod.getCallback().onProgress(bytesWritten, totalSize);
                    }
                });
    }

    @Override
    public void requestUploadBean() {
        if (interactionMethod.getCallback() == null) {
            return;
        }
        interactionMethod.getCallback().onBegin(interactionMethod.getTag());
        String file = interactionMethod.getFilePath();
        // An empty or null file path ends the call here, after onBegin has already fired, and no
        // further callback method is called.
        if (TextUtils.isEmpty(file)) {
            return;
        }
        Map<String, String> headers = buildHeaders();
        // The file is sent under the form field name file, and this upload call is given no HTTP
        // method, body or config.
        HttpUtil.uploadFile(interactionMethod.getTag(), interactionMethod.getBaseUrl() + interactionMethod.getPath(),
                "file", file, headers, interactionMethod.getParams(), interactionMethod.getBeanType(),
                new HttpUtil.Callback() {
                    @Override
                    public void onSuccess(Object simpleBean) {
                        interactionMethod.getCallback().onSuccess(simpleBean);
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onError(simpleBean);
                    }

                    @Override
                    public void onFailure(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onFailure(simpleBean);
                        // 如果登录过期,需要重新登录,并重新请求接口
                        retryAfterLogin(interactionMethod, simpleBean);
                    }

                    @Override
                    public void onProgress(int bytesWritten, int totalSize) {
                        interactionMethod.getCallback().onProgress(bytesWritten, totalSize);
                    }
                });
    }

    @Override
    public void requestUploadListBean() {
        if (interactionMethod.getCallback() == null) {
            return;
        }
        interactionMethod.getCallback().onBegin(interactionMethod.getTag());
        List files = interactionMethod.getFilePaths();
        // Only a null list stops here; an empty list is still handed to uploadFiles.
        if (files == null) {
            return;
        }
        Map<String, String> headers = buildHeaders();
        HttpUtil.uploadFiles(interactionMethod.getTag(), interactionMethod.getBaseUrl() + interactionMethod.getPath(),
                "file", files, headers, interactionMethod.getParams(), interactionMethod.getBeanType(),
                new HttpUtil.Callback() {
                    @Override
                    public void onSuccess(Object simpleBean) {
                        interactionMethod.getCallback().onSuccess(simpleBean);
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onError(simpleBean);
                    }

                    @Override
                    public void onFailure(SimpleBean simpleBean) {
                        interactionMethod.getCallback().onFailure(simpleBean);
                        // 如果登录过期,需要重新登录,并重新请求接口
                        retryAfterLogin(interactionMethod, simpleBean);
                    }

                    @Override
                    public void onProgress(int bytesWritten, int totalSize) {
                        interactionMethod.getCallback().onProgress(bytesWritten, totalSize);
                    }
                });
    }

    /**
     * 请求头
     */
    private Map<String, String> buildHeaders() {
        // A map stored under R_x_token, if present, is the starting header map and the entries
        // below are put into it; otherwise a new HashMap is used.
        Map headersRepository = Repository.getMap("R_x_token");
        Map<String, String> headers = headersRepository != null ? headersRepository : new HashMap<>();
        if (!TextUtils.isEmpty(UserDataManage.getDeviceId())) {
            headers.put("deviceId", UserDataManage.getDeviceId());
        }
        // R_open_id takes precedence; temp_open_id is sent only when R_open_id is empty, and no
        // open-id header is set if both are empty.
        if (!TextUtils.isEmpty(Repository.getString("R_open_id"))) {
            headers.put("open-id", Repository.getString("R_open_id"));
        } else {
            if (!TextUtils.isEmpty(Repository.getString("temp_open_id"))) {
                headers.put("open-id", Repository.getString("temp_open_id"));
            }
        }
        if (!TextUtils.isEmpty(LoginBlock.getAuthToken())) {
            headers.put("x-auth-token", LoginBlock.getAuthToken());
        }

        // Version name, version code and source are fixed text sent on every request.
        headers.put("versionName", "5.5.6");
        headers.put("versionCode", "88");
        headers.put("source", "ANDROID");
        // Device model, OS version and channel pass through StatKey.encode; String.valueOf turns a
        // null model or version into the text null before encoding.
        headers.put(StatKey.Parameter.DEVICE_MODEL, StatKey.encode(String.valueOf(DeviceUtil.getDeviceModel())));
        headers.put(StatKey.Parameter.OS_VERSION, StatKey.encode(String.valueOf(DeviceUtil.getSystemVersion())));
        headers.put(StatKey.Parameter.APP_CHANNEL, StatKey.encode(StatConstData.channel));
        // String.valueOf turns a null tag into the text null, which is not empty, so page_name is
        // set for any tag.
        if (!TextUtils.isEmpty(String.valueOf(interactionMethod.getTag()))) {
            headers.put("page_name", String.valueOf(interactionMethod.getTag()));
        }

        String userAgent = Repository.getString("content_user_agent");
        if (!TextUtils.isEmpty(userAgent)) {
            try {
                // The user agent is URL-encoded as UTF-8, so a space becomes a plus sign; if the
                // encoding is unsupported, the header is left out and the stack trace is printed.
                headers.put("user-agent", URLEncoder.encode(userAgent, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String mac = Repository.getString("content_device_mac");
        if (!TextUtils.isEmpty(mac)) {
            headers.put("mac", mac);
        }
        // locationCode is put even when the city code is empty or null, unlike the city name
        // below.
        headers.put("locationCode", LoginBlock.getCityCode());
        if (!TextUtils.isEmpty(LoginBlock.getCityName())) {
            try {
                // Encoded like the user agent, so a city name such as New York is sent as
                // New+York.
                headers.put("city-name", URLEncoder.encode(LoginBlock.getCityName(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Latitude and longitude are sent together, only when a GPS city is available.
        SystemRegionBean regionBean = UserDataManager.getCityFromGps();
        if (regionBean != null) {
            headers.put("lat", String.valueOf(regionBean.getLatitude()));
            headers.put("lon", String.valueOf(regionBean.getLongitude()));
        }
        // isPreview is sent as 1 when the preview flag is set and is absent otherwise.
        if (BaseConstants.isPreview) {
            headers.put("isPreview", "1");
        }
        // The network type is looked up on each call, so the header reflects the connection at the
        // time the request is built.
        headers.put("net", getNetworkType());
        return headers;
    }

    /**
     * Only a non-null result whose code equals -401 starts a login; any other code or a null bean
     * does nothing, and each -401 failure registers a new login listener.
     */
    private void retryAfterLogin(final InteractionMethod method, SimpleBean simpleBean) {
        if (simpleBean != null) {
            // -401 表示登录过期
            if ("-401".equals(simpleBean.getCode())) {
                // 发起登录
                XFoundation.getApplication().login();
                // 通过广播收发器,监听登录事件
                LoginBroadcastReceiver.register(new LoginBroadcastReceiver.LoginListener() {
                    @Override
                    public void onSuccess() {
                        // 登录成功后重新发起请求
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
                        }
                    }
                });
            }
        }
    }

    /**
     * 获取联网类型
     */
    private String getNetworkType() {
        String netType;
        // NetworkUtil codes map to labels: 0 gives the no-service text, 1 gives Wifi, and 2 to 4
        // give the matching generation; any other code, such as 5, gives an empty string.
        int netWorkType = NetworkUtil.getNetworkType(BaseApplication.getAppContext());
        switch (netWorkType) {
            case 0:
                netType = "无服务";
                break;
            case 1:
                netType = "Wifi";
                break;
            case 2:
                netType = "2G";
                break;
            case 3:
                netType = "3G";
                break;
            case 4:
                netType = "4G";
                break;
            default:
                netType = "";
                break;
        }
        return netType;
    }
}
