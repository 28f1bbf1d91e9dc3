/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.calvonor.mainapp.frame.bean.login;

public class IMUserInfoBean {
}
