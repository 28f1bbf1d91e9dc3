/*
 * Uploads local images one at a time to the public upload URL, each as a part named "file" with
 * appName "alibi", and collects the returned file URLs in the order of paths. execute stops at the
 * first missing file, failed upload or cancellation, and then returns a failed MSG with no partial
 * list. cancel sets a flag that is checked before each file, and aborts the request currently held
 * in request.
 */
package com.calvonor.mainapp.frame.task;

import android.text.TextUtils;

import com.calvonor.library.network.assist.HttpFile;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.request.HttpUploadRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.library.task.ITask;
import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.frame.bean.common.UploadFileBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传本地图片：逐个上传到公共文件服务，结果 MSG 的 obj 为上传后的地址列表（与 paths 顺序一致）。
 * 任一张失败或任务被取消时，结果为失败。
 */
public class UploadTask extends ITask {

    public List<String> paths;

    /**
     * Both fields are volatile so that a cancel made on another thread is seen by execute.
     */
    private volatile boolean cancelled;
    private volatile HttpUploadRequest<String> request;

    public UploadTask(int taskId, List<String> paths) {
        super(taskId);
        this.paths = paths;
    }

    /**
     * 取消：正在进行的上传被中断，之后的图片不再上传
     */
    public void cancel() {
        cancelled = true;
        HttpUploadRequest<String> current = request;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public MSG execute() {
        // One MSG starts out failed and is marked successful only after every path has uploaded;
        // null or empty paths also fail.
        MSG result = new MSG(false, null);
        if (paths == null || paths.isEmpty()) {
            return result;
        }
        List<String> urls = new ArrayList<>();
        for (String path : paths) {
            if (cancelled) {
                return result;
            }
            String url = upload(path);
            if (TextUtils.isEmpty(url)) {
                return result;
            }
            urls.add(url);
        }
        result.setIsSuccess(true);
        result.setObj(urls);
        return result;
    }

    /**
     * 上传一张图片，返回其地址；失败时为 null
     */
    private String upload(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        HttpFile httpFile = new HttpFile();
        httpFile.file = new File(path);
        httpFile.name = "file";
        httpFile.contentType = "file";
        List<HttpFile> files = new ArrayList<>();
        files.add(httpFile);
        Map<String, Object> params = new HashMap<>();
        params.put("appName", "alibi");
        HttpUploadRequest<String> upload = new HttpUploadRequest<>(context);
        upload.setFiles(files);
        upload.setParams(params);
        upload.setUrl(HttpConstants.publicUploadUrl);
        // The request is published before the flag is checked again. Either cancel sees this
        // request and aborts it, or this check sees the flag, so a cancel that arrives between the
        // loop's check and the upload is not lost.
        request = upload;
        if (cancelled) {
            request = null;
            return null;
        }
        ResponseData data = upload.executeSync();
        request = null;
        // A reply counts only when it is successful, has code "200" and carries data; that data is
        // parsed as UploadFileBean for its file URL.
        if (data == null || !data.success || !"200".equals(data.code) || data.data == null) {
            return null;
        }
        UploadFileBean bean = JsonUtil.fromJson(data.data.toString(), UploadFileBean.class);
        return bean != null ? bean.getFileUrl() : null;
    }
}
