/*
 * Builds one-line display text for a cart item's color, standard and shopping attributes. The
 * attribute helpers include only entries whose isShopping is 1.
 */
package com.calvonor.mainapp.business.cart.util;

import android.text.TextUtils;

import com.calvonor.mainapp.frame.bean.cart.CartGoodAttrBean;
import com.calvonor.mainapp.frame.bean.cart.CartGoodsBean;

import java.util.List;

public class CartAttrUtils {
    /**
     * Null data gives "". Otherwise the bean itself is changed: empty color and standard fields
     * are set to "". For example, color "Red", standard "120", unit "cm" gives "Red；120 cm". All
     * fields empty gives "； ". getColor() and getStandard() must be non-null.
     */
    public static String formatGoodsSpec(CartGoodsBean data) {
        if (data == null) {
            return "";
        } else {
            if (TextUtils.isEmpty(data.getColor().getValue())) {
                data.getColor().setValue("");
            }
            if (TextUtils.isEmpty(data.getStandard().getStandard())) {
                data.getStandard().setStandard("");
            }
            if (TextUtils.isEmpty(data.getStandard().getStandardUnit())) {
                data.getStandard().setStandardUnit("");
            }
            return data.getColor().getValue() + "；" + data.getStandard().getStandard() + " " + data.getStandard().getStandardUnit();
        }
    }


    /**
     * Each attribute with isShopping 1 adds "name：value " with a trailing space; a null list gives
     * "".
     */
    public static String formatAttrs(List<CartGoodAttrBean> attributeList) {
        StringBuffer str = new StringBuffer();
        if (null != attributeList) {
            for (CartGoodAttrBean cartAttr : attributeList) {
                if (cartAttr.isShopping == 1) {
                    str.append(cartAttr.attributeName + "：" + cartAttr.attrValueName + " ");
                }
            }
        }
        return str.toString();
    }

    /**
     * Only the color is followed by "；"; style and matSize are joined with no separator. For
     * example, ("Red","A","2m") gives "Red；A2m".
     */
    public static String joinSpec(String colorText,String style,String matSize){
        StringBuffer str = new StringBuffer();
        if(!TextUtils.isEmpty(colorText)){
            str.append(colorText+"；");
        }

        if (!TextUtils.isEmpty(style)) {
            str.append(""+style);
        }
        if (!TextUtils.isEmpty(matSize)) {
            str.append(""+matSize);
        }
        return  str.toString();
    }


    /**
     * Combines color ("；" suffix), style (space suffix) and the shopping attributes in the
     * formatAttrs format. For example, ("Red","A",[size：L]) gives "Red；A size：L ".
     */
    public static String formatSpecWithAttrs(String colorText,String style, List<CartGoodAttrBean> attributeList) {

        StringBuffer str = new StringBuffer();
        if(!TextUtils.isEmpty(colorText)){
            str.append(colorText+"；");
        }
        if(!TextUtils.isEmpty(style)){
            str.append(style+" ");
        }
        if (null != attributeList) {
            for (CartGoodAttrBean cartAttr : attributeList) {
                if (cartAttr.isShopping == 1) {
                    str.append(cartAttr.attributeName + "：" + cartAttr.attrValueName + " ");
                }
            }
        }
        return str.toString();
    }
}
