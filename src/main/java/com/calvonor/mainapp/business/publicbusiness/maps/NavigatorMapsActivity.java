/*
 * Shows a destination from the launching intent as a marker on an AMap map, locates the user, and
 * plans driving and walking routes between the two points. initWidget builds the map view and
 * RouteSearch, and initListener wires the map, search and back-button callbacks; both must run
 * before the map or search is touched. initData places the end marker and either starts locating
 * or asks for fine-location permission, whose result also starts locating. A located position
 * becomes startPoint and triggers a drive search plus a walk search, whose asynchronous callbacks
 * draw the selected mode and write durations into the two tabs. The info window's head image hands
 * the destination to an installed external map app or to a chooser dialog.
 */
package com.calvonor.mainapp.business.publicbusiness.maps;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.application.PreferencesUtils;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.block.LocationBlock;

/**
 * 导航类
 */
public class NavigatorMapsActivity extends HxBaseActivity implements AMap.OnMapClickListener, AMap.OnInfoWindowClickListener,
        RouteSearch.OnRouteSearchListener {
    /**
     * Hook used by every PatchProxy guard in this class: when PatchProxy reports the call as
     * supported, its result is returned and the method body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Intent extra keys read in initData; latitude and longitude are doubles, the name and address
     * are strings shown in the marker's info window.
     */
    public static final String LATITUDE_EXTRA = "latitude";
    public static final String LONGITUDE_EXTRA = "longitude";
    public static final String LOC_NAME_EXTRA = "loc_name";
    public static final String MARKET_ADDRESS_EXTRA = "market_address";

    /**
     * The view and controls are assigned in initWidget and stay null until it runs.
     */
    public TextureMapView mapView;
    public AMap aMap;
    public ImageView backButton;
    public TextView driveTab;
    public TextView walkTab;

    /**
     * routeSearch delivers results to this activity through onDriveRouteSearched and
     * onWalkRouteSearched; locationBlock is created only by requestLocation and released in
     * onDestroy.
     */
    public RouteSearch routeSearch;
    public LocationBlock locationBlock;

    /**
     * Route endpoints: endPoint is set by setEndMarker from the intent extras, startPoint by
     * setStartMarker once the location is known; searchRoute reads both.
     */
    public LatLonPoint startPoint;
    public LatLonPoint endPoint;

    /**
     * Last successful results, kept only when a route was drawn from them.
     */
    public DriveRouteResult driveResult;
    public WalkRouteResult walkResult;

    /**
     * destLatitude stays -1 when the intent carries no latitude, which initData treats as having
     * no destination.
     */
    public double destLatitude;
    public double destLongitude;
    public String locName;
    public String marketAddress;

    /**
     * 0 means driving and 1 means walking, as set by searchButtonProcess; the value is also handed
     * to the external map launchers and HouseMapDialog.
     */
    public int searchMode = 0;

    /**
     * Matched in onRequestPermissionsResult against the location permission request made in
     * initData.
     */
    public static final int PERMISSION_REQUEST_CODE = 1010;

    @Override
    public void initValue(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11569, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initValue(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11571, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(savedInstanceState);

        // The defaults differ: a missing latitude reads as -1 and a missing longitude as 0, so
        // only the latitude decides below whether a destination exists.
        destLatitude = getIntent().getDoubleExtra(LATITUDE_EXTRA, -1);
        destLongitude = getIntent().getDoubleExtra(LONGITUDE_EXTRA, 0);
        locName = getIntent().getStringExtra(LOC_NAME_EXTRA);
        marketAddress = getIntent().getStringExtra(MARKET_ADDRESS_EXTRA);
        if (destLatitude != -1) {
            // setEndMarker uses aMap, so initWidget must have run before initData.
            setEndMarker(destLatitude, destLongitude);
        }

        //动态请求权限
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // With permission already held, locating starts at once; otherwise
            // onRequestPermissionsResult starts it after the user answers.
            requestLocation();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11572, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initListener(savedInstanceState);
        // aMap and routeSearch are created in initWidget; calling this first would dereference
        // null fields.
        aMap.setOnMapClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        routeSearch.setRouteSearchListener(this);
        // getInfoWindow supplies the whole bubble, so getInfoContents returning null is never
        // needed for the custom layout.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public View getInfoWindow(Marker marker) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{marker}, this, changeQuickRedirect, false, 11589, new Class[]{Marker.class}, View.class);
                if (result.isSupported) {
                    return (View) result.result;
                }
                // A fresh view is inflated each time the info window is requested, filled with the
                // destination name and address from the intent.
                View view = LayoutInflater.from(NavigatorMapsActivity.this).
                        inflate(R.layout.baidumap_pop_layout, null);
                TextView mapName = view.findViewById(R.id.tv_name);
                TextView mapDec = view.findViewById(R.id.tv_desc);
                ImageView mapHead = view.findViewById(R.id.img_head);
                mapName.setText(locName);
                mapDec.setText(marketAddress);
                mapHead.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11590, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Stops with a toast when none of the three supported map apps is
                        // installed (see hasMapApp).
                        if (!isMapInstalled(NavigatorMapsActivity.this)) {
                            ToastUtil.makeToast(getToastContext(NavigatorMapsActivity.this), "请到应用市场下载地图APP");
                            return;
                        }

                        // MAP_STATUS holds a remembered map app package; when it names an
                        // installed app, that app is opened directly with the destination and
                        // current search mode and the dialog is skipped.
                        String stringPreference = PreferencesUtils.getString(getPreferenceContext(NavigatorMapsActivity.this), "MAP_STATUS", "");
                        if (!TextUtils.isEmpty(stringPreference)) {
                            if (stringPreference.equals("com.autonavi.minimap")) {  //高德
                                if (CheckMapUtils.isAutonaviMapInstalled(getMapCheckContext(NavigatorMapsActivity.this))) {
                                    JumpMapUtils.openAmap(getDriveJumpContext(NavigatorMapsActivity.this), locName, destLatitude, destLongitude, getSearchMode(NavigatorMapsActivity.this));
                                    return;
                                }
                            } else if (stringPreference.equals("com.baidu.BaiduMap")) {//百度
                                if (CheckMapUtils.isBaiduMapInstalled(getBaiduCheckContext(NavigatorMapsActivity.this))) {
                                    JumpMapUtils.openBaiduMap(getBaiduJumpContext(NavigatorMapsActivity.this), locName, destLatitude, destLongitude, getSearchMode(NavigatorMapsActivity.this));
                                    return;
                                }
                            } else if (stringPreference.equals("com.tencent.map")) {  //腾讯
                                if (CheckMapUtils.isTencentMapInstalled(getTencentCheckContext(NavigatorMapsActivity.this))) {
                                    JumpMapUtils.openTencentMap(getTencentJumpContext(NavigatorMapsActivity.this), locName, destLatitude, destLongitude, getSearchMode(NavigatorMapsActivity.this));
                                    return;
                                }
                            }
                        }

                        // Reached when no preference is stored, the stored value is not one of the
                        // three packages, or the remembered app is no longer installed; the dialog
                        // slides from the bottom and receives the same destination and mode.
                        Dialog dialog = new HouseMapDialog(getDialogContext(NavigatorMapsActivity.this), Gravity.BOTTOM, true, destLatitude, destLongitude, locName, getSearchMode(NavigatorMapsActivity.this));
                        // Showing a dialog on a finishing activity would fail, so it is skipped
                        // then.
                        if (!isFinishing()) dialog.show();

                    }
                });
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        routeSearch.setRouteSearchListener(this);
        backButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11591, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Closes the map screen; onDestroy then releases the map view and locator.
                finish();
            }
        });
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11570, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(savedInstanceState);
        mapView = findViewById(R.id.mapView);
        // The map view must receive onCreate with the saved state before getMap is called and
        // before any marker is added.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // One RouteSearch serves both drive and walk queries; its listener is attached in
        // initListener.
        routeSearch = new RouteSearch(this);
        backButton = findViewById(R.id.img_back);
        driveTab = findViewById(R.id.tv_drive);
        walkTab = findViewById(R.id.tv_walk);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.map_activity2;
    }

    @Override
    public int getHeaderLayoutId() {
        return -1;
    }

    /**
     * 是否安装地图
     */
    public static boolean isMapInstalled(NavigatorMapsActivity activity) {
        // Static entry point used by the info-window click handler; it forwards to the instance
        // check hasMapApp.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 11587, new Class[]{NavigatorMapsActivity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return activity.hasMapApp();
    }

    /**
     * These static accessors let the anonymous listeners reach the activity's context, driveTab
     * and searchMode.
     */
    public static Context getToastContext(NavigatorMapsActivity activity) {
        return activity.mContext;
    }

    public static Context getDialogContext(NavigatorMapsActivity activity) {
        return activity.mContext;
    }

    public static TextView getDriveTab(NavigatorMapsActivity activity) {
        return activity.driveTab;
    }

    public static Context getPreferenceContext(NavigatorMapsActivity activity) {
        return activity.mContext;
    }

    public static Context getMapCheckContext(NavigatorMapsActivity activity) {
        return activity.mContext;
    }

    public static Context getDriveJumpContext(NavigatorMapsActivity activity) {
        return activity.mContext;
    }

    public static int getSearchMode(NavigatorMapsActivity activity) {
        return activity.searchMode;
    }

    public static Context getBaiduCheckContext(NavigatorMapsActivity activity) {
        return activity.mContext;
    }

    public static Context getBaiduJumpContext(NavigatorMapsActivity activity) {
        return activity.mContext;
    }

    public static Context getTencentCheckContext(NavigatorMapsActivity activity) {
        return activity.mContext;
    }

    public static Context getTencentJumpContext(NavigatorMapsActivity activity) {
        return activity.mContext;
    }


    /**
     * 判断是否安装了地图APP
     */
    private boolean hasMapApp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11575, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True when at least one of the Amap, Baidu or Tencent map apps is installed; the three
        // checks short-circuit left to right.
        return CheckMapUtils.isAutonaviMapInstalled(mContext) || CheckMapUtils.isBaiduMapInstalled(mContext) || CheckMapUtils.isTencentMapInstalled(mContext);
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        if (PatchProxy.proxy(new Object[]{driveRouteResult, new Integer(errorCode)}, this, changeQuickRedirect, false, 11581, new Class[]{DriveRouteResult.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing happens before the error check, so a failed search also removes the start and
        // end markers and any earlier route.
        aMap.clear();// 清理地图上的所有覆盖物
        // Only the first returned path is drawn, and driveResult is replaced only when at least
        // one path exists.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    driveResult = driveRouteResult;
                    DrivePath drivePath = driveResult.getPaths().get(0);
                    // The overlay is built from the first path and the result's own start and
                    // target positions, then drawn and the camera is zoomed to fit it.
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            mContext, aMap, drivePath, driveResult.getStartPos(),
                            driveResult.getTargetPos(), null);
                    drivingRouteOverlay.setOverlayVisible(false);
                    drivingRouteOverlay.setTrafficEnabled(false);
                    drivingRouteOverlay.clearOverlay();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToRoute();
                    // The duration is truncated to whole seconds; for example 5400 seconds makes
                    // formatDuration return "1小时30分钟" for the drive tab.
                    int dur = (int) drivePath.getDuration();
                    String des = formatDuration(dur);
                    driveTab.setText(des);

                } else if (driveRouteResult != null && driveRouteResult.getPaths() == null) {
                    ToastUtil.makeToast(mContext, "未能查询到结果");
                }
            } else {
                ToastUtil.makeToast(mContext, "未能查询到结果");
            }
        }
    }

    public void requestLocation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11577, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Locating is asynchronous; nothing happens on failure, so without a location no start
        // point is set and no route is searched.
        locationBlock = LocationBlock.create()
                .setOnLocatedListener(new LocationBlock.OnLocatedListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onLocated(SystemRegionBean regionBean, AMapLocation aMapLocation) {
                        if (PatchProxy.proxy(new Object[]{regionBean, aMapLocation}, this, changeQuickRedirect, false, 11592, new Class[]{SystemRegionBean.class, AMapLocation.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Sets startPoint and adds a plain start marker before any search uses it.
                        setStartLocation(NavigatorMapsActivity.this, regionBean.getLatitude(), regionBean.getLongitude());
                        // Selecting the drive tab sets searchMode to 0 and issues the drive query.
                        searchButtonProcess(NavigatorMapsActivity.getDriveTab(NavigatorMapsActivity.this));
                        // A walk query is also sent so the walk tab gets its duration; since the
                        // walk tab is not selected, onWalkRouteSearched updates only the text and
                        // leaves the map alone.
                        searchRoute(1, 0);
                    }

                    @Override
                    public void onLocateFailed() {

                    }
                }).startLocation();

    }


    /**
     * Static bridge that lets the location callback reach the private setStartMarker.
     */
    public static void setStartLocation(NavigatorMapsActivity activity, double latitude, double logitude) {
        if (PatchProxy.proxy(new Object[]{activity, new Double(latitude), new Double(logitude)}, null, changeQuickRedirect, true, 11588, new Class[]{NavigatorMapsActivity.class, Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        activity.setStartMarker(latitude, logitude);
    }

    private void setStartMarker(double latitude, double logitude) {
        if (PatchProxy.proxy(new Object[]{new Double(latitude), new Double(logitude)}, this, changeQuickRedirect, false, 11574, new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each call adds another marker; earlier start markers are removed only when a route
        // callback clears the map.
        startPoint = new LatLonPoint(latitude, logitude);
        aMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, logitude)));

    }

    private void setEndMarker(double latitude, double logitude) {
        if (PatchProxy.proxy(new Object[]{new Double(latitude), new Double(logitude)}, this, changeQuickRedirect, false, 11573, new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The marker is titled and its info window opened at once, so the custom bubble appears
        // without a tap.
        endPoint = new LatLonPoint(latitude, logitude);
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, logitude))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_blue)));
        marker.setTitle("end");
        marker.showInfoWindow();
        // CameraPosition arguments are target, zoom 18, tilt 0 and bearing 30; the camera jumps
        // there without animation.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, logitude), 18, 0, 30));
        aMap.moveCamera(cameraUpdate);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 11576, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults, as when the request is cancelled, counts as a failure.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUtil.makeToast(this, "授权成功.....");
            } else {
                ToastUtil.makeToast(this, "授权失败.....");

            }
        }
        // Locating is started after any permission result, granted or not, and for any request
        // code.
        requestLocation();
    }

    /**
     * Builds a label from a count of seconds, leaving out zero parts and leftover seconds: 90061
     * gives day 1, hour 3661/3600 = 1, minute 61/60 = 1, so "1天1小时1分钟"; 3600 gives "1小时"; anything
     * under 60, including 0, gives an empty string.
     */
    public static String formatDuration(int second) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(second)}, null, changeQuickRedirect, true, 11578, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        int day = second / 86400;
        int hour = second % 86400 / 3600;
        int min = (second % 3600) / 60;
        if (day > 0) {
            sb.append(day);
            sb.append("天");
        }
        if (hour > 0) {
            sb.append(hour);
            sb.append("小时");
        }
        if (min > 0) {
            sb.append(min);
            sb.append("分钟");
        }

        return sb.toString();
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRoute(int model, int strategy) {
        if (PatchProxy.proxy(new Object[]{new Integer(model), new Integer(strategy)}, this, changeQuickRedirect, false, 11580, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both endpoints are read as they are now, so the start must be located and the
        // destination set before a useful query.
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint,
                endPoint);
        // Model 0 sends a drive query with strategy as the drive mode and no waypoints or avoid
        // areas; any other model sends a walk query.
        if (model == 0) {
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, strategy, null,
                    null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } else {
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, strategy);
            routeSearch.calculateWalkRouteAsyn(query);
        }
    }


    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        if (PatchProxy.proxy(new Object[]{walkRouteResult, new Integer(errorCode)}, this, changeQuickRedirect, false, 11582, new Class[]{WalkRouteResult.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The walk duration is written to the tab whenever paths exist, even before checking
        // errorCode or whether walking is selected.
        if (walkRouteResult != null && walkRouteResult.getPaths() != null && walkRouteResult.getPaths().size() > 0) {
            WalkPath drivePath = walkRouteResult.getPaths().get(0);
            int dur = (int) drivePath.getDuration();
            String des = formatDuration(dur);
            walkTab.setText(des);
        }
        // When walking is not the selected mode, the map is left as the drive search drew it.
        if (!walkTab.isSelected()) return;

        // Like the drive callback, clearing precedes the error check, so a failed walk search
        // leaves an empty map.
        aMap.clear();// 清理地图上的所有覆盖物
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    walkResult = walkRouteResult;
                    WalkPath walkPath = walkResult.getPaths().get(0);
                    MyWalkRouteOverlay walkRouteOverlay = new MyWalkRouteOverlay(
                            this, aMap, walkPath,
                            walkResult.getStartPos(),
                            walkResult.getTargetPos());
                    walkRouteOverlay.clearOverlay();
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.zoomToRoute();
                    int dur = (int) walkPath.getDuration();
                    walkTab.setText(formatDuration(dur));

                } else if (walkRouteResult != null && walkRouteResult.getPaths() == null) {
                    ToastUtil.makeToast(mContext, "未能查询到结果");
                }
            } else {
                ToastUtil.makeToast(mContext, "未能查询到结果");
            }
        }

    }

    /**
     * 选择驾车/步行 需要根据选择重新查询
     */
    public void searchButtonProcess(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11579, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Views other than the two tabs are ignored and leave searchMode unchanged.
        if (v.getId() == R.id.tv_drive) {
            searchMode = 0;
            driveTab.setSelected(true);
            walkTab.setSelected(false);
            searchRoute(searchMode, 0);
        } else if (v.getId() == R.id.tv_walk) {
            searchMode = 1;
            // The walk query is sent before walkTab is marked selected; onWalkRouteSearched checks
            // the selection only when the result arrives.
            searchRoute(searchMode, 0);
            walkTab.setSelected(true);
            driveTab.setSelected(false);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11586, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // mapView is checked for null because onDestroy may run without initWidget having assigned
        // it.
        if (mapView != null) {
            mapView.onDestroy();
        }
        // locationBlock exists only if requestLocation ran.
        if (locationBlock != null)
            locationBlock.destroy();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11583, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // The map view must get the activity's resume and pause calls to start and stop its
        // rendering.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11584, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 11585, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Saves the map view's state into the same bundle that initWidget passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }
}
