package com.ralbetra.chat.glide;

import android.content.Context;

import com.bumptech.glide.e.a_2;
import com.bumptech.glide.l;
import com.bumptech.glide.m;

/**
 * Both hooks are empty, so the builder and registry keep their defaults.
 */
public class GlideConfiguration implements a_2 {

    @Override
    public void applyOptions(Context context, m builder) {
    }

    @Override
    public void registerComponents(Context context, l registry) {
    }
}
