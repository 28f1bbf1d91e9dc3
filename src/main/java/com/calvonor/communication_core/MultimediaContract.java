/*
 * Lazily creates one shared MultimediaContract whose init loads a control contract and a user-info
 * contract by class name through reflection, then initializes the control one with the
 * Application. getControl and getUserInfo return null until init has run, so init must be called
 * first. Each method that calls the patch proxy returns the proxy's result and skips its own body
 * when a patch handles the call.
 */
package com.calvonor.communication_core;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.communication_core.contract.MultimediaControlContract;
import com.calvonor.communication_core.contract.MultimediaUserInfoContract;

public class MultimediaContract {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static MultimediaContract mMultimediaContract;

    public MultimediaControlContract control;

    public MultimediaUserInfoContract userInfo;

    public static MultimediaContract getInstance() {
        // Hot-patch hook: a loaded patch may replace this method's result
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4462,
                new Class[0], MultimediaContract.class);
        if (result.isSupported) {
            return (MultimediaContract) result.result;
        }
        if (mMultimediaContract == null) {
            synchronized (MultimediaContract.class) {
                if (mMultimediaContract == null) {
                    mMultimediaContract = new MultimediaContract();
                }
            }
        }
        return mMultimediaContract;
    }

    public void init(Application application) {
        if (PatchProxy.proxy(new Object[]{application}, this, changeQuickRedirect, false, 4463,
                new Class[]{Application.class}, void.class).isSupported) {
            return;
        }
        control = from(ContractConstant.MULTIMEDIACONTROL, MultimediaControlContract.class);
        // If the control class cannot be loaded or instantiated, from returns null and this call
        // throws NullPointerException, leaving userInfo unset.
        control.init(application);
        userInfo = from(ContractConstant.MULTIMEDIAUSERINFO, MultimediaUserInfoContract.class);
    }

    /**
     * Instantiates the implementation class with the given name by reflection.
     */
    public <T> T from(String contractName, Class<T> tClass) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contractName, tClass}, this, changeQuickRedirect,
                false, 4464, new Class[]{String.class, Class.class}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // Class.forName and newInstance need the named class on the classpath with an accessible
        // no-argument constructor; any failure is printed and null is returned. The cast is
        // unchecked, so a class of the wrong type surfaces as ClassCastException where the caller
        // stores the result.
        try {
            Class clazz = Class.forName(contractName);
            return (T) clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public MultimediaControlContract getControl() {
        return control;
    }

    public MultimediaUserInfoContract getUserInfo() {
        return userInfo;
    }
}
