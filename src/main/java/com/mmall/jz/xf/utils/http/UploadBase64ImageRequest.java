/*
 * Builds a POST request that uploads a bitmap as Base64 text inside the form parameters. The
 * caller's headers and params go to BaseRequest with a null body. getParams then adds the encoded
 * JPEG under "image" and the given name under "name". Each public method first offers the call to
 * PatchProxy, and a supported result from it replaces that method's own body.
 */
package com.mmall.jz.xf.utils.http;

import android.graphics.Bitmap;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class UploadBase64ImageRequest<T> extends BaseRequest<T> {
    public static final String IMAGE_KEY = "image";
    public static final String NAME_KEY = "name";
    public static ChangeQuickRedirect changeQuickRedirect;
    public Bitmap bitmap;
    public String imageName;

    /**
     * The bitmap is kept as given and encoded only later, when getParams runs, so it must still be
     * usable then.
     */
    public UploadBase64ImageRequest(String url, String name, Bitmap bitmap, Map<String, String> headers, Map<String, String> params, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, headers, params, null, type, listener, errorListener, null);
        imageName = name;
        this.bitmap = bitmap;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1427, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // Encoding happens before the parent params are read, so a null bitmap throws here. When
        // the parent returns no map, a new HashMap is used; otherwise the two entries are put into
        // the map the parent returned.
        String imageBase64 = bitmapToBase64(bitmap);
        Map<String, String> params = super.getParams();
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(IMAGE_KEY, imageBase64);
        params.put(NAME_KEY, imageName);
        return params;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1428, new Class[0], byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        // Body, content type and headers are left to BaseRequest; only the params differ from a
        // plain request.
        return super.getBody();
    }

    @Override
    public String getBodyContentType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1429, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return super.getBodyContentType();
    }

    @Override
    public Map getHeaders() throws AuthFailureError {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1430, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        return super.getHeaders();
    }

    /*根据Bitmap图片得到Base64编码*/
    public static String bitmapToBase64(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, null, changeQuickRedirect, true, 1426, new Class[]{Bitmap.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Quality 100 keeps the JPEG as close to the bitmap as the format allows, but JPEG drops
        // any transparency, and Base64.DEFAULT wraps the encoded text with line breaks.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }
}
