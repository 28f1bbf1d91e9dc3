/*
 * One page of single pictures. Each record gives an id, URL, description, width and height, style
 * and space, read through getters only.
 */
package com.calvonor.mainapp.frame.bean.design.decorationcotent;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 图片（单图）列表的一页
 */
public class ImageListBean extends BaseBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /** 一张图：地址、宽高、描述、风格和空间 */
    public static class RecordsBean extends BaseBean {
        private int id;
        private String imageUrl;
        private String imageDesc;
        /**
         * Both read 0 when absent. In int arithmetic 720 / 1080 is 0, so a shape ratio from these
         * fields needs floating division, which gives about 0.667.
         */
        private int width;
        private int height;
        private String style;
        private String space;

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImageDesc() {
            return imageDesc;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getStyle() {
            return style;
        }

        public String getSpace() {
            return space;
        }
    }
}
