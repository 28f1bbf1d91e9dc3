/*
 * Shows the advert described by a TriggerResBean in a full-screen dialog over the current top
 * activity and reports its life cycle through BuryingPointUtils. The show listener records the
 * open time in showStartTime and sends an event. The link and close buttons each send their own
 * event. On dismissal one listener unregisters the dialog from the activity's DialogStackBlock,
 * and another sends how long the dialog stayed open, measured from showStartTime. Nothing happens
 * when there is no top activity or no bean.
 */
package com.calvonor.content.app.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.RecommendFragment;
import com.calvonor.content.repository.bean.TriggerResBean;
import com.calvonor.mainapp.frame.block.DialogStackBlock;
import com.calvonor.mainapp.frame.view.FullScreenDialog;

public class GlobalAdvertUtils {
    // Time the advert dialog was shown, used to report how long it stayed open
    public static long showStartTime;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void showAdvertDialog(TriggerResBean triggerResBean) {
        if (PatchProxy.proxy(new Object[]{triggerResBean}, null, changeQuickRedirect, true, 6491, new Class[]{TriggerResBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The dialog attaches to whichever activity is on top at call time, and that same activity
        // is used when unregistering from DialogStackBlock on dismissal.
        final Activity activity = ActivityUtil.getTopActivity();
        if (activity != null && triggerResBean != null) {
            final FullScreenDialog fullScreenDialog = new FullScreenDialog(activity);
            // Registered before show() so the start time and the show event are captured on the
            // first display.
            fullScreenDialog.setOnShowListener(dialogInterface -> {
                if (PatchProxy.proxy(new Object[]{triggerResBean, dialogInterface}, null, changeQuickRedirect, true, 6494, new Class[]{TriggerResBean.class, DialogInterface.class}, Void.TYPE).isSupported) {
                    return;
                }
                // This is shared static state: a second advert shown before the first closes
                // overwrites the start time that the first one's duration is measured from.
                GlobalAdvertUtils.showStartTime = System.currentTimeMillis();
                BuryingPointUtils.create(RecommendFragment.class, 9938).setOpenId(LoginBlock.getOpenId()).setMaterialId(Integer.valueOf(triggerResBean.getMaterialId())).setLinkUrl(triggerResBean.getLinkUrl()).sendWithLabel("");
            });
            // The builder calls return the dialog, so image, subtitle, link, listeners and show()
            // chain in one statement; the material description becomes the subtitle.
            fullScreenDialog.setImageUrl(triggerResBean.getImgUrl()).setWidthRatio(0.0f).setSubtitle(triggerResBean.getMaterialDesc()).setLinkUrl(triggerResBean.getLinkUrl()).setDismissListener(dialogInterface -> {
                if (PatchProxy.proxy(new Object[]{activity, dialogInterface}, null, changeQuickRedirect, true, 6493, new Class[]{Activity.class, DialogInterface.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Removes the entry with id 3, keyed by the activity's string form, from that
                // activity's DialogStackBlock.
                DialogStackBlock.getInstance(activity).unregister(3, "" + activity);
            }).setClickListener(new FullScreenDialog.onClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onLinkClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6495, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Link clicks report the material id and URL but, unlike the show and dismiss
                    // events, no open id.
                    BuryingPointUtils.create(RecommendFragment.class, 9940).setMaterialId(Integer.valueOf(triggerResBean.getMaterialId())).setLinkUrl(triggerResBean.getLinkUrl()).send();
                }

                @Override
                public void onCloseClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6496, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Close clicks send a bare event with no material details.
                    BuryingPointUtils.create(RecommendFragment.class, 9942).send();
                }
            }).show();
            // Set after show() on the standard Dialog listener, separately from the dismiss
            // listener given to the builder above.
            fullScreenDialog.setOnDismissListener(dialogInterface -> {
                if (PatchProxy.proxy(new Object[]{triggerResBean, dialogInterface}, null, changeQuickRedirect, true, 6492, new Class[]{TriggerResBean.class, DialogInterface.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The duration is whole seconds, truncated: opened at 1000 ms and dismissed at
                // 13750 ms gives 12.
                BuryingPointUtils.create(RecommendFragment.class, 9939).setOpenId(LoginBlock.getOpenId()).setMaterialId(Integer.valueOf(triggerResBean.getMaterialId())).setLinkUrl(triggerResBean.getLinkUrl()).sendDuration((System.currentTimeMillis() - GlobalAdvertUtils.showStartTime) / 1000);
            });
        }
    }
}
