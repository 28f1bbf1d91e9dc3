/*
 * Relative paths for registering a device, updating its alias, marking a notification read and
 * fetching front-page push info.
 */
package com.calvonor.content.repository.interaction.constant;

public interface PushUrl {
    String deviceRegister = "/api/device/register";
    String frontPageInfo = "/api/cmsc/appPush/getFrontPageInfo";
    String deviceUpdateAlias = "/api/device/updateAlias";
    String notificationRead = "/api/notification/read";
}
