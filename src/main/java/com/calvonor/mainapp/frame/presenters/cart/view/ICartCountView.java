/*
 * View contract with two outcomes: an empty state, or an item count to display.
 */
package com.calvonor.mainapp.frame.presenters.cart.view;

public interface ICartCountView {
    void showEmpty();
    void showCount(int count);
}
