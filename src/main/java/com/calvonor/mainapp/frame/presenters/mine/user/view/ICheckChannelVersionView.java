/*
 * Receives a channel version lookup's outcome: a coded error or the ChannelVersionBean on success.
 */
package com.calvonor.mainapp.frame.presenters.mine.user.view;

import com.calvonor.mainapp.frame.bean.mine.ChannelVersionBean;

public interface ICheckChannelVersionView {

    void onChannelVersionError(String code, String message);

    void onChannelVersionSuccess(ChannelVersionBean channelVersionBean);
}
