/*
 * Describes one stored image by a string fileNo, a numeric fileId, a URL, the original file name,
 * a size and its width and height. The accessors only read and write fields; nothing is checked or
 * computed, and the class is not Serializable.
 */
package com.calvonor.multimediacore.handler.bean;

public class ImageBean {
    public String fileNo;
    public long fileId;
    public String fileUrl;
    public String originalName;
    /**
     * An int, so the largest size it can hold is Integer.MAX_VALUE, while ImagesParamBean.byteSize
     * uses long.
     */
    public int size;
    /**
     * Width and height are doubles, so fractional values pass through without rounding.
     */
    public double width;
    public double height;

    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
