package com.calvonor.mainapp.business.cart.settle;

import android.os.Bundle;

/**
 * Answer of a settle request: the result in a Bundle (its data and the server's message under
 * BaseHttpRequest.MSG), or the error text.
 */
public interface BaseCallBackListener {
    void onSuccess(Bundle bundle);

    void onError(String error);
}
