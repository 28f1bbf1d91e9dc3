/*
 * Abstract detail view adding a no-op showError2 hook, with the interface methods left abstract.
 */
package com.calvonor.mainapp.frame.presenters.mine.view;

public abstract class FreeOrderCallback implements IFreeOrderDetailView{
    public void showError2(String errorMessage, String errorCode) {

    }
}
