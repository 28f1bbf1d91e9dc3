/*
 * Full-screen dialog that lists reward strings in a RecyclerView. Its content area is as wide as
 * the screen, with height at a 375:395 ratio to width. The close image dismisses the dialog, and
 * the optional package text opens the member welfare page. show() skips display when the owning
 * Activity is finishing.
 */
package com.calvonor.mainapp.business.mine.sign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.sign.adapter.SignDialogAdapter;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

/**
 * Description:签到弹窗
 */

public class SignDialog extends Dialog {
    public RecyclerView giftRecycler;
    public List<String> giftList;
    /**
     * Field initializers run after the super call and before the constructor body, so this is set
     * by the time inflate uses it.
     */
    public int layoutId = R.layout.sign_dialog;
    public Context context;
    public ImageView closeView;
    public TextView packageView;
    public RelativeLayout contentLayout;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11200, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The cast requires an Activity context. Showing is skipped once that Activity is
        // finishing, so a late call does nothing.
        if (context != null && !((Activity) context).isFinishing()) {
            super.show();
        }
    }

    /**
     * @param hasPackage 是否显示领取礼包
     */
    public SignDialog(@NonNull Context context, List<String> giftList, boolean hasPackage) {
        super(context, R.style.Dialog_FullScreen);
        this.context = context;
        View rootView = View.inflate(context, layoutId, null);
        setContentView(rootView);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.rl_content);
        packageView = (TextView) rootView.findViewById(R.id.tv_package);

        int w = (int) (DeviceUtil.getScreenWidth());
        // For example, a 1080 px wide screen gives 1080 / 375 * 395 = 1137.6, truncated to 1137
        // px.
        int h = (int) (DeviceUtil.getScreenWidth() / 375f * 395f);
        contentLayout.getLayoutParams().width = w;
        contentLayout.getLayoutParams().height = h;
        this.giftList = giftList;
        giftRecycler = (RecyclerView) rootView.findViewById(R.id.rv_gift);
        giftRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the same list object the caller passed in.
        giftRecycler.setAdapter(new SignDialogAdapter(context, giftList));
        closeView = (ImageView) rootView.findViewById(R.id.imageClose);
        closeView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11201, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismiss();
            }
        });
        // The package link shows only when the server sent gift-bag items, per the hasPackage flag
        // computed by the caller.
        if (hasPackage) {
            packageView.setVisibility(View.VISIBLE);
        } else {
            packageView.setVisibility(View.GONE);
        }
        packageView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11202, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Opens memberWelfareUrl in HtmlActivity with the title "no_title". The dialog
                // itself stays open.
                Intent intent = new Intent(SignDialog.this.context, HtmlActivity.class);
                intent.putExtra("title", "no_title");
                intent.putExtra("url", HttpConstants.memberWelfareUrl);
                // Starting the page from the dialog's own context relies on that context being an
                // Activity, as show() also assumes.
                SignDialog.this.context.startActivity(intent);

            }
        });
    }
}
