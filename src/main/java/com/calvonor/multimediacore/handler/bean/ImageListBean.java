/*
 * Holds an upload response: the list of images that succeeded, each with its original name, stored
 * URL and pixel size kept as doubles. The fields are public and also have getters, so either form
 * can be used; suc stays null until it is filled.
 */
package com.calvonor.multimediacore.handler.bean;

import java.util.List;

/**
 * 图片上传结果
 */
public class ImageListBean {

    /**
     * 上传成功的图片
     */
    public List<SucBean> suc;

    public List<SucBean> getSuc() {
        return suc;
    }

    /**
     * 一张上传成功的图片
     */
    public static class SucBean {
        public String originalName;
        public String fileUrl;
        public double width;
        public double height;

        public String getOriginalName() {
            return originalName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public double getWidth() {
            return width;
        }

        public double getHeight() {
            return height;
        }
    }
}
