/*
 * Collects the parameters of a mini program pay request as strings: version, partner, fee,
 * equipment type, reserved text, sign value, request time and order source, plus a list of trade
 * entries. toJson turns the whole object into JSON with Gson, so callers set the fields first and
 * call it last, and the output holds whatever was set by then. The nested TradeList class names
 * one trade's merchant, market, shop, order and amounts.
 */
package com.calvonor.mainapp.frame.bean.pay;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * 小程序支付参数
 */
public class MiniPayParameter {
	/**
	 * version : 1.0
	 * payFee : 0.01
	 * equipType :
	 * reserved :
	 * reqTime : 20180627102615
	 * orderSource : 80
	 */

	public String version;
	public String partner;
	/**
	 * payFee and the TradeList amounts are decimal strings such as 0.01. Kept as text, they see no
	 * floating-point rounding here, and Gson writes them as JSON strings, not numbers.
	 */
	public String payFee;
	public String equipType;
	public String reserved;
	public String signValue;
	public String reqTime;
	public String orderSource;
	/**
	 * Each trade is a raw Map, so Gson writes whatever keys and values that map holds. The field
	 * names in TradeList only reach the output if callers put the same keys into the map.
	 */
	public List<Map> tradeList;

	public String getEquipType() {
		return equipType;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public String getPartner() {
		return partner;
	}

	public String getPayFee() {
		return payFee;
	}

	public String getReqTime() {
		return reqTime;
	}

	public String getReserved() {
		return reserved;
	}

	public String getSignValue() {
		return signValue;
	}

	public List<Map> getTradeList() {
		return tradeList;
	}

	public String getVersion() {
		return version;
	}

	public void setEquipType(String equipType) {
		this.equipType = equipType;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

	public void setPayFee(String payFee) {
		this.payFee = payFee;
	}

	public void setReqTime(String reqTime) {
		this.reqTime = reqTime;
	}

	public void setReserved(String reserved) {
		this.reserved = reserved;
	}

	public void setSignValue(String signValue) {
		this.signValue = signValue;
	}

	public void setTradeList(List<Map> tradeList) {
		this.tradeList = tradeList;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public static class TradeList {
		/**
		 * orderAmt : 0.01
		 * payAmt : 0.01
		 */

		public String paySeqNum;
		public String merNo;
		public String merName;
		public String marketNo;
		public String marketName;
		public String shopNo;
		public String shopName;
		public String orderNo;
		public String orderAmt;
		public String payAmt;

		public String getMarketName() {
			return marketName;
		}

		public String getMarketNo() {
			return marketNo;
		}

		public String getMerName() {
			return merName;
		}

		public String getMerNo() {
			return merNo;
		}

		public String getOrderAmt() {
			return orderAmt;
		}

		public String getOrderNo() {
			return orderNo;
		}

		public String getPayAmt() {
			return payAmt;
		}

		public String getPaySeqNum() {
			return paySeqNum;
		}

		public String getShopName() {
			return shopName;
		}

		public String getShopNo() {
			return shopNo;
		}

		public void setMarketName(String marketName) {
			this.marketName = marketName;
		}

		public void setMarketNo(String marketNo) {
			this.marketNo = marketNo;
		}

		public void setMerName(String merName) {
			this.merName = merName;
		}

		public void setMerNo(String merNo) {
			this.merNo = merNo;
		}

		public void setOrderAmt(String orderAmt) {
			this.orderAmt = orderAmt;
		}

		public void setOrderNo(String orderNo) {
			this.orderNo = orderNo;
		}

		public void setPayAmt(String payAmt) {
			this.payAmt = payAmt;
		}

		public void setPaySeqNum(String paySeqNum) {
			this.paySeqNum = paySeqNum;
		}

		public void setShopName(String shopName) {
			this.shopName = shopName;
		}

		public void setShopNo(String shopNo) {
			this.shopNo = shopNo;
		}
	}

	/**
	 * A new Gson with default settings is made on each call. By default Gson leaves out null
	 * fields, so unset values are missing from the JSON rather than written as null, and the
	 * nested maps are written as plain JSON objects.
	 */
	public String toJson(){
		Gson gson = new Gson();
		return gson.toJson(this);
	}
}
