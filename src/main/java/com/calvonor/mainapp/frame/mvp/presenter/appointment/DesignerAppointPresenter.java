/*
 * Backs the booking screen for four kinds of target: a designer, a decoration company, a design
 * agency and a design studio. Four load methods fetch the target's info through loadInfo, which
 * picks the view call from the bean class it was given. loadDataDict fetches several dictionaries
 * in one request. Four book methods build the common form fields with bookingParams, add the
 * target's id and post them as JSON through submit. These requests build their own maps rather
 * than the inherited one, and a pageFrom set beforehand is sent with each booking.
 */
package com.calvonor.mainapp.frame.mvp.presenter.appointment;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.DataDictListVo;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingResponseBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerInfoBean;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDecorationInfoBean;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDesignAgencyDetailBean;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDesignStudioDetailBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.view.main.appointment.DesignerAppointView;

import java.util.HashMap;
import java.util.List;

/**
 * 预约设计师、装修公司、设计机构、设计工作室：加载预约对象的基本信息（服务区域），
 * 加载装修时间、户型的数据字典，按对象类型提交预约（成功得到预约单 orderId）。
 */
public class DesignerAppointPresenter extends Presenter<DesignerAppointView> {

    /**
     * Null until setPageFrom is called; bookingParams then falls back to a default value.
     */
    private String pageFrom;

    public DesignerAppointPresenter(Context context, DesignerAppointView view) {
        super(context, view);
    }

    /**
     * 预约来源页，随预约提交
     */
    public void setPageFrom(String pageFrom) {
        this.pageFrom = pageFrom;
    }

    public void loadDesignerInfo(String designerId) {
        // Each id is appended to its URL. The bean class both decodes the answer and selects the
        // view call in loadInfo.
        loadInfo(HttpConstants.appointDesignerInfoUrl + designerId, DesignerInfoBean.class);
    }

    public void loadCompanyInfo(String companyId) {
        loadInfo(HttpConstants.appointCompanyInfoUrl + companyId, JzDecorationInfoBean.class);
    }

    public void loadDesignAgencyDetail(String agencyId) {
        loadInfo(HttpConstants.appointOrganizationDetailUrl + agencyId, JzDesignAgencyDetailBean.class);
    }

    public void loadDesignStudioDetail(String studioId) {
        loadInfo(HttpConstants.appointDesignStudioDetailUrl + studioId, JzDesignStudioDetailBean.class);
    }

