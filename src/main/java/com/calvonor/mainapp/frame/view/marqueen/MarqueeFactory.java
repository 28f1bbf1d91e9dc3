package com.calvonor.mainapp.frame.view.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the item views of a {@link MarqueeView} from a list of data. generateItemView builds the
 * view for one entry; mapIndex maps a shown position to the data index reported on a click.
 * Setting new data rebuilds the marquee it is attached to.
 */
public abstract class MarqueeFactory<T> {

    protected Context mContext;
    private List<T> mData = new ArrayList<>();
    private MarqueeView mMarqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract View generateItemView(int position, T data);

    public abstract int mapIndex(int position);

    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mMarqueeView != null) {
            mMarqueeView.refreshItems();
        }
    }

    public List<T> getData() {
        return mData;
    }

    void attachTo(MarqueeView marqueeView) {
        mMarqueeView = marqueeView;
    }
}
