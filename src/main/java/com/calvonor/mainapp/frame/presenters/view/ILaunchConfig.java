/*
 * View callback that hands back the message from a launch configuration request.
 */
package com.calvonor.mainapp.frame.presenters.view;

public interface ILaunchConfig {
    void onConfigResult(String msg);
}
