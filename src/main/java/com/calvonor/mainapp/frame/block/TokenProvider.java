/*
 * Returns the token saved by LoginBlock, turning an empty string into null so callers only need to
 * test for null.
 */
package com.calvonor.mainapp.frame.block;

import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;

/**
 * 旧版网络请求取登录凭证的地方：凭证由当前登录（LoginBlock）保存。
 */
public class TokenProvider {

    /**
     * 当前登录用户的 x-auth-token，没登录（没有凭证）时为 null
     */
    public static String getToken() {
        String token = LoginBlock.getAuthToken();
        return TextUtils.isEmpty(token) ? null : token;
    }
}
