/*
 * Renders QR codes and barcodes into Android Bitmaps using the ZXing encoders. createCroppedQrCode
 * and createQrCode encode text as UTF-8 QR matrices and paint the dark modules black.
 * createCode128Bitmap builds a CODE_128 barcode through createBarcode; when text is wanted, it
 * also renders the content with createTextBitmap and joins the two images with mergeBitmaps.
 * createCroppedQrCode throws encoder errors to the caller, while createQrCode and createBarcode
 * print them and return null. Each method first lets a PatchProxy patch answer.
 */
package com.mmall.jz.xf.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Hashtable;
import java.util.Map;

@SuppressWarnings("JavaDoc")
public class ZXingUtils {

    /**
     * Padding kept around the QR code when cropping; at 0, the crop starts exactly at the first
     * dark module.
     */
    public static final int DEFAULT_MARGIN = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 生成裁剪过边距的二维码的bitmap
     *
     * @param content 内容
     * @param size    大小
     */
    public static Bitmap createCroppedQrCode(final String content, final int size)
            throws WriterException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content, new Integer(size)}, null, changeQuickRedirect, true, 1362, new Class[]{String.class, Integer.TYPE}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        // 配置参数
        Map<EncodeHintType, String> e = new Hashtable<>();
        // The UTF-8 character set lets non-ASCII content, such as Chinese text, be encoded.
        e.put(EncodeHintType.CHARACTER_SET, "utf-8");

        // 生成二维矩阵,编码时指定大小
        BitMatrix matrix =
                new MultiFormatWriter().encode(
                        content, BarcodeFormat.QR_CODE, size, size, e);

        // 二维矩阵转为一维像素数组,也就是一直横着排了
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Light modules keep the array default of 0, which is fully transparent in ARGB_8888, so
        // this QR code has a transparent background rather than a white one.
        int[] pixels = new int[width * height];
        int minY = 0;
        int minX = 0;
        // The first dark pixel in row-major order is the top-left corner of the top-left finder
        // pattern, so its x and y give the blank border width on the left and top.
        boolean isFist = true;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    if (isFist) {
                        isFist = false;
                        minY = y;
                        minX = x;
                    }
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }

        // 生成二维码图片
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        //计算出裁剪边界
        int startX = minX - DEFAULT_MARGIN;
        int startY = minY - DEFAULT_MARGIN;
        // A code whose first dark module is already at x 0 has no border to remove, so it is
        // returned as it is.
        if (minX <= 0) {
            return bitmap;
        }
        if (startX >= 0 && startY >= 0) {
            // The crop assumes equal borders on all sides. For example, a 300×300 matrix whose
            // first dark pixel is (24, 24) is cut to the 252×252 region starting at (24, 24).
            bitmap = Bitmap.createBitmap(bitmap, startX, startY, width - startX * 2, height - startY * 2);
        }
        return bitmap;
    }


    /**
     * 生成二维码的bitmap
     *
     * @param content 文字内容
     */
    public static Bitmap createQrCode(String content, int width, int height) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 1363, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        Bitmap bitmap = null;
        try {
            // Null or empty content returns null without calling the encoder.
            if (null == content || "".equals(content)) {
                return null;
            }
            if (content.length() < 1) {
                return null;
            }
            Map<EncodeHintType, String> e = new Hashtable<EncodeHintType, String>();
            e.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 二维码编码
            BitMatrix result =
                    new QRCodeWriter().encode(
                            content, BarcodeFormat.QR_CODE, width, height, e);
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法,逐个生成二维码的图片,
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Every pixel is set, dark to opaque black and light to opaque white, unlike
                    // the transparent background of createCroppedQrCode.
                    if (result.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 生成条形码的bitmap
     *
     * @param context  上下文
     * @param content  文字内容
     * @param withText 是否需要文字
     */
    public static Bitmap createCode128Bitmap(Context context, String content,
                                             int widthBar, int height, boolean withText) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, content, new Integer(widthBar), new Integer(height), new Byte(withText ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1364, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        BarcodeFormat code128 = BarcodeFormat.CODE_128;
        // With text, a text image of width widthBar + 100 is placed below the barcode at y =
        // height. For example, widthBar 300 and height 100 give a 300×100 barcode (if the encoder
        // keeps that size) and a 400×100 text image, merged into a 720×200 bitmap.
        if (withText) {
            return mergeBitmaps(
                    createBarcode(content, code128, widthBar, height),
                    createTextBitmap(content, widthBar + 100, height, context),
                    new PointF(0.0f,
                            height));
        } else {
            return createBarcode(content, code128, widthBar, height);
        }
    }

    /**
     * 生成条形码
     *
     * @param content       内容
     * @param format        格式
     * @param desiredWidth  图片宽
     * @param desiredHeight 图片高
     */
    public static Bitmap createBarcode(String content, BarcodeFormat format,
                                       int desiredWidth, int desiredHeight) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content, format, new Integer(desiredWidth), new Integer(desiredHeight)}, null, changeQuickRedirect, true, 1365, new Class[]{String.class, BarcodeFormat.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        final int WHITE = 0xFFFFFFFF;
        final int BLACK = 0xFF000000;

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix = null;
        try {
            // No hints are passed, so the writer uses its defaults. The bitmap size below is then
            // taken from the matrix rather than from the requested width and height.
            matrix = writer.encode(content, format, desiredWidth,
                    desiredHeight, null);

        } catch (WriterException e) {
            e.printStackTrace();
            // A null return here makes mergeBitmaps return null as well when text is requested.
            return null;
        }

        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // offset is the index of the start of row y in the flat pixel array, which has width
            // pixels per row.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 文字转换为图片
     *
     * @param text       文字内容
     * @param textWidth  宽
     * @param textHeight 高
     * @param context    上下文
     */
    public static Bitmap createTextBitmap(String text, int textWidth,
                                          int textHeight, Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text, new Integer(textWidth), new Integer(textHeight), context}, null, changeQuickRedirect, true, 1366, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Context.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        // The TextView is never attached to a window, so it must be measured and laid out by hand
        // before its drawing cache can be captured.
        TextView tv = new TextView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        tv.setText(text);
        tv.setHeight(textHeight);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setWidth(textWidth);
        tv.setDrawingCacheEnabled(true);
        tv.setTextColor(Color.BLACK);
        // Both measure specs are UNSPECIFIED, so the size comes from setWidth and setHeight, which
        // fix the view at textWidth by textHeight pixels.
        tv.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

        tv.buildDrawingCache();
        return tv.getDrawingCache();
    }

    /**
     * 合并图片
     *
     * @param codeBitmap    条形码
     * @param textBitmap    文字图片
     * @param pointPosition 位置
     */
    public static Bitmap mergeBitmaps(Bitmap codeBitmap, Bitmap textBitmap,
                                      PointF pointPosition) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{codeBitmap, textBitmap, pointPosition}, null, changeQuickRedirect, true, 1367, new Class[]{Bitmap.class, Bitmap.class, PointF.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        // Any null input gives null, so a failed barcode makes the whole merge null.
        if (codeBitmap == null || textBitmap == null || pointPosition == null) {
            return null;
        }
        // The canvas is widened by fixWidth, and the barcode is drawn fixWidth pixels from the
        // left edge, while the text image is drawn at pointPosition.
        int fixWidth = 20;
        Bitmap mergedBitmap = Bitmap.createBitmap(codeBitmap.getWidth()
                + textBitmap.getWidth() + fixWidth, codeBitmap.getHeight()
                + textBitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(mergedBitmap);
        canvas.drawBitmap(codeBitmap, fixWidth, 0, null);
        canvas.drawBitmap(textBitmap, pointPosition.x, pointPosition.y, null);
        canvas.save();
        canvas.restore();
        return mergedBitmap;
    }
}
