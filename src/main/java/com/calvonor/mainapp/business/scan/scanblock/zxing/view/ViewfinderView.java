/*
 * Draws the scanning overlay: a mask around a fixed centered frame, corner marks, a line that
 * sweeps down the frame, a hint text and the candidate points found by the decoder. While no
 * result bitmap is set, onDraw schedules another redraw of the frame region after ANIMATION_DELAY
 * ms and moves the line STEP_SIZE pixels each time. setResultBitmap switches onDraw to drawing
 * that bitmap instead, which ends the loop, and clearResultBitmap restarts it. Candidate points
 * arrive through addPossibleResultPoint into possiblePoints and are swapped out in onDraw, so each
 * batch is drawn once large and then once small.
 */
package com.calvonor.mainapp.business.scan.scanblock.zxing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.google.zxing.ResultPoint;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.utils.DensityUtil;
import com.calvonor.mainapp.R;

import java.util.Collection;
import java.util.HashSet;

public final class ViewfinderView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TAG = "log";

    /**
     * 刷新界面的时间
     */
    public static final long ANIMATION_DELAY = 5L;

    /**
     * 最大点的透明度
     */
    public static final int MAX_ALPHA = 255;
    /**
     * 中间滑动线的最顶端位置
     */
    public int scanLineY;

    /**
     * 中间滑动线的底端位置
     */
    public int scanBottom;
    /**
     * 四个边角对应的长度
     */
    public int cornerLength;
    /**
     * 边角对应的宽度
     */
    public static final int CORNER_STROKE = 5;
    /**
     * 中间那条线每次刷新移动的距离
     */
    public static final int STEP_SIZE = 10;

    /**
     * 中间那条线距离扫描框左右边框的间距
     */
    public static final int SCAN_LINE_INSET = 5;

    public static final int POINT_STROKE = 5;

    /**
     * 字符字号
     */
    public static final int TEXT_SIZE_DP = 16;

    public static final int LINE_MARGIN = 30;
    /**
     * Static, so the density read by the most recently constructed view is shared by every
     * instance. It scales cornerLength and the text size.
     */
    public static float density;
    /**
     * 画笔对象的引用
     */
    public Paint paint;

    public int screenWidth;
    public int screenHeight;

    /**
     * 扫描框外的背景的颜色
     */
    public final int maskColor;

    public final int resultColor;

    public final int pointColor;

    /**
     * Points reported since the last frame. After drawing, onDraw replaces this set with a fresh
     * one, so later additions go into the next frame's batch.
     */
    public Collection<ResultPoint> possiblePoints;

    /**
     * The batch drawn on the previous frame, redrawn smaller on the current one. It is null when
     * the previous frame had no new points.
     */
    public Collection<ResultPoint> lastPoints;
    /**
     * Guards the one-time placement of the scan line at the frame top on the first draw.
     */
    public boolean initialized;

    public Context context;
    /**
     * When non-null, onDraw shows this bitmap over the frame and does not schedule further
     * animation frames.
     */
    public Bitmap resultBitmap;
    public Bitmap cachedBitmap;


    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Initialize these once for performance rather than calling them every time in onDraw().
        density = context.getResources().getDisplayMetrics().density;
        // Corner arm length in pixels, STEP_SIZE times the density; for example, 10 * 3.0 = 30 px
        // on a density-3 screen.
        cornerLength = (int) (STEP_SIZE * density);
        WindowManager winManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = winManager.getDefaultDisplay().getWidth();
        screenHeight = winManager.getDefaultDisplay().getWidth();
        paint = new Paint();
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        pointColor = resources.getColor(R.color.possible_result_points);
        // The set starts non-null so addPossibleResultPoint can collect points before the first
        // draw.
        possiblePoints = new HashSet<ResultPoint>(5);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 11903, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The frame is centered horizontally, 200 dp wide, and runs from 50 dp above to 150 dp
        // below the vertical center. For example, with screenWidth 1080 and dp2px(100) returning
        // 300, left is 240 and right is 840. It is rebuilt on every draw from the stored screen
        // size, not from the view's size.
        Rect frame = new Rect(screenWidth / 2 - DensityUtil.dp2px(context, 100f), screenHeight / 2 - DensityUtil.dp2px(context, 50f), screenWidth / 2 + DensityUtil.dp2px(context, 100f), screenHeight / 2 + DensityUtil.dp2px(context, 150f));
        // Runs only once, so later frames keep advancing scanLineY instead of resetting it to the
        // top.
        if (!initialized) {
            initialized = true;
            scanLineY = frame.top;
            scanBottom = frame.bottom;
        }

        // The canvas size bounds the mask rectangles. The +1 on the right and bottom mask edges
        // leaves the frame's outermost right column and bottom row unmasked.
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Draw the exterior (i.e. outside the framing rect) darkened


        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        //画上面的遮罩层
        canvas.drawRect(0, 0, width, frame.top, paint);
        //画左面的遮罩层
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        //画右面的遮罩层
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        //画下面的遮罩层
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);


        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(MAX_ALPHA);
            // The result bitmap is drawn at the frame's top-left. No postInvalidateDelayed is
            // issued on this branch, so the animation stays paused until clearResultBitmap.
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
        } else {
            if (canvas != null) {
                Paint bitpaint = new Paint();
                //位图与画布相交的部分处理方法
                bitpaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                // CLEAR wipes every canvas pixel to transparent, including the mask drawn above,
                // before the whole canvas is filled with wraper_color.
                canvas.drawPaint(bitpaint);
                canvas.drawColor(getResources().getColor(R.color.wraper_color));
                //位图与画布相交的部分处理方法
                bitpaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                // Clearing the frame rectangle again punches a transparent window, so whatever
                // lies behind this view shows only inside the frame.
                canvas.drawRect(frame.left, frame.top, frame.right, frame.bottom, bitpaint);

            }


            //画扫描框边上的角，总共8个部分
            paint.setColor(context.getResources().getColor(R.color.header_bg_color));
            // These eight bars form four L-shaped corners. Each corner has a horizontal and a
            // vertical bar, cornerLength long and CORNER_STROKE thick, all inside the frame.
            canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + CORNER_STROKE, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + CORNER_STROKE, frame.top + cornerLength, paint);
            canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + CORNER_STROKE, paint);
            canvas.drawRect(frame.right - CORNER_STROKE, frame.top, frame.right, frame.top + cornerLength, paint);
            canvas.drawRect(frame.left, frame.bottom - CORNER_STROKE, frame.left + cornerLength, frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + CORNER_STROKE, frame.bottom, paint);
            canvas.drawRect(frame.right - cornerLength, frame.bottom - CORNER_STROKE, frame.right, frame.bottom, paint);
            canvas.drawRect(frame.right - CORNER_STROKE, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

            //画需要滑动的中间的线
            scanLineY += STEP_SIZE;
            // The line wraps to the top once it reaches the bottom; for example, with top 500 and
            // bottom 900 it wraps after 40 frames of 10 px.
            if (scanLineY >= frame.bottom) {
                scanLineY = frame.top;
            }
            // SCAN_LINE_INSET / 2 is integer division giving 2, so the line is 4 px tall, inset 5
            // px from each side, and drawn in the corner color.
            canvas.drawRect(frame.left + SCAN_LINE_INSET, scanLineY - SCAN_LINE_INSET / 2,
                    frame.right - SCAN_LINE_INSET, scanLineY + SCAN_LINE_INSET / 2, paint);


            paint.setColor(context.getResources().getColor(R.color.footer_bg_color));
            paint.setTextSize(TEXT_SIZE_DP * density);
            // An alpha of 200 out of 255 makes the hint text slightly translucent. It is set after
            // setColor because setColor also replaces the alpha.
            paint.setAlpha(200);
            paint.setTextAlign(Paint.Align.CENTER);
            Typeface font = Typeface.create("System", Typeface.BOLD);
            paint.setTypeface(font);

            canvas.drawText(getResources().getString(R.string.scan_text), screenWidth / 2, screenHeight + DensityUtil.dp2px(context, 75f), paint);
            // Both sets are read into locals first, so the swap below does not change what this
            // frame draws.
            Collection<ResultPoint> currentPossible = possiblePoints;
            Collection<ResultPoint> currentLast = lastPoints;
            // With no new points, dropping lastPoints makes the previous frame's points disappear
            // on the next frame, though they are still drawn small in this one.
            if (currentPossible.isEmpty()) {
                lastPoints = null;
            } else {
                // A fresh set takes further additions, and this frame's set becomes lastPoints, to
                // be drawn small on the next frame.
                possiblePoints = new HashSet<ResultPoint>(5);
                lastPoints = currentPossible;
                paint.setAlpha(MAX_ALPHA);
                paint.setColor(pointColor);
                for (ResultPoint point : currentPossible) {
                    // Point coordinates are offset by the frame's top-left corner, so they are
                    // treated as relative to the frame.
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(MAX_ALPHA / 2);
                paint.setColor(pointColor);
                for (ResultPoint point : currentLast) {
                    // Previous-frame points are drawn at radius 3, against 6 for new ones.
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
                }
            }

            // Request another update at the animation interval, but only repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top,
                    frame.right, frame.bottom);

        }
    }

    public void clearResultBitmap() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11904, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns onDraw to the scanning branch. The invalidate is needed because the delayed
        // redraw loop does not run while a result is shown.
        resultBitmap = null;
        invalidate();
    }

    public void setResultBitmap(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 11905, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // invalidate makes onDraw show the bitmap and stop rescheduling the animation.
        this.resultBitmap = bitmap;
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        if (PatchProxy.proxy(new Object[]{point}, this, changeQuickRedirect, false, 11906, new Class[]{ResultPoint.class}, Void.TYPE).isSupported) {
            return;
        }
        Collection<ResultPoint> points = possiblePoints;
        // A point goes into the current batch only. Since onDraw swaps that batch out, each point
        // is drawn in at most two frames.
        if (points != null) {
            points.add(point);
        }

    }

}
