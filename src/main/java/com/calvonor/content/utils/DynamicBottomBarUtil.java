/*
 * Builds the five-tab bottom bar model list and answers skin questions from the skin ornament
 * stored under "app_config" in Repository. getSkinValues turns that ornament's data list into a
 * SparseArray keyed by dataId. getSkinValue, isSkinEnabled, getSecondSkinValue, getThirdSkinValue
 * and getBottomBarModels all read through it, so each call re-reads the stored config.
 * getBottomBarModels falls back to getDefaultBottomBarModels, built from bundled drawables, when
 * any of its ten icon URLs is missing. preloadOrnamentImages warms Glide for an ornament's
 * pictures on a background task. Every method first hands its call to PatchProxy and returns the
 * patched result when isSupported is set.
 */
package com.calvonor.content.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.LogUtil;
import com.calvonor.content.app.util.ThreadUtils;
import com.calvonor.content.handler.vm.home.BottomBarViewModel;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.OrnamentItemBean;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class DynamicBottomBarUtil {
    /**
     * Static hook passed to each PatchProxy.proxy call in this class; the method bodies below run
     * only when that call reports isSupported as false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取指定位置的 皮肤 设置值
     */
    @Nullable
    public static String getSkinValue(int dataId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(dataId)}, null, changeQuickRedirect, true, 8172, new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        SparseArray<String> skinValues = getSkinValues();
        // Returns "" when there is no skin config at all, but null when the config exists without
        // an entry for dataId, since SparseArray.get yields null for absent keys; callers must
        // handle both.
        return skinValues != null ? skinValues.get(dataId) : "";
    }

    /**
     * 获取第二个按钮 的 资源名称 的获取配置
     */
    @Nullable
    public static String getSecondSkinValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8177, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // dataId 2 holds the second button's picUrl, because getSkinValues stores picUrl for every
        // id other than 1.
        return getSkinValue(2);
    }

    /**
     * 获取 默认的 底部栏 配置
     */
    public static ListViewModel<BottomBarViewModel> getDefaultBottomBarModels() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8173, new Class[0], ListViewModel.class);
        if (result.isSupported) {
            return (ListViewModel) result.result;
        }
        // Tab order is home, cargo, publish, message, mine; getBottomBarModels builds the same
        // order, so either list can stand in for the other.
        ListViewModel<BottomBarViewModel> viewModels = new ListViewModel<>();
        BottomBarViewModel homePageViewModel = new BottomBarViewModel();
        homePageViewModel.setCheckedUrl(ImageUtil.getIconUri(R.drawable.icon_home_selected).toString());
        homePageViewModel.setUnCheckedUrl(ImageUtil.getIconUri(R.drawable.icon_home_unselected).toString());
        // Only the first tab starts checked.
        homePageViewModel.isChecked.set(true);
        viewModels.add(homePageViewModel);
        BottomBarViewModel cargoViewModel = new BottomBarViewModel();
        cargoViewModel.setCheckedUrl(ImageUtil.getIconUri(R.drawable.icon_dry_cargo_selected).toString());
        cargoViewModel.setUnCheckedUrl(ImageUtil.getIconUri(R.drawable.icon_dry_cargo_unselected).toString());
        viewModels.add(cargoViewModel);
        BottomBarViewModel publishViewModel = new BottomBarViewModel();
        // The publish tab uses one icon for both states, so it looks the same whether checked or
        // not.
        publishViewModel.setCheckedUrl(ImageUtil.getIconUri(R.drawable.icon_publish).toString());
        publishViewModel.setUnCheckedUrl(ImageUtil.getIconUri(R.drawable.icon_publish).toString());
        viewModels.add(publishViewModel);
        BottomBarViewModel messageViewModel = new BottomBarViewModel();
        messageViewModel.setCheckedUrl(ImageUtil.getIconUri(R.drawable.icon_message_selected).toString());
        messageViewModel.setUnCheckedUrl(ImageUtil.getIconUri(R.drawable.icon_message_unselected).toString());
        viewModels.add(messageViewModel);
        BottomBarViewModel mineViewModel = new BottomBarViewModel();
        mineViewModel.setCheckedUrl(ImageUtil.getIconUri(R.drawable.icon_mine_selected).toString());
        mineViewModel.setUnCheckedUrl(ImageUtil.getIconUri(R.drawable.icon_mine_unselected).toString());
        viewModels.add(mineViewModel);
        return viewModels;
    }

    /**
     * 判断 皮肤 开关是否可用
     */
    public static boolean isSkinEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8176, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Id 1 holds the switch's dataVal, and only the exact string "0" disables it. With no
        // config getSkinValue returns "", and with id 1 absent it returns null, so both cases
        // count as enabled.
        return !"0".equals(getSkinValue(1));
    }

    /**
     * 预加载 资源图片
     */
    public static void preloadOrnamentImages(@Nullable OrnamentItemBean image) {
        if (PatchProxy.proxy(new Object[]{image}, null, changeQuickRedirect, true, 8179, new Class[]{OrnamentItemBean.class}, void.class).isSupported) {
            return;
        }
        // A null ornament or an empty data list means nothing to load, and no task is queued.
        if (image == null || !CollectionUtils.isNotEmpty(image.getDataList())) {
            return;
        }
        // The loads run inside the task given to ThreadUtils.execute because each one blocks on
        // get() below.
        ThreadUtils.execute(() -> {
            if (PatchProxy.proxy(new Object[]{image}, null, changeQuickRedirect, true, 8180, new Class[]{OrnamentItemBean.class}, void.class).isSupported) {
                return;
            }
            RequestManager with = Glide.with(XFoundation.getContext());
            for (OrnamentItemBean.DataListBean imageInfo : image.getDataList()) {
                // Entries without a URL or with a non-positive width or height are skipped, since
                // that size is passed to submit.
                if (!TextUtils.isEmpty(imageInfo.getPicUrl()) && imageInfo.getPicW() > 0 && imageInfo.getPicH() > 0) {
                    // submit(w, h).get() waits until Glide finishes this load, so images load one
                    // at a time in list order; the URL requested is picUrl with "!" appended.
                    try {
                        // 同步预加载
                        with
                                .load(imageInfo.getPicUrl() + "!")
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        PatchProxyResult result = PatchProxy.proxy(new Object[]{e, model, target, new Byte(isFirstResource ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8181, new Class[]{GlideException.class, Object.class, Target.class, boolean.class}, boolean.class);
                                        if (result.isSupported) {
                                            return (Boolean) result.result;
                                        }
                                        LogUtil.logDebug("Glide", "图片加载失败!!!" + imageInfo.getPicUrl());
                                        // Returning false leaves the failure to Glide's normal
                                        // handling; the listener only logs.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        PatchProxyResult result = PatchProxy.proxy(new Object[]{resource, model, target, dataSource, new Byte(isFirstResource ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8182, new Class[]{Drawable.class, Object.class, Target.class, DataSource.class, boolean.class}, boolean.class);
                                        if (result.isSupported) {
                                            return (Boolean) result.result;
                                        }
                                        LogUtil.logDebug("Glide", "图片加载成功!!!" + imageInfo.getPicUrl());
                                        // Returning false likewise leaves the loaded resource to
                                        // Glide's normal handling.
                                        return false;
                                    }
                                }).submit(imageInfo.getPicW(), imageInfo.getPicH()).get();
                    } catch (ExecutionException | InterruptedException e) {
                        // A failed or interrupted load is only printed, and the loop moves on to
                        // the next entry.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 获取 一组底部栏 配置
     */
    public static ListViewModel<BottomBarViewModel> getBottomBarModels() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8174, new Class[0], ListViewModel.class);
        if (result.isSupported) {
            return (ListViewModel) result.result;
        }
        // Null here means no stored config, an ornamentType other than 1, or an empty data list.
        SparseArray<String> skinValues = getSkinValues();
        if (skinValues == null) {
            // 使用默认主题图标
            return getDefaultBottomBarModels();
        }
        // Ids 4 to 13 pair up per tab in order: the even id is the checked URL and the next odd id
        // the unchecked one, e.g. tab index 2 (publish) reads ids 8 and 9.
        String checkedUrl0 = skinValues.get(4);
        String unCheckedUrl0 = skinValues.get(5);
        String checkedUrl1 = skinValues.get(6);
        String unCheckedUrl1 = skinValues.get(7);
        String checkedUrl2 = skinValues.get(8);
        String unCheckedUrl2 = skinValues.get(9);
        String checkedUrl3 = skinValues.get(10);
        String unCheckedUrl3 = skinValues.get(11);
        String checkedUrl4 = skinValues.get(12);
        String unCheckedUrl4 = skinValues.get(13);
        // All ten URLs must be non-empty. A single missing one, say id 11, drops the whole skin
        // and returns the bundled icons, so tabs never mix skinned and default icons.
        if (TextUtils.isEmpty(checkedUrl0) ||
                TextUtils.isEmpty(unCheckedUrl0) ||
                TextUtils.isEmpty(checkedUrl1) ||
                TextUtils.isEmpty(unCheckedUrl1) ||
                TextUtils.isEmpty(checkedUrl2) ||
                TextUtils.isEmpty(unCheckedUrl2) ||
                TextUtils.isEmpty(checkedUrl3) ||
                TextUtils.isEmpty(unCheckedUrl3) ||
                TextUtils.isEmpty(checkedUrl4) ||
                TextUtils.isEmpty(unCheckedUrl4)) {
            // 使用默认主题图标
            return getDefaultBottomBarModels();
        }
        // Same tab order and initial selection as getDefaultBottomBarModels.
        ListViewModel<BottomBarViewModel> viewModels = new ListViewModel<>();
        BottomBarViewModel homePageViewModel = new BottomBarViewModel();
        homePageViewModel.setCheckedUrl(checkedUrl0);
        homePageViewModel.setUnCheckedUrl(unCheckedUrl0);
        homePageViewModel.isChecked.set(true);
        viewModels.add(homePageViewModel);
        BottomBarViewModel cargoViewModel = new BottomBarViewModel();
        cargoViewModel.setCheckedUrl(checkedUrl1);
        cargoViewModel.setUnCheckedUrl(unCheckedUrl1);
        viewModels.add(cargoViewModel);
        BottomBarViewModel publishViewModel = new BottomBarViewModel();
        publishViewModel.setCheckedUrl(checkedUrl2);
        publishViewModel.setUnCheckedUrl(unCheckedUrl2);
        viewModels.add(publishViewModel);
        BottomBarViewModel messageViewModel = new BottomBarViewModel();
        messageViewModel.setCheckedUrl(checkedUrl3);
        messageViewModel.setUnCheckedUrl(unCheckedUrl3);
        viewModels.add(messageViewModel);
        BottomBarViewModel mineViewModel = new BottomBarViewModel();
        mineViewModel.setCheckedUrl(checkedUrl4);
        mineViewModel.setUnCheckedUrl(unCheckedUrl4);
        viewModels.add(mineViewModel);
        return viewModels;
    }

    /**
     * 获取设置的 皮肤 配置，使用 SparseArray 存储数据
     */
    @Nullable
    public static SparseArray<String> getSkinValues() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8175, new Class[0], SparseArray.class);
        if (result.isSupported) {
            return (SparseArray) result.result;
        }
        // Reads the stored app config again on each call; nothing is cached here.
        AppConfigBean appConfig = Repository.getObject("app_config", AppConfigBean.class);
        if (appConfig != null && appConfig.getSkinOrnament() != null) {
            OrnamentItemBean ornaments = appConfig.getSkinOrnament();
            List<OrnamentItemBean.DataListBean> skinConfig = ornaments.getDataList();
            // Only ornamentType 1 counts as a skin; any other type, or an empty list, yields null.
            if (ornaments.getOrnamentType() == 1 && CollectionUtils.isNotEmpty(skinConfig)) {
                SparseArray<String> skinValues = new SparseArray<>();
                for (int index = 0; index < skinConfig.size(); index++) {
                    OrnamentItemBean.DataListBean dataListBean = skinConfig.get(index);
                    // 按钮模式开关只存储 dataVal 以便比对开关；其余仅存储 picUrl
                    if (dataListBean.getDataId() == 1) {
                        // put replaces an earlier value under the same dataId, so with duplicate
                        // ids the last entry in the list wins.
                        skinValues.put(dataListBean.getDataId(), dataListBean.getDataVal());
                    } else {
                        skinValues.put(dataListBean.getDataId(), dataListBean.getPicUrl());
                    }
                }
                return skinValues;
            }
        }
        return null;
    }

    /**
     * 获取第三个按钮 的 资源名称 的获取配置
     */
    @Nullable
    public static String getThirdSkinValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8178, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns the picUrl stored under id 3, or null or "" as described for getSkinValue.
        return getSkinValue(3);
    }
}
