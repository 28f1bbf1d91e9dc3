package com.calvonor.content.app.business.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.mainapp.R;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.calvonor.mainapp.databinding.ActivityCaseListBinding;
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
 * The whole-house case list as the market tab's title opens it, and the inspiration picture list
 * as a "native|piecePhotoList" link opens it: filters from the tabs, a row opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class CaseListActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 is passed and the real address is read back through url(); the server's log
        // output is discarded.
        server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty(Repository.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before the stop, so nothing after this class picks up a dead
        // server's url.
        System.clearProperty(Repository.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void styleFilterReloadsAndRowOpensCaseDetail() throws Exception {
        // start4 only queues the start intent, with city code "310100" and nulls for the other
        // arguments; the activity is built from that intent below.
        CaseListActivity.start4("310100", null, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CaseListActivity list = Robolectric.buildActivity(CaseListActivity.class, intent).setup().get();
        AppHost.settle(3000);
        View root = layOut(list);
        new AppHost(System.out, new File("target/screens")).show(list);
        List<String> received = server.received();
        // "%2C" is a URL-encoded comma, so the config is requested for type ids "13,137".
        assertTrue(received.toString(), received.contains("GET /c-api/c/content/data/getMany?typeIds=13%2C137"));
        assertTrue(received.toString(), received.stream().anyMatch(line ->
                line.startsWith("GET /c-api/c/search/case?") && line.contains("cityCode=310100")));
        assertTrue(AppHost.texts(root).toString(), AppHost.shows(root, "九十平米北欧风小三房"));
        assertTrue(AppHost.shows(root, "六十平米原木风一居"));

        // The style tab opens the options list in contentList, whose size is checked after a fresh
        // layout.
        tap(list.findViewById(R.id.case_style));
        ActivityCaseListBinding binding = (ActivityCaseListBinding) list.getBinding();
        RecyclerView options = binding.contentList;
        layOut(list);
        assertEquals(4, options.getAdapter().getItemCount());
        // The third of the 4 options is tapped. The reload must then carry designStyleId=2, and
        // the tab's text becomes "原木".
        tap(options.getChildAt(2));
        AppHost.settle(1500);
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line ->
                line.startsWith("GET /c-api/c/search/case?") && line.contains("designStyleId=2")));
        assertEquals("原木", list.styleTab.getText().toString());

        // Read after the style filter, so the row tapped is the first row of the filtered result.
        RecyclerView cases = binding.listView.getRecyclerView();
        layOut(list);
        // The ViewHolder's item binding root is the whole row, so the tap is on the row and not on
        // one of its parts.
        tap(((BaseRecycleViewAdapter.ViewHolder) cases.findViewHolderForAdapterPosition(0)).getItemBinding().getRoot());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaseDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The detail gets its case id as a serializable DetailParamsBean; the first filtered row
        // must give feedId "10003".
        DetailParamsBean params = (DetailParamsBean) started.getSerializableExtra(CaseDetailsActivity.EXTRA_PARAMS);
        assertEquals("10003", params.feedId);
    }

    @Test
    public void caseListLinkFiltersByTheChosenCity() {
        // The city comes from LoginBlock and not from the link, which only carries a style. The
        // started intent must carry it under EXTRA_CITY_CODE.
        LoginBlock.setCityCode("310100");
        CommonJumpUtil.openScheme("native|caseList|1|styleId=2");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("310100", intent.getStringExtra(CaseListActivity.EXTRA_CITY_CODE));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureListShowsPicturesAndOneOpensItsDetail() throws Exception {
        // Opened with nulls and false, the list loads without a preset filter; the start intent is
        // queued and built below.
        CaseImgListActivity.launchActivity(null, null, null, false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CaseImgListActivity list = Robolectric.buildActivity(CaseImgListActivity.class, intent).setup().get();
        AppHost.settle(3000);
        View root = layOut(list);
        AppHost.settle(300);
        layOut(list);
        new AppHost(System.out, new File("target/screens")).show(list);
        List<String> received = server.received();
        // "%2C" is a URL-encoded comma, so the picture list asks for type ids "13,56", and its
        // search must ask for contentTypes=7.
        assertTrue(received.toString(), received.contains("GET /c-api/c/content/data/getMany?typeIds=13%2C56"));
        assertTrue(received.toString(), received.stream().anyMatch(line ->
                line.startsWith("GET /c-api/c/search/content?") && line.contains("contentTypes=7")));
        RecyclerView pictures = list.getBinding().fwList.getRecyclerView();
        assertEquals(3, pictures.getAdapter().getItemCount());

        tap(list.findViewById(R.id.mCaseType));
        RecyclerView options = list.getBinding().recycleView;
        layOut(list);
        assertEquals(4, options.getAdapter().getItemCount());
        // The third of the 4 space options gives spaceId=22 in the reloaded search.
        tap(options.getChildAt(2));
        AppHost.settle(1500);
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line ->
                line.startsWith("GET /c-api/c/search/content?") && line.contains("spaceId=22")));

        layOut(list);
        // pictures is the same RecyclerView read before the filter. After the reload and a fresh
        // layout, its first child is a picture of the filtered list.
        tap(pictures.getChildAt(0).findViewById(R.id.imageView));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaseImgDetailActivity.class.getName(), started.getComponent().getClassName());
    }

    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static void tap(View view) {
        assertTrue(view + " is not shown", view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
