/*
 * Describes the source of a CommentListtBean result row, using the same kind of flat, optional
 * fields as ReviewObjectBean plus logo, objPicture and objId. Neither class extends the other. A
 * field added to one is therefore not present on the other, and values must be copied between them
 * by hand. Boxed fields may be null, while int fields such as designerId and objId default to 0.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;
import java.util.List;

public class SourceObjectBean extends BaseBean {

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
    public String modelNumber;
    public String nickName;
    public String openId;
    public String color;
    public String tableName;
    public String chargeUnit;
    public String chargeUnitName;
    /**
     * This is an exact decimal amount; compare it with compareTo, because equals also weighs
     * scale.
     */
    public BigDecimal marketPrice;
    public String tags;
    public String priceType; //": "SALE",

    public String priceTypeName; //": "现价spu传过来的价格",
    public BigDecimal salePrice;//": 65
    public Integer inventory;
  //库存查询（主材）

    public String pdtSku;

    public String pdtName;

    public String avatar;
    public String picUrl;
    public int designerId;
    public String designerName;
    public String designerImg;
    public String remark;
    public Integer answerId;
    public Integer askId;
    public String coverImgUrl;
    public String cover;
    public String standard;//":"规格  针对辅材",
    public String standardUnitName;//":"单位  针对辅材",
    public Integer colorId;//":"颜色id   针对主材",
    public String colorRgb;//":"颜色rgb  针对主材"   如果是对象  需要拼接#   #9e80af",
    public String shopName; //店铺名
    public String fullName; //楼盘名称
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
    public String answerOpenId;
    public String omsPriceCode;
    public String logo;
    public Integer psgId;
    public Integer idUuid;
    public String categoryTags;//": "瓷砖地板,瓷砖,地板",
    /**
     * This is a boxed Byte, so check it for null before comparing it with the numeric codes.
     */
    public Byte goodsType; //": 1是普通的商品，2是主材商品
    public String brandIdUuid;
    public String brandName;

    public String objPicture;
    public int objId;

}
