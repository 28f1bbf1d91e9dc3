/*
 * Checks formatCompactCount: negatives show as 0, counts up to 9999 as plain digits, larger counts
 * in 万 (12345 as 1.2万, 20000 as 2万), and counts above 100000 as 10万+.
 */
package com.calvonor.content.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumberShowUtilsTest {

    @Test
    public void countsAreShownInTenThousands() {
        assertEquals("0", NumberShowUtils.formatCompactCount(-5));
        assertEquals("9999", NumberShowUtils.formatCompactCount(9999));
        assertEquals("1.2万", NumberShowUtils.formatCompactCount(12345));
        assertEquals("2万", NumberShowUtils.formatCompactCount(20000));
        assertEquals("10万", NumberShowUtils.formatCompactCount(100000));
        // 100000 still shows as 10万, and one more gives 10万+.
        assertEquals("10万+", NumberShowUtils.formatCompactCount(100001));
    }
}
