package com.mmall.jz.handler.framework.mapper;

import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据映射
 * <p>
 * 提供将Model 转换成ViewModel 的方法
 * 子类需要分别实现单个Item Model 映射和 ListItem mapper
 */
public abstract class ModelMapper<VM extends IViewModel, DM> {

    /**
     * 映射响应数据
     *
     * @param remote 远端返回的数据
     */
    public abstract VM mapper(DM remote, int position);

    /**
     * 映射响应数据
     *
     * @param local  本地View 数据
     * @param remote 远端返回的数据
     */
    public abstract VM mapper(VM local, DM remote);

    /**
     * List 映射
     *
     * @param remote ListData
     * @return ListViewModel
     */
    @Deprecated
    public <XVM extends XItemViewModel> ListViewModel<XVM> mapperList(List<DM> remote) {
        return mapperList(remote, 0);
    }

    /**
     * List 映射
     *
     * @param remote   ListData
     * @param position List从第几项开始插入
     * @return ListViewModel
     */
    public <XVM extends XItemViewModel> ListViewModel<XVM> mapperList(List<DM> remote, int position) {
        return mapperList(new ListViewModel<>(), remote, position);
    }

    /**
     * List 映射
     *
     * @param local  ListViewModel
     * @param remote ListData
     * @return ListViewModel
     */
    @Deprecated
    public <XVM extends XItemViewModel> ListViewModel<XVM> mapperList(ListViewModel<XVM> local, List<DM> remote) {
        return mapperList(local, remote, 0, true);
    }

    /**
     * List 映射
     *
     * @param local    ListViewModel
     * @param remote   ListData
     * @param position List从第几项开始插入
     * @return ListViewModel
     */
    @Deprecated
    public <XVM extends XItemViewModel> ListViewModel<XVM> mapperList(ListViewModel<XVM> local, List<DM> remote, int position) {
        return mapperList(local, remote, position, true);
    }

    /**
     * List 映射
     *
     * @param local   ListViewModel
     * @param remote  ListData
     * @param hasMore 是否有更多页面
     * @return ListViewModel
     */
    public <XVM extends XItemViewModel> ListViewModel<XVM> mapperList(ListViewModel<XVM> local, List<DM> remote, int position, boolean hasMore) {
        // A null local list is replaced by a fresh ListViewModel and passed back here with the
        // same hasMore, so the call does not loop.
        if (local == null) return mapperList(new ListViewModel<>(), remote, position, hasMore);
        // A null response counts as empty, so every local item from position onward is dropped.
        if (remote == null) remote = new ArrayList<>();

        int localSize = local.size();
        int remoteSize = remote.size();
        // Example: position 10 and 10 remote items give newSize 20. With 25 local items, the loop
        // below removes indices 24 down to 20.
        int newSize = remoteSize + position;

        //移除多余item
        for (int i = localSize; i > newSize; i--)
            local.remove(i - 1, false);
        //加载更多时只追加新的item，否则逐项替换有变化的item
        if (position != 0 && !local.isRefresh()) {
            for (int i = position; i < newSize; i++) {
                XVM xvm = (XVM) mapper(remote.get(i - position), i);
                xvm.setId(i);
                xvm.setFirstItem(i == 0);
                // The last-item flag is set only when no further page exists.
                xvm.setLastItem(!hasMore && i == newSize - 1);
                // Items already at or beyond position but below localSize are mapped and
                // discarded, never replaced.
                if (i >= localSize)
                    local.add(xvm, false);
            }
            // Only the appended range is announced. Any removals above are not notified
            // separately.
            local.notifyAdd(position, remoteSize);
        } else {
            for (int i = position; i < newSize; i++) {
                XVM xvm = (XVM) mapper(remote.get(i - position), i);
                xvm.setId(i);
                xvm.setFirstItem(i == 0);
                xvm.setLastItem(!hasMore && i == newSize - 1);
                // Existing slots are replaced only when the new item is not equal, so unchanged
                // rows keep their instance.
                if (i < localSize) {
                    if (!xvm.equals(local.get(i)))
                        local.set(i, xvm, false);
                } else {
                    local.add(xvm, false);
                }
            }
            local.notifyChanged();
        }
        // This is set after the items, so it is always updated, even when the response is empty.
        local.setHasMore(hasMore);
        return local;
    }
}
