/*
 * Answers a page's location request with coordinates, province, city and district read from
 * UserDataManager, but only when the fine-location permission is granted. Otherwise it returns an
 * error bean with empty fields.
 */
package com.calvonor.mainapp.frame.component;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.html.CompResBean;
import com.calvonor.mainapp.frame.component.js.JSComponent;
import com.calvonor.mainapp.frame.component.js.RequireCallback;

import java.util.HashMap;
import java.util.Map;

public class JSLocation implements JSComponent {
    public Context context;

    public JSLocation(Context context) {
        this.context = context;
    }

    @Override
    public void require(String argument, RequireCallback callback) {
        // The JSON is built before the permission check, so the UserDataManager lookups run even
        // when the result is then discarded.
        Map<String,Object> locationMap=new HashMap<String,Object>();
        locationMap.put("latitude", UserDataManager.getCityFromGps().getLatitude());
        locationMap.put("longitude",UserDataManager.getCityFromGps().getLongitude());
        locationMap.put("province",UserDataManager.getCityFromGps().getProvince());
        locationMap.put("city",UserDataManager.getCityFromGps().getCity());
        locationMap.put("district",UserDataManager.getCityFromGps().getDistrict());
        // Street name and number are always sent as empty strings.
        locationMap.put("streetName","");
        locationMap.put("streetNumber","");
        String data = JsonUtil.toJson(locationMap);
        int status = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (status == PackageManager.PERMISSION_GRANTED) {// 判断当前地理位置权限是否开启
            callback.onResult(CompResBean.createSuccessBean("", data));
        } else {
            // A denied permission still calls back, with an error whose message and data are both
            // empty.
            callback.onResult(CompResBean.createErrorBean("", ""));
        }
    }

    @Override
    public String getName() {
        return "location";
    }

    @Override
    public String version() {
        return "0.1.0";
    }
}
