/*
 * Base model whose clear hook does nothing; BaseViewModel calls it when the view model itself is
 * cleared.
 */
package com.calvonor.content.handler.framework;

import com.meituan.robust.ChangeQuickRedirect;

public class BaseModel implements IModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCleared() {

    }
}
