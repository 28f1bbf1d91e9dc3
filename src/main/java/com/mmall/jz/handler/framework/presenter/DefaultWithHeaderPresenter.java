/*
 * Presenter bound to a header view model that adds no behavior of its own.
 */
package com.mmall.jz.handler.framework.presenter;

import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;

public class DefaultWithHeaderPresenter extends Presenter<WithHeaderViewModel>{
}
