/*
 * Holds a company's introduction data for display: name, remark, founding date, city, address,
 * coordinates as strings, branch and designer counts, plus a list of branch entries and a list of
 * designers. equals and hashCode both cover the same twelve data fields on top of the base class's
 * own equality, and the two show* flags take part in neither. isShowDesigners and
 * isShowIntroduction work out visibility from the designers list and the remark text on every call
 * rather than from the stored flags. The nested ItemSubbranchVM holds one branch's id, name,
 * address and coordinates, with equality built the same way.
 */
package com.calvonor.content.handler.vm.mine;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.List;
import java.util.Objects;

/**
 * 公司介绍VM
 */

public class CompanyBusinessVM extends ViewModel {

    public String companyRemark;
    public String companyName;
    public String setUpDate;
    public String cityCode;
    public String cityName;
    public String companyAddress;
    public String longitude;
    public String latitude;
    public String subbranchCnt;
    public String designerCounts;
    /**
     * Has no initial value, unlike designers, so it stays null until setSubbranchs is called;
     * equals and hashCode accept null here through Objects.
     */
    public List<ItemSubbranchVM> subbranchs;
    public ListViewModel<ItemDesignerVM> designers = new ListViewModel<>();
    /**
     * Neither flag is read by isShowDesigners or isShowIntroduction, and neither takes part in
     * equals or hashCode.
     */
    public boolean showDesigners;
    public boolean showIntroduction;

    /**
     * Reads every field through its getter, so a subclass that overrides a getter also changes
     * what counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test lets subclasses compare equal to this class when all fields match,
        // and a null argument returns false here.
        if (!(o instanceof CompanyBusinessVM)) {
            return false;
        }
        // Instances with identical company data still differ if the base ViewModel considers them
        // unequal.
        if (!super.equals(o)) {
            return false;
        }
        CompanyBusinessVM that = (CompanyBusinessVM) o;
        // Objects.equals treats two nulls as equal, so a field left unset on both sides does not
        // break the match; the branch list compares element by element through
        // ItemSubbranchVM.equals.
        return Objects.equals(getCompanyRemark(), that.getCompanyRemark())
                && Objects.equals(getCompanyName(), that.getCompanyName())
                && Objects.equals(getSetUpDate(), that.getSetUpDate())
                && Objects.equals(getCityCode(), that.getCityCode())
                && Objects.equals(getCityName(), that.getCityName())
                && Objects.equals(getCompanyAddress(), that.getCompanyAddress())
                && Objects.equals(getLongitude(), that.getLongitude())
                && Objects.equals(getLatitude(), that.getLatitude())
                && Objects.equals(getSubbranchCnt(), that.getSubbranchCnt())
                && Objects.equals(getDesignerCounts(), that.getDesignerCounts())
                && Objects.equals(getSubbranchs(), that.getSubbranchs())
                && Objects.equals(getDesigners(), that.getDesigners());
    }

    /**
     * Mixes in the same twelve fields as equals, starting from the base hash, so objects that are
     * equal always hash alike. Each step multiplies by 31 and adds the next field's hash, with int
     * overflow wrapping silently; for example a base hash h followed by a null remark gives 31*h +
     * 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(getCompanyRemark());
        result = 31 * result + Objects.hashCode(getCompanyName());
        result = 31 * result + Objects.hashCode(getSetUpDate());
        result = 31 * result + Objects.hashCode(getCityCode());
        result = 31 * result + Objects.hashCode(getCityName());
        result = 31 * result + Objects.hashCode(getCompanyAddress());
        result = 31 * result + Objects.hashCode(getLongitude());
        result = 31 * result + Objects.hashCode(getLatitude());
        result = 31 * result + Objects.hashCode(getSubbranchCnt());
        result = 31 * result + Objects.hashCode(getDesignerCounts());
        result = 31 * result + Objects.hashCode(getSubbranchs());
        result = 31 * result + Objects.hashCode(getDesigners());
        return result;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyRemark() {
        return companyRemark;
    }

    public String getDesignerCounts() {
        return designerCounts;
    }

    public ListViewModel<ItemDesignerVM> getDesigners() {
        return designers;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSetUpDate() {
        return setUpDate;
    }

    public String getSubbranchCnt() {
        return subbranchCnt;
    }

    public List<ItemSubbranchVM> getSubbranchs() {
        return subbranchs;
    }

    /**
     * True only when the list is non-null and holds at least one designer, so setDesigners(null)
     * hides the section instead of throwing.
     */
    public boolean isShowDesigners() {
        return designers != null && designers.size() > 0;
    }

