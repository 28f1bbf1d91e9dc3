/*
 * Callback that receives the clicked view, a menu id and an item position.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.inter;

import android.view.View;

public interface OnReplyMeunListener {
    public void onReplyMenuClicked(View v,int menuId,int itemPostion);
}
