/*
 * Callbacks for a single-object screen: data, refresh end, failure and empty result.
 */
package com.calvonor.library.frame.view;

public interface IMvpView<T> {

    void setData(T t) ;

    void refreshComplete();

    void loadError(String errMsg);

    void onEmpty(String errMsg);

}
