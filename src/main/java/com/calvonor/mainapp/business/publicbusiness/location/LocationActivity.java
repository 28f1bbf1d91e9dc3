package com.calvonor.mainapp.business.publicbusiness.location;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.location.adapter.CityAdapter;
import com.calvonor.mainapp.business.publicbusiness.location.view.LocationView;
import com.calvonor.mainapp.frame.block.LocationBlock;
import com.calvonor.mainapp.frame.presenter.city.CityPresenter;
import com.calvonor.mainapp.frame.presenter.city.view.CityView;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.application.bean.OpenServiceCityBean;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.permission.PermissionUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a city-switch screen. Its list has a location row (viewType 1) followed by a row of
 * open-service cities (viewType 2), loaded through CityPresenter. Loading starts alongside a
 * fine-location permission request. Once permission is granted, a LocationBlock locates the device
 * and reports the city to a LocationView that is attached through setLocationView. A denial shows
 * a dialog that either asks again or opens the app's settings page. awaitingSettingsReturn makes
 * sure the denial that follows that choice does not show the dialog again.
 */
public class LocationActivity extends BaseActivity implements CityView {
    private LoadMoreRecyclerView recyclerView;
    private CityAdapter adapter;
    private CityPresenter presenter;
    private PullToRefreshFrameLayout refreshLayout;

    private LocationBlock locationRequest;

    /**
     * Set when the dialog re-requests permission or opens settings. The next denial then only
     * clears the flag, so the dialog does not loop.
     */
    private boolean awaitingSettingsReturn;

    /**
     * Request code that lets onActivityResult recognise a return from the settings page.
     */
    private final int REQUEST_SETTINGS = 1;

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private final int REQUEST_PERMISSION = 89;

    private LocationView locationView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("切换城市");
        ImageView imgBack = (ImageView) getHeaderView().findViewById(R.id.img_back2);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.ptrLayout);
        imgBack.setImageResource(R.mipmap.icon_html_close);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.rv_location);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more stays off until onLoadError turns it on as a retry footer.
        recyclerView.setHasLoadMore(false);
        recyclerView.setNoLoadMoreHideView(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Starts with only the location row. The city row is inserted at index 1 after the first
        // successful load.
        List<BeanWrapper> locationWrappers = new ArrayList();
        BeanWrapper locationWrapper = new BeanWrapper();
        locationWrapper.viewType = 1;
        locationWrappers.add(locationWrapper);

        adapter = new CityAdapter(this, locationWrappers);
        recyclerView.setAdapter(adapter);
        // The progress dialog is dismissed in both onCitiesLoaded and onLoadError.
        showDialog();
        presenter = new CityPresenter(this, this);
        presenter.loadCities();
        requestLocationPermission();
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {

        super.initListener(savedInstanceState);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only while the list is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadCities();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reached only after an error, because load-more is enabled only in onLoadError,
                // so this acts as a retry.
                presenter.loadCities();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SETTINGS:
                // Rechecks permission after settings: a grant starts location, and a denial is
                // absorbed by awaitingSettingsReturn.
                requestLocationPermission();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // The results array is empty when the request was interrupted; in that case
                // nothing happens.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startLocation();
                    } else {
                        // After a denial, true means the system will still show its prompt, so the
                        // dialog asks again. false means it will not, so the dialog opens the
                        // settings page instead.
                        boolean shouldRequest = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);
                        if (awaitingSettingsReturn) {
                            awaitingSettingsReturn = false;
                        } else {
                            //权限被拒绝，提示用户开启定位权限
                            showPermissionDialog(shouldRequest, permissions);
                            if (locationView != null)
                                locationView.stopLoading();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    public void requestLocationPermission() {
        String[] permissionGroups = {Manifest.permission.ACCESS_FINE_LOCATION};
        // With the permission already held, location starts without any prompt.
        if (PermissionUtils.hasPermissions(this, permissionGroups)) {
            startLocation();
        } else {
            ActivityCompat.requestPermissions(this, permissionGroups, REQUEST_PERMISSION);
        }
    }

    private void startLocation() {
        if (null != locationView)
            locationView.startLoading();
        // The block is kept in a field so onDestroy can destroy it.
        locationRequest = LocationBlock.create().setOnLocatedListener(new LocationBlock.OnLocatedListener() {
            @Override
            public void onLocated(SystemRegionBean systemRegionBean, AMapLocation aMapLocation) {
                // The city name comes from the AMap result; systemRegionBean is not used here.
                if (null != locationView && aMapLocation != null) {
                    locationView.showCity(aMapLocation.getCity());
                }
            }

            @Override
            public void onLocateFailed() {
                if (null != locationView)
                    locationView.stopLoading();

            }
        }).startLocation();
    }

    /**
     * @param shouldRequest 为 true 时再次请求权限，否则打开系统应用详情页面
     * @param permissions   需要请求的权限
     */
    private void showPermissionDialog(final boolean shouldRequest, final String[] permissions) {
        new AlertDialogBuilder(this)
                .setTitle("定位服务未开启")
                .setMessage("请在系统设置中允许示例家居使用定位服务")
                .setNegativeButton("暂不", null)
                .setPositiveButton(shouldRequest ? "开启" : "去设置"
                        , new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        if (shouldRequest) {
                            // Set before the request so the denial that may follow is absorbed
                            // instead of showing this dialog again.
                            awaitingSettingsReturn = true;
                            ActivityCompat.requestPermissions(LocationActivity.this, permissions,
                                    REQUEST_PERMISSION);
                        } else {
                            try {
                                Intent appDetailIntent = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        mContext.getPackageName(), null);
                                appDetailIntent.setData(uri);
                                startActivityForResult(appDetailIntent, REQUEST_SETTINGS);
                                // Set only after the settings page starts. If starting it throws,
                                // the flag stays false.
                                awaitingSettingsReturn = true;
                            } catch (Exception e) {
                            }
                        }
                    }
                })
                .show();
    }

    @Override
    public void onCitiesLoaded(List<OpenServiceCityBean> data) {
        if (refreshLayout.isRefreshing())
            refreshLayout.refreshComplete();
        dismissDialog();

        // A null or empty list leaves the rows as they are, but the refresh still completes and
        // load-more is turned off.
        if (null != data && !data.isEmpty()) {
            List<BeanWrapper> items = adapter.getItems();
            // The location row at index 0 also receives the city list.
            BeanWrapper wrapper = items.get(0);
            wrapper.data = data;
            // The first success inserts the city row and later refreshes update it in place, so
            // the list never holds more than two items.
            if (items.size() < 2) {
                wrapper = new BeanWrapper();
                wrapper.viewType = 2;
                wrapper.data = data;
                items.add(1, wrapper);
            } else {
                wrapper = items.get(1);
                wrapper.data = data;
            }
            adapter.notifyDataChanged();
        }
        recyclerView.setHasLoadMore(false);
    }

    @Override
    public void onLoadError(String error) {
        if (refreshLayout.isRefreshing())
            refreshLayout.refreshComplete();
        // Turning load-more on with the error state lets the user tap or scroll to retry
        // loadCities.
        recyclerView.setHasLoadMore(true);
        recyclerView.showLoadMoreError();
        dismissDialog();
        ToastUtils.show(this, error);
    }

    /**
     * locationView may remain null; every use of it in this class checks for null first.
     */
    public void setLocationView(LocationView view) {
        locationView = view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // null when location was never started, for example while permission is still denied.
        if (locationRequest != null)
            locationRequest.destroy();
    }

}
