/*
 * Wraps an OkHttp response body so that reading it reports cumulative bytes to an
 * InternalProgressListener on the main thread. source() lazily builds one buffered source over a
 * ForwardingSource that counts the bytes of each read. The count is posted through mainHandler
 * together with the URL and the length. contentLength and contentType pass straight through to the
 * wrapped body. Progress only flows while the consumer reads the body.
 */
package com.calvonor.mainapp.frame.utils.glide;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built on the main looper when the class loads, so each progress callback runs on the main
     * thread, whatever thread reads the body.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public interface InternalProgressListener {
        void onProgress(String url, long bytesRead, long totalBytes);
    }

    public InternalProgressListener listener;
    public ResponseBody responseBody;
    public BufferedSource bufferedSource;
    public String url;

    public ProgressResponseBody(String url, InternalProgressListener listener,
                                ResponseBody responseBody) {
        this.url = url;
        this.listener = listener;
        this.responseBody = responseBody;
    }

    @Override
    public long contentLength() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15245, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // This can be -1 when the server sends no length. That value is passed on as totalBytes
        // until the end of the body.
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15244, new Class[0],
                MediaType.class);
        if (result.isSupported) {
            return (MediaType) result.result;
        }
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15246, new Class[0],
                BufferedSource.class);
        if (result.isSupported) {
            return (BufferedSource) result.result;
        }
        // Cached so that repeated calls share one source and one byte count. A new
        // ForwardingSource would start again from zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 15247,
                new Class[]{Source.class}, Source.class);
        if (result.isSupported) {
            return (Source) result.result;
        }
        return new ForwardingSource(source) {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Running total across all reads of this source. A -1 result at the end adds nothing.
            public long bytesRead;
            // Total at the last post, used to skip reads that add no bytes.
            public long lastReported;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                PatchProxyResult readResult = PatchProxy.proxy(new Object[]{sink, byteCount}, this,
                        changeQuickRedirect, false, 15248, new Class[]{Buffer.class, long.class}, long.class);
                if (readResult.isSupported) {
                    return (Long) readResult.result;
                }
                long r = super.read(sink, byteCount);
                bytesRead += (r == -1 ? 0 : r);
                // Posts only when the total has changed, and at the end of a body without a length,
                // which reports the total read as the length. Other -1 reads and zero-byte reads
                // send nothing.
                if (listener != null && (lastReported != bytesRead || r == -1 && contentLength() < 0)) {
                    lastReported = bytesRead;
                    mainHandler.post(() -> {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15249, new Class[0],
                                void.class).isSupported) {
                            return;
                        }
                        // bytesRead is read from the field when the runnable runs, not when it is
                        // posted, so a callback can show a larger count than the read that posted
                        // it. When the post comes from the end of a body without a length, the
                        // total read stands in for the length. For example, 500 bytes read gives
                        // totalBytes 500, which is 100 percent in ProgressManager.
                        listener.onProgress(url, bytesRead, r == -1 ? bytesRead : contentLength());
                    });
                }
                // The wrapped source's result is returned unchanged, -1 included, so the reader
                // still sees the end of the body.
                return r;
            }
        };
    }
}
