package com.calvonor.mainapp.business.cart.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.mainapp.frame.block.payblock.UnionBlock;

/**
 * Answer of the bank card pay request: the signed order info in data starts the bank card payment
 * (result back in the activity's onActivityResult); a failure or an empty answer is shown as a toast.
 */
public class UnionPayCallback extends UserCallback<String> {

    private final Activity activity;

    public UnionPayCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseData<String> data) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (data == null || TextUtils.isEmpty(data.data)) {
            onFailure(data);
            return;
        }
        new UnionBlock(activity).startUnionPay(data.data);
    }

    @Override
    public void onFailure(ResponseData<String> data) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String message = data != null && !TextUtils.isEmpty(data.message) ? data.message : "支付请求失败";
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
