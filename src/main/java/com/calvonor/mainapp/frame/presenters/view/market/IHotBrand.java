/*
 * Generic view that receives one data bean of type T, or an empty signal.
 */
package com.calvonor.mainapp.frame.presenters.view.market;

public interface IHotBrand<T> {

    public void showHotBrands(T dataBean);

    public void showHotBrandsEmpty();

}
