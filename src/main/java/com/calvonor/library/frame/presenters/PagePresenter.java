/*
 * Collects paged list results in one shared list. mapper either replaces datas or swaps in a
 * reloaded last page, then sets noMoreData against a caller-supplied total. getLoadPage derives
 * the next page number from the item count. Each patched method first asks PatchProxy and, if a
 * patch applies, returns the dispatched result instead of running its own body.
 */
package com.calvonor.library.frame.presenters;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.icall.IPListCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 分页数据
 */

public abstract class PagePresenter<BEAN, IP extends IPListCallBack> extends IPlistPresenter<IP> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Public and returned as-is by getDatas and mapper, so callers hold and can change this same
     * list.
     */
    public ArrayList<BEAN> datas = new ArrayList<>();
    public boolean noMoreData = false;

    public PagePresenter(Context context, IP icDataWork) {
        super(context, icDataWork);
    }


    public int getLoadPage() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9000, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9000, new Class[0], Integer.TYPE)).intValue();
        } else {
            // Example: page size 10 with 25 items held gives 25/10+1 = 3; with 0 items it gives 1,
            // so pages count from 1.
            return this.getDataCount() / this.getPageSize() + 1;
        }
    }

    public void add(BEAN item) {
        if(PatchProxy.isSupport(new Object[]{item}, this, changeQuickRedirect, false, 9002, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{item}, this, changeQuickRedirect, false, 9002, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.datas.add(item);
        }

    }

    public void addAll(List<BEAN> list) {
        if(PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 9003, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 9003, new Class[]{List.class}, Void.TYPE);
        } else {
            this.datas.addAll(list);
        }

    }

    public ArrayList<BEAN> getDatas() {
        return this.datas;
    }


    public boolean noMoreData() {
        return this.noMoreData;
    }

    public int getDataCount() {
        return  PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9001, new Class[0], Integer.TYPE)?((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9001, new Class[0], Integer.TYPE)).intValue():this.datas.size();
    }

    public List<BEAN> mapper(boolean isRefresh, List<BEAN> list, long maxData){
        if (PatchProxy.isSupport(new Object[]{new Byte((byte) (isRefresh ? 1 : 0)), list, new Long(maxData)}, this, changeQuickRedirect, false, 9004, new Class[]{Boolean.TYPE, List.class, Long.TYPE}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{new Byte((byte) (isRefresh ? 1 : 0)), list, new Long(maxData)}, this, changeQuickRedirect, false, 9004, new Class[]{Boolean.TYPE, List.class, Long.TYPE}, List.class);
        }

        if (isRefresh){
            // A refresh drops every held page, so the list restarts from just the given page.
            this.datas.clear();
            this.addAll(list);
        }else {
            // drop the incomplete last page before appending the reloaded one
            int count = this.getDataCount() % this.getPageSize();
            // Example: 25 items with page size 10 gives count 5, so the five items of the partial
            // page 3 are removed before the refetched page 3 is appended; at 20 items count is 0
            // and nothing is removed.
            for (int i=0; i<count; i++) {
                this.datas.remove(this.datas.size() - 1);
            }
            this.addAll(list);
        }

        // Recomputed on every call, so it can turn false again; with maxData 30 and 30 items held
        // it becomes true.
        this.noMoreData = this.datas.size() >= maxData;

        return this.datas;
    }

}
