/*
 * A ListView subclass that adds no behavior; its three constructors pass straight through so it
 * can be built in code or inflated from XML, with or without a style.
 */
package com.ralbetra.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the live room's chat messages.
 */
public class RTPullListView extends ListView {

    public RTPullListView(Context context) {
        super(context);
    }

    public RTPullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTPullListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
