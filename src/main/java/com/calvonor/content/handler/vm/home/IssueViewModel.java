/*
 * Backs a list of ItemIssueViewModel items and adds nothing to ListViewModel.
 */
package com.calvonor.content.handler.vm.home;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;

public class IssueViewModel extends ListViewModel<ItemIssueViewModel> {
}
