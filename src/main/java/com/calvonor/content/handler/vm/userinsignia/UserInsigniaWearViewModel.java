/*
 * Backs the badge-wearing screen with observable strings for a preview URL and for the user's
 * avatar, card background and name. A ListViewModel of ItemInsigniaWearViewModel entries holds the
 * badges, and each entry's isSelect flag marks its selection. The class has only getters, so
 * callers change values through set on the returned ObservableField objects, or add items to the
 * list, rather than swapping the objects.
 */
package com.calvonor.content.handler.vm.userinsignia;

import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;

/**
 * describe: 佩戴徽章界面
 */
public class UserInsigniaWearViewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 预览主题色保存的字段
     */
    public ObservableField<String> previewUrl = new ObservableField<>();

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
     * Created with the object, and this class has no setter that replaces it, so views may keep
     * the reference.
     */
    public ListViewModel<ItemInsigniaWearViewModel> itemInsigniaWearViewModels = new ListViewModel<>();


    public ObservableField<String> getHeaderUrl() {
        return headerUrl;
    }

    public ListViewModel<ItemInsigniaWearViewModel> getItemInsigniaWearViewModels() {
        return itemInsigniaWearViewModels;
    }

    public ObservableField<String> getPreviewUrl() {
        return previewUrl;
    }

    public ObservableField<String> getUserBg() {
        return userBg;
    }

    public ObservableField<String> getUserName() {
        return userName;
    }
}
