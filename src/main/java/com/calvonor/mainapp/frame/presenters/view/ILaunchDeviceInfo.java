/*
 * View callback for sending device info at launch, giving success or a failure message.
 */
package com.calvonor.mainapp.frame.presenters.view;

public interface ILaunchDeviceInfo {
    void onFailure(String msg);
    void onSuccess();
}
