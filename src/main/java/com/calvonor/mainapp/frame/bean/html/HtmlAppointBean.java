package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 预约Bean
 */
public class HtmlAppointBean extends BaseBean {

    /**
     * Every code here is kept as a String, so checks must compare text such as "2", not numbers.
     * Unset fields stay null.
     */
    public String sourceFrom; // 来源，来源 1-小程序 2-APP 3-PC（表单） 4-PC(WEB)
    public String roleType; // 角色类型，6-业主 8-设计公司 9-设计师 11-家装公司 12-管家
    public String pageFrom; // 页面来源 201-设计公司 202-设计师 203-家装公司 204-业主 205-商详 206-预约页

    // tag 1,预约回调客户端显示下一页JH，注意URL大小写，否则不生效
    // tag 5,装洗设计师 预约回调客户端关闭页面
    // tag 9,装洗设计师 我的私信提示与客服对话预约意向
    public String tag;

    // 可选属性 companyId 需要传ID，否则接口无法识别
    public String companyId; // 预约框中展示的公司
    public String houseId; // 楼盘ID
    public String designerId; // 预约框中展示的设计师
    public String sourceType; // 登录都入会前调用入会时，传9表示预约

    public String targetOpenId; // H5通知小程序 预约成功数据后 ， 跳转小程序聊天需要带的参数
    public String designerBudget; // 主推设计师模块预约需要，客户预算
    public String advisorId; // 设计师详情页预约需要，所属管家ID
    public String designStudioId; //设计师工作室预约
    public String designAgencyId; //设计公司预约
}
