package com.calvonor.mainapp.frame.bean.mine.order;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.cart.CartGoodAttrBean;
import com.calvonor.mainapp.frame.bean.cart.order.ProductComBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * One item line of an order. The sample above shows that absent values arrive as null.
 */
public class OrderListSubBean extends BaseBean {
    /**
     * id : 2
     * sku : 02000048506
     * productName : 天堂伞儿童雨伞高档公主伞
     * description : null
     * imgUrl : null
     * model : null
     * serialCode :
     * serialName :
     * packageNumber : 0
     * quantity : 1
     * salePrice : 396
     * unitName : 把
     * unitPrice : 396
     * goodsType : 0
     * orderItemType : GOODS_COMMON
     * color : N
     * size : N
     * itemAttributesVos : [{"name":"color","value":"黑色"},{"name":"height","value":"50"},{"name":"width","value":"51"}]
     * merchantName : null
     * saleChannel : 1
     */

    public int id;
    public String sku;
    public String productName;
    public String description;
    public String imgUrl;
    public String model; // 商品型号
    public String serialCode;
    public String serialName;
    public int quantity;
    public String unitName;
    /**
     * salePrice and unitPrice have no initializer and may be null. In the sample both are 396 with
     * quantity 1.
     */
    public BigDecimal salePrice;
    public int goodsType;
    public String orderItemType;
    public String color;
    public String size;
    public int saleChannel;
    public String merchantName;//商家名字
    public ProductComBean comment; //该产品评论内容
    public String brandName;
    //是否显示 商品是否是套品
    public boolean isService;
    public String signedCode; // 0第一次,1第二次,2第三次.....
    public int packageNumber;
    public String sizeUnit;
    public BigDecimal unitPrice; // 价格
    /**
     * Name and value pairs such as color, height and width. This field has no initializer, so it
     * is null when not sent.
     */
    public List<CartGoodAttrBean> itemAttributesVos;
    public boolean unitIsShow; // 控制列表是否显示单位的对象

}
