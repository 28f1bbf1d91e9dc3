/*
 * Presenter for PicturePreviewModel that adds nothing to the Presenter base class.
 */
package com.calvonor.content.handler.presenter;

import com.mmall.jz.handler.framework.presenter.Presenter;
import com.calvonor.content.handler.vm.picture.PicturePreviewModel;

public class PicturePreviewPresenter extends Presenter<PicturePreviewModel> {
}
