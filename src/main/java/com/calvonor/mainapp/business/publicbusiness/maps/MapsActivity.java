/*
 * Shows a Baidu map, can mark a point passed in through the latitude and longitude extras, and
 * follows the device position on the map's my-location layer. initData places the marker first. It
 * then either starts locating at once or asks for fine-location permission, and
 * onRequestPermissionsResult starts locating afterwards. The location client reports to
 * LocationListener until onDestroy stops it. onDestroy also destroys and nulls mapView, and the
 * listener checks mapView before touching the map. onResume and onPause pass the activity
 * lifecycle on to the MapView.
 */
package com.calvonor.mainapp.business.publicbusiness.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.middlelib.frame.utils.ToastUtils;

/*
 * 百度地图地址定位
 */
public class MapsActivity extends BaseActivity2 {
    public static final String EXTRA_LATITUDE = "latitude";
    public static final String EXTRA_LONGITUDE = "longitude";
    private static final int PERMISSION_REQUEST_CODE = 1010;
    MapView mapView = null;
    BaiduMap baiduMap;
    LocationClient locationClient;
    /**
     * True until the first marker is placed; only that marker moves the camera.
     */
    boolean firstLocation = true;
    /**
     * A single listener instance, registered with the location client in startLocating.
     */
    public LocationListener locationListener = new LocationListener();

    @Override
    protected int getContentLayoutId() {
        return R.layout.map_activity;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("地图");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
    }

    public class LocationListener implements BDLocationListener {
        public void handleLocation(BDLocation bdLocation) {
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // map view 销毁后不在处理新接收的位置
            if (bdLocation == null || mapView == null) {
                return;
            }
            // Accuracy comes from the fix's radius, and position comes from its latitude and
            // longitude. The direction is a fixed value.
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(100).latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            baiduMap.setMyLocationData(locationData);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Valid latitudes lie between -90 and 90, so the default of 91 remains only when the extra
        // is missing. For example, a caller passing 31.2 and 121.5 gets a marker there, while a
        // caller passing no extras gets no marker.
        double latitude = getIntent().getDoubleExtra(EXTRA_LATITUDE, 91);
        double longitude = getIntent().getDoubleExtra(EXTRA_LONGITUDE, 0);
        if (latitude != 91) {
            showLocation(latitude, longitude);
        }
        // Locating starts right away only when the permission is already granted. Otherwise it
        // waits for the permission result.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocating();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }

    private void showLocation(double latitude, double longitude) {
        LatLng point = new LatLng(latitude, longitude);
//构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_map_blue);
//构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
//在地图上添加Marker，并显示
        baiduMap.addOverlay(option);
        // The first marker animates the map to itself at zoom level 18. Later markers are added
        // without moving the view.
        if (firstLocation) {
            firstLocation = false;
            LatLng ll = new LatLng(latitude, longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(this, "授权成功.....");
                } else {
                    ToastUtils.show(this, "授权失败.....");
                }
                break;
        }
        // This call sits outside the switch, so locating starts after every permission result,
        // granted or denied, once the toast has been shown.
        startLocating();
    }

    void startLocating() {
        // 开启定位
        baiduMap.setMyLocationEnabled(true);
        // 定位初始化
        locationClient = new LocationClient(this);
        // 注册定位回调
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // 设置从GPS获取定位数据的时间间隔，0代表只定位一次
        // 当设置为0时，必须在得到定位数据后手动调用
        // LocationClient.stop，不然GPS会一直开着，耗电量很大
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        // 注意！！！ 注册监听后需要调用start开始定位
        locationClient.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注意！！！,activity 销毁时关闭定位服务，不然GPS会一直开着，耗电量很大
        if (locationClient != null) {
            locationClient.stop();
        }
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // Clearing the reference makes LocationListener ignore any fix delivered after
        // destruction.
        mapView = null;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's resume and pause calls so its rendering follows whether
        // the screen is visible.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }
}
