/*
 * Stand-in for the Aliyun player SDK (not served here): a source given by URL.
 */
package com.aliyun.player.source;

public class UrlSource {
    private String uri;
    private String cacheFilePath;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getCacheFilePath() {
        return cacheFilePath;
    }

    public void setCacheFilePath(String cacheFilePath) {
        this.cacheFilePath = cacheFilePath;
    }
}
