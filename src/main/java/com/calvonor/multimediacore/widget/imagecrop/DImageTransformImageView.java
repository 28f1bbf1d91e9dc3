package com.calvonor.multimediacore.widget.imagecrop;

import android.content.Context;
import android.util.AttributeSet;

import com.yalantis.ucrop.view.widget2.TransformImageView2;

/**
 * Image view of the photo crop page that shows a bitmap through a transform matrix (scale,
 * rotation, translation). {@link TransformImageListener} reports loading and transform changes.
 */
public class DImageTransformImageView extends TransformImageView2 {

    /**
     * Load and transform events of the crop image.
     */
    public interface TransformImageListener extends TransformImageView2.TransformImageListener {

        @Override
        void onLoadComplete();

        @Override
        void onLoadFailure(Exception e);

        @Override
        void onRotate(float currentAngle);

        @Override
        void onScale(float currentScale);
    }

    public DImageTransformImageView(Context context) {
        super(context);
    }

    public DImageTransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DImageTransformImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
