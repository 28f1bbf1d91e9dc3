package com.mmall.jz.xf.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Collection;

/**
 * Empty checks for any Collection that treat null the same as size 0. isNotEmpty is defined as the
 * negation of isEmpty, so a null collection gives isEmpty true and isNotEmpty false. Both first
 * let PatchProxy return a redirected result.
 */
public class CollectionUtils {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static boolean isEmpty(Collection collection) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{collection}, null, changeQuickRedirect, true, 934, new Class[]{Collection.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    return collection == null || collection.size() == 0;
  }

  public static boolean isNotEmpty(Collection collection) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{collection}, null, changeQuickRedirect, true, 935, new Class[]{Collection.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    // Routing through isEmpty keeps the null handling in one place, and any redirect of isEmpty
    // also applies here.
    return !isEmpty(collection);
  }
}
