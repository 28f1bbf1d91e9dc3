/*
 * Result codes are held as strings, not numbers, so matching one means comparing text; enabled
 * copies AppConfig.enabled once, when this interface is initialized.
 */
package com.mmall.jz.xf.utils.http;

import com.mmall.jz.xf.AppConfig;

public interface HttpCode {
    boolean enabled = AppConfig.enabled;

    String                CODE_4000 = "4000";

    String                CODE_NEG_401 = "-401";
    String CODE_200 = "200";
    String                CODE_500 = "500";
    String                CODE_404 = "404";
    String                CODE_40003 = "40003";
    String                CODE_41001 = "41001";

    String                CODE_41003 = "41003";

    String                CODE_41002 = "41002";
    String                CODE_60022 = "60022";
}
