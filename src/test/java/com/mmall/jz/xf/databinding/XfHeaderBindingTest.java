/*
 * Inflates the generated header binding in a plain activity, binds a HeaderViewModel and checks
 * the title text and the visibility of the left icon. It also pins down the binding's timing:
 * executePendingBindings applies the values at once, while a later change to an observable field
 * reaches the view only after the main looper runs.
 */
package com.mmall.jz.xf.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XfHeaderBindingTest {

    @Test
    public void headerShowsItsViewModelAndFollowsChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XfHeaderBinding binding = XfHeaderBinding.inflate(LayoutInflater.from(activity), null, false);
        activity.setContentView(binding.getRoot());

        HeaderViewModel header = new HeaderViewModel();
        header.title.set("Orders");
        header.left.set(false);
        binding.setViewModel(header);
        binding.executePendingBindings();
        assertEquals("Orders", binding.titleView.getText().toString());
        // left set to false is expected to give INVISIBLE, which keeps the icon's space, not GONE.
        assertEquals(View.INVISIBLE, binding.leftImageView.getVisibility());

        header.title.set("Coupons");
        // The new title is not applied straight away, so the old one still shows until the main
        // looper idles.
        assertEquals("Orders", binding.titleView.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Coupons", binding.titleView.getText().toString());
    }
}
