package com.calvonor.mainapp.frame.bean.design.decorationcotent;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * One page of the official atlas (picture collection) list.
 */
public class AtlasListBean extends BaseBean {

    public boolean hasNextPage;
    public List<RecordsBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One atlas: id, title, cover and the number of its pictures.
     */
    public static class RecordsBean extends BaseBean {
        public int id;
        public String title;
        public String coverImage;
        public int imageCount;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public int getImageCount() {
            return imageCount;
        }
    }
}
