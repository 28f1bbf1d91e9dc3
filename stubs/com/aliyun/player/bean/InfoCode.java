/*
 * Stand-in for the Aliyun player SDK (not served here): kinds of player information.
 */
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition, BufferedPosition
}
