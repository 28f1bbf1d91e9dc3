/*
 * Stand-in for the Aliyun player SDK (not served here): a player over a list of sources, each
 * known by a uid; moveTo(uid) prepares that one.
 */
package com.aliyun.player;

public interface AliListPlayer extends AliPlayer {
    void addVid(String vid, String uid);

    void addUrl(String url, String uid);

    void removeSource(String uid);

    void clear();

    boolean moveTo(String uid);

    void setPreloadCount(int count);

    void setDefinition(String definition);
}
