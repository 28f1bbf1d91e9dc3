package com.calvonor.content.app.business.userinsignia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.handler.vm.userinsignia.UserInsigniaWearViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ActivityUserinsgniaPreviewViewBindingImpl;
import com.calvonor.mainapp.databinding.ItemUserinsignialistDetailContentViewBinding;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import standin.StandInServer;

/**
 * Badges from the drawer for a signed-in user: the mine tab stores the profile the server sends,
 * the IM login goes out with the user's id, and the badge screen shows the user and the badges;
 * the owned badges list by theme, and a badge opens its preview; 佩戴勋章 wears a chosen badge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
// Text measured as on a device, so the rows' heights are a device's.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInsigniaListDetailActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(new ByteArrayOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void drawerBadgesShowTheSignedInUser() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        // Signed out first, so the IM login of an earlier test class in the same run is not kept.
        LoginBlock.logout();
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        MainActivity main = (MainActivity) new AppHost(new PrintStream(OutputStream.nullOutputStream()), null)
                .tap("tv_ok", "skipBtn").walk(launch, 4);
        // The bottom bar's last entry is the mine tab.
        tap(((RecyclerView) main.binding.bottomBar.findViewById(R.id.recyclerView)).getChildAt(4));
        AppHost.settle(2000);
        assertTrue(server.received().contains("GET /api/imvAccount/content/loginIm?userId=u-1001"));

        // The mine tab's menu opens the drawer (both views are in layouts other parts rebuild).
        tap(main.findViewById(R.id.menu));
        // The drawer slides in as frames are drawn.
        AppHost.drawFrames(main);
        tap(AppHost.scrolledTo(main.findViewById(R.id.myInsignia)));
        Intent badges = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInsigniaListDetailActivity.class.getName(), badges.getComponent().getClassName());
        UserInsigniaListDetailActivity screen = Robolectric.buildActivity(UserInsigniaListDetailActivity.class, badges).setup().get();
        AppHost.settle(1500);

        List<String> shown = texts(screen.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("小王"));
        assertTrue(shown.toString(), shown.contains("徽章：2/3"));

        // 佩戴勋章 lists the owned badges; the one chosen is worn and the screen closes.
        tap(screen.findViewById(R.id.to_dai));
        Intent wearing = shadowOf(screen).getNextStartedActivity();
        UserInsigniaWearActivity wear = Robolectric.buildActivity(UserInsigniaWearActivity.class, wearing).setup().get();
        AppHost.settle(500);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(wear);
        assertTrue(AppHost.shows(wear.getWindow().getDecorView(), "小王"));
        View badge = AppHost.shown(wear.findViewById(R.id.recyc), "签到达人");
        while (!badge.hasOnClickListeners()) {
            badge = (View) badge.getParent();
        }
        tap(badge);
        assertTrue(((UserInsigniaWearViewModel) wear.getViewModel()).getPreviewUrl().get().endsWith("badge502.png"));
        tap(wear.findViewById(R.id.to_dai));
        AppHost.settle(1000);
        assertTrue(server.received().toString(), server.received().contains("POST /c-api/c/content/user/toWearBadges {\"badgeIds\":[502]}"));
        assertTrue(wear.isFinishing());
    }

    private static void tap(View view) {
        assertTrue(view + " shows", view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void badgesListAndOpenPreview() throws Exception {
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        // The profile that login stores.
        UserInfoBean profile = new UserInfoBean();
        profile.nickName = "小明";
        LoginBlock.setUserInfo(profile);
        UserInsigniaListDetailActivity badges = Robolectric.buildActivity(UserInsigniaListDetailActivity.class).setup().get();
        AppHost.settle(2000);
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c-api/c/content/user/ownerBadgeDetail")));
        RecyclerView list = badges.getBinding().recyclerView;
        assertEquals(4, list.getAdapter().getItemCount());
        // The host's last layout pass, so the rows that arrived are laid out.
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(badges);

        View badge = null;
        for (int i = 0; i < list.getChildCount() && badge == null; i++) {
            // Each row sits in the list's end wrapper (xf_list_with_end), under its itemViewStub.
            ViewGroup stub = list.getChildAt(i).findViewById(R.id.itemViewStub);
            Object row = stub == null || stub.getChildCount() == 0 ? null : DataBindingUtil.bind(stub.getChildAt(0));
            if (row instanceof ItemUserinsignialistDetailContentViewBinding) {
                badge = ((ItemUserinsignialistDetailContentViewBinding) row).getRoot();
            }
        }
        assertNotNull("no badge row is laid out", badge);
        assertTrue(badge.isShown() && badge.getHeight() > 0);
        badge.performClick();
        Intent preview = shadowOf(badges).getNextStartedActivity();
        assertNotNull("the badge opened nothing", preview);
        assertEquals(UserInsigniaPreviewAcitivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("新人报到", preview.getStringExtra("name"));

        UserInsigniaPreviewAcitivity shown = Robolectric.buildActivity(UserInsigniaPreviewAcitivity.class, preview).setup().get();
        AppHost.settle(300);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(shown);
        ActivityUserinsgniaPreviewViewBindingImpl previewBinding = (ActivityUserinsgniaPreviewViewBindingImpl) shown.getBinding();
        assertEquals("新人报到", previewBinding.nameText.getText().toString());
        assertTrue(previewBinding.nameText.isShown() && previewBinding.nameText.getHeight() > 0);
        // An owned badge offers nothing to obtain.
        assertFalse(shown.findViewById(R.id.tvObtain).isShown());
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
