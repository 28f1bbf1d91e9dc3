/*
 * Shows a popup with three wheels for picking a province, city and district from the region data
 * in RegionUtil. initView wires the wheels and calls loadProvinces. That method calls loadCities,
 * which calls loadDistricts, so each level is filled from the item selected in the level above it.
 * Each wheel's selection listener reloads only the levels below it. The index and code fields hold
 * the current choice and are shared by those listeners and onClick. On confirm the chosen names
 * and codes go to ICallBackCity, merged into one entry when the levels share a name.
 */
package com.calvonor.mainapp.business.mine.address;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BasePopupWindow;
import com.calvonor.mainapp.frame.bean.mine.RegionBean;
import com.calvonor.mainapp.frame.utils.RegionUtil;
import com.calvonor.mainapp.frame.view.wheel.WheelView;
import com.calvonor.mainapp.frame.view.wheel.adapter.CityWheelAdapter;
import com.calvonor.mainapp.frame.view.wheel.listener.OnItemSelectedListener;
import com.calvonor.mainapp.frame.view.wheel.listener.OnScrollListener;

import java.util.ArrayList;
import java.util.List;

/*
 * 省市区选择控件
 */
public class CityPop extends BasePopupWindow implements View.OnClickListener {
    public WheelView provinceWheel, cityWheel, districtWheel;
    /**
     * Last progress reported by the province and city scroll listeners; onClick ignores confirm
     * unless both are 0.
     */
    public int provinceScrollPos, cityScrollPos;
    public List<RegionBean> provinces, cities, districts;
    public ICallBackCity callBack;
    /**
     * Positions into provinces, cities and districts; onClick reads names and codes from these
     * lists by these indexes.
     */
    public int provinceIndex = 0;
    public int cityIndex = 0;
    public int districtIndex = 0;
    public int levelCount = 0;
    /**
     * Codes as strings, since indexOfCode compares them with the string form of each region's int
     * code.
     */
    public String provinceCode;
    public String cityCode;
    public String districtCode;

    public CityPop(Activity activity, ICallBackCity callBack) {
        super(activity, R.layout.pop_wheel);
        this.callBack = callBack;
    }

    /**
     * Every "-1" substring is stripped from the incoming codes, so a placeholder code of -1
     * becomes empty and indexOfCode falls back to the first row; "110-1" would become "110".
     */
    public CityPop(Activity activity, boolean touchOutside, String provinceCode, String cityCode, String districtCode, ICallBackCity callBack, int levelCount) {
        super(activity, R.layout.pop_wheel, touchOutside);
        this.callBack = callBack;
        if (provinceCode != null) {
            this.provinceCode = provinceCode.replace("-1", "");
        }
        if (cityCode != null) {
            this.cityCode = cityCode.replace("-1", "");
        }
        if (districtCode != null) {
            this.districtCode = districtCode.replace("-1", "");
        }
        this.levelCount = levelCount;
        initPopup();
    }

    /**
     * Calls initPopup for instances built with the two-argument constructor, which does not call
     * it itself.
     */
    public void setUp() {
        initPopup();
    }

