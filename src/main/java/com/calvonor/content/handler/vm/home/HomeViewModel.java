/*
 * Holds home-screen state: a search hint, a keyword, hot words and a list of MarketPositionBean.
 * It also has observable fields for city, image, status, progress and message, and a skin URL and
 * dark flag read from DynamicBottomBarUtil when an instance is created. A request bus of type
 * SingleLiveDataBus carries Integer values. Views bind to the observables, while the plain fields
 * go through getters and setters.
 */
package com.calvonor.content.handler.vm.home;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.content.livedata.SingleLiveDataBus;
import com.calvonor.content.utils.DynamicBottomBarUtil;
import com.calvonor.content.repository.bean.market.MarketPositionBean;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String hint;
    public String keyWord;
    /**
     * Both lists start empty rather than null. setMarketList stores whatever reference it is
     * given, null included, and getMarketList returns that same reference.
     */
    public List<String> hotWords = new ArrayList<>();
    public List<MarketPositionBean> marketList = new ArrayList<>();


    public final ObservableField<String> cityName = new ObservableField<>("上海市");//城市名称
    public final ObservableField<String> imageUrl = new ObservableField<>();//图片链接
    public final ObservableInt status = new ObservableInt(0);//状态
    public final ObservableInt progress = new ObservableInt();//进度
    public final ObservableField<String> message = new ObservableField<>("正在发布");//描述
    /**
     * skinUrl and isDark are read once per instance at construction, so a later skin change shows
     * only if something sets these fields again.
     */
    public final ObservableField<String> skinUrl = new ObservableField<>(DynamicBottomBarUtil.getSecondSkinValue());//皮肤
    public final ObservableBoolean isDark = new ObservableBoolean(DynamicBottomBarUtil.isSkinEnabled());
    public final SingleLiveDataBus<Integer> request = new SingleLiveDataBus<>();

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public List<MarketPositionBean> getMarketList() {
        return marketList;
    }

    public void setMarketList(List<MarketPositionBean> marketList) {
        this.marketList = marketList;
    }

    public ObservableInt getProgress() {
        return progress;
    }
}
