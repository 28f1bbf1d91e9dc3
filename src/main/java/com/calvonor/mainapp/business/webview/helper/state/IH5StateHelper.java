/*
 * Contract that extends IStatDynamic with onPause and onResume hooks.
 */
package com.calvonor.mainapp.business.webview.helper.state;

import com.mmall.jz.repository.framework.statistics.IStatDynamic;

public interface IH5StateHelper extends IStatDynamic {
    void onPause();
    void onResume();
}
