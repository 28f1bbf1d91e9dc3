/*
 * Turns a fetched collection into list item view models and merges it into a paged ListViewModel.
 * The helper's refresh, loadMore and request pass straight to a Mapper. The Mapper sets the list's
 * refresh flag, builds pageNo and pageSize parameters from the list model and hands them to the
 * subclass's method to send the request. When the result comes back the caller passes it to
 * methoded. That method clears the list on refresh, or otherwise trims a partly filled last page.
 * It then appends the items converted one by one through mapper, notifies, and records whether
 * more pages exist.
 */
package com.calvonor.content.widget.util.pulltorefreshutil;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * @describe :ViewModel转化为Adapter能用的数据
 * @function : Mapper
 */
@SuppressWarnings("unchecked")
public class MapperHelper<Bean extends Collection, ITEM extends XItemViewModel> {
    public abstract static class Mapper<Bean extends Collection, ITEM extends XItemViewModel> {

        /**
         * Both values are read from the list model at call time; unlike the other methods there is
         * no null check, so getListViewModel must return a model here.
         */
        public Map<String, String> createParams() {
            Map<String, String> map = new HashMap<>();
            map.put("pageNo", "" + getListViewModel().getPageNO());
            map.put("pageSize", "" + getListViewModel().getPageSize());
            return map;
        }

        /**
         * 请求完成后更新列表数据
         */
        public void methoded(Bean beans, boolean isRefresh, boolean hasMore) {
            if (getListViewModel() != null) {
                if (isRefresh) {//下拉刷新要先清空之前的数据
                    getListViewModel().clear(false);
                } else {
                    /**
                     * 删除没有凑满一页的数据，再添加本次刷新的数据
                     */
                    int size = getListViewModel().size();
                    int pageSize = getListViewModel().getPageSize();
                    // Only the items past the last full page are removed, e.g. size 23 and
                    // pageSize 10 give delSize 3, leaving 20 before the new items are added; a
                    // pageSize of 0 makes this modulo throw ArithmeticException.
                    int delSize = size % pageSize;
                    for (int i = 0; i < delSize; i++) {
                        //size()-1:一点要留意临界点：count-1
                        getListViewModel().remove((getListViewModel().size() - 1), false);
                    }
                }
                if (beans != null) {
                    getListViewModel().addAll(mapperList(beans), false);
                }
                // Runs even when beans is null, so a cleared or trimmed list is still reported.
                getListViewModel().notifyChanged();
                getListViewModel().setHasMore(hasMore);
            }
        }

        private ListViewModel<ITEM> mapperList(Bean beans) {
            ListViewModel<ITEM> listViewModels = new ListViewModel<>();
            // The index and the whole collection are passed because Collection has no positional
            // get; the subclass's mapper does the lookup.
            for (int i = 0; i < beans.size(); i++) {
                listViewModels.add(mapper(i, beans));
            }
            return listViewModels;
        }

        //实现类去实现：具体的数据结果存放的，比如list，map
        public abstract ListViewModel<ITEM> getListViewModel();

        /**
         * 刷新
         */
        private void refresh() {
            if (getListViewModel() != null) {
                getListViewModel().setRefresh(true);
                method(createParams(), getListViewModel().isRefresh());
            }
        }

        /**
         * 加载更多
         */
        private void loadMore() {
            if (getListViewModel() != null) {
                //加载更多
                getListViewModel().setRefresh(false);
                // isRefresh is read back right after it is set, so method always receives false
                // here and true in refresh.
                method(createParams(), getListViewModel().isRefresh());
            }
        }

        /**
         * 按当前刷新状态请求数据
         */
        private void request() {
            if (getListViewModel() != null) {
                method(createParams(), getListViewModel().isRefresh());
            }
        }

        //发起请求
        public abstract void method(Map<String, String> params, boolean bln);

        //将第position项转换为ITEM
        public abstract ITEM mapper(int position, Bean beans);
    }

    public void refresh(Mapper<Bean, ITEM> mapper) {
        mapper.refresh();
    }

    public void loadMore(Mapper<Bean, ITEM> mapper) {
        mapper.loadMore();
    }

    public void request(Mapper<Bean, ITEM> mapper) {
        mapper.request();
    }

}
