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
import com.calvonor.content.repository.bean.AppConfigBean;
import com.mmall.jz.repository.framework.Repository;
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

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Level detail (drawer → 我的等级): the level, red beans and upgrade tasks show; the sign-in task's
 * "去签到" opens its page, whose bridge call (tag 98) opens the daily sign-in; the header opens the
 * level privileges.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class UserLevelDetailActivityTest {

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
    public void levelShowsAndSignInTaskLeadsToDailySignIn() throws Exception {
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        // The app config that start-up stores.
        Repository.putObject("app_config", new AppConfigBean());
        UserLevelDetailActivity level = Robolectric.buildActivity(UserLevelDetailActivity.class).setup().get();
        AppHost.settle(2000);

        assertTrue(server.received().stream().anyMatch(line -> line.startsWith("GET /c-api/c/content/user/level")));
        TextView beans = level.findViewById(R.id.beans);
        assertEquals("120", beans.getText().toString());
        assertTrue(level.getBinding().expText.getText().toString(), level.getBinding().expText.getText().toString().contains("LV4"));
        RecyclerView tasks = level.getBinding().benefitRecycler;
        assertEquals(3, tasks.getAdapter().getItemCount());

        TextView signTask = null;
        for (int i = 0; i < tasks.getChildCount() && signTask == null; i++) {
            // Each row sits in the list's end wrapper (xf_list_with_end), under its itemViewStub.
            ViewGroup stub = tasks.getChildAt(i).findViewById(R.id.itemViewStub);
            Object row = stub == null || stub.getChildCount() == 0 ? null : DataBindingUtil.bind(stub.getChildAt(0));
            if (row instanceof ItemUserlevelLeveltaskViewBinding) {
                signTask = ((ItemUserlevelLeveltaskViewBinding) row).operationView;
            }
        }
        assertNotNull("no task row is laid out", signTask);
        assertEquals("去签到", signTask.getText().toString());
        assertTrue(signTask.isShown() && signTask.getWidth() > 0);
        signTask.performClick();
        Intent page = shadowOf(level).getNextStartedActivity();
        if (page == null) {
            page = shadowOf(level.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the task opened nothing", page);
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());

        HtmlActivity web = Robolectric.buildActivity(HtmlActivity.class, page).setup().get();
        AppHost.settle(300);
        JsBridge hybrid = (JsBridge) shadowOf(findWebView(web.getWindow().getDecorView())).getJavascriptInterface(JsBridge.jsInterfaceName);
        hybrid._app_call("cb1", "call_native", "{\"tag\":\"98\"}");
        AppHost.settle(300);
        Intent sign = shadowOf(web).getNextStartedActivity();
        assertNotNull("the bridge call opened nothing", sign);
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());

        View levelUp = level.findViewById(R.id.levelUp);
        assertTrue(levelUp.isShown() && levelUp.getWidth() > 0);
        levelUp.performClick();
        Intent rights = shadowOf(level.getApplication()).getNextStartedActivity();
        if (rights == null) {
            rights = shadowOf(level).getNextStartedActivity();
        }
        assertNotNull("等级特权 opened nothing", rights);
        assertEquals(HtmlActivity.class.getName(), rights.getComponent().getClassName());
    }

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
