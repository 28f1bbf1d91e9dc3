/*
 * Builds a full-width dialog pinned to the bottom around one non-cyclic wheel fed by the item
 * list, and shows it from the constructor. On either button, onClick passes the item under the
 * wheel to the listener only for confirm, then dismisses in both cases. The same items list backs
 * the wheel adapter and the lookup, so a wheel index maps straight to an item.
 */
package com.calvonor.mainapp.business.main.appointment.designer;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.appointment.designer.OrderWheelAdapter;
import com.calvonor.mainapp.frame.view.wheel.WheelView;
import com.calvonor.mainapp.frame.view.wheel.model.WheelItem;

import java.util.List;

/**
 * Bottom dialog with one wheel over a list of items (data dictionary entries and the like). It is
 * shown as soon as it is built; callers keep it and call show() again later. Confirm reports the
 * item under the wheel, cancel only closes.
 */
public class WheelPickerDialog extends Dialog implements View.OnClickListener {

    private final List<? extends WheelItem> items;
    private final OnWheelItemSelectedListener listener;
    private final WheelView wheelView;

    public WheelPickerDialog(Context context, List<? extends WheelItem> items, OnWheelItemSelectedListener listener) {
        super(context, R.style.BaseTransparentDialog);
        this.items = items;
        this.listener = listener;
        View view = View.inflate(context, R.layout.pop_wheel_order, null);
        setContentView(view);
        Window window = getWindow();
        // getWindow can return null; the dialog then keeps its default gravity, animation and
        // width.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_anim_from_bottom);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
        wheelView = (WheelView) view.findViewById(R.id.wheel1);
        wheelView.setAdapter(new OrderWheelAdapter(items));
        wheelView.setCyclic(false);
        // The wheel starts on the first entry, so confirming without scrolling reports
        // items.get(0).
        wheelView.setCurrentItem(0);
        // Constructing the dialog is enough to display it.
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            int index = wheelView.getCurrentItem();
            // With a null listener, a null list or an index outside the list (for example index 0
            // of an empty list), nothing is reported, but the dialog still closes.
            if (listener != null && items != null && index >= 0 && index < items.size()) {
                listener.onWheelItemSelected(items.get(index));
            }
        }
        dismiss();
    }

    public interface OnWheelItemSelectedListener {
        void onWheelItemSelected(WheelItem item);
    }
}
