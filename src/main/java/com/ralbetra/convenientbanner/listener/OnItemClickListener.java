package com.ralbetra.convenientbanner.listener;

/**
 * A banner page was tapped.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
