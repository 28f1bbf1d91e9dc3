/*
 * Holds one product entry of a search result as plain private String fields, each with a get/set
 * pair and no logic. Every value, prices and amounts included, is text that stays null until its
 * setter runs; nothing is parsed, checked or formatted here.
 */
package com.calvonor.search.frame.bean.marketsearchbean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class SearchForProductBean extends BaseBean {
	/**
	 * Numeric-looking like the price fields below, but stored as text, so arithmetic or sorting
	 * needs parsing and a plan for null or malformed values.
	 */
	private String booking_amount;
	private String brand_name;
	private String city_name;
	private String color;
	/**
	 * The only camelCase name among snake_case fields; its accessors follow that spelling,
	 * getDiscountPrice and setDiscountPrice.
	 */
	private String discountPrice;
	private String id;
	private String market_name;
	/**
	 * Prices come in three separate strings (online_price, sale_price, discountPrice); this class
	 * does not relate them or pick one to show.
	 */
	private String online_price;
	private String pdt_sku;
	private String pic_url;
	private String sale_price;
	private String series_name;
	private String shop_name;
	/**
	 * Stored as a raw string with no boolean conversion, so callers decide which values count as
	 * set.
	 */
	private String show_only;
	private String standard;
	private String title;

	public String getBooking_amount() {
		return booking_amount;
	}

	public String getBrand_name() {
		return brand_name;
	}

	public String getCity_name() {
		return city_name;
	}

	public String getColor() {
		return color;
	}

	public String getDiscountPrice() {
		return discountPrice;
	}

	public String getId() {
		return id;
	}

	public String getMarket_name() {
		return market_name;
	}

	public String getOnline_price() {
		return online_price;
	}

	public String getPdt_sku() {
		return pdt_sku;
	}

	public String getPic_url() {
		return pic_url;
	}

	public String getSale_price() {
		return sale_price;
	}

	public String getSeries_name() {
		return series_name;
	}

	public String getShop_name() {
		return shop_name;
	}

	public String getShow_only() {
		return show_only;
	}

	public String getStandard() {
		return standard;
	}

	public String getTitle() {
		return title;
	}

	public void setBooking_amount(String booking_amount) {
		this.booking_amount = booking_amount;
	}

	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setDiscountPrice(String discountPrice) {
		this.discountPrice = discountPrice;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMarket_name(String market_name) {
		this.market_name = market_name;
	}

	public void setOnline_price(String online_price) {
		this.online_price = online_price;
	}

	public void setPdt_sku(String pdt_sku) {
		this.pdt_sku = pdt_sku;
	}

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}

	public void setSale_price(String sale_price) {
		this.sale_price = sale_price;
	}

	public void setSeries_name(String series_name) {
		this.series_name = series_name;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public void setShow_only(String show_only) {
		this.show_only = show_only;
	}

	public void setStandard(String standard) {
		this.standard = standard;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
