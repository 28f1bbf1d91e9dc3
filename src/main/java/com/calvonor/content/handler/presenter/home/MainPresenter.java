/*
 * MainPresenter extends BaseModel and declares no members of its own.
 */
package com.calvonor.content.handler.presenter.home;

import com.calvonor.content.handler.framework.BaseModel;

public class MainPresenter extends BaseModel {
}
