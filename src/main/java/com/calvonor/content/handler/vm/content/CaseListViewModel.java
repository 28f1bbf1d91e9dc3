/*
 * Holds the filter state for a case list. This covers the style and house-type option lists, the
 * visibility flag for the filter popup, the selected ids and display names, and a city code. The
 * names start with the default labels "户型" and "风格". The ids start with no value.
 */
package com.calvonor.content.handler.vm.content;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;

/**
 * @desc：图纸列表viewModel
 */
public class CaseListViewModel extends ListWithHeaderViewModel<ItemCaseViewModel> {

    /**
     * A plain String, so a change here does not notify data bindings.
     */
    public String cityCode;

    /**
     * 装修风格
     */
    public ListViewModel<ItemCaseClassifyViewModel> mStyleList = new ListViewModel<>();
    /**
     * 户型
     */
    public ListViewModel<ItemCaseClassifyViewModel> mHouseTypeList = new ListViewModel<>();

    /**
     * 展示风格和户型列表控件
     */
    public ObservableBoolean mShowPop = new ObservableBoolean();

    public ObservableField<String> houseTypeId = new ObservableField<>();

    public ObservableField<String> houseTypeName = new ObservableField<>("户型");

    public ObservableField<String> designStyleId = new ObservableField<>();

    public ObservableField<String> styleName = new ObservableField<>("风格");

    public CaseListViewModel() {
        // Only the two lists created here are configured this way. Lists passed in later through
        // setStyleList or setHouseTypeList are stored as they are.
        mStyleList.setHasEndInfo(false);
        mHouseTypeList.setHasEndInfo(false);
    }

    public ListViewModel<ItemCaseClassifyViewModel> getStyleList() {
        return mStyleList;
    }

    public void setStyleList(ListViewModel<ItemCaseClassifyViewModel> styleList) {
        mStyleList = styleList;
    }

    public ListViewModel<ItemCaseClassifyViewModel> getHouseTypeList() {
        return mHouseTypeList;
    }

    public void setHouseTypeList(ListViewModel<ItemCaseClassifyViewModel> houseTypeList) {
        mHouseTypeList = houseTypeList;
    }

    public ObservableBoolean getShowPop() {
        return mShowPop;
    }

    /**
     * Like the other setters, this replaces the observable object itself. Bindings attached to the
     * old instance keep watching that old object.
     */
    public void setShowPop(ObservableBoolean showPop) {
        mShowPop = showPop;
    }

    public ObservableField<String> getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(ObservableField<String> houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public ObservableField<String> getHouseTypeName() {
        return houseTypeName;
    }

    public void setHouseTypeName(ObservableField<String> houseTypeName) {
        this.houseTypeName = houseTypeName;
    }

    public ObservableField<String> getDesignStyleId() {
        return designStyleId;
    }

    public void setDesignStyleId(ObservableField<String> designStyleId) {
        this.designStyleId = designStyleId;
    }

    public ObservableField<String> getStyleName() {
        return styleName;
    }

    public void setStyleName(ObservableField<String> styleName) {
        this.styleName = styleName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
