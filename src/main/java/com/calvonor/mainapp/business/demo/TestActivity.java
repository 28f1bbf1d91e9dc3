/*
 * Inflates the designer photo layout; initViews has no body, so none of the view fields is ever
 * assigned and each stays null.
 */
package com.calvonor.mainapp.business.demo;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.PhotoViewPager;

public class TestActivity extends AppCompatActivity {
    /**
     * Fields for the pager, navigation arrows, text labels and action areas of the photo layout,
     * left unbound.
     */
    private PhotoViewPager photoViewPager;
    private ImageView prevImage;
    private ImageView nextImage;

    private RelativeLayout bottomLayout;
    private TextView titleText;
    private TextView indexText;
    private TextView nameText;
    private TextView priceText;
    private LinearLayout tagLayout;

    private LinearLayout shareLayout;
    private LinearLayout favoriteLayout;
    private LinearLayout cartLayout;
    private LinearLayout buyLayout;
    private TextView countText;

    private LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_designer_photo);
        initViews();
    }

    private void initViews() {

    }
}
