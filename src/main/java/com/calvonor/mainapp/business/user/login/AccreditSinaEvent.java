/*
 * Single-value enum whose one constant, ACCREDIT, marks an authorization callback notice.
 */
package com.calvonor.mainapp.business.user.login;

/**
 * 第三方登录授权页面回调通知
 * ACCREDIT:新浪授权回调通知
 */
public enum AccreditSinaEvent {

    ACCREDIT,
}
