/*
 * Callback interface that hands a list of Folder objects to its implementer.
 */
package com.calvonor.multimediacore.util.data;

import java.util.ArrayList;

public interface DataCallback {
    void onFoldersLoaded(ArrayList<Folder> arrayList);
}
