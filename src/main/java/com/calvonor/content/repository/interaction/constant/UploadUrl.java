/*
 * Relative paths for public single and batch uploads, private batch uploads and private downloads,
 * each ending in the same /c segment.
 */
package com.calvonor.content.repository.interaction.constant;

public interface UploadUrl {
    String publicUpload = "/file/public/upload/c";
    String publicBatchUpload = "/file/public/batch/upload/c";
    String privateBatchUpload = "/file/private/batch/upload/c";
    String privateDownload = "/file/private/download/c";
}
