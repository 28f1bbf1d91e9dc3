/*
 * Supplies the publishing module with the current user's open id and a hint string.
 */
package com.calvonor.communication_core.contract;

/**
 * 发布模块需要的当前用户信息
 */
public interface MultimediaUserInfoContract {

    String getUserOpenId();

    String getHint();
}
