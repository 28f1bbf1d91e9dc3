/*
 * Shows a live's title, tags and HTML description: initValue takes the LiveDetailBean from the
 * "info" argument, and initWidget writes its fields into three text views.
 */
package com.calvonor.mainapp.business.main.live;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.live.LiveDetailBean;
import com.calvonor.middlelib.frame.base.BaseFragment;

/**
 * 直播介绍: the live's title, tags and description (HTML) from the "info" argument.
 */
public class LiveIntroFragment extends BaseFragment {

    private LiveDetailBean liveDetail;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_live_intro;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            liveDetail = (LiveDetailBean) bundle.getSerializable("info");
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Without a bean, the views keep their layout text.
        if (liveDetail == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_live_title)).setText(text(liveDetail.getTitle()));
        // Tags arrive comma separated.
        ((TextView) findViewById(R.id.tv_live_tags)).setText(text(liveDetail.getTags()).replace(",", "  "));
        // An empty description sets empty text. Otherwise it is parsed as HTML, so bold tags
        // become bold spans.
        String desc = liveDetail.getDescHtml();
        ((TextView) findViewById(R.id.tv_live_desc)).setText(TextUtils.isEmpty(desc) ? "" : Html.fromHtml(desc));
    }

    /**
     * Turns null into an empty string, so setText and the tag replace never get null.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
