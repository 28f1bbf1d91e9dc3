/*
 * Builds the icon entry lists for the personal center: a fixed four-item tool list and a customer
 * service list. Each call returns a new ArrayList, so a caller may change the result without
 * affecting later calls. The service list always holds three entries. It gains a fourth, the gift
 * entry with id 5, only when the first CMS bean has a non-empty name, and that entry then takes
 * the CMS link.
 */
package com.calvonor.mainapp.frame.bean.mine;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.home.newHome.HomeCmsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心工具与客服入口列表
 */
public class MineIconUtils{
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Returns ids 1 to 4 in display order; the service list reuses ids 1 to 3, so an id alone does
	 * not tell which list an entry came from.
	 */
	public static List<MineIconBean> getMineTools(){
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 13820, new Class[0], List.class);
		if (proxy.isSupported) {
			return (List) proxy.result;
		}
		List<MineIconBean> lists = new ArrayList<MineIconBean>();
		MineIconBean bean1_1 = new MineIconBean(1,R.mipmap.icon_calculator,"计算器");
		MineIconBean bean1_2 = new MineIconBean(2,R.drawable.icon_fgcs,"风格测试");
		MineIconBean bean2_1 = new MineIconBean(3,R.drawable.icon_bkzs,"百科知识");
		MineIconBean bean2_2 = new MineIconBean(4,R.drawable.icon_lqzx,"领券中心");

		lists.add(bean1_1);
		lists.add(bean1_2);
		lists.add(bean2_1);
		lists.add(bean2_2);
		return lists;
	}

	public static List<MineIconBean> getCustomServerItem(List<HomeCmsBean> homeCmsBeans ) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{homeCmsBeans}, null, changeQuickRedirect, true, 13821, new Class[]{List.class}, List.class);
		if (proxy.isSupported) {
			return (List) proxy.result;
		}
		List<MineIconBean> lists = new ArrayList<MineIconBean>();
		MineIconBean bean1_1 = new MineIconBean(1, R.mipmap.icon_mine_kefu,"客服中心");
		MineIconBean bean1_2 = new MineIconBean(2, R.mipmap.icon_feed_up,"意见反馈");
		MineIconBean bean2_1 = new MineIconBean(3, R.drawable.icon_gkzs,"顾客之声");
		// Built on every call but added only when the CMS check below passes.
		MineIconBean bean2_2 = new MineIconBean(5, R.mipmap.icon_mine_home,"我的礼品");
		lists.add(bean1_1);
		lists.add(bean1_2);
		lists.add(bean2_1);
		// 礼品入口仅在CMS配置了名称时显示
		if (homeCmsBeans != null && homeCmsBeans.size() > 0) {
			// Reads only the first CMS bean, so a list whose first item has an empty name hides
			// the gift entry even when later items have names.
			if (!TextUtils.isEmpty(homeCmsBeans.get(0).getMaterName())) {
				// The link is copied only on this path, just before the entry is added.
				bean2_2.setLinkUrl(homeCmsBeans.get(0).getLinkUrl());
				lists.add(bean2_2);
			}
		}

		return lists;
	}
}
