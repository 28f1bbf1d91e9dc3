/*
 * Holds one shopping-mall entry for a home-screen list: name, address, coordinates, shop and
 * promotion counts, opening hours, parking flag, distance and contact data, each a public field
 * with a getter and setter. A few read-only methods turn the raw fields into display text. equals
 * and hashCode compare the item by value on top of the superclass's own comparison. Each of those
 * non-accessor methods first asks Robust's PatchProxy whether a hot-fix patch handles the call and
 * returns that result if so; otherwise it runs its own body. No field is validated, so empty or
 * null values reach the formatting methods exactly as set.
 */
package com.calvonor.content.handler.vm.home;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.text.NumberFormat;

public class ItemSubMarketViewModel extends XItemViewModel {

    /**
     * Hook that PatchProxy consults in every patchable method below; when PatchProxy reports a
     * call as unsupported, the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String mallName;
    public String mallAddress; //商场地址
    public int excellentShopCount; //优选商户
    public int greenRunShopCount; //绿色领跑商户
    public int mallPromotionCount;
    public double lon;
    public double lat;  //纬度
    public String outMarketId;
    public String openingHours;  //营业时间
    public boolean parkingStatus; //停车状态
    /**
     * Kept as text, not a number; getDistanceStr parses it and treats it as metres.
     */
    public String distance;
    public String marketNumber;  //商场编号
    public String marketTel;  //商场电话
    public int marketSum; //商场填区数量
    public String marketPic; //商场封面


