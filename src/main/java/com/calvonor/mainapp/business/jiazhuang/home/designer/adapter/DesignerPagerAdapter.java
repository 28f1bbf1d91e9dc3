/*
 * Supplies a ViewPager with one page per recommended designer. instantiateItem inflates the shared
 * row layout and fills in the avatar, the name with level, and the school with score. It adds the
 * page to the container and returns the page itself as the key. isViewFromObject and destroyItem
 * rely on that key, comparing and removing the same view. A null list is replaced with an empty
 * one, which gives zero pages.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.designer.RecommendDesignerBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended designers, one page each: avatar, name and level, school and score.
 */
public class DesignerPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<RecommendDesignerBean.DesignerListHxAppVosBean> designers;

    public DesignerPagerAdapter(Context context, List<RecommendDesignerBean.DesignerListHxAppVosBean> designers) {
        this.context = context;
        this.designers = designers != null ? designers : new ArrayList<RecommendDesignerBean.DesignerListHxAppVosBean>();
    }

    @Override
    public int getCount() {
        return designers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so that the page is attached only once, by addView
        // below. Each call builds a new page, with no reuse.
        View page = LayoutInflater.from(context).inflate(R.layout.item_attention_collect, container, false);
        RecommendDesignerBean.DesignerListHxAppVosBean designer = designers.get(position);
        page.findViewById(R.id.img_select).setVisibility(View.GONE);
        // The avatar is set only when a URL exists; otherwise the view keeps what the layout gives
        // it. In the texts below, a null name, level or school shows as blank around the space: a
        // null level gives "Name ". The score is concatenated as it is.
        if (designer.avatarUrl != null) {
            ((SimpleDraweeView) page.findViewById(R.id.sdv_picture)).setImageURI(designer.avatarUrl);
        }
        ((TextView) page.findViewById(R.id.tv_title)).setText(text(designer.designerName) + " " + text(designer.designerLevel));
        ((TextView) page.findViewById(R.id.tv_desc)).setText(text(designer.school) + " " + designer.overallScore);
        // Under the PagerAdapter contract, the adapter itself must add the page to the container.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so removing it undoes the addView.
        container.removeView((View) object);
    }

    /**
     * Maps null to "" so the concatenated texts never show "null" for a missing name, level or
     * school.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
