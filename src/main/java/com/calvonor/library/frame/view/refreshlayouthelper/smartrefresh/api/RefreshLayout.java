package com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.api;

import android.view.ViewGroup;

/**
 * A layout that refreshes when pulled down and loads more when pulled up.
 */
public interface RefreshLayout {

    ViewGroup getLayout();
}
