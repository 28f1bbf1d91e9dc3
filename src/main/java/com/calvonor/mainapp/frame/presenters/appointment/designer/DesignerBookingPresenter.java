/*
 * Builds request parameters and sends three network calls for booking designers: it fetches the
 * designer list for one entry point, submits a booking form, and loads dictionary entries by type.
 * Each method clears the presenter's parameter map before filling it with put(), so no keys carry
 * over from an earlier call. Results come back through UserCallback and go to the IDesignerBooking
 * view. Good data goes to showDesignerList, showBookingSuccess or showRecommendedDesigners, and
 * every other outcome goes to showBookingWarning or showBookingFailure.
 */
package com.calvonor.mainapp.frame.presenters.appointment.designer;

import android.content.Context;
import android.text.TextUtils;

import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.DataDictListVo;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingSuccessBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IDesignerBooking;

import java.util.List;

/**
 *
 * 多设计师预约
 *
 */
public class DesignerBookingPresenter extends Presenter<IDesignerBooking> {

    /**
     * Request object reused by every loadDesigners call, with DesignerListBean as its response
     * type.
     */
    public HttpJsonRequest designerListRequest;

    /**
     * Request object reused by every submitBooking call, which posts a JSON body and expects a
     * DesignerBookingSuccessBean.
     */
    public HttpJsonRequest bookingRequest;

    public DesignerBookingPresenter(final Context context, final IDesignerBooking mvpView) {
        super(context, mvpView);
        designerListRequest = new HttpJsonRequest<DesignerListBean>(context);
        bookingRequest = new HttpJsonRequest<DesignerBookingSuccessBean>(context);
    }

