/*
 * Dialog that hands a destination off to an installed external map app. initData looks up the four
 * button rows in dialog_map_pop and hides each app row whose app CheckMapUtils does not report as
 * installed. initListeners then wires each app row to the matching JumpMapUtils call with the
 * stored destination, and every row, cancel included, dismisses the dialog. The coordinates, name
 * and route type are set only by the longer constructor; the short one leaves them at 0, 0, null
 * and 0.
 */
package com.calvonor.mainapp.business.publicbusiness.maps;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BaseDialog;

public class HouseMapDialog extends BaseDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    public LinearLayout baiduButton;
    public LinearLayout gaodeButton;
    public LinearLayout tencentButton;
    public LinearLayout cancelButton;
    /**
     * Destination passed unchanged to whichever JumpMapUtils method is tapped; there routeType 0
     * gives a driving route and any other value a walking one.
     */
    public double latitude;
    public double longitude;
    public String destinationName;
    public int routeType;

    public HouseMapDialog(Context context, int themeResId, boolean useFloatingBottomWindow) {
        super(context, themeResId, useFloatingBottomWindow);
    }

    public HouseMapDialog(Context context, int themeResId, boolean useFloatingBottomWindow, double latitude, double longitude, String destinationName, int routeType) {
        super(context, themeResId, useFloatingBottomWindow);
        this.latitude = latitude;
        this.longitude = longitude;
        this.destinationName = destinationName;
        this.routeType = routeType;
    }

    /**
     * 检查地图是否可用
     */
    private void updateButtonVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11556, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each app row is shown only when its app is found; if none is installed, only the cancel
        // row remains visible.
        boolean isGaodeAvailable = CheckMapUtils.isAutonaviMapInstalled(context);
        if (isGaodeAvailable) {
            gaodeButton.setVisibility(View.VISIBLE);
        } else {
            gaodeButton.setVisibility(View.GONE);
        }
        boolean isBaiduAvailable = CheckMapUtils.isBaiduMapInstalled(context);
        if (isBaiduAvailable) {
            baiduButton.setVisibility(View.VISIBLE);
        } else {
            baiduButton.setVisibility(View.GONE);
        }
        boolean isTencentAvailable = CheckMapUtils.isTencentMapInstalled(context);
        if (isTencentAvailable) {
            tencentButton.setVisibility(View.VISIBLE);
        } else {
            tencentButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11557, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The button fields are read here, so initData must have assigned them first or these
        // calls throw.
        super.initListeners();
        gaodeButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11558, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The dialog is dismissed after the launch attempt whether or not it worked, since
                // JumpMapUtils catches its own exceptions.
                JumpMapUtils.openAmap(context, destinationName, latitude, longitude, routeType);
                dismiss();
            }
        });
        baiduButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11559, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                JumpMapUtils.openBaiduMap(context, destinationName, latitude, longitude, routeType);
                dismiss();
            }
        });
        tencentButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11560, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                JumpMapUtils.openTencentMap(context, destinationName, latitude, longitude, routeType);
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11561, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismiss();
            }
        });
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11555, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initData();
        // These lookups must come before updateButtonVisibility, which sets visibility on these
        // same fields.
        baiduButton = (LinearLayout) findViewById(R.id.ll_baidu);
        gaodeButton = (LinearLayout) findViewById(R.id.ll_gaode);
        cancelButton = (LinearLayout) findViewById(R.id.ll_cancel);
        tencentButton = (LinearLayout) findViewById(R.id.ll_tecent);
        updateButtonVisibility();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_map_pop;
    }

}
