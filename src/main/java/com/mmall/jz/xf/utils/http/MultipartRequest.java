/*
 * Builds a POST request whose body is multipart/form-data: text parameters from getParams, then
 * the byte parts from dataParts, then the closing boundary. getBodyContentType and getBody share
 * the one boundary made in the constructor, so the header and the body agree. While it writes byte
 * parts, it reports progress to an optional OnUploadListener, with ten units per part on a scale
 * of ten times the part count. That progress follows copying into an in-memory buffer during
 * getBody, not bytes sent over the network.
 */
package com.mmall.jz.xf.utils.http;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 上传文件的request
 * 上传文件的时候可以继承此request
 */
public class MultipartRequest<T> extends BaseRequest<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String boundaryPrefix = "--";
    public final String newLine = "\r\n";
    public final String boundary;
    /**
     * Keyed by the name written into each part's filename attribute, while the form field name
     * comes from the DataPart itself. The constructor replaces this initial map with the one
     * passed in.
     */
    public Map<String, DataPart> dataParts = new HashMap();
    public final OnUploadListener uploadListener;
    /**
     * writeFileParts resets both values on each getBody call, so building the body again reports
     * from zero.
     */
    public int maxProgress;
    public int progress;

    public Map<String, DataPart> getDataParts() throws AuthFailureError {
        return this.dataParts;
    }

    public MultipartRequest(String url, Map<String, String> headMap, Map<String, String> params, Map<String, DataPart> dataPartMap, Type rspClazz, Response.Listener<T> listener, Response.ErrorListener errorListener, OnUploadListener uploadListener) {
        super(Request.Method.POST, url, headMap, params, null, rspClazz, listener, errorListener, null);
        // The boundary must not occur inside any part's content. The same value is used in both
        // getBodyContentType() and getBody().
        this.boundary = "apiclient-" + System.currentTimeMillis();
        this.dataParts = dataPartMap;
        this.uploadListener = uploadListener;
    }

    @Override
    public String getBodyContentType() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1400, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : "multipart/form-data; boundary=" + this.boundary;
    }

    /**
     * 转换request请求体的数据
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1401, new Class[0], byte[].class);
        if (patchProxyResult.isSupported) {
            return (byte[]) patchProxyResult.result;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            // populate text payload
            Map<String, String> params = getParams();
            // Text parts go first. A null or empty map writes none.
            if (params != null && params.size() > 0) {
                this.writeTextParams(dos, params, getParamsEncoding());
            }

            // populate data byte payload
            Map<String, DataPart> data = this.getDataParts();
            if (data != null && data.size() > 0) {
                this.writeFileParts(dos, data);
            }

            // close multipart form data after text and file data
            String endBoundary = boundaryPrefix + this.boundary + boundaryPrefix + newLine;
            dos.writeBytes(endBoundary);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Map getHeaders() throws AuthFailureError {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1406, new Class[0], Map.class);
        if (patchProxyResult.isSupported) {
            return (Map) patchProxyResult.result;
        }
        // Content-Type is not set here; it comes from getBodyContentType().
        return super.getHeaders();
    }

    private void writeTextParams(DataOutputStream dataOutputStream, Map<String, String> textParams, String contentEncoding) throws IOException {
        if (!PatchProxy.proxy(new Object[]{dataOutputStream, textParams, contentEncoding}, this, changeQuickRedirect, false, 1402, new Class[]{DataOutputStream.class, Map.class, String.class}, Void.TYPE).isSupported) {
            try {
                // Each entry becomes its own part, in the map's iteration order.
                for (Map.Entry<String, String> entry : textParams.entrySet()) {
                    this.writeTextPart(dataOutputStream, entry.getKey(), entry.getValue());
                }

            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Encoding not supported: " + contentEncoding, e);
            }
        }
    }

    private void writeFileParts(DataOutputStream dataOutputStream, Map<String, DataPart> fileParams) throws IOException {
        if (!PatchProxy.proxy(new Object[]{dataOutputStream, fileParams}, this, changeQuickRedirect, false, 1403, new Class[]{DataOutputStream.class, Map.class}, Void.TYPE).isSupported) {
            progress = 0;
            // Each part gets ten units, so two parts give a scale from 0 to 20. Each writeFilePart
            // adds up to ten on top of where the previous part ended.
            maxProgress = fileParams.size() * 10;
            for (Map.Entry<String, DataPart> entry : fileParams.entrySet()) {
                if (this.uploadListener != null) {
                    // Reports the progress reached before each part starts.
                    this.uploadListener.onProgress(progress, this.maxProgress);
                }

                this.writeFilePart(dataOutputStream, entry.getValue(), entry.getKey());
            }

            // 增加进度上传完成的情况

            if (this.uploadListener != null) {
                // Sends a final report at the maximum, such as 20 of 20, even when an empty part
                // added no progress of its own.
                this.uploadListener.onProgress(maxProgress, this.maxProgress);
            }
        }
    }

    private void writeTextPart(DataOutputStream dataOutputStream, String paramName, String paramValue) throws IOException {
        if (!PatchProxy.proxy(new Object[]{dataOutputStream, paramName, paramValue}, this, changeQuickRedirect, false, 1404, new Class[]{DataOutputStream.class, String.class, String.class}, Void.TYPE).isSupported) {
            // The part header is the dash-prefixed boundary, then the disposition line with the
            // field name, then an empty line that separates the header from the value.
            dataOutputStream.writeBytes(this.boundaryPrefix + this.boundary + this.newLine);
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + paramName + "\"");
            dataOutputStream.writeBytes(this.newLine);
            dataOutputStream.writeBytes(this.newLine);
            // The value's bytes come from getBytes() with the platform default charset.
            dataOutputStream.write(paramValue.getBytes());
            dataOutputStream.writeBytes(this.newLine);
        }
    }

    private void writeFilePart(DataOutputStream dataOutputStream, DataPart paramDataPart, String paramName) throws IOException {
        if (!PatchProxy.proxy(new Object[]{dataOutputStream, paramDataPart, paramName}, this, changeQuickRedirect, false, 1405, new Class[]{DataOutputStream.class, DataPart.class, String.class}, Void.TYPE).isSupported) {
            dataOutputStream.writeBytes(this.boundaryPrefix + this.boundary + this.newLine);
            // The filename attribute is the map key passed in as paramName, while name is the
            // DataPart's field name.
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + paramDataPart.getFieldName() + "\"; filename=\"" + paramName + "\"" + this.newLine);
            // A null, empty or blank content type leaves the Content-Type line out of the part.
            if (paramDataPart.getContentType() != null && !paramDataPart.getContentType().trim().isEmpty()) {
                dataOutputStream.writeBytes("Content-Type: " + paramDataPart.getContentType() + this.newLine);
            }

            dataOutputStream.writeBytes(this.newLine);
            ByteArrayInputStream fileInputStream = new ByteArrayInputStream(paramDataPart.getBytes());
            int available = fileInputStream.available();
            // Chunks are at most 1 MiB. For an empty part the buffer has zero length, the first
            // read returns -1, and the loop body never runs.
            int bufferSize = Math.min(available, 1048576);
            byte[] buffer = new byte[bufferSize];
            int totalBytesRead = 0;
            // 每个文件占10的进度，从本文件开始前的进度累加
            int startProgress = progress;
            for (int bytesAvailable = fileInputStream.read(buffer, 0, bufferSize); bytesAvailable > 0; bytesAvailable = fileInputStream.read(buffer, 0, bufferSize)) {
                totalBytesRead += bytesAvailable;
                // Scales the bytes read to ten units with integer division. For a 3 MiB part
                // starting at 10, the three 1 MiB chunks give 13, 16 and 20.
                progress = startProgress + totalBytesRead * 10 / available;
                if (this.uploadListener != null) {
                    this.uploadListener.onProgress(progress, this.maxProgress);
                }

                dataOutputStream.write(buffer, 0, bufferSize);
                // A ByteArrayInputStream read fills exactly min(bufferSize, remaining), so
                // resizing to what remains keeps each write equal to the bytes just read. Once
                // nothing remains, the size becomes 0 and the next read returns -1, which ends the
                // loop.
                bufferSize = Math.min(fileInputStream.available(), 1048576);
            }

            // CRLF ends the part's data before the next boundary or the closing delimiter.
            dataOutputStream.writeBytes(this.newLine);
        }
    }
}
