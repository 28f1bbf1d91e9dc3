/*
 * Carries one recommend-feed card: text, cover and video-still images with their sizes, like
 * state, author, ad and link data, topic, related users, compilations and a list of special
 * entries. Most members are plain accessors. A few setters derive state from fields set earlier:
 * setTitle reads isChoice, and setDimensionRatio reads width and height, so those fields must be
 * set first. The indexed getters each read one entry of specialList and fall back to an empty
 * string or 0 past its end. equals and hashCode cover the same fields, leaving out locationStr,
 * recommendWidth and the three special-cover strings.
 */
package com.calvonor.content.handler.vm.home;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.calvonor.content.app.util.SpannableUtils;
import com.calvonor.content.repository.bean.home.SubjectInfo;
import com.calvonor.content.utils.NumberShowUtils;
import com.calvonor.content.widget.textview.attext.AtUserBean;
import com.calvonor.content.widget.textview.attext.DataBindingSpan;
import com.calvonor.mainapp.business.utils.ImageUtils;
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemRecommendViewModel extends XItemViewModel {
    /**
     * Shared by all instances and passed to every PatchProxy.proxy call in this class. When such a
     * call reports itself supported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created empty by both constructors. The market subclass declares its own field of this name,
     * and that field hides this one.
     */
    public ListViewModel<BannerViewModel> banner;
    public String feedId;
    public int feedType;
    public String feedTypeStr;
    public String title;

    /**
     * Derived only in setTitle, and null unless isChoice was true and the title was non-empty at
     * that call.
     */
    public SpannableString spannableTitle;
    public String description;
    public String cover;
    public String videoStaticImgUrl;
    public int videoStaticImgW;
    public int videoStaticImgH;
    /**
     * Source width, read with height by getH and setDimensionRatio.
     */
    public int width;
    public int height;
    /**
     * Written only by setDimensionRatio, so later calls to setWidth or setHeight do not refresh
     * it.
     */
    public String dimensionRatio;
    /**
     * Observable mirror of isLaud kept in step by setIsLaud; it is true only when isLaud is 1.
     */
    public ObservableBoolean isLike;
    public int isLaud;
    /**
     * Final, so bindings keep one ObservableInt for the item's life; change its value with set
     * instead of replacing it.
     */
    public final ObservableInt laudCnt;
    public String createDate;
    public String updateDate;
    public boolean isChoice;
    public String issueId;
    public String issueTag;
    public boolean isAct;
    public int followedCnt;
    public ListViewModel<AvatarViewModel> avatarList;
    /**
     * Passed to ImageUtils.getImageHeight together with width and height in getH.
     */
    public int type;
    public String imgUrl;
    public String linkType;
    public String linkUrl;
    public int adResourceId;
    public int advertId;
    public boolean isConcerned;
    public String openId;
    public int relRoleType;
    public int relRoleId;
    public String avatar;
    public String name;
    public String time;
    public String tagUrl;
    /**
     * Starts true in both constructors, unlike the other booleans, which default to false.
     */
    public boolean tagVisible;
    public boolean invalided;
    public boolean showLocation;
    public String locationStr;
    public int position;
    public int recommendWidth;
    /**
     * Final and created in both constructors, so it is never null.
     */
    public final IssueViewModel topicList;
    /**
     * Stays null until setRelUserList first runs; after that, the same list instance is reused.
     */
    public List<DataBindingSpan<String>> relUserList;
    public ListViewModel<ItemCompilationViewModel> mCompilationViewModels;
    /**
     * Starts as an empty ArrayList and is read by index in getDesc, getImage, getSpecialId and
     * getText.
     */
    public List<SubjectInfo.SubjectsBean> specialList;
    public String specialCover;
    /**
     * specialCoverW and specialCoverH are strings joined by getSpecialRatio, not numbers.
     */
    public String specialCoverW;
    public String specialCoverH;

    /**
     * Creates only the container and observable fields and sets tagVisible; every other scalar
     * keeps its Java default of 0, false or null.
     */
    public ItemRecommendViewModel() {
        this.banner = new ListViewModel<>();
        this.isLike = new ObservableBoolean();
        this.laudCnt = new ObservableInt();
        this.avatarList = new ListViewModel<>();
        this.tagVisible = true;
        this.topicList = new IssueViewModel();
        this.mCompilationViewModels = new ListViewModel<>();
        this.specialList = new ArrayList<>();
    }

    /**
     * Uses itemType both for setItemType and for feedType, so the two start equal; for example (3,
     * "f1") gives feedType 3 and feedId "f1".
     */
    public ItemRecommendViewModel(int itemType, String feedId) {
        this.banner = new ListViewModel<>();
        this.isLike = new ObservableBoolean();
        this.laudCnt = new ObservableInt();
        this.avatarList = new ListViewModel<>();
        this.tagVisible = true;
        this.topicList = new IssueViewModel();
        this.mCompilationViewModels = new ListViewModel<>();
        this.specialList = new ArrayList<>();
        setItemType(itemType);
        this.feedId = feedId;
        setFeedType(itemType);
    }

    /**
     * Compares with getClass rather than instanceof, so a base instance never equals a subclass
     * instance, even one whose compared fields match.
     */
    public boolean equals(Object obj) {
        // When PatchProxy reports the call as supported, its result is returned before any field
        // is read, as in every guarded method here.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 7764, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (this == obj) {
            return true;
        } else {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            ItemRecommendViewModel itemRecommendViewModel = (ItemRecommendViewModel) obj;
            // Primitive fields come first, so cheap mismatches end the chain before the list and
            // string comparisons.
            return this.feedType == itemRecommendViewModel.feedType && this.videoStaticImgW == itemRecommendViewModel.videoStaticImgW && this.videoStaticImgH == itemRecommendViewModel.videoStaticImgH && this.width == itemRecommendViewModel.width && this.height == itemRecommendViewModel.height && this.isLaud == itemRecommendViewModel.isLaud && this.isChoice == itemRecommendViewModel.isChoice && this.isAct == itemRecommendViewModel.isAct && this.followedCnt == itemRecommendViewModel.followedCnt && this.type == itemRecommendViewModel.type && this.adResourceId == itemRecommendViewModel.adResourceId && this.advertId == itemRecommendViewModel.advertId && this.isConcerned == itemRecommendViewModel.isConcerned && this.relRoleType == itemRecommendViewModel.relRoleType && this.relRoleId == itemRecommendViewModel.relRoleId && this.tagVisible == itemRecommendViewModel.tagVisible && this.invalided == itemRecommendViewModel.invalided && this.showLocation == itemRecommendViewModel.showLocation && this.position == itemRecommendViewModel.position && Objects.equals(this.banner, itemRecommendViewModel.banner) && Objects.equals(this.feedId, itemRecommendViewModel.feedId) && Objects.equals(this.feedTypeStr, itemRecommendViewModel.feedTypeStr) && Objects.equals(this.title, itemRecommendViewModel.title) && Objects.equals(this.spannableTitle, itemRecommendViewModel.spannableTitle) && Objects.equals(this.description, itemRecommendViewModel.description) && Objects.equals(this.cover, itemRecommendViewModel.cover) && Objects.equals(this.videoStaticImgUrl, itemRecommendViewModel.videoStaticImgUrl) && Objects.equals(this.dimensionRatio, itemRecommendViewModel.dimensionRatio) && Objects.equals(this.isLike, itemRecommendViewModel.isLike) && Objects.equals(this.laudCnt, itemRecommendViewModel.laudCnt) && Objects.equals(this.createDate, itemRecommendViewModel.createDate) && Objects.equals(this.updateDate, itemRecommendViewModel.updateDate) && Objects.equals(this.issueId, itemRecommendViewModel.issueId) && Objects.equals(this.issueTag, itemRecommendViewModel.issueTag) && Objects.equals(this.avatarList, itemRecommendViewModel.avatarList) && Objects.equals(this.imgUrl, itemRecommendViewModel.imgUrl) && Objects.equals(this.linkType, itemRecommendViewModel.linkType) && Objects.equals(this.linkUrl, itemRecommendViewModel.linkUrl) && Objects.equals(this.openId, itemRecommendViewModel.openId) && Objects.equals(this.avatar, itemRecommendViewModel.avatar) && Objects.equals(this.name, itemRecommendViewModel.name) && Objects.equals(this.time, itemRecommendViewModel.time) && Objects.equals(this.tagUrl, itemRecommendViewModel.tagUrl) && Objects.equals(this.topicList, itemRecommendViewModel.topicList) && Objects.equals(this.relUserList, itemRecommendViewModel.relUserList) && Objects.equals(this.mCompilationViewModels, itemRecommendViewModel.mCompilationViewModels) && Objects.equals(this.specialList, itemRecommendViewModel.specialList);
        }
    }

    public int getAdResourceId() {
        return this.adResourceId;
    }

    public int getAdvertId() {
        return this.advertId;
    }

    public String getAvatar() {
        return this.avatar;
    }

    /**
     * Falls back from title to description to an empty string. TextUtils.isEmpty treats null and
     * "" alike, so title "" with description "x" yields "x".
     */
    public String getCommonTitle() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7759, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (!TextUtils.isEmpty(this.title)) {
            return this.title;
        }
        if (!TextUtils.isEmpty(this.description)) {
            return this.description;
        }
        return "";
    }

    public String getCover() {
        return this.cover;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    /**
     * An index at or past the list size returns "" without reaching List.get; with two entries,
     * index 2 returns "".
     */
    public String getDesc(int index) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 7753, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (index >= this.specialList.size()) {
            return "";
        }
        return this.specialList.get(index).getDescription();
    }

    public String getDescription() {
        return this.description;
    }

    public String getDimensionRatio() {
        return this.dimensionRatio;
    }

    public String getFeedId() {
        return this.feedId;
    }

    public int getFeedType() {
        return this.feedType;
    }

    public String getFeedTypeStr() {
        return this.feedTypeStr;
    }

    public int getFollowedCnt() {
        return this.followedCnt;
    }

    /**
     * Appends a fixed Chinese suffix, meaning that many people are discussing, to the compact
     * count; the formatting itself is done by NumberShowUtils.
     */
    public String getFollowedCntStr() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7762, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return NumberShowUtils.formatCompactCount(this.followedCnt) + "人正在讨论";
    }

    /**
     * Returns specialCoverH and pairs with setGetSpecialCoverH.
     */
    public String getGetSpecialCoverH() {
        return this.specialCoverH;
    }

    /**
     * Recomputed on every call from the current width, height and type, so nothing is cached.
     */
    public int getH() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7757, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return ImageUtils.getImageHeight(this.width, this.height, this.type);
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Follows the same bounds rule as getDesc and returns the entry's cover.
     */
    public String getImage(int index) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 7755, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (index >= this.specialList.size()) {
            return "";
        }
        return this.specialList.get(index).getCover();
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public int getIsLaud() {
        return this.isLaud;
    }

    public String getIssueId() {
        return this.issueId;
    }

    public String getIssueTag() {
        return this.issueTag;
    }

    public String getLinkType() {
        return this.linkType;
    }

    public String getLinkUrl() {
        return this.linkUrl;
    }

    public String getLocationStr() {
        return this.locationStr;
    }

    public String getName() {
        return this.name;
    }

    public String getOpenId() {
        return this.openId;
    }

    public int getPosition() {
        return this.position;
    }

    public int getRecommendWidth() {
        return this.recommendWidth;
    }

    public int getRelRoleId() {
        return this.relRoleId;
    }

    public int getRelRoleType() {
        return this.relRoleType;
    }

    public List<DataBindingSpan<String>> getRelUserList() {
        return this.relUserList;
    }

    public String getSpecialCover() {
        return this.specialCover;
    }

    public String getSpecialCoverW() {
        return this.specialCoverW;
    }

    /**
     * Follows the same bounds rule, but returns 0 past the end instead of "".
     */
    public int getSpecialId(int index) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 7754, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (index >= this.specialList.size()) {
            return 0;
        }
        return this.specialList.get(index).getId();
    }

    /**
     * Joins the two cover strings with a colon, so "750" and "420" give "750:420". Plain
     * concatenation writes an unset side as the text null.
     */
    public String getSpecialRatio() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7763, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return this.specialCoverW + ":" + this.specialCoverH;
    }

    public String getTagUrl() {
        return this.tagUrl;
    }

    /**
     * Returns the first ";"-separated label of the entry. String.split drops trailing empty parts,
     * so "a;b" gives "a", ";" gives an empty array and so "", and ";b" gives its empty leading
     * part "".
     */
    public String getText(int index) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 7752, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (index >= this.specialList.size()) {
            return "";
        }
        String[] split = this.specialList.get(index).getLabels().split(";");
        if (split.length > 0) {
            return split[0];
        }
        return "";
    }

    public String getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public IssueViewModel getTopicList() {
        return this.topicList;
    }

    public int getType() {
        return this.type;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public int getVideoStaticImgH() {
        return this.videoStaticImgH;
    }

    public String getVideoStaticImgUrl() {
        return this.videoStaticImgUrl;
    }

    public int getVideoStaticImgW() {
        return this.videoStaticImgW;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Hashes exactly the fields equals compares, so equal items always hash alike. Because every
     * field is mutable, changing one while the item is a hash key strands it.
     */
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7765, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return Objects.hash(Integer.valueOf(super.hashCode()), this.banner, this.feedId, Integer.valueOf(this.feedType), this.feedTypeStr, this.title, this.spannableTitle, this.description, this.cover, this.videoStaticImgUrl, Integer.valueOf(this.videoStaticImgW), Integer.valueOf(this.videoStaticImgH), Integer.valueOf(this.width), Integer.valueOf(this.height), this.dimensionRatio, this.isLike, Integer.valueOf(this.isLaud), this.laudCnt, this.createDate, this.updateDate, Boolean.valueOf(this.isChoice), this.issueId, this.issueTag, Boolean.valueOf(this.isAct), Integer.valueOf(this.followedCnt), this.avatarList, Integer.valueOf(this.type), this.imgUrl, this.linkType, this.linkUrl, Integer.valueOf(this.adResourceId), Integer.valueOf(this.advertId), Boolean.valueOf(this.isConcerned), this.openId, Integer.valueOf(this.relRoleType), Integer.valueOf(this.relRoleId), this.avatar, this.name, this.time, this.tagUrl, Boolean.valueOf(this.tagVisible), Boolean.valueOf(this.invalided), Boolean.valueOf(this.showLocation), Integer.valueOf(this.position), this.topicList, this.relUserList, this.mCompilationViewModels, this.specialList);
    }

    public boolean isAct() {
        return this.isAct;
    }

    public boolean isChoice() {
        return this.isChoice;
    }

    public boolean isConcerned() {
        return this.isConcerned;
    }

    public boolean isInvalided() {
        return this.invalided;
    }

    public boolean isShowLocation() {
        return this.showLocation;
    }

    public boolean isTagVisible() {
        return this.tagVisible;
    }

    public void setAct(boolean isAct) {
        this.isAct = isAct;
    }

    public void setAdResourceId(int adResourceId) {
        this.adResourceId = adResourceId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChoice(boolean isChoice) {
        this.isChoice = isChoice;
    }

    public void setConcerned(boolean isConcerned) {
        this.isConcerned = isConcerned;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Reads width and height at the moment of the call, so call setWidth and setHeight first. A
     * later size change leaves the stored ratio as it was until this runs again.
     */
    public void setDimensionRatio(int imageType) {
        if (!PatchProxy.proxy(new Object[]{new Integer(imageType)}, this, changeQuickRedirect, false, 7758, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            this.dimensionRatio = ImageUtils.getAspectRatioString(this.width, this.height, imageType);
        }
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public void setFeedTypeStr(String feedTypeStr) {
        this.feedTypeStr = feedTypeStr;
    }

    public void setFollowedCnt(int followedCnt) {
        this.followedCnt = followedCnt;
    }

    public void setGetSpecialCoverH(String specialCoverH) {
        this.specialCoverH = specialCoverH;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInvalided(boolean invalided) {
        this.invalided = invalided;
    }

    /**
     * Updates the observable before the int. Any value other than 1, such as 0 or 2, sets isLike
     * to false.
     */
    public void setIsLaud(int isLaud) {
        if (!PatchProxy.proxy(new Object[]{new Integer(isLaud)}, this, changeQuickRedirect, false, 7761, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            this.isLike.set(isLaud == 1);
            this.isLaud = isLaud;
        }
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setIssueTag(String issueTag) {
        this.issueTag = issueTag;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLocationStr(String locationStr) {
        this.locationStr = locationStr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRecommendWidth(int recommendWidth) {
        this.recommendWidth = recommendWidth;
    }

    public void setRelRoleId(int relRoleId) {
        this.relRoleId = relRoleId;
    }

    public void setRelRoleType(int relRoleType) {
        this.relRoleType = relRoleType;
    }

    /**
     * Copies the given entries into relUserList, creating the list on first use, so references
     * already handed out see the new contents. Adding to a List<DataBindingSpan<String>> requires
     * AtUserBean to be such a span.
     */
    public void setRelUserList(List<AtUserBean> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 7756, new Class[]{List.class}, Void.TYPE).isSupported) {
            if (this.relUserList == null) {
                this.relUserList = new ArrayList<>();
            }
            // Clearing first makes the call replace the contents rather than append to them. A
            // null argument throws NullPointerException from addAll after the old entries are
            // already cleared.
            this.relUserList.clear();
            this.relUserList.addAll(list);
        }
    }

    public void setShowLocation(boolean showLocation) {
        this.showLocation = showLocation;
    }

    public void setSpecialCover(String specialCover) {
        this.specialCover = specialCover;
    }

    public void setSpecialCoverW(String specialCoverW) {
        this.specialCoverW = specialCoverW;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public void setTagVisible(boolean tagVisible) {
        this.tagVisible = tagVisible;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Builds the tag span only when isChoice is already true and title is non-empty, so setChoice
     * must run first. With isChoice false, setTitle("x") leaves spannableTitle null, and a later
     * setChoice(true) does not rebuild it.
     */
    public void setTitle(String title) {
        if (!PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 7760, new Class[]{String.class}, Void.TYPE).isSupported) {
            if (!this.isChoice || TextUtils.isEmpty(title)) {
                this.spannableTitle = null;
            } else {
                this.spannableTitle = SpannableUtils.buildTagSpan(title);
            }
            this.title = title;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setVideoStaticImgH(int videoStaticImgH) {
        this.videoStaticImgH = videoStaticImgH;
    }

    public void setVideoStaticImgUrl(String videoStaticImgUrl) {
        this.videoStaticImgUrl = videoStaticImgUrl;
    }

    public void setVideoStaticImgW(int videoStaticImgW) {
        this.videoStaticImgW = videoStaticImgW;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Always returns null, so anything bound to it receives no drawable.
     */
    public Drawable getTag() {
        return null;
    }
}
