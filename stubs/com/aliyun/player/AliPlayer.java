/*
 * Stand-in for the Aliyun player SDK (not served here): a player of one source.
 */
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource source);
}
