/*
 * Shows a city picker: a city list loaded through the presenter is sorted for an alphabet index
 * bar with sticky section titles, and a header row above it shows the city found by device
 * location. The list load and the location request start together in initData. Whichever finishes
 * second matches the located city name against the loaded list, through updateHeaderLocation and
 * the shared headerBean. Tapping a list row, or the header once it holds a matched city, saves
 * that city through LoginBlock and finishes with RESULT_OK. If no city was saved when the screen
 * opened, the main screen is started first. Denied location permission is handled through a dialog
 * that either asks again or opens the system app settings.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.utils.easypermissions.EasyPermissions;
import com.calvonor.library.frame.view.StatusView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.designer.adapter.LocationAdapter;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationHeaderBean;
import com.calvonor.mainapp.frame.block.LocationBlock;
import com.calvonor.mainapp.frame.presenters.jiazhuang.JzLocationPresenter;
import com.calvonor.mainapp.frame.presenters.view.GeneralView;
import com.calvonor.mainapp.frame.view.IndexBar.suspension.SuspensionDecoration;
import com.calvonor.mainapp.frame.view.IndexBar.utils.HeaderRecyclerAndFooterWrapperAdapter;
import com.calvonor.mainapp.frame.view.IndexBar.utils.OnItemClickListener;
import com.calvonor.mainapp.frame.view.IndexBar.utils.ViewHolder;
import com.calvonor.mainapp.frame.view.IndexBar.widget.IndexBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：家装地区选择
 */
