/*
 * Holds, in one item, a list of history strings, a list of hot words, and the fields of a feed
 * result: id, title, first-image address and size, view count, type and link, plus an isFeed flag.
 * Both lists are final, so their contents change in place. getPvStr passes pv with the suffix 浏览
 * to NumberUtils to produce display text. equals and hashCode share one field set, and linkUrl is
 * not part of it.
 */
package com.calvonor.content.handler.vm.search;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.calvonor.content.app.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @desc 搜索ViewModel
 */
public class ItemSearchViewModel extends XItemViewModel {
    // 历史列表
    public final List<String> historyList = new ArrayList<>();
    // 热词列表
    public final ListViewModel<ItemHotWordsViewModel> hotList = new ListViewModel<>();
    /**
     * A plain flag with no logic attached in this class; it takes part in equals and hashCode.
     */
    public boolean isFeed;
    // 动态ID
    public String feedId;
    // 标题
    public String title;
    // 首图地址
    public String firstImgUrl;
    // 图片宽
    public int imgW;
    // 图片高
    public int imgH;
    // 浏览量
    public int pv;
    // 类型
    public int type;
    // 跳转链接
    public String linkUrl;

    public boolean isFeed() {
        return isFeed;
    }

    public void setFeed(boolean feed) {
        isFeed = feed;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstImgUrl() {
        return firstImgUrl;
    }

    public void setFirstImgUrl(String firstImgUrl) {
        this.firstImgUrl = firstImgUrl;
    }

    public int getImgW() {
        return imgW;
    }

    public void setImgW(int imgW) {
        this.imgW = imgW;
    }

    public int getImgH() {
        return imgH;
    }

    public void setImgH(int imgH) {
        this.imgH = imgH;
    }

    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    /**
     * Hands the view count to NumberUtils.formatCountWithSuffix with the suffix 浏览. pv is passed
     * unchanged, so a zero or negative value reaches it as is.
     */
    public String getPvStr() {
        return NumberUtils.INSTANCE.formatCountWithSuffix(pv, "浏览");
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Puts the int comparisons before the lists and strings. The lists are compared through their
     * own equals.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || ItemSearchViewModel.class != object.getClass()) return false;
        if (!super.equals(object)) return false;
        ItemSearchViewModel that = (ItemSearchViewModel) object;
        return isFeed == that.isFeed && imgW == that.imgW && imgH == that.imgH && pv == that.pv && type == that.type && Objects.equals(historyList, that.historyList) && Objects.equals(hotList, that.hotList) && Objects.equals(feedId, that.feedId) && Objects.equals(title, that.title) && Objects.equals(firstImgUrl, that.firstImgUrl);
    }

    /**
     * Uses the same field set as equals, so two items that differ only in linkUrl compare equal
     * and hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), historyList, hotList, isFeed, feedId, title, firstImgUrl, imgW, imgH, pv, type);
    }
}
