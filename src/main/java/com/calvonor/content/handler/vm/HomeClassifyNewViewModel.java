/*
 * Holds list state for a classify screen whose rows are ItemHomeClassifyNewViewModel, plus a skin
 * URL, a dark flag, hot words and a key. The constructor hides the end-of-list footer and declares
 * there are no further pages. The skin values are read from DynamicBottomBarUtil once, when the
 * object is created.
 */
package com.calvonor.content.handler.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.calvonor.content.utils.DynamicBottomBarUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyNewViewModel extends ListViewModel<ItemHomeClassifyNewViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ObservableField<String> skinUrl = new ObservableField<>(DynamicBottomBarUtil.getSecondSkinValue());
    public final ObservableBoolean isDark = new ObservableBoolean(DynamicBottomBarUtil.isSkinEnabled());
    public List<String> hotWords = new ArrayList<>();
    public String key;

    public HomeClassifyNewViewModel() {
        setHasEndInfo(false);
        setHasMore(false);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
