package com.calvonor.mainapp.business.mine.user;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import host.AppHost;
import standin.StandInServer;

/**
 * Changing the phone number: the first step sends a code to the old number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class ModifyPhoneActivityTest {

    @Test
    public void aDoubleTapSendsOneCode() throws Exception {
        StandInServer server = host.Served.start();
        try {
            UserInfoBean user = new UserInfoBean();
            user.mobile = "13800000000";
            UserManager.saveUser(user);
            ModifyPhoneActivity activity = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
            View submit = activity.findViewById(R.id.btn_submit);

            tap(submit);
            tap(submit);
            AppHost.settle(1500);

            assertEquals(server.received().toString(), 1,
                    server.received().stream().filter(line -> line.contains("/common/smsCode2")).count());
        } finally {
            UserManager.saveUser(null);
            host.Served.stop(server);
        }
    }

    /**
     * A finger's tap: a disabled button takes no click. Only the click that the tap posts runs, so
     * the code's answer can't come back between two quick taps.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
    }
}
