package com.calvonor.content.handler.vm.content;

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.List;

/**
 * The tag row of a case's details: the case's labels, each opening a search for it.
 */
public class ItemCaseTagsViewModel extends XItemViewModel {

    public List<String> tags;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
