/*
 * Holds product listing data as private String fields, each exposed through a getter and setter
 * pair with no checks or conversion. Prices, ids and the update date stay as text, so any numeric
 * or date handling happens in the caller.
 */
package com.ralbetra.publicdata.app.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class ProductBean extends BaseBean {
    /**
     * Field names keep snake_case, except discountPrice, and their accessors copy those names as
     * they are.
     */
    private String base_category_id;
    private String base_category_name;
    private String brand_id;
    private String brand_name;
    private String category_id;
    private String city_name;
    private String color_id;
    private String id;
    private String market_ids;
    private String material;
    private String model_number;
    private String pdt_name;
    private String product_goods_id;
    private String product_id;
    /**
     * Kept as text; compare with discountPrice numerically only after parsing both.
     */
    private String sale_price;
    private String series_name;
    private String shop_ids;
    private String sub_category_id;
    private String sub_category_name;
    private String title;
    /**
     * Stored unparsed, in whatever form the source supplied.
     */
    private String update_date;
    private String pic_url;
    /**
     * The only camelCase field; its accessors follow it as getDiscountPrice and setDiscountPrice.
     */
    private String discountPrice;
    private String pdt_sku;
    private String shop_name;

    /**
     * Every setter stores the argument as given, null included, and every getter returns that same
     * reference.
     */
    public void setBase_category_id(String base_category_id) {
        this.base_category_id = base_category_id;
    }

    public String getBase_category_id() {
        return base_category_id;
    }

    public void setBase_category_name(String base_category_name) {
        this.base_category_name = base_category_name;
    }

    public String getBase_category_name() {
        return base_category_name;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setMarket_ids(String market_ids) {
        this.market_ids = market_ids;
    }

    public String getMarket_ids() {
        return market_ids;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getMaterial() {
        return material;
    }

    public void setModel_number(String model_number) {
        this.model_number = model_number;
    }

    public String getModel_number() {
        return model_number;
    }

    public void setPdt_name(String pdt_name) {
        this.pdt_name = pdt_name;
    }

    public String getPdt_name() {
        return pdt_name;
    }

    public void setProduct_goods_id(String product_goods_id) {
        this.product_goods_id = product_goods_id;
    }

    public String getProduct_goods_id() {
        return product_goods_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setShop_ids(String shop_ids) {
        this.shop_ids = shop_ids;
    }

    public String getShop_ids() {
        return shop_ids;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public void setSub_category_name(String sub_category_name) {
        this.sub_category_name = sub_category_name;
    }

    public String getSub_category_name() {
        return sub_category_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getUpdate_date() {
        return update_date;
    }

    /**
     * From here the last four fields list the getter before the setter; their behaviour matches
     * the pairs above.
     */
    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getPdt_sku() {
        return pdt_sku;
    }

    public void setPdt_sku(String pdt_sku) {
        this.pdt_sku = pdt_sku;
    }

    public String getShop_name() {
        return shop_name;
    }

    /**
     * Like the other setters, this overwrites any earlier value with no check.
     */
    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
