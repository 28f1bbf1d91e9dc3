/*
 * Carries the data for creating an order. It holds the receiver's phone numbers, name and address,
 * with the address split into province, city, district and street ids and names, plus a saved
 * address id. It also holds three lists: order items, one remark entry per merchant, and chosen
 * promotions. Every field is public and also has a getter and a setter that read or assign it
 * directly, so writing the field and calling the setter change the same value.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建订单的请求数据：收货地址、商品、每个商家的留言及选中的促销
 */
public class SettleCreateBean extends BaseBean {

    /**
     * The String fields stay null until set; nothing in this class checks, trims or fills them.
     */
    public String channel;
    public String plantform;
    public String client;
    public String tel;
    public String mobile;
    public String receiverName;
    public String address;
    /**
     * A primitive, so it reads false until set; its getter is named getCanRefund rather than
     * isCanRefund.
     */
    public boolean canRefund;
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String districtId;
    public String houseCode;
    public String districtName;
    public String streetId;
    public String streetName;
    /**
     * A primitive long, so an unset address id reads 0 and cannot be told apart from an explicit
     * 0.
     */
    public long addressId;
    /**
     * The three lists start as empty ArrayLists, so add() and the getters work on a fresh bean
     * without a setter call.
     */
    public List<SettleCreateOrderBean> orderItems = new ArrayList<>();
    public List<SettleCreateRemarkVo> remarkVos = new ArrayList<>();
    public List<PromotionBean> promotionBeanList = new ArrayList<>();

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPlantform() {
        return plantform;
    }

    public void setPlantform(String plantform) {
        this.plantform = plantform;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean getCanRefund() {
        return canRefund;
    }

    public void setCanRefund(boolean canRefund) {
        this.canRefund = canRefund;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public List<SettleCreateOrderBean> getOrderItems() {
        return orderItems;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits by the caller show up in this
     * bean. Passing null brings back the null that the initializer avoids.
     */
    public void setOrderItems(List<SettleCreateOrderBean> orderItems) {
        this.orderItems = orderItems;
    }

    public List<SettleCreateRemarkVo> getRemarkVos() {
        return remarkVos;
    }

    /**
     * Same reference rule as setOrderItems: the remark list is kept as given.
     */
    public void setRemarkVos(List<SettleCreateRemarkVo> remarkVos) {
        this.remarkVos = remarkVos;
    }

    public List<PromotionBean> getPromotionBeanList() {
        return promotionBeanList;
    }

    /**
     * Same reference rule as setOrderItems: the promotion list is kept as given.
     */
    public void setPromotionBeanList(List<PromotionBean> promotionBeanList) {
        this.promotionBeanList = promotionBeanList;
    }
}
