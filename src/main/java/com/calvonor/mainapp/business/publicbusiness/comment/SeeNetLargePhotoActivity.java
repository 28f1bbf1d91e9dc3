/*
 * Shows a swipeable pager of network images whose URL list and starting index arrive as intent
 * extras, filling the pager and count view inherited from the photo base activity. initPhotos is
 * the hook that loads this data. The lifecycle overrides only report events to the
 * performance-tracing agent before or after delegating to the superclass.
 */
package com.calvonor.mainapp.business.publicbusiness.comment;

import android.os.Bundle;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.business.mine.shoppinglist.PhotoBaseActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.adapter.PicturePagerAdapter;

/**
 * 查看网络大图Activity
 */
@NBSInstrumented
public class SeeNetLargePhotoActivity extends PhotoBaseActivity<String> implements TraceFieldInterface {

    @Override
    protected void initPhotos() {
        // The list comes from the "pics" extra. A missing extra gives null and an empty list is
        // rejected too, so either case sends control to finish() and an empty pager is never
        // shown.
        photoUrls = getIntent().getStringArrayListExtra("pics");
        if (photoUrls != null && !photoUrls.isEmpty()) {
            PicturePagerAdapter adapter = new PicturePagerAdapter(this, photoUrls);
            viewPager.setAdapter(adapter);
            // Without a "position" extra the pager opens on the first image.
            int pos = getIntent().getIntExtra("position", 0);
            viewPager.setCurrentItem(pos);
            // The count view gets the total number of images, e.g. "5" for five URLs, not the
            // current index.
            countView.setText(String.valueOf(photoUrls.size()));
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
