/*
 * Forwards the phone's call-state changes to one callback. startListening registers a call-state
 * listener with the system TelephonyManager, and each change is mapped to onCallIdle,
 * onCallOffhook or onCallRinging on the callback set through setListener. The context and the
 * manager are both held weakly, so this object does not keep the context alive, and the registered
 * listener does not keep this manager alive. The order the code expects is construct, setListener,
 * startListening, then release last, because release nulls contextRef and startListening reads it
 * without a null check.
 */
package com.calvonor.multimediacore.util.voice;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;

/**
 * 电话管理类,listen
 */
public class PhoneStateManger {
    public MyPhoneStateListener phoneStateListener;
    public OnPhoneStateChangeListener listener;
    public WeakReference<Context> contextRef;

    public PhoneStateManger(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Unregisters with LISTEN_NONE only while the context can still be reached; the listener's
     * back reference is cleared either way, so any later system callback returns before reaching a
     * callback.
     */
    public void release() {
        if (phoneStateListener != null) {
            Context context = contextRef != null ? contextRef.get() : null;
            if (context != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                }
            }
            phoneStateListener.clear();
            phoneStateListener = null;
        }
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }
        this.listener = null;
    }

    /**
     * Returns without registering when the weakly held context has already been collected;
     * exceptions from the system service are printed, not thrown.
     */
    public void startListening() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            try {
                phoneStateListener = new MyPhoneStateListener(this);
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setListener(OnPhoneStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Points back at the manager through a weak reference because the system holds the registered
     * listener; clear() cuts that link, so later callbacks do nothing.
     */
    public static class MyPhoneStateListener extends PhoneStateListener {
        public WeakReference<PhoneStateManger> managerRef;

        public MyPhoneStateListener(PhoneStateManger manager) {
            this.managerRef = new WeakReference<>(manager);
        }

        public void clear() {
            if (managerRef != null) {
                managerRef.clear();
                managerRef = null;
            }
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (managerRef == null) {
                return;
            }
            PhoneStateManger phoneStateManger = managerRef.get();
            if (phoneStateManger == null) {
                return;
            }
            // The callback is read from the manager at each event, so setListener may be called
            // before or after startListening; a null callback or any other state value is ignored.
            switch (state) {
                //无活动
                case TelephonyManager.CALL_STATE_IDLE:
                    if (phoneStateManger.listener != null) {
                        phoneStateManger.listener.onCallIdle();
                    }
                    break;
                //活动
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (phoneStateManger.listener != null) {
                        phoneStateManger.listener.onCallOffhook();
                    }
                    break;
                //来电
                case TelephonyManager.CALL_STATE_RINGING:
                    if (phoneStateManger.listener != null) {
                        phoneStateManger.listener.onCallRinging();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnPhoneStateChangeListener {
        /**
         * 无活动
         */
        void onCallIdle();

        /**
         * 活动
         */
        void onCallOffhook();

        /**
         * 来电
         */
        void onCallRinging();
    }
}
