/*
 * Presents the consecutive integers from minValue to maxValue, both included, as wheel items,
 * computing each value from its index instead of storing a list. getItemsCount is derived from the
 * two bounds, getItem adds the index to minValue, and indexOf reverses that by subtracting
 * minValue. getItemsCount is the only method here with no PatchProxy check, so getItem's bounds
 * test always uses the computed count.
 */
package com.calvonor.mainapp.frame.view.wheel.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter implements WheelAdapter {

    /** The default max value */
    public static final int DEFAULT_MAX_VALUE = 9;

    public static ChangeQuickRedirect changeQuickRedirect;

    /** The default min value */
    public static final int DEFAULT_MIN_VALUE = 0;

    // Values
    public int minValue;
    public int maxValue;

    /**
     * Default constructor
     */
    public NumericWheelAdapter() {
        // The default range 0..9 gives ten items.
        this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    /**
     * Constructor
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 16675, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else if (index < 0 || index >= getItemsCount()) {
            return 0;
        } else {
            return minValue +index;
        }
    }

    @Override
    public int getItemsCount() {
        // Both bounds are included, so min 1 and max 12 give 12 items; if max is below min the
        // count is zero or negative and every getItem call takes the out-of-range branch.
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 16676, new Class[]{Object.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Unboxes through Integer, so a non-Integer throws ClassCastException and null throws
        // NullPointerException; there is no range check, so with min 5 the value 3 gives -2.
        return (int) o - minValue;
    }
}
