/*
 * A RelativeLayout showing a status image, a description and an optional clickable text, built
 * from layout_status_view. Every constructor runs init, which inflates the layout into this view,
 * looks up the three children and wires the click text to the listener field; the setters then
 * change the image and texts. The click text is shown only when isClick is true at init time,
 * which only the Boolean constructor arranges.
 */
package com.calvonor.library.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.R;

public class StatusView extends RelativeLayout {
    public TextView tvStausDesc;
    public TextView tvStatusClick;
    public ImageView imgStaus;
    public OnStatusClickListener onStatusClickListener;
    /**
     * Read once in init; changing it afterwards does not change the click text's visibility.
     */
    public boolean isClick;
    public static ChangeQuickRedirect changeQuickRedirect;
    public StatusView(Context context) {
        super(context);
        init(context);

    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }



    public StatusView(Context context, Boolean setClick) {
        super(context);
        // Must be assigned before init, which reads it to choose the click text's visibility; a
        // null Boolean throws here on unboxing.
        isClick = setClick;
        init(context);
    }

    private void init(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9254, new Class[]{Context.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Inflating with this as root attaches the layout's views directly to this layout, so the
        // findViewById calls below find them.
        inflate(context, R.layout.layout_status_view, this);
        imgStaus = findViewById(R.id.img_status);
        tvStausDesc = findViewById(R.id.tv_status_desc);
        tvStatusClick = findViewById(R.id.tv_status_click);
        tvStatusClick.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9258, new Class[]{View.class}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
                // The listener is read at click time, so it may be set or replaced after
                // construction; with none set, clicks do nothing.
                if (onStatusClickListener != null) {
                    onStatusClickListener.onClick(v);
                }
            }
        });
        // The other constructors leave isClick false, so there the click text is GONE and takes no
        // space.
        if (isClick) {
            tvStatusClick.setVisibility(VISIBLE);
        } else {
            tvStatusClick.setVisibility(GONE);
        }
    }

    public void setImageStatusResource(int resId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, 9255, new Class[]{int.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        imgStaus.setImageResource(resId);
    }

    public void setStatusDecText(String text) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 9256, new Class[]{String.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        tvStausDesc.setText(text);
    }

    public void setStatusClickText(String text) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 9257, new Class[]{String.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        tvStatusClick.setText(text);
    }

    /**
     * Passing null turns later clicks into no-ops.
     */
    public void setOnStatusClickListener(OnStatusClickListener listener) {
        this.onStatusClickListener = listener;
    }


    public interface OnStatusClickListener {
        void onClick(View v);
    }
}
