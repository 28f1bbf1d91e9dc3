/*
 * Demo of the custom rating bar, fixed at two stars and not clickable, above a list filled by
 * RatingListAdapter.
 */
package com.calvonor.mainapp.business.demo;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.ListView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.demo.adapter.RatingListAdapter;
import com.calvonor.mainapp.frame.view.CustomRatingbar;

public class RatingBarActivity extends AppCompatActivity {

    CustomRatingbar ratingBar;

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_bar);
        ratingBar = (CustomRatingbar) findViewById(R.id.ratingbar);
        // Starts at 2 stars; a listener is still attached, bound to this activity through
        // RatingChangeListener.
        ratingBar.setStarRating(2);
        ratingBar.setClickable(false);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        listView = (ListView) findViewById(R.id.listview);
        RatingListAdapter adapter = new RatingListAdapter(this);
        listView.setAdapter(adapter);
    }
}
