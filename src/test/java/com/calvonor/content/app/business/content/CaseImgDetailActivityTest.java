package com.calvonor.content.app.business.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.content.app.business.ParseDeepLinkActivity;
import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.mainapp.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** A "native|piecePhotoList" link opens the picture list; a picture opens its detail, a full-screen page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class CaseImgDetailActivityTest {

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
    public void pictureOfTheListOpensAsAFullPage() throws Exception {
        SplashActivity.splashStarted = true; // the app is running
        Uri link = Uri.parse("com.calvonor.mainapp://open?" + ParseDeepLinkActivity.html5PageUrlKey + "=" + Uri.encode("native|piecePhotoList"));
        Robolectric.buildActivity(ParseDeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        AppHost.settle(300);
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!CaseImgListActivity.class.getName().equals(started.getComponent().getClassName()));

        CaseImgListActivity list = Robolectric.buildActivity(CaseImgListActivity.class, started).setup().get();
        AppHost.settle(3000);
        RecyclerView pictures = list.getBinding().fwList.getRecyclerView();
        layOut(list);
        View picture = pictures.getChildAt(0).findViewById(R.id.imageView);
        assertTrue(picture.isShown() && picture.getWidth() > 0 && picture.getHeight() > 0);
        picture.performClick();
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaseImgDetailActivity.class.getName(), started.getComponent().getClassName());

        CaseImgDetailActivity detail = Robolectric.buildActivity(CaseImgDetailActivity.class, started).setup().get();
        AppHost.settle(1000);
        layOut(detail);
        View page = ((RecyclerView) detail.getBinding().imagePager.getChildAt(0)).getChildAt(0);
        assertEquals(detail.getBinding().imagePager.getWidth(), page.getWidth());
        assertEquals(detail.getBinding().imagePager.getHeight(), page.getHeight());
        assertTrue(page.findViewById(R.id.image).getHeight() > 0);
    }

    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }
}
