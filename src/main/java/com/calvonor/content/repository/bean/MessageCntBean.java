/*
 * Holds five integer counters and two message snapshots of the same nested type, one for the
 * latest system message and one for the latest push message. Fields are public and the accessors
 * read or write them directly. The nested class carries a message's text, title, image and link, a
 * numeric category and three free-form string parameters.
 */
package com.calvonor.content.repository.bean;

public class MessageCntBean extends BaseBean {


    /**
     * Each counter is an int that reads 0 when never set; nothing here sums them or keeps them in
     * step with the two messages.
     */
    public int followCnt;
    public int commentCnt;
    public int laudCnt;
    public int sysCnt;
    public int pushCnt;
    /**
     * Both message fields are null until set, so a caller reading a title through
     * getLastSystemMessage() or getLastPushMessage() must check for null first. They share one
     * type, so a system message and a push message can be told apart only by which field holds
     * them.
     */
    public LastSystemMessageBean lastSystemMessage;
    public LastSystemMessageBean lastPushMessage;

    public int getCommentCnt() {
        return commentCnt;
    }

    public int getFollowCnt() {
        return followCnt;
    }

    public LastSystemMessageBean getLastPushMessage() {
        return lastPushMessage;
    }

    public LastSystemMessageBean getLastSystemMessage() {
        return lastSystemMessage;
    }

    public int getLaudCnt() {
        return laudCnt;
    }

    public int getPushCnt() {
        return pushCnt;
    }

    public int getSysCnt() {
        return sysCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public void setFollowCnt(int followCnt) {
        this.followCnt = followCnt;
    }

    public void setLastPushMessage(LastSystemMessageBean lastPushMessage) {
        this.lastPushMessage = lastPushMessage;
    }

    public void setLastSystemMessage(LastSystemMessageBean lastSystemMessage) {
        this.lastSystemMessage = lastSystemMessage;
    }

    public void setLaudCnt(int laudCnt) {
        this.laudCnt = laudCnt;
    }

    public void setPushCnt(int pushCnt) {
        this.pushCnt = pushCnt;
    }

    public void setSysCnt(int sysCnt) {
        this.sysCnt = sysCnt;
    }

    public static class LastSystemMessageBean {

        public String content;
        public int category;
        /**
         * The three params are untyped strings with no meaning attached here; how they are used is
         * up to whoever reads them.
         */
        public String param3;
        public String param1;
        public String param2;
        /**
         * pushDate is a string; no date parsing takes place in this class.
         */
        public String pushDate;
        public String url;
        public String pageType;
        public String imgUrl;
        public String title;

        public int getCategory() {
            return category;
        }

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPageType() {
            return pageType;
        }

        public String getParam1() {
            return param1;
        }

        public String getParam2() {
            return param2;
        }

        public String getParam3() {
            return param3;
        }

        public String getPushDate() {
            return pushDate;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPageType(String pageType) {
            this.pageType = pageType;
        }

        public void setParam1(String param1) {
            this.param1 = param1;
        }

        public void setParam2(String param2) {
            this.param2 = param2;
        }

        public void setParam3(String param3) {
            this.param3 = param3;
        }

        public void setPushDate(String pushDate) {
            this.pushDate = pushDate;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
