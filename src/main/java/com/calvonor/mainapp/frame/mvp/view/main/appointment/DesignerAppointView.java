/*
 * Each kind of booking target has its own info callback, with onLoadFailed shared by all four. The
 * form's dictionaries arrive through onDictLoaded or onNoData, and a submitted booking ends in
 * onBookingSuccess or onBookingFailed.
 */
package com.calvonor.mainapp.frame.mvp.view.main.appointment;

import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingResponseBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerInfoBean;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDecorationInfoBean;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDesignAgencyDetailBean;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDesignStudioDetailBean;

import java.util.List;

/**
 * 预约设计师、装修公司、设计机构、设计工作室的页面：预约对象的基本信息、数据字典和提交结果。
 */
public interface DesignerAppointView {

    /**
     * Gets the answer to a submitted booking.
     */
    void onBookingSuccess(DesignerBookingResponseBean bookingResponse);

    /**
     * The submit failed, with the result code and description to show.
     */
    void onBookingFailed(String resultCode, String resultDesc);

    /**
     * 按请求的字典类型顺序，每项是一个 DataDictListVo
     */
    void onDictLoaded(List data);

    /**
     * 请求成功但没有数据
     */
    void onNoData(String resultCode, String resultDesc);

    /**
     * 请求出错，只提示 resultDesc（不关闭加载框）
     */
    void onRequestError(String resultCode, String resultDesc);

    /**
     * The designer's info; the other three target types each have their own callback below.
     */
    void onDesignerInfoLoaded(DesignerInfoBean designerInfo);

    /**
     * 装修公司信息，可为 null
     */
    void onDecorationInfoLoaded(JzDecorationInfoBean decorationInfo);

    /**
     * 设计机构详情，可为 null
     */
    void onAgencyDetailLoaded(JzDesignAgencyDetailBean agencyDetailBean);

    /**
     * 设计工作室详情，可为 null
     */
    void onStudioDetailLoaded(JzDesignStudioDetailBean studioDetailBean);

    /**
     * 预约对象的基本信息没能加载
     */
    void onLoadFailed(String msg);
}
