package com.calvonor.mainapp.frame.utils;

/**
 * 服务端错误码与本地提示文案（string 资源）的对应：错误码 XX_000001 的文案放在 string 资源 code_XX_000001 中。
 */
public class CodeUtils {

    private static final String PREFIX = "code_";

    /**
     * 错误码对应的 string 资源名；资源名里不能用的字符换成下划线
     */
    public static String getCodeResName(String code) {
        if (code == null) {
            return PREFIX;
        }
        return PREFIX + code.replaceAll("[^A-Za-z0-9_]", "_");
    }
}
