/*
 * Declares callbacks for login, logout and header clearing, with one login form carrying a string
 * map.
 */
package com.mmall.jz.xf.utils.http;

import java.util.Map;

public interface ILoginStatusListener {
    void clearHeader();

    void onLogin();

    void onLogin(Map<String, String> map);

    void onLogout();
}
