/*
 * Touch handling drives one shared offset that moveTo applies as translation to the content and
 * header: intercepting starts a drag, onTouchEvent scales and clamps it, release picks refresh,
 * load-more or rebound, and animateTo eases the offset toward a target. The refreshing and loading
 * flags block new pulls until finishRefresh or finishLoadMore clears them after their delays.
 * Header and content are picked only in onFinishInflate, so they come from inflated children.
 */
package com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.api.RefreshHeader;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.api.RefreshKernel;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.api.RefreshLayout;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.constant.SpinnerStyle;
import com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh and pull-up-to-load-more around one content view. Pulling the content down
 * (when it is at its top) past headerHeight * headerTriggerRate starts a refresh; pulling it up
 * (when it is at its end) past the footer trigger starts loading more. The screen ends either
 * with finishRefresh / finishLoadMore. A child implementing RefreshHeader is used as the header.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout, RefreshKernel {
    /**
     * Half the finger travel moves the content: a 200 px drag gives an offset of 100.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * The footer area is a fixed 60 dp; no footer view is drawn, only the content moves up.
     */
    private static final float FOOTER_HEIGHT_DP = 60;

    private View mContent;
    private RefreshHeader mHeader;
    /**
     * Header height in pixels, 100 dp by default.
     */
    private int mHeaderHeight;
    private float mHeaderMaxDragRate = 2.5f;
    private float mHeaderTriggerRate = 1f;
    private float mFooterMaxDragRate = 2f;
    private float mFooterTriggerRate = 1f;
    private int mReboundDuration = 300;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoading;
    private OnRefreshLoadMoreListener mListener;

    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;
    /**
     * Positive while pulled down, negative while pulled up, 0 at rest.
     */
    private int mOffset;
    /**
     * Kept so that a new animation can cancel the one still running.
     */
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(100);
        // Lets children draw outside this layout's bounds, which the header placed above the top
        // edge and the translated content do.
        setClipChildren(false);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first RefreshHeader child becomes the header and the first other child the content;
        // a second RefreshHeader child can still become the content, and later children are
        // ignored.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader != null) {
            mHeader.onInitialized(this, mHeaderHeight, maxHeaderDrag());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mHeader instanceof View) {
            View header = (View) mHeader;
            // The header sits just above the top edge and comes into view as the content moves.
            header.layout(0, -mHeaderHeight, getWidth(), 0);
            // FixedBehind stops the header once it is fully shown: an offset of 150 with a 100 px
            // header gives 100, while other styles follow the offset.
            header.setTranslationY(mHeader.getSpinnerStyle() == SpinnerStyle.FixedBehind ? Math.min(mOffset, mHeaderHeight) : mOffset);
        }
    }

    // ---- settings ----

    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        mHeaderHeight = dp(heightDp);
        // Relayout places the header at its new height above the top edge.
        requestLayout();
        return this;
    }

    public SmartRefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    public SmartRefreshLayout setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
        return this;
    }

    public SmartRefreshLayout setFooterMaxDragRate(float rate) {
        mFooterMaxDragRate = rate;
        return this;
    }

    public SmartRefreshLayout setFooterTriggerRate(float rate) {
        mFooterTriggerRate = rate;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enable) {
        mEnableLoadMore = enable;
        return this;
    }

    /**
     * true: there is nothing more to load, so pulling up does nothing.
     */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    // ---- finishing ----

    public SmartRefreshLayout finishRefresh(int delayed, final boolean success, final boolean noMoreData) {
        // After delayed ms (negative values count as 0), ends a running refresh, stores
        // noMoreData, then waits the time the header asked for before rebounding to 0.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // A second call, or a call with no refresh running, finds the flag false and does
                // nothing.
                if (!mRefreshing) {
                    return;
                }
                mRefreshing = false;
                int stay = mHeader != null ? mHeader.onFinish(SmartRefreshLayout.this, success) : 0;
                setNoMoreData(noMoreData);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateTo(0);
                    }
                }, Math.max(0, stay));
            }
        }, Math.max(0, delayed));
        return this;
    }

    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, final boolean noMoreData) {
        // Like finishRefresh, but with no header stay: the content rebounds as soon as the delay
        // is over.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mLoading) {
                    return;
                }
                mLoading = false;
                setNoMoreData(noMoreData);
                animateTo(0);
            }
        }, Math.max(0, delayed));
        return this;
    }

    /**
     * Ends a refresh and a load at once.
     */
    public SmartRefreshLayout finishRefreshLoadMore(boolean success) {
        // Both pass the current no-more flag, so it stays as it is; each part acts only if its own
        // operation is running.
        finishRefresh(0, success, mNoMoreData);
        finishLoadMore(0, success, mNoMoreData);
        return this;
    }

    // ---- touch ----

    private int maxHeaderDrag() {
        // At density 2 the default header is 200 px, so the pull is capped at 200 * 2.5 = 500 px.
        return (int) (mHeaderHeight * mHeaderMaxDragRate);
    }

    private int footerHeight() {
        return dp(FOOTER_HEIGHT_DP);
    }

    private boolean canPullDown() {
        // canScrollVertically(-1) being false means the content is at its top; no pull starts
        // while a refresh or load is running.
        return mEnableRefresh && !mRefreshing && !mLoading && mContent != null && !mContent.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        // canScrollVertically(1) being false means the content is at its end.
        return mEnableLoadMore && !mNoMoreData && !mRefreshing && !mLoading && mContent != null && !mContent.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // A drag starts only past the touch slop and in a direction the content allows;
                // resetting mDownY makes the offset start at 0 from that point instead of jumping
                // by the slop.
                if (Math.abs(dy) > mTouchSlop && (dy > 0 && canPullDown() || dy < 0 && canPullUp())) {
                    mDragging = true;
                    mDownY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Once dragging, the rest of the gesture goes to onTouchEvent instead of the children.
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Example at density 2: a finger 300 px below mDownY gives 150, and the clamp
                // keeps offsets within -240 (120 px footer * 2) and 500. The offset may cross 0
                // within one drag; release checks the direction again.
                int offset = (int) ((ev.getY() - mDownY) * DRAG_RATE);
                offset = Math.max(-(int) (footerHeight() * mFooterMaxDragRate), Math.min(maxHeaderDrag(), offset));
                moveTo(offset, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        // With a 200 px header and rate 1, an offset of 200 or more refreshes; requiring an offset
        // above 0 stops a rate of 0 from firing at rest, and canPullDown is checked again because
        // scroll state or flags may have changed. The flag is set before the listener runs, so a
        // finish call made from it finds the refresh running.
        if (mOffset >= mHeaderHeight * mHeaderTriggerRate && mOffset > 0 && canPullDown()) {
            mRefreshing = true;
            // Holds the header fully open for as long as the refresh runs.
            animateTo(mHeaderHeight);
            if (mHeader != null) {
                mHeader.onReleased(this, mHeaderHeight, maxHeaderDrag());
            }
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else if (-mOffset >= footerHeight() * mFooterTriggerRate && mOffset < 0 && canPullUp()) {
            mLoading = true;
            // Keeps the content raised by the footer height while loading.
            animateTo(-footerHeight());
            if (mListener != null) {
                mListener.onLoadMore(this);
            }
        } else {
            // A short pull, or one that may no longer act, springs back to rest.
            animateTo(0);
        }
    }

    private void moveTo(int offset, boolean dragging) {
        mOffset = offset;
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        // The header is left where it was while the content is pulled up; mHeader always came from
        // a child view, so the cast holds.
        if (mHeader != null && offset >= 0) {
            View header = (View) mHeader;
            header.setTranslationY(mHeader.getSpinnerStyle() == SpinnerStyle.FixedBehind ? Math.min(offset, mHeaderHeight) : offset);
            // Percent is offset over header height, e.g. 150 / 200 = 0.75; a header height of 0
            // gives 0 rather than a NaN or infinite value.
            mHeader.onMoving(dragging, mHeaderHeight == 0 ? 0 : offset / (float) mHeaderHeight, offset, mHeaderHeight, maxHeaderDrag());
        }
    }

    private void animateTo(int target) {
        // Cancelling first leaves only one animation updating the offset.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Starting from the current offset keeps the rebound continuous with where the drag left
        // off.
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(mReboundDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Animation frames report isDragging false to the header.
                moveTo((Integer) animation.getAnimatedValue(), false);
            }
        });
        mAnimator.start();
    }

    // ---- RefreshLayout / RefreshKernel ----

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return this;
    }
}
