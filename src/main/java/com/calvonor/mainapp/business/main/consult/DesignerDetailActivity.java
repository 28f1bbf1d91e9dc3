/*
 * Shows a designer detail page as one scrolling list of five wrapper rows, whose viewType values 1
 * to 5 are passed to DesignerDetailAdapter along with the list. The base header is hidden and the
 * layout's own titlebar is looked up instead. A scroll distance listener with a background colour
 * and a title listener is registered on the list, together with a title scroll height.
 */
package com.calvonor.mainapp.business.main.consult;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.consult.adapter.DesignerDetailAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DesignerDetailActivity extends BaseActivity2 {
    LoadMoreRecyclerView listView;
    DesignerDetailAdapter adapter;
    View titleBar;
    List<BeanWrapper> wrappers = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_consult_designer;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        hideHeaderView();
        titleBar = findViewById(R.id.titlebar);
        listView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);

        // The wrappers carry only a viewType; no other data is set on them here.
        BeanWrapper wrapper = new BeanWrapper();
        wrapper.viewType = 1;
        wrappers.add(wrapper);

        BeanWrapper wrapper1 = new BeanWrapper();
        wrapper1.viewType = 2;
        wrappers.add(wrapper1);

        BeanWrapper wrapper2 = new BeanWrapper();
        wrapper2.viewType = 3;
        wrappers.add(wrapper2);

        BeanWrapper wrapper3 = new BeanWrapper();
        wrapper3.viewType = 4;
        wrappers.add(wrapper3);

        BeanWrapper wrapper4 = new BeanWrapper();
        wrapper4.viewType = 5;
        wrappers.add(wrapper4);

        adapter = new DesignerDetailAdapter(mContext,wrappers);

        listView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list gets its own DesignerDetailAdapter instance built over the same wrappers list.
        listView.setAdapter(new DesignerDetailAdapter(mContext,wrappers));
        listView.setScrollDistanceListener(getResources().getColor(R.color.content_bg_color),new DesignerTitleScrollListener(this));
        // The title scroll height is half the screen width, for example 540 px on a screen 1080 px
        // wide.
        listView.setTitleScrolledHeight(ScreenConstants.SCREEN_W / 2);
    }
}
