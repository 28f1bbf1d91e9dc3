/*
 * Holds one entry of a mixed content list, where type_id picks the kind from the TYPE_ constants
 * and decides which field groups are filled. equals and hashCode use only type_id and page_id, so
 * that pair is the entry's identity in sets and maps. isEnable takes availability from productVo
 * for goods and from status otherwise, and getFormatDate formats page_time once and caches it in
 * formatDate. The four methods equals, hashCode, isEnable and getFormatDate first ask Robust's
 * PatchProxy for a replacement result and return it when one is supported.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.wish.vo.ProductVo;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.text.ParseException;

public class TrackBean extends BaseBean {

    /**
     * Compared against type_id with String.equals, so the code must match exactly as text;
     * TYPE_HEADER is the one non-numeric code.
     */
    public static final String TYPE_SHOP = "13";//实体店铺
    public static final String TYPE_GOODS = "14";//产品商品
    public static final String TYPE_DESIGN = "15";//设计师
    public static final String TYPE_CASE = "5";//案例
    public static final String TYPE_ATLAS = "6";//图集
    public static final String TYPE_WIKI = "8";//百科
    public static final String TYPE_ARTICLE = "9";//文档(wiki)
    public static final String TYPE_COMPANY = "39"; //设计公司
    public static final String TYPE_HEADER = "header";//分组头
    public static final String TYPE_MEITU = "42";//美图
    public static final String TYPE_VIDEO = "43";//视频

    /**
     * Static, so one value serves every instance; each PatchProxy.proxy call below passes it in
     * for the patch lookup.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Together with type_id this forms the identity used by equals and hashCode.
     */
    public String page_id;
    public String type_id;
    public String page_info;
    public String page_date;
    public String cover_img_url;
    public String cover_url;
    /**
     * Raw time value that getFormatDate hands to DateUtils.formatDate when no formatted text is
     * cached.
     */
    public long page_time;
    public String title;
    public String new_title;
    public String page_title;
    public String cover;
    /**
     * Selection state exposed through isChecked and setChecked; it plays no part in equals or
     * hashCode.
     */
    public boolean checked;
    public boolean mIsFirstColumn;
    public String space;
    public String style;
    public double comment_cnt_score;

    public int status; //0有效，非0失效
    public String name;//名称
    public String show_tags;//标签
    public String case_cnt;//案例数
    public String booking_cnt;//预约的数目
    /**
     * Cache for getFormatDate: null or empty means not yet formatted, any other value is returned
     * unchanged.
     */
    public String formatDate;
    public String category_name;
    public double overall_score; //评分

    /**
     * Fallback text that getFormatDate returns when formatting page_time throws ParseException.
     */
    public String time;


    //-----------------实体店铺属性-------------------//
    public String shop_name;
    public String shop_pic;


    //-----------------产品商品属性-------------------//

    public ProductVo productVo;
    public String image_url;
    public String image_cnt;
    public String sale_price;
    public String online_price;
    public String pic_url;


    //-----------------设计师属性-------------------//
    public String logo_url;
    public String company_name;
    public String brand_logo;
    public String designer_cnt;
    public String tags;


    @Override
    public boolean equals(Object o) {
        // When a patch is installed for this method, its result is returned and the body below is
        // skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 13827,
                new Class[]{Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (this == o) return true;
        // Exact class comparison, so an instance of a subclass never equals a TrackBean even with
        // the same ids.
        if (o == null || TrackBean.class != o.getClass()) return false;

        TrackBean trackBean = (TrackBean) o;

        // Null-aware: two null type_ids match, null against non-null does not. Example: type_id
        // "14" and page_id "7" on both sides gives true whatever the titles or dates.
        if (type_id != null ? !type_id.equals(trackBean.type_id) : trackBean.type_id != null)
            return false;
        return page_id != null ? page_id.equals(trackBean.page_id) : trackBean.page_id == null;

    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13828,
                new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Hashes the same two fields equals compares, so equal beans get equal hashes. Example:
        // both null gives 0; a null type_id gives 31*0 plus page_id's hash.
        int result = type_id != null ? type_id.hashCode() : 0;
        result = 31 * result + (page_id != null ? page_id.hashCode() : 0);
        return result;
    }

    /**
     * Goods need productVo status 1, everything else needs status 0. Example: a goods entry with
     * status 0 but productVo status 2 returns false; a type "5" entry with status 0 returns true.
     */
    public boolean isEnable() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13826,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        //商品类型以productVo的状态为准，status无效。
        if (TrackBean.TYPE_GOODS.equals(type_id)) {
            return this.productVo != null && this.productVo.getStatus() == 1;
        }
        return this.status == 0;
    }

    /**
     * Formats page_time with pattern yyyy.MM.dd on the first call and caches the text in
     * formatDate, so later calls return the cache. On ParseException it returns time without
     * caching, so the next call tries again.
     */
    public String getFormatDate() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13829,
                new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (TextUtils.isEmpty(formatDate)) {
            try {
                formatDate = DateUtils.formatDate(getPage_time(), "yyyy.MM.dd");
                setFormatDate(formatDate);
            } catch (ParseException e) {
                e.printStackTrace();
                return time;
            }
        }
        return formatDate;
    }

    /**
     * A null or empty value makes the next getFormatDate reformat page_time; any other value is
     * returned by getFormatDate as is.
     */
    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }


    public String getShow_tags() {
        return show_tags;
    }

    public void setShow_tags(String show_tags) {
        this.show_tags = show_tags;
    }

    public String getSpace() {
        return space;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getPage_id() {
        return page_id;
    }

    /**
     * Changes hashCode and equality; changing it while the bean is in a HashSet or is a HashMap
     * key leaves it unreachable there.
     */
    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getCover_img_url() {
        return cover_img_url;
    }

    public void setCover_img_url(String cover_img_url) {
        this.cover_img_url = cover_img_url;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType_id() {
        return type_id;
    }

    /**
     * Changes equality, hashCode and, for TYPE_GOODS, how isEnable decides; the same HashSet
     * caution as setPage_id applies.
     */
    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getPage_info() {
        return page_info;
    }

    public void setPage_info(String page_info) {
        this.page_info = page_info;
    }

    public String getPage_date() {
        return page_date;
    }

    public void setPage_date(String page_date) {
        this.page_date = page_date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getPage_time() {
        return page_time;
    }

    /**
     * Does not clear formatDate, so once a date is cached getFormatDate keeps returning it until
     * setFormatDate resets it.
     */
    public void setPage_time(long page_time) {
        this.page_time = page_time;
    }

    public String getNew_title() {
        return new_title;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public double getComment_cnt_score() {
        return comment_cnt_score;
    }

    public void setComment_cnt_score(double comment_cnt_score) {
        this.comment_cnt_score = comment_cnt_score;
    }

    /**
     * Raw status only; isEnable ignores it for goods entries, so test availability through
     * isEnable.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getOverall_score() {
        return overall_score;
    }

    public void setOverall_score(double overall_score) {
        this.overall_score = overall_score;
    }

    /**
     * Prices stay as text here, so any arithmetic needs the caller to parse them.
     */
    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getOnline_price() {
        return online_price;
    }

    public void setOnline_price(String online_price) {
        this.online_price = online_price;
    }

    public ProductVo getProductVo() {
        return productVo;
    }

    public void setProductVo(ProductVo productVo) {
        this.productVo = productVo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_pic() {
        return shop_pic;
    }

    public void setShop_pic(String shop_pic) {
        this.shop_pic = shop_pic;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getImage_cnt() {
        return image_cnt;
    }

    public void setImage_cnt(String image_cnt) {
        this.image_cnt = image_cnt;
    }

    public String getCase_cnt() {
        return case_cnt;
    }

    public void setCase_cnt(String case_cnt) {
        this.case_cnt = case_cnt;
    }

    public String getDesigner_cnt() {
        return designer_cnt;
    }

    public void setDesigner_cnt(String designer_cnt) {
        this.designer_cnt = designer_cnt;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Counts such as case_cnt, designer_cnt and booking_cnt are stored as strings and are not
     * parsed by this class.
     */
    public String getBooking_cnt() {
        return booking_cnt;
    }

    public void setBooking_cnt(String booking_cnt) {
        this.booking_cnt = booking_cnt;
    }

}
