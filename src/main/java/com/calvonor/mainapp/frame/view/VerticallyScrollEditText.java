/*
 * An EditText that keeps a vertical drag for itself while its text can still scroll in the
 * finger's direction. It hands the drag to the parent, such as a list, once it cannot. On down it
 * blocks parent interception, on up it allows it again, and on each move it checks scrollability
 * against the previous event's raw Y. lastRawY is updated after every event, so each move compares
 * with the event just before it.
 */
package com.calvonor.mainapp.frame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * editText垂直方向滑动控件，不与recyclerview冲突
 */
@SuppressLint("AppCompatCustomView")
public class VerticallyScrollEditText extends EditText {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Uses screen coordinates, so the value does not shift as the text inside scrolls.
     */
    public float lastRawY;

    public VerticallyScrollEditText(Context context) {
        super(context);
    }

    public VerticallyScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticallyScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VerticallyScrollEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15899,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            // If a Robust patch handles the touch, its result is returned and the parent flags are
            // left untouched.
            return (Boolean) result.result;
        }
        ViewParent parent = getParent();
        if (parent == null) {
            // With no parent there is no interception to manage, so only the default EditText
            // handling runs.
            return super.onTouchEvent(event);
        }

        // getAction() is not masked; ACTION_UP matches when the last remaining pointer lifts.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                parent.requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: lastRawY 500 and currentRawY 520 mean the finger moved down. If
                // canScrollVertically(-1) finds no more content above, the parent may intercept. A
                // direction of 0 takes View's non-negative branch, so it checks scrolling down.
                // With no Y change, both tests fail and the parent is released.
                float currentRawY = event.getRawY();
                // 自身无法继续朝滑动方向滚动时，交给父控件处理
                if (!(currentRawY - lastRawY > 0 && canScrollVertically(-1))
                        && !(currentRawY - lastRawY < 0 && canScrollVertically(0))) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        // Also recorded on down, so the first move is measured from the touch-down point.
        lastRawY = event.getRawY();

        // The event always reaches EditText, so cursor placement and text scrolling still happen.
        return super.onTouchEvent(event);
    }
}
