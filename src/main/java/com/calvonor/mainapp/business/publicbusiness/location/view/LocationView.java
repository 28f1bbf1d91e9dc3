/*
 * Draws a horizontal row holding a fixed label, the city text and a small spinner that starts
 * hidden, and keeps the located city in a field. startLoading and stopLoading toggle the spinner
 * and set placeholder text only while no city is known. showCity stores the city, hides the
 * spinner and shows the name. getCity returns what was stored.
 */
package com.calvonor.mainapp.business.publicbusiness.location.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The located-city row of the city switching screen: a spinner while locating, then the city name.
 */
public class LocationView extends LinearLayout {

    private final TextView cityText;
    private final ProgressBar progressBar;
    /**
     * Stays null until showCity sets it; once a city is known, later startLoading and stopLoading
     * calls leave its name on screen.
     */
    private String city;

    public LocationView(Context context) {
        this(context, null);
    }

    public LocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp in pixels, used for the left and right padding, with half of it above and below.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        TextView label = new TextView(context);
        label.setText("当前定位：");
        addView(label);
        cityText = new TextView(context);
        addView(cityText);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(View.GONE);
        addView(progressBar);
    }

    public void startLoading() {
        progressBar.setVisibility(View.VISIBLE);
        if (city == null) {
            cityText.setText("定位中...");
        }
    }

    public void stopLoading() {
        progressBar.setVisibility(View.GONE);
        // Stopping with no city known shows the failure text; with a city known, the name stays.
        if (city == null) {
            cityText.setText("定位失败");
        }
    }

    public void showCity(String city) {
        // Passing null clears the city again, so the placeholders come back on later loading calls
        // and getCity returns null.
        this.city = city;
        progressBar.setVisibility(View.GONE);
        cityText.setText(city == null ? "" : city);
    }

    /**
     * The located city, or null while none is known.
     */
    public String getCity() {
        return city;
    }
}
