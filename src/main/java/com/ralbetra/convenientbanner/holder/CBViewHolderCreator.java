package com.ralbetra.convenientbanner.holder;

/**
 * Makes a new page holder for the banner (one per page view).
 */
public interface CBViewHolderCreator<H> {

    H createHolder();
}
