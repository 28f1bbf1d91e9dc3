/*
 * Callback that receives the bound data of a clicked mention.
 */
package com.calvonor.content.widget.textview.attext;

public interface OnAtTextClickListener<T> {
    void onAtTextClick(T value);
}
