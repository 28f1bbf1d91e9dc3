/*
 * Stand-in for the OpenInstall SDK (not served here): receives the wake-up data (named as the
 * app's code names it).
 */
package com.fm.openinstall.d;

import com.fm.openinstall.model.AppData;

public interface b_2 {
    void b(AppData appData, com.fm.openinstall.model.a_2 error);
}
