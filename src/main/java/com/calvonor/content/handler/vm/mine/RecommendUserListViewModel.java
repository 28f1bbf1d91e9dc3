/*
 * Adds nothing to its base: a list-with-header model whose rows are ItemSearchUserViewModel.
 */
package com.calvonor.content.handler.vm.mine;

import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;

public class RecommendUserListViewModel extends ListWithHeaderViewModel<ItemSearchUserViewModel> {

}
