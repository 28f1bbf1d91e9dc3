/*
 * Holds the like, comment and share state for one target. That state covers target identity, like
 * flag, content, comment count and its display string, avatar list, audit flag and share details.
 * setCommentCntStr keeps the numeric count and the bound string together, and getDrawaPadding
 * derives a bottom padding from that count. equals and hashCode read the values inside the
 * observables rather than the observable objects. They cover every field except shareStateName.
 */
package com.calvonor.content.handler.vm.home;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;

import java.util.Objects;

public class UserOperationViewModel extends ViewModel {
    public int targetType;
    public String openId;
    public String targetId;
    public ObservableBoolean isLike = new ObservableBoolean(false);
    public final ObservableField<String> content = new ObservableField<>("");
    /**
     * Has no initial value, so get() returns null until setCommentCntStr is called with a positive
     * count.
     */
    public ObservableField<String> commentCntStr = new ObservableField<>();
    public ListViewModel<AvatarViewModel> avatarList = new ListViewModel();
    public boolean isAudit;//是否审核状态
    public int commentCnt;//评论数
    public int likeCnt;//点赞数
    public String shareTitle;
    public String shareDesc;
    public String shareCover;
    public String userName;
    public ShareStateName shareStateName;

    public ObservableField<String> getCommentCntStr() {
        return commentCntStr;
    }

    public ObservableField<String> getContent() {
        return content;
    }

    /**
     * Returns 5 dp converted to pixels when at least one comment exists, otherwise 0. It reads the
     * commentCnt stored by setCommentCntStr.
     */
    public int getDrawaPadding() {
        int paddingBottom = 0;
        if (hasCommentCnt()) {
            paddingBottom = DeviceUtil.dpToPx(5f);
        }
        return paddingBottom;
    }

    public String getOpenId() {
        return openId;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public boolean hasCommentCnt() {
        return commentCnt > 0;
    }

    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
    }

    /**
     * commentCnt is always stored, but the string changes only for a count above zero. Setting 5
     * and then 0 leaves commentCntStr at "5" while hasCommentCnt turns false.
     */
    public void setCommentCntStr(int commentCnt) {
        this.commentCnt = commentCnt;
        if (hasCommentCnt()) {
            this.commentCntStr.set(String.valueOf(commentCnt));
        }
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // o must be exactly UserOperationViewModel, not a subclass.
        if (o == null || UserOperationViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        UserOperationViewModel that = (UserOperationViewModel) o;

        return targetType == that.targetType &&
                isAudit == that.isAudit &&
                commentCnt == that.commentCnt &&
                likeCnt == that.likeCnt &&
                isLike.get() == that.isLike.get() &&
                Objects.equals(openId, that.openId) &&
                Objects.equals(targetId, that.targetId) &&
                Objects.equals(content.get(), that.content.get()) &&
                Objects.equals(commentCntStr.get(), that.commentCntStr.get()) &&
                Objects.equals(avatarList, that.avatarList) &&
                Objects.equals(shareTitle, that.shareTitle) &&
                Objects.equals(shareDesc, that.shareDesc) &&
                Objects.equals(shareCover, that.shareCover) &&
                Objects.equals(userName, that.userName);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, using the observables' current contents, so the
        // hash changes whenever any of them is set.
        return Objects.hash(super.hashCode(), openId, targetId, targetType,isLike.get(),content.get(),isAudit,commentCnt,commentCntStr.get(),likeCnt,avatarList,shareTitle,shareDesc,shareCover,userName);
    }
}
