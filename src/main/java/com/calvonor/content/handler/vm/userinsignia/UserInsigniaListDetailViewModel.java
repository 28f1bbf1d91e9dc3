/*
 * Backs a badge list screen with observable fields for the user's avatar, card background, name,
 * wear-button visibility and a badge count label. It also keeps a ListViewModel of
 * ItemInsigniaListViewModel rows and a plain list of VoListBean records from the server. Setting
 * an observable field notifies bound views, but voListBeans is an ordinary ArrayList, so adding to
 * it notifies nobody. The count label is only rewritten through setInsigniaNumber.
 */
package com.calvonor.content.handler.vm.userinsignia;

import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.content.repository.bean.UserBadgeDetailBean;

import java.util.ArrayList;

/**
 * describe: 徽章列表
 */
public class UserInsigniaListDetailViewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 顶部用户的头像地址
     */
    public ObservableField<String> headerUrl = new ObservableField<>();
    /**
     * 徽章卡片的背景
     */
    public ObservableField<String> userBg = new ObservableField<>();
    /**
     * 用户名称
     */
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * 展示佩带按钮为false
     */
    public ObservableField<Boolean> isWearBtnShow = new ObservableField<>(false);
    /**
     * 徽章数量展示
     */
    public ObservableField<String> insigniaNumber = new ObservableField<>("徽章：-/-");
    /**
     * 所有徽章的展示列表
     */
    public ListViewModel<ItemInsigniaListViewModel> itemInsigniaListViewModels = new ListViewModel<>();

    /**
     * 存储的服务器回传的数据
     */
    public ArrayList<UserBadgeDetailBean.ThemeBagdesBean.VoListBean> voListBeans = new ArrayList<>();


    public ObservableField<String> getHeaderUrl() {
        return headerUrl;
    }

    public ObservableField<String> getInsigniaNumber() {
        return insigniaNumber;
    }

    public ObservableField<Boolean> getIsWearBtnShow() {
        return isWearBtnShow;
    }

    public ListViewModel<ItemInsigniaListViewModel> getItemInsigniaListViewModels() {
        return itemInsigniaListViewModels;
    }

    public ObservableField<String> getUserBg() {
        return userBg;
    }

    public ObservableField<String> getUserName() {
        return userName;
    }

    public ArrayList<UserBadgeDetailBean.ThemeBagdesBean.VoListBean> getVoListBeans() {
        return voListBeans;
    }

    /**
     * Formats the count as owned over total: has 3 and all 10 give "徽章：3/10". No range check is
     * made, so a negative value, or has above all, prints as given.
     */
    public void setInsigniaNumber(int has, int all) {
        // If PatchProxy reports the call as supported, the formatting below is skipped.
        if (PatchProxy.proxy(new Object[]{has, all}, this, changeQuickRedirect, false, 7970, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        insigniaNumber.set("徽章：" + has + "/" + all);
    }
}
