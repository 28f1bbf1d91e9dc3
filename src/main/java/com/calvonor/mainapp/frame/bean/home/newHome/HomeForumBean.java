/*
 * Describes one forum activity for the home screen: its id, text, sign-up and sign-in counts,
 * per-user status codes, cover, dates and an H5 link, all public and settable. Value equality is
 * defined by equals and hashCode. Each of them first gives the patch proxy a chance to supply the
 * result, and otherwise compares or hashes the same set of fields, so equal beans produce equal
 * hashes. Dates are held as strings, so they compare by text and not by time.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.bean.BaseBean;

public class HomeForumBean extends BaseBean {
    /**
     * Static hook passed to PatchProxy by equals and hashCode; it is shared by all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    //  论坛活动id
    public int id;
    // 论坛活动标题
    public String title;
    //  论坛活动图文详情
    public String description;
    //活动报名人数
    public int signUpCount;
    //活动签到人数
    public int signInCount;
    //  用户报名状态 0 未报名，1 已报名
    public int signUpStatus;
    //用户签到状态 0 未签到，1 已签到
    public int signInStatus;
    //论坛活动状态 -1 未开始，0 进行中，1 已结束
    public int activityStatus;
    // 给用户每个活动的状态-1 无权限，报名可进入；0 有权限，报名/查看报名索引；1 有权限，签到。
    public int userStatus;
    //  论坛活动封面
    public String imgUrl;
    //  创建日期
    public String createDate;
    //  活动开始时间
    public String startDate;
    //  活动结束时间
    public String endDate;
    //  活动跳转H5
    public String h5LinkUrl;
    // 活动大纲
    public String outline;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getSignUpCount() {
        return signUpCount;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public int getSignInStatus() {
        return signInStatus;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getH5LinkUrl() {
        return h5LinkUrl;
    }

    public String getOutline() {
        return outline;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSignUpCount(int signUpCount) {
        this.signUpCount = signUpCount;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setH5LinkUrl(String h5LinkUrl) {
        this.h5LinkUrl = h5LinkUrl;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    @Override
    public boolean equals(Object obj) {
        // If the proxy reports the call as supported, its boxed Boolean is returned and none of
        // the field comparisons below run. The argument is passed in an Object array together with
        // its declared Class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 13798, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The same reference short-cuts to true before any field is read.
        if (this == obj) {
            return true;
        }
        // Classes must match exactly, so an instance of a subclass never equals a plain
        // HomeForumBean, even when every field is identical.
        if (obj == null || HomeForumBean.class != obj.getClass()) {
            return false;
        }
        HomeForumBean that = (HomeForumBean) obj;

        // The int fields are compared first, and the first mismatch returns false.
        if (id != that.id) return false;
        if (signUpCount != that.signUpCount) return false;
        if (signInCount != that.signInCount) return false;
        if (signUpStatus != that.signUpStatus) return false;
        if (signInStatus != that.signInStatus) return false;
        if (activityStatus != that.activityStatus) return false;
        if (userStatus != that.userStatus) return false;
        // Each string pair counts as equal when both are null or when String.equals holds; null on
        // only one side makes the beans unequal.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (imgUrl != null ? !imgUrl.equals(that.imgUrl) : that.imgUrl != null) return false;
        if (createDate != null ? !createDate.equals(that.createDate) : that.createDate != null)
            return false;
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
            return false;
        if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) return false;
        // h5LinkUrl is compared nowhere, so two beans that differ only in that link are equal.
        // hashCode also leaves it out, which keeps the two methods consistent.
        return outline != null ? outline.equals(that.outline) : that.outline == null;
    }

    @Override
    public int hashCode() {
        // Uses the same proxy step as equals; a supported call returns its boxed Integer.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13799, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Starts from id and folds in each field with the usual 31 multiplier, and a null string
        // adds 0. For example, id 2 with title "a" gives 31*2+97 = 159, and a null description
        // then makes it 31*159 = 4929. Larger values overflow and wrap around silently, as Java
        // int arithmetic does.
        int result = id;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (imgUrl != null ? imgUrl.hashCode() : 0);
        result = 31 * result + signUpCount;
        result = 31 * result + signInCount;
        result = 31 * result + (createDate != null ? createDate.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + signUpStatus;
        result = 31 * result + signInStatus;
        result = 31 * result + activityStatus;
        result = 31 * result + userStatus;
        result = 31 * result + (outline != null ? outline.hashCode() : 0);
        return result;
    }
}
