/*
 * Draws its image clipped to a circle with an optional ring, or to a rounded rectangle, in place
 * of the ImageView's normal drawing. The constructor reads border width, border color, shape type
 * and corner radius from XML attributes. On every draw the current drawable is turned into a
 * bitmap and wrapped in a clamped BitmapShader. The shader is then scaled and offset so the bitmap
 * covers the area inside the border like CENTER_CROP. The shape is painted with that shader, so
 * sizes and radii are recomputed each frame from the view's current size.
 */
package com.calvonor.multimediacore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calvonor.multimediacore.R;

public class FCircleImageView extends ImageView {
    // 0 代表圆，1 代表圆角
    public int type;
    // 设置圆形，圆角半径默认设置为0
    public float cornerRadius = 0;
    /**
     * Both rectangles are rewritten on each draw: the outer one is the whole view, the inner one
     * is the view inset by the border width on every side.
     */
    public final RectF innerBounds = new RectF();
    public final RectF outerBounds = new RectF();
    /*
     * Width of the image shader.
     */
    public int bitmapWidth;
    /*
     * Height of the image shader.
     */
    public int bitmapHeight;
    /*
     * The scaled image radius.
     */
    public float innerRadius;
    /*
     * The boundary radius.
     */
    public float outerRadius;
    /*
     * This paint draws the scaled image.
     */
    public final Paint imagePaint = new Paint();
    /*
     * This paint draws the optional border.
     */
    public final Paint borderPaint = new Paint();
    /*
     * Size of the bitmap created for a ColorDrawable.
     */
    public static final int DEFAULT_BITMAP_SIZE = 4;
    /*
     * The border color is optional.
     */
    public int borderColor = DEFAULT_BORDER_COLOR;
    /**
     * Transparent by default, so the ring only shows when a color is given in XML or set on the
     * field.
     */
    public static final int DEFAULT_BORDER_COLOR = Color.TRANSPARENT;
    /*
     * This property sets the border width.
     */
    public int borderWidth = DEFAULT_BORDER_WIDTH;
    public static final int DEFAULT_BORDER_WIDTH = 0;

    /**
     * The only scale type allowed; getScaleType always reports it and setScaleType rejects any
     * other.
     */
    public static final android.widget.ImageView.ScaleType DEFAULT_SCALE_TYPE = android.widget.ImageView.ScaleType.CENTER_CROP;

    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * This constructor reads no attributes, so border, type and corner radius keep their field
     * defaults: no border, circle, radius 0.
     */
    public FCircleImageView(final Context context) {
        super(context);
    }

    public FCircleImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FCircleImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Calls the superclass directly because the override below only validates and does not
        // forward the value.
        super.setScaleType(DEFAULT_SCALE_TYPE);
        // Attributes missing from the XML fall back to the defaults given in each getter call.
        final TypedArray resources = context.obtainStyledAttributes(attrs,
                R.styleable.FCircleImageView, defStyle, 0);
        // border width
        borderWidth = resources.getDimensionPixelSize(
                R.styleable.FCircleImageView_f_cir_border_width,
                DEFAULT_BORDER_WIDTH);

        // border color
        borderColor = resources.getColor(
                R.styleable.FCircleImageView_f_cir_border_color,
                DEFAULT_BORDER_COLOR);

        // type 默认是圆形
        type = resources.getInteger(
                R.styleable.FCircleImageView_f_cir_type, 0
        );

        // 圆角size
        cornerRadius = resources.getDimensionPixelSize(
                R.styleable.FCircleImageView_f_cir_type_1_radius, 0
        );

        // The TypedArray must be recycled once the values are copied out.
        resources.recycle();
    }

    /**
     * super.onDraw is not called, so only what setup draws appears; with no drawable, or a bitmap
     * that cannot be made, nothing is drawn.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        // 设置图片框和边框
        setup(canvas);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void setScaleType(final ScaleType scaleType) {
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format(
                    "ScaleType %s not supported.", scaleType));
        }
    }

    private void setup(final Canvas canvas) {
        final Bitmap bitmap = getBitmap(getDrawable());
        if (bitmap != null) {
            final BitmapShader bitmapShader = new BitmapShader(bitmap,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            imagePaint.setAntiAlias(true);
            imagePaint.setShader(bitmapShader);

            borderPaint.setStyle(Paint.Style.FILL);
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);

            bitmapHeight = bitmap.getHeight();
            bitmapWidth = bitmap.getWidth();

            outerBounds.set(0, 0, getWidth(), getHeight());
            // For a 100x80 view with border 4: outerRadius = min(40, 50) = 40. The inner bounds
            // are 92x72, so innerRadius = 36.
            outerRadius = Math.min(outerBounds.height() / 2,
                    outerBounds.width() / 2);

            innerBounds.set(borderWidth, borderWidth, outerBounds.width()
                    - borderWidth, outerBounds.height() - borderWidth);
            innerRadius = Math.min(innerBounds.height() / 2,
                    innerBounds.width() / 2);

            // Order matters: the shader matrix needs the inner bounds and bitmap size computed
            // just above, and must be set before anything is drawn with imagePaint.
            configureShader(bitmapShader);
            drawBorder(canvas);
        }
    }

    private void configureShader(final BitmapShader shader) {
        final Matrix matrix = new Matrix();
        matrix.set(null);

        final float scale;
        float dx = 0;
        float dy = 0;

        // Compares aspect ratios without division: a bitmap wider than the inner area is scaled to
        // the inner height and centred horizontally, otherwise to the inner width and centred
        // vertically. For a 200x100 bitmap in a 92x72 inner area, 200*72 > 92*100, so scale = 0.72
        // and dx = (92 - 144) / 2 = -26.
        if (bitmapWidth * innerBounds.height() > innerBounds.width()
                * bitmapHeight) {
            scale = innerBounds.height() / bitmapHeight;
            dx = (innerBounds.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = innerBounds.width() / bitmapWidth;
            dy = (innerBounds.height() - bitmapHeight * scale) * 0.5f;
        }
        // scale
        matrix.setScale(scale, scale);
        // Offsets get 0.5 added and are truncated toward zero, then shifted by the border so the
        // bitmap starts inside the ring; with dx -26 and border 4 the x offset is (int)(-25.5) + 4
        // = -21.
        matrix.postTranslate((int) (dx + 0.5f) + borderWidth,
                (int) (dy + 0.5f) + borderWidth);
        shader.setLocalMatrix(matrix);
    }

    private void drawBorder(final Canvas canvas) {
        // Type 0 fills a circle of outerRadius with the border color, then paints the image circle
        // of innerRadius over it, so the ring is the visible difference between them; both are
        // centred in the view.
        if (type == 0) {
            canvas.drawCircle(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f, outerRadius, borderPaint);// 画边框，第一个参数是X坐标，第二个是y坐标，第三个是半径
            canvas.drawCircle(getMeasuredWidth() / 2f,getMeasuredHeight() / 2f, innerRadius, imagePaint);// 画图片，第一个参数是X坐标，第二个是y坐标，第三个是半径
        } else if (type == 1) {
            RectF round = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            canvas.drawRoundRect(round, cornerRadius, cornerRadius, imagePaint);
        }
    }

    /**
     * A BitmapDrawable returns its own bitmap; a ColorDrawable is rendered into a 4x4 bitmap that
     * the shader stretches to fill the shape; other drawables are rendered at their intrinsic
     * size.
     */
    private Bitmap getBitmap(final Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(DEFAULT_BITMAP_SIZE,
                        DEFAULT_BITMAP_SIZE, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
