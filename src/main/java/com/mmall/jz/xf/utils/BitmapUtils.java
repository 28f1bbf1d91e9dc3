package com.mmall.jz.xf.utils;

import android.graphics.BitmapFactory;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Reads an image file's pixel dimensions without decoding its pixels: inJustDecodeBounds makes
 * decodeFile fill only outWidth and outHeight. The result is {width, height}, and both values are
 * -1 when the file cannot be decoded.
 */
public class BitmapUtils {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static int[] getImageSize(String path) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 857, new Class[]{String.class}, int[].class);
    if (proxyResult.isSupported) {
      return (int[]) proxyResult.result;
    }

    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;

    BitmapFactory.decodeFile(path, options);
    return new int[]{options.outWidth, options.outHeight};
  }
}
