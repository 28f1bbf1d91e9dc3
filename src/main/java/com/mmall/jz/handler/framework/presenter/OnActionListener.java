/*
 * Listener told that an action succeeded, with no result value.
 */
package com.mmall.jz.handler.framework.presenter;

public interface OnActionListener {

    void onSuccess();

}
