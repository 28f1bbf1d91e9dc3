/*
 * Single-callback view that receives a title string to show.
 */
package com.calvonor.mainapp.frame.presenters.wish.view;

public interface IWishTitleView {
    void showTitle(String title);
}
