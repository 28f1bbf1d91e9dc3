package com.calvonor.mainapp.business.main.stage;

/**
 * Told by DecoStageManager of the user's decoration stage and of the newcomer gift entry.
 */
public interface DecoStageListener {

    /**
     * The gift entry's picture; visible tells whether the entry is to be shown.
     */
    void onGiftLoaded(String url, boolean visible);

    void onGiftHidden();

    void onStageChanged(int stage);
}
