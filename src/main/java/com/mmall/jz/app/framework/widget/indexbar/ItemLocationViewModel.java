/*
 * A city-list row model that holds city and province names and codes, index-bar tag and pinyin
 * values, a row type, and a location status. The pinyin getters fall back to the city's pinyin,
 * and then to an empty string, so the index bar never receives null from them. setLocationCity
 * stores a status and turns it into the text held in the observable mLocationCity, which a bound
 * view can observe. Methods that start with PatchProxy.proxy return early with the proxy's result
 * whenever it reports isSupported, so their own body runs only when no patch takes the call.
 */
package com.mmall.jz.app.framework.widget.indexbar;

import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemLocationViewModel extends XItemViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Values for mItemType: the chosen-city header row, the hot-city row, or an ordinary list row.
     */
    public static final int TOP_CHOICE_CITY = 0;
    public static final int TOP_HOT_CITY = 1;
    public static final int LIST = 2;//加载列表

    // 定位状态
    public static final int LOCATION_BEGIN = 0;//开始定位
    public static final int LOCATION_SUCCESS = 1;//定位成功
    public static final int LOCATION_FAILURE = 2;//定位失败
    public static final int LOCATION_NOT_MATCH = 3;//定位不匹配
    public static final int LOCATION_NO_PERMISSION = 4;//没有权限定位


    public String mCityName;//城市名称
    public String mCityCode;//城市Code
    public String mCityNameOfPY;//城市名转化为拼音的结果

    public String mProvinceName;//省份名称
    public String mProvinceCode;//省份Code

    public String mBaseIndexTag;//悬浮栏名
    public String mBaseIndexPinyin;//索引用拼音
    public int mItemType;//item的类型  TOP_CHOICE_CITY, TOP_HOT_CITY, LIST

    public LocationViewModel mLocationViewModel;//定位viewModel

    /**
     * Both observables start with placeholder text and change only through their set calls, so a
     * bound view shows the placeholder until a status arrives.
     */
    public final ObservableField<String> mLocate =
            new ObservableField<>("定位中...");//定位中...

    public final ObservableField<String> mLocationCity =
            new ObservableField<>("获取当前城市");//定位成功后的当前城市名字

    public ListViewModel<ItemLocationChoiceViewModel.ItemCityViewModel> mItems;//热门城市列表

    /**
     * Starts at 0, which is LOCATION_BEGIN, so a fresh item counts as still locating.
     */
    public int mStatus = 0;//本地定位状态

    /**
     * Gives an empty string instead of null when no city name has been set.
     */
    public String getTarget() {
        return mCityName == null ? "" : mCityName;
    }

    public boolean isNeedToPinyin() {
        return true;
    }

    public boolean isShowSuspension() {
        return true;
    }

    public String getBaseIndexTag() {
        return mBaseIndexTag;
    }

    /**
     * An explicit index pinyin wins; otherwise getPinYin supplies the converted city name, or ""
     * when that is also unset, so the result is not null unless the patched path returns null.
     */
    public String getBaseIndexPinyin() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 331,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mBaseIndexPinyin == null ? getPinYin() : mBaseIndexPinyin;
    }

    public void setBaseIndexTag(String indexTag) {
        mBaseIndexTag = indexTag;
    }

    public void setBaseIndexPinyin(String indexPinyin) {
        mBaseIndexPinyin = indexPinyin;
    }

    public String getPinYin() {
        return mCityNameOfPY == null ? "" : mCityNameOfPY;
    }

    /**
     * Returns the same value as getBaseIndexTag; SuspensionDecoration skips drawing a header for
     * any row whose tag is null.
     */
    public String getSuspensionTag() {
        return mBaseIndexTag;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public String getCityNameOfPY() {
        return mCityNameOfPY;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    public void setCityCode(String cityCode) {
        mCityCode = cityCode;
    }

    public void setCityNameOfPY(String cityNameOfPY) {
        mCityNameOfPY = cityNameOfPY;
    }

    @Override
    public void setItemType(int itemType) {
        this.mItemType = itemType;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public void setProvinceName(String provinceName) {
        mProvinceName = provinceName;
    }

    public String getProvinceCode() {
        return mProvinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        mProvinceCode = provinceCode;
    }

    public ObservableField<String> getLocationCity() {
        return mLocationCity;
    }

    /**
     * The status is stored before it is mapped, so getStatus reflects it even when no text
     * changes. Failure, no-permission and not-match all show the same failure text. Only
     * LOCATION_SUCCESS uses cityName, and a null cityName then clears the field. A status outside
     * 0 to 4, for example 7, is stored but leaves the text as it was.
     */
    public void setLocationCity(int status, String cityName) {
        if (PatchProxy.proxy(new Object[]{new Integer(status), cityName}, this, changeQuickRedirect, false, 332,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        setStatus(status);
        if (mStatus == LOCATION_BEGIN) {
            mLocationCity.set("定位中...");
        } else if (mStatus == LOCATION_FAILURE || mStatus == LOCATION_NO_PERMISSION
                || mStatus == LOCATION_NOT_MATCH) {
            mLocationCity.set("定位失败");
        } else if (mStatus == LOCATION_SUCCESS) {
            mLocationCity.set(cityName);
        }
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public ListViewModel<ItemLocationChoiceViewModel.ItemCityViewModel> getmItems() {
        return mItems;
    }

    public void setmItems(ListViewModel<ItemLocationChoiceViewModel.ItemCityViewModel> items) {
        mItems = items;
    }

    public LocationViewModel getLocationViewModel() {
        return mLocationViewModel;
    }

    public void setLocationViewModel(LocationViewModel locationViewModel) {
        mLocationViewModel = locationViewModel;
    }
}
