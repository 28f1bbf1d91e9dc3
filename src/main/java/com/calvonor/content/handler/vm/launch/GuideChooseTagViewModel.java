package com.calvonor.content.handler.vm.launch;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * desc: 用户引导ViewModel
 */

public class GuideChooseTagViewModel extends ListViewModel<ItemGuideTagViewModel> {
    public static final int REQUEST_EVENT_COMMIT_TAG_SUCCESS = 1000;
    public static final String[] tagTitles = {
            "欧式", "卧室", "客厅", "阳台", "浴室", "工作间", "儿童房",
            "田园", "地中海", "东南亚", "日式", "Act Deco", "北欧", "美式",
            "复古", "现代", "厨房", "餐厅", "书房", "衣帽间", "四房", "一房", "二房", "三房",

    };
    public static final String[] stageTitles = {
            "装修前", "装修中", "入住"
    };

    public MutableLiveData<Integer> mRequestEvent = new MutableLiveData<>();
    public AtomicInteger mCheckedNum = new AtomicInteger(0);
    public ObservableBoolean mHasItemChecked = new ObservableBoolean(false);

    public void createNativeData() {
        // Clearing first lets a repeat call rebuild the list instead of adding the two groups
        // again.
        clear(false);
        mCheckedNum.set(0);
        mHasItemChecked.set(false);
        ItemGuideTagViewModel guideTagViewModel = new ItemGuideTagViewModel();
        // The first group is the single-select stage choice, built from stageTitles.
        guideTagViewModel.isSingleSelect = true;
        guideTagViewModel.resCode = "content_app_lqdtj";
        guideTagViewModel.mTitle = "选择你的阶段";
        for (int i = 0; i < stageTitles.length; i++) {
            ItemGuideTagViewModel itemGuideTagViewModel = new ItemGuideTagViewModel();
            itemGuideTagViewModel.mTitle = stageTitles[i];
            guideTagViewModel.mChildResourceTags.add(itemGuideTagViewModel);
        }
        add(guideTagViewModel, false);

        guideTagViewModel = new ItemGuideTagViewModel();
        // The second group allows several picks, built from tagTitles.
        guideTagViewModel.isSingleSelect = false;
        guideTagViewModel.resCode = "content_app_lqdtj";
        guideTagViewModel.mTitle = "您喜欢的标签";
        for (int i = 0; i < tagTitles.length; i++) {
            ItemGuideTagViewModel itemGuideTagViewModel = new ItemGuideTagViewModel();
            itemGuideTagViewModel.mTitle = tagTitles[i];
            guideTagViewModel.mChildResourceTags.add(itemGuideTagViewModel);
        }
        add(guideTagViewModel, false);
    }

    // 数据层/持久化
    public String getCheckedTag() {
        // {"content_app_lqdtj":["...","..."]}
        Map<String, List<String>> result = new HashMap<>();
        // Checked titles are collected under the group's resCode, and groups sharing a resCode share one list, such as
        // {"content_app_lqdtj":["装修前"]}. A group with nothing checked is left out, so with no
        // checks the result is {}.
        for (ItemGuideTagViewModel viewModel : this) {
            List<String> stageList = result.containsKey(viewModel.resCode) ? result.get(viewModel.resCode) : new ArrayList<>();
            for (ItemGuideTagViewModel tagViewModel : viewModel.mChildResourceTags) {
                if (tagViewModel.mChecked.get()) stageList.add(tagViewModel.mTitle);
            }
            if (stageList.size() > 0) result.put(viewModel.resCode, stageList);
        }
        String jsonResult = JsonUtil.toJson(result);
        // The same JSON is stored under "preference_tag" and also returned to the caller.
        Repository.save("preference_tag", JsonUtil.toJson(result));
        return jsonResult;
    }

    public void itemChecked(boolean checked) {
        // The count is kept only by these calls, so the caller must report each check state change
        // exactly once. For example, two checks and one uncheck leave 1.
        int tempCheckedNum = checked ? mCheckedNum.incrementAndGet() : mCheckedNum.decrementAndGet();
        boolean nowHasItemChecked = tempCheckedNum > 0;
        // The flag turns true at the first check and false again only when the count falls back to
        // 0.
        if (nowHasItemChecked != mHasItemChecked.get()) {
            mHasItemChecked.set(nowHasItemChecked);
        }
    }

    public void postRequestEvent(int event) {
        // postValue may be called from any thread. If several events are posted before the main
        // thread runs, observers receive only the last one.
        mRequestEvent.postValue(event);
    }
}
