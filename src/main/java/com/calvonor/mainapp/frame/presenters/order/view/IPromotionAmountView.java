/*
 * Both callbacks carry an int index, alongside a promotion amount or on error.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

import java.math.BigDecimal;

public interface IPromotionAmountView {

    void showPromotionAmount(BigDecimal bigDecimal, int index);

    void onError(int index);
}
