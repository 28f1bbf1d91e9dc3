/*
 * A list view model of ItemSearchViewModel items that adds nothing of its own to ListViewModel.
 */
package com.calvonor.content.handler.vm.search;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;

public class SearchViewModel extends ListViewModel<ItemSearchViewModel> {
}
