/*
 * A view model that adds no state of its own to ViewModel.
 */
package com.calvonor.content.handler.vm.home;

import com.mmall.jz.handler.framework.viewmodel.ViewModel;

public class RecommendTopViewModel extends ViewModel {
}
