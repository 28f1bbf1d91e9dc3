/*
 * Holds one shop entry of a search result, with market, building, floor, brand, coupon, promotion
 * and tag details. Most fields are private with a get/set pair and no logic. showTags, tagName and
 * hotDesc are public and have no accessors, so code reads and writes them directly. Apart from the
 * int brandId and float distance every value is a String left null until set, and nothing here
 * parses or checks them.
 */
package com.calvonor.search.frame.bean.marketsearchbean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class SearchForShopBean extends BaseBean {
	/**
	 * An int, unlike the String ids below, so an unset brand reads as 0 rather than null.
	 */
	private int brandId;
	private String brandName;
	private String buildingId;
	private String buildingName;
	private String cityId;
	private String citySort;
	/** 搜索优惠券标识 */
	private String couponFlag;

	private String couponDesc;
	/**
	 * A float defaulting to 0.0 when never set, which can't be told apart from a real zero
	 * distance.
	 */
	private float distance;
	private String floorId;
	private String floorName;
	/** 热门标识 */
	private String hotFlag;
	private String id;
	private String location;
	private String mainCategoryName;
	private String marketAddress;
	private String marketId;
	private String marketName;
	private String marketSort;
	/** 优惠信息 */
	private String promotionName;
	/** 优惠时间 */
	private String promotionStartTime;
	private String shopAddress;
	private String shopName;
	private String shopPic;
	private String shopStyle;
	/** 标签 */
	public String showTags;
	/** 标签 */
	public String tagName;
	/** 更新时间 */
	private String updateTimeInMillis;
	private String vitualCategoryId;

	/** 热门描述 */
	public String hotDesc;

	public int getBrandId() {
		return brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getCityId() {
		return cityId;
	}

	public String getCitySort() {
		return citySort;
	}

	public String getCouponDesc() {
		return couponDesc;
	}

	public String getCouponFlag() {
		return couponFlag;
	}

	public float getDistance() {
		return distance;
	}

	public String getFloorId() {
		return floorId;
	}

	public String getFloorName() {
		return floorName;
	}

	public String getHotFlag() {
		return hotFlag;
	}

	public String getId() {
		return id;
	}

	public String getLocation() {
		return location;
	}

	public String getMainCategoryName() {
		return mainCategoryName;
	}

	public String getMarketAddress() {
		return marketAddress;
	}

	public String getMarketId() {
		return marketId;
	}

	public String getMarketName() {
		return marketName;
	}

	public String getMarketSort() {
		return marketSort;
	}

	public String getPromotionName() {
		return promotionName;
	}

	public String getPromotionStartTime() {
		return promotionStartTime;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShopPic() {
		return shopPic;
	}

	public String getShopStyle() {
		return shopStyle;
	}

	public String getUpdateTimeInMillis() {
		return updateTimeInMillis;
	}

	public String getVitualCategoryId() {
		return vitualCategoryId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setCitySort(String citySort) {
		this.citySort = citySort;
	}

	public void setCouponDesc(String couponDesc) {
		this.couponDesc = couponDesc;
	}

	public void setCouponFlag(String couponFlag) {
		this.couponFlag = couponFlag;
	}

	public void setDistance(float distance) {
		this.distance = distance;
	}

	public void setFloorId(String floorId) {
		this.floorId = floorId;
	}

	public void setFloorName(String floorName) {
		this.floorName = floorName;
	}

	public void setHotFlag(String hotFlag) {
		this.hotFlag = hotFlag;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setMainCategoryName(String mainCategoryName) {
		this.mainCategoryName = mainCategoryName;
	}

	public void setMarketAddress(String marketAddress) {
		this.marketAddress = marketAddress;
	}

	public void setMarketId(String marketId) {
		this.marketId = marketId;
	}

	public void setMarketName(String marketName) {
		this.marketName = marketName;
	}

	public void setMarketSort(String marketSort) {
		this.marketSort = marketSort;
	}

	public void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}

	public void setPromotionStartTime(String promotionStartTime) {
		this.promotionStartTime = promotionStartTime;
	}

	public void setShopAddress(String shopAddress) {
		this.shopAddress = shopAddress;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setShopPic(String shopPic) {
		this.shopPic = shopPic;
	}

	public void setShopStyle(String shopStyle) {
		this.shopStyle = shopStyle;
	}

	public void setUpdateTimeInMillis(String updateTimeInMillis) {
		this.updateTimeInMillis = updateTimeInMillis;
	}

	public void setVitualCategoryId(String vitualCategoryId) {
		this.vitualCategoryId = vitualCategoryId;
	}

}
