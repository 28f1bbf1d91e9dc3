/*
 * Formats a count as display text, using units of 万 with two decimals above 10000; the functions
 * differ only in the leading 共 and the trailing word.
 */
package com.calvonor.content.app.util

object NumberUtils {

    fun formatCollectCount(collectCount: Int): String {
        // Strictly greater: 10000 prints as 10000, while 12345 becomes 1.23 (12345/10000f =
        // 1.2345, rounded by %.2f).
        return if (collectCount > 10000) {
            "共${String.format("%.2f",collectCount/10000f)}万收藏"
        } else {
            "共${collectCount}收藏"
        }
    }

    fun formatCollectCountPlain(collectCount: Int): String {
        return if (collectCount > 10000) {
            "${String.format("%.2f",collectCount/10000f)}万收藏"
        } else {
            "${collectCount}收藏"
        }
    }

    fun formatCountWithSuffix(collectCount: Int,string: String): String {
        return if (collectCount > 10000) {
            "${String.format("%.2f",collectCount/10000f)}万$string"
        } else {
            "${collectCount}${string}"
        }
    }

}
