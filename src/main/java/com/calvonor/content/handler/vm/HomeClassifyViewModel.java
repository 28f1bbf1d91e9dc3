/*
 * Holds state for a two-list classify screen: a tab list and a content list, each in its own
 * ListViewModel, with nowClick holding the selected tab index. Skin URL and dark flag are read
 * from DynamicBottomBarUtil once, at construction, and this class does not refresh them. Both
 * lists hide the end-of-list footer. Only the content list also declares there are no more pages,
 * so the tab list keeps its default paging flag.
 */
package com.calvonor.content.handler.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentViewModel;
import com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyTabViewModel;
import com.calvonor.content.utils.DynamicBottomBarUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyViewModel extends WithHeaderViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ObservableField<String> skinUrl = new ObservableField<>(DynamicBottomBarUtil.getSecondSkinValue());
    public final ObservableBoolean isDark = new ObservableBoolean(DynamicBottomBarUtil.isSkinEnabled());
    public String key;
    //点击项,默认选中为第一项
    public int nowClick = 0;

    /**
     * nowClick is not checked against the size of tabViewModels here, so a caller that shrinks the
     * tab list also has to reset the index.
     */
    public ListViewModel<ItemHomeClassifyTabViewModel> tabViewModels = new ListViewModel<>();
    public ListViewModel<ItemHomeClassifyContentViewModel> contentViewModels = new ListViewModel<>();

    public List<String> hotWords = new ArrayList<>();

    public HomeClassifyViewModel() {
        tabViewModels.setHasEndInfo(false);
        contentViewModels.setHasEndInfo(false);
        contentViewModels.setHasMore(false);
    }

    public ListViewModel<ItemHomeClassifyContentViewModel> getContentViewModels() {
        return contentViewModels;
    }

    public String getKey() {
        return key;
    }

    public int getNowClick() {
        return nowClick;
    }

    public ListViewModel<ItemHomeClassifyTabViewModel> getTabViewModels() {
        return tabViewModels;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
