/*
 * Holds the data for one posted entry: free-text fields, place details, and lists of images,
 * videos, mentioned users and goods, with a toJson method that builds a Gson JsonObject from the
 * whole bean. The two nested beans describe single list items. Every class here keeps its data in
 * public fields with matching getters and setters, so callers may use either. The static
 * changeQuickRedirect fields belong to the Robust hot-patch library: toJson asks PatchProxy first
 * and falls back to its own body only when no patch takes the call.
 */
package com.calvonor.multimediacore.handler.bean;

import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.JsonUtil;
import com.calvonor.content.widget.textview.attext.AtUserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddDynamicBean implements Serializable {
    /**
     * Static, so Java serialization leaves it out of every stream; in this class it is read only
     * by toJson through PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One video item, which carries a second image address with its own width and height
     * (dynamicImgW/H) and a float start value, kept apart from the item's own width and height.
     */
    public static class VideoListBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * dynamicImgH and dynamicImgW are independent of height and width; nothing here links or
         * checks the two pairs, so callers must fill both.
         */
        public int dynamicImgH;
        public String dynamicImgUrl;
        public int dynamicImgW;
        public float dynamicImgStart;
        public int height;
        public int width;
        public int feedId;
        public String fileUrl;
        /**
         * Stored exactly as given; no code here orders videoList by it.
         */
        public int sortNum;
        public String videoId;
        public String videoUrl;

        public int getDynamicImgH() {
            return dynamicImgH;
        }

        public float getDynamicImgStart() {
            return dynamicImgStart;
        }

        public String getDynamicImgUrl() {
            return dynamicImgUrl;
        }

        public int getDynamicImgW() {
            return dynamicImgW;
        }

        public int getFeedId() {
            return feedId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public int getHeight() {
            return height;
        }

        public int getSortNum() {
            return sortNum;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getWidth() {
            return width;
        }

        public void setDynamicImgH(int dynamicImgH) {
            this.dynamicImgH = dynamicImgH;
        }

        public void setDynamicImgStart(float dynamicImgStart) {
            this.dynamicImgStart = dynamicImgStart;
        }

        public void setDynamicImgUrl(String dynamicImgUrl) {
            this.dynamicImgUrl = dynamicImgUrl;
        }

        public void setDynamicImgW(int dynamicImgW) {
            this.dynamicImgW = dynamicImgW;
        }

        public void setFeedId(int feedId) {
            this.feedId = feedId;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }


    /**
     * One picture item: an address plus width and height as ints, which stay zero until set.
     */
    public static class ImgListBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String fileUrl;
        public int height;
        public int width;

        public String getFileUrl() {
            return fileUrl;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Primitive fields default to 0 and strings to null, so a freshly built bean carries those
     * values for anything left unfilled.
     */
    public int concernedCnt;
    public String description;
    public String feedType;
    public int folderId;
    public String id;
    public String labels;
    public String place;
    public String placeCityCode;
    /**
     * Coordinates are kept as strings, not numbers; no parsing or range check happens here, so
     * whatever text a caller passes is kept as is.
     */
    public String placeLatitude;
    public String placeLongitude;
    public String placePoiId;
    public String publishDate;
    public String relOpenId;
    public String signature;
    public String title;
    public String topices;
    /**
     * The four lists start as empty ArrayLists, so a new bean never has a null list; the setters
     * replace the reference without copying and accept null, so that guarantee holds only until a
     * setter is called.
     */
    public java.util.List<AddDynamicBean.ImgListBean> imgList = new ArrayList<ImgListBean>();
    public java.util.List<AddDynamicBean.VideoListBean> videoList = new ArrayList<VideoListBean>();
    /**
     * Java serialization of the bean succeeds only if the AtUserBean and GoodsBean elements placed
     * here are themselves serializable.
     */
    public java.util.List<AtUserBean> relUsers = new ArrayList<AtUserBean>();
    public java.util.List<GoodsBean> goodList = new ArrayList<GoodsBean>();

    public int getConcernedCnt() {
        return concernedCnt;
    }

    public String getDescription() {
        return description;
    }

    public String getFeedType() {
        return feedType;
    }

    public int getFolderId() {
        return folderId;
    }

    /**
     * Returns the live list, not a copy, as every list getter here does; adding to it changes this
     * bean directly.
     */
    public List<GoodsBean> getGoodList() {
        return goodList;
    }

    public String getId() {
        return id;
    }

    public java.util.List<ImgListBean> getImgList() {
        return imgList;
    }

    public String getLabels() {
        return labels;
    }

    public String getPlace() {
        return place;
    }

    public String getPlaceCityCode() {
        return placeCityCode;
    }

    public String getPlaceLatitude() {
        return placeLatitude;
    }

    public String getPlaceLongitude() {
        return placeLongitude;
    }

    public String getPlacePoiId() {
        return placePoiId;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getRelOpenId() {
        return relOpenId;
    }

    public List<AtUserBean> getRelUsers() {
        return relUsers;
    }

    public String getSignature() {
        return signature;
    }

    public String getTitle() {
        return title;
    }

    public String getTopices() {
        return topices;
    }

    public java.util.List<VideoListBean> getVideoList() {
        return videoList;
    }

    public void setConcernedCnt(int concernedCnt) {
        this.concernedCnt = concernedCnt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    /**
     * Keeps the caller's list object itself, so later changes made by the caller show up here, and
     * a null argument is stored as is.
     */
    public void setGoodList(List<GoodsBean> goodList) {
        this.goodList = goodList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgList(java.util.List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPlaceCityCode(String placeCityCode) {
        this.placeCityCode = placeCityCode;
    }

    public void setPlaceLatitude(String placeLatitude) {
        this.placeLatitude = placeLatitude;
    }

    public void setPlaceLongitude(String placeLongitude) {
        this.placeLongitude = placeLongitude;
    }

    public void setPlacePoiId(String placePoiId) {
        this.placePoiId = placePoiId;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setRelOpenId(String relOpenId) {
        this.relOpenId = relOpenId;
    }

    public void setRelUsers(List<AtUserBean> relUsers) {
        this.relUsers = relUsers;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopices(String topices) {
        this.topices = topices;
    }

    public void setVideoList(java.util.List<VideoListBean> videoList) {
        this.videoList = videoList;
    }

    /**
     * Returns one JsonObject for the whole bean, nested lists included, as far as JsonUtil handles
     * them.
     */
    public JsonObject toJson() {
        // Robust hook: PatchProxy receives an empty argument array, this instance and the static
        // redirect; if a loaded patch supports this call, its result is returned instead of the
        // body below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17645, new Class[0],
                JsonObject.class);
        if (result.isSupported) {
            return (JsonObject) result.result;
        }
        // Default path: the whole bean goes to JsonUtil.toJsonObject in a single call, with no
        // field picked or renamed here.
        return JsonUtil.toJsonObject(this);
    }
}
