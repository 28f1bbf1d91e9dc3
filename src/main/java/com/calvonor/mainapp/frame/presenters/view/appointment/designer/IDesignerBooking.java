package com.calvonor.mainapp.frame.presenters.view.appointment.designer;

import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingSuccessBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerListBean;

import java.util.List;

public interface IDesignerBooking {

    /**
     * hasNext tells the view whether another page of designers can be requested.
     */
    public void showDesignerList(List<DesignerListBean.RecordsBean> dataList, boolean hasNext);

    public void showBookingSuccess(DesignerBookingSuccessBean dataBean);

    /**
     * Raw List, so this interface does not fix the element type.
     */
    public void showRecommendedDesigners(List dataList);

    public void showBookingFailure(String errCode, String errMsg);

    public void showBookingWarning(String errCode, String errMsg);

}
