/*
 * One track entry from BigDataTrackSecondBean.detail. It gathers fields for many kinds of item in
 * one class, and nothing here ties a field to a kind, so readers should expect any field to be at
 * its Java default: null, 0, 0.0 or false. The numbered category list in the header is not checked
 * against any field. type_id, type, subType and category_id are separate fields with different
 * types. history nests a HistoryBean.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Desc ：大数据足迹考拉数据List
 */
public class TrackAllBean extends BaseBean {
    /* 脚印类别 1、楼盘浏览，2、装修公司浏览，3、知识浏览，4、名家浏览，5、问答浏览，6、体验馆浏览,
     * 7、登录，8、发首页贴子，9、发名家问答，10、发公司动态，11、发装修案例，12、评论，13、点赞，14、收藏，15、百科品牌，16、案例浏览，17、导读，18、活动，
     * 19、微直播，21、设计师浏览，22、效果图，23、楼盘搜索 */

    public String name;

    public String category_name; //模块名字

    public String cover_img_url; //图片地址

    public String title;//标题

    public String sub_title;//副标题

    public String object_val; //用户操作记录

    public String cover; //封面地址

    public String create_date; //时间

    public String id;

    public String address;
    public int type_id;      //问答用户行为类型 0提问，1回复，4采纳

    public String answerContent;//采纳
    /**
     * askId is an int, while id and idUuid are strings, so ids in this class come in more than one
     * type.
     */
    public int askId;

    public String englishName;//地址

    public String pictureurl;//头像
    public String fullname; //理由

    public String layoutNumber;  //楼盘活动

    public String housesNumber;

    public int status;

    //微直播
    public int answer_cnt;//回答
    /**
     * booking_cnt is a string while answer_cnt above is an int, so the two counts need different
     * handling.
     */
    public String booking_cnt;//直播预约人数

    //活动
    public String marketPic;
    public String marketName;
    public String marketAddress;
    public String marketBoothNumber;//摊位号码
    public String marketFloor;//楼层
    public String brand_logo;//商品logo
    public String brand_name;//商品Name
    /**
     * Held as a String, so the codes 0, 1 and 2 are text such as "1", not ints.
     */
    public String show_only;//价格：0询问，1在线价格，2成交价格
    public String online_price;//在线价格
    public String salePrice;//成交价格

    //沟通
    public int share_count;
    public int isBooking;
    public int counts;
    /**
     * category_id is a String, so any numeric category code has to be compared as text or parsed
     * first.
     */
    public String category_id; //模块id

    /**
     * Array of strings that is null when unset rather than empty.
     */
    public String[] knowledge_style; //装修风格

    //设计师浏览
    public String designerTel;//电话预约

    //效果图
    public int pv; //点击量
    /**
     * comment_cnt_score, starlevel and employeeScore are doubles that default to 0.0, while most
     * other figures in this class are strings.
     */
    public double comment_cnt_score;//评分

    public String modelNumber;//商品型号
    public double starlevel;
    public String openId;//微信的id
    public String imgUrl;//效果图
    public String price;//价格

    public String image_url;//案例图片
    public String pdt_name;//案例品牌
    public String series_name;
    public String product_second_name;

    public String pictures;//楼盘数值

    public String categoryTags;
    public String imageUrl;

    public String business_type;// 服务模式
    public String designer_budget;//预算
    public String pdtName;
    public String idUuid;
    public String liked;
    public String tags;

    public String discountprice;
    public String avgprice;
    public String unitprice;
    public String sumpriceDesc;
    public String new_title;
    public String model_number;
    public String isSoftDecoration;
    public String isYlDesign;
    public String isMaterial;
    public String telePhone;
    public String picUrl;
    public String showCategoryList;
    public String type;

    public String shop_name;
    public String phone;//楼馆电话
    public String brandId;
    public String sale_price;   //案例-图库使用
    public String seriesName;   //案例-图库使用
    public String layoutname;   //案例-图库使用
    /**
     * Stored as a String, so the codes 1, 2 and 3 are compared as text.
     */
    public String shop_type;   //案例-图库使用 1：品牌,2:搭配高手,3:专卖店
    public String shop_tel;   //案例-图库使用
    public String shop_pic;   //案例-图库使用
    public String shopAddress;   //案例-图库使用
    /**
     * shopTel and shop_tel, and shopPic and shop_pic, are distinct fields; a value set under one
     * spelling does not appear under the other.
     */
    public String shopTel;   //案例-图库使用
    public String shopPic;   //案例-图库使用
    public String pic_url;   //案例-图库使用

    //案例浏览
    public String caseHouseArea;
    public String caseHouseExpense; //造价
    public String caseHouseStyle;
    public String caseHouseType;

    /***************    馆      ***********************/

    public String community_count;

    public String room_count;

    public String time;

    public String area;
    public String areaInterval;
    /**
     * areaStringerval and areaInterval are separate fields, and setting one leaves the other
     * untouched.
     */
    public String areaStringerval;
    public String averagerPrive;
    public String brandLogo;
    public String brandName;
    public String communityName;
    public String companyId;
    public String companyName;
    public String consultantLevel;
    public String coverImgUrl;
    public String createDate;
    public String creatorName;
    public String employeeName;
    public double employeeScore;
    public String floorPrice;
    /**
     * Null unless assigned, so reading pv or collection needs a null check first.
     */
    public HistoryBean history;
    public String last_answer;
    public String last_im;
    public String level;
    public String market_address;
    public String market_name;
    public String market_pic;
    public String minprice;
    /**
     * A single String, not a list type, so any splitting into tags happens outside this class.
     */
    public String objectTagList;
    /**
     * A boolean, so it holds only two states and reads false when never set.
     */
    public boolean ownerGender;
    public String ownerHobby;
    public String ownerName;
    public String ownerProfession;
    public String pageView;
    public String picture;
    public String productSecondName;
    public String shopId;
    public String subTitle;
    /**
     * An int that defaults to 0, so an unset value cannot be told apart from a real 0.
     */
    public int subType;
    public String tableName;
    public String url;
    public String viewCount;
    public String working_hours;

}
