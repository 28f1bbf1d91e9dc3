package com.calvonor.mainapp.business.shopstore.flashbuy;

import android.text.TextUtils;

/**
 * Texts shared by the flash-sale rows.
 */
final class FlashTexts {

    private FlashTexts() {
    }

    /** "¥promotion ¥sale", leaving out what is missing. */
    static String price(String promotionPrice, String salePrice) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(promotionPrice)) {
            text.append('¥').append(promotionPrice);
        }
        if (!TextUtils.isEmpty(salePrice)) {
            if (text.length() > 0) {
                text.append("  ");
            }
            text.append('¥').append(salePrice);
        }
        return text.toString();
    }

    /** A span of milliseconds as hh:mm:ss; nothing left reads 00:00:00. */
    static String duration(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format("%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }
}
