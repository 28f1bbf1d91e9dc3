/*
 * Stand-in for Huawei HMS push (not served here): one pushed message, its data as a string.
 */
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
