/*
 * Manages tag selection for topic publishing. listType holds one of two modes, search results or
 * selected tags, and both are shown through currentViewModels. In selected mode, currentViewModels
 * is rebuilt as a copy of itemSelectedTipsViewModels, headed by a "clear" item while selectedCnt
 * is above zero. toggle checks or unchecks an entry and caps checked tags at five. In search mode
 * it also puts the tapped item at the front of the selected list, switches back to selected mode
 * and empties the search text. getResults and getExcludeNames read only the checked items of the
 * selected list.
 */
package com.calvonor.multimediacore.handler.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.multimediacore.handler.bean.TopicPublishingDataBean;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTipsViewModel;

import java.util.ArrayList;

public class SelectTipsViewModel extends ViewModel {

    /**
     * These two are listType values, which decide how currentViewModels is filled.
     */
    public static final int LIST_TYPE_SEARCH_RESULT = 1000;
    public static final int LIST_TYPE_SELECTED = 1001;

    public static final int VIEW_TYPE_CLEAR = 1;

    public ListViewModel<ItemSelectTipsViewModel> getCurrentViewModels() {
        return currentViewModels;
    }

    public ListViewModel<ItemSelectTipsViewModel> itemSelectedTipsViewModels = new ListViewModel<>();
    public ListViewModel<ItemSelectTipsViewModel> currentViewModels = new ListViewModel<>();

    public ObservableInt listType = new ObservableInt(LIST_TYPE_SELECTED);

    public ObservableField<String> searchContext = new ObservableField<>();

    public ObservableField<String> getSearchContext() {
        return searchContext;
    }

    /**
     * Running count of checked tags. setBeans adds one per bean and toggle adds or subtracts one.
     * It is never recounted from the lists, so every change to a checked state has to go through
     * these methods to keep it right.
     */
    public int selectedCnt;

    public void setBeans(ArrayList<TopicPublishingDataBean> beans) {
        if (beans != null && beans.size() > 0) {
            // Whatever this adds to currentViewModels is wiped by setListType at the end of the
            // method. The clear item that survives is the one setListType adds once selectedCnt
            // counts these beans.
            addClearItemSelectedViewModelsIfNeed();
            for (TopicPublishingDataBean bean : beans) {
                ItemSelectTipsViewModel viewModel = new ItemSelectTipsViewModel();
                viewModel.setTitle(bean.getContent());
                viewModel.setChecked(true);
                itemSelectedTipsViewModels.add(viewModel, false);
                selectedCnt++;
            }
            itemSelectedTipsViewModels.notifyChanged();
        }
        setListType(LIST_TYPE_SELECTED);
    }

    public void setListType(int type) {
        listType.set(type);
        // Entering search mode leaves currentViewModels untouched. Entering selected mode rebuilds
        // it: clear it, put the clear item at index 0 if any tag is checked, then append all
        // selected items.
        if (!isSearchResultList()) {
            currentViewModels.clear();
            addClearItemSelectedViewModelsIfNeed();
            currentViewModels.addAll(itemSelectedTipsViewModels);
        }
    }

    public ListViewModel<ItemSelectTipsViewModel> getItemSelectedTipsViewModels() {
        return itemSelectedTipsViewModels;
    }

    private void addClearItemSelectedViewModelsIfNeed() {
        // This guard keeps at most one clear item, and only at index 0.
        if (currentViewModels.size() > 0 && currentViewModels.get(0).isClearItem()) return;
        if (!isSearchResultList() && selectedCnt > 0) {
            ItemSelectTipsViewModel viewModel = new ItemSelectTipsViewModel();
            viewModel.setTitle("不添加任何标签");
            viewModel.setClearItem(true);
            currentViewModels.add(0, viewModel);
        }
    }

    private void removeClearItemSelectedViewModelsIfNeed() {
        if (currentViewModels.size() > 0 && currentViewModels.get(0).isClearItem()) {
            currentViewModels.remove(0);
        }
    }

    /**
     * 开启或者停止选择
     *
     * @param position 当前列表中的位置
     */
    public void toggle(int position) {
        // Positions outside currentViewModels are ignored, so a stale index cannot throw here.
        if (position < 0 || position >= currentViewModels.size()) {
            return;
        }
        if (!currentViewModels.get(position).getChecked().get()) {
            // With five tags already checked, a sixth check is refused with a toast and nothing
            // changes, neither the item nor the count.
            if (selectedCnt >= 5) {
                //最多选择5个标签
                ToastUtil.showToast("最多选择5个标签");
                return;
            }
            currentViewModels.get(position).toggle();
            selectedCnt++;
            // The first check (count going from 0 to 1) makes the clear item appear, except in
            // search mode.
            addClearItemSelectedViewModelsIfNeed();
        } else {
            currentViewModels.get(position).toggle();
            selectedCnt--;
            // The clear item is removed only when the count drops to zero, e.g. unchecking the
            // last of one checked tag.
            if (selectedCnt <= 0) {
                removeClearItemSelectedViewModelsIfNeed();
            }
        }
        if (isSearchResultList()) {
            // The item is read from currentViewModels before setListType rebuilds that list.
            // Reversing these two lines would fetch whatever the rebuilt list holds at that
            // position.
            itemSelectedTipsViewModels.add(0, currentViewModels.get(position));
            setListType(LIST_TYPE_SELECTED);
            searchContext.set("");
        }
    }

    public boolean isClearItem(int position) {
        // Unlike toggle, this does no range check on position.
        return currentViewModels.get(position).isClearItem();
    }

    public ArrayList<TopicPublishingDataBean> getResults() {
        ArrayList<TopicPublishingDataBean> list = new ArrayList<>();
        for (ItemSelectTipsViewModel viewModel : itemSelectedTipsViewModels) {
            if (!viewModel.getChecked().get()) continue;
            TopicPublishingDataBean bean = new TopicPublishingDataBean();
            bean.setContent(viewModel.getTitle());
            list.add(bean);
        }
        return list;
    }

    public boolean isSearchResultList() {
        return listType.get() == LIST_TYPE_SEARCH_RESULT;
    }

    /**
     * Builds the same comma-joined string as getResults' filter: checked "a" and "b" give "a,b",
     * and no checked tags give "".
     */
    public String getExcludeNames() {
        StringBuilder builder = new StringBuilder();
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
