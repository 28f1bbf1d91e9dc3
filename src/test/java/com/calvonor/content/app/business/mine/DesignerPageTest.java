/*
 * Drives a designer's user page against a local HTTP test server, then checks both the requests
 * the page made and what it drew. One server is started for the class and its address is handed to
 * the repository through a system property; afterwards the property is cleared and the server
 * stopped. The test stores the app config and a login before building the activity and settles
 * before reading server.received(). It then switches pager pages, lays the window out at full size
 * and taps the booking entry, checking the intent that entry starts.
 */
package com.calvonor.content.app.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.appointment.AppointmentActivity;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;
import com.mmall.jz.repository.framework.Repository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import host.AppHost;
import standin.StandInServer;

/**
 * A designer's page, opened from a feed author as a link names it: the profile says it is a
 * designer (role type 1), so the page adds its home tab with the designer's info and cases; with
 * booking open (app config) and the designer bookable, the booking entry opens the booking screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class DesignerPageTest {

    /**
     * Shared by every test in the class: set in startServer and stopped in stopServer.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 is passed and the real address is read back with url(); the server's log goes to
        // a null stream.
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty(Repository.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(Repository.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void designerPageShowsInfoCasesAndDynamicsAndBooks() throws Exception {
        AppConfigBean config = new AppConfigBean();
        config.setBaseInfoMap(new AppConfigBean.BaseInfo());
        config.getBaseInfoMap().setDxBooking("1");
        config.getBaseInfoMap().setAppointStatus(1);
        // Config and login are stored before the activity is built so they are in place when the
        // page sets up; with dxBooking "1" and appointStatus 1 the booking entry is expected to
        // show.
        Repository.putObject("app_config", config);
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class)
                .putExtra("content_user_open_id", "u1002");
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, open).setup().get();
        AppHost.settle(3000);

        List<String> received = server.received();
        // The intent names user u1002 but the request carries designerId=501, so the designer id
        // must come from the served profile. The info request is matched exactly, while the case
        // list is matched only by prefix so further query parameters may follow the id.
        assertTrue(received.toString(), received.contains("GET /c-api/c/content/designer/info?designerId=501"));
        assertTrue(received.toString(), received.stream().anyMatch(line -> line.startsWith("GET /c-api/c/content/case/list?designerId=501")));
        List<String> shown = AppHost.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("小鹿设计") && shown.contains("九十平米北欧风小三房"));
        // The dynamics text is expected on the pager's second page, which loads only after this
        // switch, hence the second settle.
        page.getDataBinding().viewPager.setCurrentItem(1);
        AppHost.settle(1500);
        assertTrue(AppHost.texts(page.getWindow().getDecorView()).toString(),
                AppHost.shows(page.getWindow().getDecorView(), "客厅的灯光搭配"));

        View root = page.getWindow().getDecorView();
        // An explicit 1080 by 1920 layout gives the views real sizes, which the width and height
        // check on rlAppoint below needs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        new AppHost(System.out, new File("target/screens")).show(page);
        View book = page.findViewById(R.id.rlAppoint);
        assertTrue("rlAppoint is not shown", book.isShown() && book.getWidth() > 0 && book.getHeight() > 0);
        book.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppointmentActivity.class.getName(), started.getComponent().getClassName());
        DesignerBookingBean booking = (DesignerBookingBean) started.getSerializableExtra(AppointmentActivity.EXTRA_APPOINT_DATA);
        // The printed form is compared, so the booking must carry exactly one designer id, 501.
        assertEquals("[501]", String.valueOf(booking.designerIds));
    }
}
