package com.calvonor.content.app.business.userlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.mine.SkinDetailsActivity;
import com.calvonor.content.app.business.mine.SkinListActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.sign.SignActivity;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.business.webview.JsBridge;
import com.calvonor.mainapp.databinding.ItemUserlevelLeveltaskViewBinding;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Level detail (drawer → 我的等级): the level, red beans and upgrade tasks show; the sign-in task's
 * "去签到" opens its page, whose bridge call (tag 98) opens the daily sign-in; the header opens the
 * level privileges, the beans, their rules and the banners their pages, and back closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserLevelDetailActivityTest {

    /**
     * Shared by both tests through its received() lines, so a search by request prefix can also
     * match a request made by the earlier test.
     */
    private static StandInServer server;
    /**
     * The host's printed output is written to a null output stream and discarded; host.show is
     * called on the laid-out screens.
     */
    private final AppHost host = new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));

    @BeforeClass
    public static void startServer() throws Exception {
        server = Served.start();
    }

    @AfterClass
    public static void stopServer() {
        Served.stop(server);
    }

    @Test
    public void levelShowsAndSignInTaskLeadsToDailySignIn() throws Exception {
        // The login ids and the config are stored before the activity is built, because setup()
        // runs the screen's create and resume steps, and its loading starts from those steps.
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        // The app config that start-up stores.
        Repository.putObject("app_config", new AppConfigBean());
        // The activity is used only after settle has run, so that the views hold the server's
        // answers when they are read.
        UserLevelDetailActivity level = Robolectric.buildActivity(UserLevelDetailActivity.class).setup().get();
        AppHost.settle(2000);

        // Each received line starts with the method and path, so a prefix match accepts the level
        // request with any query.
        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c-api/c/content/user/level")));
        host.show(level);
        TextView beans = level.findViewById(R.id.beans);
        assertEquals("120", beans.getText().toString());
        // The message is the shown text itself, so a failure reports what the screen shows in
        // place of LV4.
        assertTrue(level.getBinding().expText.getText().toString(), level.getBinding().expText.getText().toString().contains("LV4"));
        RecyclerView tasks = level.getBinding().benefitRecycler;
        // The count comes from the adapter, not from the laid-out children, so it also counts rows
        // that are off screen; the loop below searches only the laid-out rows.
        assertEquals(3, tasks.getAdapter().getItemCount());

        TextView signTask = null;
        // The search stops at the first task row found; if no child matches, signTask stays null
        // and the next assert fails.
        for (int i = 0; i < tasks.getChildCount() && signTask == null; i++) {
            // Each row sits in the list's end wrapper (xf_list_with_end), under its itemViewStub.
            ViewGroup stub = tasks.getChildAt(i).findViewById(R.id.itemViewStub);
            // The loop binds the first child inside the stub and keeps only bindings of the task
            // row type. Empty stubs and rows of other layouts are skipped.
            Object row = stub == null || stub.getChildCount() == 0 ? null : DataBindingUtil.bind(stub.getChildAt(0));
            if (row instanceof ItemUserlevelLeveltaskViewBinding) {
                signTask = ((ItemUserlevelLeveltaskViewBinding) row).operationView;
            }
        }
        assertNotNull("no task row is laid out", signTask);
        assertEquals("去签到", signTask.getText().toString());
        // isShown together with a non-zero width means the view is in a visible hierarchy and has
        // been laid out, so the click stands for a tap a user could make.
        assertTrue(signTask.isShown() && signTask.getWidth() > 0);
        signTask.performClick();
        // A start can be recorded on the activity or on the application, depending on which
        // context started it, so both shadows are read.
        Intent page = shadowOf(level).getNextStartedActivity();
        if (page == null) {
            page = shadowOf(level.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the task opened nothing", page);
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());

        // The web screen is built from the captured intent, so it loads the page the task asked
        // for.
        HtmlActivity web = Robolectric.buildActivity(HtmlActivity.class, page).setup().get();
        AppHost.settle(300);
        // The test takes the bridge object registered on the WebView under jsInterfaceName and
        // calls it directly, as the page's script would.
        JsBridge hybrid = (JsBridge) shadowOf(findWebView(web.getWindow().getDecorView())).getJavascriptInterface(JsBridge.jsInterfaceName);
        // The arguments are a callback id, the method name and a JSON payload. The payload carries
        // tag 98.
        hybrid._app_call("cb1", "call_native", "{\"tag\":\"98\"}");
        AppHost.settle(300);
        // The sign-in screen is looked up on the web screen's shadow, because that screen made the
        // bridge call.
        Intent sign = shadowOf(web).getNextStartedActivity();
        assertNotNull("the bridge call opened nothing", sign);
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());

        View levelUp = level.findViewById(R.id.levelUp);
        assertTrue(levelUp.isShown() && levelUp.getWidth() > 0);
        levelUp.performClick();
        // Here the application is read first, and the activity is read only when the application
        // recorded no start.
        Intent rights = shadowOf(level.getApplication()).getNextStartedActivity();
        if (rights == null) {
            rights = shadowOf(level).getNextStartedActivity();
        }
        assertNotNull("等级特权 opened nothing", rights);
        assertEquals(HtmlActivity.class.getName(), rights.getComponent().getClassName());

        // The red beans open their detail, the rules their page, each banner its link; back closes.
        int[] ids = {R.id.beans, R.id.beanRules, R.id.banner1, R.id.banner2};
        String[] urls = {"beanDetail.html", "redBeansRule", "banner1.html", "banner2.html"};
        for (int i = 0; i < ids.length; i++) {
            View view = level.findViewById(ids[i]);
            assertTrue(urls[i], view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            view.performClick();
            // Each tap consumes its own started intent. A tap that starts nothing therefore fails
            // here, instead of passing on an intent left by an earlier tap.
            Intent opened = shadowOf(level.getApplication()).getNextStartedActivity();
            assertNotNull(urls[i] + ": opened nothing", opened);
            assertTrue(opened.getStringExtra(HtmlActivity.KEY_URL), opened.getStringExtra(HtmlActivity.KEY_URL).contains(urls[i]));
        }
        View back = level.findViewById(R.id.back);
        assertTrue(back.isShown() && back.getWidth() > 0);
        back.performClick();
        // Only isFinishing is checked, so it is enough that the back tap calls finish on the
        // screen.
        assertTrue(level.isFinishing());
    }

    @Test
    public void skinPrivilegeOpensTheSkinsAndHigherPrivilegesAreRefused() throws Exception {
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        Repository.putObject("app_config", new AppConfigBean());
        UserLevelDetailActivity level = Robolectric.buildActivity(UserLevelDetailActivity.class).setup().get();
        AppHost.settle(2000);
        // Unlike benefitRecycler, which holds the upgrade tasks, this list holds the privilege
        // rows.
        RecyclerView privileges = level.getBinding().levelRecycler;

        // 头像挂件 needs level 5: the level-3 user is told to level up.
        row(privileges, "头像挂件").performClick();
        // ShadowToast gives the text of the last toast shown, so this checks the refusal message
        // that the tap on the level-5 privilege produced.
        assertEquals("发布内容快速升级", ShadowToast.getTextOfLatestToast());

        row(privileges, "专属皮肤").performClick();
        Intent skinsIntent = shadowOf(level.getApplication()).getNextStartedActivity();
        assertEquals(SkinListActivity.class.getName(), skinsIntent.getComponent().getClassName());
        // The skin list is built from the intent the privilege tap recorded, so it carries
        // whatever extras the level screen put on it.
        SkinListActivity skins = Robolectric.buildActivity(SkinListActivity.class, skinsIntent).setup().get();
        AppHost.settle(1500);
        host.show(skins);
        // The card is found inside the RecyclerView wrapped by the fw_list view.
        View skin = row(((PullLoadMoreRecyclerView) skins.findViewById(R.id.fw_list)).getRecyclerView(), "原木皮肤");
        for (String text : new String[]{"原木皮肤", "免费", "查看"}) {
            View label = AppHost.shown(skin, text);
            // Each label must start after its parent's left edge and end before the card's width.
            // getLeft and getRight are measured in the label's own parent.
            assertTrue(text + " sits inside the card", label.getLeft() > 0 && label.getRight() < skin.getWidth());
        }
        skin.performClick();
        Intent detailIntent = shadowOf(level.getApplication()).getNextStartedActivity();
        assertEquals(SkinDetailsActivity.class.getName(), detailIntent.getComponent().getClassName());
        SkinDetailsActivity detail = Robolectric.buildActivity(SkinDetailsActivity.class, detailIntent).setup().get();
        AppHost.settle(500);
        host.show(detail);
        assertNotNull(AppHost.shown(detail.getWindow().getDecorView(), "原木皮肤"));
        View wear = detail.findViewById(R.id.sbButton);
        assertTrue(wear.isShown() && wear.getWidth() > 0);
        wear.performClick();
        AppHost.settle(1000);
        // The line must start with the wear endpoint and contain 21 anywhere. On failure, the
        // message prints every received line.
        assertTrue(server.received().toString(), server.received().stream()
                .anyMatch(line -> line.startsWith("POST /c-api/c/content/user/toWearOrnament") && line.contains("21")));
    }

    /** The list's row that shows this text (the item under its end wrapper), laid out with a size. */
    private static View row(RecyclerView list, String text) {
        // shown returns null when no view shows the text. The assert message then lists all texts
        // in the list, to show what was there instead.
        View label = AppHost.shown(list, text);
        assertNotNull(text + " in " + AppHost.texts(list), label);
        // The loop climbs from the text view until its parent is either the list or a view with
        // the itemViewStub id. The result is the list's direct child or the item inside its end
        // wrapper, which is the view holding the row's click.
        while (label.getParent() != list && ((View) label.getParent()).getId() != R.id.itemViewStub) {
            label = (View) label.getParent();
        }
        // The row must be laid out with a real size, so that performClick on it stands for a tap
        // on a visible card.
        assertTrue(label.isShown() && label.getWidth() > 0 && label.getHeight() > 0);
        return label;
    }

    /**
     * Depth-first search in child order that returns the first WebView found, or null when the
     * tree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
