/*
 * Passes each value to the IndexBar setter that does the same job and returns this MyIndexBar, so
 * chained calls keep the subtype.
 */
package com.calvonor.mainapp.frame.view.IndexBar.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.search.frame.location.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * The letter bar of IndexBar, set up through named setters.
 */
public class MyIndexBar extends IndexBar {

    public MyIndexBar(Context context) {
        super(context);
    }

    public MyIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Same rule as the parent: on true the letters change only at the next setSourceData.
     */
    public MyIndexBar setNeedRealIndex(boolean needRealIndex) {
        super.setNeedRealIndex(needRealIndex);
        return this;
    }

    public MyIndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        super.setLayoutManager(layoutManager);
        return this;
    }

    /**
     * Tags the items and, with real indexes on, rebuilds the letters, all through setSourceDatas.
     */
    public MyIndexBar setSourceData(List<? extends BaseIndexPinyinBean> sourceData) {
        setSourceDatas(sourceData);
        return this;
    }
}
