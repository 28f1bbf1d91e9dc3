/*
 * Holds one shop's group of cart items along with that group's checkout state: the check and edit
 * flags, the delivery choice, a remark, and the selected promotions and coupons. The subtotal is
 * the sum of each item's current price times its quantity. getPrice returns it raw and
 * getProductPrice returns it formatted. setCheckedAlls pushes the group's checked flag down to
 * every item. The discount text and the usePromotion/useCupon getters are derived from the
 * selection lists, not from stored flags.
 */
package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.mainapp.frame.bean.cart.settle.CuponBean;
import com.calvonor.mainapp.frame.bean.cart.settle.PromotionBean;
import com.calvonor.mainapp.frame.utils.PriceFormatter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CartMainBean implements Serializable {


    private boolean checked;

    private boolean isEdit;
    private String shopName;
    private String shopCode;

    private List<CartChildBean> products;
    public Boolean useCupon;

    public CartMainBean() {
        products = new ArrayList<>();
    }

    /**
     * 配送方式
     */
    public String deLiverKey = "DELIVER_HOME";
    public String deLiverValue = "送货到户";
    public String remark = "";

    public String getPromotionStr(){
        // Returns the fixed no-coupon text only when both selection lists are empty. Otherwise it
        // shows promotionTotalAmount, which this class never recomputes, so it reflects whatever a
        // caller last stored. A null list set through a setter makes this throw.
        if(selectPromotion.size() ==0 && selectCuponBean.size() == 0){
            return "不使用优惠券";
        }else {
            return "已优惠" + promotionTotalAmount + "元";
        }
    }

    /**
     * 优惠总金额
     */
    public BigDecimal promotionTotalAmount = new BigDecimal(0);

    /**
     * 选中的促销券
     */
    public List<PromotionBean> selectPromotion = new ArrayList<>();
    public Boolean usePromotion = true;
    /**
     * 选中的优惠券
     */
    public List<CuponBean> selectCuponBean = new ArrayList<>();

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<CartChildBean> getChildBeens() {
        return products;
    }

    public String getProductPrice(){
        BigDecimal price = new BigDecimal(0);
        // Example: items at 12.50 × 2 and 3.00 × 1 sum to 28.00 before formatting. An empty list
        // gives zero, and an item with a null current price throws.
        for (int i =0; i < products.size();i++){
            price = price.add(products.get(i).getNowPrice().multiply(BigDecimal.valueOf(products.get(i).getNumber())));
        }

        return PriceFormatter.format(price);
    }

    public BigDecimal getPrice(){
        BigDecimal price = new BigDecimal(0);
        for (int i =0; i < products.size();i++){
            price = price.add(products.get(i).getNowPrice().multiply(BigDecimal.valueOf(products.get(i).getNumber())));
        }

        return price;
    }

    /**
     * Replaces the list reference itself; a null here makes both price loops and setCheckedAlls
     * throw.
     */
    public void setChildBeens(List<CartChildBean> childBeens) {
        this.products = childBeens;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Sets the group and every child to the same value. A null argument throws when it is unboxed
     * into the primitive flag.
     */
    public void setCheckedAlls(Boolean isCheck) {
        this.checked = isCheck;
        for (int i = 0; i < products.size(); i++) {
            products.get(i).setChecked(isCheck);
        }
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public List<PromotionBean> getSelectPromotion() {
        return selectPromotion;
    }

    public void setSelectPromotion(List<PromotionBean> selectPromotion) {
        this.selectPromotion = selectPromotion;
    }

    /**
     * True means no promotion is selected; the usePromotion field written by the setter is not
     * consulted.
     */
    public Boolean getUsePromotion() {
        return selectPromotion.size() == 0;
    }

    public void setUsePromotion(Boolean usePromotion) {
        this.usePromotion = usePromotion;
    }

    /**
     * True means no coupon is selected; the stored useCupon field is ignored here.
     */
    public Boolean getUseCupon() {
        return selectCuponBean.size() ==0;
    }

    public void setUseCupon(Boolean useCupon) {
        this.useCupon = useCupon;
    }

    public List<CuponBean> getSelectCuponBean() {
        return selectCuponBean;
    }

    public void setSelectCuponBean(List<CuponBean> selectCuponBean) {
        this.selectCuponBean = selectCuponBean;
    }
}
