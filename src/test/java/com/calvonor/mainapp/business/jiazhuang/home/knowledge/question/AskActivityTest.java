/*
 * Checks the ask screen's tag row without any server. Each tap on the add area starts the tag
 * search for a result; the test answers with a tag extra, and the screen adds a tag view to its
 * flow layout. After three tags are added, two delete taps at index 1 must leave only the first
 * tag shown.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.mainapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ask screen's tags: each comes back from the tag search, and each one's delete icon removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class AskActivityTest {

    @Test
    public void deletingTwoOfThreeTagsLeavesTheThirdShown() {
        AskActivity ask = Robolectric.buildActivity(AskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AskActivity.class)).setup().get();
        for (String tag : new String[]{"客厅", "卧室", "厨房"}) {
            ask.findViewById(R.id.rl).performClick();
            // Robolectric records the started search instead of opening it; receiveResult takes
            // the request code from that record and delivers result code 1 with the tag under the
            // key tag.
            Intent search = shadowOf(ask).getNextStartedActivityForResult().intent;
            assertEquals(SearchAddTagActivity.class.getName(), search.getComponent().getClassName());
            // as SearchAddTagActivity answers
            shadowOf(ask).receiveResult(search, 1, new Intent().putExtra("tag", tag));
        }
        ViewGroup tags = ask.findViewById(R.id.tag_flowlayout);
        assertEquals(3, tags.getChildCount());

        tags.getChildAt(1).findViewById(R.id.iv_delete).performClick();   // 卧室
        // The first delete shifts 厨房 from index 2 to index 1, so the same index reaches it.
        tags.getChildAt(1).findViewById(R.id.iv_delete).performClick();   // 厨房

        assertEquals(1, tags.getChildCount());
        assertEquals("客厅", ((TextView) tags.getChildAt(0).findViewById(R.id.tv_tag_name)).getText().toString());
        assertTrue(tags.isShown());
    }
}
