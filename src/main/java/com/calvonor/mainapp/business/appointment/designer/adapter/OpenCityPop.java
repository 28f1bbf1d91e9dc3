/*
 * Shows a popup with two non-cyclic wheels: one lists cities, and the other lists the districts of
 * the selected city. initView wires the buttons and scroll listeners and then runs initCityWheel,
 * which picks the starting city and fills the district wheel at the starting district. Selecting
 * another city refills the districts from the first one. Confirm passes the chosen city and
 * district to ICallBackTime and closes the popup. A null or empty city list, or an empty district
 * list, dismisses the popup instead.
 */
package com.calvonor.mainapp.business.appointment.designer.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.appointment.designer.OrderWheelAdapter;
import com.calvonor.mainapp.frame.base.BasePopupWindow;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.view.wheel.WheelView;
import com.calvonor.mainapp.frame.view.wheel.listener.OnItemSelectedListener;
import com.calvonor.mainapp.frame.view.wheel.listener.OnScrollListener;

import java.util.List;

public class OpenCityPop extends BasePopupWindow implements View.OnClickListener {

    public WheelView wheelCity;
    public WheelView wheelDistrict;
    public int selectedIndex = 0;
    public int initialCityIndex;
    public int initialDistrictIndex;
    public int cityPosition;
    public int districtPosition;
    public TextView cancelButton;
    public TextView confirmButton;
    public OrderWheelAdapter wheelAdapter;
    public ICallBackTime callback;
    public List<LocationBean> cities;

    /**
     * The callback, cities and initial indexes are assigned before initPopupView so they are
     * already set for any view setup it triggers.
     */
    public OpenCityPop(Activity context, List<LocationBean> cities, int initialCityIndex, int initialDistrictIndex, ICallBackTime callback) {
        super(context, R.layout.pop_wheel_open_city, false);
        this.callback = callback;
        this.cities = cities;
        this.initialCityIndex = initialCityIndex;
        this.initialDistrictIndex = initialDistrictIndex;
        initPopupView();
    }

    /**
     * An out-of-range initial city index falls back to 0. For example, initialCityIndex 7 with 5
     * cities selects index 0.
     */
    private void initCityWheel() {
        if (cities == null || cities.isEmpty()) {
            dismiss();
            return;
        }
        wheelCity.setAdapter(new OrderWheelAdapter(cities));

        // 初始化选中项
        if (initialCityIndex >= 0 && initialCityIndex < cities.size()) {
            selectedIndex = initialCityIndex;
        } else {
            selectedIndex = 0;
        }
        wheelCity.setCurrentItem(selectedIndex);

        // Changing the city reloads the district wheel at its first entry. A null city entry
        // leaves the district wheel unchanged.
        wheelCity.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LocationBean locationBean = cities.get(index);
                if (locationBean != null) {
                    populateDistricts(locationBean.districts, 0);
                }
            }
        });

        // 初始化区县，并选中传入的区县位置
        populateDistricts(cities.get(selectedIndex).districts, initialDistrictIndex);
    }

    /**
     * Runs the same setup as the constructor again, with the current cities and initial indexes.
     */
    public void reloadData() {
        initPopupView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            dismissPopup();
        } else if (id == R.id.confirm) {
            if (callback == null) { return; }
            // 滚轮仍在滚动时不响应确认
            if (cityPosition != 0 || districtPosition != 0) { return; }
            // The callback fires and the popup closes only when the city index is in range, the
            // city and its non-empty district list exist, and the district index picks a non-null
            // entry. In any other case the popup stays open with no feedback.
            int currentItem = wheelCity.getCurrentItem();
            if (currentItem >= 0 && currentItem < cities.size()) {
                LocationBean currentCity = cities.get(currentItem);

                if (currentCity != null && currentCity.districts != null && !currentCity.districts.isEmpty()) {
                    int district = wheelDistrict.getCurrentItem();
                    if (district >= 0 && district < currentCity.districts.size()) {
                        LocationBean.DistrictsBean selectedDistrict = currentCity.districts.get(district);
                        if (selectedDistrict != null) {
                            callback.onLocationSelected(currentCity, selectedDistrict);
                            dismissPopup();
                        }
                    }
                }
            }

        }
    }

    @Override
    public void initView(View pop) {
        cancelButton = pop.findViewById(R.id.cancel);
        confirmButton = pop.findViewById(R.id.confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        wheelCity = pop.findViewById(R.id.wheel1);
        wheelDistrict = pop.findViewById(R.id.wheel2);
        LogUtil.makeLog("mList", "mList" + this.cities);
        // This adapter is replaced by initCityWheel, which sets a fresh OrderWheelAdapter over the
        // same list.
        this.wheelAdapter = new OrderWheelAdapter(this.cities);
        wheelCity.setAdapter(this.wheelAdapter);
        this.wheelCity.setCyclic(false);
        // These listeners only record positions, which onClick checks before accepting confirm.
        wheelCity.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScroll(int position) {
                cityPosition = position;
            }
        });
        wheelDistrict.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScroll(int position) {
                districtPosition = position;
            }
        });
        initCityWheel();
    }

    // 刷新区县滚轮数据并设置选中项
    private void populateDistricts(List<LocationBean.DistrictsBean> districts, int selectedPosition) {
        // An out-of-range selectedPosition falls back to the first district. A null or empty list
        // dismisses the whole popup rather than showing an empty wheel.
        if (districts != null && !districts.isEmpty()) {
            wheelDistrict.setAdapter(new OrderWheelAdapter(districts));
            if (selectedPosition >= 0 && selectedPosition < districts.size()) {
                wheelDistrict.setCurrentItem(selectedPosition);
            } else {
                wheelDistrict.setCurrentItem(0);
            }
            wheelDistrict.setCyclic(false);
        } else {
            dismiss();
        }
    }

    /**
     * Receives the confirmed city together with one district taken from that city's own district
     * list.
     */
    public interface ICallBackTime {
        void onLocationSelected(LocationBean city, LocationBean.DistrictsBean district);
    }
}
