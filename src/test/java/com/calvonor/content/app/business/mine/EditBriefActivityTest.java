package com.calvonor.content.app.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calvonor.mainapp.databinding.ActivityEditBriefBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.AppHost;

/**
 * Brief edit (edit profile → 简介): the screen opens with the brief it is given in its editor,
 * whose line limit the view model set up through the binding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class EditBriefActivityTest {

    @Test
    public void opensWithTheGivenBrief() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditBriefActivity.class)
                .putExtra("data", "爱好北欧风和原木家具");
        EditBriefActivity edit = Robolectric.buildActivity(EditBriefActivity.class, intent).setup().get();
        AppHost.settle(300);

        ActivityEditBriefBinding binding = (ActivityEditBriefBinding) edit.getBinding();
        assertEquals("爱好北欧风和原木家具", binding.briefEdit.getText().toString());
        assertTrue(binding.briefEdit.isShown());
        assertEquals(10, binding.briefEdit.MAX_INPUT_LINES);
    }
}
