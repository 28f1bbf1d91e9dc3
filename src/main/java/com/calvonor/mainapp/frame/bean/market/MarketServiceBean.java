/*
 * Carries a boolean flag and a list of module entries, each entry a flat set of ids, position,
 * type, image, link and text values. Each getter returns its field unchanged and each setter
 * overwrites it, so the public fields and the accessors reach the same state and can be mixed
 * freely. Nothing is computed or checked here: ints read 0, the flag reads false, and strings and
 * the list read null until assigned.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class MarketServiceBean extends BaseBean {
    /**
     * Static, so one value is shared by every instance rather than held per bean; none of the
     * accessors in this class consult it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean hasVR;
    /**
     * Null until assigned; the setter stores the caller's list reference without copying, so later
     * edits to that list show through getServiceModuleList.
     */
    public List<ServiceModuleListBean> serviceModuleList;

    public List<ServiceModuleListBean> getServiceModuleList() {
        return this.serviceModuleList;
    }

    public boolean isHasVR() {
        return this.hasVR;
    }

    public void setHasVR(boolean hasVR) {
        this.hasVR = hasVR;
    }

    public void setServiceModuleList(List<ServiceModuleListBean> serviceModuleList) {
        this.serviceModuleList = serviceModuleList;
    }

    /**
     * Unlike its enclosing class, this nested type does not extend BaseBean, so entries get
     * nothing from that base.
     */
    public static class ServiceModuleListBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * adResourceId, advertId, place and type are primitive ints, so an entry that never had
         * them set reads 0, which cannot be told apart from an explicit 0.
         */
        public int adResourceId;
        public int advertId;
        /**
         * backRgb, linkType and linkUrl are kept as raw strings with no format check; any parsing
         * or interpretation is left to the reader, and each may be null.
         */
        public String backRgb;
        public String dataId;
        public String imgUrl;
        public String linkType;
        public String linkUrl;
        public String materialDesc;
        public String moduleCode;
        public int place;
        public String putName;
        public int type;

        public int getAdResourceId() {
            return this.adResourceId;
        }

        public int getAdvertId() {
            return this.advertId;
        }

        public String getBackRgb() {
            return this.backRgb;
        }

        public String getDataId() {
            return this.dataId;
        }

        public String getImgUrl() {
            return this.imgUrl;
        }

        public String getLinkType() {
            return this.linkType;
        }

        public String getLinkUrl() {
            return this.linkUrl;
        }

        public String getMaterialDesc() {
            return this.materialDesc;
        }

        public String getModuleCode() {
            return this.moduleCode;
        }

        public int getPlace() {
            return this.place;
        }

        public String getPutName() {
            return this.putName;
        }

        public int getType() {
            return this.type;
        }

        public void setAdResourceId(int adResourceId) {
            this.adResourceId = adResourceId;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }

        public void setBackRgb(String backRgb) {
            this.backRgb = backRgb;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setMaterialDesc(String materialDesc) {
            this.materialDesc = materialDesc;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setPlace(int place) {
            this.place = place;
        }

        public void setPutName(String putName) {
            this.putName = putName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
