/*
 * Relative paths for fetching and validating SMS codes, shortcut sign-in, sign-out and profile
 * edits.
 */
package com.calvonor.content.repository.interaction.constant;

public interface LoginUrl {
    String smsCode = "/app/validate/getSmsCode";
    String shortcutSignin = "/user/shortcutSignin";
    String signout = "/user/signout";
    String profileEdit = "/app/profile/v2/edit";
    String validateSmsCode = "/web/validate/validateSmsCode";
}
