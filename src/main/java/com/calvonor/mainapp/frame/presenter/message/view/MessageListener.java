package com.calvonor.mainapp.frame.presenter.message.view;

import java.util.List;

/**
 * Adding a product to the shopping list: the pictures uploaded, the product added, or the
 * failure (refused: onFail, not reached: onError).
 */
public interface MessageListener {

    void onImagesUploaded(List<String> urls);

    void onAddSuccess();

    void onFail(String what, String eventMsg);

    void onError(String what, String throwableMsg);
}
