/*
 * Follows a booking from a web page to the follow-up screen, against a StandInServer started once
 * for the class. A bridge call with tag 9 on an HtmlActivity starts DesignerBookingActivity, and
 * that intent is built into the activity by hand; its banner pages list the company's designers.
 * The test swipes to the second designer, fills in the name, phone, city and demand, submits, and
 * checks the single registration post. It then opens the started DesignerSuccessPerfectActivity.
 * The find and shown helpers locate views by type and require every view that is used to be laid
 * out and visible.
 */
package com.calvonor.mainapp.business.appointment.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.business.webview.JsBridge;
import com.mmall.jz.repository.framework.Repository;

import org.junit.After;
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
import java.util.stream.Collectors;

import host.AppHost;
import standin.StandInServer;

/** A page's "book a designer" (bridge tag 9) opens the booking screen; a designer is chosen, the form filled and sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class DesignerBookingActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(OutputStream.nullOutputStream())).start();
        // Set before any activity is built so that all its requests reach this server; it is
        // cleared again after the class.
        System.setProperty(Repository.SERVER_PROPERTY, server.url());
    }

    @After
    public void signOut() {
        LoginBlock.setOpenId(null);
        LoginBlock.setAuthToken(null);
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(Repository.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void companyPageBooksTheChosenDesigner() throws Exception {
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra(HtmlActivity.KEY_URL, "https://h5.example/company.html")).setup().get();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        JsBridge hybrid = (JsBridge) shadowOf(web).getJavascriptInterface(JsBridge.jsInterfaceName);
        // roleType, companyId and pageFrom are passed as the page passes them; tag 9 is the
        // booking action.
        hybrid._app_call("cb1", "call_native", "{\"tag\":\"9\",\"roleType\":\"3\",\"companyId\":\"c7\",\"pageFrom\":\"201\"}");
        AppHost.settle(100);
        // Robolectric only records the started intent, so the booking screen is built from it on
        // the next line.
        Intent open = shadowOf(page).getNextStartedActivity();
        DesignerBookingActivity booking = Robolectric.buildActivity(DesignerBookingActivity.class, open).setup().get();
        AppHost.settle(1500);

        // the company's designers are the banner's pages; the second is swiped to
        ViewPager pages = find(shown(booking.findViewById(R.id.cb_designer)), ViewPager.class);
        // The company's two served designers give two banner pages, and the first designer's name
        // has to be shown in the pager.
        assertEquals(2, pages.getAdapter().getCount());
        assertTrue(AppHost.shows(pages, "林舒"));
        // Without smooth scrolling, item 1 becomes current at once; the post below has to name
        // d-302, the designer on that page.
        pages.setCurrentItem(1, false);
        AppHost.settle(100);

        ((EditText) shown(booking.findViewById(R.id.et_nickname))).setText("王小明");
        ((EditText) shown(booking.findViewById(R.id.et_phone))).setText("13800138000");
        shown(booking.findViewById(R.id.tv_city)).performClick();
        AppHost.settle(500);
        // Confirming the city popup without moving its wheels keeps its initial choice, and the
        // label and the posted city and district codes then carry that choice.
        shown(booking.cityPop.getContentView().findViewById(R.id.confirm)).performClick();
        assertEquals("上海市 徐汇区", ((TextView) booking.findViewById(R.id.tv_city)).getText().toString());
        ((EditText) shown(booking.findViewById(R.id.tv_demand))).setText("三室两厅，现代简约");
        // The counter shows the demand's length out of 200; the demand typed above has 9
        // characters.
        assertEquals("9/200", ((TextView) shown(booking.findViewById(R.id.tv_count))).getText().toString());
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(booking);

        shown(booking.findViewById(R.id.btn_reserve)).performClick();
        AppHost.settle(1500);
        List<String> sent = server.received().stream()
                .filter(line -> line.startsWith("POST /c/hxapp/activityForUser/dRegistration")).collect(Collectors.toList());
        // Exactly one registration post for the single tap on reserve.
        assertEquals(sent.toString(), 1, sent.size());
        for (String field : new String[]{"\"designerIds\":[\"d-302\"]", "\"userName\":\"王小明\"", "\"userMobile\":\"13800138000\"",
                "\"cityCode\":\"310100\"", "\"districtCode\":\"310104\"", "\"userDemand\":\"三室两厅，现代简约\""}) {
            assertTrue(sent.get(0), sent.get(0).contains(field));
        }

        // the booking is made: the screen to add the house's details follows
        Intent next = shadowOf(booking).getNextStartedActivity();
        assertEquals(DesignerSuccessPerfectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("au-5001", next.getStringExtra("activityUserId"));
        // The booking screen closes once it hands over to the follow-up screen.
        assertTrue(booking.isFinishing());
        DesignerSuccessPerfectActivity perfect = Robolectric.buildActivity(DesignerSuccessPerfectActivity.class, next).setup().get();
        AppHost.settle(300);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(perfect);
        // Only checks that the follow-up screen's designer-order view is laid out and visible.
        shown(perfect.findViewById(R.id.tv_designer_order));
    }

    /**
     * Depth-first search for the first view of the given type, starting with the root itself;
     * returns null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the view so that a check and its use fit in one expression; fails on a null, hidden
     * or zero-size view.
     */
    private static View shown(View view) {
        assertNotNull(view);
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }
}
