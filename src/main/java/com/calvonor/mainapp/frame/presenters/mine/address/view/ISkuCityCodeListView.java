/*
 * Callbacks that receive city codes, or a text message when none were obtained or the request
 * failed.
 */
package com.calvonor.mainapp.frame.presenters.mine.address.view;

import java.util.List;

/**
 * 配送城市编码列表
 */
public interface ISkuCityCodeListView {
    void showCityCodes(List<String> codeList);
    void showMessage(String msg);
}
