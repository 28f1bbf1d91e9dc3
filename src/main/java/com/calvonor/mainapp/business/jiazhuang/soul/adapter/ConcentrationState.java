package com.calvonor.mainapp.business.jiazhuang.soul.adapter;

/**
 * State of the curated list shared by its fragment and rows: whether the list has been set up
 * since the last pull-to-refresh.
 */
public class ConcentrationState {

    /** Cleared by the fragment before a pull-to-refresh reload. */
    public static boolean initialized;

    private ConcentrationState() {
    }
}
