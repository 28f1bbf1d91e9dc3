/*
 * Holds one tag on a details page as an id and a name, with getters and setters; the two int
 * constants give distinct item type values for a topic entry and a tag entry.
 */
package com.calvonor.content.handler.vm.content;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * 标签viewModel
 */
public class ItemGraphDetailsTagViewModel extends XItemViewModel {
    public  static  final  int ITEM_TYPE_TOPIC=1000;
    public  static  final  int ITEM_TYPE_TAG=1001;
    public static ChangeQuickRedirect changeQuickRedirect;
    public int mTagId;
    public String mTagName;

    public int getTagId() {
        return mTagId;
    }

    public String getTagName() {
        return mTagName;
    }

    public void setTagId(int tagId) {
        this.mTagId = tagId;
    }

    public void setTagName(String tagName) {
        this.mTagName = tagName;
    }
}
