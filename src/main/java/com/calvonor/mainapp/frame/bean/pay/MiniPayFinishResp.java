/*
 * Carries a payment finish reply: an open id, a status, a transaction id and a trade amount, all
 * as text. It also holds an attachment of signing fields such as app id, nonce, package, sign and
 * timestamp. Both classes expose public fields alongside plain getters and setters.
 */
package com.calvonor.mainapp.frame.bean.pay;

import com.google.gson.annotations.SerializedName;

public class MiniPayFinishResp {

	/**
	 * payStatus : 90
	 * tradeAmt : 10
	 * attachment : {}
	 */

	public String openId;
	/**
	 * payStatus and tradeAmt are strings even though their samples are numbers, so compare them as
	 * text or parse them first.
	 */
	public String payStatus;
	public String payTransId;
	public String tradeAmt;
	public AttachmentBean attachment;

	public AttachmentBean getAttachment() {
		return attachment;
	}

	public String getOpenId() {
		return openId;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public String getPayTransId() {
		return payTransId;
	}

	public String getTradeAmt() {
		return tradeAmt;
	}

	public void setAttachment(AttachmentBean attachment) {
		this.attachment = attachment;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public void setPayTransId(String payTransId) {
		this.payTransId = payTransId;
	}

	public void setTradeAmt(String tradeAmt) {
		this.tradeAmt = tradeAmt;
	}

	public static class AttachmentBean {
		/**
		 * package : Sign=WXPay
		 * signType : MD5
		 */

		public String appId;
		public String nonceStr;
		/**
		 * Gson maps the JSON key package to this field because package is a Java keyword and
		 * cannot name a field. Renaming the field is harmless, but dropping the annotation would
		 * stop that key from being read or written.
		 */
		@SerializedName("package")
		public String packageX;
		public String paySign;
		public String signType;
		public String timeStamp;

		public String getAppId() {
			return appId;
		}

		public String getNonceStr() {
			return nonceStr;
		}

		public String getPackageX() {
			return packageX;
		}

		public String getPaySign() {
			return paySign;
		}

		public String getSignType() {
			return signType;
		}

		public String getTimeStamp() {
			return timeStamp;
		}

		public void setAppId(String appId) {
			this.appId = appId;
		}

		public void setNonceStr(String nonceStr) {
			this.nonceStr = nonceStr;
		}

		public void setPackageX(String packageX) {
			this.packageX = packageX;
		}

		public void setPaySign(String paySign) {
			this.paySign = paySign;
		}

		public void setSignType(String signType) {
			this.signType = signType;
		}

		public void setTimeStamp(String timeStamp) {
			this.timeStamp = timeStamp;
		}
	}
}
