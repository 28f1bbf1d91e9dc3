/*
 * Holds one image folder's name, path, cover image and image list; equals treats two folders as
 * equal when both path and name match ignoring case, and falls back to identity for other types.
 */
package com.yalantis.ucrop.imagepicker.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * des:一个文件夹的信息
 */
public class ImageFolder implements Serializable {

    public String name;                      //当前文件夹的名字
    public String path;                      //当前文件夹的路径
    public ImageItem cover;                  //当前文件夹需要要显示的缩略图
    public ArrayList<ImageItem> images;      //当前文件夹下所有图片的集合

    @Override
    public boolean equals(Object o) {
        try {
            ImageFolder other = (ImageFolder) o;
            return path.equalsIgnoreCase(other.path) && name.equalsIgnoreCase(other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
