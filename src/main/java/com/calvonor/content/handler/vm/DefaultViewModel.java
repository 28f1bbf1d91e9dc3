/*
 * Adds nothing to ViewModel and only gives it a concrete type.
 */
package com.calvonor.content.handler.vm;

import com.mmall.jz.handler.framework.viewmodel.ViewModel;

public class DefaultViewModel extends ViewModel {
}
