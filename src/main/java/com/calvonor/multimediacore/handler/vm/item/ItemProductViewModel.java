/*
 * Plain list-row data for a product: an index string, its link URL and a category code.
 */
package com.calvonor.multimediacore.handler.vm.item;

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemProductViewModel extends XItemViewModel {
    /**
     * 索引
     */
    public String index;
    public String productLinkUrl;
    public Integer goodCategories;

}
