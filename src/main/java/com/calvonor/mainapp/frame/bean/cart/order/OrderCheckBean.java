/*
 * Result of an order check: a SignatureBean holding uuid and token strings, and unSupportSkus, the
 * SKUs marked as not same-city. The SKU list starts empty, but signature stays null until set, so
 * callers must null-check it before reading uuid or token.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class OrderCheckBean extends BaseBean {

    public static class SignatureBean extends BaseBean {
        public String uuid;
        public String token;

        public String getUuid() {
            return uuid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }


    public SignatureBean signature; // 签名
    public List<String> unSupportSkus = new ArrayList<String>();  //非同城商品列表

    public SignatureBean getSignature() {
        return signature;
    }

    public List<String> getUnSupportSkus() {
        return unSupportSkus;
    }

    public void setSignature(SignatureBean signature) {
        this.signature = signature;
    }

    public void setUnSupportSkus(List<String> unSupportSkus) {
        this.unSupportSkus = unSupportSkus;
    }
}
