/*
 * Splits a semicolon-separated result string into resultStatus, memo and result, taking each value
 * from between "key={" and the last "}" of its part. Parts with other keys are ignored, and a null
 * or empty input leaves all three fields null.
 */
package com.calvonor.mainapp.frame.block.payblock;

import android.text.TextUtils;

/**
 * 支付宝同步返回的结果串，形如 resultStatus={9000};memo={...};result={...}，拆成三个字段
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested before result, because "resultStatus" also starts with
            // "result" and would otherwise land in the result field.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            } else if (part.startsWith("memo")) {
                memo = valueOf(part, "memo");
            }
        }
    }

    /** key={value} 里花括号中的部分 */
    private static String valueOf(String content, String key) {
        String prefix = key + "={";
        // A part that starts with the key but has no "={" after it, such as "result=", gives null.
        int start = content.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        start += prefix.length();
        // For "resultStatus={9000}", start is 14 and end is 18, giving "9000". Taking the last
        // brace keeps nested braces, so "memo={a}b}" gives "a}b"; with no closing brace, the rest
        // of the part is returned.
        int end = content.lastIndexOf("}");
        return end >= start ? content.substring(start, end) : content.substring(start);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Rebuilds the same layout, printing a missing field as the text null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
