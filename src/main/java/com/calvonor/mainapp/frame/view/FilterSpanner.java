package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvonor.mainapp.business.decoration.filter.Decoration;

/**
 * Drop-down panel over a list: shows the options of one filter (a Decoration) above a dimmed
 * backdrop. A tap on the backdrop or a pick in the options closes it; every close is reported to
 * the OnDismissListener. Hidden until a filter is shown.
 */
public class FilterSpanner extends FrameLayout {

    /**
     * Told whenever the panel closes, however it was closed.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    private static final int BACKDROP_COLOR = Color.parseColor("#80000000");

    private OnDismissListener onDismissListener;
    private Decoration current;

    public FilterSpanner(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public FilterSpanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public FilterSpanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * Shows decoration's options, replacing whatever filter was shown.
     */
    public void show(Decoration decoration) {
        if (decoration == null) {
            return;
        }
        if (current != null) {
            current.setDismissAction(null);
        }
        removeAllViews();
        View backdrop = new View(getContext());
        backdrop.setBackgroundColor(BACKDROP_COLOR);
        backdrop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        addView(backdrop, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View content = decoration.createView(this);
        content.setBackgroundColor(Color.WHITE);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        current = decoration;
        decoration.setDismissAction(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
        setVisibility(VISIBLE);
        bringToFront();
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE && current != null;
    }

    /**
     * Closes the panel and tells the listener; does nothing while it is closed.
     */
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        current.setDismissAction(null);
        current = null;
        removeAllViews();
        setVisibility(GONE);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
