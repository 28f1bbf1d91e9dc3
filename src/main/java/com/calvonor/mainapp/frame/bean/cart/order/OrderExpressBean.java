/*
 * Shipment tracking data: a company string, nu, and data, a list of OrderExpressItemBean entries
 * each with a context text, an ftime string and a numeric time. data starts empty but setData can
 * replace it with null, and entries keep whatever order they were filled in, since nothing here
 * sorts them.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class OrderExpressBean extends BaseBean{
    public String company;
    public String nu;
    public List<OrderExpressItemBean> data = new ArrayList<OrderExpressItemBean>();

    public String getCompany() {
        return company;
    }

    public List<OrderExpressItemBean> getData() {
        return data;
    }

    public String getNu() {
        return nu;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setData(List<OrderExpressItemBean> data) {
        this.data = data;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public static class OrderExpressItemBean extends BaseBean{
        public String context;
        public String ftime;
        /**
         * time is a long held beside the string ftime; the two are not linked in this class.
         */
        public long time;

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }

        public long getTime() {
            return time;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }


}
