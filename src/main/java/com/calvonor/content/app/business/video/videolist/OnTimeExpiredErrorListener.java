package com.calvonor.content.app.business.video.videolist;

/**
 * Told when the player reports that the play credentials (STS) of the list have expired, so the
 * host can fetch new ones.
 */
public interface OnTimeExpiredErrorListener {
    void onTimeExpiredError();
}
