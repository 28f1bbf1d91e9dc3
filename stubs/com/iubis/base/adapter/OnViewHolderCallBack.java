/*
 * Stand-in for the in-house com.iubis library (not served here): told of a click on a view of an
 * adapter's item at the given position.
 */
package com.iubis.base.adapter;

import android.view.View;

public interface OnViewHolderCallBack {
    void onClick(View view, int position);
}