public class JzLocationChoiceActivity extends HxBaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code passed to the system permission request that requestLocation makes when fine
     * location is not yet granted.
     */
    public final static int LOCATION_PERMISSION_REQUEST_CODE = 100;

    /**
     * Values for headerBean.status; elsewhere the code also uses 0 for "locating in progress" and
     * 4 for "permission refused", which have no constant.
     */
    public final static int STATUS_OK = 1;
    public final static int STATUS_RETRY = 2;
    public final static int STATUS_NO_MATCH = 3;

    public StatusView statusView;

    public IndexBar indexBar;
    public RecyclerView recyclerView;
    public TextView sideBarHint;
    public LinearLayoutManager layoutManager;
    public SuspensionDecoration suspensionDecoration;
    public JzLocationPresenter presenter;
    public LocationBlock mLocationBiz;
    /**
     * City saved before this screen opened; null means this is the first choice, so back
     * navigation is blocked and a choice launches MainActivity.
     */
    public LocationBean mLocationBean;
    public LocationAdapter adapter;

    /**
     * Shared state for the header row: status, display name and matched code are written by the
     * location and permission callbacks and read when the header is bound.
     */
    public LocationHeaderBean headerBean = new LocationHeaderBean();

    /**
     * The same list instance is given to the adapter, the index bar and the section decoration, so
     * it is updated in place with clear and addAll rather than replaced.
     */
    public List<LocationBean> cityList = new ArrayList<>();
    public HeaderRecyclerAndFooterWrapperAdapter wrapperAdapter;

    /**
     * City name most recently reported by location; updateHeaderLocation matches against it.
     */
    public String mCurrentCity;
    public static final String KEY_CITY = "city";

    public String className = "com.calvonor.mainapp.business.jiazhuang.home.designer.JzLocationChoiceActivity";

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read once here; later saves from this screen do not change it while the screen is open.
        mLocationBean = LoginBlock.getCityInfo();
        if (mLocationBean == null) {
            // With no saved city yet, the user must pick one, so the back button and back area are
            // turned off.
            showOrHideBackButton(View.GONE);
            setEnableBackLayout(false);
        }
        presenter = new JzLocationPresenter(this, new GeneralView() {
            @Override
            public void onError(String errorMsg) {
                // A failure hides the loading dialog and shows the full-page failed view with a
                // refresh action; onEmpty below only shows a toast.
                dismissDialog();
                ToastUtil.makeToast(mContext, errorMsg);
                showLoadFailedView();
            }

            @Override
            public void onEmpty() {
                dismissDialog();
                ToastUtil.makeToast(mContext, "服务器错误");
            }

            @Override
            public void onSuccess(Object data) {
                dismissDialog();
                hideNoDataNoti();
                // A String payload leaves the list untouched; only a list payload is sorted and
                // shown.
                if (!(data instanceof String)) {
                    List<LocationBean> dataList = (List) data;
                    // The index bar is made visible only for 20 or more cities, for example 25
                    // cities shows it and 12 leaves it as the layout sets it.
                    if (dataList.size() >= 20) {
                        indexBar.setVisibility(View.VISIBLE);
                    }
                    // 显示字母导航栏
                    indexBar.getDataHelper().sortSourceDatas(dataList);
                    // Sorting happens first, then the sorted items are copied into cityList so the
                    // adapter, index bar and decoration all see the same order.
                    cityList.clear();
                    cityList.addAll(dataList);
                    wrapperAdapter.notifyDataSetChanged();
                    indexBar.setSourceDatas(cityList).invalidate();
                    suspensionDecoration.setmDatas(cityList);
                    if (headerBean.cityCode == null) {//定位城市尚未匹配时，在城市列表中查找
                        updateHeaderLocation();
                        // A second refresh redraws the header after a match may have filled in
                        // cityCode and cityBean.
                        wrapperAdapter.notifyDataSetChanged();
                    }
                }
                TextUtils.isEmpty(LoginBlock.getCityCode());
            }
        });

        loadCityList();
        requestLocation();
    }

    public String getClassName() {
        return className;
    }

    private void loadCityList() {
        showDialog();
        presenter.loadLocation();
    }

    /**
     * Runs only after location succeeded and the list is not empty, so the list may arrive before
     * or after the location. The first city in sorted order whose name contains the located name
     * wins; for example, a located "上海" matches a row named "上海市". With no match, the code is
     * cleared and the status becomes STATUS_NO_MATCH, so a header tap starts a new location
     * attempt instead of saving.
     */
    private void updateHeaderLocation() {
        if (headerBean.status != STATUS_OK) {
            return;
        }
        if (cityList.size() == 0) {
            return;
        }
        for (LocationBean bean : cityList) {
            if (bean.cityCode != null) {
                if (mCurrentCity != null && bean.cityName.contains(mCurrentCity)) {
                    headerBean.cityCode = bean.cityCode;
                    headerBean.cityBean = bean;
                    headerBean.status = STATUS_OK;
                    return;
                }
            }
        }
        headerBean.cityCode = null;
        headerBean.status = STATUS_NO_MATCH;
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        mLocationBiz = LocationBlock.create();
        setTitle("选择城市");
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        sideBarHint = (TextView) findViewById(R.id.tvSideBarHint);
        indexBar = (IndexBar) findViewById(R.id.indexBar);
        // This manager is also handed to the index bar below, which uses it to scroll the list
        // when a letter is pressed.
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LocationAdapter(this, R.layout.item_jz_select_city, cityList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object itemData, int position) {
                LocationBean cityBean = (LocationBean) itemData;
                LogUtil.makeLog(JzLocationChoiceActivity.this, " 城市-----code", cityBean.cityCode);
                LoginBlock.saveCityInfo(cityBean);
                // Saving comes before the optional MainActivity start and the finish, so the
                // chosen city is already stored when the next screen reads it.
                if (mLocationBean == null) {// 尚未选择过城市时，启动首页
                    Intent intent = new Intent(JzLocationChoiceActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                JzLocationChoiceActivity.this.setResult(Activity.RESULT_OK);
                JzLocationChoiceActivity.this.finish();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object itemData, int position) {
                return false;
            }
        });
        // Wraps the city adapter with one header row and one footer view; only the header layout
        // gets custom binding.
        wrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            public void onBindHeaderHolder(ViewHolder holder, int position, int viewType, Object o) {
                if (viewType == R.layout.item_jz_location_header_top) {//提供顶部栏
                    // The retry label shows only after a failed location; the name text reflects
                    // whatever state the last callback wrote.
                    holder.setVisible(R.id.tv_retry, headerBean.status == STATUS_RETRY);
                    holder.setText(R.id.tv_location_city, headerBean.cityName);
                    holder.setOnClickListener(R.id.tv_retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestLocation();
                        }
                    });
                    holder.setOnClickListener(R.id.ll_location, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//获取定位城市
                            // Any state other than OK (locating, retry, no match or permission
                            // refused) makes a tap start a new location attempt; only a matched
                            // city is saved.
                            if (headerBean.status != STATUS_OK) {
                                requestLocation();
                            } else if (headerBean.cityCode != null && headerBean.cityName != null) {
                                // 保存城市信息
                                LoginBlock.saveCityInfo(headerBean.cityBean);
                                if (mLocationBean == null) {// 尚未选择过城市时，启动首页
                                    Intent intent = new Intent(JzLocationChoiceActivity.this, MainActivity.class);
                                    startActivity(intent);
                                }
                                JzLocationChoiceActivity.this.setResult(Activity.RESULT_OK);
                                JzLocationChoiceActivity.this.finish();
                            }
                        }
                    });
                }
            }
        };
        //headerAdapter
        wrapperAdapter.setHeaderView(0, R.layout.item_jz_location_header_top, headerBean);
        //footerAdapter
        LinearLayout parent = new LinearLayout(this);
        // The throwaway parent only gives the inflater layout params; with attach set to false the
        // footer view is not added to it.
        View view = LayoutInflater.from(this).inflate(R.layout.location_footer_view, parent, false);
        wrapperAdapter.addFooterView(view);

        recyclerView.setAdapter(wrapperAdapter);
        // Section title height of 30dp and font size of 16sp are converted to pixels with the
        // current display metrics.
        suspensionDecoration = new SuspensionDecoration(this, cityList)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        30, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xfff5f5f5)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        16, getResources().getDisplayMetrics()))
                .setColorTitleFont(0xff333333);
        // Must come after setHeaderView so the decoration and index bar skip the header row when
        // mapping positions to cities.
        suspensionDecoration.setHeaderViewCount(wrapperAdapter.getHeaderViewCount());
        recyclerView.addItemDecoration(suspensionDecoration);
        //indexBar
        indexBar.setPressedShowTextView(sideBarHint)//
                .setNeedRealIndex(true)//
                .setLayoutManager(layoutManager)
                .setHeaderViewCount(wrapperAdapter.getHeaderViewCount());
    }

    /**
     * The status view is built once and reused on later failures. Its refresh action first checks
     * the network, then reloads both the list and the location.
     */
    private void showLoadFailedView() {
        if (statusView == null) {
            statusView = new StatusView(this, true);
            statusView.setImageStatusResource(R.mipmap.not_content);
            statusView.setStatusDecText(getString(R.string.loading_fail));
            statusView.setStatusClickText(getString(R.string.refersh));
            statusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetUtil.isNetworkConnected(mContext)) {
                        ToastUtil.makeToast(mContext, getResources().getString(R.string.network_error));
                        return;
                    }
                    showDialog();
                    loadCityList();
                    requestLocation();
                }
            });
        }
        showNoDataNoti(getContentView(), statusView);
    }

    public final int SETTINGS_REQUEST_CODE = 66;
    public final int PERMISSION_REQUEST_CODE = 88;

    /**
     * Set once the user has been sent to the system permission request or to settings;
     * onPermissionsDenied uses it to decide whether to show the dialog again.
     */
    public boolean permissionRequested;

    /**
     * When needRequestPermission is true, the positive button asks for the permission again.
     * Otherwise it opens this app's settings page, and onActivityResult then retries location.
     * Declining sets the header to the refused state (status 4, "开启权限"), and a later header tap
     * requests location again.
     */
    private void showPermissionsDialog(boolean needRequestPermission, String[] permission) {
        AlertDialogUtil dialogUtil = new AlertDialogUtil(this)
                .setTitle("定位服务未开启")
                .setMessage("请在系统设置中允许红星美凯龙使用定位服务")
                .setNegativeButton("暂不", new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        headerBean.cityCode = null;
                        headerBean.cityName = "开启权限";
                        headerBean.status = 4;
                        wrapperAdapter.notifyDataSetChanged();
                    }
                }).setPositiveButton(needRequestPermission ? "开启" : "去设置", new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        if (needRequestPermission) {
                            permissionRequested = true;
                            ActivityCompat.requestPermissions(JzLocationChoiceActivity.this, permission, PERMISSION_REQUEST_CODE);
                        } else {
                            try {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                                permissionRequested = true;
                            } catch (Exception e) {
                            }
                        }
                    }
                });
        // Showing a dialog on a finishing activity is skipped.
        if (!isFinishing()) {
            dialogUtil.show();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_jz_designer_location_choice;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the app settings page retries location whatever the user changed there.
        if (requestCode == SETTINGS_REQUEST_CODE) {
            requestLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location helper created in initValue.
        if (mLocationBiz != null) {
            mLocationBiz.destroy();
        }
    }

    //系统返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int keyCode1 = event.getKeyCode();
        if (keyCode1 == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the user cannot leave before choosing a
            // city.
            if (mLocationBean == null) {//尚未选择城市时不允许返回
                return true;
            } else {//已选择城市时关闭当前页面
                close();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtil.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
        requestLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the first denied permission is checked for rationale; the code requests fine
        // location alone, so there is one entry.
        boolean needRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, perms.get(0));
        // The dialog is shown on the first denial, or whenever the system still allows a
        // rationale. After a denial that follows an earlier prompt with no rationale allowed, the
        // header switches straight to the refused state and the flag resets, so the next denial
        // shows the dialog again.
        if (!permissionRequested || needRequestPermission) {
            showPermissionsDialog(needRequestPermission, perms.toArray(new String[perms.size()]));
        } else {//当前已经是拒绝过一次了的。再次进来，直接显示"开启权限"
            headerBean.cityCode = null;
            headerBean.cityName = "开启权限";
            headerBean.status = 4;
            wrapperAdapter.notifyDataSetChanged();
            permissionRequested = false;
        }
    }

    public void requestLocation() {
        // Resets the header to the locating state (status 0, "定位中...") and redraws it before the
        // permission check, so stale city or retry text is cleared at once.
        headerBean.status = 0;
        headerBean.cityCode = null;
        headerBean.cityName = "定位中...";
        wrapperAdapter.notifyDataSetChanged();

        String[] perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            mLocationBiz.setOnLocatedListener(new LocationBlock.OnLocatedListener() {
                @Override
                public void onLocated(SystemRegionBean region, AMapLocation location) {
                    headerBean.status = STATUS_OK;
                    mCurrentCity = UserDataManager.getCity();
                    headerBean.cityName = mCurrentCity;
                    // Status is set to OK before matching, because updateHeaderLocation returns
                    // early for any other status.
                    updateHeaderLocation();
                    wrapperAdapter.notifyDataSetChanged();
                }

                @Override
                public void onLocateFailed() {
                    headerBean.cityCode = null;
                    headerBean.cityName = "重新定位";
                    headerBean.status = STATUS_RETRY;
                    wrapperAdapter.notifyDataSetChanged();
                    // A failed location with fine location no longer granted leads to the dialog
                    // that opens the app settings page.
                    if (PermissionChecker.checkSelfPermission(JzLocationChoiceActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        showPermissionsDialog(false, perms);
                    }
                }
            }).startLocation();
        } else {
            // Do not have permissions, request them now
            ActivityCompat.requestPermissions(this, perms, LOCATION_PERMISSION_REQUEST_CODE);
        }

    }
}
