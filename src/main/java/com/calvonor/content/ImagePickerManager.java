/*
 * Configures the shared ImagePicker singleton at startup and gives it a Glide-backed loader. init
 * sets the picker options and installs a GlideImageLoader bound to the Application. The picker
 * then calls the loader's display methods. These treat a string path as a remote URL when it
 * starts with "http", and otherwise as a local file wrapped in a file Uri. The matrix method hands
 * the decoded Bitmap back through a callback. Most methods first offer their arguments to
 * PatchProxy and return at once when it reports the call as supported, so a loaded patch replaces
 * the body.
 */
package com.calvonor.content;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.xf.utils.ImageUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.yalantis.ucrop.imagepicker.ImagePicker;
import com.yalantis.ucrop.imagepicker.loader.ImageLoader;
import com.yalantis.ucrop.imagepicker.ui.ColorMatrixActivity;
import com.yalantis.ucrop.imagepicker.view.CropImageView;

import java.io.File;

public class ImagePickerManager {
    /**
     * Redirect handle that the static init passes to PatchProxy; the instance methods below read
     * the nested class's own field instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void init(Application application) {
        if (PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 4543, new Class[]{Application.class}, Void.TYPE).isSupported) {
            return;
        }
        // The picker is a process-wide singleton, so these settings apply to every later picker
        // screen, and calling init again simply overwrites them.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader(application));
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // The focus box and the output size are both 800 by 800, so the square crop area is saved
        // at the same pixel size it is framed at.
        imagePicker.setFocusWidth(800);   //裁剪框的宽度
        imagePicker.setFocusHeight(800);  //裁剪框的高度
        imagePicker.setOutPutX(800);      //保存文件的宽度
        imagePicker.setOutPutY(800);     //保存文件的高度
    }

    public static class GlideImageLoader implements ImageLoader {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Kept so that clearMemoryCache can reach Glide's cache through the Application rather
         * than through any one Activity.
         */
        public Application application;

        public GlideImageLoader(Application application) {
            this.application = application;
        }
        @Override
        public void clearMemoryCache() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4547, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            Glide.get(application).clearMemory();
        }

        @Override
        public void displayImage(Activity activity, Object path, ImageView imageView, int width, int height) {
            // The ints are boxed for PatchProxy, and Integer.TYPE describes them as primitive int
            // parameters, so the signature matches displayImage(Activity, Object, ImageView, int,
            // int).
            Object[] objArr = {activity, path, imageView, new Integer(width), new Integer(height)};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class cls = Integer.TYPE;
            if (PatchProxy.proxy(objArr, (Object) this, changeQuickRedirect2, false, 4544, new Class[]{Activity.class, Object.class, ImageView.class, cls, cls}, Void.TYPE).isSupported) {
                return;
            }
            // Any non-String model, null included since null is not an instance of String, goes to
            // Glide unchanged and returns before the debug log. Only non-empty strings get logged.
            if (!(path instanceof String)) {
                Glide.with(activity).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                return;
            } else if (!TextUtils.isEmpty((String) path)) {
                if (((String)path).startsWith("http")) {
                    Glide.with(activity).load((String) path).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                } else {
                    Glide.with(activity).load(Uri.fromFile(new File((String) path))).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                }
            } else {
                return;
            }
            LogUtil.logDebug("displayImage = " + path);
        }

        @Override
        public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
            Object[] objArr = {activity, path, imageView, new Integer(width), new Integer(height)};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class cls = Integer.TYPE;
            if (PatchProxy.proxy(objArr, (Object) this, changeQuickRedirect2, false, 4545, new Class[]{Activity.class, String.class, ImageView.class, cls, cls}, Void.TYPE).isSupported) {
                return;
            }
            // A null or empty path loads nothing, so the ImageView keeps whatever it showed
            // before.
            if (TextUtils.isEmpty(path)) {
                return;
            }

            // Remote URLs are first rewritten by ImageUtil.appendThumbnailParams with the
            // requested width and height, while local files load as they are. Both branches show
            // the same drawable while loading and on error.
            if(path.startsWith("http")) {
                Glide.with(activity).load(ImageUtil.appendThumbnailParams(path, width, height)).placeholder(com.calvonor.mainapp.R.drawable.ic_place_holder_normal).error(com.calvonor.mainapp.R.drawable.ic_place_holder_normal).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            } else {
                Glide.with(activity).load(Uri.fromFile(new File((String) path))).placeholder(com.calvonor.mainapp.R.drawable.ic_place_holder_normal).error(com.calvonor.mainapp.R.drawable.ic_place_holder_normal).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            }
            LogUtil.logDebug("displayImage = " + path);
        }

        @Override
        public void displayMatrix(Activity activity, String url, int w, int h, ColorMatrixActivity.OnLoadBitmapCallback callback) {
            Object[] objArr = {activity, url, new Integer(w), new Integer(h), callback};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class cls = Integer.TYPE;
            // The load is also skipped for a null or empty url, and then the callback is never
            // invoked, so the caller gets no bitmap and no signal.
            if (PatchProxy.proxy(objArr, (Object) this, changeQuickRedirect2, false, 4546, new Class[]{Activity.class, String.class, cls, cls, ColorMatrixActivity.OnLoadBitmapCallback.class}, Void.TYPE).isSupported || TextUtils.isEmpty(url)) {
                return;
            }
            if (url.startsWith("http")) {
                // asBitmap makes Glide deliver a Bitmap, which is what lets onResourceReady cast
                // its Object argument. The raw CustomTarget is built with no size arguments.
                Glide.with(activity).asBitmap().load(url).into(new CustomTarget() {
                    // 图片加载完成后回调给调用方
                    public void onBitmapReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (PatchProxy.proxy(new Object[]{resource, transition}, this, changeQuickRedirect, false, 4548, new Class[]{Bitmap.class, Transition.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Both guards keep a null result or a caller that passed no callback from
                        // causing a NullPointerException.
                        if (resource != null && callback != null) {
                            callback.retrunBitmap(resource);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        if (PatchProxy.proxy(new Object[]{resource, transition}, (Object) this, changeQuickRedirect, false, 4549, new Class[]{Object.class, Transition.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The target is a raw type, so Glide calls this Object overload, and it
                        // forwards to the typed helper above.
                        onBitmapReady((Bitmap) resource, transition);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                });
            } else {
                // Same flow as the remote branch, but the path is wrapped as a file Uri, and a
                // second patch id is used for each callback.
                Glide.with(activity).asBitmap().load(Uri.fromFile(new File((String) url))).into(new CustomTarget() {
                    // 图片加载完成后回调给调用方
                    public void onBitmapReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (PatchProxy.proxy(new Object[]{resource, transition}, this, changeQuickRedirect, false, 4550, new Class[]{Bitmap.class, Transition.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (resource != null && callback != null) {
                            callback.retrunBitmap(resource);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        if (PatchProxy.proxy(new Object[]{resource, transition}, (Object) this, changeQuickRedirect, false, 4551, new Class[]{Object.class, Transition.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        onBitmapReady((Bitmap) resource, transition);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                });
            }

        }
    }

}
