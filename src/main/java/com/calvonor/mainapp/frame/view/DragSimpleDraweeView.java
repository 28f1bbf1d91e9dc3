/*
 * Fresco image view that the user can drag with a finger; it moves by scrolling its parent rather
 * than by changing its own layout. While canDrag is true and it has a parent, onTouchEvent
 * consumes every event. Down records where and when the touch began, each move scrolls the parent
 * by the finger's delta since the previous event, and up fires the stored click listener if the
 * touch was a tap. setOnClickListener keeps its own copy of the listener because the view's
 * built-in click handling is bypassed in that mode.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 可拖拽的图片类型
 */

public class DragSimpleDraweeView extends SimpleDraweeView {
  public static ChangeQuickRedirect changeQuickRedirect;

  public boolean canDrag = true;
  public Rect parentVisibleRect;
  /**
   * Distance in pixels that a touch may drift and still count as a tap.
   */
  public int touchSlop;
  public long downTime;
  public View.OnClickListener clickListener;


  public DragSimpleDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
    super(context, hierarchy);
    init();
  }

  public DragSimpleDraweeView(Context context) {
    super(context);
    init();
  }

  public DragSimpleDraweeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DragSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public DragSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15485, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    parentVisibleRect = new Rect();
  }

  public boolean getCanDrag() {
    return canDrag;
  }

  public void setCanDrag(boolean canDrag) {
    this.canDrag = canDrag;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener l) {
    if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 15486, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
      return;
    }
    super.setOnClickListener(l);
    clickListener = l;
  }

  /**
   * Raw screen coordinates of the previous event, updated after every event so that each move's
   * delta is measured from the event before it.
   */
  public float lastRawX;
  public float lastRawY;
  public float downRawX;
  public float downRawY;

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15487, new Class[]{MotionEvent.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    if (!canDrag) {
      return super.onTouchEvent(event);
    }

    ViewGroup parent = (ViewGroup) getParent();
    if (parent == null) {
      return super.onTouchEvent(event);
    }

    switch (event.getAction()) {
      case MotionEvent.ACTION_MOVE:
        // drag by scrolling the parent, clamped to the parent's visible area
        float currentRawX = event.getRawX();
        float currentRawY = event.getRawY();
        // Deltas are truncated to whole pixels.
        int dx = ((int) (currentRawX - lastRawX));
        int dy = ((int) (currentRawY - lastRawY));
        parent.getGlobalVisibleRect(parentVisibleRect);

        // Scrolling the parent by -dx shifts the child by +dx. The scroll is capped at the child's
        // offset from the parent's left padding: for example, scrollX 0, dx -20, left 50 and
        // padding 10 give min(20, 40) = 20, which moves the image 20 px left. A finger left of the
        // parent's on-screen rect jumps straight to that cap.
        int x = currentRawX < parentVisibleRect.left ? (getLeft() - parent.getPaddingLeft()) : Math.min(parent.getScrollX() - dx, getLeft() - parent.getPaddingLeft());
        int y = currentRawY < parentVisibleRect.top ? (getTop() - parent.getPaddingTop()) : Math.min(parent.getScrollY() - dy, getTop() - parent.getPaddingTop());
        // The result is then raised to a lower bound, and a finger past the right or bottom of the
        // visible rect jumps straight to that bound.
        parent.scrollTo(currentRawX > parentVisibleRect.right ? -(getRight() - getLeft() - getWidth()) : Math.max(x, -(getRight() - getLeft() - getWidth())),
            currentRawY > parentVisibleRect.bottom ? -(getBottom() - getTop() - getHeight()) : Math.max(y, -(getBottom() - getTop() - getHeight())));
        break;
      case MotionEvent.ACTION_DOWN:
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downTime = event.getEventTime();
        break;
      case MotionEvent.ACTION_UP:
        // A tap needs no more than touchSlop drift on each axis and must last no longer than the
        // long-press timeout, measured from the down event.
        if (Math.abs(event.getRawX() - downRawX) <= touchSlop && Math.abs(event.getRawY() - downRawY) <= touchSlop && event.getEventTime() - downTime <= ViewConfiguration.getLongPressTimeout() && clickListener != null) {
          clickListener.onClick(this);
        }
        break;
    }
    lastRawX = event.getRawX();
    lastRawY = event.getRawY();
    // Returning true keeps the move and up events of the gesture coming to this view.
    return true;
  }
}
