/*
 * Holds one market's data as a tree of plain value objects: a detail record, a list of resource
 * entries and a list of service-module entries, each a static nested class. Every field is public
 * and also has a getter and setter that only read or assign it, so field access and accessor calls
 * are interchangeable. Nothing here validates, converts, copies or sorts values, so no call order
 * is required. Until assigned, references are null, int fields are 0 and double fields are 0.0.
 */
package com.calvonor.content.repository.bean.market;

import java.util.List;


/**
 * Top-level container with three independent parts; none of them points to another, so any one can
 * be set, replaced or left null without touching the rest.
 */
public class MarketInfoBean {


    /**
     * Single detail record rather than a list; null until assigned, so readers must check it
     * before reaching into nested lists such as tags or office hours.
     */
    public MarketDetailBean marketDetail;
    /**
     * List of resource entries kept in whatever order the caller supplies; ordering by sortNum, if
     * needed, must be done by the reader.
     */
    public List<ResourceVosBean> resourceVos;
    /**
     * List of service-module entries; like the other lists, it is null rather than empty when
     * never set.
     */
    public List<ServiceModuleVosBean> serviceModuleVos;

    /**
     * Returns the stored object itself, so changes made through the result are visible to every
     * other holder of this bean.
     */
    public MarketDetailBean getMarketDetail() {
        return marketDetail;
    }

    /**
     * Hands back the live list reference, not a copy; adding or removing elements through it
     * alters this bean's contents.
     */
    public List<ResourceVosBean> getResourceVos() {
        return resourceVos;
    }

    public List<ServiceModuleVosBean> getServiceModuleVos() {
        return serviceModuleVos;
    }

    /**
     * Assigns the argument as given, null included, with no copy; because the field is public,
     * direct writes bypass this method, so logic added here would not run for them.
     */
    public void setMarketDetail(MarketDetailBean marketDetail) {
        this.marketDetail = marketDetail;
    }

    /**
     * Keeps the caller's list instance, so later edits the caller makes to that list also show up
     * here.
     */
    public void setResourceVos(List<ResourceVosBean> resourceVos) {
        this.resourceVos = resourceVos;
    }

    public void setServiceModuleVos(List<ServiceModuleVosBean> serviceModuleVos) {
        this.serviceModuleVos = serviceModuleVos;
    }

    /**
     * Per-market detail record: identifiers, names, address, coordinates, organisation fields,
     * timestamps and several child lists for tags, hours, goods and wifi entries.
     */
    public static class MarketDetailBean {

        /**
         * Numeric id; 0 when never set, which cannot be told apart from a real zero because the
         * field is a primitive.
         */
        public int id;
        /**
         * Province and city identifiers are Strings while districtId is an int, so comparing these
         * ids across levels needs a conversion by the caller.
         */
        public String provinceId;
        public String cityId;
        public int districtId;
        public String marketNumber;
        public String marketName;
        public String marketAddress;
        /**
         * Coordinates as primitive doubles: an unset market reads 0.0, 0.0 rather than null, so a
         * missing position looks like a real point unless the caller checks for it.
         */
        public double lon;
        public double lat;
        public String marketShort;
        /**
         * Primitive int flag-style fields; the class gives no meaning to their values, and unset
         * ones read as 0.
         */
        public int openMarket;
        public int carport;
        public int firstOrgId;
        public String firstOrgName;
        public int secondOrgId;
        public String secondOrgName;
        public String openingHours;
        /**
         * Delete marker held as an int and never acted on here; any filtering on it belongs to the
         * code that reads these beans.
         */
        public int isDel;
        /**
         * Dates are kept as raw Strings with no parsing, so their format is whatever was assigned
         * and sorting by them is textual.
         */
        public String createDate;
        public String updateDate;
        public String serviceTall;
        public String marketStamp;
        public int onlineStatus;
        /**
         * Declared as int despite its name, so it holds only a 32-bit number and cannot carry a
         * text identifier; outMarketId below is the String-typed id.
         */
        public int idUuid;
        public String outMarketId;
        public String marketPic;
        public String cityName;
        public String provinceName;
        /**
         * Distance is a String, not derived from lon and lat here; it is stored and returned
         * exactly as set, and arithmetic on it needs parsing first.
         */
        public String distance;
        /**
         * Child lists, each null until assigned; an absent list and an empty list are different
         * states, so iteration needs a null check.
         */
        public List<MarketTagsBean> marketTags;
        /**
         * Two office-hour lists exist side by side: this one uses the class with String day
         * fields, the next the class with int day fields, and nothing here keeps them in step.
         */
        public List<ListMarketOfficeHoursVoBean> listMarketOfficeHoursVo;
        public List<ListMarketOfficeHoursBean> listMarketOfficeHours;
        public List<ListMarketSpecialGoodsBean> listMarketSpecialGoods;
        public List<ListMarketSpecialityGoodsBean> listMarketSpecialityGoods;
        public List<MarketWifisBean> marketWifis;

