/*
 * Callback for one URL's download progress, as whole percentages and bytes.
 */
package com.calvonor.mainapp.frame.utils.glide;

public interface OnProgressListener {
    void onProgress(boolean isComplete, int percentage, long bytesRead, long totalBytes);
}
