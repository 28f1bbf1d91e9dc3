/*
 * Declares one no-argument callback, onFollow, for implementers to supply.
 */
package com.calvonor.content.app.view;

public interface IFollowAction {
    void onFollow();
}
