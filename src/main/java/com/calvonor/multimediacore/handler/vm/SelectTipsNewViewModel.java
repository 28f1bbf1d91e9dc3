/*
 * Backs a tag-selection screen for topic publishing. It holds a recommendation list, selected,
 * recorded and current tag lists, and a search field. setBeans only stores the incoming beans.
 * getResults and getExcludeNames both read only the checked items of itemSelectedTipsViewModels,
 * turning them into beans or into one comma-joined string of titles. No method of this class adds
 * items to any of its lists.
 */
package com.calvonor.multimediacore.handler.vm;

import androidx.databinding.ObservableField;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.multimediacore.handler.bean.TopicPublishingDataBean;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTipsViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemTipsViewModel;

import java.util.ArrayList;

/**
 * @desc : 发布话题 选择标签新界面
 */
public class SelectTipsNewViewModel extends ViewModel {

    public final ListViewModel<ItemTipsViewModel> recList = new ListViewModel<>();
    /**
     * Written only by setBeans, and only with a non-empty list; until then it stays null.
     */
    public ArrayList<TopicPublishingDataBean> selectBeans;

    public ListViewModel<ItemSelectTipsViewModel> getCurrentViewModels() {
        return currentViewModels;
    }


    public ListViewModel<ItemSelectTipsViewModel> itemSelectedTipsViewModels = new ListViewModel<>();
    public ListViewModel<ItemSelectTipsViewModel> recordList = new ListViewModel<>();

    public ListViewModel<ItemSelectTipsViewModel> currentViewModels = new ListViewModel<>();

    public ListViewModel<ItemSelectTipsViewModel> getItemSelectedTipsViewModels() {
        return itemSelectedTipsViewModels;
    }


    public ObservableField<String> searchContext = new ObservableField<>();

    public ObservableField<String> getSearchContext() {
        return searchContext;
    }

    public SelectTipsNewViewModel() {
        // Only the recommendation list has end info turned off.
        recList.setHasEndInfo(false);
    }

    public void setBeans(ArrayList<TopicPublishingDataBean> beans) {
        // Null or empty input returns early and leaves any earlier selectBeans in place instead of
        // clearing it.
        if (beans == null || beans.size() <= 0) return;
        selectBeans = beans;
    }

    public ArrayList<TopicPublishingDataBean> getResults() {
        ArrayList<TopicPublishingDataBean> list = new ArrayList<>();
        for (ItemSelectTipsViewModel viewModel : itemSelectedTipsViewModels) {
            // Unchecked items are skipped. For example, selected items "a" (checked), "b"
            // (unchecked) and "c" (checked) yield two beans, "a" then "c", in list order.
            if (!viewModel.getChecked().get()) continue;
            TopicPublishingDataBean bean = new TopicPublishingDataBean();
            bean.setContent(viewModel.getTitle());
            list.add(bean);
        }
        return list;
    }


    /**
     * @return 已选择的内容
     */
    public String getExcludeNames() {
        StringBuilder builder = new StringBuilder();
        // The first flag puts a comma before every title except the first: checked "a" and "b"
        // with an unchecked "c" give "a,b", and no checked items give "".
        boolean first = true;
        for (ItemSelectTipsViewModel viewModel : itemSelectedTipsViewModels) {
            if (!viewModel.getChecked().get()) continue;
            if (!first) {
                builder.append(",");
            } else {
                first = false;
            }
            builder.append(viewModel.getTitle());
        }
        return builder.toString();
    }
}
