package com.calvonor.content.app.business.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.content.app.business.picture.PicturePreviewActivity;
import com.calvonor.content.handler.vm.content.CaseDetailsViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsSpaceImageViewModel;
import com.calvonor.mainapp.R;
import com.mmall.jz.app.framework.widget.banner.XFBanner;
import com.mmall.jz.app.framework.widget.banner.BannerRecyclerAdapter;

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

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * The home banner "小户型专题" opens case 10003; in its spaces a picture opens the picture preview
 * and "查看更多客厅图片" opens the space's picture list, where a picture opens as a full-screen page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h800dp")
public class CaseDetailsSpaceImagesTest {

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
    public void spacePictureAndMoreAreShownTaps() throws Exception {
        // A launcher intent for SplashActivity, as the home screen would send it.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // Its output goes to a discarding stream, so only the screens it shows are kept.
        AppHost host = new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        // AppHost gets the ids "tv_ok" and "skipBtn" to tap and walks from the launch intent with
        // the argument 4. The activity it returns is used as the main screen.
        Activity main = host.tap("tv_ok", "skipBtn").walk(launch, 4);
        // find returns the first shown XFBanner in depth-first order; its first child is taken as
        // the RecyclerView of banner pages.
        RecyclerView pages = (RecyclerView) find(main.getWindow().getDecorView(), XFBanner.class).getChildAt(0);
        // Scrolling by one full width brings the next page into view before the layout that
        // follows.
        pages.scrollBy(pages.getWidth(), 0);
        AppHost.settle(300);
        layOut(main);
        // The adapter's own positions differ from banner positions, so getPosition maps each
        // child's adapter position back to a banner index.
        BannerRecyclerAdapter banners = (BannerRecyclerAdapter) pages.getAdapter();
        View page = null;
        // Keeps the last laid-out child whose banner index is 1. If none matches, page stays null
        // and tap fails with "null is not shown".
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (banners.getPosition(pages.getChildAdapterPosition(pages.getChildAt(i))) == 1) {
                page = pages.getChildAt(i);
            }
        }
        tap(page);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaseDetailsActivity.class.getName(), open.getComponent().getClassName());

        // Built from the intent the banner tap started, so it opens the case the banner links to.
        CaseDetailsActivity detail = Robolectric.buildActivity(CaseDetailsActivity.class, open).setup().get();
        AppHost.settle(3000);
        RecyclerView list = ((com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView)
                detail.findViewById(R.id.fw_list)).getRecyclerView();
        // Walks the view model's items from index 0 to the first
        // ItemCaseDetailsSpaceImageViewModel; that index is the row's adapter position.
        int space = 0;
        while (!(((CaseDetailsViewModel) detail.getViewModel()).get(space) instanceof ItemCaseDetailsSpaceImageViewModel)) {
            space++;
        }
        // The row is laid out twice around the settle, so images and texts that arrive after the
        // first pass are placed before the row is read.
        list.scrollToPosition(space);
        layOut(detail);
        AppHost.settle(300);
        layOut(detail);
        host.show(detail);
        // findViewHolderForAdapterPosition only finds rows that are laid out, which the scroll and
        // layout above ensure.
        View row = list.findViewHolderForAdapterPosition(space).itemView;
        assertTrue(AppHost.texts(row).toString(), AppHost.shows(row, "查看更多客厅图片"));

        // Both taps use views inside this row, so they reach this space's picture and "more" line
        // and not another row's.
        tap(row.findViewById(R.id.itemCaseSpaceImage));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PicturePreviewActivity.class.getName(), started.getComponent().getClassName());
        tap(row.findViewById(R.id.tvMore));
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaseImgListActivity.class.getName(), started.getComponent().getClassName());

        // A picture of the list opens its detail, whose pages fill the pager.
        CaseImgListActivity pictures = Robolectric.buildActivity(CaseImgListActivity.class, started).setup().get();
        // The picture list loads its pictures before its first row can be tapped.
        AppHost.settle(3000);
        layOut(pictures);
        // The first child of the list's RecyclerView is its first laid-out picture.
        tap(pictures.getBinding().fwList.getRecyclerView().getChildAt(0).findViewById(R.id.imageView));
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaseImgDetailActivity.class.getName(), started.getComponent().getClassName());
        CaseImgDetailActivity pictureDetail = Robolectric.buildActivity(CaseImgDetailActivity.class, started).setup().get();
        AppHost.settle(1000);
        layOut(pictureDetail);
        View pager = pictureDetail.getBinding().imagePager;
        // The pager's first child is taken as the RecyclerView that holds its pages, and that
        // view's first child as the page on show.
        View picturePage = ((RecyclerView) pictureDetail.getBinding().imagePager.getChildAt(0)).getChildAt(0);
        // The page must match the pager's width and height exactly, and its image must have a
        // nonzero height.
        assertEquals(pager.getWidth(), picturePage.getWidth());
        assertEquals(pager.getHeight(), picturePage.getHeight());
        assertTrue(picturePage.findViewById(R.id.image).getHeight() > 0);
    }

    /**
     * A pre-order depth-first search that returns the first view of the given type that is also
     * shown; it returns null when none is found. Hidden matches are skipped but their children are
     * still searched.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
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
     * Fails when the view is null, hidden or of zero width or height. Otherwise it clicks the view
     * and idles the main looper so posted work runs.
     */
    private static void tap(View view) {
        assertTrue(view + " is not shown", view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
