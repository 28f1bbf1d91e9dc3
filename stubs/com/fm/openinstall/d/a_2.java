/*
 * Stand-in for the OpenInstall SDK (not served here): receives the install data (named as the
 * app's code names it).
 */
package com.fm.openinstall.d;

import com.fm.openinstall.model.AppData;

public interface a_2 {
    void a(AppData appData, com.fm.openinstall.model.a_2 error);
}
