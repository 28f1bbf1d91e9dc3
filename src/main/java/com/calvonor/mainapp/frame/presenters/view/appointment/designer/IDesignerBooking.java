/*
 * View callbacks for a designer booking screen. They deliver a page of designer records,
 * recommended data dictionary entries and a booking success bean, and report failure and warning
 * outcomes, each as an error code plus a message.
 */
package com.calvonor.mainapp.frame.presenters.view.appointment.designer;

import com.calvonor.mainapp.frame.bean.appointment.DataDictListVo;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingSuccessBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerListBean;

import java.util.List;

public interface IDesignerBooking {

    /**
     * hasNext travels with each page of records so the view knows whether another page follows
     * this one.
     */
    public void showDesignerList(List<DesignerListBean.RecordsBean> dataList, boolean hasNext);

    public void showBookingSuccess(DesignerBookingSuccessBean dataBean);

    /**
     * The data dictionaries (DataDictListVo); an implementer may still take a raw List.
     */
    public void showRecommendedDesigners(List<DataDictListVo> dataList);

    public void showBookingFailure(String errCode, String errMsg);

    public void showBookingWarning(String errCode, String errMsg);

}
