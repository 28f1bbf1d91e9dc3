/*
 * Uploads local image files in one multipart POST and returns the image URLs the server reports.
 * uploadPhotos, which submitPhotos calls directly, reports to the bound view.
 * uploadPhotosWithListener reports to a PhotoSignleListener passed in by the caller. Both build
 * the same file list, add userId through put only when an open id is available, send getmParams as
 * form parameters and read the URLs from the same response shape. Transport failures, non-200
 * codes and any exception while parsing all end as a failure on the chosen receiver.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.HttpFile;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpUploadRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.IAddCommntPhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderUpLoadPhotoPresenter extends Presenter<IAddCommntPhotoView> {

    public PhotoSignleListener photoListener;

    public OrderUpLoadPhotoPresenter(Context context, IAddCommntPhotoView view) {
        super(context, view);
    }

    /**
     * Delegates unchanged to uploadPhotos.
     */
    public void submitPhotos(List<String> paths) {
        uploadPhotos(paths);
    }

    public void uploadPhotos(List<String> paths) {
        ArrayList<HttpFile> fileLists = new ArrayList<>();
        // Each path becomes one HttpFile; an empty list still sends the request, with no files
        // attached.
        for (int i = 0; i < paths.size(); i++) {
            HttpFile file = new HttpFile();
            file.file = new File(paths.get(i));
            // Every file uses the same part name, so the server receives the images as repeated
            // fields of one name.
            file.name = "file";//接口字段
            file.contentType = "file";
            fileLists.add(file);
        }
        // userId is added only for a non-empty open id; otherwise the upload goes without it.
        if(!TextUtils.isEmpty(LoginBlock.getOpenId())){
            put("userId", LoginBlock.getOpenId());
        }
        String url = HttpConstants.uploadManyUrl;
        new HttpUploadRequest<String>(mContext)
                .setFiles(fileLists)
                .setParams(getmParams())
                .usePost()
                .setUrl(url)
                .setCallback(new UserCallback() {
                    // onStart only calls the parent implementation.
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    // This callback only reports failure; the upload result is read in onSuccess
                    // below.
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.onPhotoFailed();
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        try {
                            // data must be non-null; a null throws NullPointerException, which the
                            // catch-all turns into onPhotoFailed.
                            JSONObject jo = new JSONObject(responseData.data.toString());
                            // The code is read as a string and compared with "200"; org.json's
                            // getString also turns a numeric 200 into "200".
                            String code = jo.getString("code");
                            ArrayList<String> urls = null;
                            if ("200".equals(code)) {
                                // The URLs are read from dataMap.imgUrls as a JSON array string; a
                                // missing key throws JSONException, and a list that is not an
                                // ArrayList fails the cast, both ending in onPhotoFailed.
                                JSONObject dataMap = jo.getJSONObject("dataMap");
                                String imgurls = dataMap.getString("imgUrls");
                                urls = (ArrayList<String>) JsonUtil.fromJsonToList(imgurls, String.class);
                                // showPhotos runs inside the try, so an exception thrown by the
                                // view also leads to onPhotoFailed.
                                mvpView.showPhotos(urls);
                            }else {
                                mvpView.onPhotoFailed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mvpView.onPhotoFailed();
                        }
                    }
                }).execute();
    }

    /**
     * 上传图片，成功后通过回调返回图片地址列表
     */
    public void uploadPhotosWithListener(PhotoSignleListener listener, List<String> paths) {
        // Builds the same file list and userId parameter as uploadPhotos.
        ArrayList<HttpFile> fileLists = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            HttpFile file = new HttpFile();
            file.file = new File(paths.get(i));
            file.name = "file";//接口字段
            file.contentType = "file";
            fileLists.add(file);
        }
        if(!TextUtils.isEmpty(LoginBlock.getOpenId())){
            put("userId", LoginBlock.getOpenId());
        }

        String url = HttpConstants.uploadManyUrl;
        new HttpUploadRequest<String>(mContext)
                .setFiles(fileLists)
                .setParams(getmParams())
                .usePost()
                .setUrl(url)
                .setCallback(new UserCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    // This callback only reports failure; the upload result is read in onSuccess
                    // below.
                    @Override
                    public void onFailure(ResponseData responseData) {
                        // Each callback checks the listener, so with a null listener the upload
                        // still runs but no result is delivered.
                        if (listener!=null){
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        try {
                            // Parses the response exactly as uploadPhotos does, but sends each
                            // outcome to the listener instead of the view.
                            JSONObject jo = new JSONObject(responseData.data.toString());
                            String code = jo.getString("code");
                            ArrayList<String> urls = null;
                            if ("200".equals(code)) {
                                JSONObject dataMap = jo.getJSONObject("dataMap");
                                String imgurls = dataMap.getString("imgUrls");
                                urls = (ArrayList<String>) JsonUtil.fromJsonToList(imgurls, String.class);

                                if (listener!=null){
                                    listener.onSuccess(urls);
                                }
                            }else {
                                if (listener!=null){
                                    listener.onFailure();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener!=null){
                                listener.onFailure();
                            }
                        }
                    }
                }).execute();
    }
    /**
     * onSuccess receives the uploaded image URLs in the order the server lists them; onFailure
     * takes no detail and covers transport errors, non-200 codes and parsing exceptions alike.
     */
    public interface PhotoSignleListener {
        void onSuccess(List<String> urls);

        void onFailure();
    }
}
