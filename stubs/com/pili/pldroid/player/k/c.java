/*
 * Stand-in for the Qiniu PLDroidPlayer SDK (not served here): the error listener of a
 * PLVideoTextureView (named as the app's code names it); returns whether it handled the error.
 */
package com.pili.pldroid.player.k;

public interface c {
    boolean onError(int errorCode);
}
