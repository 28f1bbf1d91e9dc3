/*
 * Builds and fills one designer card for a convenient-banner carousel. createView inflates the
 * card layout and caches its child views in the public fields, and updateUI or bindData then fills
 * those fields from a DesignerListBean.RecordsBean, so createView must run first. The constructor
 * flag decides the card's horizontal shift, which createView applies once per inflated view.
 */
package com.calvonor.mainapp.business.appointment.designer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.ralbetra.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.publicdata.app.TextTagLayout;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.appointment.DesignerListBean;
import com.calvonor.mainapp.frame.utils.StringUtils;
import com.calvonor.mainapp.frame.view.StarBar;

import java.util.ArrayList;
import java.util.List;

public class DesignerBannerHolder implements Holder {
    public SimpleDraweeView avatar;
    public TextView nickname;
    public StarBar starBar;
    public TextView score;
    public TextView company;
    public TextView companyTitle;
    public TextTagLayout tagLayout;
    public Space space;
    /**
     * Zero means no margin. Any non-zero value makes createView shift the card and hide the space
     * view.
     */
    public float translationX = 0.0f;

    public DesignerBannerHolder(boolean hasMargin) {
        if (hasMargin) {
            // The 15 is scaled by screen density, so on a density of 2.0 the card is shifted 30
            // pixels.
            translationX = DeviceInfo.DENSITY * 15;
        }
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_designer_booking, null);
        avatar = view.findViewById(R.id.sd_avatar);
        nickname = view.findViewById(R.id.tv_user_nickname);
        starBar = view.findViewById(R.id.ratingbar);
        score = view.findViewById(R.id.tv_score);
        company = view.findViewById(R.id.tv_company);
        companyTitle = view.findViewById(R.id.tv_tv_company_title);
        tagLayout = view.findViewById(R.id.tv_tag);
        space = view.findViewById(R.id.space);
        // The two cases are exclusive: a shifted card drops the spacer, and an unshifted card
        // keeps it.
        if (translationX != 0) {
            space.setVisibility(View.GONE);
            view.setTranslationX(translationX);
        } else {
            space.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void updateUI(Context context, int position, Object data) {
        bindData(context, position, (DesignerListBean.RecordsBean) data);
    }

    public void bindData(Context context, int position, DesignerListBean.RecordsBean data) {
        // A null record leaves every view showing whatever the previous bind wrote.
        if (data != null) {
            avatar.setImageURI(ImageUtil.getDPUri(data.portrait, 60, 60, false));
            nickname.setText(StringUtils.nullToEmpty(data.name));
            starBar.setStarMark(data.overall);
            // The one-decimal format rounds the rating, so 4.56 shows as "4.6". It uses the
            // default locale, so the decimal mark may be a comma.
            score.setText(String.format("%.1f", data.overall));
            // An empty company name hides the company text and puts a fixed label in the title
            // view instead.
            if (TextUtils.isEmpty(data.companyName)) {
                company.setVisibility(View.GONE);
                companyTitle.setText("个人设计师");
            } else {
                company.setVisibility(View.VISIBLE);
                companyTitle.setText("所属公司：");
                company.setText(data.companyName);
            }

            //工作经验
            List<String> tags = data.style;
            // With no working hours, tags is the bean's own style list, which may be null. Only
            // when working hours are present is a fresh list built.
            if (!TextUtils.isEmpty(data.workingHours)) {
                tags = new ArrayList<>();
                if (data.style != null) {
                    tags.addAll(data.style);
                }
                // This works on a copy of the bean's style list. The experience tag goes at index 0 so it
                // shows ahead of the style tags.
                tags.add(0, String.format("从业%s", data.workingHours));
            }
            // The tags and the " | " separator are handed to the tag layout as one call, replacing
            // what it showed before.
            tagLayout.setTags(tags, " | ");

        }
    }
}
