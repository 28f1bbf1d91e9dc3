/*
 * Shows one location passed in the launching intent on an AMap, with a marker and a custom popup,
 * and lets the user open that place in an external map app. initValue reads latitude, longitude,
 * address and description from the intent, and initWidget then builds the map, installs the popup
 * adapter and drops the marker using those values. Tapping the popup's image either opens the map
 * app saved in preferences, when it is installed, or shows HouseMapDialog. The activity's
 * lifecycle callbacks are forwarded to the map view.
 */
package com.calvonor.mainapp.business.publicbusiness.maps;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.application.PreferencesUtils;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;

public class SimpleMapActivity extends HxBaseActivity {
    /**
     * Passed to each PatchProxy.proxy call here, including those inside the anonymous adapter and
     * listener, which read this static field of the enclosing class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keys read in initValue; when a key is missing, the getter falls back to its default value.
     */
    public static final String LATITUDE_EXTRA = "latitude";
    public static final String LONGITUDE_EXTRA = "longitude";
    public static final String ADDRESS_EXTRA = "address";
    public static final String DESCRIPTION_EXTRA = "description";

    public TextureMapView mapView;
    public AMap aMap;

    public double latitude;
    public double longitude;
    public String address;
    public String description;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_simple_map;
    }

    /**
     * The map must exist before setupInfoWindow and addEndMarker run, and the adapter is installed
     * before the marker so the marker's first popup uses the custom view. addEndMarker reads
     * latitude and longitude, which only initValue sets, so it relies on initValue having run
     * first.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11608, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(savedInstanceState);
        mapView = findViewById(R.id.mapView);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        setupInfoWindow();
        addEndMarker(latitude, longitude);
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11607, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initValue(savedInstanceState);
        setTitle("地图信息");
        // A missing extra leaves latitude at -1.0 and longitude at 0.0; address and description
        // are null when absent.
        latitude = getIntent().getDoubleExtra(LATITUDE_EXTRA, -1.0d);
        longitude = getIntent().getDoubleExtra(LONGITUDE_EXTRA, 0.0d);
        address = getIntent().getStringExtra(ADDRESS_EXTRA);
        description = getIntent().getStringExtra(DESCRIPTION_EXTRA);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11609, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initListener(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11610, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(savedInstanceState);
    }


    /**
     * The adapter reads description and address each time a popup is built, not when it is
     * installed.
     */
    private void setupInfoWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11611, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{marker}, this, changeQuickRedirect, false, 11617, new Class[]{Marker.class}, View.class);
                if (proxy.isSupported) {
                    return (View) proxy.result;
                }
                // Inflated anew on every call without a parent and returned as the whole popup,
                // which is why getInfoContents returns null.
                View infoWindow = LayoutInflater.from(SimpleMapActivity.this).inflate(
                        R.layout.baidumap_pop_layout, null);
                TextView tv_name = infoWindow.findViewById(R.id.tv_name);
                TextView tv_desc = infoWindow.findViewById(R.id.tv_desc);
                ImageView img_head = infoWindow.findViewById(R.id.img_head);

                tv_name.setText(description);
                tv_desc.setText(address);
                // Launch order: with no map app installed it stops at a toast; a saved package
                // name whose app is installed opens that app directly; every other case, such as
                // an empty preference, an unknown name or an uninstalled preferred app, falls
                // through to the dialog.
                img_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11618, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (!CheckMapUtils.isAnyMapInstalled()) {
                            ToastUtil.makeToast(mContext, "请到应用市场下载地图APP");
                            return;
                        }
                        // MAP_STATUS holds a package name compared against three known values
                        // below; the empty default skips straight to the dialog.
                        String preMap = PreferencesUtils.getString(mContext, "MAP_STATUS", "");
                        if (!TextUtils.isEmpty(preMap)) {
                            //高德
                            if (preMap.equals("com.autonavi.minimap")) {
                                if (CheckMapUtils.isAutonaviMapInstalled(mContext)) {
                                    JumpMapUtils.openAmap(mContext, address, latitude, longitude, 0);
                                    return;
                                }
                                //百度
                            } else if (preMap.equals("com.baidu.BaiduMap")) {
                                if (CheckMapUtils.isBaiduMapInstalled(mContext)) {
                                    JumpMapUtils.openBaiduMap(mContext, address, latitude, longitude, 0);
                                    return;
                                }
                                //腾讯
                            } else if (preMap.equals("com.tencent.map")) {
                                if (CheckMapUtils.isTencentMapInstalled(mContext)) {
                                    JumpMapUtils.openTencentMap(mContext, address, latitude, longitude, 0);
                                    return;
                                }
                            }
                        }
                        Dialog houseMapDialog = new HouseMapDialog(mContext, Gravity.BOTTOM, true,
                                latitude, longitude, address, 0);
                        // The dialog is shown only while the activity is not finishing, so no
                        // window is opened on an activity that is closing.
                        if (!isFinishing()) {
                            houseMapDialog.show();
                        }
                    }
                });

                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

        });
    }

    /**
     * Each lifecycle override calls the superclass first and then the map view; onResume and
     * onPause assume initWidget has already created mapView.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11613, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11614, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 11615, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // onDestroy alone checks mapView for null, so it does not fail when initWidget never ran.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    private void addEndMarker(double latitude, double longitude) {
        // The doubles are boxed into an array for PatchProxy.
        Object[] objArr = {new Double(latitude), new Double(longitude)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (PatchProxy.proxy(objArr, this, redirect, false, 11612, new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_dest)));
        marker.setTitle("end");
        // Opening the window right after adding the marker makes the adapter build the popup at
        // once.
        marker.showInfoWindow();
        // CameraPosition takes target, zoom, tilt and bearing, so this centers the point at zoom
        // 18 with no tilt and a 30-degree bearing; moveCamera jumps there without animation.
        CameraUpdate cameraUpdate =
                CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 18, 0, 30));
        aMap.moveCamera(cameraUpdate);
    }

}
