/*
 * Walks from the mine tab to the edit-profile screen and from there to the frame and skin screens,
 * checking the wear request each one sends and the state left afterwards. Screens are chained with
 * open, which builds whatever activity the previous one started. Clicks go through tap, which
 * clicks only shown, sized views and then idles the main looper. After a frame is worn, the frame
 * screen's view model must mark the chosen item as worn and the first as not; after a skin is
 * worn, the cached app config must hold that skin.
 */
package com.calvonor.content.app.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.handler.vm.mine.PortraitFrameViewModel;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.mainapp.R;
import com.mmall.jz.repository.framework.Repository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** Mine tab → edit profile: a frame's button puts the frame on; a skin's detail applies the skin. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class PortraitFrameActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Served.start();
    }

    @AfterClass
    public static void stopServer() {
        Served.stop(server);
    }

    @Test
    public void frameAndSkinAreWornFromTheirScreens() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB_NAME, MainActivity.MINE_TAB_KEY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppHost.settle(3000);
        tap(main.findViewById(R.id.actionEditOrFollow));
        Activity editInfo = open(main);

        tap(editInfo.findViewById(R.id.editPortraitFrame));
        PortraitFrameActivity frames = (PortraitFrameActivity) open(editInfo);
        RecyclerView grid = frames.findViewById(R.id.recycle_view);
        // The served data gives three frames; item 1, the second, is the one worn below as
        // ornament 12.
        assertEquals(3, grid.getAdapter().getItemCount());
        tap(grid.getChildAt(1).findViewById(R.id.tv_state));
        AppHost.settle(1500);
        // The body is matched as exact text: here ornamentId is a string and doneState a number,
        // the reverse of the skin request below.
        assertTrue(server.received().toString(), server.received().contains(
                "POST /c-api/c/content/user/toWearOrnament {\"ornamentId\":\"12\",\"doneState\":1}"));
        PortraitFrameViewModel worn = frames.getViewModel();
        // The view model's frame url switches to the worn frame's image, and the wear flag moves
        // from the first item to the second.
        assertEquals("http://127.0.0.1/img/frame12.png", worn.getFrameUrl().get());
        assertFalse(worn.getFrameViewModels().get(0).getIsWear().get());
        assertTrue(worn.getFrameViewModels().get(1).getIsWear().get());

        tap(editInfo.findViewById(R.id.changeSkin));
        Activity skins = open(editInfo);
        // The skin list sits inside a PullLoadMoreRecyclerView, so its inner RecyclerView is taken
        // to reach the rows.
        RecyclerView list = ((com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView) skins.findViewById(R.id.fw_list)).getRecyclerView();
        tap(list.getChildAt(1).findViewById(R.id.skinStateTipText));
        SkinDetailsActivity detail = (SkinDetailsActivity) open(skins);
        tap(detail.findViewById(R.id.sbButton));
        AppHost.settle(1500);
        assertTrue(server.received().toString(), server.received().contains(
                "POST /c-api/c/content/user/toWearOrnament {\"ornamentId\":22,\"doneState\":\"1\"}"));
        // Wearing the skin also rewrites the cached app_config, whose skin ornament id must now be
        // 22.
        assertEquals(22, Repository.getCache("app_config", AppConfigBean.class).getSkinOrnament().getId());
        assertTrue(detail.skinChecked.get());
    }

    private static Activity open(Activity from) throws Exception {
        // Some screens start the next one from the application context, so when the activity's
        // shadow has no started intent the application's is tried.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        // The class is loaded by the name in the intent and built with that intent; the settle
        // lets its first requests finish before it is returned.
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        AppHost.settle(2000);
        return activity;
    }

    private static void tap(View view) {
        // A null, hidden or zero-sized view fails here with its description; the idle then runs
        // what the click posted.
        assertTrue(view + " shows", view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
