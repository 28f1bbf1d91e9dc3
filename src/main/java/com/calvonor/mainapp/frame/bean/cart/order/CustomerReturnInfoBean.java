/*
 * Holds one return shipment's carrier, tracking number, description and return photo URLs; the
 * photo list starts null.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class CustomerReturnInfoBean extends BaseBean {
    public int id;
    public String deliverCompany;
    public String deliverNumber;
    public String deliverDesc;
    public List<String> returnPicUrlList;
}
