/*
 * The centred item is initPosition plus Math.round(totalScrollY / itemHeight), wrapped in cyclic
 * mode and clamped otherwise. Drags change totalScrollY directly. scrollBy(velocity) and
 * smoothScroll schedule repeating tasks on a single-thread executor. Each of them first cancels
 * the running future, so only one animation changes the scroll at a time. Detaching shuts the
 * executor down, and obtainExecutor makes a new one when scrolling starts again. Every draw
 * reports the centred index to onScrollListener when it changes, and onItemSelected also posts the
 * selection and status callbacks.
 */
package com.calvonor.mainapp.frame.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.calvonor.mainapp.frame.view.wheel.adapter.WheelAdapter;
import com.calvonor.mainapp.frame.view.wheel.listener.OnItemSelectedListener;
import com.calvonor.mainapp.frame.view.wheel.listener.OnScrollListener;
import com.calvonor.mainapp.frame.view.wheel.model.IPickerViewData;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 滚轮选择器：竖直排列 {@link #VISIBLE_ITEMS} 项，中间一项为选中项。
 * <p>
 * 滚动位置记在 {@link #totalScrollY}（相对 {@link #initPosition} 的像素偏移）；惯性滚动由
 * {@link InertiaTimerTask}、松手后的对齐由 {@link SmoothScrollTimerTask} 在后台定时推进，
 * 二者通过 {@link MessageHandler} 回到主线程重绘、继续对齐或通知选中。
 */
public class WheelView extends View {

    public enum ACTION {
        /** tap on an item: bring it to the centre */
        CLICK,
        /** fling ended: snap to the nearest item */
        FLING,
        /** finger lifted after a drag: snap to the nearest item */
        DAGGLE
    }

    /** Reports that scrolling stopped (status 0). */
    public interface OnScrollStatusListener {
        void onScrollStatusChanged(int status);
    }

    /**
     * Together with itemHeight, this sets the measured height of the view.
     */
    private static final int VISIBLE_ITEMS = 7;
    /**
     * Multiplies the font's line height to get itemHeight, leaving a gap between rows.
     */
    private static final float LINE_SPACING = 2.0f;
    private static final int COLOR_OUTER = 0xFFA8A8A8;
    private static final int COLOR_CENTER = 0xFF2A2A2A;
    private static final int COLOR_DIVIDER = 0xFFD5D5D5;

    public MessageHandler handler;
    public WheelAdapter adapter;
    public OnItemSelectedListener onItemSelectedListener;
    public OnScrollStatusListener onScrollStatusListener;
    public OnScrollListener onScrollListener;

    public boolean isLoop = true;
    /**
     * Pixels scrolled from initPosition. A positive value brings later items to the centre, and
     * every itemHeight pixels moves the selection by one item.
     */
    public int totalScrollY;
    public int initPosition;
    public float itemHeight;

    /**
     * Scroll tasks run one after another on this thread. They do not run on the UI thread.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    private float downY;
    private long downTime;
    /**
     * Starts at -1, which no real index matches, so the first report after a reset always reaches
     * the listener.
     */
    private int lastReportedItem = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new MessageHandler(this);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        outerPaint.setColor(COLOR_OUTER);
        centerPaint.setColor(COLOR_CENTER);
        centerPaint.setTypeface(Typeface.DEFAULT_BOLD);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(COLOR_DIVIDER);
        setTextSize(18);
    }

    // ---------------------------------------------------------------- setup

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter starts unscrolled, with initPosition clamped to it: 10 with a 4-item
        // adapter becomes 3, and an empty adapter gives 0.
        totalScrollY = 0;
        if (initPosition >= getItemsCount()) {
            initPosition = Math.max(0, getItemsCount() - 1);
        }
        // Cleared so onScroll fires for the new data even when the index is unchanged.
        lastReportedItem = -1;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    /**
     * @param size text size in sp
     */
    public void setTextSize(float size) {
        if (size <= 0) {
            return;
        }
        // Converts sp to pixels. If the line height (descent - ascent) is 50px, itemHeight is
        // 100px and the measured height is 700px.
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        outerPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        // itemHeight must be updated before requestLayout, because onMeasure reads it.
        itemHeight = (fm.descent - fm.ascent) * LINE_SPACING;
        requestLayout();
    }

    public void setCurrentItem(int index) {
        // Stops a running animation, which would otherwise keep moving totalScrollY away from the
        // new item.
        cancelFuture();
        int count = getItemsCount();
        // Clamps the index into range (an empty adapter gives 0). Zeroing totalScrollY makes the
        // centred item exactly initPosition.
        initPosition = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Rounds to the nearest item. With itemHeight 100, totalScrollY 160 gives +2 and -160
        // gives -2.
        int change = itemHeight == 0 ? 0 : Math.round(totalScrollY / itemHeight);
        int index = initPosition + change;
        if (isLoop) {
            // The double modulo keeps the result non-negative: index -1 with 5 items gives (-1 +
            // 5) % 5 = 4.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        return index;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        onScrollStatusListener = listener;
    }

    // ---------------------------------------------------------------- scrolling

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) also interrupts the task if it is running at that moment.
            future.cancel(true);
            future = null;
        }
    }

    private ScheduledExecutorService obtainExecutor() {
        // The executor is shut down on detach, so a view that is attached again needs a fresh one.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    /**
     * Starts an inertial scroll with the fling's vertical velocity.
     */
    public void scrollBy(float velocityY) {
        cancelFuture();
        // Runs immediately and then every 5 ms after each run finishes, until the task is
        // cancelled.
        future = obtainExecutor().scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /**
     * Moves the nearest item (or, for CLICK, the tapped item already chosen by the caller) to the centre.
     */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        // With no row height there is nothing to align, so the current item is reported straight
        // away.
        if (itemHeight <= 0) {
            onItemSelected();
            return;
        }
        // Gives the distance past the last item boundary, kept in [0, itemHeight) even for
        // negative scrolls. With itemHeight 100 and totalScrollY -130 this is 70. Since 70 > 50,
        // the offset becomes +30 and the scroll ends at -100. At +130 it becomes -30 and the
        // scroll ends at 100.
        int offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
        if (offset > itemHeight / 2.0f) {
            offset = (int) (itemHeight - offset);
        } else {
            offset = -offset;
        }
        // The task is given the signed pixel distance still to travel and advances every 10 ms.
        future = obtainExecutor().scheduleWithFixedDelay(new SmoothScrollTimerTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    /**
     * Scrolling stopped: report the centred item.
     */
    public final void onItemSelected() {
        // The scroll report is immediate. The selection callback waits 200 ms, and the status
        // callback is queued on the view's message queue.
        reportScroll();
        if (onItemSelectedListener != null) {
            postDelayed(new OnItemSelectedRunnable(this), 200L);
        }
        if (onScrollStatusListener != null) {
            post(new OnScrollStatusRunnable(this));
        }
    }

    private void reportScroll() {
        int current = getCurrentItem();
        // Only a change of the centred index is reported, so repeated draws at the same item stay
        // silent.
        if (onScrollListener != null && current != lastReportedItem) {
            lastReportedItem = current;
            onScrollListener.onScroll(current);
        }
    }

    private String itemText(int index) {
        // Only reached from onDraw after the count check, so the adapter is present here.
        Object item = adapter.getItem(index);
        if (item == null) {
            return "";
        }
        // An IPickerViewData supplies its own text. Any other item falls back to toString, and a
        // null item draws as blank.
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always 7 rows, and the width is taken from the spec as given.
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2.0f;
        float top = centerY - itemHeight / 2.0f;
        float bottom = centerY + itemHeight / 2.0f;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);

        // floor keeps offset in [0, itemHeight). At itemHeight 100 and totalScrollY -30, change is
        // -1 and offset is 70. So item initPosition-1 is drawn 70px above centre and initPosition
        // 30px below.
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2.0f;
        // Draws 4 rows on each side of the centre, one more than the visible 3, so rows moving in
        // at the edges are drawn before they fully appear.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + change + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                // Without cycling, slots before the first item or after the last one stay empty.
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            // The bold centre paint is used only while a row's centre is strictly between the two
            // divider lines.
            boolean inCenter = y > top && y < bottom;
            canvas.drawText(itemText(index), getWidth() / 2.0f, y + baselineShift, inCenter ? centerPaint : outerPaint);
        }
        // Reporting on every draw makes onScroll follow the centred item during drags, not only
        // when scrolling stops.
        reportScroll();
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        // The detector sees every event first. Its result on the final event decides whether
        // snapping is skipped here.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                downTime = System.currentTimeMillis();
                lastY = downY = event.getRawY();
                if (getParent() != null) {
                    // Keeps an enclosing scroller from taking the vertical drag away from the
                    // wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                // Finger moving up gives a positive dy and brings later items forward. The int
                // cast drops sub-pixel movement.
                totalScrollY += (int) dy;
                if (!isLoop) {
                    // With initPosition 2, 5 items and itemHeight 100, the range is -200 (item 0
                    // centred) to 200 (item 4 centred).
                    float min = -initPosition * itemHeight;
                    float max = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = (int) Math.max(min, Math.min(max, totalScrollY));
                }
                invalidate();
                break;
            // Covers up, cancel and any other action besides down and move.
            default:
                if (!flung) {
                    // A tap is a touch that moved less than a quarter row in under 200 ms.
                    boolean tap = Math.abs(event.getRawY() - downY) < itemHeight / 4
                            && System.currentTimeMillis() - downTime < 200L;
                    if (tap) {
                        // Bring the tapped row to the centre.
                        int rows = Math.round((event.getY() - getHeight() / 2.0f) / itemHeight);
                        int target = getCurrentItem() + rows;
                        if (isLoop || (target >= 0 && target < getItemsCount())) {
                            totalScrollY += (int) (rows * itemHeight);
                        }
                        smoothScroll(ACTION.CLICK);
                    } else {
                        smoothScroll(ACTION.DAGGLE);
                    }
                }
                if (getParent() != null) {
                    // Lets the parent intercept touches again once the gesture is over.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        // shutdownNow stops any pending task. obtainExecutor replaces the executor if scrolling
        // starts again.
        executor.shutdownNow();
    }
}
