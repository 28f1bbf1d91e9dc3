/*
 * Carries the state of one construction stage of an order as plain data. It holds identifiers, a
 * status code with its button label, the amount due, whether payment is required, and the current
 * and next node. Fields are public and each has a getter and setter with no checks, so direct
 * writes and accessor calls reach the same storage.
 */
package com.calvonor.mainapp.frame.bean.design.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;

/**
 * 施工
 */
public class ConstructBean extends BaseBean {

    /**
     * Static hook of the Robust hot-fix library; being static, it is shared by every instance and
     * carries no stage data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * constructId : 107444
     * status : 6
     * statusBtnName : 评价设计师
     * payableAmount : 20000
     * requirePayment : true
     * itemId : 195
     * nodeId : 195
     * nodeName : 施工完成
     * nextNodeName : null
     * nextNodeId : 0
     */

    public int constructId;
    public int status;
    public String statusBtnName;
    /**
     * BigDecimal keeps exact decimal digits and is null, not zero, until set; its equals also
     * compares scale, so compareTo is the choice when amounts like 20000 and 20000.00 must match.
     */
    public BigDecimal payableAmount;
    public boolean requirePayment;
    public int itemId;
    public int nodeId;
    /**
     * Neither phone field appears in the sample above; both stay null unless set.
     */
    public String contractorTel;
    public String stewardTel;
    public String nodeName;
    public String nextNodeName;
    /**
     * The sample shows the last node with nextNodeName null and nextNodeId 0; 0 is also the
     * default when no value is set, so 0 reads as no next node either way.
     */
    public int nextNodeId;

    public int getConstructId() {
        return constructId;
    }

    public void setConstructId(int constructId) {
        this.constructId = constructId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusBtnName() {
        return statusBtnName;
    }

    public void setStatusBtnName(String statusBtnName) {
        this.statusBtnName = statusBtnName;
    }

    public BigDecimal getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(BigDecimal payableAmount) {
        this.payableAmount = payableAmount;
    }

    public boolean isRequirePayment() {
        return requirePayment;
    }

    public void setRequirePayment(boolean requirePayment) {
        this.requirePayment = requirePayment;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getContractorTel() {
        return contractorTel;
    }

    public void setContractorTel(String contractorTel) {
        this.contractorTel = contractorTel;
    }

    public String getStewardTel() {
        return stewardTel;
    }

    public void setStewardTel(String stewardTel) {
        this.stewardTel = stewardTel;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNextNodeName() {
        return nextNodeName;
    }

    public void setNextNodeName(String nextNodeName) {
        this.nextNodeName = nextNodeName;
    }

    public int getNextNodeId() {
        return nextNodeId;
    }

    public void setNextNodeId(int nextNodeId) {
        this.nextNodeId = nextNodeId;
    }
}
