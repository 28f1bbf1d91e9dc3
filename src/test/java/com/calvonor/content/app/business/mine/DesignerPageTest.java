package com.calvonor.content.app.business.mine;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.mmall.jz.repository.framework.Repository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import host.AppHost;
import standin.StandInServer;

/**
 * A designer's page, opened from a feed author as a link names it: the profile says it is a
 * designer (role type 1), so the page adds its home tab with the designer's info and cases.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class DesignerPageTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty(Repository.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(Repository.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void designerPageShowsInfoCasesAndDynamics() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class)
                .putExtra("content_user_open_id", "u1002");
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, open).setup().get();
        AppHost.settle(3000);

        List<String> received = server.received();
        assertTrue(received.toString(), received.contains("GET /c-api/c/content/designer/info?designerId=501"));
        assertTrue(received.toString(), received.stream().anyMatch(line -> line.startsWith("GET /c-api/c/content/case/list?designerId=501")));
        List<String> shown = AppHost.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("小鹿设计") && shown.contains("九十平米北欧风小三房"));
        page.getDataBinding().viewPager.setCurrentItem(1);
        AppHost.settle(1500);
        assertTrue(AppHost.texts(page.getWindow().getDecorView()).toString(),
                AppHost.shows(page.getWindow().getDecorView(), "客厅的灯光搭配"));
    }
}
