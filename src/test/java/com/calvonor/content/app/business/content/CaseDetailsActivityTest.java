package com.calvonor.content.app.business.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.commentmodule.BottomCommentActivity;
import com.calvonor.content.app.business.commentmodule.BottomPopuCommentActivity;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.bean.DetailParamsBean;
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
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** Case detail opened as a banner's "native|caseDetail|10003" opens it: follow the designer and comment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class CaseDetailsActivityTest {

    /**
     * Shared by every test in the class; it is started before the first test and stopped after the
     * last.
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void followAndCommentAreTapsOnShownViews() throws Exception {
        Repository.putObject("app_config", new AppConfigBean());
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        // Only feedId is set; the bean travels as the EXTRA_PARAMS extra.
        DetailParamsBean params = new DetailParamsBean();
        params.feedId = "10003";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseDetailsActivity.class)
                .putExtra(CaseDetailsActivity.EXTRA_PARAMS, params);
        CaseDetailsActivity detail = Robolectric.buildActivity(CaseDetailsActivity.class, intent).setup().get();
        AppHost.settle(3000);
        layOut(detail);
        AppHost.settle(300);
        new AppHost(System.out, new File("target/screens")).show(detail);
        List<String> received = server.received();
        // The request must match exactly, so the order pageNo, caseId, pageSize and the page size
        // of 10 are all part of the check.
        assertTrue(received.toString(), received.contains("GET /c-api/c/content/case/info?pageNo=1&caseId=10003&pageSize=10"));

        // The follow goes to the case's designer, u2001, not to the signed-in u-1001, as the POST
        // body below shows.
        tap(detail, layOut(detail).findViewById(R.id.sbFollow));
        AppHost.settle(1500);
        assertTrue(server.received().toString(), server.received().contains(
                "POST /c-api/c/content/user/follow {\"targetType\":\"1\",\"targetId\":\"u2001\",\"doneState\":\"1\"}"));

        // The list's comment block: its spread line opens the comment sheet, its input line the input.
        androidx.recyclerview.widget.RecyclerView list =
                ((com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView) detail.findViewById(R.id.fw_list)).getRecyclerView();
        // Walks the view model's items from index 0 and stops at the first
        // ItemCaseDetailsCommentViewModel; that index is the comment block's adapter position.
        int block = 0;
        while (!(((com.calvonor.content.handler.vm.content.CaseDetailsViewModel) detail.getViewModel()).get(block)
                instanceof com.calvonor.content.handler.vm.content.ItemCaseDetailsCommentViewModel)) {
            block++;
        }
        // Scrolling alone does not bind the row. The layout and settle that follow make its views
        // exist so they can be found.
        list.scrollToPosition(block);
        layOut(detail);
        AppHost.settle(300);
        // Searched inside fw_list, so the spread line found is the one in the list's comment
        // block.
        TextView spread = layOut(detail).findViewById(R.id.fw_list).findViewById(R.id.tvSpreadComment);
        // The count of 8 comes from the server's case data; a different comment count there
        // changes this text.
        assertEquals("展开8条评论", spread.getText().toString());
        tap(detail, spread);
        Intent sheet = shadowOf(detail).getNextStartedActivity();
        assertEquals(BottomPopuCommentActivity.class.getName(), sheet.getComponent().getClassName());
        // This sbComment is the comment block's input line inside the list, not the one in the
        // bottom commentView tapped below.
        tap(detail, list.findViewById(R.id.sbComment));
        assertEquals(BottomCommentActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // This is the comment entry in the bottom commentView; it must open the same input screen
        // as the list's input line.
        tap(detail, layOut(detail).findViewById(R.id.commentView).findViewById(R.id.sbComment));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BottomCommentActivity.class.getName(), started.getComponent().getClassName());
        BottomCommentActivity input = Robolectric.buildActivity(BottomCommentActivity.class, started).setup().get();
        // The text is set before the send tap, and the addComment body must carry it unchanged.
        AppHost.settle(500);
        ((TextView) input.findViewById(R.id.input_et)).setText("书架是定做的吗？");
        tap(input, layOut(input).findViewById(R.id.btnSend));
        AppHost.settle(1000);
        // objType is "1" and objId is the case id "10003" in this body.
        assertTrue(server.received().toString(), server.received().contains(
                "POST /c-api/c/content/comment/addComment {\"objType\":\"1\",\"objId\":\"10003\",\"content\":\"书架是定做的吗？\"}"));
    }

    /**
     * Exact 1080 by 1920 pixel specs make the layout the same on every call. The decor view is
     * returned so lookups can chain onto it.
     */
    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * Takes a view rather than an id, because some targets are found inside a particular parent. A
     * missing view fails here with "null is not shown" instead of a NullPointerException.
     */
    private static void tap(Activity activity, View view) {
        assertTrue(view + " is not shown", view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