    /**
     * 一次请求加载几类数据字典，结果按 typeIds 的顺序
     */
    public void loadDataDict(String... typeIds) {
        // A fresh map for each call, so this request never mixes with the booking fields.
        HashMap<String, Object> params = new HashMap<>();
        // For example, type ids "3" and "7" become "3,7".
        params.put("typeIds", TextUtils.join(",", typeIds));
        new HttpJsonRequest<DataDictListVo>(mContext)
                .setUrl(HttpConstants.dataListUrl)
                .useGet()
                .setParams(params)
                .setResponseClass(DataDictListVo.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            // Anything other than a non-empty list, including null, counts as no
                            // data even when the check passed.
                            if (data.data instanceof List && !((List) data.data).isEmpty()) {
                                mvpView.onDictLoaded((List) data.data);
                            } else {
                                mvpView.onNoData(data.code, data.message);
                            }
                        } else {
                            // Refusals and unreachable-server cases go to the same onNoData call
                            // as an empty answer.
                            mvpView.onNoData(data != null ? data.code : null, data != null ? data.message : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onNoData(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }

    public void bookDesigner(DesignerBookingBean bookingBean) {
        HashMap<String, Object> params = bookingParams(bookingBean);
        // A designer booking carries the target id as designerId; the other targets use companyId
        // or designStudioId.
        params.put("designerId", bookingBean.designerId);
        submit(HttpConstants.designerAppointUrl, params);
    }

    public void bookCompany(DesignerBookingBean bookingBean) {
        HashMap<String, Object> params = bookingParams(bookingBean);
        params.put("companyId", bookingBean.companyId);
        submit(HttpConstants.companyAppointUrl, params);
    }

    /**
     * 设计机构的id和装修公司一样放在 companyId
     */
    public void bookDesignAgency(DesignerBookingBean bookingBean) {
        HashMap<String, Object> params = bookingParams(bookingBean);
        params.put("companyId", bookingBean.companyId);
        // Only the URL separates an agency booking from a company booking; the parameters have the
        // same keys.
        submit(HttpConstants.organizationAppointUrl, params);
    }

    public void bookDesignStudio(DesignerBookingBean bookingBean) {
        HashMap<String, Object> params = bookingParams(bookingBean);
        // Studios have a key of their own for the target id.
        params.put("designStudioId", bookingBean.designStudioId);
        submit(HttpConstants.designStudioAppointUrl, params);
    }

    /**
     * 加载预约对象的信息。请求成功时交给页面（设计师信息为空时按无数据处理，其余可为 null）；
     * 否则页面无法预约。
     */
    private void loadInfo(String url, final Class<?> beanClass) {
        // Typed as Object because one method serves four bean classes; the class passed in decides
        // how the answer is decoded. The request bypasses the cache.
        new HttpJsonRequest<Object>(mContext)
                .setUrl(url)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(beanClass)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // A refusal goes to onFailure, and the return skips the bean dispatch
                        // below.
                        if (!checkSuccess(data)) {
                            onFailure(data);
                            return;
                        }
                        // A body of another type, or no body at all, becomes null; a
                        // DesignerInfoBean request answered with an empty body, for example, gives
                        // null here.
                        Object bean = beanClass.isInstance(data.data) ? data.data : null;
                        // The branches compare exact class objects. Any class other than the first
                        // three lands in the studio branch, so a new target type needs its own
                        // branch.
                        if (beanClass == DesignerInfoBean.class) {
                            if (bean != null) {
                                mvpView.onDesignerInfoLoaded((DesignerInfoBean) bean);
                            } else {
                                // Only the designer case treats a missing bean as no data; the
                                // other three pass null on to the view.
                                mvpView.onNoData(data.code, data.message);
                            }
                        } else if (beanClass == JzDecorationInfoBean.class) {
                            mvpView.onDecorationInfoLoaded((JzDecorationInfoBean) bean);
                        } else if (beanClass == JzDesignAgencyDetailBean.class) {
                            mvpView.onAgencyDetailLoaded((JzDesignAgencyDetailBean) bean);
                        } else {
                            mvpView.onStudioDetailLoaded((JzDesignStudioDetailBean) bean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        String message = data != null ? data.message : null;
                        // An empty or null message is replaced by a fixed retry text, so the view
                        // always has a message to show.
                        mvpView.onLoadFailed(TextUtils.isEmpty(message) ? "加载失败，请稍后重试" : message);
                    }
                }).execute();
    }

    /**
     * 各类预约共同的表单字段：联系人、手机号、区域、详细地址、装修时间、户型、面积、预算、备注
     */
    private HashMap<String, Object> bookingParams(DesignerBookingBean bookingBean) {
        // A new map for each call; HashMap accepts the null values that the required fields may
        // carry.
        HashMap<String, Object> params = new HashMap<>();
        // Required fields are put even when they are null or empty.
        params.put("userRealname", bookingBean.userRealname);
        params.put("userMobile", bookingBean.userMobile);
        params.put("provinceCode", bookingBean.provinceCode);
        params.put("cityCode", bookingBean.cityCode);
        params.put("districtCode", bookingBean.districtCode);
        params.put("house_address", bookingBean.house_address);
        params.put("detailAddress", bookingBean.detailAddress);
        params.put("decorationTimeId", bookingBean.decorationTimeId);
        params.put("decorate_time", bookingBean.decorate_time);
        params.put("houseTypeId", bookingBean.houseTypeId);
        params.put("houseTypeName", bookingBean.houseTypeName);
        // The three optional fields are left out entirely when null or empty, rather than sent
        // blank.
        if (!TextUtils.isEmpty(bookingBean.areaName)) {
            params.put("areaName", bookingBean.areaName);
        }
        if (!TextUtils.isEmpty(bookingBean.decorationBudgetName)) {
            params.put("decorationBudgetName", bookingBean.decorationBudgetName);
        }
        if (!TextUtils.isEmpty(bookingBean.userNote)) {
            params.put("userNote", bookingBean.userNote);
        }
        // A fixed value sent with every booking.
        params.put("applicationTerminal", 2);
        // Falls back to the default source when setPageFrom was never called or was given null.
        params.put("pageFrom", pageFrom == null ? "app-wz-10001" : pageFrom);
        return params;
    }

    private void submit(String url, HashMap<String, Object> params) {
        // Shared by all four book methods; setJsonBody(true) has the map sent as a JSON body.
        new HttpJsonRequest<DesignerBookingResponseBean>(mContext)
                .setUrl(url)
                .usePost()
                .setJsonBody(true)
                .setParams(params)
                .setResponseClass(DesignerBookingResponseBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // Success needs both a passed check and a DesignerBookingResponseBean
                        // body; anything else is reported as a booking failure.
                        if (checkSuccess(data) && data.data instanceof DesignerBookingResponseBean) {
                            mvpView.onBookingSuccess((DesignerBookingResponseBean) data.data);
                        } else {
                            onFailure(data);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // data may be null when the server was not reached, and both fields then
                        // go as null.
                        mvpView.onBookingFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
