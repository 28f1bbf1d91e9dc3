/*
 * Hosts a TextureView and creates an AliyunISVideoPlayer once that view's surface texture is
 * ready. Each prepare call adds a new TextureView; the player is created later, in
 * onSurfaceTextureAvailable, and stored in the player field, so player stays null until that
 * callback has run.
 */
package com.calvonor.multimediacore.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.RelativeLayout;

import com.aliyun.svideo.player.AliyunISVideoPlayer;
import com.aliyun.svideo.player.AliyunSVideoPlayerCreator;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TemporaryVideo extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AliyunISVideoPlayer player;

    public TemporaryVideo(Context context) {
        super(context);
        init();
    }

    public TemporaryVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TemporaryVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    public void prepare(String url) {

        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 18453, new Class[]{String.class}, void.class).isSupported) {
            return;
        }

        TextureView textureView = new TextureView(getContext());
        // The texture becomes available only after the TextureView is attached to a
        // hardware-accelerated window, so this callback runs after addView below, not inside
        // prepare.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

                if (PatchProxy.proxy(new Object[]{surface, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 18454, new Class[]{SurfaceTexture.class, int.class, int.class}, void.class).isSupported) {
                    return;
                }

                new Surface(surface);
                // Each time any added TextureView gets its texture, the player field is
                // overwritten with a newly created player, initialised with this view's context.
                player = AliyunSVideoPlayerCreator.createPlayer();
                player.init(getContext());
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false tells TextureView not to release the SurfaceTexture itself when
                // it is destroyed.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        addView(textureView);
    }
}