    /**
     * Null or "" hides the introduction, while a remark made only of spaces still counts as
     * present and shows it.
     */
    public boolean isShowIntroduction() {
        return !TextUtils.isEmpty(getCompanyRemark());
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyRemark(String companyRemark) {
        this.companyRemark = companyRemark;
    }

    public void setDesignerCounts(String designerCounts) {
        this.designerCounts = designerCounts;
    }

    public void setDesigners(ListViewModel<ItemDesignerVM> designers) {
        this.designers = designers;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSetUpDate(String setUpDat) {
        this.setUpDate = setUpDat;
    }

    public void setSubbranchCnt(String subbranchCn) {
        this.subbranchCnt = subbranchCn;
    }

    public void setSubbranchs(List<ItemSubbranchVM> subbranchs) {
        this.subbranchs = subbranchs;
    }

    /**
     * One branch entry; coordinates are kept as text, so equality compares them as strings and
     * "30.0" does not match "30.00".
     */
    public static class ItemSubbranchVM extends XItemViewModel {

        public int subbranchId;
        public String subbranchName;
        public String subbranchAddress;
        public String addressLongitude;
        public String addressLatitude;

        /**
         * Same pattern as the outer class: identity shortcut, then type check, then base equality,
         * then the branch fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ItemSubbranchVM)) {
                return false;
            }
            if (!super.equals(o)) {
                return false;
            }
            ItemSubbranchVM that = (ItemSubbranchVM) o;
            // The int id is compared with ==, while the string fields go through Objects.equals so
            // that nulls on both sides match.
            return getSubbranchId() == that.getSubbranchId()
                    && Objects.equals(getSubbranchName(), that.getSubbranchName())
                    && Objects.equals(getSubbranchAddress(), that.getSubbranchAddress())
                    && Objects.equals(getAddressLongitude(), that.getAddressLongitude())
                    && Objects.equals(getAddressLatitude(), that.getAddressLatitude());
        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            // Adds the int id directly instead of hashing it, which is enough because equal ids
            // always give equal values.
            result = 31 * result + getSubbranchId();
            result = 31 * result + Objects.hashCode(getSubbranchName());
            result = 31 * result + Objects.hashCode(getSubbranchAddress());
            result = 31 * result + Objects.hashCode(getAddressLongitude());
            result = 31 * result + Objects.hashCode(getAddressLatitude());
            return result;
        }

        public String getAddressLatitude() {
            return addressLatitude;
        }

        public String getAddressLongitude() {
            return addressLongitude;
        }

        public String getSubbranchAddress() {
            return subbranchAddress;
        }

        public int getSubbranchId() {
            return subbranchId;
        }

        public String getSubbranchName() {
            return subbranchName;
        }

        public void setAddressLatitude(String addressLatitude) {
            this.addressLatitude = addressLatitude;
        }

        public void setAddressLongitude(String addressLongitude) {
            this.addressLongitude = addressLongitude;
        }

        public void setSubbranchAddress(String subbranchAddress) {
            this.subbranchAddress = subbranchAddress;
        }

        public void setSubbranchId(int subbranchId) {
            this.subbranchId = subbranchId;
        }

        public void setSubbranchName(String subbranchName) {
            this.subbranchName = subbranchName;
        }
    }
}
