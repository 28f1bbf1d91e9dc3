/*
 * Contract for a model hook run when its owning view model is cleared.
 */
package com.calvonor.content.handler.framework;

public interface IModel {

    void onCleared();

}
