/*
 * Turns a string into a square QR code bitmap. ZXing encodes the content into a module matrix
 * using a UTF-8 character set hint, and the matrix is then copied pixel by pixel into an ARGB
 * bitmap. Before doing any of this, the method asks PatchProxy whether a replacement
 * implementation handles the call; if so, it returns that result and skips its own body.
 */
package com.calvonor.mainapp.business.scan.scanblock.zxing.encoding;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Hashtable;

public final class EncodingHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Opaque black in ARGB. Set modules get this value; unset ones keep the array's default 0,
     * which is fully transparent rather than white.
     */
    public static final int BLACK = 0xff000000;

    public static Bitmap createQrBitmap(String content, int widthAndHeight) throws WriterException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{content, new Integer(widthAndHeight)}, null, changeQuickRedirect, true, 11901, new Class[]{String.class, Integer.TYPE}, Bitmap.class);
        if (proxy.isSupported) {
            return (Bitmap) proxy.result;
        }
        // The hint makes non-ASCII content be encoded as UTF-8 bytes instead of with the writer's
        // default charset.
        Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE,
                widthAndHeight, widthAndHeight, hst);
        // The size is read back from the matrix rather than taken from widthAndHeight, because the
        // writer can return a matrix larger than requested when the code needs more modules.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Row-major index: with width 200, module (x=3, y=2) lands at 2*200+3 = 403.
                    pixels[y * width + x] = BLACK;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because pixels holds one row every width entries, with no
        // padding between rows.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
