/*
 * Presenter for the badge preview screen that adds no behaviour beyond the base Presenter.
 */
package com.calvonor.content.handler.presenter.userinsignia;

import com.mmall.jz.handler.framework.presenter.Presenter;
import com.calvonor.content.handler.vm.userinsignia.UserInsigniaPreviewViewModel;

public class UserInsigniaPreviewPresenter extends Presenter<UserInsigniaPreviewViewModel> {
}
