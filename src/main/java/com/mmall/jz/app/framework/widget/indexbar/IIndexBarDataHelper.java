/*
 * Declares a chainable helper: each of its four operations takes the item list and returns a
 * helper, so calls can be chained, and getSortedIndexDatas also receives a list of index strings.
 */
package com.mmall.jz.app.framework.widget.indexbar;

import java.util.List;

public interface IIndexBarDataHelper {

    IIndexBarDataHelper convert(List<ItemLocationViewModel> sourceDatas);

    IIndexBarDataHelper fillInexTag(List<ItemLocationViewModel> sourceDatas);

    IIndexBarDataHelper sortSourceDatas(List<ItemLocationViewModel> sourceDatas);

    IIndexBarDataHelper getSortedIndexDatas(List<ItemLocationViewModel> sourceDatas, List<String> indexDatas);

}
