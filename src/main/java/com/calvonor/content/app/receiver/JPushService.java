/*
 * Empty subclass of JCommonService; all behaviour comes from the JPush base class.
 */
package com.calvonor.content.app.receiver;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
