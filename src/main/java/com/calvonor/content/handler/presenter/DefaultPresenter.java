/*
 * Binds the framework Presenter to DefaultViewModel, adding no behaviour.
 */
package com.calvonor.content.handler.presenter;

import com.mmall.jz.handler.framework.presenter.Presenter;
import com.calvonor.content.handler.vm.DefaultViewModel;

public class DefaultPresenter extends Presenter<DefaultViewModel> {
}
