package com.calvonor.mainapp.business.publicbusiness.photo;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.calvonor.mainapp.frame.view.imageviewer.controller.ImageViewerController;
import com.calvonor.mainapp.frame.view.imageviewer.widget.ImageViewerView;

import java.util.List;

/**
 * Base of the full-screen photo viewers. It reads the "content" extra, lets the subclass turn it
 * into the list of items and build the frame, puts a pager of zoomable images into that frame and
 * hands the pager's controller to the subclass.
 */
public abstract class PhotoViewerActivity extends AppCompatActivity implements ImageViewerController.Callback {

    public static final String EXTRA_CONTENT = "content";

    private ViewGroup viewerView;
    private ImageViewerController controller;

    /** The URL to load for one of the items returned by {@link #parseUrls}. */
    @Override
    public abstract String getImageUrl(Object item);

    /** Called for the first page shown and then for every page change. */
    @Override
    public abstract void onPageSelected(int position);

    /** Turns the raw "content" extra (null when absent) into the items to show. */
    protected abstract List<String> parseUrls(String rawData);

    /** Builds the frame the image pager goes into; it becomes the content view. */
    protected abstract ViewGroup createViewer();

    /** Lets the subclass set up the controller once it holds the items, e.g. the starting page. */
    protected abstract void setupViewer(ImageViewerController controller);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        List<String> items = parseUrls(getIntent().getStringExtra(EXTRA_CONTENT));
        viewerView = createViewer();
        ViewPager viewPager = new ViewPager(this);
        viewerView.addView(viewPager, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(viewerView);

        controller = new ImageViewerController(viewPager, this);
        controller.setItems(items);
        setupViewer(controller);
        // The pager reports only changes, so the first page is announced here.
        if (controller.getCount() > 0) {
            onPageSelected(controller.getCurrentItem());
        }
    }

    /** A tap on an image shows or hides the viewer's bars. */
    @Override
    public void onImageTap(int position) {
        if (viewerView instanceof ImageViewerView) {
            ((ImageViewerView) viewerView).toggleBars();
        }
    }
}
