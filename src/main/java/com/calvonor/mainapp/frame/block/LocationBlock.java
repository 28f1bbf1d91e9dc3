/*
 * Gets one location fix from the AMap location client and turns it into the app's current region.
 * The constructor creates the client with a high-accuracy, single-shot option and registers
 * locationListener. startLocation triggers the request. The listener then logs the result, builds
 * a SystemRegionBean, saves it through UserDataManager.setCityFromGps and reports to the
 * OnLocatedListener. The setters return this so that create(), setOnLocatedListener and
 * startLocation can be chained. After destroy, startLocation, setLocationOption and
 * setOnLocatedListener have no effect.
 */
package com.calvonor.mainapp.frame.block;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.BaseApplication;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.library.frame.utils.block.BaseBlock;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.text.ParseException;

/**
 * 描述：获取当前定位城市
 */
public class LocationBlock extends BaseBlock {
    public static ChangeQuickRedirect changeQuickRedirect;
    public AMapLocationClient locationClient;
    /**
     * May stay null, in which case a successful fix is still saved but no caller is notified.
     */
    public OnLocatedListener listener;

    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 13859, new Class[]{AMapLocation.class}, Void.TYPE).isSupported) {
                return;
            }
            if (location != null) {
                // The buffer is only written to the log through LogUtil.i and affects nothing
                // else.
                StringBuffer buffer = new StringBuffer();
                if (location.getErrorCode() == 0) {
                    buffer.append("定位成功" + "\n");
                    buffer.append("定位类型: " + location.getLocationType() + "\n");
                    buffer.append("经    度    : " + location.getLongitude() + "\n");
                    buffer.append("纬    度    : " + location.getLatitude() + "\n");
                    buffer.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                    buffer.append("提供者    : " + location.getProvider() + "\n");

                    buffer.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
                    buffer.append("角    度    : " + location.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    buffer.append("星    数    : " + location.getSatellites() + "\n");
                    buffer.append("国    家    : " + location.getCountry() + "\n");
                    buffer.append("省            : " + location.getProvince() + "\n");
                    buffer.append("市            : " + location.getCity() + "\n");
                    buffer.append("城市编码 : " + location.getCityCode() + "\n");
                    buffer.append("区            : " + location.getDistrict() + "\n");
                    buffer.append("区域 码   : " + location.getAdCode() + "\n");
                    buffer.append("地    址    : " + location.getAddress() + "\n");
                    buffer.append("兴趣点    : " + location.getPoiName() + "\n");
                    // A formatting failure is caught here, so it never stops the region from being
                    // built, saved and reported.
                    try {
                        buffer.append("定位时间: "
                                + DateUtils.formatTime(location.getTime(), "yyyy-MM-dd HH:mm:ss"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    SystemRegionBean systemRegionBean = new SystemRegionBean();
                    systemRegionBean.setCountry(location.getCountry());
                    systemRegionBean.setProvince(location.getProvince());
                    systemRegionBean.setCity(location.getCity());
                    systemRegionBean.setDistrict(location.getDistrict());

                    systemRegionBean.setAdCode(location.getAdCode());
                    systemRegionBean.setLongitude(location.getLongitude());
                    systemRegionBean.setLatitude(location.getLatitude());

                    //城市编码
                    try {
                        String adCode = location.getAdCode();
                        // Example: adCode "123456" has six characters, so cityCode becomes "1234"
                        // + "00" = "123400". A code of five or fewer characters, an empty code or
                        // null is stored unchanged.
                        String cityCode = adCode;
                        if (!TextUtils.isEmpty(adCode)) {
                            if (adCode.length() > 5) {
                                cityCode = adCode.substring(0, 4) + "00";
                            }
                        }
                        systemRegionBean.setCityCode(cityCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //保存数据
                    UserDataManager.setCityFromGps(systemRegionBean);

                    if (listener != null) {
                        listener.onLocated(systemRegionBean, location);
                    }
                } else {
                    // Failure details go only into the log. The listener gets onLocateFailed with
                    // no arguments.
                    buffer.append("定位失败" + "\n");
                    buffer.append("错误码:" + location.getErrorCode() + "\n");
                    buffer.append("错误信息:" + location.getErrorInfo() + "\n");
                    buffer.append("错误描述:" + location.getLocationDetail() + "\n");
                    if (listener != null) {
                        listener.onLocateFailed();
                    }
                }
                try {
                    buffer.append("回调时间: "
                            + DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "\n");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtil.i(buffer.toString());
            } else {
                // A null location is reported as a failure without writing any log line.
                if (listener != null) {
                    listener.onLocateFailed();
                }
            }
        }
    };


    public LocationBlock() {
        super(BaseApplication.getInstance());
        // context comes from BaseBlock, which the super call sets to the application instance, so
        // the client does not hold an activity.
        locationClient = new AMapLocationClient(context);

        locationClient.setLocationOption(createClientOption());
        locationClient.setLocationListener(locationListener);
    }

    public static LocationBlock create() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 13854, new Class[0], LocationBlock.class);
        if (patchProxyResult.isSupported) {
            return (LocationBlock) patchProxyResult.result;
        }
        return new LocationBlock();
    }

    private AMapLocationClientOption createClientOption() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13855, new Class[0], AMapLocationClientOption.class);
        if (patchProxyResult.isSupported) {
            return (AMapLocationClientOption) patchProxyResult.result;
        }
        AMapLocationClientOption mOption = new AMapLocationClientOption();

        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置是否优先返回GPS定位结果，如果30秒内GPS没有返回定位结果则进行网络定位
        //注意：只有在高精度模式下的单次定位有效，其他方式无效
        mOption.setGpsFirst(false);

        // 设置网络请求超时时间
        mOption.setHttpTimeOut(30000);

        // 设置定位间隔,单位毫秒,默认为2000ms
        mOption.setInterval(2000);

        // 设置是否返回地址信息（默认返回地址信息）
        mOption.setNeedAddress(true);

        // 设置是否只定位一次,默认为false
        mOption.setOnceLocation(true);

        mOption.setOnceLocationLatest(false);

        // setLocationProtocol and setDownloadCoordinateConvertLibrary are static calls, so they
        // set process-wide values rather than fields of mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        // 设置是否使用传感器
        mOption.setSensorEnable(false);

        // 是否开启WIFI扫描，默认为true,如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setWifiScan(true);

        // 是否使用缓存定位,默认为true
        mOption.setLocationCacheEnable(true);

        // 是否有权限下载坐标转换库
        AMapLocationClientOption.setDownloadCoordinateConvertLibrary(false);

        return mOption;
    }

    /**
     * Does nothing once destroy has nulled the client, but still returns this for chaining.
     */
    public LocationBlock startLocation() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13857, new Class[0], LocationBlock.class);
        if (patchProxyResult.isSupported) {
            return (LocationBlock) patchProxyResult.result;
        }
        if (locationClient != null) {
            // 启动定位
            locationClient.startLocation();
        }

        return this;
    }

    /**
     * Replaces the option built by createClientOption. It is ignored after destroy.
     */
    public LocationBlock setLocationOption(AMapLocationClientOption option) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{option}, this, changeQuickRedirect, false, 13856, new Class[]{AMapLocationClientOption.class}, LocationBlock.class);
        if (patchProxyResult.isSupported) {
            return (LocationBlock) patchProxyResult.result;
        }
        if (locationClient != null) {
            locationClient.setLocationOption(option);
        }

        return this;
    }

    public LocationBlock setOnLocatedListener(OnLocatedListener listener) {
        // The listener is stored only while a client exists, so one passed after destroy is
        // dropped.
        if (locationClient != null) {
            this.listener = listener;
        }
        return this;
    }

    public void destroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13858, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The listener is unregistered, the request stopped and the client released, in that
        // order. With locationClient null afterwards, a second destroy skips this block.
        if (locationClient != null) {
            if (locationListener != null) {
                locationClient.unRegisterLocationListener(locationListener);
            }
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        listener = null;
        locationClient = null;
    }

    /**
     * onLocated receives both the saved region and the raw AMapLocation. onLocateFailed carries no
     * detail, and error information appears only in the log.
     */
    public interface OnLocatedListener {
        void onLocated(SystemRegionBean systemRegionBean, AMapLocation location);

        void onLocateFailed();
    }
}
