/*
 * Holds a diary's image summary: a total image count, and one ItemFirstImagesVosBean per diary
 * entry with its title and first-image address. All of it is read-only.
 */
package com.calvonor.mainapp.frame.bean.diary;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 装修日记的图片：图片总数和各篇日记的首图
 */
public class DiaryPhotosBean extends BaseBean {

    /**
     * Kept separately from itemFirstImagesVos.size(), and nothing here keeps the two in step.
     */
    private int imageTotalNum;
    private List<ItemFirstImagesVosBean> itemFirstImagesVos;

    public int getImageTotalNum() {
        return imageTotalNum;
    }

    public List<ItemFirstImagesVosBean> getItemFirstImagesVos() {
        return itemFirstImagesVos;
    }

    /** 一篇日记的首图 */
    public static class ItemFirstImagesVosBean extends BaseBean {
        private String title;
        private String imgUrl;

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
