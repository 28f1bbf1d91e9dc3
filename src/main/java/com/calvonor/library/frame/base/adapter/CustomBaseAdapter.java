/*
 * Base ListView adapter holding an owning activity or fragment, an empty list, and an inflater
 * built from the activity. Subclasses fill getDataList() and supply getView.
 */
package com.calvonor.library.frame.base.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomBaseAdapter<T> extends BaseAdapter{

    public Activity context;

    public Fragment fragment;
    /**
     * 数据源
     */
    public List<T> dataList;


    /**
     * 将Layout装载到View的工作类
     */
    public LayoutInflater inflater;

    private void init(){
        dataList = new ArrayList<T>();
        // Needs context already assigned, so each constructor sets it before calling init.
        inflater = LayoutInflater.from(context);
    }

    public CustomBaseAdapter(Activity context){
        this.context = context;
        init();
    }

    public CustomBaseAdapter(Fragment fragment){
        this.fragment = fragment;
        // Takes the activity from the fragment at construction time, so the fragment should
        // already be attached.
        this.context = fragment.getActivity();
        init();
    }

    @Override
    public int getCount() {
        // Counts the live list, so changes to getDataList() show after notifyDataSetChanged.
        return dataList.size();
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are added or removed.
        return position;
    }
}
