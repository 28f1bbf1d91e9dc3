/*
 * Carries a page of search results as a list of content items, each with a numeric type, id,
 * title, image link, width and height, pv and like counts, style, house type, description and
 * detail image text. Every item field is public and also has a plain getter and setter, so reading
 * the field and calling the accessor give the same value. No accessor checks or converts anything.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class SearchContentListBean extends BaseBean{
    /**
     * No initializer, so data stays null until it is set; code that loops over results should
     * treat null as no results.
     */
    public List<ContentBean> data;

    /**
     * Static nested class, so items can be created without an enclosing SearchContentListBean.
     */
    public static class ContentBean extends BaseBean{
        public static ChangeQuickRedirect changeQuickRedirect;
        public int type;
        public String id;
        public String imageUrl;
        public String title;
        public int width;
        public int height;
        public int pv;
        public int likeCount;
        public String style;
        public String houseType;
        public String description;
        /**
         * Unlike imageUrl, this holds the detail images as one String rather than a list, so any
         * splitting into separate links happens outside this class.
         */
        public String detailImageUrls;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getPv() {
            return pv;
        }

        public void setPv(int pv) {
            this.pv = pv;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }


        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDetailImageUrls() {
            return detailImageUrls;
        }

        public void setDetailImageUrls(String detailImageUrls) {
            this.detailImageUrls = detailImageUrls;
        }
    }
}
