/*
 * Tests the SharePop share sheet as HtmlActivity shows it, against one server that Served.start()
 * opens before the first test and Served.stop() closes after the last. Two tests open the page
 * with share extras and tap the header's right button to get the sheet. They read the sheet back
 * as the application's latest popup window, then tap a channel or show it again. The third test
 * builds a SharePop directly over a page with no share extras and taps its delete row. The checks
 * cover the sheet's visibility, the toasts, the request list the server kept, and whether the page
 * is finishing.
 */
package com.calvonor.mainapp.frame.utils.umeng;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.multimediacore.handler.bean.ShareInfoBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Share: on a web page with a share button, the user opens the share sheet and picks WeChat; the
 * share cloud is not here, so the user is told it failed, and no share is counted as done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class SharePopTest {

    /**
     * One server for every test in the class, so server.received() may also hold requests made by
     * earlier tests.
     */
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
    public void choosingAChannelReportsFailureNeverSuccess() throws Exception {
        // KEY_SHARE turns the header share button on, and KEY_SHARE_CONTENT carries the share
        // JSON. This one includes "record":true with objectId 3 and objectType case. The loop at
        // the end checks that no /review/common/share request was sent after the failed share.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra(HtmlActivity.KEY_URL, "https://h5.example/case.html?id=3")
                .putExtra(HtmlActivity.KEY_SHARE, true)
                .putExtra(HtmlActivity.KEY_SHARE_CONTENT, "{\"title\":\"好设计\",\"text\":\"看看这套案例\","
                        + "\"link\":\"https://h5.example/case.html?id=3\",\"record\":true,\"objectId\":\"3\",\"objectType\":\"case\"}");
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, open).setup().get();
        // Lets the page's startup work run before the header button is tapped.
        AppHost.settle(300);

        page.getHeaderRightLayout().performClick();
        // getLatestPopupWindow gives the last popup shown in the application. The assertion
        // accepts it only if it is a SharePop and is still showing, so a wrong or closed popup
        // fails here rather than at the tap.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the share sheet is not shown", sheet instanceof SharePop && sheet.isShowing());
        // R.id.ll_wx is the channel row inside the sheet's content view. After the tap, the sheet
        // must be closed and only the failure toast text may have been shown.
        sheet.getContentView().findViewById(R.id.ll_wx).performClick();
        AppHost.settle(500);

        assertFalse(sheet.isShowing());
        assertTrue(ShadowToast.showedToast("微信好友 分享失败啦"));
        assertFalse(ShadowToast.showedToast("微信好友 分享成功啦"));
        // Every request the server has received is scanned. Any line containing the share-record
        // path fails the test, and that request is included in the message.
        for (String request : server.received()) {
            assertFalse("a share was recorded: " + request, request.contains("/review/common/share"));
        }
    }

    @Test
    public void showingTheSheetAgainShowsItsNewContent() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra(HtmlActivity.KEY_URL, "https://h5.example/case.html?id=3")
                .putExtra(HtmlActivity.KEY_SHARE, true)
                .putExtra(HtmlActivity.KEY_SHARE_CONTENT, "{\"title\":\"好设计\",\"text\":\"看看这套案例\","
                        + "\"link\":\"https://h5.example/case.html?id=3\"}");
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, open).setup().get();
        AppHost.settle(300);

        page.getHeaderRightLayout().performClick();
        SharePop sheet = (SharePop) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Calls showPopup on the sheet that is already open. The test then checks that the sheet's
        // contentView field hangs directly under the window's content view, so the second show
        // really put that layout in the window.
        sheet.showPopup();
        AppHost.settle(300);

        assertTrue(sheet.isShowing());
        assertTrue("the sheet still shows its old layout", sheet.contentView.getParent() == sheet.getContentView());
    }

    /** The owner's share sheet on a case has no post behind it: tapping 删除 must leave the page up. */
    @Test
    public void deleteOnACaseShareSheetKeepsThePage() throws Exception {
        // No share extras here. The sheet is built by hand below, so the page's own share button
        // plays no part.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra(HtmlActivity.KEY_URL, "https://h5.example/case.html?id=3");
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, open).setup().get();
        AppHost.settle(300);
        HtmlShareBean share = new HtmlShareBean();
        share.title = "好设计";
        share.link = "https://h5.example/caseDetail.html?id=3";
        // The test never shows this sheet itself. The next line reads it back as the latest popup
        // window, which expects the constructor to have shown it, with the delete row R.id.ll_del
        // visible.
        new SharePop(page, true, share, new ShareInfoBean(null, true, null, 2));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View delete = sheet.getContentView().findViewById(R.id.ll_del);
        assertTrue("删除 is not shown", delete.isShown());
        delete.performClick();
        AppHost.settle(300);
        // After the delete tap, the HtmlActivity must not be finishing, so the page stays up.
        assertFalse(page.isFinishing());
    }
}
