/*
 * Holds a designer's business profile for display: an overall service score, company, city code,
 * introduction, fee, working hours, style and a list of honours. Plain getters and setters move
 * the data in and out. isShowIntroduction and isShowHonor work out visibility from the current
 * text and list each time they are called. equals and hashCode cover the same ten data fields on
 * top of the base class, so two instances with matching data compare equal and hash alike. Each
 * computed method first asks PatchProxy.proxy and, when it reports isSupported, returns that
 * result instead.
 */
package com.calvonor.content.handler.vm.mine;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class DesignerBusinessVM extends ViewModel {
    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Compared with Float.compare in equals, so NaN equals NaN but 0.0f and -0.0f differ.
     */
    public float overall;//综合服务
    public int companyId;
    public String companyName;//公司名称
    public String cityCode;//城市code
    public String briefIntroduction;//简介
    public String budget;//设计费用
    public String workingHours;//上班时间
    public String workStart;
    public String styleId;//业务风格
    public String styleList;//风格列表
    public boolean showHonor;
    public boolean showIntroduction;
    /**
     * Starts as an empty list and is null only if setHonorList stores null. getHonorList hands out
     * this same list, so changes made through it change the results of equals and hashCode.
     */
    public List<String> honorList = new ArrayList<>();

    public float getOverall() {
        return overall;
    }

    public void setOverall(float overall) {
        this.overall = overall;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public boolean isShowIntroduction() {
        // When the proxy reports isSupported, its boxed Boolean is returned and the check below is
        // skipped. The other proxied methods here follow the same pattern.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7862, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // TextUtils.isEmpty is true for null and for an empty string, so a single space still
        // counts as text and shows the introduction.
        return !TextUtils.isEmpty(briefIntroduction);
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public String getWorkStart() {
        return workStart;
    }

    public void setWorkStart(String workStart) {
        this.workStart = workStart;
    }

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getStyleList() {
        return styleList;
    }

    public void setStyleList(String styleList) {
        this.styleList = styleList;
    }

    public List<String> getHonorList() {
        return honorList;
    }

    /**
     * Accepts null, and isShowHonor, equals and hashCode all guard against it.
     */
    public void setHonorList(List<String> honorList) {
        this.honorList = honorList;
    }

    public boolean isShowHonor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7863, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // A null list and an empty list both hide honours, and one entry is enough to show them.
        // This reads through getHonorList, so an override of the getter decides the answer.
        return getHonorList() != null && getHonorList().size() > 0;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7864, new Class[]{Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
         {
            if (this == o) return true;
            if (!(o instanceof DesignerBusinessVM)) return false;
            // Base-class equality must hold first, and the field checks below only narrow it
            // further.
            if (!super.equals(o)) return false;

            // The showHonor and showIntroduction fields take no part in equality or hashing.
            DesignerBusinessVM that = (DesignerBusinessVM) o;

            // Float.compare stays consistent with hashCode for NaN and signed zero: equal scores
            // always produce equal hash terms.
            if (Float.compare(that.getOverall(), getOverall()) != 0) return false;
            if (getCompanyId() != that.getCompanyId()) return false;
            // Each string field is compared null-safely: two nulls match, while a null and a
            // non-null do not.
            if (getCompanyName() != null ? !getCompanyName().equals(that.getCompanyName()) : that.getCompanyName() != null)
                return false;
            if (getCityCode() != null ? !getCityCode().equals(that.getCityCode()) : that.getCityCode() != null)
                return false;
            if (getBriefIntroduction() != null ? !getBriefIntroduction().equals(that.getBriefIntroduction()) : that.getBriefIntroduction() != null)
                return false;
            if (getBudget() != null ? !getBudget().equals(that.getBudget()) : that.getBudget() != null)
                return false;
            if (getWorkingHours() != null ? !getWorkingHours().equals(that.getWorkingHours()) : that.getWorkingHours() != null)
                return false;
            if (getWorkStart() != null ? !getWorkStart().equals(that.getWorkStart()) : that.getWorkStart() != null)
                return false;
            if (getStyleId() != null ? !getStyleId().equals(that.getStyleId()) : that.getStyleId() != null)
                return false;
            if (getStyleList() != null ? !getStyleList().equals(that.getStyleList()) : that.getStyleList() != null)
                return false;
            // List.equals compares size and elements in order, so the same honours in a different
            // order are not equal.
            return getHonorList() != null ? getHonorList().equals(that.getHonorList()) : that.getHonorList() == null;

        }


    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7865, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
         {
            // Folds in the fields in the same order as equals, using the usual multiply-by-31
            // step. Integer overflow simply wraps around.
            int result = super.hashCode();
            // Both 0.0f and -0.0f contribute 0 here, because -0.0f != +0.0f is false. Any other
            // score adds its raw float bits.
            result = 31 * result + (getOverall() != +0.0f ? Float.floatToIntBits(getOverall()) : 0);
            result = 31 * result + getCompanyId();
            result = 31 * result + (getCompanyName() != null ? getCompanyName().hashCode() : 0);
            result = 31 * result + (getCityCode() != null ? getCityCode().hashCode() : 0);
            result = 31 * result + (getBriefIntroduction() != null ? getBriefIntroduction().hashCode() : 0);
            result = 31 * result + (getBudget() != null ? getBudget().hashCode() : 0);
            result = 31 * result + (getWorkingHours() != null ? getWorkingHours().hashCode() : 0);
            result = 31 * result + (getWorkStart() != null ? getWorkStart().hashCode() : 0);
            result = 31 * result + (getStyleId() != null ? getStyleId().hashCode() : 0);
            result = 31 * result + (getStyleList() != null ? getStyleList().hashCode() : 0);
            // A null list adds 0. Otherwise the list's own hash depends on element order, which
            // matches the ordered comparison in equals.
            result = 31 * result + (getHonorList() != null ? getHonorList().hashCode() : 0);
            return result;
        }

    }
}
