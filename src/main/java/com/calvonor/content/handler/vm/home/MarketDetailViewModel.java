/*
 * Holds the fields of one market's detail page: id, number, name, address, raw distance, wifi,
 * opening hours, parking, phone and coordinates. It also holds lists of banner and goods item view
 * models. Getters and setters expose the fields directly. The exception is getMarketDistance,
 * which turns the raw distance string into a kilometre label. equals and hashCode cover the
 * superclass state, both lists and every field except parkingStatus, so two models that differ
 * only in parking compare equal and hash alike.
 */
package com.calvonor.content.handler.vm.home;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.calvonor.content.handler.vm.ItemImageViewModel;

import java.text.NumberFormat;

public class MarketDetailViewModel extends WithHeaderViewModel {

    public String outMarketId;
    public String marketNumber;
    public String marketName;
    public String marketAddress;
    public String marketDistance;
    public String wifi;
    public String openingHours;
    public boolean parkingStatus;

    /**
     * The list is built with a raw constructor and typed by the field declaration. Being final,
     * the same list instance stays with this model for its whole life.
     */
    public final ListViewModel<BannerViewModel> bannerViewModels = new ListViewModel();
    public final ListViewModel<ItemImageViewModel> mGoods = new ListViewModel<ItemImageViewModel>();

    public String tel;
    public double lon;
    public double lat;


    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getMarketAddress() {
        return marketAddress;
    }

    public String getMarketDistance() {
        String distance = "";
        if(!TextUtils.isEmpty(marketDistance)){
            // The value is parsed as a number and divided by 1000, so it is treated as metres and
            // shown in kilometres. Text that is not a number makes Double.valueOf throw
            // NumberFormatException.
            double tempDistance = Double.valueOf(marketDistance)/1000;
            // Uses the default locale's number format with at most two decimals, rounding
            // half-even. With an English locale, 1234 gives 1.23, 1500 gives 1.5, and 12345678
            // gives 12,345.68 with grouping separators.
            NumberFormat format = NumberFormat.getNumberInstance();
            format.setMaximumFractionDigits(2);
            // The label puts a prefix meaning "distance from you" before the number and km. A null
            // or empty marketDistance returns the empty string instead.
            distance = "距离您"+format.format(tempDistance)+"km";
        }
        return distance;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getMarketNumber() {
        return marketNumber;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public String getOutMarketId() {
        return outMarketId;
    }

    public String getTel() {
        return tel;
    }

    public String getWifi() {
        return wifi;
    }

    public boolean isParkingStatus() {
        return parkingStatus;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }


    public void setMarketAddress(String marketAddress) {
        this.marketAddress = marketAddress;
    }

    public void setMarketDistance(String marketDistance) {
        this.marketDistance = marketDistance;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setMarketNumber(String marketNumber) {
        this.marketNumber = marketNumber;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public void setOutMarketId(String outMarketId) {
        this.outMarketId = outMarketId;
    }

    public void setParkingStatus(boolean parkingStatus) {
        this.parkingStatus = parkingStatus;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // o must be exactly MarketDetailViewModel, not a subclass.
        if (o == null || MarketDetailViewModel.class != o.getClass()) return false;
        // The superclass state must match before any field here is compared.
        if (!super.equals(o)) return false;

        MarketDetailViewModel that = (MarketDetailViewModel) o;

        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // agrees with the doubleToLongBits hashing in hashCode.
        if (Double.compare(that.lon, lon) != 0) return false;
        if (Double.compare(that.lat, lat) != 0) return false;
        if (bannerViewModels != null ? !bannerViewModels.equals(that.bannerViewModels) : that.bannerViewModels != null)
            return false;
        if (mGoods != null ? !mGoods.equals(that.mGoods) : that.mGoods != null)
            return false;
        if (outMarketId != null ? !outMarketId.equals(that.outMarketId) : that.outMarketId != null)
            return false;
        if (marketNumber != null ? !marketNumber.equals(that.marketNumber) : that.marketNumber != null)
            return false;
        if (marketName != null ? !marketName.equals(that.marketName) : that.marketName != null)
            return false;
        if (marketAddress != null ? !marketAddress.equals(that.marketAddress) : that.marketAddress != null)
            return false;
        if (marketDistance != null ? !marketDistance.equals(that.marketDistance) : that.marketDistance != null)
            return false;
        if (openingHours != null ? !openingHours.equals(that.openingHours) : that.openingHours != null)
            return false;
        if (wifi != null ? !wifi.equals(that.wifi) : that.wifi != null)
            return false;
        // tel is the last field checked, and parkingStatus takes no part in equality.
        return tel != null ? tel.equals(that.tel) : that.tel == null;

    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in each field with multiplier 31, a null
        // counting as 0. It covers the same fields that equals compares.
        int result = super.hashCode();
        result = 31 * result + (bannerViewModels!=null?bannerViewModels.hashCode():0);
        result = 31 * result + (mGoods!=null?mGoods.hashCode():0);
        result = 31 * result + (outMarketId != null ? outMarketId.hashCode() : 0);
        result = 31 * result + (marketNumber != null ? marketNumber.hashCode() : 0);
        result = 31 * result + (marketName != null ? marketName.hashCode() : 0);
        result = 31 * result + (marketAddress != null ? marketAddress.hashCode() : 0);
        result = 31 * result + (marketDistance != null ? marketDistance.hashCode() : 0);
        result = 31 * result + (openingHours != null ? openingHours.hashCode() : 0);
        result = 31 * result + (wifi != null ? wifi.hashCode() : 0);
        result = 31 * result + (tel != null ? tel.hashCode() : 0);
        long temp;
        temp = Double.doubleToLongBits(lon);
        // Folds the 64-bit pattern of lon into 32 bits by XORing its high and low halves, the same
        // way Double.hashCode does.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lat);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
