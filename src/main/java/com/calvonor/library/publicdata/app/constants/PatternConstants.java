package com.calvonor.library.publicdata.app.constants;

/**
 * @description 正则表达式的常量
 */

public class PatternConstants {

    /**
     * @description 数字字母汉字的正则表达式
     */
    public static final String alphanumericPattern = "[a-zA-Z0-9\u4E00-\u9FA5]";


}
