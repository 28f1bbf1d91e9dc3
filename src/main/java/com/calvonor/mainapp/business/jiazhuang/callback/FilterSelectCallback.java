package com.calvonor.mainapp.business.jiazhuang.callback;

import java.util.HashMap;

/**
 * Host of a multi-level filter panel: the rows report picks to it and read back what is picked.
 */
public interface FilterSelectCallback {

    /** An item (position, name) of the panel was picked. */
    void onItemSelected(int position, String name);

    /** Picked item id per filter level. */
    HashMap<Integer, Integer> getSelectedIds();

    /** Records secondName as the pick of level firstId. */
    void addSelection(int firstId, String secondName);

    /** Picked type per filter level, or null where the panel has no types. */
    HashMap<Integer, Integer> getSelectedTypes();
}
