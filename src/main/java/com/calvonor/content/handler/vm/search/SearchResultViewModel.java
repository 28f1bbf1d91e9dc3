/*
 * Holds the state of a search result view: an observable key, lists of tags and classifications, a
 * classification name and a classification flag. setKey writes through the observable so bound
 * views update, and it defers to a Robust patch first.
 */
package com.calvonor.content.handler.vm.search;

import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.SimpleViewModel;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;

public class SearchResultViewModel extends ViewModel {

    public final ObservableField<String> key = new ObservableField<>();

    public final ListViewModel<IssueTagViewModel> tags = new ListViewModel<>();

    //分类列表
    public final ListViewModel<SimpleViewModel> classifyList = new ListViewModel<>();

    /**
     * A plain field rather than an observable, so changing it alone does not refresh bound views.
     */
    public boolean isClassify;

    public ObservableField<String> getKey() {
        return key;
    }

    public final ObservableField<String> classifyName = new ObservableField<>();

    public boolean isClassify() {
        return isClassify;
    }

    public void setClassify(boolean classify) {
        isClassify = classify;
    }

    public void setKey(String key) {
        if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 7931, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Sets the value of the existing final observable instead of replacing it, which keeps
        // existing bindings attached.
        this.key.set(key);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
