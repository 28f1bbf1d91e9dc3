/*
 * Stand-in for the Tingyun APM agent (not served here): its WebViewClient, which behaves as the plain one.
 */
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
