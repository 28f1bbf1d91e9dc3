/*
 * Uploads local files by path and reports one outcome to an IFileUploadView. uploadFiles turns
 * each path into an HttpFile, adds an appName parameter and sends files and parameters as a POST
 * to HttpConstants.publicUploadUrl. The anonymous UserCallback then calls either onUploadSuccess
 * or onUploadFailed. Success needs the response to succeed at the transport level and its data to
 * parse as JSON whose code is 200; the value object is then mapped to UploadFileBean.
 */
package com.calvonor.mainapp.frame.presenters.common;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.HttpFile;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpUploadRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.common.UploadFileBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.common.view.IFileUploadView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUploadPresenter extends Presenter<IFileUploadView> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public FileUploadPresenter(Context context, IFileUploadView mvpView) {
        super(context, mvpView);
    }

    public void uploadFiles(List<String> paths){
        // When PatchProxy takes over the call through changeQuickRedirect, return at once so none
        // of the body below runs.
        if (PatchProxy.proxy(new Object[]{paths}, this, changeQuickRedirect, false, 14164, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        List<HttpFile> files = new ArrayList<>();
        // Each path becomes one part named "file" with content type "file". An empty list still
        // sends a request, just with no files.
        for (int i = 0; i < paths.size(); i++) {
            HttpFile httpFile = new HttpFile();
            // File only wraps the path; nothing here checks that the file exists or can be read.
            httpFile.file = new File(paths.get(i));
            httpFile.name = "file";
            httpFile.contentType = "file";
            files.add(httpFile);
        }

        // put runs before getmParams() is read, so appName is sent along with the files.
        put("appName", "alibi");
        String url = HttpConstants.publicUploadUrl;
        new HttpUploadRequest<String>(mContext)
                .setFiles(files)
                .setParams(getmParams())
                .usePost()
                .setUrl(url)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    // Adds nothing to the base UserCallback behaviour beyond the PatchProxy guard.
                    @Override
                    public void onStart() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14165, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14166, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null or unsuccessful response, or one without data, reports failure
                        // to the view.
                        if (responseData != null && responseData.success && responseData.data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(responseData.data.toString());
                                // optInt gives 0 when code is missing or cannot be read as a
                                // number. Such a body counts as a failure, just as code 500 does;
                                // only 200 passes.
                                if(jsonObject.optInt("code") == 200){
                                    // The value object is reparsed into UploadFileBean through
                                    // JsonUtil, and the result of getFileUrl is wrapped with
                                    // Arrays.asList before it goes to the view.
                                    UploadFileBean uploadFileBean = JsonUtil.fromJson(jsonObject.optJSONObject("value").toString(), UploadFileBean.class);
                                    mvpView.onUploadSuccess(Arrays.asList(uploadFileBean.getFileUrl()));
                                }else{
                                    mvpView.onUploadFailed();
                                }
                            } catch (JSONException e) {
                                // Malformed JSON is logged and reported as a failed upload, so the
                                // exception does not reach the network layer.
                                e.printStackTrace();
                                mvpView.onUploadFailed();
                            }

                        } else {
                            mvpView.onUploadFailed();
                        }
                    }

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14167, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mvpView.onUploadFailed();
                    }
                })
                .execute();
    }
}
