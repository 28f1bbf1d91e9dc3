/*
 * Receives results of adding or cancelling a collection, or failure text.
 */
package com.ralbetra.chat.presenter.IPresenter;

public interface IImCollectionPresenter {
    void onCollectionSuccess(boolean collectionSuccess);

    void onCancelCollectionSuccess();

    void onCollectionFailure(String msg);
}
