/*
 * Shows a 30-item vertical list below an image header and tints a custom title bar as the list
 * scrolls. initWidget hides the base activity's header view, looks up the list and the title bar,
 * and adds the image as a list header before the adapter is set. It then registers a
 * scroll-distance listener seeded with the red colour resource. No load-more listener is
 * registered, so the list stays at its 30 items. The lifecycle overrides report each stage to the
 * tracing monitors by class name.
 */
package com.calvonor.mainapp.business.demo;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.demo.adapter.ListDemoAdapter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ParallaxToolbarRecylerViewActivity extends BaseActivity implements TraceFieldInterface {

    LoadMoreRecyclerView recyclerView;
    List items = new ArrayList();
    /**
     * The title bar whose background takes the colour delivered by the scroll listener.
     */
    LinearLayout titleBar;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_parallax_toolbar_recyler_view;
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        hideHeaderView();
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        titleBar = (LinearLayout) findViewById(R.id.titlebar);
        for (int i = 0; i < 30; i++) {
            items.add(i);
        }

        ListDemoAdapter adapter = new ListDemoAdapter(this, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.example);
        // The height is a quarter of the screen width, so a 1080 px wide screen gives a 270 px
        // tall banner. FIT_XY stretches the drawable to fill that box whatever its aspect ratio.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenConstants.screenWidth / 4));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        recyclerView.addHeaderView(imageView);
        recyclerView.setAdapter(adapter);

        // The red colour is resolved once from resources and passed in with the listener. onScroll
        // receives a colour and a percentage, and only the colour is applied.
        recyclerView.setScrollDistanceListener(getResources().getColor(R.color.red), new LoadMoreRecyclerView.ScrollDistanceListener() {
            @Override
            public void onScroll(int color, float percentage) {
                // 背景色变化
                titleBar.setBackgroundColor(color);
            }
        });

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts only after the base class has finished its own onCreate.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // This hook and the ones below report to the monitor first and then call the superclass.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
