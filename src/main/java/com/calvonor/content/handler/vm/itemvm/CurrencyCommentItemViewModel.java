/*
 * Holds the bindable state of one row in a comment list, which is either a top-level comment or a
 * reply, while the nested reply class carries the data only replies have. A row is a reply exactly
 * when a reply view model was passed to the constructor, and getItemType and isSelfComment both
 * branch on that. Like counts are stored twice, as a raw int and as formatted observable text, and
 * only the setters keep the two in step. Methods with a proxy header first ask PatchProxy.proxy
 * whether a redirect is installed; if one is, they return its result instead of running their
 * body.
 */
package com.calvonor.content.handler.vm.itemvm;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.calvonor.communication_core.LoginService;
import com.calvonor.content.app.business.video.CommentFunctionHelper;
import com.calvonor.content.widget.textview.attext.AtUserBean;
import com.calvonor.content.widget.textview.attext.DataBindingSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 功能描述：通用Item评论VM
 */
public class CurrencyCommentItemViewModel extends XItemViewModel {
    /**
     * Item type that getItemType returns when no reply view model is held; ITEM_TYPE_REPLY is
     * returned otherwise.
     */
    public static final int ITEM_TYPE_COMMENT = 111;
    public static final int ITEM_TYPE_REPLY = 222;
    /**
     * Static hook read by every PatchProxy.proxy call in this class. Each call passes its own
     * method index (7801 to 7807 here), so a redirect can target one method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 点赞数量显示
     */
    public ObservableField<String> likeNumberText = new ObservableField<>();


    /**
     * 点赞数量
     */
    public int likeNumber;

    /**
     * 点赞 观察
     */
    public ObservableBoolean isLike = new ObservableBoolean();

    /**
     * 评论人头像
     */
    public String headerIcon;

    /**
     * 评论ID
     */
    public String commentId;

    /**
     * 评论用户ID
     */
    public String userOpenId;

    /**
     * 评论用户昵称
     */
    public String commentUserNick;

    /**
     * 评论内容
     */
    public String commentContext;


    /**
     * 是否是作者标记
     */
    public boolean isAuthor;

    /**
     * 1:设计师 2:商家
     */
    public int userType;


    /**
     * 用户设置的标记Icon
     */
    public String badgeUrl;


    /**
     * 是否显示标记
     */
    public boolean isShowBadge;

    /**
     * 评论时间
     */
    public String time;

    /**
     * 等级
     */
    public String userLevelUrl;

    /**
     * 是否显示等级
     */
    public boolean userLevelShow = false;

    /**
     * 关联用户
     */
    public List<DataBindingSpan<String>> relUserList;

    /**
     * Returns null for a top-level comment; a non-null value is what makes getItemType report a
     * reply.
     */
    public CurrencyCommentReplyItemViewModel getCurrencyCommentReplyItemViewModel() {
        return currencyCommentReplyItemViewModel;
    }

    /**
     * 回复评论ViewModel
     */
    public CurrencyCommentReplyItemViewModel currencyCommentReplyItemViewModel;