    public String getMallName() {
        return mallName;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public String getMallAddress() {
        return mallAddress;
    }

    public void setMallAddress(String mallAddress) {
        this.mallAddress = mallAddress;
    }

    public int getExcellentShopCount() {
        return excellentShopCount;
    }

    public void setExcellentShopCount(int excellentShopCount) {
        this.excellentShopCount = excellentShopCount;
    }

    public int getGreenRunShopCount() {
        return greenRunShopCount;
    }

    public void setGreenRunShopCount(int greenRunShopCount) {
        this.greenRunShopCount = greenRunShopCount;
    }

    public int getMallPromotionCount() {
        return mallPromotionCount;
    }

    public void setMallPromotionCount(int mallPromotionCount) {
        this.mallPromotionCount = mallPromotionCount;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getOutMarketId() {
        return outMarketId;
    }

    public void setOutMarketId(String outMarketId) {
        this.outMarketId = outMarketId;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public boolean isParkingStatus() {
        return parkingStatus;
    }

    public void setParkingStatus(boolean parkingStatus) {
        this.parkingStatus = parkingStatus;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getMarketNumber() {
        return marketNumber;
    }

    public void setMarketNumber(String marketNumber) {
        this.marketNumber = marketNumber;
    }

    /**
     * Only another object of exactly this class can be equal, and the superclass's equals must
     * agree too. marketTel, marketSum and marketPic are not compared, so two items that differ
     * only in those fields count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 7771, new Class[]{Object.class}, boolean.class);
        // When a patch answers, its result replaces the whole comparison below.
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (obj == null || ItemSubMarketViewModel.class != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        ItemSubMarketViewModel that = (ItemSubMarketViewModel) obj;
        if (excellentShopCount != that.excellentShopCount) {
            return false;
        }
        if (greenRunShopCount != that.greenRunShopCount) {
            return false;
        }
        if (mallPromotionCount != that.mallPromotionCount) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching the bit-based
        // hashing of lon and lat in hashCode.
        if (Double.compare(that.lon, lon) != 0) {
            return false;
        }
        if (Double.compare(that.lat, lat) != 0) {
            return false;
        }
        if (parkingStatus != that.parkingStatus) {
            return false;
        }
        // Null-safe check: two null names count as equal, while a null on one side only is a
        // mismatch; the string fields below follow the same pattern.
        if (mallName != null ? !mallName.equals(that.mallName) : that.mallName != null) {
            return false;
        }
        if (mallAddress != null ? !mallAddress.equals(that.mallAddress) : that.mallAddress != null) {
            return false;
        }
        if (distance != null ? !distance.equals(that.distance) : that.distance != null) {
            return false;
        }
        if (outMarketId != null ? !outMarketId.equals(that.outMarketId) : that.outMarketId != null) {
            return false;
        }
        if (openingHours != null ? !openingHours.equals(that.openingHours) : that.openingHours != null) {
            return false;
        }
        return marketNumber != null ? marketNumber.equals(that.marketNumber) : that.marketNumber == null;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7772, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Mixes in the same fields equals compares, so equal items hash alike. Each step is result
        // = 31 * result + fieldHash, starting from the superclass hash, with a null string adding
        // 0 and a true parkingStatus adding 1.
        int result = super.hashCode();
        result = 31 * result + (mallName != null ? mallName.hashCode() : 0);
        result = 31 * result + excellentShopCount;
        result = 31 * result + greenRunShopCount;
        result = 31 * result + mallPromotionCount;
        result = 31 * result + (mallAddress != null ? mallAddress.hashCode() : 0);
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        long temp;
        // XORing the high and low halves of the 64-bit pattern folds it into an int, the same
        // value Double.hashCode would give.
        temp = Double.doubleToLongBits(lon);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lat);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (outMarketId != null ? outMarketId.hashCode() : 0);
        result = 31 * result + (openingHours != null ? openingHours.hashCode() : 0);
        result = 31 * result + (parkingStatus ? 1 : 0);
        result = 31 * result + (marketNumber != null ? marketNumber.hashCode() : 0);
        return result;
    }

    /**
     * Returns "" for null or empty openingHours so the view shows nothing; otherwise it returns
     * the fixed label, a space and the hours text as stored.
     */
    public String openTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7769, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (TextUtils.isEmpty(openingHours)) {
            return "";
        }
        return "营业时间 " + openingHours;
    }

    /**
     * Treats distance as metres. For "1234", the division gives 1.234, which is formatted to at
     * most two fraction digits as 1.23, so the label ends in "1.23km". Null or empty distance
     * gives "". Text that is not a number makes Double.valueOf throw NumberFormatException, which
     * nothing here catches.
     */
    public String getDistanceStr() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7770, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String distanceStr = "";
        if (!TextUtils.isEmpty(distance)) {
            // This local variable shadows the field, so this.distance is needed to read the stored
            // text.
            double distance = Double.valueOf(this.distance) / 1000;
            // The number instance follows the device's default locale, so separators vary:
            // "1500000" becomes 1500.0, printed as 1,500 in an English locale.
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(2);
            distanceStr = "距离您" + numberFormat.format(distance) + "km";
        }
        return distanceStr;
    }

    /**
     * The count labels here and in the next two methods use the raw int as is, so a count of 0
     * still yields a label.
     */
    public String getExcellentShopCountStr() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7766, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "优选商户 " + excellentShopCount;
    }

    public String getGreenRunShopCountStr() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7767, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "绿色领跑商户 " + greenRunShopCount;
    }

    public String getMallPromotionCountStr() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7768, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Unlike the two labels above, the number comes first here, followed by the fixed text.
        return mallPromotionCount + "个商场活动优惠中";
    }


    public String getMarketTel() {
        return this.marketTel;
    }

    public void setMarketTel(String marketTel) {
        this.marketTel = marketTel;
    }

    public int getMarketSum() {
        return marketSum;
    }

    public void setMarketSum(int marketSum) {
        this.marketSum = marketSum;
    }

    public String getMarketPic() {
        return marketPic;
    }

    public void setMarketPic(String marketPic) {
        this.marketPic = marketPic;
    }

    /**
     * Returns the same value as getMallAddress, with no extra formatting.
     */
    public String getAddressDesc() {
        return mallAddress;
    }
}
