/*
 * Holds one market entry of a search result as plain fields with get/set pairs and no logic of its
 * own. Field names keep underscores, and every field is a String except distance. Nothing is
 * checked or converted when a setter runs.
 */
package com.calvonor.search.frame.bean.marketsearchbean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class SearchForMarketBean extends BaseBean {
	private String carport;
	private String city_id;
	private String city_name;
	/**
	 * The only numeric field; a bean whose distance is never set reports 0.0, which can't be told
	 * apart from a real zero distance.
	 */
	private float distance;
	/**
	 * A String, unlike the Integer key of the search-history table, so comparing the two needs a
	 * conversion.
	 */
	private String id;
	private String market_address;
	private String market_name;
	/**
	 * Kept as text like shop_number below, so any count or sort by it needs parsing first.
	 */
	private String market_number;
	private String market_pic;
	private String market_short;
	private String shop_number;

	public String getCarport() {
		return carport;
	}

	public String getCity_id() {
		return city_id;
	}

	public String getCity_name() {
		return city_name;
	}

	public float getDistance() {
		return distance;
	}

	public String getId() {
		return id;
	}

	public String getMarket_address() {
		return market_address;
	}

	public String getMarket_name() {
		return market_name;
	}

	public String getMarket_number() {
		return market_number;
	}

	public String getMarket_pic() {
		return market_pic;
	}

	public String getMarket_short() {
		return market_short;
	}

	public String getShop_number() {
		return shop_number;
	}

	public void setCarport(String carport) {
		this.carport = carport;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public void setDistance(float distance) {
		this.distance = distance;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMarket_address(String market_address) {
		this.market_address = market_address;
	}

	public void setMarket_name(String market_name) {
		this.market_name = market_name;
	}

	public void setMarket_number(String market_number) {
		this.market_number = market_number;
	}

	public void setMarket_pic(String market_pic) {
		this.market_pic = market_pic;
	}

	public void setMarket_short(String market_short) {
		this.market_short = market_short;
	}

	public void setShop_number(String shop_number) {
		this.shop_number = shop_number;
	}

}