    /**
     * Copies the given users into relUserList, creating the list on first use and reusing the same
     * list object afterwards, so anything holding that reference sees the new contents. The addAll
     * compiles only because AtUserBean is a subtype of DataBindingSpan<String>.
     */
    public void setRelUserList(List<AtUserBean> relUserList) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{relUserList}, this,
                changeQuickRedirect, false, 7801, new Class[]{List.class},
                void.class);
        // When a redirect handles the call, the list is left untouched.
        if (proxyResult.isSupported) {
            return;
        }
        if (this.relUserList == null) {
            this.relUserList = new ArrayList<>();
        }
        // Clearing before adding makes this a replace, not an append: setting two users and then
        // one user leaves one. A null argument makes addAll throw after the clear, which leaves
        // the list empty.
        this.relUserList.clear();
        this.relUserList.addAll(relUserList);
    }

    /**
     * Passing null builds a top-level comment and passing a reply view model builds a reply row;
     * no setter in this class changes that choice, though the field is public.
     */
    public CurrencyCommentItemViewModel(CurrencyCommentReplyItemViewModel currencyCommentReplyItemViewModel) {
        this.currencyCommentReplyItemViewModel=currencyCommentReplyItemViewModel;
    }


    /**
     * 获取点赞数量
     */
    public String getLikeNumber() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 7803, new Class[0],
                String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Formats the raw count on every call rather than reading likeNumberText, so the result
        // follows likeNumber even when that field was assigned directly.
        return CommentFunctionHelper.formatCount(likeNumber);
    }

    /**
     * This is the only path in this class that keeps likeNumber and the observable likeNumberText
     * in step; writing the public field directly leaves the displayed text unchanged.
     */
    public void setLikeNumber(int likeNumber) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{likeNumber}, this,
                changeQuickRedirect, false, 7802, new Class[]{int.class},
                void.class);
        if (proxyResult.isSupported) {
            return;
        }
        this.likeNumber = likeNumber;
        // Setting the ObservableField notifies bound views, so the count on screen changes without
        // rebinding the row.
        likeNumberText.set(CommentFunctionHelper.formatCount(likeNumber));
    }

    /**
     * Returns the observable itself, not its value, so a binding can watch it; setLike changes the
     * value inside and never the object.
     */
    public ObservableBoolean isLike() {
        return isLike;
    }


    public void setLike(boolean like) {
        // The boolean is handed to the proxy boxed as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(like ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 7804, new Class[]{boolean.class},
                void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Updates the existing observable in place so bound views are notified.
        isLike.set(like);
    }

    public String getUserOpenId() {
        return userOpenId;
    }

    public void setUserOpenId(String userOpenId) {
        this.userOpenId = userOpenId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getHeaderIcon() {
        return headerIcon;
    }

    public void setHeaderIcon(String headerIcon) {
        this.headerIcon = headerIcon;
    }

    public String getCommentUserNick() {
        return commentUserNick;
    }

    public void setCommentUserNick(String commentUserNick) {
        this.commentUserNick = commentUserNick;
    }

    public String getCommentContext() {
        return commentContext;
    }

    public void setCommentContext(String commentContext) {
        this.commentContext = commentContext;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public void setAuthor(boolean author) {
        isAuthor = author;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 是否是自己的评论
     */
    public boolean isSelfComment() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 7805, new Class[0],
                boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        String ret;
        // A top-level comment compares its own author's userOpenId, while a reply compares the
        // replier's mineId from the reply view model. The reply branch cannot meet a null reply
        // view model, because getItemType returns ITEM_TYPE_REPLY only when that field is
        // non-null.
        if (getItemType() == ITEM_TYPE_COMMENT) {
            ret = userOpenId;
        } else {
            ret = currencyCommentReplyItemViewModel.getMineId();
        }
        // TextUtils.equals is null-safe and counts two nulls as equal, so a null login openId
        // matches a null id here.
        return TextUtils.equals(LoginService.getLoginBlock().getOpenId(), ret);
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isDesigner(){
        return 1==this.userType;
    }

    public boolean isCompany(){
        return 2==this.userType;
    }

    /**
     * userType 1 or 2 hides the badge whatever isShowBadge holds. For example, userType 0 with
     * isShowBadge true returns true, and userType 2 with isShowBadge true returns false.
     */
    public boolean isShowBadge() {
        if (this.userType==1||this.userType==2){
            return false;
        }else {
            return isShowBadge;
        }
    }

    public void setShowBadge(boolean showBadge) {
        isShowBadge = showBadge;
    }

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public void setBadgeUrl(String badgeUrl) {
        this.badgeUrl = badgeUrl;
    }

    public String getUserLevelUrl() {
        return userLevelUrl;
    }

    public void setUserLevelUrl(String userLevelUrl) {
        this.userLevelUrl = userLevelUrl;
    }

    public boolean isUserLevelShow() {
        return userLevelShow;
    }

    public void setUserLevelShow(boolean userLevelShow) {
        this.userLevelShow = userLevelShow;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this,
                changeQuickRedirect, false, 7806, new Class[]{Object.class},
                boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (this == o) {
            return true;
        }
        // The exact class check means an instance of a subclass is never equal to this class,
        // which keeps equals symmetric.
        if (o == null || CurrencyCommentItemViewModel.class != o.getClass()) {
            return false;
        }
        // The inherited XItemViewModel state is compared first, and only then are this class's
        // fields checked.
        if (!super.equals(o)) {
            return false;
        }
        CurrencyCommentItemViewModel that = (CurrencyCommentItemViewModel) o;
        // Compares the ids and display fields, relUserList and the nested reply view model, but
        // not likeNumberText, which setLikeNumber derives from likeNumber.
        return likeNumber == that.likeNumber &&
                isLike == that.isLike &&
                isAuthor == that.isAuthor &&
                userType == that.userType &&
                isShowBadge == that.isShowBadge &&
                userLevelShow == that.userLevelShow &&
                Objects.equals(commentId, that.commentId) &&
                Objects.equals(userOpenId, that.userOpenId) &&
                Objects.equals(commentUserNick, that.commentUserNick) &&
                Objects.equals(commentContext, that.commentContext) &&
                Objects.equals(headerIcon, that.headerIcon) &&
                Objects.equals(badgeUrl, that.badgeUrl) &&
                Objects.equals(time, that.time) &&
                Objects.equals(userLevelUrl, that.userLevelUrl) &&
                Objects.equals(relUserList, that.relUserList) &&
                Objects.equals(currencyCommentReplyItemViewModel, that.currencyCommentReplyItemViewModel);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 7807, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Hashes exactly the fields that equals compares, with the inherited hash first.
        return Objects.hash(super.hashCode(),commentId, userOpenId, commentUserNick, commentContext, likeNumber, headerIcon, isLike, isAuthor, userType, isShowBadge, badgeUrl, time, userLevelUrl, userLevelShow, relUserList,currencyCommentReplyItemViewModel);
    }

    /**
     * 两种不同的Type类型：
     * 普通一级评论、二级回复
     */
    @Override
    public int getItemType() {
        // For example, new CurrencyCommentItemViewModel(null) gives 111, and one built with a
        // reply view model gives 222.
        if (currencyCommentReplyItemViewModel == null) {
            //一级评论
            return ITEM_TYPE_COMMENT;
        } else {
            //二级回复
            return ITEM_TYPE_REPLY;
        }
    }

    /**
     * Returns the live list, which is null until setRelUserList is first called.
     */
    public List<DataBindingSpan<String>> getRelUserList() {
        return relUserList;
    }

    /**
     * 评论回复ViewModel
     */
    public static class CurrencyCommentReplyItemViewModel extends XItemViewModel {
        /**
         * A separate hook from the outer class's; the calls in this class use indices 7808 to
         * 7813.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        public String parentCommentId;
        public String parentOpenId;

        /**
         * The two parent ids are set only here, since no setter exists for them, and equals and
         * hashCode both include them.
         */
        public CurrencyCommentReplyItemViewModel(String parentCommentId, String parentOpenId) {
            this.parentCommentId = parentCommentId;
            this.parentOpenId = parentOpenId;
        }

        /**
         * 回复评论的id
         */
        public String replyId;
        /**
         * 目标评论id
         */
        public String targetId;

        /**
         * 被评论人昵称
         */
        public String targetUserName;

        /**
         * 回复人的openId
         */
        public String mineId;

        /**
         * "我"的昵称
         */
        public String mineUserName;

        /**
         * 回复内容
         */
        public String commentContext;

        /**
         * 点赞数量显示
         */
        public ObservableField<String> likeNumberText = new ObservableField<>();

        /**
         * Uses the same formatting as the outer getLikeNumber, applied to this reply's own
         * likeNumber.
         */
        public String getLikeNumber() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                    changeQuickRedirect, false, 7810, new Class[0],
                    String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
            return CommentFunctionHelper.formatCount(likeNumber);
        }

        /**
         * Keeps this reply's likeNumber and likeNumberText in step; the outer row's counts are
         * separate fields and are not touched.
         */
        public void setLikeNumber(int likeNumber) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{likeNumber}, this,
                    changeQuickRedirect, false, 7809, new Class[]{int.class},
                    void.class);
            if (proxyResult.isSupported) {
                return;
            }
            this.likeNumber = likeNumber;
            likeNumberText.set(CommentFunctionHelper.formatCount(likeNumber));
        }


        /**
         * 点赞数量
         */
        public int likeNumber;

        /**
         * Returns the observable itself so a binding can watch it.
         */
        public ObservableBoolean isLike() {
            return isLike;
        }

        /**
         * 头像
         */
        public String headerIcon;

        /**
         * 点赞 观察
         */
        public ObservableBoolean isLike = new ObservableBoolean();


        /**
         * Public flag with its own getter and setter. It takes part in equals and hashCode, so
         * toggling it changes the reply's equality and hash.
         */
        public boolean OpenThreeReplyisShow = false;

        public boolean isOpenThreeReplyisShow() {
            return OpenThreeReplyisShow;
        }

        public void setOpenThreeReplyisShow(boolean openThreeReplyisShow) {
            OpenThreeReplyisShow = openThreeReplyisShow;
        }

        /**
         * Read by the outer isSelfComment to decide whether a reply row belongs to the logged-in
         * user.
         */
        public String getMineId() {
            return mineId;
        }

        public String getParentCommentId() {
            return parentCommentId;
        }

        public String getParentOpenId() {
            return parentOpenId;
        }

        /**
         * Boxes the boolean as a Byte for the proxy, then updates the observable in place.
         */
        public void setLike(boolean like) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(like ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 7811, new Class[]{boolean.class},
                    void.class);
            if (proxyResult.isSupported) {
                return;
            }
            isLike.set(like);
        }

        /**
         * 1:设计师 2:商家
         */
        public int userType;

        public boolean isDesigner(){
            return 1==this.userType;
        }

        public boolean isCompany(){
            return 2==this.userType;
        }

        /**
         * 是否是作者标记
         */
        public boolean isAuthor;

        public boolean isAuthor() {
            return isAuthor;
        }

        public void setAuthor(boolean author) {
            isAuthor = author;
        }


        public String getHeaderIcon() {
            return headerIcon;
        }

        public void setHeaderIcon(String headerIcon) {
            this.headerIcon = headerIcon;
        }

        public String getReplyId() {
            return replyId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public String getTargetUserName() {
            return targetUserName;
        }

        public void setTargetUserName(String targetUserName) {
            this.targetUserName = targetUserName;
        }

        public String getMineUserName() {
            return mineUserName;
        }

        public void setMineUserName(String mineUserName) {
            this.mineUserName = mineUserName;
        }

        public String getCommentContext() {
            return commentContext;
        }

        public void setCommentContext(String commentContext) {
            this.commentContext = commentContext;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setMineId(String mineId) {
            this.mineId = mineId;
        }

        /**
         * 评论时间
         */
        public String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * 是否显示标记
         */
        public boolean isShowBadge;

        /**
         * Applies the same rule as the outer isShowBadge: userType 1 or 2 hides the badge
         * regardless of the flag.
         */
        public boolean isShowBadge() {
            if (this.userType==1||this.userType==2){
                return false;
            }else {
                return isShowBadge;
            }
        }

        public void setShowBadge(boolean showBadge) {
            isShowBadge = showBadge;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }


        /**
         * 用户设置的标记Icon
         */
        public String badgeUrl;

        public String getBadgeUrl() {
            return badgeUrl;
        }

        public void setBadgeUrl(String badgeUrl) {
            this.badgeUrl = badgeUrl;
        }







        /**
         * 关联用户
         */
        public List<DataBindingSpan<String>> relUserList;

        /**
         * Same replace-in-place behaviour as the outer setRelUserList, applied to this reply's own
         * list, with the same throw after the clear when the argument is null.
         */
        public void setRelUserList(List<AtUserBean> relUserList) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{relUserList}, this,
                    changeQuickRedirect, false, 7808, new Class[]{List.class},
                    void.class);
            if (proxyResult.isSupported) {
                return;
            }
            if (this.relUserList == null) {
                this.relUserList = new ArrayList<>();
            }
            this.relUserList.clear();
            this.relUserList.addAll(relUserList);
        }

        public List<DataBindingSpan<String>> getRelUserList() {
            return relUserList;
        }

        @Override
        public boolean equals(Object o) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this,
                    changeQuickRedirect, false, 7812, new Class[]{Object.class},
                    boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            if (this == o) {
                return true;
            }
            // The exact class check keeps any subclass instance unequal to this class.
            if (o == null || CurrencyCommentReplyItemViewModel.class != o.getClass()) {
                return false;
            }
            if (!super.equals(o)) {
                return false;
            }
            CurrencyCommentReplyItemViewModel that = (CurrencyCommentReplyItemViewModel) o;
            // Compares the ids, the parent ids, the display fields, OpenThreeReplyisShow and
            // relUserList, but not likeNumberText.
            return likeNumber == that.likeNumber &&
                    isLike == that.isLike &&
                    OpenThreeReplyisShow == that.OpenThreeReplyisShow &&
                    userType == that.userType &&
                    isAuthor == that.isAuthor &&
                    isShowBadge == that.isShowBadge &&
                    Objects.equals(parentCommentId, that.parentCommentId) &&
                    Objects.equals(parentOpenId, that.parentOpenId) &&
                    Objects.equals(replyId, that.replyId) &&
                    Objects.equals(targetId, that.targetId) &&
                    Objects.equals(targetUserName, that.targetUserName) &&
                    Objects.equals(mineId, that.mineId) &&
                    Objects.equals(mineUserName, that.mineUserName) &&
                    Objects.equals(commentContext, that.commentContext) &&
                    Objects.equals(headerIcon, that.headerIcon) &&
                    Objects.equals(badgeUrl, that.badgeUrl) &&
                    Objects.equals(time, that.time) &&
                    Objects.equals(relUserList, that.relUserList);
        }

        @Override
        public int hashCode() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                    changeQuickRedirect, false, 7813, new Class[0], int.class);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            // Hashes exactly the fields that equals compares, after the inherited hash.
            return Objects.hash(super.hashCode(),parentCommentId, parentOpenId, replyId, targetId, targetUserName, mineId, mineUserName, commentContext, likeNumber, headerIcon, isLike, OpenThreeReplyisShow, userType, isAuthor, isShowBadge, badgeUrl, time, relUserList);
        }
    }
}
