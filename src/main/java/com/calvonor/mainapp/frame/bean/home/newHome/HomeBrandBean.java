package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.mainapp.frame.bean.majorsuit.MajorsuitHotBean;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 首页的"红人风场"模块：实际是展示 品牌风场，而非 红人
 */

public class HomeBrandBean extends BaseBean {
    /**
     *
     *             title: "品牌馆",
     *             subTitle: "打造专业的品牌馆展示页面",
     *             brandList: {
     *                 brandName: "xxx",
     *                 brandCityId: 11,
     *                 brandLogo: "xxxxx",
     *                 levelName: "稀木空间",
     *                 level : 1
     *             }
     */
    public String title;
    public String subTitle;
    /**
     * Each element is a MajorsuitHotBean. The sample above lists the per-brand fields: name, city
     * id, logo, level name and level.
     */
    public List<MajorsuitHotBean> brandList;
}
