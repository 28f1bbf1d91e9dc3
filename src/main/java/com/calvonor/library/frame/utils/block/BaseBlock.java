package com.calvonor.library.frame.utils.block;

import android.content.Context;

/**
 * Base of the blocks: pieces of screen-independent work (location, payment, dialogs) that keep
 * the Context they were made with.
 */
public class BaseBlock {
    public Context context;

    public BaseBlock(Context context) {
        this.context = context;
    }
}
