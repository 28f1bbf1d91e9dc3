/*
 * Shows the JSON-described photo list in an ImageViewerView, through overrides of
 * PhotoViewerActivity hooks. parseUrls sets photoBrowserBean while extracting the urls.
 * createViewer, setupViewer and onPageSelected read that bean, so the code expects parseUrls to
 * run first with non-null data. Each url is turned into a screen-sized variant before loading.
 */
package com.calvonor.mainapp.business.publicbusiness.photo;

import android.os.Bundle;
import android.view.ViewGroup;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.frame.bean.photo.PhotoBrowserBean;
import com.calvonor.mainapp.frame.view.imageviewer.widget.ImageViewerView;
import com.calvonor.mainapp.frame.view.imageviewer.controller.ImageViewerController;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PhotoImageViewerActivity extends PhotoViewerActivity implements TraceFieldInterface {

    /**
     * Assigned only in parseUrls; it stays null when no raw data arrives.
     */
    PhotoBrowserBean photoBrowserBean;
    ImageViewerView viewer;

    @Override
    public String getImageUrl(Object item) {
        // Items are the url strings returned by parseUrls, which is why the cast to String holds.
        return toImageUrl((String) item);
    }

    @Override
    protected void setupViewer(ImageViewerController controller) {
        // The starting page comes from the bean's currentIndex. With no bean, the controller keeps
        // whatever page it had.
        if (photoBrowserBean != null) {
            controller.setCurrentItem(photoBrowserBean.currentIndex);
        }
    }

    @Override
    protected List<String> parseUrls(String rawData) {
        // Returns null, not an empty list, when rawData is null. Otherwise it returns the urls in
        // the same order as photos.
        List<String> stringList = null;
        if (rawData != null) {
            photoBrowserBean = JsonParser.parse(rawData, PhotoBrowserBean.class);
            stringList = new ArrayList<>();
            for (PhotoBrowserBean.PhotosBean photosBean : photoBrowserBean.photos) {
                stringList.add(photosBean.url);
            }
        }
        return stringList;
    }

    public String toImageUrl(String url) {
        // Requests a url sized to the screen's width and height, with the final argument passed as
        // true.
        return ImageUrlUtils.getSizedUrl(url, DensityUtils.getScreenWidth(), DensityUtils.getScreenHeight(), true).toString();
    }

    @Override
    protected ViewGroup createViewer() {
        viewer = new ImageViewerView(this);
        // The viewer receives the bean when it is created, so the bean is null here unless
        // parseUrls has already parsed data.
        viewer.setPhotoBrowserBean(photoBrowserBean);
        return viewer;
    }

    @Override
    public void onPageSelected(int position) {
        viewer.setCurrentPage(position);
        // The position indexes photos directly because parseUrls kept their order. A null title or
        // description shows as empty text.
        PhotoBrowserBean.PhotosBean photosBean = photoBrowserBean.photos.get(position);
        viewer.setTitle(photosBean.title == null ? "" : photosBean.title);
        viewer.setDescription(photosBean.des == null ? "" : photosBean.des);
    }

    /**
     * Tracing starts after super.onCreate. The other lifecycle events are reported before their
     * super calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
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
