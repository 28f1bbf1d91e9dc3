/*
 * Stand-in for the Qiniu PLDroidPlayer SDK (not served here): the prepared listener of a
 * PLVideoTextureView (named as the app's code names it).
 */
package com.pili.pldroid.player.k;

public interface d {
    void onPrepared(int preparedTime);
}
