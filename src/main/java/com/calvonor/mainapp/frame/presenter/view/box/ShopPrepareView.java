package com.calvonor.mainapp.frame.presenter.view.box;

import com.calvonor.mainapp.frame.bean.box.GetShopPrepareBean;

import java.util.List;

/**
 * The user's shopping preparation (house information and pictures): loaded, saved, pictures
 * uploaded, or a failure.
 */
public interface ShopPrepareView {

    void onShopPrepareLoaded(GetShopPrepareBean bean);

    void onRequestFailed(String statusCode);

    void onAddSuccess();

    void onAddFailed(String statusCode, String message);

    void onUploadComplete(List<String> result);

    void onShowError(String statusCode, String message);
}
