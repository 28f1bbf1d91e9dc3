/*
 * Describes whatever a comment is about in one flat set of optional fields. Product, pricing,
 * stock, brand, category, designer, shop and question-and-answer data all sit side by side, and
 * each object fills only the fields that apply to it. Boxed fields such as Byte and Integer stay
 * null when absent, while int fields fall back to 0. So absence and zero can be told apart only on
 * the boxed fields.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;
import java.util.List;

public class ReviewObjectBean extends BaseBean {
    /**
     * This is a Byte, not a byte, so it may be null; unboxing it into a primitive without a null
     * check throws NullPointerException.
     */
    public Byte reviewStatus;
    public int id;//":9,
    public String name;
    public CommentDesignerBean designerInfo;
    public int caseId;//":1,
    public String content;
    public String title;
    public String subTitle;
    public String imgUrl;
    public List<String> imgUrls;
    public String firstImgUrl;
    public String seriesName;
    public String categoryName;
    public String model;

    public String nickName;
    public String openId;
    public String color;
    public String tableName;
    public String size;
    public String chargeUnit;
    public String chargeUnitName;
    public String sizeUnit;
    /**
     * BigDecimal keeps prices as exact decimals. Compare them with compareTo, since equals also
     * checks scale, so 65 and 65.0 are not equal.
     */
    public BigDecimal marketPrice;
    public String tags;
    public String priceType; //": "SALE",
    public String priceTypeName; //": "现价spu传过来的价格",
    public String sku; //": "9",
    public BigDecimal salePrice;//": 65
    public String brandId;
    public String brandName;
    /**
     * A null here is distinct from a stock of 0.
     */
    public Integer inventory;
    public String brandIdUuid;
    public String categoryTags;//": "瓷砖地板,瓷砖,地板",
    public Byte goodsType; //": 1是普通的商品，2是主材商品
    public String modelNumber;//"货号  针对主材

    public String unitName;
    public String unitId;
    public Integer idUuid;
    public String standard;//":"规格  针对辅材",
    public String standardUnitName;//":"单位  针对辅材",
    public Integer colorId;//":"颜色id   针对主材",
    public String colorRgb;//":"颜色rgb  针对主材"   如果是对象  需要拼接#   #9e80af",
    public String productId;
    public String productName;
    public String merchantName;//商户名
    public String shopName; //店铺名
    public String fullName; //楼盘名称
    public String merchantId;
    public Integer shopId;
    public Integer categoryId;//": "类目Id",
    public Integer subCategoryId;//": "类目Id",
    public Integer baseCategoryId;// 基础类目（弃用）

    public String answerTitle;
    public String askTitle;
    public String answerContent;
    public String askContent;
    public String answerImg;
    public String answerName;
    public String answerNickName;
    public String omsPriceCode;
  //库存查询（主材）

    public String pdtSku;

    public String pdtName;

    public String avatar;
    public Integer psgId;
    public String picUrl;
    public String answerOpenId;
    public int designerId;
    public String designerName;
    public String designerImg;
    public String remark;
    public Integer answerId;
    public Integer askId;
    public String coverImgUrl;
    public String cover;
}
