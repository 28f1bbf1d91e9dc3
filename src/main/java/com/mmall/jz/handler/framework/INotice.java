/*
 * Receives an arbitrary object pushed to a registered notice listener.
 */
package com.mmall.jz.handler.framework;

public interface INotice {

    void onNotice(Object o);
}
