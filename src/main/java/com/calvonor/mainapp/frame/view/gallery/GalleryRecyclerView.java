/*
 * A RecyclerView that lays its items in one row or column and keeps one item snapped to the view's
 * center line, reporting that item as the selection. A scroll listener tracks drag and settle
 * states, recenters the nearest child when scrolling stops, and resizes and fades every child on
 * each scroll step by its distance from the center. Touch handling lets only the center child
 * receive touches, and a tap on any other child scrolls that child to the center instead.
 * setOrientation must run before any measuring, since it creates the metrics helper and layout
 * manager that the other methods read; the constructors call it.
 */
package com.calvonor.mainapp.frame.view.gallery;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryRecyclerView extends RecyclerView {
    /**
     * 两次点击事件的时间，如果小于该间隔，则走快速点击逻辑。不可修改
     */
    public static final int CLICK_INTERVAL_MS = 20;

    /**
     * 用这个标记来防止fling时点击中心view后立刻拨动
     */
    public boolean fastClick = false;

    /**
     * 用来标记是不是丶在滚动
     */
    public boolean dragging = false;

    /**
     * 0：当屏幕停止滚动
     * 1：SCROLL_STATE_DRAGGING 时屏幕处于被拖状态
     * 2：SCROLL_STATE_SETTLING 设计是否要树枝滚动到适配器中的某个点
     */
    public int scrollState = 0;

    /**
     * 上次触摸事件的时间，用来过滤点击中心view后立刻拨动
     */
    public long lastEventTime = 0;

    public Handler handler = new Handler();

    public OnViewSelectedListener selectedListener;
    /**
     * Last selected adapter position, written by refresh; it starts at 0, so settling on position
     * 0 first does not notify the listener.
     */
    public int currentPosition;
    public LinearLayoutManager layoutManager;


    /**
     * Reads position and size along the scroll axis; it is replaced together with the layout
     * manager whenever the orientation changes.
     */
    public ChildViewMetrics metrics;
    /**
     * 是否要开启滑动缩放特效
     */
    public boolean canScale = false;

    /**
     * 是否要开启滑动透明度特效
     */
    public boolean canAlpha = false;

    /**
     * 滑动的方向
     */
    public Orientation orientation = Orientation.HORIZONTAL;

    /**
     * 滑动缩放比例
     */
    public float baseScale = 0.7f;

    /**
     * 滑动的透明度
     */
    public float baseAlpha = 0.7f;

    /**
     * 滑动加减速比率
     */
    public double speedScale = 0.1f;

    public TouchDownListener touchDownListener;

    public GalleryRecyclerView(Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setHasFixedSize(true);
        setOrientation(orientation);
        initAttr();
    }

    private void initAttr() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A drag that starts while the list is not settling sets fastClick, which both
                // suppresses tap-to-center on the following ACTION_UP and requests a recenter once
                // scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!dragging) {
                        fastClick = true;
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Recenter after a user drag; stopScroll inside smoothScrollByCenter cancels
                    // any remaining motion first.
                    if (fastClick) {
                        smoothScrollByCenter(getCenterView());
                    }
                    fastClick = false;
                    dragging = false;
                    // A second pass catches a center child that is still off the line, after which
                    // the selection is reported.
                    if (getCenterView() != null && distanceRatio(getCenterView()) > 0)
                        smoothScrollByCenter(getCenterView());
                    refresh();
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    dragging = true;
                }
                scrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step so scale, alpha and end margins follow the motion
                // continuously.
                doScale();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 滑动之后刷新方法
     */
    private void refresh() {
        View view = getCenterView();
        // Notifies only when the centered adapter position differs from the last one, so repeated
        // idle states on the same item stay silent.
        int position = getChildAdapterPosition(view);
        if (selectedListener != null && position != currentPosition) {
            selectedListener.onViewSelected(view, position);
        }
        currentPosition = position;
    }

    /**
     * 刷新动画
     */
    private void doScale() {
        View tempChild;
        float ratio;
        float scale, alpha;
        for (int i = 0; i < getChildCount(); i++) {
            tempChild = getChildAt(i);
            setMarginsForChild(tempChild);
            // Example with baseScale 0.7: a child whose ratio is 0.375 gets scale 1 - 0.7 * 0.375
            // = 0.7375; the centered child has ratio 0 and keeps full size and alpha.
            ratio = distanceRatio(tempChild);
            scale = 1f - baseScale * ratio;
            alpha = 1 - baseAlpha * ratio;
            if (canScale) {
                tempChild.setScaleX(scale);
                tempChild.setScaleY(scale);
            }
            if (canAlpha) {
                tempChild.setAlpha(alpha);
            }
        }
    }

    private void setMarginsForChild(View tempChild) {
        int leftMargin = 0;
        int topMargin = 0;
        int rightMargin = 0;
        int bottomMargin = 0;
        int count = getLayoutManager().getItemCount();
        int position = getChildAdapterPosition(tempChild);
        // 首尾控件留出半屏边距，使其能滑动到中心线
        if (orientation == Orientation.VERTICAL) {
            // Only the adapter's first and last items get a gap; with a measured width of 1080,
            // item 0 gets a 540 px leading margin and every middle item gets 0.
            topMargin = position == 0 ? getCenterLocation() : 0;
            bottomMargin = position == count - 1 ? getCenterLocation() : 0;
        } else {
            leftMargin = position == 0 ? getCenterLocation() : 0;
            rightMargin = position == count - 1 ? getCenterLocation() : 0;
        }
        // Start and end margins are set first on API 17 and later, and then the absolute margins,
        // with left and right swapped for right-to-left layouts.
        if (orientation == Orientation.HORIZONTAL && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ((ViewGroup.MarginLayoutParams) tempChild.getLayoutParams()).setMarginStart(leftMargin);
            ((ViewGroup.MarginLayoutParams) tempChild.getLayoutParams()).setMarginEnd(rightMargin);
        }
        if (ViewCompat.getLayoutDirection(tempChild) == ViewCompat.LAYOUT_DIRECTION_RTL) {

            ((ViewGroup.MarginLayoutParams) tempChild.getLayoutParams()).setMargins(rightMargin, topMargin, leftMargin, bottomMargin);
        } else {
            ((ViewGroup.MarginLayoutParams) tempChild.getLayoutParams()).setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        }
        // Skips requestLayout while the child is already being laid out; isInLayout exists only
        // from API 18.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && !tempChild.isInLayout()) {
            tempChild.requestLayout();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any callbacks or messages still queued on the handler so none run after the view
        // leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 刷新完成，回调接口
     */
    public interface OnViewSelectedListener {
        void onViewSelected(View centerView, int position);
    }

    /**
     * 拦截Touch事件，选中view点击事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        long currEventTime = System.currentTimeMillis();
        // scrollState 1 is SCROLL_STATE_DRAGGING; a drag during settling whose events arrive less
        // than 20 ms apart is treated as a fast gesture, not a tap.
        if (dragging
                && scrollState == 1
                && (currEventTime - lastEventTime) < CLICK_INTERVAL_MS) {
            fastClick = true;
        }
        lastEventTime = currEventTime;
        // The child whose center along the scroll axis is closest to the touch coordinate.
        View childView = findChildNear(orientation == Orientation.VERTICAL ? (int) event.getY() : (int) event.getX());
        // A plain tap lifting over an off-center child scrolls that child to the center and
        // consumes the event, so the child's own click handling never runs.
        if ((!fastClick)
                && event.getAction() == MotionEvent.ACTION_UP
                && childView != getCenterView()) {
            smoothScrollByCenter(childView);
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 按下时通知监听；触点不在中心控件上时拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Listeners hear about each press here and in onTouchEvent, covering both the intercepted
        // and non-intercepted paths.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            TouchDownListener listener = touchDownListener;
            if (listener != null) {
                listener.onTouchDown();
            }
        }
        // Intercepts every event whose nearest child is not the center one, so only the centered
        // child can receive a touch stream.
        if (findChildNear(orientation == Orientation.VERTICAL ? (int) event.getY() : (int) event.getX()) != getCenterView()) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            TouchDownListener listener = touchDownListener;
            if (listener != null) {
                listener.onTouchDown();
            }
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
    }

    /**
     * 加速系数
     *
     * @param velocityX 横向速度
     * @param velocityY 纵向速度
     * @return 是否处理了fling
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Both velocities are scaled. With the default 0.1, 3000 px/s becomes 300 px/s.
        return super.fling((int) (velocityX * speedScale), (int) (velocityY * speedScale));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // One-shot listener: it removes itself on the first layout pass after the adapter is set,
        // then centers the nearest child and applies scale and alpha once children have sizes.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                GalleryRecyclerView.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                smoothScrollByCenter(getCenterView());
                doScale();
            }
        });
    }

    /**
     * 获得距离中心点的偏移量对应的方向和大小的比率
     *
     * @param view ，当前的控件（view）
     * @return 返回ratio
     */
    private float distanceRatio(View view) {
        float center = getCenterLocation();
        float childCenter = metrics.getCenter(view);
        float middleMax = Math.max(center, childCenter);
        float middleMin = Math.min(center, childCenter);
        float distance = middleMax - middleMin;
        // Distance from the center line divided by half the view plus the child's size, e.g.
        // center 540, child center 840, width 300: 300 / 840 ≈ 0.36.
        return distance / (center + metrics.getSize(view));
    }

    /**
     * 获取auto scrolled偏移量(相对于中心点的偏移量)
     *
     * @param child 控件
     * @return 返回根据view计算的相对于 原点位置 主题lauout的偏移量
     */
    private int getCenterOffset(View child) {
        // Positive when the child's center lies past the center line; scrolling by this amount
        // brings it onto the line, e.g. child center 840 with center 540 gives 300.
        return (int) metrics.getCenter(child) - getCenterLocation();
    }

    /**
     * 寻找中心点距离指定位置最近的control
     *
     * @param destination the center of any view position need to be checked
     * @return found view
     */
    private View findChildNear(int destination) {
        if (getChildCount() <= 0) {
            return null;
        }
        View child = null;
        // Starting at 9999 means a child more than 9999 px from the destination is never chosen;
        // with equal distances the earlier child wins because the test is strict.
        int min = 9999;
        for (int i = 0; i < getChildCount(); i++) {
            View next = getChildAt(i);
            int distance = (int) metrics.getCenter(next) - destination;
            if (Math.abs(distance) < Math.abs(min)) {
                min = distance;
                child = next;
            }
        }
        return child;
    }

    /**
     * 判断是否在中心线上
     *
     * @param child 判断中的view
     * @return 返回一个true或者flase
     */
    private boolean isOnCenter(View child) {
        // True only inside a 10 px window on each side, e.g. with center 540 the child center must
        // be 531 to 549.
        int childCenter = (int) metrics.getCenter(child);
        return childCenter > getCenterLocation() - 10 && childCenter < getCenterLocation() + 10;
    }

    /**
     * 平滑滚动，使指定控件移到中心线上
     *
     * @param view 当前的控件对象
     */
    private void smoothScrollByCenter(View view) {
        if (view == null) {
            return;
        }
        // Stopping first makes the offset measure from where the child is now, not from where a
        // running fling would leave it.
        stopScroll();
        int offset = getCenterOffset(view);
        if (offset != 0) {
            smoothScrollByOffset(offset);
        }
    }

    /**
     * 获取当前滑动的控件位置
     *
     * @return 当前滑动的控件位置取值区间【0，+∞）
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public enum Orientation {
        /**
         * 横向
         */
        HORIZONTAL(LinearLayout.HORIZONTAL),
        /**
         * 纵向
         */
        VERTICAL(LinearLayout.VERTICAL);
        public int value;

        Orientation(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    /**
     * 获取当前中心控件
     *
     * @return 当前视图同以View
     */
    public View getCenterView() {
        return findChildNear(getCenterLocation());
    }

    /**
     * @return 获取中心线 X或者Y的位置
     */
    private int getCenterLocation() {
        // Uses measured size, so before the first measure this is 0 and every centering
        // calculation is skewed toward the leading edge.
        return orientation == Orientation.VERTICAL ? getMeasuredHeight() / 2 : getMeasuredWidth() / 2;
    }

    /**
     * 滑动到目的地位置
     *
     * @param position 目的地
     */
    @Override
    public void scrollToPosition(int position) {
        View firstChild = getChildAt(0);
        if (firstChild == null) {
            return;
        }
        // Scrolls smoothly so the target item lands on the center line, counting item sizes from
        // the first attached child. For example, 300 px children and 4 items ahead give 1200 px.
        int currentPosition = metrics.getSize(firstChild);
        // Every item is counted at the first attached child's size, so the result is exact only
        // when items share that size.
        smoothScrollByOffset(currentPosition * (position - getChildAdapterPosition(firstChild))
                + getCenterOffset(firstChild));
    }

    /**
     * 当前滚动偏移量
     *
     * @return 滚动偏移量
     */
    public int getScrollOffset() {
        if (orientation == Orientation.VERTICAL) {
            return computeVerticalScrollOffset();
        } else {
            return computeHorizontalScrollOffset();
        }
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        metrics = new ChildViewMetrics(orientation);
        // Replacing the layout manager discards its current layout state and scroll position.
        layoutManager = new LinearLayoutManager(getContext(), orientation.intValue(), false);
        setLayoutManager(layoutManager);
    }

    /**
     * 设置选中position
     */
    public void setSelectPosition(int position) {
        // Jumps without animation, placing the item at the leading edge with zero offset, not on
        // the center line.
        layoutManager.scrollToPositionWithOffset(position, 0);

    }

    public void setOnViewSelectedListener(OnViewSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    public void setCanAlpha(boolean canAlpha) {
        this.canAlpha = canAlpha;
    }

    public void setBaseScale(float baseScale) {
        // The argument is the scale a child reaches at ratio 1: passing 0.8 stores 0.2, giving
        // scale 1 - 0.2 = 0.8 there.
        this.baseScale = 1 - baseScale;
    }

    public void setBaseAlpha(float baseAlpha) {
        // Same inversion as for scale: passing 0.4 stores 0.6, so a child at ratio 1 reaches alpha
        // 0.4.
        this.baseAlpha = 1 - baseAlpha;
    }

    public void setSpeedScale(double speedScale) {
        this.speedScale = speedScale;
    }

    /**
     * 滑动距离处理逻辑
     *
     * @param value value
     */
    public void scrollByOffset(int value) {
        if (orientation == Orientation.VERTICAL) {
            // Moves instantly along the current axis only; the cross axis always gets 0.
            super.scrollBy(0, value);
        } else {
            super.scrollBy(value, 0);
        }
    }

    /**
     * 立即滚动到指定的滚动偏移量
     *
     * @param offset 目标偏移量
     */
    private void scrollToOffset(int offset) {
        // Converts an absolute target into a relative step, e.g. current offset 500 and target 800
        // scroll by 300.
        scrollByOffset(offset - getScrollOffset());
    }

    public void setTouchDownlistem(TouchDownListener listem) {
        touchDownListener = listem;
    }

    public double getSpeedScale() {
        return speedScale;
    }

    /**
     * 滑动距离处理逻辑
     *
     * @param value ：offwidth
     */
    public void smoothScrollByOffset(int value) {
        if (orientation == Orientation.VERTICAL) {
            // Animated counterpart of scrollByOffset, used by every centering path in this class.
            super.smoothScrollBy(0, value);
        } else {
            super.smoothScrollBy(value, 0);
        }
    }

    public interface TouchDownListener {
        public void onTouchDown();
    }

    /**
     * 相关参数记录对象
     */
    public static class ChildViewMetrics {
        public Orientation mode;

        public ChildViewMetrics(Orientation orientation) {
            mode = orientation;
        }

        public float getCenter(View v) {
            // getSize is an int, so halving truncates: a 301 px child at x 100 reports center 250.
            return getLocation(v) + getSize(v) / 2;
        }

        public float getLocation(View v) {
            // getX and getY include translation, so positions follow any animation applied to the
            // child.
            return mode == Orientation.VERTICAL
                    ? v.getY() : v.getX();
        }

        public int getSize(View v) {
            return mode == Orientation.VERTICAL
                    ? v.getHeight() : v.getWidth();
        }
    }
}
