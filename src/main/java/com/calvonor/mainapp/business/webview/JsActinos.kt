/*
 * Holds the string names of actions and data keys passed between web pages and native code. These
 * are constants only; how each name is handled is decided where it is used.
 */
package com.calvonor.mainapp.business.webview

const val routerToNative = "router_to_native"

const val userInfo = "userInfo"

const val callNative = "call_native"

const val rUrlNative = "R_URL_Native"

const val fromNativeParms = "FromNativeParms"

const val share = "share"

const val location = "location"

const val jzServiceCityCode = "jzServiceCityCode"

const val hiddenTabbar = "hidden_tabbar"

const val iosIphoneUdid = "iosIphoneUDID"

const val http = "http"

const val getter = "getter"

const val getterDynamicData = "getterDynamicData"

const val open = "open"

const val wishListObjectChange = "wish_list_object_change"//心愿单

const val locationAndDistance = "locationAndDistance"

const val safariOpenUrlFromH5 = "safariOpenUrlFromH5"