    @Override
    public void initView(View view) {
        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        provinceWheel = (WheelView) view.findViewById(R.id.wheel1);
        cityWheel = (WheelView) view.findViewById(R.id.wheel2);
        districtWheel = (WheelView) view.findViewById(R.id.wheel3);
        provinceWheel.setTextSize(16);
        cityWheel.setTextSize(16);
        districtWheel.setTextSize(16);
        provinceWheel.setCyclic(false);
        cityWheel.setCyclic(false);
        districtWheel.setCyclic(false);
        provinceWheel.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScroll(int progress) {
                provinceScrollPos = progress;
            }
        });
        cityWheel.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScroll(int progress) {
                cityScrollPos = progress;
            }
        });
        loadProvinces();
    }

    /**
     * 初始化省市区级联对话框的数据
     */
    private void loadProvinces() {
        provinces = RegionUtil.getAllRegions();
        // With no province data the popup closes before any adapter is set, so the other wheels
        // stay empty.
        if (provinces == null || provinces.size() == 0) {
            dismiss();
            return;
        }
        provinceIndex = indexOfCode(provinces, provinceCode);
        provinceWheel.setAdapter(new CityWheelAdapter(provinces));
        provinceWheel.setCurrentItem(provinceIndex);
        // Cities are loaded for the preselected province before the listener is attached, so the
        // wheels open on a consistent chain.
        loadCities(provinces.get(provinceIndex).getAdress_code());
        provinceWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                RegionBean bean = provinces.get(index);
                // Scrolling to a new province updates the stored code, so a later reload matches
                // against the new selection.
                provinceCode = bean.getAdress_code() + "";
                provinceIndex = index;
                loadCities(bean.getAdress_code());
            }
        });
    }

    /**
     * 初始化城市信息
     *
     * @param value 表示要加载的城市的所属省份的code
     */
    private void loadCities(int value) {
        // Cities are those whose parent code equals the province code; an empty result closes the
        // popup.
        cities = RegionUtil.getRegionsByParentCode(value);
        if (cities == null || cities.size() == 0) {
            dismiss();
            return;
        }
        // If the saved cityCode is not among these cities, the first city is chosen.
        cityIndex = indexOfCode(cities, cityCode);
        cityWheel.setAdapter(new CityWheelAdapter(cities));
        cityWheel.setCurrentItem(cityIndex);
        loadDistricts(cities.get(cityIndex).getAdress_code());
        cityWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                RegionBean bean = cities.get(index);
                cityIndex = index;
                cityCode = bean.getAdress_code() + "";
                loadDistricts(bean.getAdress_code());
            }
        });
    }

    /**
     * 初始化区县信息
     */
    private void loadDistricts(int value) {
        // Districts are fetched by passing the selected city's code to getRegionsByLevel.
        districts = RegionUtil.getRegionsByLevel(value);
        if (districts == null || districts.size() == 0) {
            // With no districts, a single blank entry with code -1 is shown, so the wheel and
            // onClick always have an item at index 0.
            districts = new ArrayList<>();
            RegionBean regionBean = new RegionBean();
            regionBean.setAdress("  ");
            regionBean.setAdress_code(-1);
            regionBean.setParent_code(-1);
            districts.add(regionBean);
            districtIndex = 0;
            districtWheel.setAdapter(new CityWheelAdapter(districts));
        } else {
            // A saved district code selects its row; otherwise index 0 is used.
            districtIndex = indexOfCode(districts, districtCode);
            districtWheel.setAdapter(new CityWheelAdapter(districts));
            districtWheel.setCurrentItem(districtIndex);
        }

        districtWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                districtIndex = position;
                // The item is read back through the wheel's adapter, which holds the district list
                // built above.
                RegionBean bean = (RegionBean) districtWheel.getAdapter().getItem(position);
                districtCode = bean.getAdress_code() + "";
            }
        });
    }

    /**
     * 遍历指定的list集合，查询定位到需要选择的元素在集合中的位置<br>
     * 如果没找到，默认展示第一条数据
     *
     * @param originData 要便利的集合
     * @param code       需要查询的元素的值
     */
    private int indexOfCode(List<RegionBean> originData, String code) {
        // An empty code or null list returns 0; for example, code "320100" against codes 320000,
        // 320100 returns 1.
        if (!TextUtils.isEmpty(code) && originData != null) {
            for (int i = 0; i < originData.size(); i++) {
                if (code.equals(originData.get(i).getAdress_code() + "")) {
                    return i;
                }
            }
        }
        return 0;
    }

    public interface ICallBackCity {
        /**
         * The codes vararg carries one code when the names were merged, otherwise one code per
         * listed name in order.
         */
        void onAddressSelected(List<String> provinceName, int... code);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // Confirm does nothing while either scroll listener's last value is nonzero, so
                // the selection indexes are not read mid-scroll.
                if (provinceScrollPos != 0 || cityScrollPos != 0)
                    return;
                if (provinceIndex < 0 || provinceIndex >= provinces.size()) {
                    return;
                }
                String cacheProvinceName = provinces.get(provinceIndex).getAdress();
                String cacheCityName = cities.get(cityIndex).getAdress();
                List<String> listAddress = new ArrayList<>();
                // A visible district wheel means three levels are reported; otherwise only
                // province and city are.
                if (districtWheel.isShown()) {
                    String cacheDistrictName = districts.get(districtIndex).getAdress();
                    int[] ints = {provinces.get(provinceIndex).getAdress_code(), cities.get(cityIndex).getAdress_code(), districts.get(districtIndex).getAdress_code()};
                    // For example, if province, city and district are all named "X", the list is
                    // ["X"] and only the province code is passed.
                    if (cacheProvinceName.equals(cacheCityName) && cacheCityName.equals(cacheDistrictName)) {//三级联动 省市区相同 去重
                        listAddress.add(cacheProvinceName);
                        callBack.onAddressSelected(listAddress, ints[0]);
                    } else {
                        listAddress.add(cacheProvinceName);
                        listAddress.add(cacheCityName);
                        listAddress.add(cacheDistrictName);
                        callBack.onAddressSelected(listAddress, ints);
                    }

                } else {
                    int[] ints = {provinces.get(provinceIndex).getAdress_code(), cities.get(cityIndex).getAdress_code()};
                    if (cacheProvinceName.equals(cacheCityName)) {//两级联动 省市 去重
                        listAddress.add(cacheProvinceName);
                        callBack.onAddressSelected(listAddress, ints[0]);
                    } else {
                        listAddress.add(cacheProvinceName);
                        listAddress.add(cacheCityName);
                        callBack.onAddressSelected(listAddress, ints);
                    }

                }
                // The popup closes only after the callback has run; the early returns above leave
                // it open.
                closePopup();
                break;
            case R.id.cancel:
                closePopup();
                break;
            default:
                break;
        }
    }
}
