/*
 * Holds one product record as twenty-five String fields, named in snake_case apart from the
 * camelCase discountPrice, each public and paired with a getter and setter. The getters come first
 * and the setters after, each group in alphabetical order of field name rather than in declaration
 * order. Every value, including prices, ids and the update date, is a String, so callers must
 * parse it and handle null or non-numeric text themselves.
 */
package com.calvonor.library.publicdata.app.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

public class ProductBean extends BaseBean {

    public String product_goods_id;
    public String brand_id;
    public String brand_name;
    public String category_id;
    public String sub_category_id;
    public String sub_category_name;
    /**
     * Stored as text with no format check. Sorting by it as a string matches time order only if
     * every value uses the same fixed-width layout.
     */
    public String update_date;
    public String product_id;
    public String base_category_id;
    public String base_category_name;
    public String city_name;
    public String title;
    /**
     * The only camelCase field. Its accessors follow that name, getDiscountPrice and
     * setDiscountPrice, not a snake_case form.
     */
    public String discountPrice;
    /**
     * The sale price is held as text beside discountPrice, so compare the two only after parsing
     * both. String order differs from numeric order: for example, "9" sorts after "10".
     */
    public String sale_price;
    public String color_id;
    public String shop_name;
    public String series_name;
    public String model_number;
    public String pic_url;
    public String pdt_sku;
    /**
     * id, product_id and product_goods_id are three independent fields, and nothing here keeps
     * them in step.
     */
    public String id;
    /**
     * Despite the plural name this is one String, so any list it carries must be split by the
     * caller.
     */
    public String shop_ids;
    public String pdt_name;
    public String material;
    /**
     * Also a single String, like shop_ids.
     */
    public String market_ids;

    /**
     * Each accessor below only returns or overwrites its matching public field, so direct field
     * access and accessor calls are interchangeable.
     */
    public String getBase_category_id() {
        return base_category_id;
    }

    public String getBase_category_name() {
        return base_category_name;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getColor_id() {
        return color_id;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getId() {
        return id;
    }

    public String getMarket_ids() {
        return market_ids;
    }

    public String getMaterial() {
        return material;
    }

    public String getModel_number() {
        return model_number;
    }

    public String getPdt_name() {
        return pdt_name;
    }

    public String getPdt_sku() {
        return pdt_sku;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getProduct_goods_id() {
        return product_goods_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSeries_name() {
        return series_name;
    }

    public String getShop_ids() {
        return shop_ids;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public String getSub_category_name() {
        return sub_category_name;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_date() {
        return update_date;
    }

    /**
     * Setters store the argument as given, including null or empty text, with no trimming or
     * validation.
     */
    public void setBase_category_id(String base_category_id) {
        this.base_category_id = base_category_id;
    }

    public void setBase_category_name(String base_category_name) {
        this.base_category_name = base_category_name;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarket_ids(String market_ids) {
        this.market_ids = market_ids;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setModel_number(String model_number) {
        this.model_number = model_number;
    }

    public void setPdt_name(String pdt_name) {
        this.pdt_name = pdt_name;
    }

    public void setPdt_sku(String pdt_sku) {
        this.pdt_sku = pdt_sku;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setProduct_goods_id(String product_goods_id) {
        this.product_goods_id = product_goods_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public void setShop_ids(String shop_ids) {
        this.shop_ids = shop_ids;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public void setSub_category_name(String sub_category_name) {
        this.sub_category_name = sub_category_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }
}
