/*
 * Receives progress as a current value out of a maximum in the same units. MultipartRequest uses
 * ten units per part.
 */
package com.mmall.jz.xf.utils.http;

public interface OnUploadListener {
    void onProgress(int progress, int maxProgress);
}
