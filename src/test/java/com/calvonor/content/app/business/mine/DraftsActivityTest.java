/*
 * Seeds a draft through MultiMediaManager, opens the drafts screen and works through the draft's
 * row. A tap on the row must start the publishing screen. The row's more button must open a
 * confirmation dialog whose 确定 removes the draft both from the manager and from the list. Two
 * helpers support this: find searches a view tree for a text, and tap refuses to click a view that
 * is null, hidden or zero-sized.
 */
package com.calvonor.content.app.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.mainapp.R;
import com.calvonor.multimediacore.MultiMediaManager;
import com.calvonor.multimediacore.TopicPublishingActivity;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import host.AppHost;

/**
 * Drafts (drawer → 我的草稿): the signed-in user's saved draft is listed; tapping it reopens the
 * publishing screen with it, and its delete button removes it after confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DraftsActivityTest {

    @Test
    public void draftIsListedReopenedAndDeleted() throws Exception {
        LoginBlock.setOpenId("u-1001");
        LoginBlock.setAuthToken("s-1001");
        UserInfoBean user = new UserInfoBean();
        user.openId = "u-1001";
        LoginBlock.setUserInfo(user);
        DynamicMultimediaOutputParamBean draft = new DynamicMultimediaOutputParamBean();
        draft.setOpenUserId("u-1001");
        draft.setDynamicTitle("阳台花园");
        draft.setType("image");
        draft.setStatus(1);   // as the publishing screen's "存草稿" marks it
        // The save is asserted so that a failed save stops the test here rather than surfacing
        // later as a missing row.
        assertTrue(MultiMediaManager.getInstance().saveDraft(draft));

        // The drawer's "我的草稿" starts the screen with a plain intent.
        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DraftsActivity.class)).setup().get();
        AppHost.settle(1000);
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(drafts);
        View root = drafts.getWindow().getDecorView();
        assertTrue(AppHost.texts(root).toString(), AppHost.shows(root, "阳台花园"));
        // The row is the parent of the first moreButton in the tree, so a tap on it lands on the
        // draft item itself and not on its button.
        View row = (View) root.findViewById(R.id.moreButton).getParent();

        tap(row);
        // Read from the drafts activity's own shadow, so the publishing screen must be started
        // from that activity.
        Intent reopen = shadowOf(drafts).getNextStartedActivity();
        assertEquals(TopicPublishingActivity.class.getName(), reopen.getComponent().getClassName());

        tap(row.findViewById(R.id.moreButton));
        AppHost.settle(300);
        // The latest dialog is the confirmation the more button opened; the settle before it gives
        // the dialog time to show.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        tap(find(confirm.getWindow().getDecorView(), "确定"));
        AppHost.settle(500);
        // Both the stored drafts for u-1001 and the screen are checked, so the deletion must reach
        // storage as well as the list, which then shows its empty text.
        assertTrue(MultiMediaManager.getInstance().listDrafts("u-1001").isEmpty());
        assertTrue(!AppHost.shows(root, "阳台花园"));
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens/drafts-empty")).show(drafts);
        assertTrue(AppHost.texts(root).toString(), AppHost.shows(root, "暂无内容"));
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given text exactly; contentEquals also matches styled text. Hidden views are not skipped,
     * and null comes back when nothing matches, which tap then rejects.
     */
    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View view) {
        // A null, hidden or zero-sized view fails here with its description, so a layout problem
        // is reported instead of a click that does nothing.
        assertTrue(view + " is not shown", view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }
}
