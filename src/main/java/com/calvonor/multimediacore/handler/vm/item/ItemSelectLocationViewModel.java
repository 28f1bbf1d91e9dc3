/*
 * Row model for one place in a location picker: a POI id, name, address, city code and latitude
 * and longitude kept as strings. Getters and setters map onto the m-prefixed fields and the two
 * coordinate fields. equals and hashCode treat all six fields plus superclass state as the row's
 * identity, so two rows carrying the same data compare equal. Both methods first offer the call to
 * the hot-patch hook.
 */
package com.calvonor.multimediacore.handler.vm.item;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemSelectLocationViewModel extends XItemViewModel {
    public String mPoiId;
    public String mLocationName;
    public String mLocationAddress;
    public String mCityCode;
    /**
     * Coordinates stay strings, so equality is textual: "31.2" and "31.20" count as different
     * rows.
     */
    public String lat;
    public String lon;


    public String getPoiId() {
        return mPoiId;
    }

    public void setPoiId(String poiId) {
        mPoiId = poiId;
    }

    public String getLocationName() {
        return mLocationName;
    }

    public void setLocationName(String locationName) {
        mLocationName = locationName;
    }

    public String getLocationAddress() {
        return mLocationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        mLocationAddress = locationAddress;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public void setCityCode(String cityCode) {
        mCityCode = cityCode;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 17898, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (this == obj) return true;
        // An exact class comparison means a subclass instance never matches, which keeps equality
        // symmetric.
        if (obj == null || ItemSelectLocationViewModel.class != obj.getClass()) return false;
        if (!super.equals(obj)) return false;

        ItemSelectLocationViewModel that = (ItemSelectLocationViewModel) obj;
        // Each field check treats two nulls as equal and null against a value as unequal.
        if (mPoiId != null ? !mPoiId.equals(that.mPoiId) : that.mPoiId != null) return false;
        if (mLocationName != null ? !mLocationName.equals(that.mLocationName) : that.mLocationName != null)
            return false;
        if (mLocationAddress != null ? !mLocationAddress.equals(that.mLocationAddress) : that.mLocationAddress != null)
            return false;
        if (mCityCode != null ? !mCityCode.equals(that.mCityCode) : that.mCityCode != null)
            return false;
        if (lon != null ? !lon.equals(that.lon) : that.lon != null) return false;
        return lat != null ? lat.equals(that.lat) : that.lat == null;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17899, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Folds the fields in the same order that equals checks them; e.g. with super hash h and
        // every field null, the result is h*31^6 with int wraparound.
        int result = super.hashCode();
        result = 31 * result + (mPoiId != null ? mPoiId.hashCode() : 0);
        result = 31 * result + (mLocationName != null ? mLocationName.hashCode() : 0);
        result = 31 * result + (mLocationAddress != null ? mLocationAddress.hashCode() : 0);
        result = 31 * result + (mCityCode != null ? mCityCode.hashCode() : 0);
        result = 31 * result + (lon != null ? lon.hashCode() : 0);
        result = 31 * result + (lat != null ? lat.hashCode() : 0);
        return result;
    }

    /**
     * Static hook consulted first by equals and hashCode.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
