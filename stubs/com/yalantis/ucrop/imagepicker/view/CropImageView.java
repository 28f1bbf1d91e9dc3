/*
 * Stand-in for the uCrop library fork's image-picker crop view (not served here): only its crop
 * frame shapes are used by the app (as a picker setting); the view itself is a plain ImageView.
 */
package com.yalantis.ucrop.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
