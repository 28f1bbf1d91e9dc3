/*
 * Checks the city chooser against a shared test server, both alone and together with the main
 * screen's home tab. One test builds the main activity, finds its home fragment, stops it as a
 * newly opened screen would, and opens the chooser. It then lays out the list and taps 北京, and
 * brings the main screen back to read the city label. The other test checks the order of the
 * loaded list. A before-each hook clears one event channel from the bus, so that observers left by
 * earlier tests' screens don't react to the city change.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.home.HomeFragment;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.FragmentHomeBinding;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

import host.AppHost;
import host.Served;
import standin.StandInServer;
import org.robolectric.annotation.GraphicsMode;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

/** The home tab's city: the city list comes from the server, and the chosen city shows on the home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JzLocationChoiceActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // One server with the default served data answers both tests; the after-class hook stops
        // it.
        server = Served.start();
    }

    @AfterClass
    public static void stopServer() {
        Served.stop(server);
    }

    /** Screens of earlier tests in this JVM are never destroyed: their observers of the city change are dropped. */
    @Before
    public void dropEarlierCityObservers() throws Exception {
        // The bus keeps its channels in a private map field named bus, so reflection with
        // setAccessible is needed to reach it; removing the city-change key drops that channel
        // together with every observer registered on it.
        Field bus = LiveEventBusCore.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveEventBusCore.get())).remove("event_refresh_home_by_change_city");
    }

    @Test
    public void chosenCityShowsOnHomeTab() throws Exception {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = mainController.get();
        AppHost.settle(2000);
        // Keeps the last HomeFragment attached to the main screen; its binding is read again after
        // the chooser closes.
        HomeFragment home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        // Opened as the home tab's city tap opens it (HomeFragment.onClick).
        mainController.pause().stop();
        ActivityController<JzLocationChoiceActivity> controller = Robolectric.buildActivity(JzLocationChoiceActivity.class,
                new Intent(main, JzLocationChoiceActivity.class)).setup();
        JzLocationChoiceActivity choice = controller.get();
        // Two seconds let the city list request reach the server before the log is checked.
        AppHost.settle(2000);
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("POST /c/hxapp/contentCity/list")));
        // Hands the chooser to AppHost with target/screens as its output folder and a discarded
        // log.
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(choice);

        RecyclerView list = choice.findViewById(R.id.recyclerView);
        // The list as the window below the title bar shows it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        // Measuring and laying out at 1080 by 1800 pixels makes the RecyclerView bind its visible
        // rows, and row() searches only those attached children.
        list.layout(0, 0, 1080, 1800);
        View beijing = row(list, "北京");
        assertNotNull(beijing);
        assertTrue(beijing.isShown() && beijing.getHeight() > 0);
        beijing.performClick();
        // The one tap both chooses the city and finishes the chooser.
        assertTrue(choice.isFinishing());

        // The order mirrors a return to the main screen: the chooser pauses, the main screen
        // restarts, starts and resumes, and only then is the chooser stopped and destroyed; the
        // label is read after a further settle.
        controller.pause();
        mainController.restart().start().resume();
        controller.stop().destroy();
        AppHost.settle(500);
        // The label is reached through the home fragment's view binding, not through a view
        // lookup.
        TextView city = ((FragmentHomeBinding) home.getBinding()).tvCity;
        assertTrue(city.isShown());
        assertEquals("北京", city.getText().toString());
    }

    @Test
    public void cityListIsSortedByLetter() throws Exception {
        JzLocationChoiceActivity choice = Robolectric.buildActivity(JzLocationChoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JzLocationChoiceActivity.class)).setup().get();
        AppHost.settle(2000);
        // Served as 上海, 北京, 南京: the letter sections run B, N, S.
        assertEquals("北京", choice.cityList.get(0).cityName);
        assertEquals("南京", choice.cityList.get(1).cityName);
        assertEquals("上海", choice.cityList.get(2).cityName);
    }

    /**
     * Returns the first attached row whose tvCity label equals the text, or null; rows not bound
     * or scrolled off are never searched, and contentEquals compares against the label's
     * CharSequence without converting it to a String.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView label = child.findViewById(R.id.tvCity);
            if (label != null && text.contentEquals(label.getText())) {
                return child;
            }
        }
        return null;
    }
}
