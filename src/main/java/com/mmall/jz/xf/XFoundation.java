/*
 * Keeps one process-wide holder of the running XFApplication so static callers can reach it and
 * its context. install creates the holder and then installs ActivityUtil and LocationUtil;
 * uninstall drops the holder and uninstalls both in the same order. getApplication and getContext
 * both go through getInstance and requireApplication, so they throw NullPointerException before
 * install or after uninstall.
 */
package com.mmall.jz.xf;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.LocationUtil;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/**
 * 描述： Foundation
 */
public class XFoundation {
  public static XFoundation instance;

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Soft reference: the garbage collector may clear it under memory pressure, and
   * requireApplication then throws even though instance is still set.
   */
  public Reference<XFApplication> applicationRef;

  public XFoundation(XFApplication application) {
    this.applicationRef = new SoftReference<>(application);
  }

  public static void install(XFApplication application) {
    // Each method first asks the patch redirect; when it reports this method id as supported, its
    // result replaces the body below.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 708, new Class[]{XFApplication.class}, Void.TYPE);
    if (patchProxyResult.isSupported) {
      return;
    }
    // A second install replaces the holder, so the latest application wins.
    instance = new XFoundation(application);
    ActivityUtil.install();
    LocationUtil.install();
  }

  public static void uninstall() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 709, new Class[]{}, Void.TYPE);
    if (patchProxyResult.isSupported) {
      return;
    }
    instance = null;
    ActivityUtil.uninstall();
    LocationUtil.uninstall();
  }

  public static XFoundation getInstance() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 707, new Class[]{}, XFoundation.class);
    if (patchProxyResult.isSupported) {
      return (XFoundation) patchProxyResult.result;
    }
    // Fails at once instead of returning null, so callers get either a holder or an exception.
    if (instance == null) {
      throw new NullPointerException("You should call Foundation.install() in you application first!");
    }
    return instance;
  }

  public static XFApplication getApplication() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 710, new Class[]{}, XFApplication.class);
    if (patchProxyResult.isSupported) {
      return (XFApplication) patchProxyResult.result;
    }
    return getInstance().requireApplication();
  }

  public static Context getContext() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 711, new Class[]{}, Context.class);
    if (patchProxyResult.isSupported) {
      return (Context) patchProxyResult.result;
    }
    return getInstance().requireApplication().getApplicationContext();
  }

  private XFApplication requireApplication() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 712, new Class[]{}, XFApplication.class);
    if (patchProxyResult.isSupported) {
      return (XFApplication) patchProxyResult.result;
    }
    // Covers both a holder built with a null application and a reference cleared by the collector.
    if (applicationRef == null || applicationRef.get() == null) {
      throw new NullPointerException("You should call Foundation.install() in you application first!");
    }

    return applicationRef.get();
  }
}
