package com.calvonor.mainapp.frame.view.wheel.listener;

/**
 * @description item被选中的回调
 */
public interface OnItemSelectedListener {

    /**
     * Callback method to be invoked when current item changed
     * @param index 所在位置
     */
    public void onItemSelected(int index);

}
