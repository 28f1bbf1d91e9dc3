/*
 * Holds one part of a multipart upload: a field name, file name, content type, an optional tag,
 * and the data either as bytes in memory or as a file path read on demand. getBytes decides which
 * source is used, so a path set later wins over bytes given in a constructor.
 */
package com.mmall.jz.xf.utils.http;

import android.text.TextUtils;

import com.mmall.jz.xf.utils.FileUtils;
import com.mmall.jz.xf.utils.ImageUtil;

public class DataPart {
    public String fieldName;
    public String fileName;
    public String filePath;
    public String contentType;
    /**
     * Used only when a JPEG is read from filePath, where it is passed to ImageUtil.readBytesByTag;
     * otherwise nothing reads it.
     */
    public Object tag;
    public byte[] content;

    public DataPart() {}

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getContentType() {
        return contentType;
    }

    public DataPart(String fileName, byte[] content) {
        this.fileName = fileName;
        this.content = content;
    }

    public byte[] getBytes() {
        // A non-empty filePath takes precedence over content; a null or empty path falls back to
        // the in-memory bytes, which may themselves be null.
        if (!TextUtils.isEmpty(filePath)) {
            // The match is exact: "image/jpeg" goes through ImageUtil with the tag, while
            // "image/png" or a null type on the same path reads the raw file bytes.
            if ("image/jpeg".equals(contentType)) {
                return ImageUtil.readBytesByTag(filePath,tag);
            } else {
                return FileUtils.readFileBytes(filePath);
            }
        } else {
            return content;
        }
    }

    public String getFileName() {
        return fileName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setContentType(String mimeType) {
        contentType = mimeType;
    }

    public DataPart(String fileName, byte[] content, String contentType) {
        this.fileName = fileName;
        this.content = content;
        this.contentType = contentType;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public DataPart(String fieldName, String fileName, byte[] content, String contentType) {
        this.fieldName = fieldName;
        this.fileName = fileName;
        this.content = content;
        this.contentType = contentType;
    }

    public DataPart(String fieldName, String fileName, String filePath, String contentType) {
        this.fieldName = fieldName;
        this.fileName = fileName;
        this.filePath = filePath;
        this.contentType = contentType;
    }

    public DataPart(String fieldName, String fileName, String filePath, String contentType, Object tag) {
        this.fieldName = fieldName;
        this.fileName = fileName;
        this.filePath = filePath;
        this.contentType = contentType;
        this.tag = tag;
    }
}
