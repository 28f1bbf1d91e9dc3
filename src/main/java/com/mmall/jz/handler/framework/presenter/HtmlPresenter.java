package com.mmall.jz.handler.framework.presenter;

import com.mmall.jz.handler.framework.viewmodel.HtmlViewModel;

/**
 * Html加载
 */
public class HtmlPresenter extends Presenter<HtmlViewModel> {
}