    /**
     * 加载设计师
     *
     * @param id         设计师/公司/案例id
     * @param headerType 1:设计师装信,2:公装;3:案例预约;4:ID 工作室
     */
    public void loadDesigners(String id, int headerType) {
        // Clearing first keeps keys from an earlier call, such as booking form fields, out of this
        // GET query.
        getmParams().clear();
        // headerType picks the key the id is sent under; for example, headerType 2 sends id as
        // companyId. Any value outside 1 to 4 sends no id key at all, so only the paging fields go
        // out.
        switch (headerType) {
            case 1:
                put("designerId", id);
                break;
            case 2:
                put("companyId", id);
                break;
            case 3:
                put("caseId", id);
                break;
            case 4:
                put("designStudioId", id);
                break;
            default:
                break;
        }
        // A single page of up to 100 designers is requested, and no further pages are fetched
        // here.
        put("pageNo", 1);
        put("pageSize", 100);
        designerListRequest.setUrl(HttpConstants.companyDesignerListUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(DesignerListBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData response) {
                        mvpView.showBookingWarning(response.code, response.message);
                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        // The list is shown only when the success flag is set, the string code is
                        // "200" and the payload is non-null. Every other outcome falls through to
                        // the warning below.
                        if (response.success && "200".equals(response.code)) {
                            DesignerListBean designerListBean = (DesignerListBean) response.data;
                            if (designerListBean != null) {
                                // The cached flag from the response is passed along with the
                                // records.
                                mvpView.showDesignerList(designerListBean.records, response.cached);
                                return;
                            }
                        }
                        mvpView.showBookingWarning(response.code, response.message);
                    }
                }).execute();
    }

    /**
     * 提交预约表单
     */
    public void submitBooking(DesignerBookingBean bookingBean) {
        getmParams().clear();
        // The activity id is read from the app config stored in Repository under "app_config". If
        // the config or any step of that chain is null, the booking is sent without activityId.
        AppConfigBean appBean = Repository.get("app_config", AppConfigBean.class);
        if (appBean != null && appBean.getBaseInfoMap() != null && appBean.getBaseInfoMap().getDxBooking() != null) {
            String activityId = appBean.getBaseInfoMap().getDxBooking();
            //多设计提单接口ID
            put("activityId", activityId);
        }
        // Optional text fields are sent only when they are non-null and non-empty, so the server
        // never receives empty strings for them.
        if (!TextUtils.isEmpty(bookingBean.openId)) {
            put("openId", bookingBean.openId);
        }

        if (!TextUtils.isEmpty(bookingBean.userNote)) {
            put("userNote", bookingBean.userNote);
        }
        if (!TextUtils.isEmpty(bookingBean.sourceFrom)) {
            put("sourceFrom", bookingBean.sourceFrom);
        }

        // applicationTerminal and singupType are fixed at 2 for every submission.
        put("applicationTerminal", 2);
        put("singupType", 2);
        // Only a null pageFrom falls back to the default, so an empty string is sent as it is.
        put("pageFrom", (null == bookingBean.pageFrom) ? "app-wz-10001" : bookingBean.pageFrom);
        // Designer and company id lists are added only when they hold at least one entry.
        if (!CollectionUtils.isEmpty(bookingBean.designerIds)) {
            put("designerIds", bookingBean.designerIds);
        }

        if (!CollectionUtils.isEmpty(bookingBean.companyIds)) {
            put("companyIds", bookingBean.companyIds);
        }
        // Name, mobile and region codes are put unconditionally, even when they are null.
        put("userName", bookingBean.userName);
        put("userMobile", bookingBean.userMobile);
        put("provinceCode", bookingBean.provinceCode);
        put("cityCode", bookingBean.cityCode);
        put("districtCode", bookingBean.districtCode);
        if (!TextUtils.isEmpty(bookingBean.userDemand)) {
            put("userDemand", bookingBean.userDemand);
        }

        if (!TextUtils.isEmpty(bookingBean.fromTags)) {
            put("fromTags", bookingBean.fromTags);
        }
        if (!TextUtils.isEmpty(bookingBean.houseArea)) {
            put("houseArea", bookingBean.houseArea);
        }
        if (!TextUtils.isEmpty(bookingBean.houseType)) {
            put("houseType", bookingBean.houseType);
        }
        if (!TextUtils.isEmpty(bookingBean.budget)) {
            put("budget", bookingBean.budget);
        }

        // decorationState is put without any emptiness check.
        put("decorationState", bookingBean.decorationState);

       if (!TextUtils.isEmpty(bookingBean.houseType)){
           put("houseType", bookingBean.houseType);
       }

        // The form goes out as a JSON POST body, and no loading indicator is shown.
        bookingRequest.setJsonBody(true).usePost()
                .setUrl(HttpConstants.dRegistrationUrl)
                .setParams(mParams)
                .setResponseClass(DesignerBookingSuccessBean.class)
                .setShowLoading(false)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData response) {
                        mvpView.showBookingFailure(response.code, response.message);
                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        // The same three conditions as the designer list apply here: success flag,
                        // code "200" and a non-null payload. Otherwise the view gets
                        // showBookingFailure.
                        if (response.success && "200".equals(response.code)) {
                            DesignerBookingSuccessBean bookingSuccessBean = (DesignerBookingSuccessBean) response.data;
                            if (bookingSuccessBean != null) {
                                mvpView.showBookingSuccess(bookingSuccessBean);
                                return;
                            }
                        }
                        mvpView.showBookingFailure(response.code, response.message);
                    }
                }).execute();
    }

    /**
     * 加载字典数据
     */
    public void loadDictionaries(String... typeId) {
        // The type ids are joined into one comma-separated value. For ("a", "b"), the loop builds
        // "a,b," and the trailing comma is then removed, giving "a,b".
        StringBuilder stringBuilder = new StringBuilder();
        for (String id : typeId) {
            stringBuilder.append(id).append(",");
        }
        stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        getmParams().clear();
        put("typeIds", stringBuilder.toString());
        // A new request object is built for each call, unlike the two reused fields.
        new HttpJsonRequest<DataDictListVo>(mContext)
                .setParams(mParams)
                .setUrl(HttpConstants.dataListUrl)
                .useGet()
                .setResponseClass(DataDictListVo.class)
                .setResponseClass(DataDictListVo.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData response) {
                        mvpView.showBookingFailure(response.code, response.message);
                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        // The dictionary list reaches showRecommendedDesigners only when the
                        // success flag is set, the code is "200" and the list is non-empty. Each
                        // other branch reports through showBookingFailure.
                        if (response.success) {
                            if ("200".equals(response.code)) {
                                List listBean = (List) response.data;
                                if (listBean != null && listBean.size() > 0) {
                                    mvpView.showRecommendedDesigners(listBean);
                                } else {
                                    mvpView.showBookingFailure(response.code, response.message);
                                }
                            } else {
                                mvpView.showBookingFailure(response.code, response.message);
                            }
                        } else {
                            mvpView.showBookingFailure(response.code, response.message);
                        }
                    }
                }).execute();
    }


}
