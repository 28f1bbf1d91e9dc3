/*
 * Turns a payment result string into listener callbacks. Whatever runs the payment is expected to
 * post a Message to handler, with what set to PAY_RESULT_FLAG and the raw result string in obj.
 * handleMessage parses that string with PayResult and reports success, processing or cancel to the
 * OnAlipayListener given through setListener.
 */
package com.calvonor.mainapp.frame.block.payblock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.library.frame.utils.block.BaseBlock;

public class AliPayBlock extends BaseBlock {

    public Context payContext;
    /**
     * Message code the handler reacts to; messages with any other what value are ignored.
     */
    public static final int PAY_RESULT_FLAG = 1;
    public OnAlipayListener listener;


    public AliPayBlock(Context context) {
        super(context);
        this.payContext = context;
    }

    /**
     * Built without a Looper argument, so it binds to the looper of the thread that constructs the
     * block, and callbacks run on that thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_RESULT_FLAG: {
                    // msg.obj must be the result String; any other type fails the cast with
                    // ClassCastException.
                    PayResult result = new PayResult((String) msg.obj);
                    LogUtil.makeLog("pay",result.toString());
                    result.getResult();
                    // Status 9000 or 4001 calls onSuccess, 8000 calls onProcessing, and any other
                    // value, null included, calls onCancel; each call is skipped while no listener
                    // is set.
                    String resultStatus = result.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (listener != null) {
                            listener.onSuccess();
                        }

                    } else if (TextUtils.equals(resultStatus, "4001")) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        if (listener != null) {
                            listener.onProcessing();
                        }
                    } else {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                    break;
                }
            }
        }
    };

    public void setListener(OnAlipayListener listener) {
        this.listener = listener;
    }

    public void onPayResult(String orderInfo) {

    }

    public interface OnAlipayListener {
        void onSuccess();

        void onCancel();

        void onProcessing();
    }
}
