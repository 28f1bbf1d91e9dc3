/*
 * Shows a dialog holding one remote image, loaded with Fresco, that opens linkUrl when tapped,
 * plus a close button. Callers chain the setters before show, because onCreate reads layoutId,
 * imageUrl and widthRatio when the dialog is first created. The image listener decides what
 * happens next: a failed, intermediate or missing result dismisses the dialog, and a final image
 * with positive size reveals the close button. Once onCreate has run, dismissals from the buttons,
 * back press, outside taps or load results reach onDismiss, which forwards them to
 * dismissListener.
 */
package com.calvonor.mainapp.frame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.mainapp.R;

public class FullScreenDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used to inflate the layout and convert dp, and checked in show against a finishing Activity.
     */
    public Context context;
    @LayoutRes
    public int layoutId = R.layout.full_screen_dialog;
    /**
     * Optional callback, told which button was tapped before the dialog dismisses itself; back
     * press and outside taps do not call it.
     */
    public onClickListener clickListener;
    public SimpleDraweeView linkView;
    public ImageView closeView;
    public String imageUrl;
    public String linkUrl;
    public String subtitle;
    /**
     * 对话框宽度占屏幕宽度的比例，取值0.1 - 1.0
     */
    public float widthRatio = 0.8f;
    public DialogInterface.OnDismissListener dismissListener;


    public FullScreenDialog(Context context) {
        super(context, R.style.Dialog_FullScreen);
        this.context = context;
    }


    public FullScreenDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public FullScreenDialog setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public FullScreenDialog setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    public FullScreenDialog setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * 设置对话框宽度占屏幕宽度的比例值
     */
    public FullScreenDialog setWidthRatio(float ratio) {
        // Only ratios above 0.1 and up to 1.0 are kept. 0.1 itself and anything outside the range
        // leave the previous value, which is 0.8 by default.
        if (ratio > 0.1f && ratio <= 1.0f) {
            widthRatio = ratio;
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15548, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Both buttons notify clickListener, if set, and then dismiss; the link button first hands
        // linkUrl to CommonJumpUtil.openScheme. Views with other ids are ignored.
        switch (v.getId()) {
            case R.id.imageClose:
                if (clickListener != null) {
                    clickListener.onCloseClick();
                }
                dismiss();
                break;
            case R.id.imageLink:
                CommonJumpUtil.openScheme(linkUrl);
                if (clickListener != null) {
                    clickListener.onLinkClick();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15547, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        // The layout must contain views with ids imageLink and imageClose, since both are used
        // below without a null check.
        View view = View.inflate(context, layoutId, null);
        setContentView(view);

        linkView = view.findViewById(R.id.imageLink);
        closeView = view.findViewById(R.id.imageClose);
        // The width passed to loadImage is screen width times widthRatio. The height is screen
        // height minus 240 dp, converted to pixels for this device.
        float width = DeviceUtil.getScreenWidth() * widthRatio;
        float height = DeviceUtil.getScreenHeight() - DeviceUtil.dip2px(context, 240f);
        loadImage(linkView, imageUrl, width, height);
        linkView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        // The dialog registers itself as its own dismiss listener here, so a listener set through
        // setOnDismissListener before show is replaced; callers use setDismissListener instead.
        this.setOnDismissListener(this);
        // The close button stays hidden until onFinalImageSet sees an image with positive width
        // and height.
        closeView.setVisibility(View.INVISIBLE);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 15550, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }

        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15546, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Nothing is shown when there is no context or the owning Activity is already finishing,
        // so no dialog window is attached to an Activity that is going away.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;//activity finished or is finishing
        }

        super.show();
    }

    /**
     * 设置弹出框消失事件监听器
     */
    public FullScreenDialog setDismissListener(final DialogInterface.OnDismissListener l) {
        this.dismissListener = l;
        return this;
    }

    public FullScreenDialog setClickListener(final onClickListener l) {
        this.clickListener = l;
        return this;
    }

    public interface onClickListener {
        void onLinkClick();

        void onCloseClick();
    }

    /**
     * 加载图片
     */
    public void loadImage(SimpleDraweeView simpleDraweeView, String uri, float width, float height) {
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, uri, new Float(width), new Float(height)}, this, changeQuickRedirect, false, 15549, new Class[]{SimpleDraweeView.class, String.class, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // uri must not be null, since endsWith is called on it. A trailing "!" is added once:
        // "a.jpg" becomes "a.jpg!", and "a.jpg!" stays as is.
        if (!uri.endsWith("!")) {
            uri += "!";
        }

        simpleDraweeView.getLayoutParams();
        BaseControllerListener baseControllerListener = new BaseControllerListener() {
            @Override
            public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 15554, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The Object-typed callbacks cast to ImageInfo and pass on to the typed overloads
                // below, which hold the real handling.
                this.onIntermediateImageSet(id, (ImageInfo) imageInfo);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 15553, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }

                //加载失败
                throwable.printStackTrace();
                // A failed load dismisses the dialog, since there is no image to show.
                dismiss();
            }

            @Override
            public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 15555, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }

                this.onFinalImageSet(id, (ImageInfo) imageInfo, animatable);
            }

            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo,
                                        @Nullable Animatable animatable) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 15551, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }

                //加载成功
                int height = 0;
                // A final callback without image info dismisses the dialog. With info, the close
                // button is shown only when both width and height are above zero; otherwise it
                // stays hidden.
                if (imageInfo == null) {
                    dismiss();
                    return;
                }
                height = imageInfo.getHeight();
                if (imageInfo.getWidth() > 0 && height > 0) {
                    closeView.setVisibility(View.VISIBLE);
                }
            }

            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 15552, new Class[]{String.class, ImageInfo.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Receiving any intermediate image dismisses the dialog.
                dismiss();
            }

        };
        // The controller autoplays animated images and reports to the listener above;
        // setController attaches it to the view.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder().setControllerListener(baseControllerListener).setUri(Uri.parse(uri)).setAutoPlayAnimations(true).build();
        simpleDraweeView.setController(draweeController);
    }
}
