/*
 * Glide module, found through its @GlideModule annotation, that routes Glide's
 * GlideUrl-to-InputStream loads through the shared OkHttp client from ProgressManager, so those
 * fetches pass its progress interceptor.
 */
package com.calvonor.mainapp.frame.utils.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.InputStream;

@GlideModule
public class ProgressAppGlideModule extends AppGlideModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        if (PatchProxy.proxy(new Object[]{context, glide, registry}, this, changeQuickRedirect, false, 15237,
                new Class[]{Context.class, Glide.class, Registry.class}, void.class).isSupported) {
            return;
        }
        super.registerComponents(context, glide, registry);
        // replace, unlike append, drops the default loaders for this model and data pair, so the
        // OkHttp loader handles these loads alone.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(ProgressManager.getClient()));
    }
}