        /**
         * Stores the String unchanged; no formatting or unit is applied.
         */
        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setMarketWifis(List<MarketWifisBean> marketWifis) {
            this.marketWifis = marketWifis;
        }

        /**
         * Returns the stored list reference, or null if it was never set.
         */
        public List<MarketWifisBean> getMarketWifis() {
            return marketWifis;
        }

        public String getDistance() {
            return distance;
        }

        public int getId() {
            return id;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getCityId() {
            return cityId;
        }

        public int getDistrictId() {
            return districtId;
        }

        public String getMarketNumber() {
            return marketNumber;
        }

        public String getMarketName() {
            return marketName;
        }

        public String getMarketAddress() {
            return marketAddress;
        }

        /**
         * Returns 0.0 for a market whose longitude was never set.
         */
        public double getLon() {
            return lon;
        }

        public double getLat() {
            return lat;
        }

        public String getMarketShort() {
            return marketShort;
        }

        public int getOpenMarket() {
            return openMarket;
        }

        public int getCarport() {
            return carport;
        }

        public int getFirstOrgId() {
            return firstOrgId;
        }

        public String getFirstOrgName() {
            return firstOrgName;
        }

        public int getSecondOrgId() {
            return secondOrgId;
        }

        public String getSecondOrgName() {
            return secondOrgName;
        }

        public String getOpeningHours() {
            return openingHours;
        }

        public int getIsDel() {
            return isDel;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getServiceTall() {
            return serviceTall;
        }

        public String getMarketStamp() {
            return marketStamp;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public int getIdUuid() {
            return idUuid;
        }

        public String getOutMarketId() {
            return outMarketId;
        }

        public String getMarketPic() {
            return marketPic;
        }

        public String getCityName() {
            return cityName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public List<MarketTagsBean> getMarketTags() {
            return marketTags;
        }

        public List<ListMarketOfficeHoursVoBean> getListMarketOfficeHoursVo() {
            return listMarketOfficeHoursVo;
        }

        public List<ListMarketOfficeHoursBean> getListMarketOfficeHours() {
            return listMarketOfficeHours;
        }

        public List<ListMarketSpecialGoodsBean> getListMarketSpecialGoods() {
            return listMarketSpecialGoods;
        }

        public List<ListMarketSpecialityGoodsBean> getListMarketSpecialityGoods() {
            return listMarketSpecialityGoods;
        }

        /**
         * Plain assignment; any int is accepted, including 0 or negative values.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }

        public void setMarketNumber(String marketNumber) {
            this.marketNumber = marketNumber;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public void setMarketAddress(String marketAddress) {
            this.marketAddress = marketAddress;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setMarketShort(String marketShort) {
            this.marketShort = marketShort;
        }

        public void setOpenMarket(int openMarket) {
            this.openMarket = openMarket;
        }

        public void setCarport(int carport) {
            this.carport = carport;
        }

        public void setFirstOrgId(int firstOrgId) {
            this.firstOrgId = firstOrgId;
        }

        public void setFirstOrgName(String firstOrgName) {
            this.firstOrgName = firstOrgName;
        }

        public void setSecondOrgId(int secondOrgId) {
            this.secondOrgId = secondOrgId;
        }

        public void setSecondOrgName(String secondOrgName) {
            this.secondOrgName = secondOrgName;
        }

        public void setOpeningHours(String openingHours) {
            this.openingHours = openingHours;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setServiceTall(String serviceTall) {
            this.serviceTall = serviceTall;
        }

        public void setMarketStamp(String marketStamp) {
            this.marketStamp = marketStamp;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setIdUuid(int idUuid) {
            this.idUuid = idUuid;
        }

        public void setOutMarketId(String outMarketId) {
            this.outMarketId = outMarketId;
        }

        public void setMarketPic(String marketPic) {
            this.marketPic = marketPic;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        /**
         * Stores the caller's tag list by reference with no sorting by orderBy.
         */
        public void setMarketTags(List<MarketTagsBean> marketTags) {
            this.marketTags = marketTags;
        }

        public void setListMarketOfficeHoursVo(List<ListMarketOfficeHoursVoBean> listMarketOfficeHoursVo) {
            this.listMarketOfficeHoursVo = listMarketOfficeHoursVo;
        }

        public void setListMarketOfficeHours(List<ListMarketOfficeHoursBean> listMarketOfficeHours) {
            this.listMarketOfficeHours = listMarketOfficeHours;
        }

        public void setListMarketSpecialGoods(List<ListMarketSpecialGoodsBean> listMarketSpecialGoods) {
            this.listMarketSpecialGoods = listMarketSpecialGoods;
        }

        public void setListMarketSpecialityGoods(List<ListMarketSpecialityGoodsBean> listMarketSpecialityGoods) {
            this.listMarketSpecialityGoods = listMarketSpecialityGoods;
        }

        /**
         * One tag attached to a market: marketId and tagId link it, orderBy gives a position, and
         * audit fields record creation and update as Strings.
         */
        public static class MarketTagsBean {

            public int marketId;
            public int tagId;
            public String tagName;
            /**
             * Ordering value kept as data only; nothing in this class sorts by it, so equal values
             * keep their list order.
             */
            public int orderBy;
            public String tagSketch;
            public String tagSpecification;
            /**
             * Delete status stored as an int; this bean shows all tags regardless of it.
             */
            public int deleteStatus;
            public String createDate;
            public String updateDate;
            public String createOperator;
            public String updateOperator;

            public int getMarketId() {
                return marketId;
            }

            public int getTagId() {
                return tagId;
            }

            public String getTagName() {
                return tagName;
            }

            public int getOrderBy() {
                return orderBy;
            }

            public String getTagSketch() {
                return tagSketch;
            }

            public String getTagSpecification() {
                return tagSpecification;
            }

            public int getDeleteStatus() {
                return deleteStatus;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public String getCreateOperator() {
                return createOperator;
            }

            public String getUpdateOperator() {
                return updateOperator;
            }

            public void setMarketId(int marketId) {
                this.marketId = marketId;
            }

            public void setTagId(int tagId) {
                this.tagId = tagId;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }

            public void setTagSketch(String tagSketch) {
                this.tagSketch = tagSketch;
            }

            public void setTagSpecification(String tagSpecification) {
                this.tagSpecification = tagSpecification;
            }

            public void setDeleteStatus(int deleteStatus) {
                this.deleteStatus = deleteStatus;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setCreateOperator(String createOperator) {
                this.createOperator = createOperator;
            }

            public void setUpdateOperator(String updateOperator) {
                this.updateOperator = updateOperator;
            }
        }

        /**
         * Office-hour span with all four parts as Strings, including the days, in contrast to
         * ListMarketOfficeHoursBean where the days are ints.
         */
        public static class ListMarketOfficeHoursVoBean {

            /**
             * Start and end values are independent Strings; nothing checks that the start comes
             * before the end or that they are well formed.
             */
            public String endDay;
            public String endTime;
            public String startDay;
            public String startTime;

            public String getEndDay() {
                return endDay;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getStartDay() {
                return startDay;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setEndDay(String endDay) {
                this.endDay = endDay;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setStartDay(String startDay) {
                this.startDay = startDay;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }

        /**
         * Office-hour row with its own id and marketId; days are ints and times are Strings, so
         * day comparisons are numeric while time comparisons are textual.
         */
        public static class ListMarketOfficeHoursBean {

            public int id;
            public int marketId;
            /**
             * Unset days read as 0, which the class does not distinguish from an assigned 0.
             */
            public int endDay;
            public String endTime;
            public int startDay;
            public String startTime;

            public int getId() {
                return id;
            }

            public int getMarketId() {
                return marketId;
            }

            public int getEndDay() {
                return endDay;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getStartDay() {
                return startDay;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMarketId(int marketId) {
                this.marketId = marketId;
            }

            public void setEndDay(int endDay) {
                this.endDay = endDay;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setStartDay(int startDay) {
                this.startDay = startDay;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }

        /**
         * Link row joining a market to a goods record through psgId, with audit Strings, a delete
         * status and an ordering value.
         */
        public static class ListMarketSpecialGoodsBean {

            public int id;
            public int marketId;
            /**
             * Same name and type as psgId in ListMarketSpecialityGoodsBean; nothing here joins the
             * two lists, so any matching of entries on this value is up to the caller.
             */
            public int psgId;
            public String createDate;
            public String createOperator;
            public String updateDate;
            public String updateOperator;
            public int deleteStatus;
            /**
             * Ordering value only; the list holding these rows is not sorted by this class.
             */
            public int orderBy;

            public int getId() {
                return id;
            }

            public int getMarketId() {
                return marketId;
            }

            public int getPsgId() {
                return psgId;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCreateOperator() {
                return createOperator;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public String getUpdateOperator() {
                return updateOperator;
            }

            public int getDeleteStatus() {
                return deleteStatus;
            }

            public int getOrderBy() {
                return orderBy;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMarketId(int marketId) {
                this.marketId = marketId;
            }

            public void setPsgId(int psgId) {
                this.psgId = psgId;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setCreateOperator(String createOperator) {
                this.createOperator = createOperator;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setUpdateOperator(String updateOperator) {
                this.updateOperator = updateOperator;
            }

            public void setDeleteStatus(int deleteStatus) {
                this.deleteStatus = deleteStatus;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }
        }

        /**
         * Small record of a market's network entries: its own id, the owning marketId, and two
         * Strings read and written as is.
         */
        public static class MarketWifisBean {


            /**
             * Primitive id fields default to 0 when absent, so 0 should not be taken as a real
             * record number without checking the source.
             */
            public int id;
            public int marketId;
            public String wifiName;
            public String wifiPsd;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMarketId() {
                return marketId;
            }

            public void setMarketId(int marketId) {
                this.marketId = marketId;
            }

            public String getWifiName() {
                return wifiName;
            }

            public void setWifiName(String wifiName) {
                this.wifiName = wifiName;
            }

            public String getWifiPsd() {
                return wifiPsd;
            }

            public void setWifiPsd(String wifiPsd) {
                this.wifiPsd = wifiPsd;
            }
        }

        /**
         * Goods record with display data: shop, product name, model, SKU, prices, brand, series, a
         * showOnly value and an image link.
         */
        public static class ListMarketSpecialityGoodsBean {

            /**
             * Shares the psgId name with the link rows in ListMarketSpecialGoodsBean.
             */
            public int psgId;
            public String shopName;
            public String pdtName;
            public String modelNumber;
            public String pdtSku;
            /**
             * Prices are Strings, so they keep the exact text assigned; sums or comparisons need
             * parsing and must handle null or non-numeric text.
             */
            public String salePrice;
            public String onlinePrice;
            public String brandName;
            public String seriesName;
            /**
             * Stored as a String rather than a boolean, so its accepted values are set only by the
             * code that fills and reads it.
             */
            public String showOnly;
            public String picUrl;

            public int getPsgId() {
                return psgId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getPdtName() {
                return pdtName;
            }

            public String getModelNumber() {
                return modelNumber;
            }

            public String getPdtSku() {
                return pdtSku;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getOnlinePrice() {
                return onlinePrice;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getSeriesName() {
                return seriesName;
            }

            public String getShowOnly() {
                return showOnly;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPsgId(int psgId) {
                this.psgId = psgId;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setPdtName(String pdtName) {
                this.pdtName = pdtName;
            }

            public void setModelNumber(String modelNumber) {
                this.modelNumber = modelNumber;
            }

            public void setPdtSku(String pdtSku) {
                this.pdtSku = pdtSku;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public void setOnlinePrice(String onlinePrice) {
                this.onlinePrice = onlinePrice;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setSeriesName(String seriesName) {
                this.seriesName = seriesName;
            }

            public void setShowOnly(String showOnly) {
                this.showOnly = showOnly;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }
    }

    /**
     * Resource entry with a module number, an id, an image link, a remark, a sort number and a
     * data String whose shape is tagged by the int dataType.
     */
    public static class ResourceVosBean {

        public int adModule;
        /**
         * Free-form String payload; this class does not read dataType to interpret it, so callers
         * must branch on dataType themselves.
         */
        public String data;
        public int dataType;
        public int id;
        public String imgUrl;
        public int marketAdId;
        public String remark;
        /**
         * Sort key kept as data; the resource list is returned in stored order, not sorted by this
         * value.
         */
        public int sortNum;

        public int getAdModule() {
            return adModule;
        }

        public String getData() {
            return data;
        }

        public int getDataType() {
            return dataType;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getMarketAdId() {
            return marketAdId;
        }

        public String getRemark() {
            return remark;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setAdModule(int adModule) {
            this.adModule = adModule;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMarketAdId(int marketAdId) {
            this.marketAdId = marketAdId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }
    }

    /**
     * Service-module entry; its accessors come before its field declarations, which has no effect
     * in Java since fields are initialised before any method can run.
     */
    public static class ServiceModuleVosBean {
        public int getAdResourceId() {
            return adResourceId;
        }

        public void setAdResourceId(int adResourceId) {
            this.adResourceId = adResourceId;
        }

        public int getAdvertId() {
            return advertId;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }

        /**
         * Returns the colour-like String exactly as stored; no check is made that it is a valid
         * colour value.
         */
        public String getBackRgb() {
            return backRgb;
        }

        public void setBackRgb(String backRgb) {
            this.backRgb = backRgb;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * Link type is a free String and linkUrl is separate; this class does not require one when
         * the other is set.
         */
        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getMaterialDesc() {
            return materialDesc;
        }

        public void setMaterialDesc(String materialDesc) {
            this.materialDesc = materialDesc;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        /**
         * Position as an int, 0 when unset; no ordering is applied to the service-module list
         * here.
         */
        public int getPlace() {
            return place;
        }

        public void setPlace(int place) {
            this.place = place;
        }

        public String getPutName() {
            return putName;
        }

        public void setPutName(String putName) {
            this.putName = putName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Fields of ServiceModuleVosBean, public like the rest, so direct writes skip the setters
         * above.
         */
        public int adResourceId;
        public int advertId;
        public String backRgb;
        public String dataId;
        public String imgUrl;
        public String linkType;
        public String linkUrl;
        public String materialDesc;
        public String moduleCode;
        public int place;
        public String putName;
        /**
         * Type code stored as an int with no meaning given by this class; unset entries read as 0.
         */
        public int type;


    }
}
