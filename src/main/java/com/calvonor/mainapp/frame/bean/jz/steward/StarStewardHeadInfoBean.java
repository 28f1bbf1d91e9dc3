/*
 * Holds a code, a message and one DataMapBean with construction, supervisor and company details,
 * an addrVo list of AddrVoBean and a nodeVo list of NodeVoBean. Every instance field is public and
 * also has a plain getter and setter. Direct field access and accessor calls therefore read and
 * write the same storage, and no setter checks or converts its input.
 */
package com.calvonor.mainapp.frame.bean.jz.steward;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

// 管家头部信息
public class StarStewardHeadInfoBean extends BaseBean {

    /**
     * Being static, this field holds one value per class, shared by every instance and not part of
     * any bean's data; each nested class declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String code;
    public String message;
    public DataMapBean dataMap;

    /**
     * Returns the field as stored, which is null until setCode or a direct assignment gives it a
     * value.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataMapBean getDataMap() {
        return dataMap;
    }

    /**
     * Stores the reference as given, so later changes made through another reference to that
     * DataMapBean show up here too; passing null clears it.
     */
    public void setDataMap(DataMapBean dataMap) {
        this.dataMap = dataMap;
    }

    public static class DataMapBean extends BaseBean {

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * constructionId also appears in AddrVoBean and NodeVoBean, and nothing in these classes
         * keeps the three values in step.
         */
        public int constructionId;
        public String address;
        public String supervisorName;
        public String supervisorMobile;
        /**
         * nextTarctingTime is a String, so sorting or date arithmetic needs parsing first.
         */
        public String nextTarctingTime;
        public String companyName;
        /**
         * constructionStatus reads 0 when never set, so 0 cannot be told apart from a missing
         * value.
         */
        public int constructionStatus;
        public List<AddrVoBean> addrVo;
        public List<NodeVoBean> nodeVo;

        public int getConstructionId() {
            return constructionId;
        }

        public void setConstructionId(int constructionId) {
            this.constructionId = constructionId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSupervisorName() {
            return supervisorName;
        }

        public void setSupervisorName(String supervisorName) {
            this.supervisorName = supervisorName;
        }

        public String getSupervisorMobile() {
            return supervisorMobile;
        }

        public void setSupervisorMobile(String supervisorMobile) {
            this.supervisorMobile = supervisorMobile;
        }

        public String getNextTarctingTime() {
            return nextTarctingTime;
        }

        public void setNextTarctingTime(String nextTarctingTime) {
            this.nextTarctingTime = nextTarctingTime;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getConstructionStatus() {
            return constructionStatus;
        }

        public void setConstructionStatus(int constructionStatus) {
            this.constructionStatus = constructionStatus;
        }

        public List<AddrVoBean> getAddrVo() {
            return addrVo;
        }

        /**
         * Like setNodeVo, this keeps the caller's list itself rather than a copy, so adding to or
         * removing from that list afterwards changes what getAddrVo returns.
         */
        public void setAddrVo(List<AddrVoBean> addrVo) {
            this.addrVo = addrVo;
        }

        public List<NodeVoBean> getNodeVo() {
            return nodeVo;
        }

        public void setNodeVo(List<NodeVoBean> nodeVo) {
            this.nodeVo = nodeVo;
        }

        /**
         * Pairs a constructionId with an address string; as a static nested class, it can be
         * created without an enclosing DataMapBean instance.
         */
        public static class AddrVoBean extends BaseBean {

            public static ChangeQuickRedirect changeQuickRedirect;

            public int constructionId;
            public String address;

            public int getConstructionId() {
                return constructionId;
            }

            public void setConstructionId(int constructionId) {
                this.constructionId = constructionId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        public static class NodeVoBean extends BaseBean {

            public static ChangeQuickRedirect changeQuickRedirect;

            public int constructionId;
            public int nodeType;
            public String nodeValue;
            /**
             * finishPercent is a String, so no numeric range is checked here; a caller that needs
             * a number must parse it and handle a parse failure.
             */
            public String finishPercent;
            public String latestInspectionTime;
            /**
             * needUpdatePart and acceptanceResult are ints that default to 0 when unset, the same
             * as for a value explicitly set to 0.
             */
            public int needUpdatePart;
            public int acceptanceResult;

            public int getConstructionId() {
                return constructionId;
            }

            public void setConstructionId(int constructionId) {
                this.constructionId = constructionId;
            }

            public int getNodeType() {
                return nodeType;
            }

            public void setNodeType(int nodeType) {
                this.nodeType = nodeType;
            }

            public String getNodeValue() {
                return nodeValue;
            }

            public void setNodeValue(String nodeValue) {
                this.nodeValue = nodeValue;
            }

            public String getFinishPercent() {
                return finishPercent;
            }

            public void setFinishPercent(String finishPercent) {
                this.finishPercent = finishPercent;
            }

            public String getLatestInspectionTime() {
                return latestInspectionTime;
            }

            public void setLatestInspectionTime(String latestInspectionTime) {
                this.latestInspectionTime = latestInspectionTime;
            }

            public int getNeedUpdatePart() {
                return needUpdatePart;
            }

            public void setNeedUpdatePart(int needUpdatePart) {
                this.needUpdatePart = needUpdatePart;
            }

            public int getAcceptanceResult() {
                return acceptanceResult;
            }

            public void setAcceptanceResult(int acceptanceResult) {
                this.acceptanceResult = acceptanceResult;
            }
        }
    }
}
