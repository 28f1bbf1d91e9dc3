/*
 * Key names for error report parameters; paramType and feedId hold values that differ from their
 * constant names.
 */
package com.calvonor.content.app.statistics;

public interface ErrorParameter {
    //参数类型
    String paramType = "Type";
    String loadTime = "loadTime";
    String feedId = "feedID";
    String playStart = "playStart";
    String httpUrl = "httpUrl";
}
