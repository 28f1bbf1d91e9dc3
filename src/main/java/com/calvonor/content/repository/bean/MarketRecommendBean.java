/*
 * Groups two lists that travel together: case entries and content entries, each entry a nested
 * static class. A content entry in turn holds a nested user object reached through its user field,
 * so the path to an author's nickname is list, then entry, then getUser(), then getNickName().
 * Every accessor is a plain read or write with no copying, so a list handed to a setter is the
 * same object the getter later returns. No field is initialised, so both lists stay null until
 * assigned.
 */
package com.calvonor.content.repository.bean;

import java.util.List;

public class MarketRecommendBean {
    public List<CaseListVosBean> caseListVos;
    /**
     * The content list lives in recommendVos, yet its accessors are named getContentListVos and
     * setContentListVos, so code that reaches the list by field name and code that uses the
     * accessors use two different names for the same value.
     */
    public List<ContentListVosBean> recommendVos;


    public List<CaseListVosBean> getCaseListVos() {
        return caseListVos;
    }

    /**
     * Returns recommendVos itself, not a copy, so changes made to the returned list are seen
     * through this object too.
     */
    public List<ContentListVosBean> getContentListVos() {
        return recommendVos;
    }

    public void setCaseListVos(List<CaseListVosBean> caseListVos) {
        this.caseListVos = caseListVos;
    }

    public void setContentListVos(List<ContentListVosBean> recommendVos) {
        this.recommendVos = recommendVos;
    }

    /**
     * Describes one case entry: designer details, a cover image with integer size, a title, a
     * style and a house type. The case id is an int while the designer id is a string, so the two
     * identifiers cannot be compared or swapped without conversion.
     */
    public static class CaseListVosBean {

        public String designerImage;
        public String designerId;
        public String designerName;
        public String imageUrl;
        public int caseId;
        public String designStyleStr;
        public String title;
        public String houseType;
        /**
         * The like count is held as a string, not a number, so sorting or summing counts needs
         * parsing first; unlike the int sizes below, its unset value is null.
         */
        public String likeCnt;
        /**
         * Width and height read 0 when never set, so a ratio such as imgW 300 over imgH 0 has no
         * usable value for an entry whose height was left unset.
         */
        public int imgW;
        public int imgH;

        public int getCaseId() {
            return caseId;
        }

        public String getDesignStyleStr() {
            return designStyleStr;
        }

        public String getDesignerId() {
            return designerId;
        }

        public String getDesignerImage() {
            return designerImage;
        }

        public String getDesignerName() {
            return designerName;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getImgH() {
            return imgH;
        }

        public int getImgW() {
            return imgW;
        }

        public String getLikeCnt() {
            return likeCnt;
        }

        public String getTitle() {
            return title;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }

        public void setDesignStyleStr(String designStyleStr) {
            this.designStyleStr = designStyleStr;
        }

        public void setDesignerId(String designerId) {
            this.designerId = designerId;
        }

        public void setDesignerImage(String designerImage) {
            this.designerImage = designerImage;
        }

        public void setDesignerName(String designerName) {
            this.designerName = designerName;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImgH(int imgH) {
            this.imgH = imgH;
        }

        public void setImgW(int imgW) {
            this.imgW = imgW;
        }

        public void setLikeCnt(String likeCnt) {
            this.likeCnt = likeCnt;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Describes one content entry: cover image, text, a numeric feed type, a video URL and a still
     * image for the video, plus the author's open id and a nested user object. The author's open
     * id can therefore appear twice, once in userOpenId and once inside user, and nothing here
     * keeps the two in step.
     */
    public static class ContentListVosBean {

        public String coverImg;
        public String description;
        public int feedType;
        public String userOpenId;
        public String videoUrl;
        public String videoStaticImgUrl;
        /**
         * The still image's height and width are strings, whereas UserBean keeps its cover sizes
         * as ints, so the two kinds of size need different handling.
         */
        public String videoStaticImgH;
        public String videoStaticImgW;
        public String title;

        /**
         * Null until set; callers that go through getUser() must check it before reading any user
         * field.
         */
        public UserBean user;
        public String feedId;
        public String videoId;

        public String getCoverImg() {
            return coverImg;
        }

        public String getDescription() {
            return description;
        }

        public String getFeedId() {
            return feedId;
        }

        public int getFeedType() {
            return feedType;
        }

        public String getTitle() {
            return title;
        }

        public UserBean getUser() {
            return user;
        }

        public String getUserOpenId() {
            return userOpenId;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoStaticImgH() {
            return videoStaticImgH;
        }

        public String getVideoStaticImgUrl() {
            return videoStaticImgUrl;
        }

        public String getVideoStaticImgW() {
            return videoStaticImgW;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public void setFeedType(int feedType) {
            this.feedType = feedType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setUserOpenId(String userOpenId) {
            this.userOpenId = userOpenId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoStaticImgH(String videoStaticImgH) {
            this.videoStaticImgH = videoStaticImgH;
        }

        public void setVideoStaticImgUrl(String videoStaticImgUrl) {
            this.videoStaticImgUrl = videoStaticImgUrl;
        }

        public void setVideoStaticImgW(String videoStaticImgW) {
            this.videoStaticImgW = videoStaticImgW;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Holds the author shown with a content entry: identity, role numbers, follow flag, avatar
         * and cover image, and follower and booking counts. Its fields resemble those of
         * LaudUserListBean, but it stores cover sizes as ints and adds the two counts, so the two
         * classes cannot stand in for each other.
         */
        public static class UserBean {

            public String openId;
            public int relRoleId;
            public int relRoleType;
            public String nickName;
            public int isConcerned;
            public int coverImgH;
            public int coverImgW;
            public String avatar;
            public String cover;
            /**
             * Both counts are ints that read 0 when never set.
             */
            public int followersCnt;
            public int bookingCnt;

            public String getAvatar() {
                return avatar;
            }

            public int getBookingCnt() {
                return bookingCnt;
            }

            public String getCover() {
                return cover;
            }

            public int getCoverImgH() {
                return coverImgH;
            }

            public int getCoverImgW() {
                return coverImgW;
            }

            public int getFollowersCnt() {
                return followersCnt;
            }

            public int getIsConcerned() {
                return isConcerned;
            }

            public String getNickName() {
                return nickName;
            }

            public String getOpenId() {
                return openId;
            }

            public int getRelRoleId() {
                return relRoleId;
            }

            public int getRelRoleType() {
                return relRoleType;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBookingCnt(int bookingCnt) {
                this.bookingCnt = bookingCnt;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCoverImgH(int coverImgH) {
                this.coverImgH = coverImgH;
            }

            public void setCoverImgW(int coverImgW) {
                this.coverImgW = coverImgW;
            }

            public void setFollowersCnt(int followersCnt) {
                this.followersCnt = followersCnt;
            }

            public void setIsConcerned(int isConcerned) {
                this.isConcerned = isConcerned;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }

            public void setRelRoleId(int relRoleId) {
                this.relRoleId = relRoleId;
            }

            public void setRelRoleType(int relRoleType) {
                this.relRoleType = relRoleType;
            }
        }
    }
}
