/*
 * Stand-in for the Aliyun short-video SDK's HTTP set-up (not served here): nothing to set up, as
 * the stand-in SDK makes no network calls.
 */
package com.aliyun.common.httpfinal;

public class QupaiHttpFinal {
    private static final QupaiHttpFinal INSTANCE = new QupaiHttpFinal();

    private QupaiHttpFinal() {
    }

    public static QupaiHttpFinal getInstance() {
        return INSTANCE;
    }

    public void initOkHttpFinal() {
    }
}
