package com.ralbetra.chat.bean;

/**
 * The IM account the server returns when it gets or registers one.
 */
public class UserBean {
}
