/*
 * Keeps one designer booking for the whole process. A static field serves as an in-memory cache,
 * and shared preferences under the key DESIGNER_BOOKING_BEAN hold its JSON so that it survives
 * restarts. The getter fills the cache lazily from preferences, and the setter updates both
 * together.
 */
package com.calvonor.mainapp.frame.block;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.BaseApplication;
import com.calvonor.library.frame.application.PreferencesUtils;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;

public class BookingBlock {
    public static DesignerBookingBean designerBooking;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the cached booking and parses the stored JSON only while the cache is null. If
     * nothing is stored, it returns null and checks preferences again on the next call.
     */
    public static DesignerBookingBean getDesignerBooking() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 13839, new Class[0], DesignerBookingBean.class);
        // When PatchProxy reports the call as supported, its result is returned instead of running
        // the body below. Most methods in these files open with the same guard.
        if (patchProxyResult.isSupported) {
            return (DesignerBookingBean) patchProxyResult.result;
        }
        if (designerBooking == null) {
            String designerString = PreferencesUtils.getString(BaseApplication.getAppContext(), "DESIGNER_BOOKING_BEAN");//获取设计师预约Json
            if (!TextUtils.isEmpty(designerString)) {
                designerBooking = JsonUtil.fromJson(designerString, DesignerBookingBean.class);
            }

        }
        return designerBooking;
    }

    /**
     * 将设计师预约信息转换为Json存储
     * @param designerBean 设计师预约信息
     */
    public static void setDesignerBooking(DesignerBookingBean designerBean) {
        if (PatchProxy.proxy(new Object[]{designerBean}, null, changeQuickRedirect, true, 13840, new Class[]{DesignerBookingBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cache is replaced first, so a later getDesignerBooking returns this object without
        // reading preferences.
        designerBooking = designerBean;
        if (designerBean != null) {
            String json = JsonUtil.toJson(designerBean);
            PreferencesUtils.putString(BaseApplication.getAppContext(), "DESIGNER_BOOKING_BEAN", json);
        } else {
            PreferencesUtils.putString(BaseApplication.getAppContext(), "DESIGNER_BOOKING_BEAN", "");
        }
    }
}
