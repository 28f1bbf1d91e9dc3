/*
 * Gives the base fragment a header layout and a content layout, and in initWidget looks up the
 * back, title and search views plus five tool entry layouts by id.
 */
package com.calvonor.mainapp.business.jiazhuang.tools;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.List;

public class JiaToolsFragment extends BaseFragment {

    private ImageView backImage;
    private RelativeLayout backLayout;
    private TextView titleText;
    private TextView titleClickText;
    private RelativeLayout searchLayout;


    private LinearLayout noteLayout;//盖房笔记
    private LinearLayout budgetLayout;//住宅预算
    private LinearLayout newerLayout;//装修新手
    private LinearLayout priceLayout;//报价分析
    private LinearLayout infoLayout;//忙查信息
    private LoadMoreRecyclerView listView;
    private List<BeanWrapper> items;

    @Override
    protected void initValue() {

    }

    @Override
    protected void initWidget() {
        // Each cast must match the view type declared in the layout, or the lookup throws
        // ClassCastException when the widgets are bound.
        backImage = (ImageView) findViewById(R.id.img_back);
        backLayout = (RelativeLayout) findViewById(R.id.rel_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleClickText = (TextView) findViewById(R.id.tv_title_click);
        searchLayout = (RelativeLayout) findViewById(R.id.rel_search);
        noteLayout = (LinearLayout) findViewById(R.id.ll_note);
        // The id is looked up as ll_bugdet, exactly as it is spelled in the layout.
        budgetLayout = (LinearLayout) findViewById(R.id.ll_bugdet) ;
        newerLayout = (LinearLayout) findViewById(R.id.ll_newer);
        priceLayout = (LinearLayout) findViewById(R.id.ll_price);
        infoLayout = (LinearLayout) findViewById(R.id.ll_info);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getHeaderLayoutId() {
        // Unlike the content layout, the header layout is supplied separately so the base fragment
        // can place it.
        return R.layout.fragment_home_tools_header;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_jia_tools_layout;
    }
}
