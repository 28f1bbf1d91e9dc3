/*
 * Opens the photo viewer on the second of three picture addresses and checks its page counters.
 * The total shows three and the current page is counted from one, so index 1 shows "2". Paging to
 * index 2 changes the current text to "3". Loading the pictures themselves is not checked.
 */
package com.calvonor.mainapp.business.publicbusiness;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import host.AppHost;

/** The photo viewer pages through the given pictures from the chosen one and counts them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class SeeNetLargePhotoActivityTest {

    @Test
    public void viewerOpensAtTheChosenPhotoAndFollowsPaging() throws Exception {
        // Three addresses are passed; only their count and order matter to the assertions.
        ArrayList<String> pics = new ArrayList<>(Arrays.asList(
                "http://127.0.0.1:1/a.jpg", "http://127.0.0.1:1/b.jpg", "http://127.0.0.1:1/c.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeeNetLargePhotoActivity.class)
                .putStringArrayListExtra(SeeNetLargePhotoActivity.EXTRA_PICS, pics)
                .putExtra(SeeNetLargePhotoActivity.EXTRA_POSITION, 1);
        SeeNetLargePhotoActivity viewer = Robolectric.buildActivity(SeeNetLargePhotoActivity.class, intent).setup().get();
        AppHost.settle(300);

        assertEquals(3, viewer.photoViewPager.getAdapter().getCount());
        assertEquals(1, viewer.photoViewPager.getCurrentItem());
        assertEquals("3", viewer.totalCountText.getText().toString());
        // The current page text is the index plus one: index 1 shows "2".
        assertEquals("2", viewer.currentPageText.getText().toString());

        // Moves the pager directly; the page text must follow the pager's change after the settle.
        viewer.photoViewPager.setCurrentItem(2);
        AppHost.settle(300);
        assertEquals("3", viewer.currentPageText.getText().toString());
    }
}
